/*
 * Binds the three buttons of alerta_containe_botoes_deslizantes and its root ConstraintLayout.
 * inflate builds the view tree and may attach it to a parent, then hands the root to bind. bind
 * looks up each button by id and throws if any is absent, so a binding object only ever exists
 * with all of its fields set.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

/**
 * Binding for alerta_containe_botoes_deslizantes, the alarm screen's first panel: snooze, turn off
 * and more options. getRoot and alertaLayoutBotoes1 return the same object.
 */
public final class AlertaContaineBotoesDeslizantesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alertaBotoesAdiar;

  @NonNull
  public final AppCompatButton alertaBotoesDesligar;

  @NonNull
  public final AppCompatButton alertaBotoesOpcoes;

  @NonNull
  public final ConstraintLayout alertaLayoutBotoes1;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private AlertaContaineBotoesDeslizantesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alertaBotoesAdiar, @NonNull AppCompatButton alertaBotoesDesligar,
      @NonNull AppCompatButton alertaBotoesOpcoes, @NonNull ConstraintLayout alertaLayoutBotoes1) {
    this.rootView = rootView;
    this.alertaBotoesAdiar = alertaBotoesAdiar;
    this.alertaBotoesDesligar = alertaBotoesDesligar;
    this.alertaBotoesOpcoes = alertaBotoesOpcoes;
    this.alertaLayoutBotoes1 = alertaLayoutBotoes1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaContaineBotoesDeslizantesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaContaineBotoesDeslizantesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching and is added to the parent afterwards, so
    // bind gets the layout's own root rather than the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.alerta_containe_botoes_deslizantes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaContaineBotoesDeslizantesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The buttons are looked up in the order adiar, desligar, opcoes, and id holds the last one
      // tried. So if several are missing, only the first missing one is reported.
      id = R.id.alerta_botoes_adiar;
      AppCompatButton alertaBotoesAdiar = ViewBindings.findChildViewById(rootView, id);
      if (alertaBotoesAdiar == null) {
        break missingId;
      }

      id = R.id.alerta_botoes_desligar;
      AppCompatButton alertaBotoesDesligar = ViewBindings.findChildViewById(rootView, id);
      if (alertaBotoesDesligar == null) {
        break missingId;
      }

      id = R.id.alerta_botoes_opcoes;
      AppCompatButton alertaBotoesOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (alertaBotoesOpcoes == null) {
        break missingId;
      }

      // The root is cast, not looked up: inside activity_alerta the include's id
      // alerta_layout_botoes replaces the root's own id.
      ConstraintLayout alertaLayoutBotoes1 = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, these casts throw ClassCastException rather than
      // the NullPointerException below.
      return new AlertaContaineBotoesDeslizantesBinding((ConstraintLayout) rootView,
          alertaBotoesAdiar, alertaBotoesDesligar, alertaBotoesOpcoes, alertaLayoutBotoes1);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
