/*
 * Binds the activity_escala_small layout to its toolbar_horarios2 Toolbar and its
 * CoordinatorLayout root. It differs from the large variant only in which layout resource inflate
 * reads.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ActivityEscalaSmallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same field name and id as in the large binding, so callers can handle the toolbar the same way
   * for either layout.
   */
  @NonNull
  public final Toolbar toolbarHorarios2;

  private ActivityEscalaSmallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarHorarios2) {
    this.rootView = rootView;
    this.toolbarHorarios2 = toolbarHorarios2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscalaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscalaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional attach uses parent.addView afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_escala_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscalaSmallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.toolbar_horarios2;
      // Searches the children of rootView; a root that is not a ViewGroup yields null here and so
      // leads to the exception.
      Toolbar toolbarHorarios2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHorarios2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another layout type.
      return new ActivityEscalaSmallBinding((CoordinatorLayout) rootView, toolbarHorarios2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
