/*
 * Gives typed access to the custom_tolerancia_picker layout: a LinearLayout root with one TextView
 * and one NumberPicker. Both inflate overloads delegate to bind, which resolves the two children
 * by ID and builds the instance through the private constructor, or throws when either child is
 * absent.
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

public final class CustomToleranciaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID, custom_tempo_mensagem, with CustomTempoPickerBinding, so bind can also succeed
   * on a root from that class's layout.
   */
  @NonNull
  public final TextView customTempoMensagem;

  @NonNull
  public final NumberPicker customTempoPickerMinuto;

  private CustomToleranciaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTempoMensagem, @NonNull NumberPicker customTempoPickerMinuto) {
    this.rootView = rootView;
    this.customTempoMensagem = customTempoMensagem;
    this.customTempoPickerMinuto = customTempoPickerMinuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToleranciaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToleranciaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_tolerancia_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToleranciaPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.custom_tempo_mensagem;
      TextView customTempoMensagem = ViewBindings.findChildViewById(rootView, id);
      if (customTempoMensagem == null) {
        break missingId;
      }

      id = R.id.custom_tempo_picker_minuto;
      NumberPicker customTempoPickerMinuto = ViewBindings.findChildViewById(rootView, id);
      if (customTempoPickerMinuto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CustomToleranciaPickerBinding((LinearLayout) rootView, customTempoMensagem,
          customTempoPickerMinuto);
    }
    // For example, a layout without custom_tempo_picker_minuto produces a message ending in
    // com.zalletor.mega_ponto:id/custom_tempo_picker_minuto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
