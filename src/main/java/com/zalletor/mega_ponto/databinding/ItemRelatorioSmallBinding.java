/*
 * Holds typed references to the views of one inflated list-row layout, so callers read and set its
 * text views, icon and row containers through fields instead of repeated id lookups. Instances
 * come only from inflate or bind: inflate builds the view tree from a layout resource, may add it
 * to a parent, and hands the root to bind. bind looks up 21 child views by id in a fixed order and
 * throws on the first one absent. The root must be a RelativeLayout, since bind casts it; getRoot
 * returns it, and the linearLayout field holds the same object.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

/**
 * Every view reference is final and set once in the private constructor, which only bind calls
 * after null-checking each lookup, so no instance exists with a null field.
 */
public final class ItemRelatorioSmallBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows the ViewBinding root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRelatorioBatidas;

  /**
   * The only LinearLayout among the bound views; the other containers, and the root, are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout itemRelatorioBatidasLayout;

  @NonNull
  public final AppCompatTextView itemRelatorioDia;

  /**
   * Entrada1 to Entrada6 and Saida1 to Saida6 are twelve separate AppCompatTextView references,
   * each found under its own id in bind; nothing here groups them into pairs or arrays, so a
   * caller addresses them one field at a time.
   */
  @NonNull
  public final AppCompatTextView itemRelatorioEntrada1;

  @NonNull
  public final AppCompatTextView itemRelatorioEntrada2;

  @NonNull
  public final AppCompatTextView itemRelatorioEntrada3;

  @NonNull
  public final AppCompatTextView itemRelatorioEntrada4;

  @NonNull
  public final AppCompatTextView itemRelatorioEntrada5;

  @NonNull
  public final AppCompatTextView itemRelatorioEntrada6;

  @NonNull
  public final AppCompatTextView itemRelatorioExtra;

  @NonNull
  public final ImageView itemRelatorioIcone;

  @NonNull
  public final RelativeLayout itemRelatorioLinha1;

  @NonNull
  public final RelativeLayout itemRelatorioLinha2;

  @NonNull
  public final RelativeLayout itemRelatorioLinha3;

  @NonNull
  public final AppCompatTextView itemRelatorioObs;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida1;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida2;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida3;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida4;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida5;

  @NonNull
  public final AppCompatTextView itemRelatorioSaida6;

  /**
   * Despite its name this is the same RelativeLayout object as rootView, because bind passes the
   * cast root for both; changes made through either reference act on one view.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * Private, so the only way in is bind; the constructor stores the references without checking
   * them itself.
   */
  private ItemRelatorioSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelatorioBatidas, @NonNull LinearLayout itemRelatorioBatidasLayout,
      @NonNull AppCompatTextView itemRelatorioDia, @NonNull AppCompatTextView itemRelatorioEntrada1,
      @NonNull AppCompatTextView itemRelatorioEntrada2,
      @NonNull AppCompatTextView itemRelatorioEntrada3,
      @NonNull AppCompatTextView itemRelatorioEntrada4,
      @NonNull AppCompatTextView itemRelatorioEntrada5,
      @NonNull AppCompatTextView itemRelatorioEntrada6,
      @NonNull AppCompatTextView itemRelatorioExtra, @NonNull ImageView itemRelatorioIcone,
      @NonNull RelativeLayout itemRelatorioLinha1, @NonNull RelativeLayout itemRelatorioLinha2,
      @NonNull RelativeLayout itemRelatorioLinha3, @NonNull AppCompatTextView itemRelatorioObs,
      @NonNull AppCompatTextView itemRelatorioSaida1,
      @NonNull AppCompatTextView itemRelatorioSaida2,
      @NonNull AppCompatTextView itemRelatorioSaida3,
      @NonNull AppCompatTextView itemRelatorioSaida4,
      @NonNull AppCompatTextView itemRelatorioSaida5,
      @NonNull AppCompatTextView itemRelatorioSaida6, @NonNull RelativeLayout linearLayout) {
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
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatorioSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatorioSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout parameters suited to
    // parent while leaving the view detached, so attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_registro_batida, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRelatorioSmallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.home;
      // The generic lookup takes its target type from the variable, so a view with this id but of
      // a different class fails here with ClassCastException rather than returning null; the same
      // holds for every lookup below.
      RelativeLayout itemRelatorioBatidas = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioBatidas == null) {
        break missingId;
      }

      id = R.id.homeAsUp;
      LinearLayout itemRelatorioBatidasLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioBatidasLayout == null) {
        break missingId;
      }

      id = R.id.honorRequest;
      AppCompatTextView itemRelatorioDia = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioDia == null) {
        break missingId;
      }

      id = R.id.horizontal_only;
      AppCompatTextView itemRelatorioEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada1 == null) {
        break missingId;
      }

      // Example: if the first four views are found but none has R.id.hybrid, id holds R.id.hybrid
      // at the break, the 16 later lookups are skipped, and the message ends with that id's
      // resource name.
      id = R.id.hybrid;
      AppCompatTextView itemRelatorioEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada2 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatTextView itemRelatorioEntrada3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada3 == null) {
        break missingId;
      }

      id = R.id.icon_group;
      AppCompatTextView itemRelatorioEntrada4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada4 == null) {
        break missingId;
      }

      id = R.id.icon_only;
      AppCompatTextView itemRelatorioEntrada5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada5 == null) {
        break missingId;
      }

      id = R.id.ifRoom;
      AppCompatTextView itemRelatorioEntrada6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioEntrada6 == null) {
        break missingId;
      }

      id = R.id.ignore;
      AppCompatTextView itemRelatorioExtra = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView itemRelatorioObs = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioObs == null) {
        break missingId;
      }

      id = R.id.immediateStop;
      AppCompatTextView itemRelatorioSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida1 == null) {
        break missingId;
      }

      id = R.id.include;
      AppCompatTextView itemRelatorioSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida2 == null) {
        break missingId;
      }

      id = R.id.included;
      AppCompatTextView itemRelatorioSaida3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatTextView itemRelatorioSaida4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida4 == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView itemRelatorioSaida5 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida5 == null) {
        break missingId;
      }

      id = R.id.inline;
      AppCompatTextView itemRelatorioSaida6 = ViewBindings.findChildViewById(rootView, id);
      if (itemRelatorioSaida6 == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself fills the linearLayout field; this cast
      // runs only after all 21 lookups succeed, so a root that is not a RelativeLayout fails with
      // ClassCastException at this point.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      return new ItemRelatorioSmallBinding(
          (RelativeLayout) rootView, itemRelatorioBatidas, itemRelatorioBatidasLayout,
          itemRelatorioDia, itemRelatorioEntrada1, itemRelatorioEntrada2, itemRelatorioEntrada3,
          itemRelatorioEntrada4, itemRelatorioEntrada5, itemRelatorioEntrada6, itemRelatorioExtra,
          itemRelatorioIcone, itemRelatorioLinha1, itemRelatorioLinha2, itemRelatorioLinha3,
          itemRelatorioObs, itemRelatorioSaida1, itemRelatorioSaida2, itemRelatorioSaida3,
          itemRelatorioSaida4, itemRelatorioSaida5, itemRelatorioSaida6, linearLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name using
    // rootView's resources, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
