/*
 * Binds a LinearLayout root holding a TextView and one further child of any view class. inflate
 * builds the tree, may add it to a parent, and passes the root to bind. bind requires both
 * children by id, alerta_termos then view, before casting the root, and throws naming the first id
 * it cannot find.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class LayoutTermosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertaTermos;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a cast
   * failure; callers needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View view;

  private LayoutTermosBinding(@NonNull LinearLayout rootView, @NonNull TextView alertaTermos,
      @NonNull View view) {
    this.rootView = rootView;
    this.alertaTermos = alertaTermos;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout parameters from parent; the add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_termos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.alerta_termos;
      TextView alertaTermos = ViewBindings.findChildViewById(rootView, id);
      if (alertaTermos == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after both children were found.
      return new LayoutTermosBinding((LinearLayout) rootView, alertaTermos, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
