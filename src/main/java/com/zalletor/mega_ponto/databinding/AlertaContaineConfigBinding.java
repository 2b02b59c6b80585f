/*
 * Binds the views of the alerta_containe_config layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a view that is already inflated. It looks up three
 * required children by id, casts the root to ConstraintLayout and hands everything to the private
 * constructor. A missing child ends construction with a NullPointerException naming the first
 * absent id, so a returned instance has every field set.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class AlertaContaineConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertaConfigVoltar;

  @NonNull
  public final AppCompatTextView alertaDesligarConfiguracaoTitulo;

  @NonNull
  public final AppCompatTextView alertaDesligarDescansoTitulo;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments, so
   * no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout alertaLayoutConfig1;

  private AlertaContaineConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertaConfigVoltar,
      @NonNull AppCompatTextView alertaDesligarConfiguracaoTitulo,
      @NonNull AppCompatTextView alertaDesligarDescansoTitulo,
      @NonNull ConstraintLayout alertaLayoutConfig1) {
    this.rootView = rootView;
    this.alertaConfigVoltar = alertaConfigVoltar;
    this.alertaDesligarConfiguracaoTitulo = alertaDesligarConfiguracaoTitulo;
    this.alertaDesligarDescansoTitulo = alertaDesligarDescansoTitulo;
    this.alertaLayoutConfig1 = alertaLayoutConfig1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the detached case: with a null parent the inflated root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static AlertaContaineConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaContaineConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent is still used to build the root's layout params.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.alerta_containe_config, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaContaineConfigBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names the first one
      // checked, alerta_config_voltar.
      id = R.id.alerta_config_voltar;
      ImageView alertaConfigVoltar = ViewBindings.findChildViewById(rootView, id);
      if (alertaConfigVoltar == null) {
        break missingId;
      }

      id = R.id.alerta_desligar_configuracao_titulo;
      AppCompatTextView alertaDesligarConfiguracaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarConfiguracaoTitulo == null) {
        break missingId;
      }

      id = R.id.alerta_desligar_descanso_titulo;
      AppCompatTextView alertaDesligarDescansoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarDescansoTitulo == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view exception. It only runs after all three children were found.
      ConstraintLayout alertaLayoutConfig1 = (ConstraintLayout) rootView;

      return new AlertaContaineConfigBinding((ConstraintLayout) rootView, alertaConfigVoltar,
          alertaDesligarConfiguracaoTitulo, alertaDesligarDescansoTitulo, alertaLayoutConfig1);
    }
    // The name has the form package:type/entry, for example
    // com.zalletor.mega_ponto:id/alerta_config_voltar when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
