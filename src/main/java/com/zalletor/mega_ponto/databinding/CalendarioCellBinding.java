/*
 * Wraps the calendario_cell layout in an object that holds typed references to its CardView root
 * and three child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up each
 * required child by ID and throws if one is absent, so a returned instance never holds a null
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class CalendarioCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout calendarioCell;

  @NonNull
  public final ImageView calendarioImg;

  @NonNull
  public final TextView calendarioTexto;

  @NonNull
  public final CardView cardView;

  /**
   * Private so that instances only come from bind, after each view has been found.
   */
  private CalendarioCellBinding(@NonNull CardView rootView, @NonNull RelativeLayout calendarioCell,
      @NonNull ImageView calendarioImg, @NonNull TextView calendarioTexto,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.calendarioCell = calendarioCell;
    this.calendarioImg = calendarioImg;
    this.calendarioTexto = calendarioTexto;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own CardView root
    // rather than the parent, while the parent still supplies layout params. Attaching is done by
    // hand afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendario_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarioCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendario_cell;
      RelativeLayout calendarioCell = ViewBindings.findChildViewById(rootView, id);
      if (calendarioCell == null) {
        break missingId;
      }

      id = R.id.calendario_img;
      ImageView calendarioImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarioImg == null) {
        break missingId;
      }

      id = R.id.calendario_texto;
      TextView calendarioTexto = ViewBindings.findChildViewById(rootView, id);
      if (calendarioTexto == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      // The root is cast to CardView and stored twice, as rootView and cardView, so both fields
      // point to the same object. A root of another type makes the cast throw ClassCastException.
      return new CalendarioCellBinding((CardView) rootView, calendarioCell, calendarioImg,
          calendarioTexto, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
