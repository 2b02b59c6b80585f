/*
 * Gives typed access to the custom_tempo_picker layout: a LinearLayout root holding one TextView
 * and two NumberPickers. Both inflate overloads delegate to bind, which resolves the three
 * children by ID and passes them to the private constructor. bind throws if any of the three is
 * missing.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class CustomTempoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTempoMensagem;

  @NonNull
  public final NumberPicker customTempoPickerHora;

  @NonNull
  public final NumberPicker customTempoPickerMinuto;

  private CustomTempoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTempoMensagem, @NonNull NumberPicker customTempoPickerHora,
      @NonNull NumberPicker customTempoPickerMinuto) {
    this.rootView = rootView;
    this.customTempoMensagem = customTempoMensagem;
    this.customTempoPickerHora = customTempoPickerHora;
    this.customTempoPickerMinuto = customTempoPickerMinuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTempoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTempoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching waits for addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_tempo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTempoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block leaves id naming the view that was not found.
    missingId: {
      id = R.id.custom_tempo_mensagem;
      TextView customTempoMensagem = ViewBindings.findChildViewById(rootView, id);
      if (customTempoMensagem == null) {
        break missingId;
      }

      id = R.id.custom_tempo_picker_hora;
      NumberPicker customTempoPickerHora = ViewBindings.findChildViewById(rootView, id);
      if (customTempoPickerHora == null) {
        break missingId;
      }

      id = R.id.custom_tempo_picker_minuto;
      NumberPicker customTempoPickerMinuto = ViewBindings.findChildViewById(rootView, id);
      if (customTempoPickerMinuto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CustomTempoPickerBinding((LinearLayout) rootView, customTempoMensagem,
          customTempoPickerHora, customTempoPickerMinuto);
    }
    // For example, a layout without custom_tempo_picker_minuto fails here with a message ending in
    // a name of the form com.zalletor.mega_ponto:id/custom_tempo_picker_minuto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
