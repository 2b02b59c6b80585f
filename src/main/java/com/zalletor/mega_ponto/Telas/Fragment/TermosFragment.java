/*
 * Builds an intro slide that shows the terms title as underlined HTML text. Tapping that text
 * opens a dialog with the terms content and an OK button that closes it. The slide's background
 * and button colors come from the primary theme color resources. canMoveFurther always returns
 * true.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.mega_ponto.R;

import io.github.dreierf.materialintroscreen.SlideFragment;

public class TermosFragment extends SlideFragment {

    private CheckBox checkBox;
    /**
     * Holds the dialog built on the latest tap, so the OK handler can dismiss it; each tap
     * replaces it with a new dialog.
     */
    private AlertDialog alerta;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.layout_termos, group, false);
        TextView textTermosLogin = view.findViewById(R.id.alerta_termos);
        // The title resource is wrapped in an anchor only for styling; the tap is handled by the
        // click listener below, which opens a dialog.
        String text = "<a style='text-decoration:underline' href='http://www.sample.com'> " + getString(R.string.slide_4_title) + " </a>";

        // API 24 added the flags overload of Html.fromHtml; older versions use the single-argument
        // form, and the legacy mode keeps both parsing the same way.
        if (Build.VERSION.SDK_INT >= 24) {
            textTermosLogin.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textTermosLogin.setText(Html.fromHtml(text));
        }

        textTermosLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.slide_4_title);
                builder.setMessage(R.string.slide_4_content);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The field already refers to this tap's dialog, because it is assigned
                        // before show is called.
                        alerta.dismiss();

                    }
                });
                alerta = builder.create();
                alerta.show();

            }
        });

        return view;
    }

    @Override
    public int backgroundColor() {
        return R.color.colorPrimary;
    }

    @Override
    public int buttonsColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public boolean canMoveFurther() {
        // Always true, so this slide never blocks moving forward.
        return true;
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return getString(R.string.erro_termos);
    }

}
