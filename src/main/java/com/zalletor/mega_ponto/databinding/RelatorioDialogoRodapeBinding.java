/*
 * Binds a layout rooted in a ScrollView that holds twenty-two required children: seventeen
 * TextViews, one ImageView, three TableRows and one TableLayout. inflate creates the tree from its
 * layout resource and passes it to bind, which finds every id among the root's descendants in a
 * fixed order. On success the references are kept in public final fields that callers read
 * directly. The first id that cannot be found ends bind with a NullPointerException naming it, so
 * a partly filled binding never exists.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class RelatorioDialogoRodapeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogoRodapeBruto;

  /**
   * The only ImageView field, so its id must point at an ImageView in the layout.
   */
  @NonNull
  public final ImageView dialogoRodapeButton;

  @NonNull
  public final TextView dialogoRodapeExtra;

  @NonNull
  public final TextView dialogoRodapeFgts;

  @NonNull
  public final TextView dialogoRodapeHoraExtrasNoturna;

  @NonNull
  public final TextView dialogoRodapeHoraNoturna;

  @NonNull
  public final TextView dialogoRodapeHoraTrabalhadas;

  @NonNull
  public final TextView dialogoRodapeInsalubridade;

  /**
   * TableRow fields hold whole rows and are separate from the TextView that shares their name
   * prefix. The row and the text view are looked up under different ids, so both must exist.
   */
  @NonNull
  public final TableRow dialogoRodapeInsalubridadeView;

  @NonNull
  public final TextView dialogoRodapeInss;

  @NonNull
  public final TextView dialogoRodapeIr;

  @NonNull
  public final TableRow dialogoRodapeLinhaTrabalhada;

  @NonNull
  public final TextView dialogoRodapeLiquido;

  @NonNull
  public final TextView dialogoRodapeNegativa;

  @NonNull
  public final TextView dialogoRodapePericulosidade;

  @NonNull
  public final TableRow dialogoRodapePericulosidadeView;

  @NonNull
  public final TextView dialogoRodapeSaldo;

  @NonNull
  public final TextView dialogoRodapeValorHoraExtra;

  @NonNull
  public final TextView dialogoRodapeValorHoraExtraNoturna;

  @NonNull
  public final TextView dialogoRodapeValorHoraNoturna;

  @NonNull
  public final TextView dialogoRodapeValorHoraTrabalhadas;

  /**
   * Found as a descendant of the ScrollView root, not as the root itself. findChildViewById
   * searches only the root's children and their subtrees, so the root's own id would not match
   * here.
   */
  @NonNull
  public final TableLayout relatorioDialogoBottomSheet;

  /**
   * Private, so bind is the only way to build an instance, and every argument arrives non-null.
   */
  private RelatorioDialogoRodapeBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogoRodapeBruto, @NonNull ImageView dialogoRodapeButton,
      @NonNull TextView dialogoRodapeExtra, @NonNull TextView dialogoRodapeFgts,
      @NonNull TextView dialogoRodapeHoraExtrasNoturna,
      @NonNull TextView dialogoRodapeHoraNoturna,
      @NonNull TextView dialogoRodapeHoraTrabalhadas,
      @NonNull TextView dialogoRodapeInsalubridade,
      @NonNull TableRow dialogoRodapeInsalubridadeView, @NonNull TextView dialogoRodapeInss,
      @NonNull TextView dialogoRodapeIr,
      @NonNull TableRow dialogoRodapeLinhaTrabalhada, @NonNull TextView dialogoRodapeLiquido,
      @NonNull TextView dialogoRodapeNegativa,
      @NonNull TextView dialogoRodapePericulosidade,
      @NonNull TableRow dialogoRodapePericulosidadeView, @NonNull TextView dialogoRodapeSaldo,
      @NonNull TextView dialogoRodapeValorHoraExtra,
      @NonNull TextView dialogoRodapeValorHoraExtraNoturna,
      @NonNull TextView dialogoRodapeValorHoraNoturna,
      @NonNull TextView dialogoRodapeValorHoraTrabalhadas,
      @NonNull TableLayout relatorioDialogoBottomSheet) {
    this.rootView = rootView;
    this.dialogoRodapeBruto = dialogoRodapeBruto;
    this.dialogoRodapeButton = dialogoRodapeButton;
    this.dialogoRodapeExtra = dialogoRodapeExtra;
    this.dialogoRodapeFgts = dialogoRodapeFgts;
    this.dialogoRodapeHoraExtrasNoturna = dialogoRodapeHoraExtrasNoturna;
    this.dialogoRodapeHoraNoturna = dialogoRodapeHoraNoturna;
    this.dialogoRodapeHoraTrabalhadas = dialogoRodapeHoraTrabalhadas;
    this.dialogoRodapeInsalubridade = dialogoRodapeInsalubridade;
    this.dialogoRodapeInsalubridadeView = dialogoRodapeInsalubridadeView;
    this.dialogoRodapeInss = dialogoRodapeInss;
    this.dialogoRodapeIr = dialogoRodapeIr;
    this.dialogoRodapeLinhaTrabalhada = dialogoRodapeLinhaTrabalhada;
    this.dialogoRodapeLiquido = dialogoRodapeLiquido;
    this.dialogoRodapeNegativa = dialogoRodapeNegativa;
    this.dialogoRodapePericulosidade = dialogoRodapePericulosidade;
    this.dialogoRodapePericulosidadeView = dialogoRodapePericulosidadeView;
    this.dialogoRodapeSaldo = dialogoRodapeSaldo;
    this.dialogoRodapeValorHoraExtra = dialogoRodapeValorHoraExtra;
    this.dialogoRodapeValorHoraExtraNoturna = dialogoRodapeValorHoraExtraNoturna;
    this.dialogoRodapeValorHoraNoturna = dialogoRodapeValorHoraNoturna;
    this.dialogoRodapeValorHoraTrabalhadas = dialogoRodapeValorHoraTrabalhadas;
    // Assignments only: the constructor does no lookup and no validation.
    this.relatorioDialogoBottomSheet = relatorioDialogoBottomSheet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatorioDialogoRodapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatorioDialogoRodapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.relatorio_dialogo_rodape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as the root is a ScrollView and all
   * twenty-two ids are present among its descendants.
   */
  @NonNull
  public static RelatorioDialogoRodapeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null result skips all the rest. With both the
      // fgts and saldo views missing, for example, the message names only the fgts id.
      id = R.id.dialogo_rodape_bruto;
      TextView dialogoRodapeBruto = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeBruto == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_button;
      // The inferred target type is ImageView, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      ImageView dialogoRodapeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeButton == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_extra;
      TextView dialogoRodapeExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeExtra == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_fgts;
      TextView dialogoRodapeFgts = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeFgts == null) {
        break missingId;
      }

      // Each night-hour and extra-hour text view has its own id, and none is derived from another,
      // so every one must be present.
      id = R.id.dialogo_rodape_hora_extras_noturna;
      TextView dialogoRodapeHoraExtrasNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeHoraExtrasNoturna == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_hora_noturna;
      TextView dialogoRodapeHoraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeHoraNoturna == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_hora_trabalhadas;
      TextView dialogoRodapeHoraTrabalhadas = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeHoraTrabalhadas == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_insalubridade;
      TextView dialogoRodapeInsalubridade = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeInsalubridade == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_insalubridade_view;
      // This row is checked separately from the TextView looked up just before it. A layout
      // holding only that text view still fails here.
      TableRow dialogoRodapeInsalubridadeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeInsalubridadeView == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_inss;
      TextView dialogoRodapeInss = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeInss == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_ir;
      TextView dialogoRodapeIr = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeIr == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_linha_trabalhada;
      TableRow dialogoRodapeLinhaTrabalhada = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeLinhaTrabalhada == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_liquido;
      TextView dialogoRodapeLiquido = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeLiquido == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_negativa;
      TextView dialogoRodapeNegativa = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeNegativa == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_periculosidade;
      TextView dialogoRodapePericulosidade = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapePericulosidade == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_periculosidade_view;
      TableRow dialogoRodapePericulosidadeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapePericulosidadeView == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_saldo;
      TextView dialogoRodapeSaldo = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeSaldo == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_valor_hora_extra;
      TextView dialogoRodapeValorHoraExtra = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeValorHoraExtra == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_valor_hora_extra_noturna;
      TextView dialogoRodapeValorHoraExtraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeValorHoraExtraNoturna == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_valor_hora_noturna;
      TextView dialogoRodapeValorHoraNoturna = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeValorHoraNoturna == null) {
        break missingId;
      }

      id = R.id.dialogo_rodape_valor_hora_trabalhadas;
      TextView dialogoRodapeValorHoraTrabalhadas = ViewBindings.findChildViewById(rootView, id);
      if (dialogoRodapeValorHoraTrabalhadas == null) {
        break missingId;
      }

      id = R.id.relatorio_dialogo_bottom_sheet;
      // The last required lookup. Passing it means all twenty-one earlier lookups succeeded.
      TableLayout relatorioDialogoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDialogoBottomSheet == null) {
        break missingId;
      }

      // Every local is non-null here. The ScrollView cast throws ClassCastException if the root
      // has another type.
      return new RelatorioDialogoRodapeBinding((ScrollView) rootView, dialogoRodapeBruto,
          dialogoRodapeButton, dialogoRodapeExtra, dialogoRodapeFgts, dialogoRodapeHoraExtrasNoturna,
          dialogoRodapeHoraNoturna, dialogoRodapeHoraTrabalhadas, dialogoRodapeInsalubridade,
          dialogoRodapeInsalubridadeView, dialogoRodapeInss, dialogoRodapeIr,
          dialogoRodapeLinhaTrabalhada, dialogoRodapeLiquido, dialogoRodapeNegativa,
          dialogoRodapePericulosidade, dialogoRodapePericulosidadeView, dialogoRodapeSaldo,
          dialogoRodapeValorHoraExtra, dialogoRodapeValorHoraExtraNoturna,
          dialogoRodapeValorHoraNoturna, dialogoRodapeValorHoraTrabalhadas, relatorioDialogoBottomSheet);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into its resource name, and throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
