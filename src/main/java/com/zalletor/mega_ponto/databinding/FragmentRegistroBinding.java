/*
 * Holds typed references to the views of the fragment_registro layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * required id below the root in a fixed order, breaks out and throws on the first one missing, and
 * otherwise passes all the views to the private constructor. Every public field is therefore
 * non-null on any instance, and relative0 is the root itself rather than a looked-up child.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalletor.mega_ponto.R;

/**
 * Fields are final and set once in the constructor, so an instance stays tied to the single tree
 * it was bound from.
 */
public final class FragmentRegistroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detalheDescansoButtonInicioDescricao;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ImageView registroAumenta;

  @NonNull
  public final RelativeLayout registroBlocoHoraData;

  @NonNull
  public final RelativeLayout registroBlocoProximoEvento;

  @NonNull
  public final LinearLayout registroDiaDescanso;

  @NonNull
  public final ImageView registroDiminui;

  /**
   * The layout element under registro_fab must be a Material FloatingActionButton or a subclass of
   * it; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton registroFab;

  @NonNull
  public final ListView registroListview;

  @NonNull
  public final RelativeLayout registroRelativeLayout2;

  @NonNull
  public final TextView registroTextEvento;

  @NonNull
  public final TextView registroTextHora;

  @NonNull
  public final TextView registroTextHoraDescricao;

  @NonNull
  public final TextView registroTextSaldo;

  @NonNull
  public final LinearLayout registroVazio;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout relative0;

  @NonNull
  public final TextView textView4;

  /**
   * Private and called only from bind after every lookup has succeeded. Many adjacent parameters
   * are TextViews or RelativeLayouts, so swapping two in the call would bind fields to the wrong
   * views without any error.
   */
  private FragmentRegistroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detalheDescansoButtonInicioDescricao, @NonNull LinearLayout linear1,
      @NonNull ImageView registroAumenta, @NonNull RelativeLayout registroBlocoHoraData,
      @NonNull RelativeLayout registroBlocoProximoEvento,
      @NonNull LinearLayout registroDiaDescanso, @NonNull ImageView registroDiminui,
      @NonNull FloatingActionButton registroFab, @NonNull ListView registroListview,
      @NonNull RelativeLayout registroRelativeLayout2, @NonNull TextView registroTextEvento,
      @NonNull TextView registroTextHora, @NonNull TextView registroTextHoraDescricao,
      @NonNull TextView registroTextSaldo, @NonNull LinearLayout registroVazio,
      @NonNull ConstraintLayout relative0, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.detalheDescansoButtonInicioDescricao = detalheDescansoButtonInicioDescricao;
    this.linear1 = linear1;
    this.registroAumenta = registroAumenta;
    this.registroBlocoHoraData = registroBlocoHoraData;
    this.registroBlocoProximoEvento = registroBlocoProximoEvento;
    this.registroDiaDescanso = registroDiaDescanso;
    this.registroDiminui = registroDiminui;
    this.registroFab = registroFab;
    this.registroListview = registroListview;
    this.registroRelativeLayout2 = registroRelativeLayout2;
    this.registroTextEvento = registroTextEvento;
    this.registroTextHora = registroTextHora;
    this.registroTextHoraDescricao = registroTextHoraDescricao;
    this.registroTextSaldo = registroTextSaldo;
    this.registroVazio = registroVazio;
    this.relative0 = relative0;
    this.textView4 = textView4;
  }

  /**
   * Returns the same ConstraintLayout instance that is also stored in relative0.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root is not attached and its layout_
   * attributes are not applied against any container.
   */
  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with false, and the parent only supplies layout parameters.
   * addView attaches it afterwards so that bind gets the layout root rather than the parent. A
   * non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. Lookups follow the order below and stop at the first absent
   * id. For example, a tree lacking both registro_fab and textView4 reports registro_fab.
   */
  @NonNull
  public static FragmentRegistroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.detalhe_descanso_button_inicio_descricao;
      // findChildViewById searches only below rootView and yields null, not an exception, for an
      // absent id.
      TextView detalheDescansoButtonInicioDescricao = ViewBindings.findChildViewById(rootView, id);
      if (detalheDescansoButtonInicioDescricao == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.registro_aumenta;
      ImageView registroAumenta = ViewBindings.findChildViewById(rootView, id);
      if (registroAumenta == null) {
        break missingId;
      }

      id = R.id.registro_bloco_hora_data;
      RelativeLayout registroBlocoHoraData = ViewBindings.findChildViewById(rootView, id);
      if (registroBlocoHoraData == null) {
        break missingId;
      }

      id = R.id.registro_bloco_proximo_evento;
      RelativeLayout registroBlocoProximoEvento = ViewBindings.findChildViewById(rootView, id);
      if (registroBlocoProximoEvento == null) {
        break missingId;
      }

      id = R.id.registro_dia_descanso;
      LinearLayout registroDiaDescanso = ViewBindings.findChildViewById(rootView, id);
      if (registroDiaDescanso == null) {
        break missingId;
      }

      id = R.id.registro_diminui;
      ImageView registroDiminui = ViewBindings.findChildViewById(rootView, id);
      if (registroDiminui == null) {
        break missingId;
      }

      id = R.id.registro_fab;
      FloatingActionButton registroFab = ViewBindings.findChildViewById(rootView, id);
      if (registroFab == null) {
        break missingId;
      }

      id = R.id.registro_listview;
      ListView registroListview = ViewBindings.findChildViewById(rootView, id);
      if (registroListview == null) {
        break missingId;
      }

      id = R.id.registro_relativeLayout2;
      RelativeLayout registroRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (registroRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.registro_text_evento;
      TextView registroTextEvento = ViewBindings.findChildViewById(rootView, id);
      if (registroTextEvento == null) {
        break missingId;
      }

      id = R.id.registro_text_hora;
      TextView registroTextHora = ViewBindings.findChildViewById(rootView, id);
      if (registroTextHora == null) {
        break missingId;
      }

      id = R.id.registro_text_hora_descricao;
      TextView registroTextHoraDescricao = ViewBindings.findChildViewById(rootView, id);
      if (registroTextHoraDescricao == null) {
        break missingId;
      }

      id = R.id.registro_text_saldo;
      TextView registroTextSaldo = ViewBindings.findChildViewById(rootView, id);
      if (registroTextSaldo == null) {
        break missingId;
      }

      id = R.id.registro_vazio;
      LinearLayout registroVazio = ViewBindings.findChildViewById(rootView, id);
      if (registroVazio == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // the root's descendants and would not match the root itself. This step never breaks for a
      // missing id; it can only fail with ClassCastException.
      ConstraintLayout relative0 = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; relative0 and the first argument are
      // the same root object.
      return new FragmentRegistroBinding((ConstraintLayout) rootView,
          detalheDescansoButtonInicioDescricao, linear1, registroAumenta, registroBlocoHoraData,
          registroBlocoProximoEvento, registroDiaDescanso, registroDiminui, registroFab,
          registroListview, registroRelativeLayout2, registroTextEvento, registroTextHora,
          registroTextHoraDescricao, registroTextSaldo, registroVazio, relative0, textView4);
    }
    // This line is reached only through a break. The message carries the full resource name, e.g.
    // com.zalletor.mega_ponto:id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of inflate, since both inflate overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
