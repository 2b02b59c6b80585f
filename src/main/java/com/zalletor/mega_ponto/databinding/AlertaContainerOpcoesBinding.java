/*
 * Binds the views of the alerta_container_opcoes layout: five ImageViews, two TextViews and the
 * ConstraintLayout root. Callers either inflate through one of the inflate overloads, which
 * delegate to bind, or call bind on an existing view. bind first casts the root, then looks up
 * seven children by id in a fixed order. Any absent child aborts with a NullPointerException
 * naming the first id not found, so every public field of a returned instance is non-null.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class AlertaContainerOpcoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout alertaLayoutOpcoes1;

  @NonNull
  public final ImageView alertaOpcoesAbrir;

  @NonNull
  public final ImageView alertaOpcoesConfigurar;

  @NonNull
  public final ImageView alertaOpcoesDesligar;

  @NonNull
  public final ImageView alertaOpcoesSoneca;

  @NonNull
  public final ImageView alertaOpcoesVoltar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private AlertaContainerOpcoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertaLayoutOpcoes1, @NonNull ImageView alertaOpcoesAbrir,
      @NonNull ImageView alertaOpcoesConfigurar, @NonNull ImageView alertaOpcoesDesligar,
      @NonNull ImageView alertaOpcoesSoneca, @NonNull ImageView alertaOpcoesVoltar,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.alertaLayoutOpcoes1 = alertaLayoutOpcoes1;
    this.alertaOpcoesAbrir = alertaOpcoesAbrir;
    this.alertaOpcoesConfigurar = alertaOpcoesConfigurar;
    this.alertaOpcoesDesligar = alertaOpcoesDesligar;
    this.alertaOpcoesSoneca = alertaOpcoesSoneca;
    this.alertaOpcoesVoltar = alertaOpcoesVoltar;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaContainerOpcoesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching, so the view it returns is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaContainerOpcoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, the view bind
    // works on. Attaching, if wanted, follows.
    View root = inflater.inflate(R.layout.alerta_container_opcoes, parent, false);
    // Attaching requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaContainerOpcoesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Unlike the other children, the root is cast before any lookup. A root of the wrong type
      // fails immediately with ClassCastException, before any missing child can be reported.
      ConstraintLayout alertaLayoutOpcoes1 = (ConstraintLayout) rootView;

      // The five icons are checked first and the two TextViews last. If alerta_opcoes_soneca and
      // textView6 were both missing, only alerta_opcoes_soneca would be named.
      id = R.id.alerta_opcoes_abrir;
      ImageView alertaOpcoesAbrir = ViewBindings.findChildViewById(rootView, id);
      if (alertaOpcoesAbrir == null) {
        break missingId;
      }

      id = R.id.alerta_opcoes_configurar;
      ImageView alertaOpcoesConfigurar = ViewBindings.findChildViewById(rootView, id);
      if (alertaOpcoesConfigurar == null) {
        break missingId;
      }

      id = R.id.alerta_opcoes_desligar;
      ImageView alertaOpcoesDesligar = ViewBindings.findChildViewById(rootView, id);
      if (alertaOpcoesDesligar == null) {
        break missingId;
      }

      id = R.id.alerta_opcoes_soneca;
      ImageView alertaOpcoesSoneca = ViewBindings.findChildViewById(rootView, id);
      if (alertaOpcoesSoneca == null) {
        break missingId;
      }

      id = R.id.alerta_opcoes_voltar;
      ImageView alertaOpcoesVoltar = ViewBindings.findChildViewById(rootView, id);
      if (alertaOpcoesVoltar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as alertaLayoutOpcoes1.
      return new AlertaContainerOpcoesBinding((ConstraintLayout) rootView, alertaLayoutOpcoes1,
          alertaOpcoesAbrir, alertaOpcoesConfigurar, alertaOpcoesDesligar, alertaOpcoesSoneca,
          alertaOpcoesVoltar, textView5, textView6);
    }
    // id still holds the value assigned before the failing lookup, which gives the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
