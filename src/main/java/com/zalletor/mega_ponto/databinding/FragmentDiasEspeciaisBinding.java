/*
 * Inflates the fragment_dias_especiais layout, whose root is a RelativeLayout, and binds its 16
 * named children into final fields. Both inflate methods end in bind, which looks up each child in
 * a fixed order and reports the first absent one by resource name. Only after all 16 are found
 * does it cast the root and call the private constructor. Unlike FragmentAjudaBinding, the root is
 * not repeated among the public fields; it is reachable only through getRoot.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalletor.mega_ponto.R;

/**
 * Instances exist only after every lookup in bind has succeeded, since the constructor is private.
 */
public final class FragmentDiasEspeciaisBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and each public field below is a child found under the root by its own id, and it stays
   * non-null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout batidaLocalizacao;

  @NonNull
  public final ListView descancoListview;

  @NonNull
  public final LinearLayout descansoLayoutSpinner;

  @NonNull
  public final ProgressBar descansoProgressBar;

  @NonNull
  public final TextView descansoProximaFolga;

  @NonNull
  public final TextView descansoProximasFerias;

  @NonNull
  public final TextView descansoProximoFeriado;

  @NonNull
  public final TextView descansoSemDados;

  @NonNull
  public final Spinner descansoSpinner;

  @NonNull
  public final FloatingActionButton fabDescanso;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rLayoutFeriado;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Stores the arguments without checks; bind is its only caller and has already ruled out null
   * for each one.
   */
  private FragmentDiasEspeciaisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batidaLocalizacao, @NonNull ListView descancoListview,
      @NonNull LinearLayout descansoLayoutSpinner, @NonNull ProgressBar descansoProgressBar,
      @NonNull TextView descansoProximaFolga, @NonNull TextView descansoProximasFerias,
      @NonNull TextView descansoProximoFeriado, @NonNull TextView descansoSemDados,
      @NonNull Spinner descansoSpinner, @NonNull FloatingActionButton fabDescanso,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout rLayoutFeriado,
      @NonNull RelativeLayout relativeLayout10, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.batidaLocalizacao = batidaLocalizacao;
    this.descancoListview = descancoListview;
    this.descansoLayoutSpinner = descansoLayoutSpinner;
    this.descansoProgressBar = descansoProgressBar;
    this.descansoProximaFolga = descansoProximaFolga;
    this.descansoProximasFerias = descansoProximasFerias;
    this.descansoProximoFeriado = descansoProximoFeriado;
    this.descansoSemDados = descansoSemDados;
    this.descansoSpinner = descansoSpinner;
    this.fabDescanso = fabDescanso;
    this.linearLayout3 = linearLayout3;
    this.rLayoutFeriado = rLayoutFeriado;
    this.relativeLayout10 = relativeLayout10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiasEspeciaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a parent, it only supplies layout parameters,
    // and the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_dias_especiais, parent, false);
    // A true flag with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all 16 ids. The order of lookups decides which id is
   * reported when several are absent: for example, with both descanso_spinner and textView14
   * absent, the message names descanso_spinner, the ninth lookup.
   */
  @NonNull
  public static FragmentDiasEspeciaisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.batida_localizacao;
      RelativeLayout batidaLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (batidaLocalizacao == null) {
        break missingId;
      }

      id = R.id.descanco_listview;
      ListView descancoListview = ViewBindings.findChildViewById(rootView, id);
      if (descancoListview == null) {
        break missingId;
      }

      id = R.id.descanso_layout_spinner;
      LinearLayout descansoLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (descansoLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.descanso_progressBar;
      ProgressBar descansoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (descansoProgressBar == null) {
        break missingId;
      }

      id = R.id.descanso_proxima_folga;
      TextView descansoProximaFolga = ViewBindings.findChildViewById(rootView, id);
      if (descansoProximaFolga == null) {
        break missingId;
      }

      id = R.id.descanso_proximas_ferias;
      TextView descansoProximasFerias = ViewBindings.findChildViewById(rootView, id);
      if (descansoProximasFerias == null) {
        break missingId;
      }

      id = R.id.descanso_proximo_feriado;
      TextView descansoProximoFeriado = ViewBindings.findChildViewById(rootView, id);
      if (descansoProximoFeriado == null) {
        break missingId;
      }

      id = R.id.descanso_sem_dados;
      TextView descansoSemDados = ViewBindings.findChildViewById(rootView, id);
      if (descansoSemDados == null) {
        break missingId;
      }

      id = R.id.descanso_spinner;
      Spinner descansoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (descansoSpinner == null) {
        break missingId;
      }

      id = R.id.fab_descanso;
      // FloatingActionButton comes from the Material Components library. The view with this id
      // must be that class or a subclass, or the assignment from the generic lookup throws
      // ClassCastException at run time.
      FloatingActionButton fabDescanso = ViewBindings.findChildViewById(rootView, id);
      if (fabDescanso == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rLayoutFeriado;
      RelativeLayout rLayoutFeriado = ViewBindings.findChildViewById(rootView, id);
      if (rLayoutFeriado == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout. The other
      // arguments must stay in constructor order, because several share the TextView type and a
      // swap would compile unnoticed.
      return new FragmentDiasEspeciaisBinding((RelativeLayout) rootView, batidaLocalizacao,
          descancoListview, descansoLayoutSpinner, descansoProgressBar, descansoProximaFolga,
          descansoProximasFerias, descansoProximoFeriado, descansoSemDados, descansoSpinner,
          fabDescanso, linearLayout3, rLayoutFeriado, relativeLayout10, textView13, textView14,
          textView15);
    }
    // Reached only by a break, with id still holding the failing lookup; converting it to its
    // resource name lets the NullPointerException message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
