package com.zalletor.mega_ponto.Telas.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.zalletor.mega_ponto.databinding.ActivityImagemBinding;

import java.io.File;

/**
 * Mostra a imagem do arquivo "src" com o título (extra Titulo) e a hora (extra Hora) na barra.
 */
public class ImagemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImagemBinding binding = ActivityImagemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        setTitle(getIntent().getCharSequenceExtra("Titulo"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("Hora"));

        String src = getIntent().getStringExtra("src");
        if (src != null) {
            File file = new File(src);
            // A assinatura pela data do arquivo mostra a foto nova quando o caminho se repete
            Glide.with(this).load(file).signature(new ObjectKey(file.lastModified())).into(binding.imagemImg);
        }
    }
}
