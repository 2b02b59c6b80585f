/*
 * Wraps the dialog_saldo layout as a ViewBinding with a TableLayout root. The inflate overloads
 * create the layout and delegate to bind, which finds nine required views by id in a fixed order.
 * The private constructor then stores them in final fields. If any view is missing, bind throws
 * with that view's resource name instead of returning an instance.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogSaldoBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Every public field is non-null on a constructed binding, since bind only reaches the
   * constructor after all lookups succeeded.
   */
  @NonNull
  public final TextView dialogSaldoCargaHoraria;

  @NonNull
  public final TextView dialogSaldoHoraExtra;

  @NonNull
  public final TextView dialogSaldoHoraExtrasNoturna;

  @NonNull
  public final TextView dialogSaldoHoraNoturna;

  @NonNull
  public final TextView dialogSaldoHoraTrabalhadas;

  /**
   * The row and dialogSaldoValorDia are found separately from the root, so each reference is valid
   * regardless of the other.
   */
  @NonNull
  public final TableRow dialogSaldoRowValorDia;

  @NonNull
  public final TextView dialogSaldoValorDia;

  @NonNull
  public final TextView dialogSaldoValorHora;

  @NonNull
  public final ImageView dialogoSaldoButton;

  /**
   * Private so that bind is the only path to an instance; it only stores the references.
   */
  private DialogSaldoBinding(@NonNull TableLayout rootView,
      @NonNull TextView dialogSaldoCargaHoraria, @NonNull TextView dialogSaldoHoraExtra,
      @NonNull TextView dialogSaldoHoraExtrasNoturna, @NonNull TextView dialogSaldoHoraNoturna,
      @NonNull TextView dialogSaldoHoraTrabalhadas, @NonNull TableRow dialogSaldoRowValorDia,
      @NonNull TextView dialogSaldoValorDia, @NonNull TextView dialogSaldoValorHora,
      @NonNull ImageView dialogoSaldoButton) {
    this.rootView = rootView;
    this.dialogSaldoCargaHoraria = dialogSaldoCargaHoraria;
    this.dialogSaldoHoraExtra = dialogSaldoHoraExtra;
    this.dialogSaldoHoraExtrasNoturna = dialogSaldoHoraExtrasNoturna;
    this.dialogSaldoHoraNoturna = dialogSaldoHoraNoturna;
    this.dialogSaldoHoraTrabalhadas = dialogSaldoHoraTrabalhadas;
    this.dialogSaldoRowValorDia = dialogSaldoRowValorDia;
    this.dialogSaldoValorDia = dialogSaldoValorDia;
    this.dialogSaldoValorHora = dialogSaldoValorHora;
    this.dialogoSaldoButton = dialogoSaldoButton;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; parent must be non-null
    // when attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaldoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    // Breaks out at the first null lookup, so only that view is reported and later lookups never
    // run.
    missingId: {
      id = R.id.dialog_saldo_carga_horaria;
      TextView dialogSaldoCargaHoraria = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoCargaHoraria == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_hora_extra;
      TextView dialogSaldoHoraExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoHoraExtra == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_hora_extras_noturna;
      TextView dialogSaldoHoraExtrasNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoHoraExtrasNoturna == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_hora_noturna;
      TextView dialogSaldoHoraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoHoraNoturna == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_hora_trabalhadas;
      TextView dialogSaldoHoraTrabalhadas = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoHoraTrabalhadas == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_row_valor_dia;
      TableRow dialogSaldoRowValorDia = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoRowValorDia == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_valor_dia;
      TextView dialogSaldoValorDia = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoValorDia == null) {
        break missingId;
      }

      id = R.id.dialog_saldo_valor_hora;
      TextView dialogSaldoValorHora = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaldoValorHora == null) {
        break missingId;
      }

      id = R.id.dialogo_saldo_button;
      ImageView dialogoSaldoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogoSaldoButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a TableLayout, else ClassCastException is thrown.
      return new DialogSaldoBinding((TableLayout) rootView, dialogSaldoCargaHoraria,
          dialogSaldoHoraExtra, dialogSaldoHoraExtrasNoturna, dialogSaldoHoraNoturna,
          dialogSaldoHoraTrabalhadas, dialogSaldoRowValorDia, dialogSaldoValorDia,
          dialogSaldoValorHora, dialogoSaldoButton);
    }
    // Example: if only dialogo_saldo_button is missing, the eight lookups before it pass, id keeps
    // its id, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
