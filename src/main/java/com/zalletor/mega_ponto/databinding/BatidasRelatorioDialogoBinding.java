/*
 * Gives typed, non-null access to the 32 views with ids in the batidas_relatorio_dialogo layout,
 * plus its ScrollView root. A caller can use inflate, which inflates that layout and passes the
 * result to bind, or can call bind directly on a view tree that already holds the layout. bind
 * resolves each id in turn and hands all results to the private constructor, so an instance exists
 * only once every view was found. If any view is absent, bind throws a NullPointerException naming
 * the first absent id instead. Instances hold nothing beyond these final references, so one
 * binding object can be kept for as long as its views are in use.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

/**
 * The class is final and has only a private constructor, which bind alone calls, so every field
 * below is set once and none is null on a returned instance.
 */
public final class BatidasRelatorioDialogoBinding implements ViewBinding {
  /**
   * This is the inflated layout root; it stays private and is reached through getRoot, whose
   * return type fixes it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and is filled from bind's lookup; the declared type is the class
   * bind requires under that id, and 25 of the 32 fields are TextViews.
   */
  @NonNull
  public final TextView batidasRelatorioDialogoBruto;

  /**
   * This is one of two Button fields, the other being batidasRelatorioDialogoEditar; a view of
   * another class under this id makes bind fail with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final Button batidasRelatorioDialogoCancelar;

  @NonNull
  public final Button batidasRelatorioDialogoEditar;

  /**
   * This is the first of six numbered TextViews, batidasRelatorioDialogoEntrada1 to
   * batidasRelatorioDialogoEntrada6; all six are required, so a layout without any one of them
   * makes bind throw.
   */
  @NonNull
  public final TextView batidasRelatorioDialogoEntrada1;

  @NonNull
  public final TextView batidasRelatorioDialogoEntrada2;

  @NonNull
  public final TextView batidasRelatorioDialogoEntrada3;

  @NonNull
  public final TextView batidasRelatorioDialogoEntrada4;

  @NonNull
  public final TextView batidasRelatorioDialogoEntrada5;

  @NonNull
  public final TextView batidasRelatorioDialogoEntrada6;

  @NonNull
  public final TextView batidasRelatorioDialogoExtra;

  @NonNull
  public final TextView batidasRelatorioDialogoExtra2;

  @NonNull
  public final TextView batidasRelatorioDialogoHoraExtrasNoturna;

  @NonNull
  public final TextView batidasRelatorioDialogoHoraNoturna;

  @NonNull
  public final TextView batidasRelatorioDialogoHoraTrabalhadas;

  /**
   * This is the only RelativeLayout field; it is a view found by id somewhere below the root, not
   * the ScrollView that getRoot returns.
   */
  @NonNull
  public final RelativeLayout batidasRelatorioDialogoLayout;

  @NonNull
  public final TextView batidasRelatorioDialogoNotas;

  /**
   * This is one of three TableRow fields, the others being batidasRelatorioDialogoRowHoraExtra2
   * and dialogoRodapeLinhaTrabalhada; it holds the row view itself, not a cell inside it.
   */
  @NonNull
  public final TableRow batidasRelatorioDialogoRowExtra2;

  @NonNull
  public final TableRow batidasRelatorioDialogoRowHoraExtra2;

  /**
   * This is the first of six numbered TextViews, batidasRelatorioDialogoSaida1 to
   * batidasRelatorioDialogoSaida6, each looked up under its own id and each required.
   */
  @NonNull
  public final TextView batidasRelatorioDialogoSaida1;

  @NonNull
  public final TextView batidasRelatorioDialogoSaida2;

  @NonNull
  public final TextView batidasRelatorioDialogoSaida3;

  @NonNull
  public final TextView batidasRelatorioDialogoSaida4;

  @NonNull
  public final TextView batidasRelatorioDialogoSaida5;

  @NonNull
  public final TextView batidasRelatorioDialogoSaida6;

  /**
   * This is the only TableLayout field; it is looked up by id like the views it may contain, not
   * used as the search root.
   */
  @NonNull
  public final TableLayout batidasRelatorioDialogoTabela1;

  @NonNull
  public final TextView batidasRelatorioDialogoTitulo;

  @NonNull
  public final TextView batidasRelatorioDialogoValorHoraExtra;

  @NonNull
  public final TextView batidasRelatorioDialogoValorHoraExtra2;

  @NonNull
  public final TextView batidasRelatorioDialogoValorHoraExtraNoturna;

  @NonNull
  public final TextView batidasRelatorioDialogoValorHoraNoturna;

  @NonNull
  public final TextView batidasRelatorioDialogoValorHoraTrabalhadas;

  /**
   * This is the only field whose id lacks the batidas_relatorio_dialogo prefix; its name sorts
   * last, so it is the final lookup in bind.
   */
  @NonNull
  public final TableRow dialogoRodapeLinhaTrabalhada;

  /**
   * The constructor is private, so instances come only from bind; its parameters follow bind's
   * lookup order, which is alphabetical by id name, and any reordering must be matched at that
   * single call.
   */
  private BatidasRelatorioDialogoBinding(@NonNull ScrollView rootView,
      @NonNull TextView batidasRelatorioDialogoBruto, @NonNull Button batidasRelatorioDialogoCancelar,
      @NonNull Button batidasRelatorioDialogoEditar, @NonNull TextView batidasRelatorioDialogoEntrada1,
      @NonNull TextView batidasRelatorioDialogoEntrada2,
      @NonNull TextView batidasRelatorioDialogoEntrada3,
      @NonNull TextView batidasRelatorioDialogoEntrada4,
      @NonNull TextView batidasRelatorioDialogoEntrada5,
      @NonNull TextView batidasRelatorioDialogoEntrada6, @NonNull TextView batidasRelatorioDialogoExtra,
      @NonNull TextView batidasRelatorioDialogoExtra2,
      @NonNull TextView batidasRelatorioDialogoHoraExtrasNoturna,
      @NonNull TextView batidasRelatorioDialogoHoraNoturna,
      @NonNull TextView batidasRelatorioDialogoHoraTrabalhadas,
      @NonNull RelativeLayout batidasRelatorioDialogoLayout,
      @NonNull TextView batidasRelatorioDialogoNotas,
      @NonNull TableRow batidasRelatorioDialogoRowExtra2,
      @NonNull TableRow batidasRelatorioDialogoRowHoraExtra2,
      @NonNull TextView batidasRelatorioDialogoSaida1, @NonNull TextView batidasRelatorioDialogoSaida2,
      @NonNull TextView batidasRelatorioDialogoSaida3, @NonNull TextView batidasRelatorioDialogoSaida4,
      @NonNull TextView batidasRelatorioDialogoSaida5, @NonNull TextView batidasRelatorioDialogoSaida6,
      @NonNull TableLayout batidasRelatorioDialogoTabela1,
      @NonNull TextView batidasRelatorioDialogoTitulo,
      @NonNull TextView batidasRelatorioDialogoValorHoraExtra,
      @NonNull TextView batidasRelatorioDialogoValorHoraExtra2,
      @NonNull TextView batidasRelatorioDialogoValorHoraExtraNoturna,
      @NonNull TextView batidasRelatorioDialogoValorHoraNoturna,
      @NonNull TextView batidasRelatorioDialogoValorHoraTrabalhadas,
      @NonNull TableRow dialogoRodapeLinhaTrabalhada) {
    this.rootView = rootView;
    this.batidasRelatorioDialogoBruto = batidasRelatorioDialogoBruto;
    this.batidasRelatorioDialogoCancelar = batidasRelatorioDialogoCancelar;
    this.batidasRelatorioDialogoEditar = batidasRelatorioDialogoEditar;
    this.batidasRelatorioDialogoEntrada1 = batidasRelatorioDialogoEntrada1;
    this.batidasRelatorioDialogoEntrada2 = batidasRelatorioDialogoEntrada2;
    this.batidasRelatorioDialogoEntrada3 = batidasRelatorioDialogoEntrada3;
    this.batidasRelatorioDialogoEntrada4 = batidasRelatorioDialogoEntrada4;
    this.batidasRelatorioDialogoEntrada5 = batidasRelatorioDialogoEntrada5;
    this.batidasRelatorioDialogoEntrada6 = batidasRelatorioDialogoEntrada6;
    this.batidasRelatorioDialogoExtra = batidasRelatorioDialogoExtra;
    this.batidasRelatorioDialogoExtra2 = batidasRelatorioDialogoExtra2;
    this.batidasRelatorioDialogoHoraExtrasNoturna = batidasRelatorioDialogoHoraExtrasNoturna;
    this.batidasRelatorioDialogoHoraNoturna = batidasRelatorioDialogoHoraNoturna;
    this.batidasRelatorioDialogoHoraTrabalhadas = batidasRelatorioDialogoHoraTrabalhadas;
    this.batidasRelatorioDialogoLayout = batidasRelatorioDialogoLayout;
    this.batidasRelatorioDialogoNotas = batidasRelatorioDialogoNotas;
    this.batidasRelatorioDialogoRowExtra2 = batidasRelatorioDialogoRowExtra2;
    this.batidasRelatorioDialogoRowHoraExtra2 = batidasRelatorioDialogoRowHoraExtra2;
    this.batidasRelatorioDialogoSaida1 = batidasRelatorioDialogoSaida1;
    this.batidasRelatorioDialogoSaida2 = batidasRelatorioDialogoSaida2;
    this.batidasRelatorioDialogoSaida3 = batidasRelatorioDialogoSaida3;
    this.batidasRelatorioDialogoSaida4 = batidasRelatorioDialogoSaida4;
    this.batidasRelatorioDialogoSaida5 = batidasRelatorioDialogoSaida5;
    this.batidasRelatorioDialogoSaida6 = batidasRelatorioDialogoSaida6;
    this.batidasRelatorioDialogoTabela1 = batidasRelatorioDialogoTabela1;
    this.batidasRelatorioDialogoTitulo = batidasRelatorioDialogoTitulo;
    this.batidasRelatorioDialogoValorHoraExtra = batidasRelatorioDialogoValorHoraExtra;
    this.batidasRelatorioDialogoValorHoraExtra2 = batidasRelatorioDialogoValorHoraExtra2;
    this.batidasRelatorioDialogoValorHoraExtraNoturna = batidasRelatorioDialogoValorHoraExtraNoturna;
    this.batidasRelatorioDialogoValorHoraNoturna = batidasRelatorioDialogoValorHoraNoturna;
    this.batidasRelatorioDialogoValorHoraTrabalhadas = batidasRelatorioDialogoValorHoraTrabalhadas;
    this.dialogoRodapeLinhaTrabalhada = dialogoRodapeLinhaTrabalhada;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // getRoot returns the same object bind cast to ScrollView; every public field refers to a view
    // inside it, so this is the view to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static BatidasRelatorioDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root receives no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatidasRelatorioDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always given false here so that it returns the layout root rather than parent,
    // which bind needs; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.batidas_relatorio_dialogo, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly; attaching by hand gives the same tree as letting inflate attach.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds these ids, not only one from inflate; the root
   * itself must be a ScrollView, so a LinearLayout root holding all 32 ids passes every lookup and
   * then fails with ClassCastException.
   */
  @NonNull
  public static BatidasRelatorioDialogoBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the one that was not found.
    int id;
    // Any break jumps past the return at the block's end to the error path below, so the only way
    // to leave this block without an exception is the full constructor call.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the
      // alphabetically first is reported; for example, with both notas and titulo missing, the
      // message names notas.
      id = R.id.batidas_relatorio_dialogo_bruto;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id; the generic result is cast to TextView on assignment.
      TextView batidasRelatorioDialogoBruto = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoBruto == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_cancelar;
      Button batidasRelatorioDialogoCancelar = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoCancelar == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_editar;
      Button batidasRelatorioDialogoEditar = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEditar == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada1;
      TextView batidasRelatorioDialogoEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada1 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada2;
      TextView batidasRelatorioDialogoEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada3;
      TextView batidasRelatorioDialogoEntrada3 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada3 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada4;
      TextView batidasRelatorioDialogoEntrada4 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada4 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada5;
      TextView batidasRelatorioDialogoEntrada5 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada5 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_entrada6;
      TextView batidasRelatorioDialogoEntrada6 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoEntrada6 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_extra;
      TextView batidasRelatorioDialogoExtra = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoExtra == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_extra2;
      TextView batidasRelatorioDialogoExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoExtra2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_hora_extras_noturna;
      TextView batidasRelatorioDialogoHoraExtrasNoturna = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoHoraExtrasNoturna == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_hora_noturna;
      TextView batidasRelatorioDialogoHoraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoHoraNoturna == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_hora_trabalhadas;
      TextView batidasRelatorioDialogoHoraTrabalhadas = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoHoraTrabalhadas == null) {
        break missingId;
      }

      // The container is found like any leaf view; because each lookup searches the whole subtree,
      // the views looked up after it are found whether or not they sit inside it.
      id = R.id.batidas_relatorio_dialogo_layout;
      RelativeLayout batidasRelatorioDialogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoLayout == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_notas;
      TextView batidasRelatorioDialogoNotas = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoNotas == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_row_extra2;
      TableRow batidasRelatorioDialogoRowExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoRowExtra2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_row_hora_extra2;
      TableRow batidasRelatorioDialogoRowHoraExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoRowHoraExtra2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida1;
      TextView batidasRelatorioDialogoSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida1 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida2;
      TextView batidasRelatorioDialogoSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida3;
      TextView batidasRelatorioDialogoSaida3 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida3 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida4;
      TextView batidasRelatorioDialogoSaida4 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida4 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida5;
      TextView batidasRelatorioDialogoSaida5 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida5 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_saida6;
      TextView batidasRelatorioDialogoSaida6 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoSaida6 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_tabela1;
      TableLayout batidasRelatorioDialogoTabela1 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoTabela1 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_titulo;
      TextView batidasRelatorioDialogoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoTitulo == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_valor_hora_extra;
      TextView batidasRelatorioDialogoValorHoraExtra = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoValorHoraExtra == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_valor_hora_extra2;
      TextView batidasRelatorioDialogoValorHoraExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoValorHoraExtra2 == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_valor_hora_extra_noturna;
      TextView batidasRelatorioDialogoValorHoraExtraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoValorHoraExtraNoturna == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_valor_hora_noturna;
      TextView batidasRelatorioDialogoValorHoraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoValorHoraNoturna == null) {
        break missingId;
      }

      id = R.id.batidas_relatorio_dialogo_valor_hora_trabalhadas;
      TextView batidasRelatorioDialogoValorHoraTrabalhadas = ViewBindings.findChildViewById(rootView, id);
      if (batidasRelatorioDialogoValorHoraTrabalhadas == null) {
        break missingId;
      }

      // This last lookup uses the one id outside the common prefix; passing it is what allows the
      // constructor call below.
      id = R.id.dialogo_rodape_linha_trabalhada;
      TableRow dialogoRodapeLinhaTrabalhada = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeLinhaTrabalhada == null) {
        break missingId;
      }

      // This line is reached only when all 32 lookups returned a view, and the cast to ScrollView
      // is checked only here.
      return new BatidasRelatorioDialogoBinding((ScrollView) rootView, batidasRelatorioDialogoBruto,
          batidasRelatorioDialogoCancelar, batidasRelatorioDialogoEditar,
          batidasRelatorioDialogoEntrada1, batidasRelatorioDialogoEntrada2,
          batidasRelatorioDialogoEntrada3, batidasRelatorioDialogoEntrada4,
          batidasRelatorioDialogoEntrada5, batidasRelatorioDialogoEntrada6,
          batidasRelatorioDialogoExtra, batidasRelatorioDialogoExtra2,
          batidasRelatorioDialogoHoraExtrasNoturna, batidasRelatorioDialogoHoraNoturna,
          batidasRelatorioDialogoHoraTrabalhadas, batidasRelatorioDialogoLayout,
          batidasRelatorioDialogoNotas, batidasRelatorioDialogoRowExtra2,
          batidasRelatorioDialogoRowHoraExtra2, batidasRelatorioDialogoSaida1,
          batidasRelatorioDialogoSaida2, batidasRelatorioDialogoSaida3,
          batidasRelatorioDialogoSaida4, batidasRelatorioDialogoSaida5,
          batidasRelatorioDialogoSaida6, batidasRelatorioDialogoTabela1,
          batidasRelatorioDialogoTitulo, batidasRelatorioDialogoValorHoraExtra,
          batidasRelatorioDialogoValorHoraExtra2, batidasRelatorioDialogoValorHoraExtraNoturna,
          batidasRelatorioDialogoValorHoraNoturna, batidasRelatorioDialogoValorHoraTrabalhadas,
          dialogoRodapeLinhaTrabalhada);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id that is absent, for example one ending in id/batidas_relatorio_dialogo_titulo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
