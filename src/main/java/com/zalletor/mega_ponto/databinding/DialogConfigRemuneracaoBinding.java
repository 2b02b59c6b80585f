/*
 * Wraps the dialog_config_remuneracao layout as a ViewBinding. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up fourteen required child views by id and
 * passes them, with the root cast to ScrollView, to the private constructor. Every public field is
 * final and set only there, so an instance exists only after bind has found every view. A missing
 * view makes bind throw rather than return a partly filled binding, so callers can use the fields
 * without null checks.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogConfigRemuneracaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrower ScrollView return type is made valid
   * by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below refers to a descendant of rootView that bind located by id, so none is
   * null on a constructed binding.
   */
  @NonNull
  public final ImageButton configDialogoRemuneracaoAtualizar;

  @NonNull
  public final Button configDialogoRemuneracaoCancela;

  @NonNull
  public final TextView configDialogoRemuneracaoHoraText;

  /**
   * The declared view classes must match the layout: the generic result of findChildViewById is
   * cast on assignment in bind, so a view of another class fails there with ClassCastException
   * rather than yielding null.
   */
  @NonNull
  public final AppCompatEditText configDialogoRemuneracaoHoraValor;

  @NonNull
  public final TextView configDialogoRemuneracaoMsg;

  @NonNull
  public final Spinner configDialogoRemuneracaoPeriodicidade;

  @NonNull
  public final TextView configDialogoRemuneracaoPeriodoText;

  @NonNull
  public final AppCompatEditText configDialogoRemuneracaoPeriodoValor;

  @NonNull
  public final Button configDialogoRemuneracaoSalvar;

  @NonNull
  public final TextView configDialogoRemuneracaoText;

  @NonNull
  public final TextView configDialogoRemuneracaoTitulo;

  @NonNull
  public final RelativeLayout configDialogoRemuneracaoView;

  @NonNull
  public final TextView configDialogoTitulo;

  @NonNull
  public final RelativeLayout relatorioDialogoBottomSheet;

  /**
   * Private so that bind, which checks every view first, is the only way to obtain an instance;
   * the constructor only stores references and does no lookups.
   */
  private DialogConfigRemuneracaoBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton configDialogoRemuneracaoAtualizar,
      @NonNull Button configDialogoRemuneracaoCancela,
      @NonNull TextView configDialogoRemuneracaoHoraText,
      @NonNull AppCompatEditText configDialogoRemuneracaoHoraValor,
      @NonNull TextView configDialogoRemuneracaoMsg,
      @NonNull Spinner configDialogoRemuneracaoPeriodicidade,
      @NonNull TextView configDialogoRemuneracaoPeriodoText,
      @NonNull AppCompatEditText configDialogoRemuneracaoPeriodoValor,
      @NonNull Button configDialogoRemuneracaoSalvar,
      @NonNull TextView configDialogoRemuneracaoText,
      @NonNull TextView configDialogoRemuneracaoTitulo,
      @NonNull RelativeLayout configDialogoRemuneracaoView,
      @NonNull TextView configDialogoTitulo, @NonNull RelativeLayout relatorioDialogoBottomSheet) {
    this.rootView = rootView;
    this.configDialogoRemuneracaoAtualizar = configDialogoRemuneracaoAtualizar;
    this.configDialogoRemuneracaoCancela = configDialogoRemuneracaoCancela;
    this.configDialogoRemuneracaoHoraText = configDialogoRemuneracaoHoraText;
    this.configDialogoRemuneracaoHoraValor = configDialogoRemuneracaoHoraValor;
    this.configDialogoRemuneracaoMsg = configDialogoRemuneracaoMsg;
    this.configDialogoRemuneracaoPeriodicidade = configDialogoRemuneracaoPeriodicidade;
    this.configDialogoRemuneracaoPeriodoText = configDialogoRemuneracaoPeriodoText;
    this.configDialogoRemuneracaoPeriodoValor = configDialogoRemuneracaoPeriodoValor;
    this.configDialogoRemuneracaoSalvar = configDialogoRemuneracaoSalvar;
    this.configDialogoRemuneracaoText = configDialogoRemuneracaoText;
    this.configDialogoRemuneracaoTitulo = configDialogoRemuneracaoTitulo;
    this.configDialogoRemuneracaoView = configDialogoRemuneracaoView;
    this.configDialogoTitulo = configDialogoTitulo;
    this.relatorioDialogoBottomSheet = relatorioDialogoBottomSheet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigRemuneracaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not added to any container and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigRemuneracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // while still returning the root rather than parent; attaching is then done separately by
    // addView. When attachToParent is true, parent must be non-null because it is dereferenced on
    // the next line.
    View root = inflater.inflate(R.layout.dialog_config_remuneracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound roots go through the same checks, so both inflate overloads fail the same
    // way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static DialogConfigRemuneracaoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step looks up one required view and breaks out at the first null, so later lookups are
    // skipped and only the first missing view in this order is reported.
    missingId: {
      id = R.id.config_dialogo_remuneracao_atualizar;
      // A null result means no view with this id was found below rootView in the inflated tree.
      ImageButton configDialogoRemuneracaoAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoAtualizar == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_cancela;
      Button configDialogoRemuneracaoCancela = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoCancela == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_hora_text;
      TextView configDialogoRemuneracaoHoraText = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoHoraText == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_hora_valor;
      AppCompatEditText configDialogoRemuneracaoHoraValor = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoHoraValor == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_msg;
      TextView configDialogoRemuneracaoMsg = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoMsg == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_periodicidade;
      Spinner configDialogoRemuneracaoPeriodicidade = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoPeriodicidade == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_periodo_text;
      TextView configDialogoRemuneracaoPeriodoText = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoPeriodoText == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_periodo_valor;
      AppCompatEditText configDialogoRemuneracaoPeriodoValor = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoPeriodoValor == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_salvar;
      Button configDialogoRemuneracaoSalvar = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoSalvar == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_text;
      TextView configDialogoRemuneracaoText = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoText == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_titulo;
      TextView configDialogoRemuneracaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoTitulo == null) {
        break missingId;
      }

      id = R.id.config_dialogo_remuneracao_view;
      RelativeLayout configDialogoRemuneracaoView = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoRemuneracaoView == null) {
        break missingId;
      }

      id = R.id.config_dialogo_titulo;
      TextView configDialogoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoTitulo == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_bottom_sheet;
      RelativeLayout relatorioDialogoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBottomSheet == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView, so bind needs a root of that type.
      return new DialogConfigRemuneracaoBinding((ScrollView) rootView,
          configDialogoRemuneracaoAtualizar, configDialogoRemuneracaoCancela,
          configDialogoRemuneracaoHoraText, configDialogoRemuneracaoHoraValor,
          configDialogoRemuneracaoMsg, configDialogoRemuneracaoPeriodicidade,
          configDialogoRemuneracaoPeriodoText, configDialogoRemuneracaoPeriodoValor,
          configDialogoRemuneracaoSalvar, configDialogoRemuneracaoText,
          configDialogoRemuneracaoTitulo, configDialogoRemuneracaoView, configDialogoTitulo,
          relatorioDialogoBottomSheet);
    }
    // Example: if config_dialogo_remuneracao_msg were absent, the first four lookups pass, id
    // keeps that view's id, and getResourceName turns it into a full name of the form
    // package:id/config_dialogo_remuneracao_msg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
