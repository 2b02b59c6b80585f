/*
 * Binds the activity_backup layout. inflate builds the tree, and bind finds a BottomAppBar and a
 * Toolbar under the CoordinatorLayout root and stores them with it. If either view is missing,
 * bind throws instead of returning a partial binding.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.zalletor.mega_ponto.R;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar backupBottomAppBar;

  @NonNull
  public final Toolbar backupToolbar;

  private ActivityBackupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar backupBottomAppBar, @NonNull Toolbar backupToolbar) {
    this.rootView = rootView;
    this.backupBottomAppBar = backupBottomAppBar;
    this.backupToolbar = backupToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no parent layout parameters and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment happens only through parent.addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // The bottom app bar is checked first, so when both views are missing the exception names
      // backup_bottom_AppBar.
      id = R.id.backup_bottom_AppBar;
      BottomAppBar backupBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (backupBottomAppBar == null) {
        break missingId;
      }

      id = R.id.backup_toolbar;
      Toolbar backupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backupToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a CoordinatorLayout.
      return new ActivityBackupBinding((CoordinatorLayout) rootView, backupBottomAppBar,
          backupToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
