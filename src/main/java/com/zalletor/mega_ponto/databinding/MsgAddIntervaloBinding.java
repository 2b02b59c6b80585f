/*
 * Gives typed access to the controls of a ConstraintLayout-rooted layout: two check boxes, two
 * buttons and three text views. inflate builds the tree from the layout resource, may add it to a
 * parent, and passes the root to bind. bind requires all seven children, searched in field order,
 * and stops at the first one absent, reporting its id. Only after all are found does it cast the
 * root and call the private constructor, so the final fields stay tied to the tree they were built
 * from.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class MsgAddIntervaloBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox msgAddIntervaloAcrescenta;

  @NonNull
  public final Button msgAddIntervaloButtonSaida;

  @NonNull
  public final Button msgAddIntervaloButtonTempo;

  @NonNull
  public final CheckBox msgAddIntervaloMarcarAgora;

  @NonNull
  public final TextView msgAddIntervaloMensagem;

  @NonNull
  public final TextView msgAddIntervaloSaidaTitulo;

  @NonNull
  public final TextView msgAddIntervaloTempoTitulo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them unchecked.
   */
  private MsgAddIntervaloBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox msgAddIntervaloAcrescenta, @NonNull Button msgAddIntervaloButtonSaida,
      @NonNull Button msgAddIntervaloButtonTempo, @NonNull CheckBox msgAddIntervaloMarcarAgora,
      @NonNull TextView msgAddIntervaloMensagem, @NonNull TextView msgAddIntervaloSaidaTitulo,
      @NonNull TextView msgAddIntervaloTempoTitulo) {
    this.rootView = rootView;
    this.msgAddIntervaloAcrescenta = msgAddIntervaloAcrescenta;
    this.msgAddIntervaloButtonSaida = msgAddIntervaloButtonSaida;
    this.msgAddIntervaloButtonTempo = msgAddIntervaloButtonTempo;
    this.msgAddIntervaloMarcarAgora = msgAddIntervaloMarcarAgora;
    this.msgAddIntervaloMensagem = msgAddIntervaloMensagem;
    this.msgAddIntervaloSaidaTitulo = msgAddIntervaloSaidaTitulo;
    this.msgAddIntervaloTempoTitulo = msgAddIntervaloTempoTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgAddIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgAddIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to parent while
    // keeping it detached, so attaching is done explicitly below.
    View root = inflater.inflate(R.layout.msg_add_intervalo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgAddIntervaloBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.msg_add_intervalo_acrescenta;
      // The variable's type sets the expected class, so a view with this id that is not a CheckBox
      // fails with ClassCastException here; each later lookup checks its own type the same way.
      CheckBox msgAddIntervaloAcrescenta = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloAcrescenta == null) {
        break missingId;
      }

      id = R.id.msg_add_intervalo_button_saida;
      Button msgAddIntervaloButtonSaida = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloButtonSaida == null) {
        break missingId;
      }

      id = R.id.msg_add_intervalo_button_tempo;
      Button msgAddIntervaloButtonTempo = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloButtonTempo == null) {
        break missingId;
      }

      // Example: if msg_add_intervalo_marcar_agora is absent, the first three lookups succeed, id
      // is left at this value, the remaining three lookups never run, and the message names this
      // id.
      id = R.id.msg_add_intervalo_marcar_agora;
      CheckBox msgAddIntervaloMarcarAgora = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloMarcarAgora == null) {
        break missingId;
      }

      id = R.id.msg_add_intervalo_mensagem;
      TextView msgAddIntervaloMensagem = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloMensagem == null) {
        break missingId;
      }

      id = R.id.msg_add_intervalo_saida_titulo;
      TextView msgAddIntervaloSaidaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloSaidaTitulo == null) {
        break missingId;
      }

      id = R.id.msg_add_intervalo_tempo_titulo;
      TextView msgAddIntervaloTempoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (msgAddIntervaloTempoTitulo == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new MsgAddIntervaloBinding((ConstraintLayout) rootView, msgAddIntervaloAcrescenta,
          msgAddIntervaloButtonSaida, msgAddIntervaloButtonTempo, msgAddIntervaloMarcarAgora,
          msgAddIntervaloMensagem, msgAddIntervaloSaidaTitulo, msgAddIntervaloTempoTitulo);
    }
    // getResourceName converts the recorded id into its package:type/entry name through rootView's
    // resources, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
