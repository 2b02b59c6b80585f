/*
 * Shows a date picker seeded from a DateTime and passes the chosen day back as a DateTime at
 * midnight through the listener. The dialog counts months from 0 and Joda from 1, so the month is
 * shifted down on opening and up on reporting. The empty constructor seeds today and has no
 * listener, so picks are then only logged.
 */
package com.zalletor.mega_ponto.Util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public interface onDateSelInteractionListener{
        void onDateSet(DateTime data);
    }
    private final onDateSelInteractionListener onDateSelInteractionListener;
    private final DateTime data;
    public DatePickerFragment(){
        data = new DateTime();
        onDateSelInteractionListener=null;;
    }
    public DatePickerFragment(DateTime data,onDateSelInteractionListener onDateSelInteractionListener){
        this.data=data;
        this.onDateSelInteractionListener=onDateSelInteractionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Joda month 1 (January) is passed as 0.
        return new DatePickerDialog(getActivity(), this, data.getYear(), data.getMonthOfYear()-1, data.getDayOfMonth());
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Log.d("DatePickerFragment","onDateSet: "+year+"-"+monthOfYear+"-"+dayOfMonth);
        // Sem listener quando o fragmento é recriado pelo construtor vazio
        if (onDateSelInteractionListener != null) {
            // Dialog month 11 becomes Joda 12, December, at 00:00 in the default time zone.
            onDateSelInteractionListener.onDateSet(new DateTime(year,monthOfYear+1,dayOfMonth,0,0));
        }
    }



}
