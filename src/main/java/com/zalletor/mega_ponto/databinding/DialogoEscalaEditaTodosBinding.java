/*
 * Binds the dialogo_escala_edita_todos layout, whose root is a TableLayout, to typed references
 * for eleven views. inflate builds the tree from the layout resource and always ends by calling
 * bind. bind looks up four buttons, four text views, two table rows and one untyped view by id,
 * then passes them to the private constructor. A caller reads the public fields to set texts and
 * listeners, and uses getRoot as the content to show. A lookup that finds nothing aborts the whole
 * binding with a NullPointerException that names the missing id, so no instance ever holds a null
 * field.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoEscalaEditaTodosBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a TableLayout rather than a plain View, so callers get table
   * methods without a cast.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final Button dialogoEscalaEditaTodosCarga;

  @NonNull
  public final Button dialogoEscalaEditaTodosEntrada;

  /**
   * Held as a TableRow rather than a widget; if the view with this id is of another class, bind
   * throws ClassCastException.
   */
  @NonNull
  public final TableRow dialogoEscalaEditaTodosSaida;

  @NonNull
  public final Button dialogoEscalaEditaTodosSaidaIntervalo;

  /**
   * A second TableRow, checked the same way as the one above.
   */
  @NonNull
  public final TableRow dialogoEscalaEditaTodosTempo;

  @NonNull
  public final Button dialogoEscalaEditaTodosTempoIntervalo;

  @NonNull
  public final TextView dialogoEscalaEditaTodosTextoCarga;

  @NonNull
  public final TextView dialogoEscalaEditaTodosTextoEntrada;

  @NonNull
  public final TextView dialogoEscalaEditaTodosTextoSaidaIntervalo;

  @NonNull
  public final TextView dialogoEscalaEditaTodosTextoTempoIntervalo;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup; only its
   * absence can make bind fail.
   */
  @NonNull
  public final View notificacaoView0;

  /**
   * Private so that only bind, after all eleven lookups succeed, can create an instance; it copies
   * each reference into its final field.
   */
  private DialogoEscalaEditaTodosBinding(@NonNull TableLayout rootView,
      @NonNull Button dialogoEscalaEditaTodosCarga, @NonNull Button dialogoEscalaEditaTodosEntrada,
      @NonNull TableRow dialogoEscalaEditaTodosSaida,
      @NonNull Button dialogoEscalaEditaTodosSaidaIntervalo,
      @NonNull TableRow dialogoEscalaEditaTodosTempo,
      @NonNull Button dialogoEscalaEditaTodosTempoIntervalo,
      @NonNull TextView dialogoEscalaEditaTodosTextoCarga,
      @NonNull TextView dialogoEscalaEditaTodosTextoEntrada,
      @NonNull TextView dialogoEscalaEditaTodosTextoSaidaIntervalo,
      @NonNull TextView dialogoEscalaEditaTodosTextoTempoIntervalo,
      @NonNull View notificacaoView0) {
    this.rootView = rootView;
    this.dialogoEscalaEditaTodosCarga = dialogoEscalaEditaTodosCarga;
    this.dialogoEscalaEditaTodosEntrada = dialogoEscalaEditaTodosEntrada;
    this.dialogoEscalaEditaTodosSaida = dialogoEscalaEditaTodosSaida;
    this.dialogoEscalaEditaTodosSaidaIntervalo = dialogoEscalaEditaTodosSaidaIntervalo;
    this.dialogoEscalaEditaTodosTempo = dialogoEscalaEditaTodosTempo;
    this.dialogoEscalaEditaTodosTempoIntervalo = dialogoEscalaEditaTodosTempoIntervalo;
    this.dialogoEscalaEditaTodosTextoCarga = dialogoEscalaEditaTodosTextoCarga;
    this.dialogoEscalaEditaTodosTextoEntrada = dialogoEscalaEditaTodosTextoEntrada;
    this.dialogoEscalaEditaTodosTextoSaidaIntervalo = dialogoEscalaEditaTodosTextoSaidaIntervalo;
    this.dialogoEscalaEditaTodosTextoTempoIntervalo = dialogoEscalaEditaTodosTextoTempoIntervalo;
    this.notificacaoView0 = notificacaoView0;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so nothing is attached and the root's layout params are left to the
   * caller.
   */
  @NonNull
  public static DialogoEscalaEditaTodosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoEscalaEditaTodosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent's layout params are
    // applied to the root first and addView below attaches it. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialogo_escala_edita_todos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so the views are checked whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static DialogoEscalaEditaTodosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogo_escala_edita_todos_carga;
      Button dialogoEscalaEditaTodosCarga = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosCarga == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_entrada;
      Button dialogoEscalaEditaTodosEntrada = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosEntrada == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_saida;
      TableRow dialogoEscalaEditaTodosSaida = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosSaida == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_saida_intervalo;
      Button dialogoEscalaEditaTodosSaidaIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosSaidaIntervalo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_tempo;
      TableRow dialogoEscalaEditaTodosTempo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTempo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_tempo_intervalo;
      Button dialogoEscalaEditaTodosTempoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTempoIntervalo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_texto_carga;
      TextView dialogoEscalaEditaTodosTextoCarga = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTextoCarga == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_texto_entrada;
      TextView dialogoEscalaEditaTodosTextoEntrada = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTextoEntrada == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_texto_saida_intervalo;
      TextView dialogoEscalaEditaTodosTextoSaidaIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTextoSaidaIntervalo == null) {
        break missingId;
      }

      id = R.id.dialogo_escala_edita_todos_texto_tempo_intervalo;
      TextView dialogoEscalaEditaTodosTextoTempoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoEscalaEditaTodosTextoTempoIntervalo == null) {
        break missingId;
      }

      id = R.id.notificacao_view0;
      View notificacaoView0 = ViewBindings.findChildViewById(rootView, id);
      if (notificacaoView0 == null) {
        break missingId;
      }

      // The cast requires the root to be a TableLayout; handing bind the root of another layout
      // throws ClassCastException even if all the ids happen to resolve.
      return new DialogoEscalaEditaTodosBinding((TableLayout) rootView,
          dialogoEscalaEditaTodosCarga, dialogoEscalaEditaTodosEntrada, dialogoEscalaEditaTodosSaida,
          dialogoEscalaEditaTodosSaidaIntervalo, dialogoEscalaEditaTodosTempo, dialogoEscalaEditaTodosTempoIntervalo,
          dialogoEscalaEditaTodosTextoCarga, dialogoEscalaEditaTodosTextoEntrada,
          dialogoEscalaEditaTodosTextoSaidaIntervalo, dialogoEscalaEditaTodosTextoTempoIntervalo, notificacaoView0);
    }
    // Only reached by a break. id is whatever lookup failed last: for example, if everything up to
    // dialogo_escala_edita_todos_texto_entrada resolves and that one does not, the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
