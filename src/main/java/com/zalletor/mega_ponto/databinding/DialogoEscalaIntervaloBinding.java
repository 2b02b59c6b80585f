/*
 * Binds the dialogo_escala_intervalo layout to typed references. inflate builds the view tree,
 * rooted at a RelativeLayout, from the layout resource and hands it to bind. bind then looks up
 * twelve views by id: an ImageButton, two RelativeLayouts, a ListView and eight text views. All
 * are passed to the private constructor, so an instance exists only when every one was found.
 * Callers fill the texts and the list through the public fields and display getRoot. A missing id
 * stops binding with a NullPointerException naming it.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoEscalaIntervaloBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageButton, not a Button; a plain Button under this id would fail the typed assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ImageButton dialogoEscalaIntervaloBotao;

  /**
   * A RelativeLayout container that bind finds by id like any widget.
   */
  @NonNull
  public final RelativeLayout dialogoEscalaIntervaloCabecalho;

  @NonNull
  public final TextView dialogoEscalaIntervaloCabecalhoInterfere;

  /**
   * The only list in this layout; bind checks only that it exists, so the adapter must be set by
   * the caller after binding.
   */
  @NonNull
  public final ListView dialogoEscalaIntervaloCabecalhoListview;

  @NonNull
  public final TextView dialogoEscalaIntervaloCabecalhoOpcoes;

  @NonNull
  public final TextView dialogoEscalaIntervaloCabecalhoSaida;

  @NonNull
  public final TextView dialogoEscalaIntervaloCabecalhoTempo;

  /**
   * A second inner RelativeLayout, distinct from the root and from the header container above.
   */
  @NonNull
  public final RelativeLayout dialogoEscalaIntervaloLayout1;

  @NonNull
  public final TextView dialogoEscalaIntervaloLegenda;

  @NonNull
  public final TextView dialogoEscalaIntervaloTexto;

  @NonNull
  public final TextView dialogoEscalaIntervaloTitulo;

  @NonNull
  public final TextView dialogoEscalaIntervaloTotal;

  /**
   * Private so that bind is the single entry point and every field is set to a checked, non-null
   * view.
   */
  private DialogoEscalaIntervaloBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton dialogoEscalaIntervaloBotao,
      @NonNull RelativeLayout dialogoEscalaIntervaloCabecalho,
      @NonNull TextView dialogoEscalaIntervaloCabecalhoInterfere,
      @NonNull ListView dialogoEscalaIntervaloCabecalhoListview,
      @NonNull TextView dialogoEscalaIntervaloCabecalhoOpcoes,
      @NonNull TextView dialogoEscalaIntervaloCabecalhoSaida,
      @NonNull TextView dialogoEscalaIntervaloCabecalhoTempo,
      @NonNull RelativeLayout dialogoEscalaIntervaloLayout1,
      @NonNull TextView dialogoEscalaIntervaloLegenda, @NonNull TextView dialogoEscalaIntervaloTexto,
      @NonNull TextView dialogoEscalaIntervaloTitulo, @NonNull TextView dialogoEscalaIntervaloTotal) {
    this.rootView = rootView;
    this.dialogoEscalaIntervaloBotao = dialogoEscalaIntervaloBotao;
    this.dialogoEscalaIntervaloCabecalho = dialogoEscalaIntervaloCabecalho;
    this.dialogoEscalaIntervaloCabecalhoInterfere = dialogoEscalaIntervaloCabecalhoInterfere;
    this.dialogoEscalaIntervaloCabecalhoListview = dialogoEscalaIntervaloCabecalhoListview;
    this.dialogoEscalaIntervaloCabecalhoOpcoes = dialogoEscalaIntervaloCabecalhoOpcoes;
    this.dialogoEscalaIntervaloCabecalhoSaida = dialogoEscalaIntervaloCabecalhoSaida;
    this.dialogoEscalaIntervaloCabecalhoTempo = dialogoEscalaIntervaloCabecalhoTempo;
    this.dialogoEscalaIntervaloLayout1 = dialogoEscalaIntervaloLayout1;
    this.dialogoEscalaIntervaloLegenda = dialogoEscalaIntervaloLegenda;
    this.dialogoEscalaIntervaloTexto = dialogoEscalaIntervaloTexto;
    this.dialogoEscalaIntervaloTitulo = dialogoEscalaIntervaloTitulo;
    this.dialogoEscalaIntervaloTotal = dialogoEscalaIntervaloTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static DialogoEscalaIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoEscalaIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_escala_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout lacking any of the twelve ids fails
    // right at inflation.
    return bind(root);
  }

  @NonNull
  public static DialogoEscalaIntervaloBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogo_escala_intervalo_botao;
      ImageButton dialogoEscalaIntervaloBotao = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloBotao == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho;
      RelativeLayout dialogoEscalaIntervaloCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalho == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho_interfere;
      TextView dialogoEscalaIntervaloCabecalhoInterfere = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalhoInterfere == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho_listview;
      ListView dialogoEscalaIntervaloCabecalhoListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalhoListview == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho_opcoes;
      TextView dialogoEscalaIntervaloCabecalhoOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalhoOpcoes == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho_saida;
      TextView dialogoEscalaIntervaloCabecalhoSaida = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalhoSaida == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_cabecalho_tempo;
      TextView dialogoEscalaIntervaloCabecalhoTempo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloCabecalhoTempo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_layout1;
      RelativeLayout dialogoEscalaIntervaloLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloLayout1 == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_legenda;
      TextView dialogoEscalaIntervaloLegenda = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloLegenda == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_texto;
      TextView dialogoEscalaIntervaloTexto = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloTexto == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_titulo;
      TextView dialogoEscalaIntervaloTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloTitulo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_intervalo_total;
      TextView dialogoEscalaIntervaloTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaIntervaloTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // after all twelve lookups succeed.
      return new DialogoEscalaIntervaloBinding((RelativeLayout) rootView, dialogoEscalaIntervaloBotao,
          dialogoEscalaIntervaloCabecalho, dialogoEscalaIntervaloCabecalhoInterfere,
          dialogoEscalaIntervaloCabecalhoListview, dialogoEscalaIntervaloCabecalhoOpcoes,
          dialogoEscalaIntervaloCabecalhoSaida, dialogoEscalaIntervaloCabecalhoTempo,
          dialogoEscalaIntervaloLayout1, dialogoEscalaIntervaloLegenda, dialogoEscalaIntervaloTexto,
          dialogoEscalaIntervaloTitulo, dialogoEscalaIntervaloTotal);
    }
    // Only reached by a break. If, say, the first seven views resolve and
    // dialogo_escala_intervalo_layout1 does not, id holds that resource and getResourceName turns
    // it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
