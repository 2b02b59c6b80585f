/*
 * Binds the content_batida layout, a RelativeLayout root with twenty-two required child views.
 * These range from text inputs and images to an AdView, a SwitchCompat and the project's own
 * CustomTime view. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves every child by ID in a fixed sequence and returns one object holding all of them as
 * final public fields. If a lookup fails, construction stops there and a NullPointerException
 * naming the missing ID is thrown, so code using an instance can read every field without null
 * checks.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.mega_ponto.Geral.CustomTime;
import com.zalletor.mega_ponto.R;

public final class ContentBatidaBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic lookup casts to the declared field type. If the view at batida_adView is not an
   * AdView, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final AdView batidaAdView;

  /**
   * batidaAnotacoesTexto and batidaAnotacoesTextoT come from two separate IDs,
   * batida_anotacoes_texto and batida_anotacoes_texto_t, typed as TextInputEditText and
   * TextInputLayout respectively, so they are distinct view objects.
   */
  @NonNull
  public final TextInputEditText batidaAnotacoesTexto;

  @NonNull
  public final TextInputLayout batidaAnotacoesTextoT;

  @NonNull
  public final TextView batidaAnotacoesTitulo;

  @NonNull
  public final ImageView batidaComprovante;

  @NonNull
  public final ConstraintLayout batidaConstraintlayout;

  /**
   * Typed as the project's CustomTime class, so a layout that puts a different view at
   * batida_custom_piker makes bind fail with ClassCastException.
   */
  @NonNull
  public final CustomTime batidaCustomPiker;

  @NonNull
  public final MaterialButton batidaData;

  @NonNull
  public final FrameLayout batidaFrameFoto;

  @NonNull
  public final ImageView batidaFrameSemFoto;

  @NonNull
  public final ImageView batidaIcon;

  @NonNull
  public final ImageView batidaLocalizacaoSatus;

  @NonNull
  public final TextView batidaLocalizacaoTitulo;

  @NonNull
  public final SwitchCompat batidaMarcado;

  /**
   * batidaNsr and batidaNsrT follow the same pairing as the anotacoes fields: batida_nsr is the
   * TextInputEditText and batida_nsr_t the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText batidaNsr;

  @NonNull
  public final TextInputLayout batidaNsrT;

  @NonNull
  public final TextView batidaNsrTitulo;

  @NonNull
  public final ImageView batidaOpcoesComprovante;

  @NonNull
  public final ProgressBar batidaProgressBar;

  /**
   * The last three fields come from IDs without the batida_ prefix: detalhe_batida_endereco,
   * detalhe_batida_mapa and scrollViewdb. They sit last here, in the constructor and in bind,
   * matching the alphabetical order of IDs in which every lookup runs.
   */
  @NonNull
  public final EditText detalheBatidaEndereco;

  @NonNull
  public final ImageButton detalheBatidaMapa;

  @NonNull
  public final ScrollView scrollViewdb;

  /**
   * Twenty-three parameters, in the same order as the fields, which bind passes positionally.
   * Several share a type: five ImageViews, three TextViews, two TextInputEditTexts and two
   * TextInputLayouts. Swapping two of them would still compile, so adding or reordering a view
   * means changing this list and the call in bind together.
   */
  private ContentBatidaBinding(@NonNull RelativeLayout rootView, @NonNull AdView batidaAdView,
      @NonNull TextInputEditText batidaAnotacoesTexto,
      @NonNull TextInputLayout batidaAnotacoesTextoT, @NonNull TextView batidaAnotacoesTitulo,
      @NonNull ImageView batidaComprovante, @NonNull ConstraintLayout batidaConstraintlayout,
      @NonNull CustomTime batidaCustomPiker, @NonNull MaterialButton batidaData,
      @NonNull FrameLayout batidaFrameFoto, @NonNull ImageView batidaFrameSemFoto,
      @NonNull ImageView batidaIcon, @NonNull ImageView batidaLocalizacaoSatus,
      @NonNull TextView batidaLocalizacaoTitulo, @NonNull SwitchCompat batidaMarcado,
      @NonNull TextInputEditText batidaNsr, @NonNull TextInputLayout batidaNsrT,
      @NonNull TextView batidaNsrTitulo, @NonNull ImageView batidaOpcoesComprovante,
      @NonNull ProgressBar batidaProgressBar, @NonNull EditText detalheBatidaEndereco,
      @NonNull ImageButton detalheBatidaMapa, @NonNull ScrollView scrollViewdb) {
    this.rootView = rootView;
    this.batidaAdView = batidaAdView;
    this.batidaAnotacoesTexto = batidaAnotacoesTexto;
    this.batidaAnotacoesTextoT = batidaAnotacoesTextoT;
    this.batidaAnotacoesTitulo = batidaAnotacoesTitulo;
    this.batidaComprovante = batidaComprovante;
    this.batidaConstraintlayout = batidaConstraintlayout;
    this.batidaCustomPiker = batidaCustomPiker;
    this.batidaData = batidaData;
    this.batidaFrameFoto = batidaFrameFoto;
    this.batidaFrameSemFoto = batidaFrameSemFoto;
    this.batidaIcon = batidaIcon;
    this.batidaLocalizacaoSatus = batidaLocalizacaoSatus;
    this.batidaLocalizacaoTitulo = batidaLocalizacaoTitulo;
    this.batidaMarcado = batidaMarcado;
    this.batidaNsr = batidaNsr;
    this.batidaNsrT = batidaNsrT;
    this.batidaNsrTitulo = batidaNsrTitulo;
    this.batidaOpcoesComprovante = batidaOpcoesComprovante;
    this.batidaProgressBar = batidaProgressBar;
    this.detalheBatidaEndereco = detalheBatidaEndereco;
    this.detalheBatidaMapa = detalheBatidaMapa;
    this.scrollViewdb = scrollViewdb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root are not turned into layout params
   * and the view is attached nowhere.
   */
  @NonNull
  public static ContentBatidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBatidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's RelativeLayout root,
    // which bind casts. Passing parent still lets the inflater build layout params for it, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_batida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBatidaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null the break
    // leaves id pointing at that view. For example, if the first six views resolve but
    // batida_custom_piker does not, control jumps out with id equal to R.id.batida_custom_piker.
    // The remaining fifteen lookups never run, and the message below names that ID.
    missingId: {
      id = R.id.batida_adView;
      AdView batidaAdView = ViewBindings.findChildViewById(rootView, id);
      if (batidaAdView == null) {
        break missingId;
      }

      id = R.id.batida_anotacoes_texto;
      TextInputEditText batidaAnotacoesTexto = ViewBindings.findChildViewById(rootView, id);
      if (batidaAnotacoesTexto == null) {
        break missingId;
      }

      id = R.id.batida_anotacoes_texto_t;
      TextInputLayout batidaAnotacoesTextoT = ViewBindings.findChildViewById(rootView, id);
      if (batidaAnotacoesTextoT == null) {
        break missingId;
      }

      id = R.id.batida_anotacoes_titulo;
      TextView batidaAnotacoesTitulo = ViewBindings.findChildViewById(rootView, id);
      if (batidaAnotacoesTitulo == null) {
        break missingId;
      }

      id = R.id.batida_comprovante;
      ImageView batidaComprovante = ViewBindings.findChildViewById(rootView, id);
      if (batidaComprovante == null) {
        break missingId;
      }

      id = R.id.batida_constraintlayout;
      ConstraintLayout batidaConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (batidaConstraintlayout == null) {
        break missingId;
      }

      id = R.id.batida_custom_piker;
      CustomTime batidaCustomPiker = ViewBindings.findChildViewById(rootView, id);
      if (batidaCustomPiker == null) {
        break missingId;
      }

      id = R.id.batida_data;
      MaterialButton batidaData = ViewBindings.findChildViewById(rootView, id);
      if (batidaData == null) {
        break missingId;
      }

      id = R.id.batida_frame_foto;
      FrameLayout batidaFrameFoto = ViewBindings.findChildViewById(rootView, id);
      if (batidaFrameFoto == null) {
        break missingId;
      }

      id = R.id.batida_frame_sem_foto;
      ImageView batidaFrameSemFoto = ViewBindings.findChildViewById(rootView, id);
      if (batidaFrameSemFoto == null) {
        break missingId;
      }

      id = R.id.batida_icon;
      ImageView batidaIcon = ViewBindings.findChildViewById(rootView, id);
      if (batidaIcon == null) {
        break missingId;
      }

      id = R.id.batida_localizacao_satus;
      ImageView batidaLocalizacaoSatus = ViewBindings.findChildViewById(rootView, id);
      if (batidaLocalizacaoSatus == null) {
        break missingId;
      }

      id = R.id.batida_localizacao_titulo;
      TextView batidaLocalizacaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (batidaLocalizacaoTitulo == null) {
        break missingId;
      }

      id = R.id.batida_marcado;
      SwitchCompat batidaMarcado = ViewBindings.findChildViewById(rootView, id);
      if (batidaMarcado == null) {
        break missingId;
      }

      id = R.id.batida_nsr;
      TextInputEditText batidaNsr = ViewBindings.findChildViewById(rootView, id);
      if (batidaNsr == null) {
        break missingId;
      }

      id = R.id.batida_nsr_t;
      TextInputLayout batidaNsrT = ViewBindings.findChildViewById(rootView, id);
      if (batidaNsrT == null) {
        break missingId;
      }

      id = R.id.batida_nsr_titulo;
      TextView batidaNsrTitulo = ViewBindings.findChildViewById(rootView, id);
      if (batidaNsrTitulo == null) {
        break missingId;
      }

      id = R.id.batida_opcoes_comprovante;
      ImageView batidaOpcoesComprovante = ViewBindings.findChildViewById(rootView, id);
      if (batidaOpcoesComprovante == null) {
        break missingId;
      }

      id = R.id.batida_progressBar;
      ProgressBar batidaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (batidaProgressBar == null) {
        break missingId;
      }

      id = R.id.detalhe_batida_endereco;
      EditText detalheBatidaEndereco = ViewBindings.findChildViewById(rootView, id);
      if (detalheBatidaEndereco == null) {
        break missingId;
      }

      id = R.id.detalhe_batida_mapa;
      ImageButton detalheBatidaMapa = ViewBindings.findChildViewById(rootView, id);
      if (detalheBatidaMapa == null) {
        break missingId;
      }

      id = R.id.scrollViewdb;
      ScrollView scrollViewdb = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewdb == null) {
        break missingId;
      }

      // Reached only once all twenty-two lookups have returned non-null. The RelativeLayout cast
      // on the root can still throw ClassCastException if bind was handed a root of another type.
      return new ContentBatidaBinding((RelativeLayout) rootView, batidaAdView, batidaAnotacoesTexto,
          batidaAnotacoesTextoT, batidaAnotacoesTitulo, batidaComprovante, batidaConstraintlayout,
          batidaCustomPiker, batidaData, batidaFrameFoto, batidaFrameSemFoto, batidaIcon,
          batidaLocalizacaoSatus, batidaLocalizacaoTitulo, batidaMarcado, batidaNsr, batidaNsrT,
          batidaNsrTitulo, batidaOpcoesComprovante, batidaProgressBar, detalheBatidaEndereco,
          detalheBatidaMapa, scrollViewdb);
    }
    // Reached only through a break. It is thrown as NullPointerException, so a caller that wants
    // to recover from a mismatched layout must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
