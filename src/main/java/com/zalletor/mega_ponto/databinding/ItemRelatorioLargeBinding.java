/*
 * Gives typed access to the views of the R.layout.item_registro_atestado layout, whose root is a
 * RelativeLayout. It follows the same path as the other binding class: inflate builds the tree,
 * bind looks up children by id in a fixed order, and the private constructor stores them. Bind
 * requires 20 of the ids and throws at the first one that is missing. Three further lookups,
 * R.id.homeAsUp, R.id.invisible and R.id.inward, are optional and leave their fields null when
 * absent. Many fields are typed as plain View, so bind checks only that a view with that id
 * exists, not its class.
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

public final class ItemRelatorioLargeBinding implements ViewBinding {
  /**
   * Same object as the public linearLayout field; both are typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRelatorioBatidas;

  /**
   * May be null: it is filled from R.id.homeAsUp without a check, so callers must test it before
   * use.
   */
  @Nullable
  public final LinearLayout itemRelatorioBatidasLayout;

  /**
   * Typed as View, so any view class with id R.id.honorRequest is accepted; callers that need
   * TextView or other subclass methods must cast it themselves.
   */
  @NonNull
  public final View itemRelatorioDia;

  @NonNull
  public final View itemRelatorioEntrada1;

  @NonNull
  public final View itemRelatorioEntrada2;

  @NonNull
  public final View itemRelatorioEntrada3;

  @NonNull
  public final View itemRelatorioEntrada4;

  @NonNull
  public final View itemRelatorioEntrada5;

  @NonNull
  public final View itemRelatorioEntrada6;

  @NonNull
  public final View itemRelatorioExtra;

  /**
   * Unlike the View-typed fields, this one is cast to ImageView at lookup, so a view of another
   * class with id R.id.ignoreRequest causes a ClassCastException in bind.
   */
  @NonNull
  public final ImageView itemRelatorioIcone;

  @NonNull
  public final RelativeLayout itemRelatorioLinha1;

  @NonNull
  public final RelativeLayout itemRelatorioLinha2;

  @NonNull
  public final RelativeLayout itemRelatorioLinha3;

  @NonNull
  public final View itemRelatorioObs;

  @NonNull
  public final View itemRelatorioSaida1;

  @NonNull
  public final View itemRelatorioSaida2;

  @NonNull
  public final View itemRelatorioSaida3;

  @NonNull
  public final View itemRelatorioSaida4;

  @NonNull
  public final View itemRelatorioSaida5;

  @NonNull
  public final View itemRelatorioSaida6;

  /**
   * Along with itemRelatorioValor, filled from an optional lookup and null whenever the layout
   * lacks R.id.invisible or R.id.inward respectively.
   */
  @Nullable
  public final TextView itemRelatorioTrabalhada;

  @Nullable
  public final TextView itemRelatorioValor;

  @NonNull
  public final RelativeLayout linearLayout;

  private ItemRelatorioLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelatorioBatidas,
      @Nullable LinearLayout itemRelatorioBatidasLayout, @NonNull View itemRelatorioDia,
      @NonNull View itemRelatorioEntrada1, @NonNull View itemRelatorioEntrada2,
      @NonNull View itemRelatorioEntrada3, @NonNull View itemRelatorioEntrada4,
      @NonNull View itemRelatorioEntrada5, @NonNull View itemRelatorioEntrada6,
      @NonNull View itemRelatorioExtra, @NonNull ImageView itemRelatorioIcone,
      @NonNull RelativeLayout itemRelatorioLinha1, @NonNull RelativeLayout itemRelatorioLinha2,
      @NonNull RelativeLayout itemRelatorioLinha3, @NonNull View itemRelatorioObs,
      @NonNull View itemRelatorioSaida1, @NonNull View itemRelatorioSaida2,
      @NonNull View itemRelatorioSaida3, @NonNull View itemRelatorioSaida4,
      @NonNull View itemRelatorioSaida5, @NonNull View itemRelatorioSaida6,
      @Nullable TextView itemRelatorioTrabalhada, @Nullable TextView itemRelatorioValor,
      @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.itemRelatorioBatidas = itemRelatorioBatidas;
    this.itemRelatorioBatidasLayout = itemRelatorioBatidasLayout;
    this.itemRelatorioDia = itemRelatorioDia;
    this.itemRelatorioEntrada1 = itemRelatorioEntrada1;
    this.itemRelatorioEntrada2 = itemRelatorioEntrada2;
    this.itemRelatorioEntrada3 = itemRelatorioEntrada3;
    this.itemRelatorioEntrada4 = itemRelatorioEntrada4;
    this.itemRelatorioEntrada5 = itemRelatorioEntrada5;
    this.itemRelatorioEntrada6 = itemRelatorioEntrada6;
    this.itemRelatorioExtra = itemRelatorioExtra;
    this.itemRelatorioIcone = itemRelatorioIcone;
    this.itemRelatorioLinha1 = itemRelatorioLinha1;
    this.itemRelatorioLinha2 = itemRelatorioLinha2;
    this.itemRelatorioLinha3 = itemRelatorioLinha3;
    this.itemRelatorioObs = itemRelatorioObs;
    this.itemRelatorioSaida1 = itemRelatorioSaida1;
    this.itemRelatorioSaida2 = itemRelatorioSaida2;
    this.itemRelatorioSaida3 = itemRelatorioSaida3;
    this.itemRelatorioSaida4 = itemRelatorioSaida4;
    this.itemRelatorioSaida5 = itemRelatorioSaida5;
    this.itemRelatorioSaida6 = itemRelatorioSaida6;
    this.itemRelatorioTrabalhada = itemRelatorioTrabalhada;
    this.itemRelatorioValor = itemRelatorioValor;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the root RelativeLayout found at index zero of the inflated tree, the view a caller
   * adds to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatorioLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException; the view is attached before bind runs, so it stays attached even if bind
   * throws.
   */
  @NonNull
  public static ItemRelatorioLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.item_registro_atestado without attaching, so the returned view is the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_registro_atestado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks 20 required ids in a fixed order, breaking out at the first null, and runs the three
   * optional lookups without any check.
   */
  @NonNull
  public static ItemRelatorioLargeBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup; the optional lookups do not write to it, so
    // after a break it still names the failing required id.
    int id;
    missingId: {
      id = R.id.home;
      RelativeLayout itemRelatorioBatidas = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioBatidas == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout itemRelatorioBatidasLayout = ViewBindings.findChildViewById(rootView, R.id.homeAsUp);

      // Example: if R.id.home is found but R.id.homeAsUp and R.id.honorRequest are both absent,
      // itemRelatorioBatidasLayout simply becomes null and the break happens here, reporting
      // honorRequest.
      id = R.id.honorRequest;
      View itemRelatorioDia = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioDia == null) {
        break missingId;
      }

      id = R.id.horizontal_only;
      View itemRelatorioEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada1 == null) {
        break missingId;
      }

      id = R.id.hybrid;
      View itemRelatorioEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada2 == null) {
        break missingId;
      }

      id = R.id.icon;
      View itemRelatorioEntrada3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada3 == null) {
        break missingId;
      }

      id = R.id.icon_group;
      View itemRelatorioEntrada4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada4 == null) {
        break missingId;
      }

      id = R.id.icon_only;
      View itemRelatorioEntrada5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada5 == null) {
        break missingId;
      }

      id = R.id.ifRoom;
      View itemRelatorioEntrada6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada6 == null) {
        break missingId;
      }

      id = R.id.ignore;
      View itemRelatorioExtra = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioExtra == null) {
        break missingId;
      }

      id = R.id.ignoreRequest;
      ImageView itemRelatorioIcone = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioIcone == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout itemRelatorioLinha1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      RelativeLayout itemRelatorioLinha2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha2 == null) {
        break missingId;
      }

      id = R.id.image_slide;
      RelativeLayout itemRelatorioLinha3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioLinha3 == null) {
        break missingId;
      }

      id = R.id.imagem_img;
      View itemRelatorioObs = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioObs == null) {
        break missingId;
      }

      id = R.id.immediateStop;
      View itemRelatorioSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida1 == null) {
        break missingId;
      }

      id = R.id.include;
      View itemRelatorioSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida2 == null) {
        break missingId;
      }

      id = R.id.included;
      View itemRelatorioSaida3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      View itemRelatorioSaida4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida4 == null) {
        break missingId;
      }

      id = R.id.info;
      View itemRelatorioSaida5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida5 == null) {
        break missingId;
      }

      id = R.id.inline;
      View itemRelatorioSaida6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida6 == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      TextView itemRelatorioTrabalhada = ViewBindings.findChildViewById(rootView, R.id.invisible);

      // Like the lookup for R.id.invisible just above, this neither updates id nor breaks, so a
      // missing view only leaves the field null.
      TextView itemRelatorioValor = ViewBindings.findChildViewById(rootView, R.id.inward);

      // Throws ClassCastException if the root is not a RelativeLayout; this is checked only after
      // every required lookup has succeeded.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      return new ItemRelatorioLargeBinding((RelativeLayout) rootView, itemRelatorioBatidas,
          itemRelatorioBatidasLayout, itemRelatorioDia, itemRelatorioEntrada1, itemRelatorioEntrada2,
          itemRelatorioEntrada3, itemRelatorioEntrada4, itemRelatorioEntrada5, itemRelatorioEntrada6,
          itemRelatorioExtra, itemRelatorioIcone, itemRelatorioLinha1, itemRelatorioLinha2,
          itemRelatorioLinha3, itemRelatorioObs, itemRelatorioSaida1, itemRelatorioSaida2,
          itemRelatorioSaida3, itemRelatorioSaida4, itemRelatorioSaida5, itemRelatorioSaida6,
          itemRelatorioTrabalhada, itemRelatorioValor, linearLayout);
    }
    // Only the break path reaches this line; the message ends with the resource name of the first
    // required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
