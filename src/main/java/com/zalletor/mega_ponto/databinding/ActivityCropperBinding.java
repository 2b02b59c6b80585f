/*
 * Binds the activity_cropper layout: a RelativeLayout root with two TextViews, an ImageView and a
 * CropImageView. bind looks up each of the four by id and either returns a binding holding all of
 * them or throws, naming the first id it did not find. inflate builds the tree and defers to bind.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edmodo.cropper.CropImageView;
import com.zalletor.mega_ponto.R;

public final class ActivityCropperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cropCancelar;

  @NonNull
  public final TextView cropConfirmar;

  @NonNull
  public final ImageView cropGira;

  /**
   * The CropImageView from the com.edmodo.cropper library, bound by its concrete type so callers
   * can use its API without casting.
   */
  @NonNull
  public final CropImageView cropImage;

  private ActivityCropperBinding(@NonNull RelativeLayout rootView, @NonNull TextView cropCancelar,
      @NonNull TextView cropConfirmar, @NonNull ImageView cropGira,
      @NonNull CropImageView cropImage) {
    this.rootView = rootView;
    this.cropCancelar = cropCancelar;
    this.cropConfirmar = cropConfirmar;
    this.cropGira = cropGira;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // The lookup order is crop_cancelar, crop_confirmar, crop_gira, crop_image. For example,
      // with crop_confirmar and crop_image both absent, only crop_confirmar is reported.
      id = R.id.crop_cancelar;
      TextView cropCancelar = ViewBindings.findChildViewById(rootView, id);
      if (cropCancelar == null) {
        break missingId;
      }

      id = R.id.crop_confirmar;
      TextView cropConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirmar == null) {
        break missingId;
      }

      id = R.id.crop_gira;
      ImageView cropGira = ViewBindings.findChildViewById(rootView, id);
      if (cropGira == null) {
        break missingId;
      }

      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a RelativeLayout.
      return new ActivityCropperBinding((RelativeLayout) rootView, cropCancelar, cropConfirmar,
          cropGira, cropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
