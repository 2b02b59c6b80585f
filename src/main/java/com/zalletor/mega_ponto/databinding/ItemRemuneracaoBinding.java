/*
 * Gives typed access to a single TextView inside an inflated row whose root is a LinearLayout.
 * inflate builds the tree from the layout resource, may attach it, and passes the root to bind.
 * bind finds the one required child by id, throws naming that id if it is absent, and casts the
 * root to LinearLayout.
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

public final class ItemRemuneracaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRemuneracaoTitulo;

  private ItemRemuneracaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRemuneracaoTitulo) {
    this.rootView = rootView;
    this.itemRemuneracaoTitulo = itemRemuneracaoTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemuneracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemuneracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only uses parent for layout parameters; the add is done
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_remuneracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemuneracaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // With only one lookup, id always holds this value when the break is taken, so the exception
      // always names item_remuneracao_titulo.
      id = R.id.item_remuneracao_titulo;
      TextView itemRemuneracaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (itemRemuneracaoTitulo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the title
      // view was found.
      return new ItemRemuneracaoBinding((LinearLayout) rootView, itemRemuneracaoTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
