/*
 * Abstract touch listener that detects presses on the right-hand compound drawable of a TextView
 * and passes them to onDrawableTouch; all other touches return false.
 */
package com.zalletor.mega_ponto.Classes;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

//Listener de toque no drawable à direita de um TextView
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {
    Drawable drawable;
    private int fuzz = 10;
    public RightDrawableOnTouchListener(TextView view) {
        super();
        final Drawable[] drawables = view.getCompoundDrawables();
        // getCompoundDrawables orders left, top, right, bottom, so index 2 is the right drawable;
        // when none is set it stays null and every touch returns false.
        if (drawables != null && drawables.length == 4)
            this.drawable = drawables[2];
    }
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only ACTION_DOWN is tested, so moves and releases are never handled here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final Rect bounds = drawable.getBounds();
            // The hit box runs from the drawable width plus fuzz in from the right edge to the
            // inner padding edge plus fuzz; vertically it covers the padded area widened by fuzz.
            // With width 300, a 40 px drawable and 10 px right padding, x from 250 to 300 counts.
            if (x >= (v.getWidth() - bounds.width() - fuzz)
                    && x <= (v.getWidth() - v.getPaddingRight() + fuzz)
                    && y >= (v.getPaddingTop() - fuzz) && y <= (v.getHeight() - v.getPaddingBottom()) + fuzz) {
                return onDrawableTouch(event);
            }
        }
        return false;
    }

    public abstract boolean onDrawableTouch(final MotionEvent event);

}
