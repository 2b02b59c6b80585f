/*
 * Gives typed access to the descanso_dialogo_cidade layout: a RelativeLayout root holding two
 * EditTexts, a TextView and a ProgressBar. Both inflate overloads delegate to bind, which resolves
 * those four children by ID and passes them to the private constructor. When a child is missing,
 * bind throws with that child's resource name, so no instance ever holds a null field.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DescansoDialogoCidadeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText descansoDialogoCidadeCidade;

  @NonNull
  public final TextView descansoDialogoCidadeMsg;

  @NonNull
  public final ProgressBar descansoDialogoCidadeProgress;

  @NonNull
  public final EditText descansoDialogoCidadeUf;

  /**
   * Private; it only stores the four references that bind has already checked for null.
   */
  private DescansoDialogoCidadeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText descansoDialogoCidadeCidade, @NonNull TextView descansoDialogoCidadeMsg,
      @NonNull ProgressBar descansoDialogoCidadeProgress, @NonNull EditText descansoDialogoCidadeUf) {
    this.rootView = rootView;
    this.descansoDialogoCidadeCidade = descansoDialogoCidadeCidade;
    this.descansoDialogoCidadeMsg = descansoDialogoCidadeMsg;
    this.descansoDialogoCidadeProgress = descansoDialogoCidadeProgress;
    this.descansoDialogoCidadeUf = descansoDialogoCidadeUf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescansoDialogoCidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescansoDialogoCidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the parent only supplies layout params, and the
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.descanso_dialogo_cidade, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescansoDialogoCidadeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Breaking out leaves id naming the first view not found, for the error path below.
    missingId: {
      id = R.id.descanso_dialogo_cidade_cidade;
      EditText descansoDialogoCidadeCidade = ViewBindings.findChildViewById(rootView, id);
      if (descansoDialogoCidadeCidade == null) {
        break missingId;
      }

      id = R.id.descanso_dialogo_cidade_msg;
      TextView descansoDialogoCidadeMsg = ViewBindings.findChildViewById(rootView, id);
      if (descansoDialogoCidadeMsg == null) {
        break missingId;
      }

      id = R.id.descanso_dialogo_cidade_progress;
      ProgressBar descansoDialogoCidadeProgress = ViewBindings.findChildViewById(rootView, id);
      if (descansoDialogoCidadeProgress == null) {
        break missingId;
      }

      id = R.id.descanso_dialogo_cidade_uf;
      EditText descansoDialogoCidadeUf = ViewBindings.findChildViewById(rootView, id);
      if (descansoDialogoCidadeUf == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DescansoDialogoCidadeBinding((RelativeLayout) rootView, descansoDialogoCidadeCidade,
          descansoDialogoCidadeMsg, descansoDialogoCidadeProgress, descansoDialogoCidadeUf);
    }
    // For example, if descanso_dialogo_cidade_progress is absent, the message ends with a resource
    // name of the form com.zalletor.mega_ponto:id/descanso_dialogo_cidade_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
