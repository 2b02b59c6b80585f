/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The static inflate methods build the view tree from
 * R.layout.dialogo_seleciona_periodo and hand its root to bind. bind finds each child by resource
 * ID, checks the required ones and passes all of them to the private constructor. Fields are final
 * and set once there, so a binding reflects the tree it was built from and must be rebuilt if that
 * tree is replaced. Three views are nullable because bind accepts their absence; any other missing
 * view stops binding with an exception naming its ID.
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

/**
 * Implements ViewBinding by returning from getRoot the RelativeLayout that bind received; the
 * constructor is private, so instances come only from bind or the inflate methods.
 */
public final class FragmentRelatorioLargeBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind; exposed only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Filled from R.id.notificacao_view7; field names and IDs differ throughout, so when editing the
   * layout match each field by the ID used in bind, not by the field name.
   */
  @NonNull
  public final ImageView relatorioButtonAnterior;

  /**
   * Typed as Button, unlike its ImageView neighbours; the view with R.id.notificacao_view8 must be
   * a Button or the assignment in bind fails with a ClassCastException.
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
   * The only ListView in the binding, filled from R.id.pop_note_editar.
   */
  @NonNull
  public final ListView relatorioListView;

  @NonNull
  public final TextView relatorioMsgVazio;

  /**
   * Nullable: bind looks up R.id.popup_menu_baixo without a null check, so callers must test this
   * field before using it.
   */
  @Nullable
  public final TextView relatorioObs;

  /**
   * Filled from R.id.popup_menu_cancela, not from R.id.progressBar, which goes to relatorioTotal
   * instead.
   */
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

  /**
   * Nullable, from R.id.progressBar; same null rule as relatorioObs.
   */
  @Nullable
  public final TextView relatorioTotal;

  /**
   * Nullable, from R.id.progress_bar; callers must check it for null before use.
   */
  @Nullable
  public final TextView relatorioTrabalhada;

  /**
   * Last required view, from R.id.sharedValueSet; the lookup order in bind ends with it.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Only stores its arguments; all lookup and checking happen in bind. Adding a view therefore
   * needs a field, a parameter, an assignment here and a matching argument in the same position in
   * bind's constructor call.
   */
  private FragmentRelatorioLargeBinding(@NonNull RelativeLayout rootView,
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
      @Nullable TextView relatorioObs, @NonNull ProgressBar relatorioProgressBar,
      @NonNull LinearLayout relatorioRodape, @NonNull TextView relatorioSaida1,
      @NonNull TextView relatorioSaida2, @NonNull TextView relatorioTextoPeriodo,
      @Nullable TextView relatorioTotal, @Nullable TextView relatorioTrabalhada,
      @NonNull TextView textView9) {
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
    this.relatorioObs = relatorioObs;
    this.relatorioProgressBar = relatorioProgressBar;
    this.relatorioRodape = relatorioRodape;
    this.relatorioSaida1 = relatorioSaida1;
    this.relatorioSaida2 = relatorioSaida2;
    this.relatorioTextoPeriodo = relatorioTextoPeriodo;
    this.relatorioTotal = relatorioTotal;
    this.relatorioTrabalhada = relatorioTrabalhada;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance passed to bind, so for a binding made by inflate this is the
    // freshly inflated layout root, whether or not it was attached.
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout parameters from a container and stays
   * detached, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentRelatorioLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentRelatorioLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater.inflate with true
    // returns the parent rather than the new root, and bind needs the root. A non-null parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialogo_seleciona_periodo, parent, false);
    // Attaching after inflation gives the same tree as letting the inflater attach, while keeping
    // a reference to the root; bind then runs on the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast when the binding is built. If a view has a
   * matching ID but a different class from the declared local type, the assignment throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentRelatorioLargeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first required one that is missing is reported by its ID.
    int id;
    // Labeled block used as a forward jump: each failed required lookup breaks out, which skips
    // the constructor call, and control falls through to the throw with id still holding the
    // failing ID. Example: if R.id.perfil_foto is absent, lookups succeed through
    // R.id.perfil_email. id is then set to R.id.perfil_foto, the check fails, and the message
    // names perfil_foto; later views are never searched.
    missingId: {
      // id is assigned before each lookup, not after, so the value left in it on break is exactly
      // the ID that was not found.
      id = R.id.escala_help;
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
      // The local's declared type, ImageView, is what findChildViewById's generic result is cast
      // to; changing a field's type means changing it here too.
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
      // Expected to be a RelativeLayout; a view of another class with this ID fails at this
      // assignment.
      RelativeLayout relatorioFiltroLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatorioFiltroLayout == null) {
        break missingId;
      }

      id = R.id.perfil_text_sobrenome;
      TextView relatorioIcone = ViewBindings.findChildViewById(rootView, id);
      if (relatorioIcone == null) {
        break missingId;
      }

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

      // Optional view: may be absent from this layout.
      TextView relatorioObs = ViewBindings.findChildViewById(rootView, R.id.popup_menu_baixo);

      // The optional lookup above leaves id untouched, so it is reassigned here before the
      // required chain resumes and a failure reports this view's ID.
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

      // Optional views: may be absent from this layout.
      TextView relatorioTotal = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      // Also optional: a null result is passed to the constructor unchanged, and no break occurs.
      TextView relatorioTrabalhada = ViewBindings.findChildViewById(rootView, R.id.progress_bar);

      id = R.id.sharedValueSet;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The arguments must stay in constructor
      // parameter order; many share the type TextView, so a swap would compile but bind fields to
      // the wrong views.
      return new FragmentRelatorioLargeBinding((RelativeLayout) rootView, imageView, imageView2,
          imageView3, relatorioButtonAnterior, relatorioButtonMesAno, relatorioButtonProximo,
          relatorioButtonRotation, relatorioCabecalho, relatorioDia, relatorioEntrada1,
          relatorioEntrada2, relatorioExtra, relatorioFiltroLayout, relatorioIcone,
          relatorioLayoutHorasExtras, relatorioLayoutHorasnegativas, relatorioLayoutHorasnegativasHoras,
          relatorioLayoutHorasnegativasLegenda, relatorioLayoutHorastrabalhada, relatorioLayoutHorastrabalhadaHoras,
          relatorioLayoutHorastrabalhadaLegenda, relatorioLayoutSaldo, relatorioLayoutSaldoLegenda,
          relatorioLayoutValor, relatorioLayoutValorLegenda, relatorioLayoutValorValor,
          relatorioLegenda, relatorioListView, relatorioMsgVazio, relatorioObs, relatorioProgressBar,
          relatorioRodape, relatorioSaida1, relatorioSaida2, relatorioTextoPeriodo, relatorioTotal,
          relatorioTrabalhada, textView9);
    }
    // Runs only after a break; converts the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing required view surfaces when the binding is created, instead of
    // at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
