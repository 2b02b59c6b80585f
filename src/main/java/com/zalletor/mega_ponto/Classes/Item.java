/*
 * Immutable pair of label text and icon id whose string form is just the text.
 */
package com.zalletor.mega_ponto.Classes;

public class Item{
	public final String text;
	public final int icon;
	public Item(String text, Integer icon) {
		this.text = text;
		// Unboxing a null icon throws NullPointerException.
		this.icon = icon;
	}
	@Override
	public String toString() {
		return text;
	}
}
