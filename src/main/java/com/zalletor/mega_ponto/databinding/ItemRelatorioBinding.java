/*
 * Gives typed access to the views of the R.layout.item_relatorio layout, whose root is a
 * LinearLayout. Either inflate builds the view tree and passes it to bind, or a caller passes an
 * existing tree straight to bind. bind looks up each required child by id in a fixed order and
 * hands them all to the private constructor. If any lookup returns null, bind throws instead of
 * building a binding, so every public field of a returned instance refers to a view found in that
 * tree. An instance holds only final references and does not change after construction.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ItemRelatorioBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it was given, so this is the same object as the
   * public linearLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRelatorioBatidas;

  @NonNull
  public final TextView itemRelatorioDia;

  /**
   * Entrada1 to Entrada6 and Saida1 to Saida6 are six numbered TextView pairs, each read from its
   * own id, item_relatorio_entrada1 through item_relatorio_saida6.
   */
  @NonNull
  public final TextView itemRelatorioEntrada1;

  @NonNull
  public final TextView itemRelatorioEntrada2;

  @NonNull
  public final TextView itemRelatorioEntrada3;

  @NonNull
  public final TextView itemRelatorioEntrada4;

  @NonNull
  public final TextView itemRelatorioEntrada5;

  @NonNull
  public final TextView itemRelatorioEntrada6;

  @NonNull
  public final TextView itemRelatorioExtra;

  @NonNull
  public final TextView itemRelatorioExtra2;

  @NonNull
  public final TextView itemRelatorioExtraNoturna;

  @NonNull
  public final ImageView itemRelatorioIcone;

  @NonNull
  public final RelativeLayout itemRelatorioLinha1;

  @NonNull
  public final RelativeLayout itemRelatorioLinha2;

  @NonNull
  public final RelativeLayout itemRelatorioLinha3;

  @NonNull
  public final TextView itemRelatorioNoturna;

  @NonNull
  public final TextView itemRelatorioObs;

  @NonNull
  public final TextView itemRelatorioSaida1;

  @NonNull
  public final TextView itemRelatorioSaida2;

  @NonNull
  public final TextView itemRelatorioSaida3;

  @NonNull
  public final TextView itemRelatorioSaida4;

  @NonNull
  public final TextView itemRelatorioSaida5;

  @NonNull
  public final TextView itemRelatorioSaida6;

  @NonNull
  public final TextView itemRelatorioTrabalhada;

  @NonNull
  public final TextView itemRelatorioValor;

  @NonNull
  public final TextView itemRelatorioValorExtra;

  @NonNull
  public final TextView itemRelatorioValorExtra2;

  @NonNull
  public final TextView itemRelatorioValorExtraNoturna;

  @NonNull
  public final TextView itemRelatorioValorNoturna;

  @NonNull
  public final TextView itemRelatorioValorTrabalhada;

  /**
   * Same reference as rootView, exposed as a public field because rootView itself is private.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so bind is the only way to get an instance and the non-null guarantee cannot be
   * bypassed; it stores its 32 arguments without checks, so their order must match the call in
   * bind exactly.
   */
  private ItemRelatorioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRelatorioBatidas, @NonNull TextView itemRelatorioDia,
      @NonNull TextView itemRelatorioEntrada1, @NonNull TextView itemRelatorioEntrada2,
      @NonNull TextView itemRelatorioEntrada3, @NonNull TextView itemRelatorioEntrada4,
      @NonNull TextView itemRelatorioEntrada5, @NonNull TextView itemRelatorioEntrada6,
      @NonNull TextView itemRelatorioExtra, @NonNull TextView itemRelatorioExtra2,
      @NonNull TextView itemRelatorioExtraNoturna, @NonNull ImageView itemRelatorioIcone,
      @NonNull RelativeLayout itemRelatorioLinha1, @NonNull RelativeLayout itemRelatorioLinha2,
      @NonNull RelativeLayout itemRelatorioLinha3, @NonNull TextView itemRelatorioNoturna,
      @NonNull TextView itemRelatorioObs, @NonNull TextView itemRelatorioSaida1,
      @NonNull TextView itemRelatorioSaida2, @NonNull TextView itemRelatorioSaida3,
      @NonNull TextView itemRelatorioSaida4, @NonNull TextView itemRelatorioSaida5,
      @NonNull TextView itemRelatorioSaida6, @NonNull TextView itemRelatorioTrabalhada,
      @NonNull TextView itemRelatorioValor, @NonNull TextView itemRelatorioValorExtra,
      @NonNull TextView itemRelatorioValorExtra2, @NonNull TextView itemRelatorioValorExtraNoturna,
      @NonNull TextView itemRelatorioValorNoturna,
      @NonNull TextView itemRelatorioValorTrabalhada, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.itemRelatorioBatidas = itemRelatorioBatidas;
    this.itemRelatorioDia = itemRelatorioDia;
    this.itemRelatorioEntrada1 = itemRelatorioEntrada1;
    this.itemRelatorioEntrada2 = itemRelatorioEntrada2;
    this.itemRelatorioEntrada3 = itemRelatorioEntrada3;
    this.itemRelatorioEntrada4 = itemRelatorioEntrada4;
    this.itemRelatorioEntrada5 = itemRelatorioEntrada5;
    this.itemRelatorioEntrada6 = itemRelatorioEntrada6;
    this.itemRelatorioExtra = itemRelatorioExtra;
    this.itemRelatorioExtra2 = itemRelatorioExtra2;
    this.itemRelatorioExtraNoturna = itemRelatorioExtraNoturna;
    this.itemRelatorioIcone = itemRelatorioIcone;
    this.itemRelatorioLinha1 = itemRelatorioLinha1;
    this.itemRelatorioLinha2 = itemRelatorioLinha2;
    this.itemRelatorioLinha3 = itemRelatorioLinha3;
    this.itemRelatorioNoturna = itemRelatorioNoturna;
    this.itemRelatorioObs = itemRelatorioObs;
    this.itemRelatorioSaida1 = itemRelatorioSaida1;
    this.itemRelatorioSaida2 = itemRelatorioSaida2;
    this.itemRelatorioSaida3 = itemRelatorioSaida3;
    this.itemRelatorioSaida4 = itemRelatorioSaida4;
    this.itemRelatorioSaida5 = itemRelatorioSaida5;
    this.itemRelatorioSaida6 = itemRelatorioSaida6;
    this.itemRelatorioTrabalhada = itemRelatorioTrabalhada;
    this.itemRelatorioValor = itemRelatorioValor;
    this.itemRelatorioValorExtra = itemRelatorioValorExtra;
    this.itemRelatorioValorExtra2 = itemRelatorioValorExtra2;
    this.itemRelatorioValorExtraNoturna = itemRelatorioValorExtraNoturna;
    this.itemRelatorioValorNoturna = itemRelatorioValorNoturna;
    this.itemRelatorioValorTrabalhada = itemRelatorioValorTrabalhada;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the tree's root LinearLayout, the view a caller adds to a parent or displays; child
   * views are reached through the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container,
   * and nothing is attached.
   */
  @NonNull
  public static ItemRelatorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemRelatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: LayoutInflater.inflate with attach set to true would return the
    // parent instead of the new root. Passing parent still lets the root's layout parameters be
    // built for that container.
    View root = inflater.inflate(R.layout.item_relatorio, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, the parent keeps the newly
      // added view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree with the right ids, whether it came from inflate or from elsewhere; it
   * validates the tree and does not modify it.
   */
  @NonNull
  public static ItemRelatorioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message then names.
    int id;
    // The block ends only by returning a binding or by a break; any break skips the constructor
    // call and falls through to the throw below.
    missingId: {
      id = R.id.item_relatorio_batidas;
      // The result type is inferred from the variable, so a view with this id but of another class
      // raises ClassCastException here rather than returning null.
      RelativeLayout itemRelatorioBatidas = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioBatidas == null) {
        break missingId;
      }

      id = R.id.item_relatorio_dia;
      TextView itemRelatorioDia = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioDia == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada1;
      TextView itemRelatorioEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada1 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada2;
      TextView itemRelatorioEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada2 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada3;
      TextView itemRelatorioEntrada3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada3 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada4;
      TextView itemRelatorioEntrada4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada4 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada5;
      TextView itemRelatorioEntrada5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada5 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_entrada6;
      TextView itemRelatorioEntrada6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada6 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_extra;
      TextView itemRelatorioExtra = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioExtra == null) {
        break missingId;
      }

      id = R.id.item_relatorio_extra2;
      TextView itemRelatorioExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioExtra2 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_extra_noturna;
      TextView itemRelatorioExtraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioExtraNoturna == null) {
        break missingId;
      }

      id = R.id.item_relatorio_icone;
      ImageView itemRelatorioIcone = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioIcone == null) {
        break missingId;
      }

      id = R.id.item_relatorio_linha1;
      RelativeLayout itemRelatorioLinha1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha1 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_linha2;
      RelativeLayout itemRelatorioLinha2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha2 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_linha3;
      RelativeLayout itemRelatorioLinha3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha3 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_noturna;
      TextView itemRelatorioNoturna = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioNoturna == null) {
        break missingId;
      }

      // Because lookups run in this order and stop at the first null, only the earliest missing id
      // is reported. For example, if item_relatorio_entrada3 and item_relatorio_obs are both
      // absent, the break at entrada3 happens first and obs is never checked.
      id = R.id.item_relatorio_obs;
      TextView itemRelatorioObs = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioObs == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida1;
      TextView itemRelatorioSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida1 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida2;
      TextView itemRelatorioSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida2 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida3;
      TextView itemRelatorioSaida3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida3 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida4;
      TextView itemRelatorioSaida4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida4 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida5;
      TextView itemRelatorioSaida5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida5 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_saida6;
      TextView itemRelatorioSaida6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida6 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_trabalhada;
      TextView itemRelatorioTrabalhada = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioTrabalhada == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor;
      TextView itemRelatorioValor = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValor == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor_extra;
      TextView itemRelatorioValorExtra = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValorExtra == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor_extra2;
      TextView itemRelatorioValorExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValorExtra2 == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor_extra_noturna;
      TextView itemRelatorioValorExtraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValorExtraNoturna == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor_noturna;
      TextView itemRelatorioValorNoturna = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValorNoturna == null) {
        break missingId;
      }

      id = R.id.item_relatorio_valor_trabalhada;
      TextView itemRelatorioValorTrabalhada = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioValorTrabalhada == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // all 30 child lookups have succeeded.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The same root object is passed twice, filling both rootView and linearLayout.
      return new ItemRelatorioBinding((LinearLayout) rootView, itemRelatorioBatidas,
          itemRelatorioDia, itemRelatorioEntrada1, itemRelatorioEntrada2, itemRelatorioEntrada3,
          itemRelatorioEntrada4, itemRelatorioEntrada5, itemRelatorioEntrada6, itemRelatorioExtra,
          itemRelatorioExtra2, itemRelatorioExtraNoturna, itemRelatorioIcone, itemRelatorioLinha1,
          itemRelatorioLinha2, itemRelatorioLinha3, itemRelatorioNoturna, itemRelatorioObs,
          itemRelatorioSaida1, itemRelatorioSaida2, itemRelatorioSaida3, itemRelatorioSaida4,
          itemRelatorioSaida5, itemRelatorioSaida6, itemRelatorioTrabalhada, itemRelatorioValor,
          itemRelatorioValorExtra, itemRelatorioValorExtra2, itemRelatorioValorExtraNoturna,
          itemRelatorioValorNoturna, itemRelatorioValorTrabalhada, linearLayout);
    }
    // Reached only through a break. getResourceName returns the "package:type/entry" form, for
    // example "com.zalletor.mega_ponto:id/item_relatorio_obs". It throws Resources.NotFoundException
    // if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so no caller, including those going through inflate, ever
    // receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
