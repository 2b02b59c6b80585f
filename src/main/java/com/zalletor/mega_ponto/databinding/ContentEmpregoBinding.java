/*
 * Holds references to the nine required views of the content_emprego layout, which sit below a
 * RelativeLayout root. inflate builds the layout and passes the root to bind. bind finds each view
 * by ID in a fixed order, stops at the first missing one, and throws a NullPointerException naming
 * it. Only when all nine are found does bind cast the root and call the private constructor.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ContentEmpregoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogEmpregoCargoTitulo;

  @NonNull
  public final EditText dialogEmpregoEditCargo;

  @NonNull
  public final TextView dialogEmpregoMatriculaTitulo;

  @NonNull
  public final TextView dialogEmpregoNomeTitulo;

  @NonNull
  public final Button empregoBackup;

  @NonNull
  public final Button empregoDeletar;

  @NonNull
  public final EditText empregoEditMatricula;

  @NonNull
  public final EditText empregoEditNome;

  /**
   * Found as a descendant by ID rather than being the root. Since the root must be a
   * RelativeLayout, this ScrollView is always a different object from getRoot().
   */
  @NonNull
  public final ScrollView loginForm;

  /**
   * Private, so only bind creates instances, and only after each of the nine lookups returned a
   * view.
   */
  private ContentEmpregoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogEmpregoCargoTitulo, @NonNull EditText dialogEmpregoEditCargo,
      @NonNull TextView dialogEmpregoMatriculaTitulo, @NonNull TextView dialogEmpregoNomeTitulo,
      @NonNull Button empregoBackup, @NonNull Button empregoDeletar,
      @NonNull EditText empregoEditMatricula, @NonNull EditText empregoEditNome,
      @NonNull ScrollView loginForm) {
    this.rootView = rootView;
    this.dialogEmpregoCargoTitulo = dialogEmpregoCargoTitulo;
    this.dialogEmpregoEditCargo = dialogEmpregoEditCargo;
    this.dialogEmpregoMatriculaTitulo = dialogEmpregoMatriculaTitulo;
    this.dialogEmpregoNomeTitulo = dialogEmpregoNomeTitulo;
    this.empregoBackup = empregoBackup;
    this.empregoDeletar = empregoDeletar;
    this.empregoEditMatricula = empregoEditMatricula;
    this.empregoEditNome = empregoEditNome;
    this.loginForm = loginForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmpregoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmpregoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root instead of parent. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_emprego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentEmpregoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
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

      id = R.id.emprego_backup;
      Button empregoBackup = ViewBindings.findChildViewById(rootView, id);
      if (empregoBackup == null) {
        break missingId;
      }

      id = R.id.emprego_deletar;
      Button empregoDeletar = ViewBindings.findChildViewById(rootView, id);
      if (empregoDeletar == null) {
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

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a RelativeLayout and also lacks
      // a required view therefore fails with the missing-view NullPointerException, not a
      // ClassCastException.
      return new ContentEmpregoBinding((RelativeLayout) rootView, dialogEmpregoCargoTitulo,
          dialogEmpregoEditCargo, dialogEmpregoMatriculaTitulo, dialogEmpregoNomeTitulo,
          empregoBackup, empregoDeletar, empregoEditMatricula, empregoEditNome, loginForm);
    }
    // Names the first missing ID in lookup order. For example, the message ends in
    // "com.zalletor.mega_ponto:id/emprego_backup" when that button is absent but the four views
    // checked before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the failing lookup's ID and never an
    // unassigned value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
