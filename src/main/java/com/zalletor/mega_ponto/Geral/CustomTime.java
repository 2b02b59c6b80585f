/*
 * Compound time-picker view with hour and minute fields, up and down arrows and an AM/PM button,
 * keeping its own hora and minuto values. Arrow taps and the public setters change those values,
 * report through OnTimeChangedListener and then redraw the text with atualiza. Long presses start
 * a Handler loop that repeats the step every 80 ms until the finger lifts. In 12-hour mode hora
 * holds 1–12 with pm as a flag, and getHora converts back to 0–23. Typing in the fields updates
 * the values without wrapping or notifying.
 */
package com.zalletor.mega_ponto.Geral;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.mega_ponto.R;

import java.text.DateFormat;
import java.util.Date;

public class CustomTime extends LinearLayout {

    /**
     * Called on every arrow step and by every time setter; it must be set before any of these
     * runs, since it is used without a null check.
     */
    private OnTimeChangedListener mTimeChangeListener;
    private EditText thora;
    private TextView separador;
    private EditText tminuto;
    private Button buttonAmPm;
    /**
     * Bound to the looper of the thread that builds the view; it runs the long-press repeat loop.
     */
    private Handler repeat = new Handler();
    /**
     * Shared by the hour and minute arrows: they tell the repeat runnables which way to step, and
     * clearing one ends its loop.
     */
    private boolean mAutoIncrement = false;
    private boolean mAutoDecrement = false;
    private static final int REP_DELAY = 80;
    /**
     * In 12-hour mode holds 1–12, with pm giving the half of the day; in 24-hour mode holds 0–23.
     */
    private int hora = 0;
    private int minuto = 0;
    private boolean is24horas = false;
    private boolean pm = false;
    /**
     * Chooses the text color in atualiza: primary when set, the suggestion color otherwise.
     */
    private boolean marcado = false;
    /**
     * Direction of the last arrow step, passed to the listener as its last argument by setDate,
     * setHora and setMinuto.
     */
    private boolean pressionadoCima = false;
    private Context context;

    public CustomTime(Context context) {
        super(context);
    }

    public CustomTime(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_time_picker, this, true);

        thora = view.findViewById(R.id.custom_piker_hora);
        tminuto = view.findViewById(R.id.custom_piker_minuto);
        separador = view.findViewById(R.id.custom_picker_separador);

        ImageView chora_cima = view.findViewById(R.id.custom_piker_hora_cima);
        ImageView chora_baixo = view.findViewById(R.id.custom_piker_hora_baixo);
        ImageView cminuto_cima = view.findViewById(R.id.custom_piker_minuto_cima);
        ImageView cminuto_baixo = view.findViewById(R.id.custom_piker_minuto_baixo);
        buttonAmPm = view.findViewById(R.id.custom_piker_ampm);

        atualizaAmPm();

        thora.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the second digit of the hour moves focus to the minute field.
                if (s.toString().length() >= 2)
                    tminuto.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typed text goes straight into hora, with no 12-hour conversion, no wrap and no
                // listener call; an emptied field keeps the previous value.
                if (s.length() > 0)
                    hora = Integer.parseInt(s.toString());

            }
        });

        tminuto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0)
                    minuto = Integer.parseInt(s.toString());

            }
        });

        chora_cima.setOnClickListener(v -> {
            setHoraCima();
            atualiza();
        });

        // Returning true consumes the long press so no tap follows; the posted runnable steps at
        // once and then every REP_DELAY ms.
        chora_cima.setOnLongClickListener(v -> {
            mAutoIncrement = true;
            repeat.post(new RptUpdaterHour());
            return true;
        });

        // Returns false so the tap and long-press handlers still receive the event; lifting or
        // cancelling the touch clears the flag, and the next run of the loop stops.
        chora_cima.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && mAutoIncrement) {
                mAutoIncrement = false;
            }
            return false;
        });

        chora_baixo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHoraBaixo();
                atualiza();
            }
        });

        chora_baixo.setOnLongClickListener(v -> {
            mAutoDecrement = true;
            repeat.post(new RptUpdaterHour());
            return true;
        });

        chora_baixo.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && mAutoDecrement) {
                mAutoDecrement = false;
            }
            return false;
        });

        cminuto_cima.setOnClickListener(v -> {
            setMinutoCima();
            atualiza();
        });

        cminuto_cima.setOnLongClickListener(v -> {
            mAutoIncrement = true;
            repeat.post(new RptUpdaterMinute());
            return true;
        });

        cminuto_cima.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && mAutoIncrement) {
                mAutoIncrement = false;
            }
            return false;
        });

        cminuto_baixo.setOnClickListener(v -> {
            setMinutoBaixo();
            atualiza();
        });

        cminuto_baixo.setOnLongClickListener(v -> {
            mAutoDecrement = true;
            repeat.post(new RptUpdaterMinute());
            return true;
        });

        cminuto_baixo.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && mAutoDecrement) {
                mAutoDecrement = false;
            }
            return false;
        });

        // Only flips the half of the day and its label; getHora reads pm, but the listener is not
        // told.
        buttonAmPm.setOnClickListener(v -> {
            pm = !pm;
            atualizaAmPm();
        });

        // Formato 24h quando a hora local não traz AM/PM
        String timeString = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());

        // Decides between 12- and 24-hour mode from the locale's short time format: "2:05 PM"
        // gives 12-hour, "14:05" gives 24-hour.
        is24horas = !timeString.contains("AM") && !timeString.contains("PM");

        if (is24horas)
            buttonAmPm.setVisibility(GONE);
        else
            buttonAmPm.setVisibility(VISIBLE);

    }

    public CustomTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void atualizaAmPm() {
        if (pm) {
            buttonAmPm.setText("PM");
        } else {
            buttonAmPm.setText("AM");
        }
    }

    /**
     * Redraws both fields zero-padded to two digits (for example 7 and 5 become 07 and 05) and
     * recolors them by marcado.
     */
    private void atualiza() {
        thora.setText(String.format("%02d", hora));
        tminuto.setText(String.format("%02d", minuto));

        if (marcado) {
            thora.setTextColor(context.getResources().getColor(R.color.primary_text));
            tminuto.setTextColor(context.getResources().getColor(R.color.primary_text));
            separador.setTextColor(context.getResources().getColor(R.color.primary_text));
        } else {
            thora.setTextColor(context.getResources().getColor(R.color.texto_sugestao_intervalo));
            tminuto.setTextColor(context.getResources().getColor(R.color.texto_sugestao_intervalo));
            separador.setTextColor(context.getResources().getColor(R.color.texto_sugestao_intervalo));
        }

    }

    /**
     * Wraps 59 up to 0 without carrying into the hour.
     */
    private void setMinutoCima() {
        minuto++;
        if (minuto > 59)
            minuto = 0;
        pressionadoCima = true;
        mTimeChangeListener.onTimeChanged(this, hora, minuto, true);
    }

    private void setMinutoBaixo() {
        minuto--;
        if (minuto < 0)
            minuto = 59;
        pressionadoCima = false;
        mTimeChangeListener.onTimeChanged(this, hora, minuto, false);
    }

    /**
     * Wraps 23 to 0 in 24-hour mode and 12 to 1 in 12-hour mode; pm is not flipped when stepping
     * past 12.
     */
    private void setHoraCima() {
        hora++;
        if (is24horas) {
            if (hora > 23) {
                hora = 0;
            }
        } else {
            if (hora > 12) {
                hora = 1;
            }
        }
        pressionadoCima = true;
        mTimeChangeListener.onTimeChanged(this, hora, minuto, true);
    }

    /**
     * Wraps 0 to 23 in 24-hour mode and 1 to 12 in 12-hour mode.
     */
    private void setHoraBaixo() {
        hora--;
        if (is24horas) {
            if (hora < 0)
                hora = 23;
        } else {
            if (hora < 1)
                hora = 12;
        }
        pressionadoCima = false;
        mTimeChangeListener.onTimeChanged(this, hora, minuto, false);
    }

    /**
     * Uses the Date's local hour: 00:30 becomes 12 AM and 13:45 becomes 1 PM; the listener fires
     * before the fields redraw.
     */
    public void setDate(Date date) {
        if (date == null)
            return;

        hora = date.getHours();
        if (!is24horas) {
            if (hora >= 12) {
                pm = true;
                if (hora > 12)
                    hora -= 12;
            } else {
                pm = false;
                if (hora == 0)
                    hora = 12;
            }
            atualizaAmPm();
        }

        minuto = date.getMinutes();

        mTimeChangeListener.onTimeChanged(this, hora, minuto, pressionadoCima);

        atualiza();
    }

    /**
     * Converts back to 0–23: 12 AM gives 0, 3 PM gives 15, and 12 PM stays 12.
     */
    public int getHora() {

        int h = hora;

        if (!is24horas) {
            if (pm) {
                if (h < 12)
                    h += 12;
            } else {
                if (h == 12)
                    h = 0;
            }
        }

        return h;
    }

    /**
     * In 12-hour mode, 12–23 become 12 and 1–11 with PM set; 0 becomes 12 AM and any other value
     * is kept and marked AM.
     */
    public void setHora(int hora) {
        this.hora = hora;

        if (!is24horas) {
            if (this.hora >= 12) {
                if (this.hora > 12)
                    this.hora -= 12;
                pm = true;
            } else {
                pm = false;
                if (this.hora == 0)
                    this.hora = 12;
            }

            atualizaAmPm();
        }

        mTimeChangeListener.onTimeChanged(this, this.hora, minuto, pressionadoCima);
        atualiza();
    }

    public int getMinuto() {
        return minuto;
    }

    /**
     * Stores the value as given, with no range check or wrap.
     */
    public void setMinuto(int minuto) {
        this.minuto = minuto;
        mTimeChangeListener.onTimeChanged(this, hora, minuto, pressionadoCima);
        atualiza();
    }

    public boolean isMarcado() {
        return marcado;
    }

    public void setMarcado(boolean marcado) {
        this.marcado = marcado;
        atualiza();
    }

    public void setOnTimeChangeListener(OnTimeChangedListener listener) {
        mTimeChangeListener = listener;
    }

    public void setTimeChange() {
    }

    /**
     * zoom receives pressionadoCima after setter calls; on arrow steps it is true for up and false
     * for down.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(CustomTime timePicker, int hour, int minute, boolean zoom);
    }

    /**
     * Each run steps the minute in the direction of whichever flag is set, checking increment
     * first, and posts a fresh copy of itself after REP_DELAY. When neither flag is set it posts
     * nothing and the loop ends.
     */
    class RptUpdaterMinute implements Runnable {
        public void run() {
            if (mAutoIncrement) {
                setMinutoCima();
                atualiza();
                repeat.postDelayed(new RptUpdaterMinute(), REP_DELAY);
            } else if (mAutoDecrement) {
                setMinutoBaixo();
                atualiza();
                repeat.postDelayed(new RptUpdaterMinute(), REP_DELAY);
            }
        }
    }

    /**
     * Same loop as RptUpdaterMinute, stepping the hour.
     */
    class RptUpdaterHour implements Runnable {
        public void run() {
            if (mAutoIncrement) {
                setHoraCima();
                atualiza();
                repeat.postDelayed(new RptUpdaterHour(), REP_DELAY);
            } else if (mAutoDecrement) {
                setHoraBaixo();
                atualiza();
                repeat.postDelayed(new RptUpdaterHour(), REP_DELAY);
            }
        }
    }
}
