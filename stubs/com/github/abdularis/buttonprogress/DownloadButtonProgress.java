// Stand-in for DownloadButtonProgress (com.github.abdularis:androidbuttonprogress), which is not served here: a
// round button that is idle, shows a progress ring (determinate) or is finished, and tells its listeners which of
// these states it was clicked in.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DownloadButtonProgress extends View {

    public static final int STATE_IDLE = 1;
    public static final int STATE_DETERMINATE = 3;
    public static final int STATE_FINISHED = 4;

    /** Clicks by state: idle, determinate (cancel) and finished. */
    public interface OnClickListener {
        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }

    private final List<OnClickListener> ouvintes = new ArrayList<>();
    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int estado = STATE_IDLE;
    private int progresso;
    private int maximo = 100;

    public DownloadButtonProgress(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's XML attributes, so a state, progress or colour set in a layout
     * is ignored; every new button starts idle at 0 of 100.
     */
    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            for (OnClickListener ouvinte : new ArrayList<>(ouvintes)) {
                if (estado == STATE_IDLE) {
                    ouvinte.onIdleButtonClick(v);
                } else if (estado == STATE_DETERMINATE) {
                    ouvinte.onCancelButtonClick(v);
                } else {
                    ouvinte.onFinishButtonClick(v);
                }
            }
        });
    }

    public void addOnClickListener(OnClickListener ouvinte) {
        ouvintes.add(ouvinte);
    }

    public int getCurrState() {
        return estado;
    }

    public void setIdle() {
        estado = STATE_IDLE;
        invalidate();
    }

    public void setDeterminate() {
        estado = STATE_DETERMINATE;
        invalidate();
    }

    public void setFinish() {
        estado = STATE_FINISHED;
        invalidate();
    }

    public int getCurrentProgress() {
        return progresso;
    }

    public void setCurrentProgress(int progresso) {
        this.progresso = progresso;
        invalidate();
    }

    public int getMaxProgress() {
        return maximo;
    }

    public void setMaxProgress(int maximo) {
        this.maximo = maximo;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws fixed colours and no icons, unlike the library, which draws its idle, cancel and
        // finish icons in colours that attributes can set.
        float borda = 3 * getResources().getDisplayMetrics().density;
        float raio = Math.min(getWidth(), getHeight()) / 2f - borda;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        // Grey disc; green when finished, with a blue ring for the progress while determinate.
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(estado == STATE_FINISHED ? 0xFF43A047 : 0xFF9E9E9E);
        canvas.drawCircle(x, y, raio, pincel);
        if (estado == STATE_DETERMINATE && maximo > 0) {
            pincel.setStyle(Paint.Style.STROKE);
            pincel.setStrokeWidth(borda);
            pincel.setColor(0xFF1E88E5);
            canvas.drawArc(x - raio, y - raio, x + raio, y + raio, -90, 360f * progresso / maximo, false, pincel);
        }
    }
}
