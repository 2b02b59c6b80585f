/*
 * Binds the dialogo_emprego layout to typed view references. inflate turns the layout into a view
 * tree rooted at a ScrollView and passes it to bind. bind looks up eleven child views by id and
 * hands them, with the root, to the private constructor. Callers then use the public fields for
 * the titles, edit fields and the two buttons, and getRoot for the view to display. Every instance
 * therefore holds all eleven views; if a lookup comes up empty, a NullPointerException naming that
 * id is thrown and no instance is built.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoEmpregoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogEmpregoCargoTitulo;

  @NonNull
  public final EditText dialogEmpregoEditCargo;

  @NonNull
  public final TextView dialogEmpregoMatriculaTitulo;

  @NonNull
  public final TextView dialogEmpregoNomeTitulo;

  @NonNull
  public final EditText dialogEmpregoNotas;

  @NonNull
  public final TextView dialogEmpregoOutrosTitulo;

  @NonNull
  public final Button empregoCancela;

  @NonNull
  public final EditText empregoEditMatricula;

  @NonNull
  public final EditText empregoEditNome;

  @NonNull
  public final Button empregoSalvar;

  @NonNull
  public final TextView empregoTitulo;

  /**
   * Private, so bind is the only way to build an instance and it first checks every lookup; the
   * constructor only stores the references it receives.
   */
  private DialogoEmpregoBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogEmpregoCargoTitulo, @NonNull EditText dialogEmpregoEditCargo,
      @NonNull TextView dialogEmpregoMatriculaTitulo, @NonNull TextView dialogEmpregoNomeTitulo,
      @NonNull EditText dialogEmpregoNotas, @NonNull TextView dialogEmpregoOutrosTitulo,
      @NonNull Button empregoCancela, @NonNull EditText empregoEditMatricula,
      @NonNull EditText empregoEditNome, @NonNull Button empregoSalvar,
      @NonNull TextView empregoTitulo) {
    this.rootView = rootView;
    this.dialogEmpregoCargoTitulo = dialogEmpregoCargoTitulo;
    this.dialogEmpregoEditCargo = dialogEmpregoEditCargo;
    this.dialogEmpregoMatriculaTitulo = dialogEmpregoMatriculaTitulo;
    this.dialogEmpregoNomeTitulo = dialogEmpregoNomeTitulo;
    this.dialogEmpregoNotas = dialogEmpregoNotas;
    this.dialogEmpregoOutrosTitulo = dialogEmpregoOutrosTitulo;
    this.empregoCancela = empregoCancela;
    this.empregoEditMatricula = empregoEditMatricula;
    this.empregoEditNome = empregoEditNome;
    this.empregoSalvar = empregoSalvar;
    this.empregoTitulo = empregoTitulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where it goes.
   */
  @NonNull
  public static DialogoEmpregoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoEmpregoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent still supplies the root's layout params, and
    // the explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialogo_emprego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in a fixed order and stops at the first absent view. A view that exists but has
   * another class fails earlier, with a ClassCastException on the typed assignment.
   */
  @NonNull
  public static DialogoEmpregoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_emprego_cargo_titulo;
      TextView dialogEmpregoCargoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoCargoTitulo == null) {
        break missingId;
      }

      id = R.id.dialog_emprego_edit_cargo;
      EditText dialogEmpregoEditCargo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoEditCargo == null) {
        break missingId;
      }

      id = R.id.dialog_emprego_matricula_titulo;
      TextView dialogEmpregoMatriculaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoMatriculaTitulo == null) {
        break missingId;
      }

      id = R.id.dialog_emprego_nome_titulo;
      TextView dialogEmpregoNomeTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoNomeTitulo == null) {
        break missingId;
      }

      id = R.id.dialog_emprego_notas;
      EditText dialogEmpregoNotas = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoNotas == null) {
        break missingId;
      }

      id = R.id.dialog_emprego_outros_titulo;
      TextView dialogEmpregoOutrosTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpregoOutrosTitulo == null) {
        break missingId;
      }

      id = R.id.emprego_cancela;
      Button empregoCancela = ViewBindings.findChildViewById(rootView, id);
      if (empregoCancela == null) {
        break missingId;
      }

      id = R.id.emprego_edit_matricula;
      EditText empregoEditMatricula = ViewBindings.findChildViewById(rootView, id);
      if (empregoEditMatricula == null) {
        break missingId;
      }

      id = R.id.emprego_edit_nome;
      EditText empregoEditNome = ViewBindings.findChildViewById(rootView, id);
      if (empregoEditNome == null) {
        break missingId;
      }

      id = R.id.emprego_salvar;
      Button empregoSalvar = ViewBindings.findChildViewById(rootView, id);
      if (empregoSalvar == null) {
        break missingId;
      }

      id = R.id.emprego_titulo;
      TextView empregoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (empregoTitulo == null) {
        break missingId;
      }

      // The root passed in must itself be a ScrollView; another root class throws
      // ClassCastException here even when all eleven children were found.
      return new DialogoEmpregoBinding((ScrollView) rootView, dialogEmpregoCargoTitulo,
          dialogEmpregoEditCargo, dialogEmpregoMatriculaTitulo, dialogEmpregoNomeTitulo,
          dialogEmpregoNotas, dialogEmpregoOutrosTitulo, empregoCancela, empregoEditMatricula,
          empregoEditNome, empregoSalvar, empregoTitulo);
    }
    // Reached only by a break, with id still holding the failed lookup. If the first two views are
    // found and dialog_emprego_matricula_titulo is not, id is that resource, and getResourceName
    // puts its full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
