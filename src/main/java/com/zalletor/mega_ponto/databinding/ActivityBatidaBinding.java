/*
 * Binds the activity_batida layout by pairing its included content with its toolbar. inflate
 * produces the tree, bind resolves both views under the CoordinatorLayout root, and getRoot
 * returns that root for use as the screen's content.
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

public final class ActivityBatidaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a ContentBatidaBinding, so the included layout's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ContentBatidaBinding include;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBatidaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBatidaBinding include, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, then adds the root to parent itself. This
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatidaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped before the toolbar is looked up, so a missing toolbar is only
      // detected after this inner binding has been built.
      ContentBatidaBinding binding_include = ContentBatidaBinding.bind(include);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBatidaBinding((CoordinatorLayout) rootView, binding_include, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, since the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
