/*
 * Binds the dialogo_escala_inicio layout, a RelativeLayout root with two text views. inflate
 * builds the tree and calls bind. bind requires both views, and the root to be a RelativeLayout,
 * before calling the private constructor. Otherwise it throws, naming the first missing id.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoEscalaInicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogEscalaInicioTexto;

  @NonNull
  public final TextView dialogEscalaInicioTextoTitulo;

  /**
   * Private, so only bind can build an instance once both lookups have succeeded.
   */
  private DialogoEscalaInicioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogEscalaInicioTexto,
      @NonNull TextView dialogEscalaInicioTextoTitulo) {
    this.rootView = rootView;
    this.dialogEscalaInicioTexto = dialogEscalaInicioTexto;
    this.dialogEscalaInicioTextoTitulo = dialogEscalaInicioTextoTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoEscalaInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoEscalaInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params; attaching happens in the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_escala_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoEscalaInicioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_escala_inicio_texto;
      TextView dialogEscalaInicioTexto = ViewBindings.findChildViewById(rootView, id);
      if (dialogEscalaInicioTexto == null) {
        break missingId;
      }

      id = R.id.dialog_escala_inicio_texto_titulo;
      TextView dialogEscalaInicioTextoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEscalaInicioTextoTitulo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new DialogoEscalaInicioBinding((RelativeLayout) rootView, dialogEscalaInicioTexto,
          dialogEscalaInicioTextoTitulo);
    }
    // id still holds the lookup that returned null, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
