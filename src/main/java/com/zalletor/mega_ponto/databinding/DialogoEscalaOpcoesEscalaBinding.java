/*
 * Wraps the dialogo_escala_opcoes_escala layout in an AndroidX ViewBinding whose public fields
 * hold its radio buttons, buttons, text views, radio group, relative layout and one plain view.
 * Both inflate overloads lead to bind, which looks up each required child by id in a fixed order
 * and builds the object only when all of them are present. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a caller gets either a fully populated
 * binding or nothing.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoEscalaOpcoesEscalaBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Its type assumes the layout's top element is a ScrollView, which
   * bind enforces with a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null and final. The private constructor assigns each one once
   * from a view that bind already found, so callers can read them without null checks.
   */
  @NonNull
  public final RadioButton addEmprego12x36;

  @NonNull
  public final RadioButton addEmprego18x36;

  @NonNull
  public final RadioButton addEmprego24x48;

  @NonNull
  public final RadioButton addEmprego4x2;

  @NonNull
  public final RadioButton addEmprego5x1;

  @NonNull
  public final RadioButton addEmprego5x2;

  @NonNull
  public final RadioButton addEmprego6x1;

  @NonNull
  public final RadioButton addEmprego6x2;

  @NonNull
  public final RadioButton addEmprego6x3;

  @NonNull
  public final Button addEmpregoCancela;

  @NonNull
  public final TextView addEmpregoDica;

  @NonNull
  public final RadioButton addEmpregoLivre;

  @NonNull
  public final TextView addEmpregoMensagem;

  @NonNull
  public final Button addEmpregoOk;

  @NonNull
  public final RadioGroup addEmpregoRadioGroup;

  @NonNull
  public final RelativeLayout addEmpregoRootLayout1;

  @NonNull
  public final TextView addEmpregoTitulo;

  @NonNull
  public final View view2;

  /**
   * Private so that every instance has passed bind's checks. It only stores the references it is
   * given.
   */
  private DialogoEscalaOpcoesEscalaBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton addEmprego12x36, @NonNull RadioButton addEmprego18x36,
      @NonNull RadioButton addEmprego24x48, @NonNull RadioButton addEmprego4x2,
      @NonNull RadioButton addEmprego5x1, @NonNull RadioButton addEmprego5x2,
      @NonNull RadioButton addEmprego6x1, @NonNull RadioButton addEmprego6x2,
      @NonNull RadioButton addEmprego6x3, @NonNull Button addEmpregoCancela,
      @NonNull TextView addEmpregoDica, @NonNull RadioButton addEmpregoLivre,
      @NonNull TextView addEmpregoMensagem, @NonNull Button addEmpregoOk,
      @NonNull RadioGroup addEmpregoRadioGroup, @NonNull RelativeLayout addEmpregoRootLayout1,
      @NonNull TextView addEmpregoTitulo, @NonNull View view2) {
    this.rootView = rootView;
    this.addEmprego12x36 = addEmprego12x36;
    this.addEmprego18x36 = addEmprego18x36;
    this.addEmprego24x48 = addEmprego24x48;
    this.addEmprego4x2 = addEmprego4x2;
    this.addEmprego5x1 = addEmprego5x1;
    this.addEmprego5x2 = addEmprego5x2;
    this.addEmprego6x1 = addEmprego6x1;
    this.addEmprego6x2 = addEmprego6x2;
    this.addEmprego6x3 = addEmprego6x3;
    this.addEmpregoCancela = addEmpregoCancela;
    this.addEmpregoDica = addEmpregoDica;
    this.addEmpregoLivre = addEmpregoLivre;
    this.addEmpregoMensagem = addEmpregoMensagem;
    this.addEmpregoOk = addEmpregoOk;
    this.addEmpregoRadioGroup = addEmpregoRadioGroup;
    this.addEmpregoRootLayout1 = addEmpregoRootLayout1;
    this.addEmpregoTitulo = addEmpregoTitulo;
    this.view2 = view2;
  }

  /**
   * Returns the same root on every call. All the fields above are views found beneath it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogoEscalaOpcoesEscalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives layout params that suit it. The
   * method then attaches the root itself when attachToParent is true, which requires a non-null
   * parent: a null parent reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static DialogoEscalaOpcoesEscalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialogo_escala_opcoes_escala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wires a binding to a view that was inflated elsewhere. ViewBindings.findChildViewById searches
   * the children of rootView, not rootView itself, so every id must belong to a descendant.
   */
  @NonNull
  public static DialogoEscalaOpcoesEscalaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it names the view being sought. For
      // example, if the first two radio buttons are found but add_emprego_24x48 is not, the block
      // exits with id set to R.id.add_emprego_24x48 and no later lookup runs.
      id = R.id.add_emprego_12x36;
      RadioButton addEmprego12x36 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego12x36 == null) {
        break missingId;
      }

      id = R.id.add_emprego_18x36;
      RadioButton addEmprego18x36 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego18x36 == null) {
        break missingId;
      }

      id = R.id.add_emprego_24x48;
      RadioButton addEmprego24x48 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego24x48 == null) {
        break missingId;
      }

      id = R.id.add_emprego_4x2;
      RadioButton addEmprego4x2 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego4x2 == null) {
        break missingId;
      }

      id = R.id.add_emprego_5x1;
      RadioButton addEmprego5x1 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego5x1 == null) {
        break missingId;
      }

      id = R.id.add_emprego_5x2;
      RadioButton addEmprego5x2 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego5x2 == null) {
        break missingId;
      }

      id = R.id.add_emprego_6x1;
      RadioButton addEmprego6x1 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego6x1 == null) {
        break missingId;
      }

      id = R.id.add_emprego_6x2;
      RadioButton addEmprego6x2 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego6x2 == null) {
        break missingId;
      }

      id = R.id.add_emprego_6x3;
      RadioButton addEmprego6x3 = ViewBindings.findChildViewById(rootView, id);
      if (addEmprego6x3 == null) {
        break missingId;
      }

      id = R.id.add_emprego_cancela;
      Button addEmpregoCancela = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoCancela == null) {
        break missingId;
      }

      id = R.id.add_emprego_dica;
      TextView addEmpregoDica = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoDica == null) {
        break missingId;
      }

      id = R.id.add_emprego_livre;
      RadioButton addEmpregoLivre = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoLivre == null) {
        break missingId;
      }

      id = R.id.add_emprego_mensagem;
      TextView addEmpregoMensagem = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoMensagem == null) {
        break missingId;
      }

      id = R.id.add_emprego_ok;
      Button addEmpregoOk = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoOk == null) {
        break missingId;
      }

      id = R.id.add_emprego_radio_group;
      RadioGroup addEmpregoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoRadioGroup == null) {
        break missingId;
      }

      id = R.id.add_emprego_root_layout1;
      RelativeLayout addEmpregoRootLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoRootLayout1 == null) {
        break missingId;
      }

      id = R.id.add_emprego_titulo;
      TextView addEmpregoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (addEmpregoTitulo == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The arguments are positional and ten of
      // them are RadioButtons, so swapping two would still compile but bind the wrong fields. The
      // cast throws ClassCastException if rootView is not a ScrollView, even when every child was
      // found.
      return new DialogoEscalaOpcoesEscalaBinding((ScrollView) rootView, addEmprego12x36,
          addEmprego18x36, addEmprego24x48, addEmprego4x2, addEmprego5x1, addEmprego5x2,
          addEmprego6x1, addEmprego6x2, addEmprego6x3, addEmpregoCancela, addEmpregoDica,
          addEmpregoLivre, addEmpregoMensagem, addEmpregoOk, addEmpregoRadioGroup,
          addEmpregoRootLayout1, addEmpregoTitulo, view2);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so in the example
    // above the message ends in id/add_emprego_24x48.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
