/*
 * Gives typed access to the custom_time_picker layout, whose LinearLayout root holds two
 * EditTexts, four ImageViews, a TextView and an AppCompatButton. Both inflate overloads delegate
 * to bind, which resolves all eight children by ID in a fixed order and passes them to the private
 * constructor. The result therefore has no null fields. If any lookup fails, bind throws with the
 * resource name of the first missing ID.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class CustomTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, set once by the constructor from the views bind
   * found.
   */
  @NonNull
  public final TextView customPickerSeparador;

  @NonNull
  public final AppCompatButton customPikerAmpm;

  @NonNull
  public final EditText customPikerHora;

  @NonNull
  public final ImageView customPikerHoraBaixo;

  @NonNull
  public final ImageView customPikerHoraCima;

  @NonNull
  public final EditText customPikerMinuto;

  @NonNull
  public final ImageView customPikerMinutoBaixo;

  @NonNull
  public final ImageView customPikerMinutoCima;

  /**
   * Private, so bind is the only way to build an instance; it copies the references without
   * checking them.
   */
  private CustomTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customPickerSeparador, @NonNull AppCompatButton customPikerAmpm,
      @NonNull EditText customPikerHora, @NonNull ImageView customPikerHoraBaixo,
      @NonNull ImageView customPikerHoraCima, @NonNull EditText customPikerMinuto,
      @NonNull ImageView customPikerMinutoBaixo, @NonNull ImageView customPikerMinutoCima) {
    this.rootView = rootView;
    this.customPickerSeparador = customPickerSeparador;
    this.customPikerAmpm = customPikerAmpm;
    this.customPikerHora = customPikerHora;
    this.customPikerHoraBaixo = customPikerHoraBaixo;
    this.customPikerHoraCima = customPikerHoraCima;
    this.customPikerMinuto = customPikerMinuto;
    this.customPikerMinutoBaixo = customPikerMinutoBaixo;
    this.customPikerMinutoCima = customPikerMinutoCima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the parent only shapes layout params; attaching is done
    // below by addView.
    View root = inflater.inflate(R.layout.custom_time_picker, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks with id holding the ID being searched; only when all eight are
    // found does control reach the return.
    missingId: {
      id = R.id.custom_picker_separador;
      TextView customPickerSeparador = ViewBindings.findChildViewById(rootView, id);
      if (customPickerSeparador == null) {
        break missingId;
      }

      id = R.id.custom_piker_ampm;
      AppCompatButton customPikerAmpm = ViewBindings.findChildViewById(rootView, id);
      if (customPikerAmpm == null) {
        break missingId;
      }

      id = R.id.custom_piker_hora;
      EditText customPikerHora = ViewBindings.findChildViewById(rootView, id);
      if (customPikerHora == null) {
        break missingId;
      }

      id = R.id.custom_piker_hora_baixo;
      ImageView customPikerHoraBaixo = ViewBindings.findChildViewById(rootView, id);
      if (customPikerHoraBaixo == null) {
        break missingId;
      }

      id = R.id.custom_piker_hora_cima;
      ImageView customPikerHoraCima = ViewBindings.findChildViewById(rootView, id);
      if (customPikerHoraCima == null) {
        break missingId;
      }

      id = R.id.custom_piker_minuto;
      EditText customPikerMinuto = ViewBindings.findChildViewById(rootView, id);
      if (customPikerMinuto == null) {
        break missingId;
      }

      id = R.id.custom_piker_minuto_baixo;
      ImageView customPikerMinutoBaixo = ViewBindings.findChildViewById(rootView, id);
      if (customPikerMinutoBaixo == null) {
        break missingId;
      }

      id = R.id.custom_piker_minuto_cima;
      ImageView customPikerMinutoCima = ViewBindings.findChildViewById(rootView, id);
      if (customPikerMinutoCima == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CustomTimePickerBinding((LinearLayout) rootView, customPickerSeparador,
          customPikerAmpm, customPikerHora, customPikerHoraBaixo, customPikerHoraCima,
          customPikerMinuto, customPikerMinutoBaixo, customPikerMinutoCima);
    }
    // For example, if custom_piker_hora_cima is missing but all lookups before it succeeded, id is
    // R.id.custom_piker_hora_cima and the message ends with
    // com.zalletor.mega_ponto:id/custom_piker_hora_cima.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
