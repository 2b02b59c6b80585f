/*
 * Binds the views of the alerta_containe_desligar layout: two buttons, a title TextView and a back
 * ImageView, plus the root. The inflate overloads inflate the layout and delegate to bind, which
 * can also be used alone on an existing view. bind fetches the four children by id in a fixed
 * order and casts the root to ConstraintLayout. If any child is absent, no binding is built, and a
 * NullPointerException names the first missing id.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class AlertaContaineDesligarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alertaDesligarDiaInteiro;

  @NonNull
  public final AppCompatButton alertaDesligarEstaMarcacao;

  @NonNull
  public final TextView alertaDesligarTitulo;

  @NonNull
  public final ImageView alertaDesligarVoltar;

  /**
   * This field refers to the root itself; bind supplies the same cast rootView here as for the
   * private rootView field.
   */
  @NonNull
  public final ConstraintLayout alertaLayoutDeligar1;

  private AlertaContaineDesligarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alertaDesligarDiaInteiro,
      @NonNull AppCompatButton alertaDesligarEstaMarcacao, @NonNull TextView alertaDesligarTitulo,
      @NonNull ImageView alertaDesligarVoltar, @NonNull ConstraintLayout alertaLayoutDeligar1) {
    this.rootView = rootView;
    this.alertaDesligarDiaInteiro = alertaDesligarDiaInteiro;
    this.alertaDesligarEstaMarcacao = alertaDesligarEstaMarcacao;
    this.alertaDesligarTitulo = alertaDesligarTitulo;
    this.alertaDesligarVoltar = alertaDesligarVoltar;
    this.alertaLayoutDeligar1 = alertaLayoutDeligar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaContaineDesligarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to the three-argument one with no parent and no attaching, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaContaineDesligarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. The parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.alerta_containe_desligar, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaContaineDesligarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks stop at the first null. For example, if both buttons are absent, only
      // alerta_desligar_dia_inteiro is reported.
      id = R.id.alerta_desligar_dia_inteiro;
      AppCompatButton alertaDesligarDiaInteiro = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarDiaInteiro == null) {
        break missingId;
      }

      id = R.id.alerta_desligar_esta_marcacao;
      AppCompatButton alertaDesligarEstaMarcacao = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarEstaMarcacao == null) {
        break missingId;
      }

      id = R.id.alerta_desligar_titulo;
      TextView alertaDesligarTitulo = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarTitulo == null) {
        break missingId;
      }

      id = R.id.alerta_desligar_voltar;
      ImageView alertaDesligarVoltar = ViewBindings.findChildViewById(rootView, id);
      if (alertaDesligarVoltar == null) {
        break missingId;
      }

      // Casting happens only after all four lookups succeed. A root of another type therefore
      // surfaces as ClassCastException, not as a missing-view message.
      ConstraintLayout alertaLayoutDeligar1 = (ConstraintLayout) rootView;

      return new AlertaContaineDesligarBinding((ConstraintLayout) rootView,
          alertaDesligarDiaInteiro, alertaDesligarEstaMarcacao, alertaDesligarTitulo,
          alertaDesligarVoltar, alertaLayoutDeligar1);
    }
    // Converts the int id into its readable resource name so the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
