/*
 * Wraps the dialogo_seleciona_periodo layout in an AndroidX ViewBinding with a RelativeLayout
 * root, two buttons, a TableLayout and two text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all five children in a fixed order and returns a
 * binding only if each one exists. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoSelecionaPeriodoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button periodoFim;

  @NonNull
  public final Button periodoInicio;

  @NonNull
  public final TableLayout periodoTable;

  @NonNull
  public final TextView periodoTituloFim;

  @NonNull
  public final TextView periodoTituloInicio;

  /**
   * periodoFim and periodoInicio are both Buttons, as are the two title TextViews, so swapping
   * their positions here or at the call in bind would compile but bind the wrong views.
   */
  private DialogoSelecionaPeriodoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button periodoFim, @NonNull Button periodoInicio, @NonNull TableLayout periodoTable,
      @NonNull TextView periodoTituloFim, @NonNull TextView periodoTituloInicio) {
    this.rootView = rootView;
    this.periodoFim = periodoFim;
    this.periodoInicio = periodoInicio;
    this.periodoTable = periodoTable;
    this.periodoTituloFim = periodoTituloFim;
    this.periodoTituloInicio = periodoTituloInicio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoSelecionaPeriodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. When attachToParent is true the root
   * is added by hand, and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static DialogoSelecionaPeriodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogo_seleciona_periodo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoSelecionaPeriodoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Example: if periodo_fim and periodo_inicio are found but periodo_table is not, id holds
    // R.id.periodo_table at the break and the title lookups are skipped.
    missingId: {
      id = R.id.periodo_fim;
      Button periodoFim = ViewBindings.findChildViewById(rootView, id);
      if (periodoFim == null) {
        break missingId;
      }

      id = R.id.periodo_inicio;
      Button periodoInicio = ViewBindings.findChildViewById(rootView, id);
      if (periodoInicio == null) {
        break missingId;
      }

      id = R.id.periodo_table;
      TableLayout periodoTable = ViewBindings.findChildViewById(rootView, id);
      if (periodoTable == null) {
        break missingId;
      }

      id = R.id.periodo_titulo_fim;
      TextView periodoTituloFim = ViewBindings.findChildViewById(rootView, id);
      if (periodoTituloFim == null) {
        break missingId;
      }

      id = R.id.periodo_titulo_inicio;
      TextView periodoTituloInicio = ViewBindings.findChildViewById(rootView, id);
      if (periodoTituloInicio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // five children were found.
      return new DialogoSelecionaPeriodoBinding((RelativeLayout) rootView, periodoFim, periodoInicio,
          periodoTable, periodoTituloFim, periodoTituloInicio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
