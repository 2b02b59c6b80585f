/*
 * Binds a layout whose root is a RelativeLayout holding six required TextViews, each found by its
 * own id. inflate builds the view tree and hands it to bind. bind resolves every id once and
 * stores the references in public final fields, so later code reads the views with no repeated
 * lookups. A tree lacking any of the six ids makes bind throw, so a partly filled binding is never
 * returned.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class RelatorioDialogoBatidaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All six view fields are set once in the private constructor. After bind succeeds, none of them
   * is null.
   */
  @NonNull
  public final TextView relatorioDialogoBatidaEndereco;

  @NonNull
  public final TextView relatorioDialogoBatidaEnderecoTitulo;

  @NonNull
  public final TextView relatorioDialogoBatidaNote;

  @NonNull
  public final TextView relatorioDialogoBatidaNoteTitulo;

  @NonNull
  public final TextView relatorioDialogoBatidaNsr;

  @NonNull
  public final TextView relatorioDialogoBatidaNsrTitulo;

  private RelatorioDialogoBatidaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView relatorioDialogoBatidaEndereco,
      @NonNull TextView relatorioDialogoBatidaEnderecoTitulo,
      @NonNull TextView relatorioDialogoBatidaNote,
      @NonNull TextView relatorioDialogoBatidaNoteTitulo, @NonNull TextView relatorioDialogoBatidaNsr,
      @NonNull TextView relatorioDialogoBatidaNsrTitulo) {
    this.rootView = rootView;
    this.relatorioDialogoBatidaEndereco = relatorioDialogoBatidaEndereco;
    this.relatorioDialogoBatidaEnderecoTitulo = relatorioDialogoBatidaEnderecoTitulo;
    this.relatorioDialogoBatidaNote = relatorioDialogoBatidaNote;
    this.relatorioDialogoBatidaNoteTitulo = relatorioDialogoBatidaNoteTitulo;
    this.relatorioDialogoBatidaNsr = relatorioDialogoBatidaNsr;
    this.relatorioDialogoBatidaNsrTitulo = relatorioDialogoBatidaNsrTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatorioDialogoBatidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioDialogoBatidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.relatorio_dialogo_batida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as the root is a RelativeLayout and all six
   * ids are among its descendants. The lookups run in a fixed order, so when several ids are
   * missing only the first one in that order is named.
   */
  @NonNull
  public static RelatorioDialogoBatidaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.relatorio_dialogo_batida_endereco;
      TextView relatorioDialogoBatidaEndereco = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaEndereco == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_batida_endereco_titulo;
      TextView relatorioDialogoBatidaEnderecoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaEnderecoTitulo == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_batida_note;
      TextView relatorioDialogoBatidaNote = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaNote == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_batida_note_titulo;
      TextView relatorioDialogoBatidaNoteTitulo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaNoteTitulo == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_batida_nsr;
      TextView relatorioDialogoBatidaNsr = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaNsr == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_batida_nsr_titulo;
      TextView relatorioDialogoBatidaNsrTitulo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBatidaNsrTitulo == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RelatorioDialogoBatidaBinding((RelativeLayout) rootView,
          relatorioDialogoBatidaEndereco, relatorioDialogoBatidaEnderecoTitulo,
          relatorioDialogoBatidaNote, relatorioDialogoBatidaNoteTitulo, relatorioDialogoBatidaNsr,
          relatorioDialogoBatidaNsrTitulo);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only the
    // nsr view is absent, the message names that id. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
