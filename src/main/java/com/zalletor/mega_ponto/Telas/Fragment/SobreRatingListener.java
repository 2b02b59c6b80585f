/*
 * Handles the rating dialog's result for a given fragment: a rating under 4 opens a web message
 * link, a rating of 4 or more opens the store page for the app's own package, and the dialog is
 * dismissed either way.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.zalletor.mega_ponto.R;

class SobreRatingListener implements RatingDialog.Builder.RatingThresholdClearedListener {

    final SobreFragment fragment;

    SobreRatingListener(SobreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThresholdCleared(RatingDialog ratingDialog, float v, boolean b) {

        // Example: v = 3.5 takes the link branch, while v = 4.0 goes to the store page.
        if (v < 4) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://wa.me/message/EXAMPLE00000"));
            fragment.startActivity(intent);
        } else {

            Uri uri = Uri.parse("market://details?id=" + fragment.getContext().getPackageName());

            // If no app handles the market scheme, the ActivityNotFoundException is caught and a
            // short toast is shown instead.
            try {
                fragment.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getContext(), R.string.nao_trabalha_neste_horario, Toast.LENGTH_SHORT).show();
            }

        }
        // Runs after either branch, so the dialog closes whether or not an activity started.
        ratingDialog.dismiss();

    }
}
