/*
 * Gives typed access to an icon ImageView and a title TextView inside an inflated LinearLayout
 * root. inflate creates the tree from its layout resource, may add it to a parent, and hands the
 * root to bind. bind checks the icon first and then the title, so when both are absent the
 * exception names the icon's id. Each field is final and set once from the views bind found.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ItemTipoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTipoIcon;

  @NonNull
  public final TextView itemTipoTitulo;

  private ItemTipoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTipoIcon,
      @NonNull TextView itemTipoTitulo) {
    this.rootView = rootView;
    this.itemTipoIcon = itemTipoIcon;
    this.itemTipoTitulo = itemTipoTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout parameters from parent; the add happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.item_tipo_icon;
      // The variable's type fixes the expected class, so a view with this id that is not an
      // ImageView fails with ClassCastException here, not through the missing-view path.
      ImageView itemTipoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTipoIcon == null) {
        break missingId;
      }

      id = R.id.item_tipo_titulo;
      TextView itemTipoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (itemTipoTitulo == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails at this point with ClassCastException.
      return new ItemTipoBinding((LinearLayout) rootView, itemTipoIcon, itemTipoTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
