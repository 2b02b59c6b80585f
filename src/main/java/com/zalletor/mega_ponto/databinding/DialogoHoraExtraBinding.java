/*
 * Wraps the dialogo_hora_extra layout in an AndroidX ViewBinding: a ScrollView root, two buttons,
 * a SwitchCompat, a TableRow, and five groups of fields, each group made of an EditText, a second
 * EditText with suffix 2 and a TextView with suffix 2Per. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all nineteen children by id in a fixed order and
 * builds the binding only if every one is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id, so a half-filled binding never exists.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogoHoraExtraBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView. bind casts the inflated root to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public fields are final and non-null. Each is set once in the constructor from a view that
   * bind found, so callers may use them directly.
   */
  @NonNull
  public final Button configDialogoHoraExtraCancela;

  @NonNull
  public final Button configDialogoHoraExtraSalvar;

  /**
   * An AppCompat SwitchCompat rather than the framework Switch, so this layout needs the appcompat
   * library that supplies that class.
   */
  @NonNull
  public final SwitchCompat dialogoHoraExtra2hora;

  @NonNull
  public final TableRow dialogoHoraExtraCabecalho;

  @NonNull
  public final EditText dialogoHoraExtraDom;

  @NonNull
  public final EditText dialogoHoraExtraDom2;

  @NonNull
  public final TextView dialogoHoraExtraDom2Per;

  @NonNull
  public final EditText dialogoHoraExtraFeriado;

  @NonNull
  public final EditText dialogoHoraExtraFeriado2;

  @NonNull
  public final TextView dialogoHoraExtraFeriado2Per;

  @NonNull
  public final EditText dialogoHoraExtraFolga;

  @NonNull
  public final EditText dialogoHoraExtraFolga2;

  @NonNull
  public final TextView dialogoHoraExtraFolga2Per;

  @NonNull
  public final EditText dialogoHoraExtraSab;

  @NonNull
  public final EditText dialogoHoraExtraSab2;

  @NonNull
  public final TextView dialogoHoraExtraSab2Per;

  @NonNull
  public final EditText dialogoHoraExtraSegSex;

  @NonNull
  public final EditText dialogoHoraExtraSegSex2;

  @NonNull
  public final TextView dialogoHoraExtraSegSex2Per;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and does no checking itself.
   */
  private DialogoHoraExtraBinding(@NonNull ScrollView rootView,
      @NonNull Button configDialogoHoraExtraCancela, @NonNull Button configDialogoHoraExtraSalvar,
      @NonNull SwitchCompat dialogoHoraExtra2hora, @NonNull TableRow dialogoHoraExtraCabecalho,
      @NonNull EditText dialogoHoraExtraDom, @NonNull EditText dialogoHoraExtraDom2,
      @NonNull TextView dialogoHoraExtraDom2Per, @NonNull EditText dialogoHoraExtraFeriado,
      @NonNull EditText dialogoHoraExtraFeriado2, @NonNull TextView dialogoHoraExtraFeriado2Per,
      @NonNull EditText dialogoHoraExtraFolga, @NonNull EditText dialogoHoraExtraFolga2,
      @NonNull TextView dialogoHoraExtraFolga2Per, @NonNull EditText dialogoHoraExtraSab,
      @NonNull EditText dialogoHoraExtraSab2, @NonNull TextView dialogoHoraExtraSab2Per,
      @NonNull EditText dialogoHoraExtraSegSex, @NonNull EditText dialogoHoraExtraSegSex2,
      @NonNull TextView dialogoHoraExtraSegSex2Per) {
    this.rootView = rootView;
    this.configDialogoHoraExtraCancela = configDialogoHoraExtraCancela;
    this.configDialogoHoraExtraSalvar = configDialogoHoraExtraSalvar;
    this.dialogoHoraExtra2hora = dialogoHoraExtra2hora;
    this.dialogoHoraExtraCabecalho = dialogoHoraExtraCabecalho;
    this.dialogoHoraExtraDom = dialogoHoraExtraDom;
    this.dialogoHoraExtraDom2 = dialogoHoraExtraDom2;
    this.dialogoHoraExtraDom2Per = dialogoHoraExtraDom2Per;
    this.dialogoHoraExtraFeriado = dialogoHoraExtraFeriado;
    this.dialogoHoraExtraFeriado2 = dialogoHoraExtraFeriado2;
    this.dialogoHoraExtraFeriado2Per = dialogoHoraExtraFeriado2Per;
    this.dialogoHoraExtraFolga = dialogoHoraExtraFolga;
    this.dialogoHoraExtraFolga2 = dialogoHoraExtraFolga2;
    this.dialogoHoraExtraFolga2Per = dialogoHoraExtraFolga2Per;
    this.dialogoHoraExtraSab = dialogoHoraExtraSab;
    this.dialogoHoraExtraSab2 = dialogoHoraExtraSab2;
    this.dialogoHoraExtraSab2Per = dialogoHoraExtraSab2Per;
    this.dialogoHoraExtraSegSex = dialogoHoraExtraSegSex;
    this.dialogoHoraExtraSegSex2 = dialogoHoraExtraSegSex2;
    this.dialogoHoraExtraSegSex2Per = dialogoHoraExtraSegSex2Per;
  }

  /**
   * Returns the ScrollView that bind received. Every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then has no container
   * layout params until the caller places it.
   */
  @NonNull
  public static DialogoHoraExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params generated for it.
   * Attaching happens here by hand when attachToParent is true, and that case needs a non-null
   * parent: a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static DialogoHoraExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root and not the parent.
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.dialogo_hora_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated elsewhere. ViewBindings.findChildViewById looks only among descendants
   * of rootView, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public static DialogoHoraExtraBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a view is missing the break leaves the right id
      // behind. For example, if the first six views are found but dialogo_hora_extra_dom2_per is
      // not, id equals R.id.dialogo_hora_extra_dom2_per at the break and the twelve lookups after
      // it are skipped.
      id = R.id.config_dialogo_hora_extra_cancela;
      Button configDialogoHoraExtraCancela = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoHoraExtraCancela == null) {
        break missingId;
      }

      id = R.id.config_dialogo_hora_extra_salvar;
      Button configDialogoHoraExtraSalvar = ViewBindings.findChildViewById(rootView, id);
      if (configDialogoHoraExtraSalvar == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_2hora;
      SwitchCompat dialogoHoraExtra2hora = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtra2hora == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_cabecalho;
      TableRow dialogoHoraExtraCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraCabecalho == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_dom;
      EditText dialogoHoraExtraDom = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraDom == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_dom2;
      EditText dialogoHoraExtraDom2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraDom2 == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_dom2_per;
      TextView dialogoHoraExtraDom2Per = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraDom2Per == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_feriado;
      EditText dialogoHoraExtraFeriado = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFeriado == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_feriado2;
      EditText dialogoHoraExtraFeriado2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFeriado2 == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_feriado2_per;
      TextView dialogoHoraExtraFeriado2Per = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFeriado2Per == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_folga;
      EditText dialogoHoraExtraFolga = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFolga == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_folga2;
      EditText dialogoHoraExtraFolga2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFolga2 == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_folga2_per;
      TextView dialogoHoraExtraFolga2Per = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraFolga2Per == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_sab;
      EditText dialogoHoraExtraSab = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSab == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_sab2;
      EditText dialogoHoraExtraSab2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSab2 == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_sab2_per;
      TextView dialogoHoraExtraSab2Per = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSab2Per == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_seg_sex;
      EditText dialogoHoraExtraSegSex = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSegSex == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_seg_sex2;
      EditText dialogoHoraExtraSegSex2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSegSex2 == null) {
        break missingId;
      }

      id = R.id.dialogo_hora_extra_seg_sex2_per;
      TextView dialogoHoraExtraSegSex2Per = ViewBindings.findChildViewById(rootView, id);
      if (dialogoHoraExtraSegSex2Per == null) {
        break missingId;
      }

      // Runs only when all nineteen views were found. The constructor takes its arguments by
      // position and eight of them are EditTexts, so a reordering here would still compile but put
      // views in the wrong fields. The cast to ScrollView throws ClassCastException if the root is
      // another type, even after every child was found.
      return new DialogoHoraExtraBinding((ScrollView) rootView, configDialogoHoraExtraCancela,
          configDialogoHoraExtraSalvar, dialogoHoraExtra2hora, dialogoHoraExtraCabecalho,
          dialogoHoraExtraDom, dialogoHoraExtraDom2, dialogoHoraExtraDom2Per,
          dialogoHoraExtraFeriado, dialogoHoraExtraFeriado2, dialogoHoraExtraFeriado2Per,
          dialogoHoraExtraFolga, dialogoHoraExtraFolga2, dialogoHoraExtraFolga2Per,
          dialogoHoraExtraSab, dialogoHoraExtraSab2, dialogoHoraExtraSab2Per,
          dialogoHoraExtraSegSex, dialogoHoraExtraSegSex2, dialogoHoraExtraSegSex2Per);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name. In the
    // example above the message would end with id/dialogo_hora_extra_dom2_per.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
