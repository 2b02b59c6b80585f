/*
 * Holds typed, non-null references to the views of one inflated screen layout, so callers can
 * reach them without repeated findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each child by resource id in a fixed order and only then calls the private
 * constructor. The object holds no state besides these final references, set once in the
 * constructor, and getRoot returns the same root that was passed to bind, cast to RelativeLayout.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class FragmentRelatorioSmallBinding implements ViewBinding {
  /**
   * Root of the bound layout and the view getRoot hands back; bind casts it to RelativeLayout only
   * after every child lookup has passed, so a root of another type ends in a ClassCastException
   * rather than a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView relatorioButtonAnterior;

  /**
   * Typed as Button, unlike the ImageView fields around it, so the view found under its id must be
   * a Button; a view of another type fails the assignment in bind with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final Button relatorioButtonMesAno;

  @NonNull
  public final ImageView relatorioButtonProximo;

  @NonNull
  public final ImageView relatorioButtonRotation;

  @NonNull
  public final LinearLayout relatorioCabecalho;

  @NonNull
  public final TextView relatorioDia;

  @NonNull
  public final TextView relatorioEntrada1;

  @NonNull
  public final TextView relatorioEntrada2;

  @NonNull
  public final TextView relatorioExtra;

  @NonNull
  public final RelativeLayout relatorioFiltroLayout;

  @NonNull
  public final TextView relatorioIcone;

  @NonNull
  public final TextView relatorioLayoutHorasExtras;

  @NonNull
  public final RelativeLayout relatorioLayoutHorasnegativas;

  @NonNull
  public final TextView relatorioLayoutHorasnegativasHoras;

  @NonNull
  public final TextView relatorioLayoutHorasnegativasLegenda;

  @NonNull
  public final RelativeLayout relatorioLayoutHorastrabalhada;

  @NonNull
  public final TextView relatorioLayoutHorastrabalhadaHoras;

  @NonNull
  public final TextView relatorioLayoutHorastrabalhadaLegenda;

  @NonNull
  public final RelativeLayout relatorioLayoutSaldo;

  @NonNull
  public final TextView relatorioLayoutSaldoLegenda;

  @NonNull
  public final RelativeLayout relatorioLayoutValor;

  @NonNull
  public final TextView relatorioLayoutValorLegenda;

  @NonNull
  public final TextView relatorioLayoutValorValor;

  @NonNull
  public final ConstraintLayout relatorioLegenda;

  /**
   * Bind only checks that this view exists, so nothing in this class sets an adapter or items on
   * it.
   */
  @NonNull
  public final ListView relatorioListView;

  @NonNull
  public final TextView relatorioMsgVazio;

  @NonNull
  public final ProgressBar relatorioProgressBar;

  @NonNull
  public final LinearLayout relatorioRodape;

  @NonNull
  public final TextView relatorioSaida1;

  @NonNull
  public final TextView relatorioSaida2;

  @NonNull
  public final TextView relatorioTextoPeriodo;

  @NonNull
  public final TextView textView9;

  private FragmentRelatorioSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView relatorioButtonAnterior, @NonNull Button relatorioButtonMesAno,
      @NonNull ImageView relatorioButtonProximo, @NonNull ImageView relatorioButtonRotation,
      @NonNull LinearLayout relatorioCabecalho, @NonNull TextView relatorioDia,
      @NonNull TextView relatorioEntrada1, @NonNull TextView relatorioEntrada2,
      @NonNull TextView relatorioExtra, @NonNull RelativeLayout relatorioFiltroLayout,
      @NonNull TextView relatorioIcone, @NonNull TextView relatorioLayoutHorasExtras,
      @NonNull RelativeLayout relatorioLayoutHorasnegativas,
      @NonNull TextView relatorioLayoutHorasnegativasHoras,
      @NonNull TextView relatorioLayoutHorasnegativasLegenda,
      @NonNull RelativeLayout relatorioLayoutHorastrabalhada,
      @NonNull TextView relatorioLayoutHorastrabalhadaHoras,
      @NonNull TextView relatorioLayoutHorastrabalhadaLegenda,
      @NonNull RelativeLayout relatorioLayoutSaldo, @NonNull TextView relatorioLayoutSaldoLegenda,
      @NonNull RelativeLayout relatorioLayoutValor, @NonNull TextView relatorioLayoutValorLegenda,
      @NonNull TextView relatorioLayoutValorValor, @NonNull ConstraintLayout relatorioLegenda,
      @NonNull ListView relatorioListView, @NonNull TextView relatorioMsgVazio,
      @NonNull ProgressBar relatorioProgressBar, @NonNull LinearLayout relatorioRodape,
      @NonNull TextView relatorioSaida1, @NonNull TextView relatorioSaida2,
      @NonNull TextView relatorioTextoPeriodo, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.relatorioButtonAnterior = relatorioButtonAnterior;
    this.relatorioButtonMesAno = relatorioButtonMesAno;
    this.relatorioButtonProximo = relatorioButtonProximo;
    this.relatorioButtonRotation = relatorioButtonRotation;
    this.relatorioCabecalho = relatorioCabecalho;
    this.relatorioDia = relatorioDia;
    this.relatorioEntrada1 = relatorioEntrada1;
    this.relatorioEntrada2 = relatorioEntrada2;
    this.relatorioExtra = relatorioExtra;
    this.relatorioFiltroLayout = relatorioFiltroLayout;
    this.relatorioIcone = relatorioIcone;
    this.relatorioLayoutHorasExtras = relatorioLayoutHorasExtras;
    this.relatorioLayoutHorasnegativas = relatorioLayoutHorasnegativas;
    this.relatorioLayoutHorasnegativasHoras = relatorioLayoutHorasnegativasHoras;
    this.relatorioLayoutHorasnegativasLegenda = relatorioLayoutHorasnegativasLegenda;
    this.relatorioLayoutHorastrabalhada = relatorioLayoutHorastrabalhada;
    this.relatorioLayoutHorastrabalhadaHoras = relatorioLayoutHorastrabalhadaHoras;
    this.relatorioLayoutHorastrabalhadaLegenda = relatorioLayoutHorastrabalhadaLegenda;
    this.relatorioLayoutSaldo = relatorioLayoutSaldo;
    this.relatorioLayoutSaldoLegenda = relatorioLayoutSaldoLegenda;
    this.relatorioLayoutValor = relatorioLayoutValor;
    this.relatorioLayoutValorLegenda = relatorioLayoutValorLegenda;
    this.relatorioLayoutValorValor = relatorioLayoutValorValor;
    this.relatorioLegenda = relatorioLegenda;
    this.relatorioListView = relatorioListView;
    this.relatorioMsgVazio = relatorioMsgVazio;
    this.relatorioProgressBar = relatorioProgressBar;
    this.relatorioRodape = relatorioRodape;
    this.relatorioSaida1 = relatorioSaida1;
    this.relatorioSaida2 = relatorioSaida2;
    this.relatorioTextoPeriodo = relatorioTextoPeriodo;
    this.textView9 = textView9;
  }

  /**
   * Returns the exact view given to bind, and each field refers to a view found under it, so
   * adding or detaching this root moves the whole bound hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; with a null parent LayoutInflater has no
   * container to build layout params from, so the layout_ attributes on the layout's root element
   * are dropped.
   */
  @NonNull
  public static FragmentRelatorioSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatorioSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still lets the
    // inflater build layout params for the root, while false makes inflate return the layout's own
    // root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.empty_fragment_slide, parent, false);
    // Attaching is done by hand afterwards; a true attachToParent with a null parent throws a
    // NullPointerException on this call, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id and stops at the first one not found: break leaves
   * the labeled block, skipping the constructor call, and id still holds the id that failed. For
   * example, if the first two lookups succeed and the third returns null, id is
   * R.id.escala_listview when the block ends, and that name appears in the message. Lookups after
   * the failing one are never made, so only one missing view is reported per call.
   */
  @NonNull
  public static FragmentRelatorioSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.escala_help;
      // findChildViewById is generic, so the declared type of each local sets the cast: a view
      // that exists under the id but has another type throws ClassCastException at this assignment
      // instead of reaching the missing-id message.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.escala_layout1;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.escala_listview;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.notificacao_view7;
      ImageView relatorioButtonAnterior = ViewBindings.findChildViewById(rootView, id);
      if (relatorioButtonAnterior == null) {
        break missingId;
      }

      id = R.id.notificacao_view8;
      Button relatorioButtonMesAno = ViewBindings.findChildViewById(rootView, id);
      if (relatorioButtonMesAno == null) {
        break missingId;
      }

      id = R.id.notification_background;
      ImageView relatorioButtonProximo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioButtonProximo == null) {
        break missingId;
      }

      id = R.id.notification_main_column;
      ImageView relatorioButtonRotation = ViewBindings.findChildViewById(rootView, id);
      if (relatorioButtonRotation == null) {
        break missingId;
      }

      id = R.id.notification_main_column_container;
      LinearLayout relatorioCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (relatorioCabecalho == null) {
        break missingId;
      }

      id = R.id.nova_cadastro;
      TextView relatorioDia = ViewBindings.findChildViewById(rootView, id);
      if (relatorioDia == null) {
        break missingId;
      }

      id = R.id.perfil_email;
      TextView relatorioEntrada1 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioEntrada1 == null) {
        break missingId;
      }

      id = R.id.perfil_foto;
      TextView relatorioEntrada2 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioEntrada2 == null) {
        break missingId;
      }

      id = R.id.perfil_scrooll;
      TextView relatorioExtra = ViewBindings.findChildViewById(rootView, id);
      if (relatorioExtra == null) {
        break missingId;
      }

      id = R.id.perfil_text_nome;
      // A RelativeLayout is expected here among TextView lookups; a view of that id with a
      // different type fails on assignment, as with every lookup in this block.
      RelativeLayout relatorioFiltroLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatorioFiltroLayout == null) {
        break missingId;
      }

      id = R.id.perfil_text_sobrenome;
      TextView relatorioIcone = ViewBindings.findChildViewById(rootView, id);
      if (relatorioIcone == null) {
        break missingId;
      }

      // The same check repeats for each later id; reordering these blocks changes which id the
      // error names when several views are missing, but not whether bind fails.
      id = R.id.periodo_fim;
      TextView relatorioLayoutHorasExtras = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorasExtras == null) {
        break missingId;
      }

      id = R.id.periodo_inicio;
      RelativeLayout relatorioLayoutHorasnegativas = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorasnegativas == null) {
        break missingId;
      }

      id = R.id.periodo_table;
      TextView relatorioLayoutHorasnegativasHoras = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorasnegativasHoras == null) {
        break missingId;
      }

      id = R.id.periodo_titulo_fim;
      TextView relatorioLayoutHorasnegativasLegenda = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorasnegativasLegenda == null) {
        break missingId;
      }

      id = R.id.periodo_titulo_inicio;
      RelativeLayout relatorioLayoutHorastrabalhada = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorastrabalhada == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView relatorioLayoutHorastrabalhadaHoras = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorastrabalhadaHoras == null) {
        break missingId;
      }

      id = R.id.pop_backup_compartilhar;
      TextView relatorioLayoutHorastrabalhadaLegenda = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutHorastrabalhadaLegenda == null) {
        break missingId;
      }

      id = R.id.pop_backup_excluir;
      RelativeLayout relatorioLayoutSaldo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutSaldo == null) {
        break missingId;
      }

      id = R.id.pop_backup_restaurar;
      TextView relatorioLayoutSaldoLegenda = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutSaldoLegenda == null) {
        break missingId;
      }

      id = R.id.pop_foto;
      RelativeLayout relatorioLayoutValor = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutValor == null) {
        break missingId;
      }

      id = R.id.pop_galeria;
      TextView relatorioLayoutValorLegenda = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutValorLegenda == null) {
        break missingId;
      }

      id = R.id.pop_note_cancela;
      TextView relatorioLayoutValorValor = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLayoutValorValor == null) {
        break missingId;
      }

      id = R.id.pop_note_deletar;
      ConstraintLayout relatorioLegenda = ViewBindings.findChildViewById(rootView, id);
      if (relatorioLegenda == null) {
        break missingId;
      }

      id = R.id.pop_note_editar;
      ListView relatorioListView = ViewBindings.findChildViewById(rootView, id);
      if (relatorioListView == null) {
        break missingId;
      }

      id = R.id.pop_remover_foto;
      TextView relatorioMsgVazio = ViewBindings.findChildViewById(rootView, id);
      if (relatorioMsgVazio == null) {
        break missingId;
      }

      id = R.id.popup_menu_cancela;
      ProgressBar relatorioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relatorioProgressBar == null) {
        break missingId;
      }

      id = R.id.popup_menu_cima;
      LinearLayout relatorioRodape = ViewBindings.findChildViewById(rootView, id);
      if (relatorioRodape == null) {
        break missingId;
      }

      id = R.id.popup_menu_deletar;
      TextView relatorioSaida1 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioSaida1 == null) {
        break missingId;
      }

      id = R.id.position;
      TextView relatorioSaida2 = ViewBindings.findChildViewById(rootView, id);
      if (relatorioSaida2 == null) {
        break missingId;
      }

      id = R.id.postLayout;
      TextView relatorioTextoPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (relatorioTextoPeriodo == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which is what the constructor's
      // @NonNull parameters depend on.
      id = R.id.sharedValueSet;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile while binding the
      // wrong views to fields.
      return new FragmentRelatorioSmallBinding((RelativeLayout) rootView, imageView, imageView2,
          imageView3, relatorioButtonAnterior, relatorioButtonMesAno, relatorioButtonProximo,
          relatorioButtonRotation, relatorioCabecalho, relatorioDia, relatorioEntrada1,
          relatorioEntrada2, relatorioExtra, relatorioFiltroLayout, relatorioIcone,
          relatorioLayoutHorasExtras, relatorioLayoutHorasnegativas, relatorioLayoutHorasnegativasHoras,
          relatorioLayoutHorasnegativasLegenda, relatorioLayoutHorastrabalhada,
          relatorioLayoutHorastrabalhadaHoras, relatorioLayoutHorastrabalhadaLegenda,
          relatorioLayoutSaldo, relatorioLayoutSaldoLegenda, relatorioLayoutValor,
          relatorioLayoutValorLegenda, relatorioLayoutValorValor, relatorioLegenda, relatorioListView,
          relatorioMsgVazio, relatorioProgressBar, relatorioRodape, relatorioSaida1, relatorioSaida2,
          relatorioTextoPeriodo, textView9);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
