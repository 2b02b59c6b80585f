/*
 * Wraps the dialogo_adicionais layout, whose root is a TableLayout, as a ViewBinding holding two
 * EditText fields. inflate builds the layout and passes its root to bind, which finds both views
 * by id or throws naming the first one missing.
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

public final class DialogoAdicionaisBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final EditText dialogoAdicionaisInsalubridade;

  @NonNull
  public final EditText dialogoAdicionaisPericulosidade;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private DialogoAdicionaisBinding(@NonNull TableLayout rootView,
      @NonNull EditText dialogoAdicionaisInsalubridade,
      @NonNull EditText dialogoAdicionaisPericulosidade) {
    this.rootView = rootView;
    this.dialogoAdicionaisInsalubridade = dialogoAdicionaisInsalubridade;
    this.dialogoAdicionaisPericulosidade = dialogoAdicionaisPericulosidade;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoAdicionaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoAdicionaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialogo_adicionais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoAdicionaisBinding bind(@NonNull View rootView) {
    int id;
    // A null first lookup breaks out before the second runs.
    missingId: {
      id = R.id.dialogo_adicionais_insalubridade;
      EditText dialogoAdicionaisInsalubridade = ViewBindings.findChildViewById(rootView, id);
      if (dialogoAdicionaisInsalubridade == null) {
        break missingId;
      }

      id = R.id.dialogo_adicionais_periculosidade;
      EditText dialogoAdicionaisPericulosidade = ViewBindings.findChildViewById(rootView, id);
      if (dialogoAdicionaisPericulosidade == null) {
        break missingId;
      }

      return new DialogoAdicionaisBinding((TableLayout) rootView, dialogoAdicionaisInsalubridade,
          dialogoAdicionaisPericulosidade);
    }
    // Example: if only dialogo_adicionais_periculosidade is missing, the first lookup passes and
    // the message names that second view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
