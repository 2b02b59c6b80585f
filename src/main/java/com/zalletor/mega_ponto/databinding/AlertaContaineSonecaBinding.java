/*
 * Binds the views of the alerta_containe_soneca layout to typed fields. The fields cover seven
 * buttons, a back ImageView, two LinearLayout groups, a TextView and the ConstraintLayout root.
 * The inflate overloads inflate the layout and pass its root to bind, which also accepts a view
 * inflated elsewhere. bind looks up eleven children by id, one after another, and casts the root.
 * The first absent child aborts the whole binding with a NullPointerException carrying that
 * child's resource name. Because of this, a constructed instance never holds a null field despite
 * the number of lookups.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class AlertaContaineSonecaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alertaAdiar10;

  @NonNull
  public final AppCompatButton alertaAdiar15;

  @NonNull
  public final AppCompatButton alertaAdiar1h;

  @NonNull
  public final AppCompatButton alertaAdiar1h30m;

  @NonNull
  public final AppCompatButton alertaAdiar20;

  @NonNull
  public final AppCompatButton alertaAdiar30;

  @NonNull
  public final AppCompatButton alertaAdiarOutros;

  @NonNull
  public final ImageView alertaAdiarVoltar;

  @NonNull
  public final LinearLayout alertaContaineAdiar;

  /**
   * This LinearLayout is looked up by id like the buttons. It is therefore a child of the root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout alertaLayout2b;

  /**
   * This is the root view again, not a child: bind casts rootView and passes it both here and as
   * the private rootView.
   */
  @NonNull
  public final ConstraintLayout alertaLayoutSoneca1;

  @NonNull
  public final TextView textView10;

  private AlertaContaineSonecaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alertaAdiar10, @NonNull AppCompatButton alertaAdiar15,
      @NonNull AppCompatButton alertaAdiar1h, @NonNull AppCompatButton alertaAdiar1h30m,
      @NonNull AppCompatButton alertaAdiar20, @NonNull AppCompatButton alertaAdiar30,
      @NonNull AppCompatButton alertaAdiarOutros, @NonNull ImageView alertaAdiarVoltar,
      @NonNull LinearLayout alertaContaineAdiar, @NonNull LinearLayout alertaLayout2b,
      @NonNull ConstraintLayout alertaLayoutSoneca1, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.alertaAdiar10 = alertaAdiar10;
    this.alertaAdiar15 = alertaAdiar15;
    this.alertaAdiar1h = alertaAdiar1h;
    this.alertaAdiar1h30m = alertaAdiar1h30m;
    this.alertaAdiar20 = alertaAdiar20;
    this.alertaAdiar30 = alertaAdiar30;
    this.alertaAdiarOutros = alertaAdiarOutros;
    this.alertaAdiarVoltar = alertaAdiarVoltar;
    this.alertaContaineAdiar = alertaContaineAdiar;
    this.alertaLayout2b = alertaLayout2b;
    this.alertaLayoutSoneca1 = alertaLayoutSoneca1;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaContaineSonecaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. The caller must later add getRoot() to a parent for the views
    // to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaContaineSonecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects.
    // The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.alerta_containe_soneca, parent, false);
    // When attaching, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaContaineSonecaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The order of these eleven lookups decides which id is reported. If alerta_adiar15 and
      // textView10 were both missing, the loop-free chain breaks at alerta_adiar15 and never
      // reaches textView10.
      id = R.id.alerta_adiar10;
      AppCompatButton alertaAdiar10 = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar10 == null) {
        break missingId;
      }

      id = R.id.alerta_adiar15;
      AppCompatButton alertaAdiar15 = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar15 == null) {
        break missingId;
      }

      id = R.id.alerta_adiar1h;
      AppCompatButton alertaAdiar1h = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar1h == null) {
        break missingId;
      }

      id = R.id.alerta_adiar1h30m;
      AppCompatButton alertaAdiar1h30m = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar1h30m == null) {
        break missingId;
      }

      id = R.id.alerta_adiar20;
      AppCompatButton alertaAdiar20 = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar20 == null) {
        break missingId;
      }

      id = R.id.alerta_adiar30;
      AppCompatButton alertaAdiar30 = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiar30 == null) {
        break missingId;
      }

      id = R.id.alerta_adiarOutros;
      AppCompatButton alertaAdiarOutros = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiarOutros == null) {
        break missingId;
      }

      id = R.id.alerta_adiar_voltar;
      ImageView alertaAdiarVoltar = ViewBindings.findChildViewById(rootView, id);
      if (alertaAdiarVoltar == null) {
        break missingId;
      }

      id = R.id.alerta_containe_adiar;
      LinearLayout alertaContaineAdiar = ViewBindings.findChildViewById(rootView, id);
      if (alertaContaineAdiar == null) {
        break missingId;
      }

      id = R.id.alerta_layout2b;
      LinearLayout alertaLayout2b = ViewBindings.findChildViewById(rootView, id);
      if (alertaLayout2b == null) {
        break missingId;
      }

      // The root cast sits between the last LinearLayout lookup and the textView10 lookup. A root
      // that is not a ConstraintLayout throws ClassCastException only once the first ten children
      // were found.
      ConstraintLayout alertaLayoutSoneca1 = (ConstraintLayout) rootView;

      // textView10 is the last required child, checked after the root cast.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new AlertaContaineSonecaBinding((ConstraintLayout) rootView, alertaAdiar10,
          alertaAdiar15, alertaAdiar1h, alertaAdiar1h30m, alertaAdiar20, alertaAdiar30,
          alertaAdiarOutros, alertaAdiarVoltar, alertaContaineAdiar, alertaLayout2b,
          alertaLayoutSoneca1, textView10);
    }
    // By the time control reaches here, id holds the value set just before the failed lookup, so
    // the message matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
