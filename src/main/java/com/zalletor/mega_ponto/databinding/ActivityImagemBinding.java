/*
 * Binds the activity_imagem layout. bind finds a PhotoView and a Toolbar under the
 * CoordinatorLayout root, checking the image first, and inflate builds the tree before calling
 * bind.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.zalletor.mega_ponto.R;

public final class ActivityImagemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the PhotoView from the chrisbanes photoview library, so its own API is usable without
   * a cast.
   */
  @NonNull
  public final PhotoView imagemImg;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImagemBinding(@NonNull CoordinatorLayout rootView, @NonNull PhotoView imagemImg,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imagemImg = imagemImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds to parent only on request; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // imagem_img is checked before toolbar, so when both are absent the exception names
      // imagem_img.
      id = R.id.imagem_img;
      PhotoView imagemImg = ViewBindings.findChildViewById(rootView, id);
      if (imagemImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a CoordinatorLayout.
      return new ActivityImagemBinding((CoordinatorLayout) rootView, imagemImg, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name of the first missing id; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
