package com.zalletor.mega_ponto.Geral.RackMonthPicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.databinding.DialogMonthPickerBinding;
import com.zalletor.mega_ponto.databinding.ItemViewMonthBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Diálogo para escolher mês e ano: grade com os 12 meses e setas para trocar o ano.
 */
public class RackMonthPicker {

    /** month de 1 a 12; startDate e endDate são o primeiro e o último dia do mês. */
    public interface DateMonthDialogListener {
        void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
    }

    public interface OnCancelMonthDialogListener {
        void onCancel(AppCompatDialog dialog);
    }

    private final Context context;
    private int mes = Calendar.getInstance().get(Calendar.MONTH); // 0 a 11
    private int ano = Calendar.getInstance().get(Calendar.YEAR);
    private Locale locale = Locale.getDefault();
    private DateMonthDialogListener positivoListener;
    private OnCancelMonthDialogListener negativoListener;
    private String positivoTexto, negativoTexto;
    private DialogMonthPickerBinding b;
    private String[] meses;

    public RackMonthPicker(Context context) {
        this.context = context;
    }

    public void setSelectedMonth(int mes) {
        this.mes = mes;
    }

    public void setSelectedYear(int ano) {
        this.ano = ano;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setPositiveButton(DateMonthDialogListener listener) {
        positivoListener = listener;
    }

    public void setNegativeButton(OnCancelMonthDialogListener listener) {
        negativoListener = listener;
    }

    public void setPositiveText(String texto) {
        positivoTexto = texto;
    }

    public void setNegativeText(String texto) {
        negativoTexto = texto;
    }

    public void show() {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        b = DialogMonthPickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(b.getRoot());
        meses = new DateFormatSymbols(locale).getShortMonths();

        MesAdapter adapter = new MesAdapter();
        b.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        b.recyclerView.setAdapter(adapter);
        b.btnPrevious.setOnClickListener(v -> {
            ano--;
            atualiza();
        });
        b.btnNext.setOnClickListener(v -> {
            ano++;
            atualiza();
        });
        if (positivoTexto != null) b.btnP.setText(positivoTexto);
        if (negativoTexto != null) b.btnN.setText(negativoTexto);
        b.btnP.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.set(ano, mes, 1);
            positivoListener.onDateMonth(mes + 1, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), ano, rotulo());
            dialog.dismiss();
        });
        b.btnN.setOnClickListener(v -> {
            negativoListener.onCancel(dialog);
        });
        atualiza();
        dialog.show();
    }

    /** Ex.: "jan 2024". */
    private String rotulo() {
        return meses[mes] + " " + ano;
    }

    private void atualiza() {
        b.textYear.setText(String.valueOf(ano));
        b.title.setText(rotulo());
        b.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class MesAdapter extends RecyclerView.Adapter<MesAdapter.Item> {

        @NonNull
        @Override
        public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Item(ItemViewMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Item item, int position) {
            boolean selecionado = position == mes;
            item.binding.textMonth.setText(meses[position]);
            item.binding.textMonth.setTypeface(null, selecionado ? Typeface.BOLD : Typeface.NORMAL);
            item.binding.mainLayout.setBackgroundColor(selecionado
                    ? ContextCompat.getColor(context, R.color.colorAccent) : Color.TRANSPARENT);
        }

        @Override
        public int getItemCount() {
            return 12;
        }

        class Item extends RecyclerView.ViewHolder {
            final ItemViewMonthBinding binding;

            Item(ItemViewMonthBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                itemView.setOnClickListener(v -> {
                    mes = getAdapterPosition();
                    atualiza();
                });
            }
        }
    }
}
