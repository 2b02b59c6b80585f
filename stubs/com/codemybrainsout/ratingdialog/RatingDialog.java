// Stand-in for RatingDialog 1.0.8 (com.codemybrainsout.rating:ratingdialog), which is served but built on the old
// support library, whose resources clash with AndroidX's: a dialog with the title, five stars and the two
// buttons (both close it). Every tap on the stars goes to the threshold listener with the stars given and whether
// they reach the threshold (4); the library's feedback form is not shown.
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class RatingDialog extends AppCompatDialog {

    private static final float LIMITE = 4;

    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int margem = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout tela = new LinearLayout(context);
        tela.setOrientation(LinearLayout.VERTICAL);
        tela.setPadding(margem, margem, margem, margem / 2);

        TextView titulo = new TextView(context);
        titulo.setText(builder.titulo);
        titulo.setTextSize(18);
        tela.addView(titulo);

        RatingBar estrelas = new RatingBar(context);
        estrelas.setNumStars(5);
        estrelas.setStepSize(1);
        estrelas.setOnRatingBarChangeListener((bar, nota, doUsuario) -> {
            if (builder.ouvinte != null) {
                builder.ouvinte.onThresholdCleared(this, nota, nota >= LIMITE);
            }
        });
        tela.addView(estrelas, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout botoes = new LinearLayout(context);
        for (String texto : new String[]{builder.textoNegativo, builder.textoPositivo}) {
            Button botao = new Button(context);
            botao.setText(texto);
            botao.setOnClickListener(v -> dismiss());
            botoes.addView(botao);
        }
        tela.addView(botoes);
        setContentView(tela);
    }

    public static class Builder {

        private final Context context;
        private String titulo;
        private String textoPositivo;
        private String textoNegativo;
        private RatingThresholdClearedListener ouvinte;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String titulo) {
            this.titulo = titulo;
            return this;
        }

        public Builder positiveButtonText(String texto) {
            textoPositivo = texto;
            return this;
        }

        public Builder negativeButtonText(String texto) {
            textoNegativo = texto;
            return this;
        }

        // The feedback form is not shown here, so its texts are not used.
        public Builder formTitle(String texto) {
            return this;
        }

        public Builder formHint(String texto) {
            return this;
        }

        public Builder formSubmitText(String texto) {
            return this;
        }

        public Builder formCancelText(String texto) {
            return this;
        }

        public Builder onThresholdCleared(RatingThresholdClearedListener ouvinte) {
            this.ouvinte = ouvinte;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }
    }
}
