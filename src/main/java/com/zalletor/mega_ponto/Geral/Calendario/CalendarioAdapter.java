package com.zalletor.mega_ponto.Geral.Calendario;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.mega_ponto.Classes.Day;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.databinding.CalendarioCellBinding;

import java.util.ArrayList;

/**
 * Células do calendário mensal: o texto do dia, a cor de fundo, o ícone do dia especial e o
 * destaque de hoje. O toque numa célula chama OnItemListerner.onItemClick com a posição.
 */
public class CalendarioAdapter extends RecyclerView.Adapter<CalendarioAdapter.Celula> {

    public interface OnItemListerner {
        void onItemClick(int position);
    }

    private final ArrayList<Day> dias;
    private final OnItemListerner listener;

    public CalendarioAdapter(ArrayList<Day> dias, OnItemListerner listener) {
        this.dias = dias;
        this.listener = listener;
    }

    public Day getItem(int position) {
        return dias.get(position);
    }

    @NonNull
    @Override
    public Celula onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Celula(CalendarioCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Celula celula, int position) {
        Day dia = getItem(position);
        CalendarioCellBinding b = celula.binding;
        b.calendarioTexto.setText(dia.getText());
        b.calendarioCell.setBackgroundResource(dia.getColor());
        if (dia.getImage() == 0) {
            b.calendarioImg.setVisibility(View.INVISIBLE);
        } else {
            b.calendarioImg.setImageResource(dia.getImage());
            b.calendarioImg.setVisibility(View.VISIBLE);
        }
        // Hoje: texto em negrito na cor de destaque.
        b.calendarioTexto.setTypeface(null, dia.isHoje() ? Typeface.BOLD : Typeface.NORMAL);
        if (dia.isHoje())
            b.calendarioTexto.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), R.color.colorAccent));
        else b.calendarioTexto.setTextColor(celula.corTexto);
    }

    @Override
    public int getItemCount() {
        return dias.size();
    }

    class Celula extends RecyclerView.ViewHolder {
        final CalendarioCellBinding binding;
        final ColorStateList corTexto; // cor do texto definida no layout

        Celula(CalendarioCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            corTexto = binding.calendarioTexto.getTextColors();
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }
    }
}
