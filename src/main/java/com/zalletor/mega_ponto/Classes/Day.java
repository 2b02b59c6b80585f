/*
 * Data holder for one calendar cell, carrying its label text, date, colour resource id, image id
 * and whether it is today; the colour starts as the transparent colour resource and the image as
 * 0.
 */
package com.zalletor.mega_ponto.Classes;

import com.zalletor.mega_ponto.R;

import org.joda.time.DateTime;

/*Classe para auxiliar na montagem do calendário*/
public class Day {
	private boolean hoje = false;
	private int image = 0;
	private DateTime data;
	private String text;
	private int color = R.color.transparent;

	public Day()
	{
	}
	
	public Day (String text)
	{
		this.text = text;		
	}
	
	public String getText() {
		return text;
	}

	public DateTime getData() {
		return data;
	}
	public void setData(DateTime data) {
		this.data = data;
	} 
	public void setText(String text) {
			this.text = text;
	}
	public int getColor() {
		return color;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public boolean isHoje() {
		return hoje;
	}
	public void setHoje(boolean hoje) {
		this.hoje = hoje;
	}
	public int getImage() {
		return image;
	}
	/**
	 * The setter is named setImageId while the getter is getImage; both use the same image field.
	 */
	public void setImageId(int image) {
		this.image = image;
	}
}
