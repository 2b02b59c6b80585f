/*
 * Holds direct references to the views of the content_dias_especiais layout, so callers can reach
 * its buttons, spinners, text fields, images and containers without searching the tree again. Both
 * inflate overloads build that layout and pass its root to bind. bind finds each required
 * descendant by ID, casts the root to ScrollView and hands everything to the private constructor.
 * Because each looked-up view is checked for null before the constructor runs, a returned binding
 * never holds a null field. A missing view ends in a NullPointerException naming its resource, and
 * a root of another type ends in a ClassCastException.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.mega_ponto.R;

/**
 * All references are final and set once, so a binding stays tied to the one view tree it was built
 * from. Inflating the layout again needs a new binding; this instance will not follow the new
 * views.
 */
public final class ContentDiasEspeciaisBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind also stores this same object in perfilScrooll, so
   * the two fields always point to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view whose resource ID is its name in snake case, as bind shows.
   * For example, atestadoHoras is R.id.atestado_horas and detalheDiasEspeciaisSpinnerUf is
   * R.id.detalhe_dias_especiais_spinner_uf.
   */
  @NonNull
  public final Button atestadoHoras;

  @NonNull
  public final TextView atestadoHorasLabel;

  @NonNull
  public final TextView detalheDiasEspeciaisButtonFimDescricao;

  @NonNull
  public final Button detalheDiasEspeciaisButtonFimTexto;

  @NonNull
  public final TextView detalheDiasEspeciaisButtonInicioDescricao;

  @NonNull
  public final Button detalheDiasEspeciaisButtonInicioTexto;

  @NonNull
  public final ImageView detalheDiasEspeciaisComprovanteIcone;

  @NonNull
  public final ImageView detalheDiasEspeciaisComprovanteImg;

  @NonNull
  public final TextView detalheDiasEspeciaisComprovanteLabel;

  @NonNull
  public final FrameLayout detalheDiasEspeciaisComprovanteLayout;

  @NonNull
  public final ImageView detalheDiasEspeciaisComprovanteOpcoes;

  @NonNull
  public final TextView detalheDiasEspeciaisDescricao;

  @NonNull
  public final SwitchMaterial detalheDiasEspeciaisDiaTodo;

  @NonNull
  public final EditText detalheDiasEspeciaisEditCidade;

  @NonNull
  public final EditText detalheDiasEspeciaisEditDescricao;

  /**
   * The TextInputLayout wrapper and the EditText it holds are separate fields with separate IDs.
   * bind requires both, so a layout that drops either wrapper or field fails to bind.
   */
  @NonNull
  public final TextInputLayout detalheDiasEspeciaisEditDescricaoT;

  @NonNull
  public final TextInputEditText detalheDiasEspeciaisEditNome;

  @NonNull
  public final TextInputLayout detalheDiasEspeciaisEditNomeT;

  @NonNull
  public final LinearLayout detalheDiasEspeciaisHoras;

  @NonNull
  public final RelativeLayout detalheDiasEspeciaisLayout2;

  @NonNull
  public final TextView detalheDiasEspeciaisNome;

  @NonNull
  public final Spinner detalheDiasEspeciaisSpinnerEmprego;

  @NonNull
  public final Spinner detalheDiasEspeciaisSpinnerEspecie;

  @NonNull
  public final TextView detalheDiasEspeciaisSpinnerEspecieTitulo;

  @NonNull
  public final Spinner detalheDiasEspeciaisSpinnerTipo;

  @NonNull
  public final TextView detalheDiasEspeciaisSpinnerTipoTitulo;

  @NonNull
  public final Spinner detalheDiasEspeciaisSpinnerUf;

  @NonNull
  public final TextView detalheDiasEspeciaisTextCidade;

  /**
   * Not a descendant lookup: bind fills this with the root view itself. It is the same object that
   * getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final ScrollView perfilScrooll;

  @NonNull
  public final RelativeLayout relatorioFiltroLayout;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after every null
   * check has passed. Arguments arrive in field declaration order and are stored as given, with
   * nothing checked or copied here.
   */
  private ContentDiasEspeciaisBinding(@NonNull ScrollView rootView, @NonNull Button atestadoHoras,
      @NonNull TextView atestadoHorasLabel,
      @NonNull TextView detalheDiasEspeciaisButtonFimDescricao,
      @NonNull Button detalheDiasEspeciaisButtonFimTexto,
      @NonNull TextView detalheDiasEspeciaisButtonInicioDescricao,
      @NonNull Button detalheDiasEspeciaisButtonInicioTexto,
      @NonNull ImageView detalheDiasEspeciaisComprovanteIcone,
      @NonNull ImageView detalheDiasEspeciaisComprovanteImg,
      @NonNull TextView detalheDiasEspeciaisComprovanteLabel,
      @NonNull FrameLayout detalheDiasEspeciaisComprovanteLayout,
      @NonNull ImageView detalheDiasEspeciaisComprovanteOpcoes,
      @NonNull TextView detalheDiasEspeciaisDescricao,
      @NonNull SwitchMaterial detalheDiasEspeciaisDiaTodo,
      @NonNull EditText detalheDiasEspeciaisEditCidade,
      @NonNull EditText detalheDiasEspeciaisEditDescricao,
      @NonNull TextInputLayout detalheDiasEspeciaisEditDescricaoT,
      @NonNull TextInputEditText detalheDiasEspeciaisEditNome,
      @NonNull TextInputLayout detalheDiasEspeciaisEditNomeT,
      @NonNull LinearLayout detalheDiasEspeciaisHoras,
      @NonNull RelativeLayout detalheDiasEspeciaisLayout2, @NonNull TextView detalheDiasEspeciaisNome,
      @NonNull Spinner detalheDiasEspeciaisSpinnerEmprego,
      @NonNull Spinner detalheDiasEspeciaisSpinnerEspecie,
      @NonNull TextView detalheDiasEspeciaisSpinnerEspecieTitulo,
      @NonNull Spinner detalheDiasEspeciaisSpinnerTipo,
      @NonNull TextView detalheDiasEspeciaisSpinnerTipoTitulo,
      @NonNull Spinner detalheDiasEspeciaisSpinnerUf,
      @NonNull TextView detalheDiasEspeciaisTextCidade, @NonNull ScrollView perfilScrooll,
      @NonNull RelativeLayout relatorioFiltroLayout) {
    this.rootView = rootView;
    this.atestadoHoras = atestadoHoras;
    this.atestadoHorasLabel = atestadoHorasLabel;
    this.detalheDiasEspeciaisButtonFimDescricao = detalheDiasEspeciaisButtonFimDescricao;
    this.detalheDiasEspeciaisButtonFimTexto = detalheDiasEspeciaisButtonFimTexto;
    this.detalheDiasEspeciaisButtonInicioDescricao = detalheDiasEspeciaisButtonInicioDescricao;
    this.detalheDiasEspeciaisButtonInicioTexto = detalheDiasEspeciaisButtonInicioTexto;
    this.detalheDiasEspeciaisComprovanteIcone = detalheDiasEspeciaisComprovanteIcone;
    this.detalheDiasEspeciaisComprovanteImg = detalheDiasEspeciaisComprovanteImg;
    this.detalheDiasEspeciaisComprovanteLabel = detalheDiasEspeciaisComprovanteLabel;
    this.detalheDiasEspeciaisComprovanteLayout = detalheDiasEspeciaisComprovanteLayout;
    this.detalheDiasEspeciaisComprovanteOpcoes = detalheDiasEspeciaisComprovanteOpcoes;
    this.detalheDiasEspeciaisDescricao = detalheDiasEspeciaisDescricao;
    this.detalheDiasEspeciaisDiaTodo = detalheDiasEspeciaisDiaTodo;
    this.detalheDiasEspeciaisEditCidade = detalheDiasEspeciaisEditCidade;
    this.detalheDiasEspeciaisEditDescricao = detalheDiasEspeciaisEditDescricao;
    this.detalheDiasEspeciaisEditDescricaoT = detalheDiasEspeciaisEditDescricaoT;
    this.detalheDiasEspeciaisEditNome = detalheDiasEspeciaisEditNome;
    this.detalheDiasEspeciaisEditNomeT = detalheDiasEspeciaisEditNomeT;
    this.detalheDiasEspeciaisHoras = detalheDiasEspeciaisHoras;
    this.detalheDiasEspeciaisLayout2 = detalheDiasEspeciaisLayout2;
    this.detalheDiasEspeciaisNome = detalheDiasEspeciaisNome;
    this.detalheDiasEspeciaisSpinnerEmprego = detalheDiasEspeciaisSpinnerEmprego;
    this.detalheDiasEspeciaisSpinnerEspecie = detalheDiasEspeciaisSpinnerEspecie;
    this.detalheDiasEspeciaisSpinnerEspecieTitulo = detalheDiasEspeciaisSpinnerEspecieTitulo;
    this.detalheDiasEspeciaisSpinnerTipo = detalheDiasEspeciaisSpinnerTipo;
    this.detalheDiasEspeciaisSpinnerTipoTitulo = detalheDiasEspeciaisSpinnerTipoTitulo;
    this.detalheDiasEspeciaisSpinnerUf = detalheDiasEspeciaisSpinnerUf;
    this.detalheDiasEspeciaisTextCidade = detalheDiasEspeciaisTextCidade;
    this.perfilScrooll = perfilScrooll;
    this.relatorioFiltroLayout = relatorioFiltroLayout;
  }

  /**
   * Returns the ScrollView type instead of plain View, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For a root not yet placed in any container. With no parent, the inflater has no container to
   * build the root's layout parameters from.
   */
  @NonNull
  public static ContentDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create the root's LayoutParams for that container even though
   * attachment is deferred. If attachToParent is true and parent is null, the later parent.addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ContentDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not
    // parent. Attaching is then done by hand below, only when asked for.
    View root = inflater.inflate(R.layout.content_dias_especiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws after the root has
    // already been added to parent. The caller then gets no binding, but parent keeps the partly
    // bound child.
    return bind(root);
  }

  /**
   * Checks views in the order listed and stops at the first absent one, so views later in the list
   * are never examined. For example, if both detalhe_dias_especiais_dia_todo and
   * relatorio_filtro_layout are absent, only the first of these is reported.
   */
  @NonNull
  public static ContentDiasEspeciaisBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the return and falls
    // through to the exception code, with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.atestado_horas;
      Button atestadoHoras = ViewBindings.findChildViewById(rootView, id);
      if (atestadoHoras == null) {
        break missingId;
      }

      id = R.id.atestado_horas_label;
      TextView atestadoHorasLabel = ViewBindings.findChildViewById(rootView, id);
      if (atestadoHorasLabel == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_button_fim_descricao;
      TextView detalheDiasEspeciaisButtonFimDescricao = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisButtonFimDescricao == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_button_fim_texto;
      Button detalheDiasEspeciaisButtonFimTexto = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisButtonFimTexto == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_button_inicio_descricao;
      TextView detalheDiasEspeciaisButtonInicioDescricao = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisButtonInicioDescricao == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_button_inicio_texto;
      Button detalheDiasEspeciaisButtonInicioTexto = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisButtonInicioTexto == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_comprovante_icone;
      ImageView detalheDiasEspeciaisComprovanteIcone = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisComprovanteIcone == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_comprovante_img;
      ImageView detalheDiasEspeciaisComprovanteImg = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisComprovanteImg == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_comprovante_label;
      TextView detalheDiasEspeciaisComprovanteLabel = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisComprovanteLabel == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_comprovante_layout;
      FrameLayout detalheDiasEspeciaisComprovanteLayout = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisComprovanteLayout == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_comprovante_opcoes;
      ImageView detalheDiasEspeciaisComprovanteOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisComprovanteOpcoes == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_descricao;
      TextView detalheDiasEspeciaisDescricao = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisDescricao == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_dia_todo;
      SwitchMaterial detalheDiasEspeciaisDiaTodo = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisDiaTodo == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_edit_cidade;
      EditText detalheDiasEspeciaisEditCidade = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisEditCidade == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_edit_descricao;
      EditText detalheDiasEspeciaisEditDescricao = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisEditDescricao == null) {
        break missingId;
      }

      // Looked up after its inner field, detalhe_dias_especiais_edit_descricao. If both are
      // absent, the inner field's ID is the one reported.
      id = R.id.detalhe_dias_especiais_edit_descricao_t;
      TextInputLayout detalheDiasEspeciaisEditDescricaoT = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisEditDescricaoT == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_edit_nome;
      TextInputEditText detalheDiasEspeciaisEditNome = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisEditNome == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_edit_nome_t;
      TextInputLayout detalheDiasEspeciaisEditNomeT = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisEditNomeT == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_horas;
      LinearLayout detalheDiasEspeciaisHoras = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisHoras == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_layout2;
      RelativeLayout detalheDiasEspeciaisLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisLayout2 == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_nome;
      TextView detalheDiasEspeciaisNome = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisNome == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_emprego;
      Spinner detalheDiasEspeciaisSpinnerEmprego = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerEmprego == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_especie;
      Spinner detalheDiasEspeciaisSpinnerEspecie = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerEspecie == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_especie_titulo;
      TextView detalheDiasEspeciaisSpinnerEspecieTitulo = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerEspecieTitulo == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_tipo;
      Spinner detalheDiasEspeciaisSpinnerTipo = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerTipo == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_tipo_titulo;
      TextView detalheDiasEspeciaisSpinnerTipoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerTipoTitulo == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_spinner_uf;
      Spinner detalheDiasEspeciaisSpinnerUf = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisSpinnerUf == null) {
        break missingId;
      }

      id = R.id.detalhe_dias_especiais_text_cidade;
      TextView detalheDiasEspeciaisTextCidade = ViewBindings.findChildViewById(rootView, id);
      if (detalheDiasEspeciaisTextCidade == null) {
        break missingId;
      }

      // The root is reused instead of looked up. This cast throws ClassCastException when the
      // layout's root is not a ScrollView. Because the cast runs before relatorio_filtro_layout is
      // checked, such a root fails here even when that later view is also missing.
      ScrollView perfilScrooll = (ScrollView) rootView;

      // Checked last, so its absence is reported only when every earlier view was found and the
      // root cast succeeded.
      id = R.id.relatorio_filtro_layout;
      RelativeLayout relatorioFiltroLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatorioFiltroLayout == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. Together with perfilScrooll, the same
      // object goes to the constructor twice, which is why getRoot and perfilScrooll match.
      return new ContentDiasEspeciaisBinding((ScrollView) rootView, atestadoHoras, atestadoHorasLabel,
          detalheDiasEspeciaisButtonFimDescricao, detalheDiasEspeciaisButtonFimTexto,
          detalheDiasEspeciaisButtonInicioDescricao, detalheDiasEspeciaisButtonInicioTexto,
          detalheDiasEspeciaisComprovanteIcone, detalheDiasEspeciaisComprovanteImg,
          detalheDiasEspeciaisComprovanteLabel, detalheDiasEspeciaisComprovanteLayout,
          detalheDiasEspeciaisComprovanteOpcoes, detalheDiasEspeciaisDescricao,
          detalheDiasEspeciaisDiaTodo, detalheDiasEspeciaisEditCidade,
          detalheDiasEspeciaisEditDescricao, detalheDiasEspeciaisEditDescricaoT,
          detalheDiasEspeciaisEditNome, detalheDiasEspeciaisEditNomeT, detalheDiasEspeciaisHoras,
          detalheDiasEspeciaisLayout2, detalheDiasEspeciaisNome, detalheDiasEspeciaisSpinnerEmprego,
          detalheDiasEspeciaisSpinnerEspecie, detalheDiasEspeciaisSpinnerEspecieTitulo,
          detalheDiasEspeciaisSpinnerTipo, detalheDiasEspeciaisSpinnerTipoTitulo,
          detalheDiasEspeciaisSpinnerUf, detalheDiasEspeciaisTextCidade, perfilScrooll,
          relatorioFiltroLayout);
    }
    // Converts the numeric ID to its "package:type/name" form. For example, a missing
    // atestado_horas button yields "com.zalletor.mega_ponto:id/atestado_horas".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is this fixed prefix followed by the full
    // resource name. Nothing partly built escapes, because the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
