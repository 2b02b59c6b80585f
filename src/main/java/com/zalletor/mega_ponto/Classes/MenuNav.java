/*
 * Navigation target made of drawer and tab indices, a Date and an optional text argument. It has
 * value equality and a matching hashCode, so two targets can be compared or used as keys in hashed
 * collections.
 */
package com.zalletor.mega_ponto.Classes;

import java.util.Date;

public class MenuNav {

    private int drawer;
    private int tab;
    private Date data;
    private String argumento;

    /**
     * Leaves argumento null, and a null argumento equals only another null argumento.
     */
    public MenuNav(int drawer, int tab, Date data) {
        this.drawer = drawer;
        this.tab = tab;
        this.data = data;
    }

    public MenuNav(int drawer, int tab, Date data, String argumento) {
        this.drawer = drawer;
        this.tab = tab;
        this.data = data;
        this.argumento = argumento;
    }

    @Override
    public String toString() {
        return "MenuNav{" +
                "drawer=" + drawer +
                ", tab=" + tab +
                ", data=" + data +
                ", argumento=" + argumento +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MenuNav)) return false;

        MenuNav m = (MenuNav) obj;

        // Drawer and tab compare by value, and argumento matches when both are null or the strings
        // are equal. Dates compare by instant through compareTo, which needs both data values to
        // be non-null.
        if(drawer != m.drawer || tab != m.tab
                || !(argumento == null ? m.getArgumento() == null : argumento.equals(m.getArgumento()))
                || data.compareTo(m.getData()) != 0){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = drawer;
        result = 31 * result + tab;
        // A null data or argumento contributes 0; for drawer 1, tab 2 and both null, the hash is
        // ((31*1+2)*31)*31 = 31713.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (argumento != null ? argumento.hashCode() : 0);
        return result;
    }

    public int getDrawer() {
        return drawer;
    }

    public void setDrawer(int drawer) {
        this.drawer = drawer;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getArgumento() {
        return argumento;
    }

    public void setArgumento(String argumento) {
        this.argumento = argumento;
    }
}
