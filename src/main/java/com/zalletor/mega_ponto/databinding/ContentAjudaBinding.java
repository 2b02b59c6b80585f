/*
 * Gives typed access to the content_ajuda layout: its ConstraintLayout root, a LinearLayout and a
 * WebView. Both inflate overloads end in bind, which resolves the two children by ID in a fixed
 * order and either returns a fully populated instance or throws.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ContentAjudaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ajudaErroConeccao;

  @NonNull
  public final WebView ajudaWebview;

  private ContentAjudaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ajudaErroConeccao, @NonNull WebView ajudaWebview) {
    this.rootView = rootView;
    this.ajudaErroConeccao = ajudaErroConeccao;
    this.ajudaWebview = ajudaWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ajuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAjudaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // holding the ID that was not found. For example, if ajuda_erro_coneccao resolves but
    // ajuda_webview does not, the exception names ajuda_webview.
    missingId: {
      id = R.id.ajuda_erro_coneccao;
      LinearLayout ajudaErroConeccao = ViewBindings.findChildViewById(rootView, id);
      if (ajudaErroConeccao == null) {
        break missingId;
      }

      id = R.id.ajuda_webview;
      WebView ajudaWebview = ViewBindings.findChildViewById(rootView, id);
      if (ajudaWebview == null) {
        break missingId;
      }

      return new ContentAjudaBinding((ConstraintLayout) rootView, ajudaErroConeccao, ajudaWebview);
    }
    // getResourceName turns the numeric ID back into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
