/*
 * Wraps the dialogo_hora_noturna layout in an AndroidX ViewBinding with a TableLayout root and
 * three EditText fields. The inflate overloads inflate the layout and defer to bind. bind finds
 * each field among the root's descendants and throws a NullPointerException naming the first
 * missing id.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoHoraNoturnaBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final EditText dialogoHoraNoturnaFim;

  @NonNull
  public final EditText dialogoHoraNoturnaInicio;

  @NonNull
  public final EditText dialogoHoraNoturnaPercentual;

  /**
   * The three arguments are all EditTexts matched by position, so bind must pass them in the order
   * fim, inicio, percentual.
   */
  private DialogoHoraNoturnaBinding(@NonNull TableLayout rootView,
      @NonNull EditText dialogoHoraNoturnaFim, @NonNull EditText dialogoHoraNoturnaInicio,
      @NonNull EditText dialogoHoraNoturnaPercentual) {
    this.rootView = rootView;
    this.dialogoHoraNoturnaFim = dialogoHoraNoturnaFim;
    this.dialogoHoraNoturnaInicio = dialogoHoraNoturnaInicio;
    this.dialogoHoraNoturnaPercentual = dialogoHoraNoturnaPercentual;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoHoraNoturnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static DialogoHoraNoturnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogo_hora_noturna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoHoraNoturnaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // For example, if dialogo_hora_noturna_fim is found but dialogo_hora_noturna_inicio is not,
    // the block exits with id equal to R.id.dialogo_hora_noturna_inicio and the percentual lookup
    // never runs.
    missingId: {
      id = R.id.dialogo_hora_noturna_fim;
      EditText dialogoHoraNoturnaFim = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraNoturnaFim == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_noturna_inicio;
      EditText dialogoHoraNoturnaInicio = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraNoturnaInicio == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_noturna_percentual;
      EditText dialogoHoraNoturnaPercentual = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraNoturnaPercentual == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a TableLayout, even after all three children
      // were found.
      return new DialogoHoraNoturnaBinding((TableLayout) rootView, dialogoHoraNoturnaFim,
          dialogoHoraNoturnaInicio, dialogoHoraNoturnaPercentual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
