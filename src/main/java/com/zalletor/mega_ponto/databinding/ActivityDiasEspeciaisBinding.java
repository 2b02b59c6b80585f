/*
 * Binds the activity_dias_especiais layout, whose only required child is the toolbar_descanso
 * Toolbar. inflate builds the tree, and bind checks that one id before wrapping the
 * CoordinatorLayout root.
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

public final class ActivityDiasEspeciaisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarDescanso;

  private ActivityDiasEspeciaisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarDescanso) {
    this.rootView = rootView;
    this.toolbarDescanso = toolbarDescanso;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root is neither given parent layout parameters nor
   * attached.
   */
  @NonNull
  public static ActivityDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both cases; attaching is done by addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_dias_especiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiasEspeciaisBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // With only one lookup, any failure names toolbar_descanso in the exception.
      id = R.id.toolbar_descanso;
      Toolbar toolbarDescanso = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDescanso == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDiasEspeciaisBinding((CoordinatorLayout) rootView, toolbarDescanso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
