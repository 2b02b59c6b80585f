/*
 * Binds the activity_alerta layout, a RelativeLayout screen holding a close button, several text
 * fields, an icon and five included sub-layouts. bind looks up each required child by id in a
 * fixed order, wraps each include in its own binding class, and fails on the first id it does not
 * find. inflate only builds the tree and hands it to bind. All fields are final, so one instance
 * keeps the same views for its whole life.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.zalletor.mega_ponto.R;

public final class ActivityAlertaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DownloadButtonProgress alertaFechar;

  @NonNull
  public final TextView alertaHora;

  /**
   * The five Alerta* fields are bindings of included sub-layouts; their inner views are reached
   * through these objects, not directly from this class.
   */
  @NonNull
  public final AlertaContaineBotoesDeslizantesBinding alertaLayoutBotoes;

  @NonNull
  public final AlertaContaineConfigBinding alertaLayoutConfig;

  @NonNull
  public final AlertaContaineDesligarBinding alertaLayoutDeligar;

  @NonNull
  public final AlertaContainerOpcoesBinding alertaLayoutOpcoes;

  @NonNull
  public final AlertaContaineSonecaBinding alertaLayoutSoneca;

  @NonNull
  public final TextView alertaNomeEmprego;

  @NonNull
  public final TextView alertaSegundos;

  @NonNull
  public final TextView alertaTexto;

  @NonNull
  public final TextView alertaTitulo;

  @NonNull
  public final ImageView configIcone0;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rooAlerta;

  /**
   * Takes views that bind has already checked for null; because the constructor is private, bind
   * is the only way to build an instance.
   */
  private ActivityAlertaBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadButtonProgress alertaFechar, @NonNull TextView alertaHora,
      @NonNull AlertaContaineBotoesDeslizantesBinding alertaLayoutBotoes,
      @NonNull AlertaContaineConfigBinding alertaLayoutConfig,
      @NonNull AlertaContaineDesligarBinding alertaLayoutDeligar,
      @NonNull AlertaContainerOpcoesBinding alertaLayoutOpcoes,
      @NonNull AlertaContaineSonecaBinding alertaLayoutSoneca, @NonNull TextView alertaNomeEmprego,
      @NonNull TextView alertaSegundos, @NonNull TextView alertaTexto,
      @NonNull TextView alertaTitulo, @NonNull ImageView configIcone0,
      @NonNull RelativeLayout rooAlerta) {
    this.rootView = rootView;
    this.alertaFechar = alertaFechar;
    this.alertaHora = alertaHora;
    this.alertaLayoutBotoes = alertaLayoutBotoes;
    this.alertaLayoutConfig = alertaLayoutConfig;
    this.alertaLayoutDeligar = alertaLayoutDeligar;
    this.alertaLayoutOpcoes = alertaLayoutOpcoes;
    this.alertaLayoutSoneca = alertaLayoutSoneca;
    this.alertaNomeEmprego = alertaNomeEmprego;
    this.alertaSegundos = alertaSegundos;
    this.alertaTexto = alertaTexto;
    this.alertaTitulo = alertaTitulo;
    this.configIcone0 = configIcone0;
    this.rooAlerta = rooAlerta;
  }

  /**
   * Returns the same RelativeLayout that is also stored as rooAlerta.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the inflated root gets no parent to supply layout parameters and is
   * left unattached.
   */
  @NonNull
  public static ActivityAlertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added after
    // inflation, which needs a non-null parent, and bind then runs on the attached tree.
    View root = inflater.inflate(R.layout.activity_alerta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from alerta_fechar to config_icone0. The first missing one decides which id the
   * exception names, so when two views are missing only the earlier one is reported.
   */
  @NonNull
  public static ActivityAlertaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.alerta_fechar;
      DownloadButtonProgress alertaFechar = ViewBindings.findChildViewById(rootView, id);
      if (alertaFechar == null) {
        break missingId;
      }

      id = R.id.alerta_hora;
      TextView alertaHora = ViewBindings.findChildViewById(rootView, id);
      if (alertaHora == null) {
        break missingId;
      }

      id = R.id.alerta_layout_botoes;
      // Each include is found as a plain View under its include id and only then wrapped by its
      // binding class, so the include tag must carry that id.
      View alertaLayoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayoutBotoes == null) {
        break missingId;
      }
      AlertaContaineBotoesDeslizantesBinding binding_alertaLayoutBotoes = AlertaContaineBotoesDeslizantesBinding.bind(alertaLayoutBotoes);

      id = R.id.alerta_layout_config;
      View alertaLayoutConfig = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayoutConfig == null) {
        break missingId;
      }
      AlertaContaineConfigBinding binding_alertaLayoutConfig = AlertaContaineConfigBinding.bind(alertaLayoutConfig);

      id = R.id.alerta_layout_deligar;
      View alertaLayoutDeligar = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayoutDeligar == null) {
        break missingId;
      }
      AlertaContaineDesligarBinding binding_alertaLayoutDeligar = AlertaContaineDesligarBinding.bind(alertaLayoutDeligar);

      id = R.id.alerta_layout_opcoes;
      View alertaLayoutOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayoutOpcoes == null) {
        break missingId;
      }
      AlertaContainerOpcoesBinding binding_alertaLayoutOpcoes = AlertaContainerOpcoesBinding.bind(alertaLayoutOpcoes);

      id = R.id.alerta_layout_soneca;
      View alertaLayoutSoneca = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayoutSoneca == null) {
        break missingId;
      }
      AlertaContaineSonecaBinding binding_alertaLayoutSoneca = AlertaContaineSonecaBinding.bind(alertaLayoutSoneca);

      id = R.id.alerta_nome_emprego;
      TextView alertaNomeEmprego = ViewBindings.findChildViewById(rootView, id);
      if (alertaNomeEmprego == null) {
        break missingId;
      }

      id = R.id.alerta_segundos;
      TextView alertaSegundos = ViewBindings.findChildViewById(rootView, id);
      if (alertaSegundos == null) {
        break missingId;
      }

      id = R.id.alerta_texto;
      TextView alertaTexto = ViewBindings.findChildViewById(rootView, id);
      if (alertaTexto == null) {
        break missingId;
      }

      id = R.id.alerta_titulo;
      TextView alertaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (alertaTitulo == null) {
        break missingId;
      }

      id = R.id.config_icone0;
      // config_icone0 is the last lookup; getting past it means all twelve ids were found.
      ImageView configIcone0 = ViewBindings.findChildViewById(rootView, id);
      if (configIcone0 == null) {
        break missingId;
      }

      // No lookup for the root: the same rootView is cast and reused, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the constructor runs.
      RelativeLayout rooAlerta = (RelativeLayout) rootView;

      return new ActivityAlertaBinding((RelativeLayout) rootView, alertaFechar, alertaHora,
          binding_alertaLayoutBotoes, binding_alertaLayoutConfig, binding_alertaLayoutDeligar,
          binding_alertaLayoutOpcoes, binding_alertaLayoutSoneca, alertaNomeEmprego, alertaSegundos,
          alertaTexto, alertaTitulo, configIcone0, rooAlerta);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.zalletor.mega_ponto:id/alerta_hora" when alerta_hora is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; once any lookup fails, nothing is
    // bound or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
