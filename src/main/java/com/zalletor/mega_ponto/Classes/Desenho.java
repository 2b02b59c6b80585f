/*
 * Custom view that draws a red arrow in its own coordinates: a vertical shaft near the right edge,
 * then a horizontal line at the bottom running left, with two diagonal head strokes at its left
 * end.
 */
package com.zalletor.mega_ponto.Classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Desenho extends View {
	private Paint corVeremelha = new Paint();
	
	public Desenho(Context context, AttributeSet attrs) {
		super(context, attrs);
		corVeremelha.setARGB(255, 255, 0, 0);
		corVeremelha.setStrokeWidth(10);
	}
	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int topPixel = 0;
		// With a width of 500, rightPixel is 430, so the shaft sits 70 px in from the right edge.
		int rightPixel = this.getWidth()-70;
        
		int sizePixels = this.getHeight()-30;
		
		canvas.drawLine(rightPixel, topPixel, rightPixel, sizePixels, corVeremelha);
		canvas.drawLine(rightPixel+5, sizePixels, rightPixel-60, sizePixels, corVeremelha);
		// Both head strokes start at rightPixel-70, 10 px past the left end of the horizontal
		// line, and rise or fall 20 px.
		canvas.drawLine(rightPixel-70, sizePixels, rightPixel-20, sizePixels-20, corVeremelha);
		canvas.drawLine(rightPixel-70, sizePixels, rightPixel-20, sizePixels + 20, corVeremelha);
		
    }
	
}
