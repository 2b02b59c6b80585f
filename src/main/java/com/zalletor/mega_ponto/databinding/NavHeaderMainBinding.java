/*
 * Gives typed access to a RelativeLayout header holding two TextViews and a CircleImageView.
 * inflate builds the tree, may add it to a parent, and calls bind. bind uses the root itself as
 * layoutPerfil, then requires three children by id: email, image and name in that order. getRoot
 * and layoutPerfil therefore return the same object.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout object as rootView, because bind assigns the cast root to both; a
   * listener or change set on it applies to the whole header.
   */
  @NonNull
  public final RelativeLayout layoutPerfil;

  @NonNull
  public final TextView navHeaderEmail;

  @NonNull
  public final CircleImageView navHeaderImagem;

  @NonNull
  public final TextView navHeaderNome;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPerfil, @NonNull TextView navHeaderEmail,
      @NonNull CircleImageView navHeaderImagem, @NonNull TextView navHeaderNome) {
    this.rootView = rootView;
    this.layoutPerfil = layoutPerfil;
    this.navHeaderEmail = navHeaderEmail;
    this.navHeaderImagem = navHeaderImagem;
    this.navHeaderNome = navHeaderNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout parameters from parent; the add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The cast sits before every lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is searched.
      RelativeLayout layoutPerfil = (RelativeLayout) rootView;

      id = R.id.nav_header_email;
      TextView navHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderEmail == null) {
        break missingId;
      }

      id = R.id.nav_header_imagem;
      // The variable's type sets the expected class, so a view with this id that is not a
      // CircleImageView fails here with ClassCastException instead of returning null.
      CircleImageView navHeaderImagem = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderImagem == null) {
        break missingId;
      }

      id = R.id.nav_header_nome;
      TextView navHeaderNome = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderNome == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, layoutPerfil, navHeaderEmail,
          navHeaderImagem, navHeaderNome);
    }
    // id holds the last lookup tried, so when several children are missing the message names the
    // first in order: email, then image, then name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
