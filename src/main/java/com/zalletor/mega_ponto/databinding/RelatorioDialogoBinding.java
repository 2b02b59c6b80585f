/*
 * Binds a layout whose RelativeLayout root holds seventeen required children: sixteen TextViews
 * and one TableLayout. inflate builds the view tree from the layout resource named in this class
 * and passes it to bind, and bind can also be called alone on a view inflated elsewhere. bind
 * resolves each id in a fixed sequence inside a labelled block. It then either constructs the
 * binding with every reference or throws, naming the first id it could not find. The fields are
 * public and final, so callers read them directly and cannot swap a view after construction.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class RelatorioDialogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of these fields is filled from exactly one id lookup in bind, in the same order as the
   * constructor arguments.
   */
  @NonNull
  public final TextView relatorioDialogoEntrada1;

  @NonNull
  public final TextView relatorioDialogoEntrada2;

  @NonNull
  public final TextView relatorioDialogoEntrada3;

  @NonNull
  public final TextView relatorioDialogoEntrada4;

  @NonNull
  public final TextView relatorioDialogoEntrada5;

  @NonNull
  public final TextView relatorioDialogoEntrada6;

  @NonNull
  public final TextView relatorioDialogoNotas;

  @NonNull
  public final TextView relatorioDialogoPositivas;

  @NonNull
  public final TextView relatorioDialogoSaida1;

  @NonNull
  public final TextView relatorioDialogoSaida2;

  @NonNull
  public final TextView relatorioDialogoSaida3;

  @NonNull
  public final TextView relatorioDialogoSaida4;

  @NonNull
  public final TextView relatorioDialogoSaida5;

  @NonNull
  public final TextView relatorioDialogoSaida6;

  @NonNull
  public final TextView relatorioDialogoSaldo;

  /**
   * The only child of this binding that is not a TextView.
   */
  @NonNull
  public final TableLayout relatorioDialogoTabela1;

  @NonNull
  public final TextView relatorioDialogoValor;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private RelatorioDialogoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView relatorioDialogoEntrada1, @NonNull TextView relatorioDialogoEntrada2,
      @NonNull TextView relatorioDialogoEntrada3, @NonNull TextView relatorioDialogoEntrada4,
      @NonNull TextView relatorioDialogoEntrada5, @NonNull TextView relatorioDialogoEntrada6,
      @NonNull TextView relatorioDialogoNotas, @NonNull TextView relatorioDialogoPositivas,
      @NonNull TextView relatorioDialogoSaida1, @NonNull TextView relatorioDialogoSaida2,
      @NonNull TextView relatorioDialogoSaida3, @NonNull TextView relatorioDialogoSaida4,
      @NonNull TextView relatorioDialogoSaida5, @NonNull TextView relatorioDialogoSaida6,
      @NonNull TextView relatorioDialogoSaldo, @NonNull TableLayout relatorioDialogoTabela1,
      @NonNull TextView relatorioDialogoValor) {
    // Plain field copies. No view is touched here, so building a binding does not change the view
    // tree.
    this.rootView = rootView;
    this.relatorioDialogoEntrada1 = relatorioDialogoEntrada1;
    this.relatorioDialogoEntrada2 = relatorioDialogoEntrada2;
    this.relatorioDialogoEntrada3 = relatorioDialogoEntrada3;
    this.relatorioDialogoEntrada4 = relatorioDialogoEntrada4;
    this.relatorioDialogoEntrada5 = relatorioDialogoEntrada5;
    this.relatorioDialogoEntrada6 = relatorioDialogoEntrada6;
    this.relatorioDialogoNotas = relatorioDialogoNotas;
    this.relatorioDialogoPositivas = relatorioDialogoPositivas;
    this.relatorioDialogoSaida1 = relatorioDialogoSaida1;
    this.relatorioDialogoSaida2 = relatorioDialogoSaida2;
    this.relatorioDialogoSaida3 = relatorioDialogoSaida3;
    this.relatorioDialogoSaida4 = relatorioDialogoSaida4;
    this.relatorioDialogoSaida5 = relatorioDialogoSaida5;
    this.relatorioDialogoSaida6 = relatorioDialogoSaida6;
    this.relatorioDialogoSaldo = relatorioDialogoSaldo;
    this.relatorioDialogoTabela1 = relatorioDialogoTabela1;
    this.relatorioDialogoValor = relatorioDialogoValor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root the binding was built from, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static RelatorioDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching happens in the next step. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_template_big_media_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose descendants carry the ids below, whether or not it came from inflate
   * here.
   */
  @NonNull
  public static RelatorioDialogoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If both
      // the first and the last lookups failed, only this first id would be named.
      id = R.id.oval;
      TextView relatorioDialogoEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada1 == null) {
        break missingId;
      }

      id = R.id.overshoot;
      TextView relatorioDialogoEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada2 == null) {
        break missingId;
      }

      id = R.id.packed;
      TextView relatorioDialogoEntrada3 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada3 == null) {
        break missingId;
      }

      id = R.id.page;
      TextView relatorioDialogoEntrada4 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada4 == null) {
        break missingId;
      }

      id = R.id.parallax;
      TextView relatorioDialogoEntrada5 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada5 == null) {
        break missingId;
      }

      id = R.id.parent;
      TextView relatorioDialogoEntrada6 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoEntrada6 == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      TextView relatorioDialogoNotas = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoNotas == null) {
        break missingId;
      }

      id = R.id.parentRelative;
      TextView relatorioDialogoPositivas = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoPositivas == null) {
        break missingId;
      }

      // The second group of six TextViews starts here. Like the first group, each view is required
      // and is checked before the next lookup runs.
      id = R.id.parent_matrix;
      TextView relatorioDialogoSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida1 == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      TextView relatorioDialogoSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida2 == null) {
        break missingId;
      }

      id = R.id.path;
      TextView relatorioDialogoSaida3 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida3 == null) {
        break missingId;
      }

      id = R.id.pathRelative;
      TextView relatorioDialogoSaida4 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida4 == null) {
        break missingId;
      }

      id = R.id.peekHeight;
      TextView relatorioDialogoSaida5 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida5 == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView relatorioDialogoSaida6 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaida6 == null) {
        break missingId;
      }

      id = R.id.perfil_corpo;
      TextView relatorioDialogoSaldo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoSaldo == null) {
        break missingId;
      }

      id = R.id.perfil_edit_nome;
      // The target type here is TableLayout, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      TableLayout relatorioDialogoTabela1 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoTabela1 == null) {
        break missingId;
      }

      id = R.id.perfil_edit_sobrenome;
      TextView relatorioDialogoValor = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoValor == null) {
        break missingId;
      }

      // Every local is non-null here, because each null result broke out above. The root cast
      // throws ClassCastException when the root is not a RelativeLayout.
      return new RelatorioDialogoBinding((RelativeLayout) rootView, relatorioDialogoEntrada1,
          relatorioDialogoEntrada2, relatorioDialogoEntrada3, relatorioDialogoEntrada4,
          relatorioDialogoEntrada5, relatorioDialogoEntrada6, relatorioDialogoNotas,
          relatorioDialogoPositivas, relatorioDialogoSaida1, relatorioDialogoSaida2,
          relatorioDialogoSaida3, relatorioDialogoSaida4, relatorioDialogoSaida5,
          relatorioDialogoSaida6, relatorioDialogoSaldo, relatorioDialogoTabela1, relatorioDialogoValor);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable name for the message, and throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
