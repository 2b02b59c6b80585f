/*
 * Holds typed references to the content_backup layout: a RelativeLayout root, a ListView and three
 * TextViews. Instances are made only by bind, reached directly or through either inflate overload.
 * bind looks up all four children and stops at the first one missing.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ContentBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backupErro;

  @NonNull
  public final ListView backupListview;

  @NonNull
  public final TextView backupMsg;

  @NonNull
  public final TextView backupSemdados;

  private ContentBackupBinding(@NonNull RelativeLayout rootView, @NonNull TextView backupErro,
      @NonNull ListView backupListview, @NonNull TextView backupMsg,
      @NonNull TextView backupSemdados) {
    this.rootView = rootView;
    this.backupErro = backupErro;
    this.backupListview = backupListview;
    this.backupMsg = backupMsg;
    this.backupSemdados = backupSemdados;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; with
    // true the inflater would return the parent instead. Attaching is then done explicitly, and
    // only when asked.
    View root = inflater.inflate(R.layout.content_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBackupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backup_erro, backup_listview, backup_msg, backup_semdados. The
    // first one that returns null ends the block, so the thrown message names only that first
    // missing ID even if later ones are missing too.
    missingId: {
      id = R.id.backup_erro;
      TextView backupErro = ViewBindings.findChildViewById(rootView, id);
      if (backupErro == null) {
        break missingId;
      }

      id = R.id.backup_listview;
      ListView backupListview = ViewBindings.findChildViewById(rootView, id);
      if (backupListview == null) {
        break missingId;
      }

      id = R.id.backup_msg;
      TextView backupMsg = ViewBindings.findChildViewById(rootView, id);
      if (backupMsg == null) {
        break missingId;
      }

      id = R.id.backup_semdados;
      TextView backupSemdados = ViewBindings.findChildViewById(rootView, id);
      if (backupSemdados == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ContentBackupBinding((RelativeLayout) rootView, backupErro, backupListview,
          backupMsg, backupSemdados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
