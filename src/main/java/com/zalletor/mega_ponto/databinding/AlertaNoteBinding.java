/*
 * Binds the alerta_note layout, whose root is a LinearLayout holding an EditText and a TextView.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up both children by id
 * and casts the root only when both were found. A missing child raises a NullPointerException
 * naming its id, so no partly filled binding is ever returned.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class AlertaNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final TextView noteMensagem;

  private AlertaNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText noteEditText,
      @NonNull TextView noteMensagem) {
    this.rootView = rootView;
    this.noteEditText = noteEditText;
    this.noteMensagem = noteMensagem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached binding with no parent, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the LinearLayout root that bind casts. Passing
    // true for attachToParent also needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.alerta_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaNoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The EditText is checked before the TextView, so when both are absent the message names
      // note_editText.
      id = R.id.note_editText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.note_mensagem;
      TextView noteMensagem = ViewBindings.findChildViewById(rootView, id);
      if (noteMensagem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. This happens only after
      // both children were found.
      return new AlertaNoteBinding((LinearLayout) rootView, noteEditText, noteMensagem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
