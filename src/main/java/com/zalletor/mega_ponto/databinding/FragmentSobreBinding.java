/*
 * Binds the views of the fragment_sobre layout into typed, non-null fields. Both inflate methods
 * inflate that layout and pass its root to bind, which checks each child id in turn and throws
 * naming the first one that is absent. The root is a ScrollView and is exposed twice, through
 * getRoot and through propagandaScrollView, which hold the same reference.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalletor.mega_ponto.R;

public final class FragmentSobreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final ScrollView propagandaScrollView;

  @NonNull
  public final AppCompatButton sobreAvaliar;

  @NonNull
  public final ImageView sobreBanner;

  /**
   * Declared as MaterialButton while the other three buttons are AppCompatButton; the view under
   * its id must be a MaterialButton, or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final MaterialButton sobreBotaoNovaVersao;

  @NonNull
  public final AppCompatButton sobreCompartinhar;

  @NonNull
  public final AppCompatButton sobreCurtir;

  @NonNull
  public final TextView sobreDesenvolvidorPor;

  @NonNull
  public final LinearLayout sobreLinear1;

  @NonNull
  public final TextView sobreMensagem;

  @NonNull
  public final TextView sobreNomeDesenvolvedor;

  @NonNull
  public final ProgressBar sobreProgressBar;

  @NonNull
  public final TextView sobreSite;

  @NonNull
  public final TextView sobreTextVersao;

  @NonNull
  public final TextView sobreUltimaVersaoInstalada;

  @NonNull
  public final LinearLayout sobreVersaoNumero;

  /**
   * Private; only bind calls it, after each lookup has returned non-null, and it stores the
   * references without further checks.
   */
  private FragmentSobreBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView propagandaScrollView, @NonNull AppCompatButton sobreAvaliar,
      @NonNull ImageView sobreBanner, @NonNull MaterialButton sobreBotaoNovaVersao,
      @NonNull AppCompatButton sobreCompartinhar, @NonNull AppCompatButton sobreCurtir,
      @NonNull TextView sobreDesenvolvidorPor, @NonNull LinearLayout sobreLinear1,
      @NonNull TextView sobreMensagem, @NonNull TextView sobreNomeDesenvolvedor,
      @NonNull ProgressBar sobreProgressBar, @NonNull TextView sobreSite,
      @NonNull TextView sobreTextVersao, @NonNull TextView sobreUltimaVersaoInstalada,
      @NonNull LinearLayout sobreVersaoNumero) {
    this.rootView = rootView;
    this.propagandaScrollView = propagandaScrollView;
    this.sobreAvaliar = sobreAvaliar;
    this.sobreBanner = sobreBanner;
    this.sobreBotaoNovaVersao = sobreBotaoNovaVersao;
    this.sobreCompartinhar = sobreCompartinhar;
    this.sobreCurtir = sobreCurtir;
    this.sobreDesenvolvidorPor = sobreDesenvolvidorPor;
    this.sobreLinear1 = sobreLinear1;
    this.sobreMensagem = sobreMensagem;
    this.sobreNomeDesenvolvedor = sobreNomeDesenvolvedor;
    this.sobreProgressBar = sobreProgressBar;
    this.sobreSite = sobreSite;
    this.sobreTextVersao = sobreTextVersao;
    this.sobreUltimaVersaoInstalada = sobreUltimaVersaoInstalada;
    this.sobreVersaoNumero = sobreVersaoNumero;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and the layout_ attributes
    // on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root itself; a given parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_sobre, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSobreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    ScrollView propagandaScrollView = (ScrollView) rootView;

    // The root was cast just above, so a root that is not a ScrollView throws ClassCastException
    // before any child lookup, while absent children below end in the missing-id message.
    int id;
    missingId: {
      id = R.id.sobre_avaliar;
      AppCompatButton sobreAvaliar = ViewBindings.findChildViewById(rootView, id);
      if (sobreAvaliar == null) {
        break missingId;
      }

      id = R.id.sobre_banner;
      ImageView sobreBanner = ViewBindings.findChildViewById(rootView, id);
      if (sobreBanner == null) {
        break missingId;
      }

      id = R.id.sobre_botao_nova_versao;
      MaterialButton sobreBotaoNovaVersao = ViewBindings.findChildViewById(rootView, id);
      if (sobreBotaoNovaVersao == null) {
        break missingId;
      }

      id = R.id.sobre_compartinhar;
      AppCompatButton sobreCompartinhar = ViewBindings.findChildViewById(rootView, id);
      if (sobreCompartinhar == null) {
        break missingId;
      }

      id = R.id.sobre_curtir;
      AppCompatButton sobreCurtir = ViewBindings.findChildViewById(rootView, id);
      if (sobreCurtir == null) {
        break missingId;
      }

      id = R.id.sobre_desenvolvidor_por;
      TextView sobreDesenvolvidorPor = ViewBindings.findChildViewById(rootView, id);
      if (sobreDesenvolvidorPor == null) {
        break missingId;
      }

      id = R.id.sobre_linear1;
      LinearLayout sobreLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (sobreLinear1 == null) {
        break missingId;
      }

      id = R.id.sobre_mensagem;
      TextView sobreMensagem = ViewBindings.findChildViewById(rootView, id);
      if (sobreMensagem == null) {
        break missingId;
      }

      id = R.id.sobre_nome_desenvolvedor;
      TextView sobreNomeDesenvolvedor = ViewBindings.findChildViewById(rootView, id);
      if (sobreNomeDesenvolvedor == null) {
        break missingId;
      }

      id = R.id.sobre_progressBar;
      ProgressBar sobreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sobreProgressBar == null) {
        break missingId;
      }

      id = R.id.sobre_site;
      TextView sobreSite = ViewBindings.findChildViewById(rootView, id);
      if (sobreSite == null) {
        break missingId;
      }

      id = R.id.sobre_textVersao;
      TextView sobreTextVersao = ViewBindings.findChildViewById(rootView, id);
      if (sobreTextVersao == null) {
        break missingId;
      }

      id = R.id.sobre_ultima_versao_instalada;
      TextView sobreUltimaVersaoInstalada = ViewBindings.findChildViewById(rootView, id);
      if (sobreUltimaVersaoInstalada == null) {
        break missingId;
      }

      // Last lookup. For example, if sobre_banner is absent, id is R.id.sobre_banner when break
      // runs, and this and the other later lookups are never made.
      id = R.id.sobre_versao_numero;
      LinearLayout sobreVersaoNumero = ViewBindings.findChildViewById(rootView, id);
      if (sobreVersaoNumero == null) {
        break missingId;
      }

      // rootView is passed both as the root and as propagandaScrollView, so the two fields hold
      // the same reference.
      return new FragmentSobreBinding((ScrollView) rootView, propagandaScrollView, sobreAvaliar,
          sobreBanner, sobreBotaoNovaVersao, sobreCompartinhar, sobreCurtir, sobreDesenvolvidorPor,
          sobreLinear1, sobreMensagem, sobreNomeDesenvolvedor, sobreProgressBar, sobreSite,
          sobreTextVersao, sobreUltimaVersaoInstalada, sobreVersaoNumero);
    }
    // Reached only by break; id still holds the id whose lookup returned null, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
