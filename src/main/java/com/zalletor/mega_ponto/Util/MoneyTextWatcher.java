package com.zalletor.mega_ponto.Util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Mantém o texto do EditText como valor em reais enquanto se digita ("1.234,56", sem símbolo),
 * o formato que Diversos.convetStringFloat lê de volta. Vazio vira "0,00".
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final DecimalFormat formato = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Só os dígitos contam, como centavos: digitar 1, 2 e 3 dá "1,23".
        String digitos = editable.toString().replaceAll("[^0-9]", "");
        String texto = formato.format(digitos.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digitos).movePointLeft(2));
        if (texto.equals(editable.toString())) return;
        editText.removeTextChangedListener(this);
        editText.setText(texto);
        editText.setSelection(texto.length());
        editText.addTextChangedListener(this);
    }
}
