// Stand-in for material-intro-screen's MaterialIntroActivity (io.github.dreierf:material-intro-screen), which is
// not served here: shows the slides given to addSlide one at a time, in the slide's colours, with one button that
// moves to the next slide or, on the last one, calls onFinish() and closes the screen. While the slide's
// canMoveFurther() is false the button keeps the user there and shows cantMoveFurtherErrorMessage().
package io.github.dreierf.materialintroscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MaterialIntroActivity extends AppCompatActivity {

    // A fixed id, so that fragments restored after a recreation find their container.
    private static final int ID_SLIDE = android.R.id.custom;

    private final List<SlideFragment> slides = new ArrayList<>();
    private int atual;
    private LinearLayout tela;
    private Button botao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tela = new LinearLayout(this);
        tela.setOrientation(LinearLayout.VERTICAL);
        FrameLayout conteudo = new FrameLayout(this);
        conteudo.setId(ID_SLIDE);
        tela.addView(conteudo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        botao = new Button(this);
        botao.setTextColor(Color.WHITE);
        botao.setOnClickListener(v -> avanca());
        tela.addView(botao, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(tela);
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            mostra();
        } else {
            botao.setText("Próximo");
        }
    }

    /** Called when the user finishes the last slide, before the screen closes. */
    public void onFinish() {
    }

    private void mostra() {
        SlideFragment slide = slides.get(atual);
        getSupportFragmentManager().beginTransaction().replace(ID_SLIDE, slide).commit();
        tela.setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
        botao.setBackgroundColor(ContextCompat.getColor(this, slide.buttonsColor()));
        botao.setText(atual == slides.size() - 1 ? "Concluir" : "Próximo");
    }

    private void avanca() {
        SlideFragment slide = slides.get(atual);
        if (!slide.canMoveFurther()) {
            Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_LONG).show();
        } else if (atual < slides.size() - 1) {
            atual++;
            mostra();
        } else {
            onFinish();
            finish();
        }
    }
}
