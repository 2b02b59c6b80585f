/*
 * Inflates the fragment_ajuda layout and resolves its named child views into final fields, so
 * callers reach each view without repeated lookups. The two inflate methods both end in bind,
 * which finds every required child under the root in a fixed order and passes them all to the
 * private constructor. A binding object therefore exists only when every lookup has succeeded. The
 * root must be a ScrollView, and it is held twice: as the private root returned by getRoot and as
 * the public relative0 field. Once built, the instance holds no mutable state of its own, and
 * every field points into the same view tree.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

/**
 * Holds one reference per required view of the layout; instances come only from bind or the
 * inflate methods, because the constructor is private.
 */
public final class FragmentAjudaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object as
   * relative0.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The TextView, ImageView, ImageButton, RelativeLayout and plain View fields that follow are
   * each a child found by bind under its own resource id, and each is non-null once the binding
   * exists.
   */
  @NonNull
  public final TextView ajudaEscalaTexto;

  @NonNull
  public final TextView ajudaEscalaTexto1;

  @NonNull
  public final TextView ajudaEscalaTexto3;

  @NonNull
  public final TextView ajudaEscalaTexto4;

  @NonNull
  public final TextView ajudaEscalaTexto5;

  @NonNull
  public final TextView ajudaEscalaTexto6;

  @NonNull
  public final TextView ajudaEscalaTitulo;

  @NonNull
  public final TextView ajudaEscalaTitulo1;

  @NonNull
  public final TextView ajudaEscalaTitulo3;

  @NonNull
  public final TextView ajudaEscalaTitulo4;

  @NonNull
  public final TextView ajudaEscalaTitulo5;

  @NonNull
  public final TextView ajudaEscalaTitulo6;

  @NonNull
  public final ImageView ajudaIcone1;

  @NonNull
  public final ImageView ajudaIcone2;

  @NonNull
  public final ImageView ajudaIcone3;

  @NonNull
  public final ImageView ajudaIcone4;

  @NonNull
  public final ImageView ajudaIcone5;

  @NonNull
  public final ImageView ajudaIcone6;

  @NonNull
  public final ImageButton ajudaMaisOpcoes1;

  @NonNull
  public final ImageButton ajudaMaisOpcoes2;

  @NonNull
  public final ImageButton ajudaMaisOpcoes3;

  @NonNull
  public final RelativeLayout ajudaOpcao1;

  @NonNull
  public final RelativeLayout ajudaOpcao2;

  @NonNull
  public final RelativeLayout ajudaOpcao3;

  @NonNull
  public final RelativeLayout ajudaOpcao4;

  @NonNull
  public final RelativeLayout ajudaOpcao5;

  @NonNull
  public final RelativeLayout ajudaOpcao6;

  @NonNull
  public final View ajudaSeparador1;

  @NonNull
  public final View ajudaSeparador2;

  @NonNull
  public final View ajudaSeparador3;

  @NonNull
  public final View ajudaSeparador4;

  @NonNull
  public final View ajudaSeparador5;

  /**
   * Not a separate child: bind fills it by casting the root itself, so this field and getRoot
   * return the same ScrollView.
   */
  @NonNull
  public final ScrollView relative0;

  /**
   * Only stores the arguments and does no checks; it relies on bind to have already rejected any
   * absent view and to pass the cast root in the first slot.
   */
  private FragmentAjudaBinding(@NonNull ScrollView rootView, @NonNull TextView ajudaEscalaTexto,
      @NonNull TextView ajudaEscalaTexto1, @NonNull TextView ajudaEscalaTexto3,
      @NonNull TextView ajudaEscalaTexto4, @NonNull TextView ajudaEscalaTexto5,
      @NonNull TextView ajudaEscalaTexto6, @NonNull TextView ajudaEscalaTitulo,
      @NonNull TextView ajudaEscalaTitulo1, @NonNull TextView ajudaEscalaTitulo3,
      @NonNull TextView ajudaEscalaTitulo4, @NonNull TextView ajudaEscalaTitulo5,
      @NonNull TextView ajudaEscalaTitulo6, @NonNull ImageView ajudaIcone1,
      @NonNull ImageView ajudaIcone2, @NonNull ImageView ajudaIcone3, @NonNull ImageView ajudaIcone4,
      @NonNull ImageView ajudaIcone5, @NonNull ImageView ajudaIcone6,
      @NonNull ImageButton ajudaMaisOpcoes1, @NonNull ImageButton ajudaMaisOpcoes2,
      @NonNull ImageButton ajudaMaisOpcoes3, @NonNull RelativeLayout ajudaOpcao1,
      @NonNull RelativeLayout ajudaOpcao2, @NonNull RelativeLayout ajudaOpcao3,
      @NonNull RelativeLayout ajudaOpcao4, @NonNull RelativeLayout ajudaOpcao5,
      @NonNull RelativeLayout ajudaOpcao6, @NonNull View ajudaSeparador1,
      @NonNull View ajudaSeparador2, @NonNull View ajudaSeparador3, @NonNull View ajudaSeparador4,
      @NonNull View ajudaSeparador5, @NonNull ScrollView relative0) {
    this.rootView = rootView;
    this.ajudaEscalaTexto = ajudaEscalaTexto;
    this.ajudaEscalaTexto1 = ajudaEscalaTexto1;
    this.ajudaEscalaTexto3 = ajudaEscalaTexto3;
    this.ajudaEscalaTexto4 = ajudaEscalaTexto4;
    this.ajudaEscalaTexto5 = ajudaEscalaTexto5;
    this.ajudaEscalaTexto6 = ajudaEscalaTexto6;
    this.ajudaEscalaTitulo = ajudaEscalaTitulo;
    this.ajudaEscalaTitulo1 = ajudaEscalaTitulo1;
    this.ajudaEscalaTitulo3 = ajudaEscalaTitulo3;
    this.ajudaEscalaTitulo4 = ajudaEscalaTitulo4;
    this.ajudaEscalaTitulo5 = ajudaEscalaTitulo5;
    this.ajudaEscalaTitulo6 = ajudaEscalaTitulo6;
    this.ajudaIcone1 = ajudaIcone1;
    this.ajudaIcone2 = ajudaIcone2;
    this.ajudaIcone3 = ajudaIcone3;
    this.ajudaIcone4 = ajudaIcone4;
    this.ajudaIcone5 = ajudaIcone5;
    this.ajudaIcone6 = ajudaIcone6;
    this.ajudaMaisOpcoes1 = ajudaMaisOpcoes1;
    this.ajudaMaisOpcoes2 = ajudaMaisOpcoes2;
    this.ajudaMaisOpcoes3 = ajudaMaisOpcoes3;
    this.ajudaOpcao1 = ajudaOpcao1;
    this.ajudaOpcao2 = ajudaOpcao2;
    this.ajudaOpcao3 = ajudaOpcao3;
    this.ajudaOpcao4 = ajudaOpcao4;
    this.ajudaOpcao5 = ajudaOpcao5;
    this.ajudaOpcao6 = ajudaOpcao6;
    this.ajudaSeparador1 = ajudaSeparador1;
    this.ajudaSeparador2 = ajudaSeparador2;
    this.ajudaSeparador3 = ajudaSeparador3;
    this.ajudaSeparador4 = ajudaSeparador4;
    this.ajudaSeparador5 = ajudaSeparador5;
    this.relative0 = relative0;
  }

  /**
   * Narrows the interface's return type to ScrollView, so callers can use scroll-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated against a null parent, so the root's
   * XML layout parameters are not resolved against any container, and the view is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while the parent still
    // supplies layout parameters. Attachment happens below only when asked, so the returned view
    // is the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ajuda, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child is reported only after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks an existing view tree against the layout's ids and builds the binding. It can be used
   * on a view inflated elsewhere, provided the root is a ScrollView and all 32 named children are
   * present under it.
   */
  @NonNull
  public static FragmentAjudaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; control
    // cannot fall off its end, because the block's last statement returns.
    missingId: {
      // id is updated before each lookup so that, at a break, it still names the view that was not
      // found. For example, if ajuda_icone3 is absent, the first fourteen lookups succeed, id
      // holds R.id.ajuda_icone3, and all later lookups are skipped.
      id = R.id.ajuda_escala_texto;
      TextView ajudaEscalaTexto = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_texto_1;
      TextView ajudaEscalaTexto1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto1 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_texto_3;
      TextView ajudaEscalaTexto3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto3 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_texto_4;
      TextView ajudaEscalaTexto4 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto4 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_texto_5;
      TextView ajudaEscalaTexto5 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto5 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_texto_6;
      TextView ajudaEscalaTexto6 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTexto6 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo;
      TextView ajudaEscalaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo_1;
      TextView ajudaEscalaTitulo1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo1 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo_3;
      TextView ajudaEscalaTitulo3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo3 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo_4;
      TextView ajudaEscalaTitulo4 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo4 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo_5;
      TextView ajudaEscalaTitulo5 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo5 == null) {
        break missingId;
      }

      id = R.id.ajuda_escala_titulo_6;
      TextView ajudaEscalaTitulo6 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaEscalaTitulo6 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone1;
      ImageView ajudaIcone1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone1 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone2;
      ImageView ajudaIcone2 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone2 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone3;
      ImageView ajudaIcone3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone3 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone4;
      ImageView ajudaIcone4 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone4 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone5;
      ImageView ajudaIcone5 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone5 == null) {
        break missingId;
      }

      id = R.id.ajuda_icone6;
      ImageView ajudaIcone6 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaIcone6 == null) {
        break missingId;
      }

      id = R.id.ajuda_mais_opcoes1;
      ImageButton ajudaMaisOpcoes1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaMaisOpcoes1 == null) {
        break missingId;
      }

      id = R.id.ajuda_mais_opcoes2;
      ImageButton ajudaMaisOpcoes2 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaMaisOpcoes2 == null) {
        break missingId;
      }

      id = R.id.ajuda_mais_opcoes3;
      ImageButton ajudaMaisOpcoes3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaMaisOpcoes3 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao1;
      RelativeLayout ajudaOpcao1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao1 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao2;
      RelativeLayout ajudaOpcao2 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao2 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao3;
      RelativeLayout ajudaOpcao3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao3 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao4;
      RelativeLayout ajudaOpcao4 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao4 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao5;
      RelativeLayout ajudaOpcao5 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao5 == null) {
        break missingId;
      }

      id = R.id.ajuda_opcao6;
      RelativeLayout ajudaOpcao6 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaOpcao6 == null) {
        break missingId;
      }

      id = R.id.ajuda_separador1;
      View ajudaSeparador1 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaSeparador1 == null) {
        break missingId;
      }

      id = R.id.ajuda_separador2;
      View ajudaSeparador2 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaSeparador2 == null) {
        break missingId;
      }

      id = R.id.ajuda_separador3;
      View ajudaSeparador3 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaSeparador3 == null) {
        break missingId;
      }

      id = R.id.ajuda_separador4;
      View ajudaSeparador4 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaSeparador4 == null) {
        break missingId;
      }

      id = R.id.ajuda_separador5;
      View ajudaSeparador5 = ViewBindings.findChildViewById(rootView, id);
      if (ajudaSeparador5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView; since it runs only
      // after every child was found, that failure shows up only for trees that contain every id.
      ScrollView relative0 = (ScrollView) rootView;

      // The arguments must follow the constructor's parameter order exactly; many parameters share
      // a type, so swapping two of the same type would still compile and silently bind the wrong
      // views.
      return new FragmentAjudaBinding((ScrollView) rootView, ajudaEscalaTexto, ajudaEscalaTexto1,
          ajudaEscalaTexto3, ajudaEscalaTexto4, ajudaEscalaTexto5, ajudaEscalaTexto6,
          ajudaEscalaTitulo, ajudaEscalaTitulo1, ajudaEscalaTitulo3, ajudaEscalaTitulo4,
          ajudaEscalaTitulo5, ajudaEscalaTitulo6, ajudaIcone1, ajudaIcone2, ajudaIcone3, ajudaIcone4,
          ajudaIcone5, ajudaIcone6, ajudaMaisOpcoes1, ajudaMaisOpcoes2, ajudaMaisOpcoes3,
          ajudaOpcao1, ajudaOpcao2, ajudaOpcao3, ajudaOpcao4, ajudaOpcao5, ajudaOpcao6,
          ajudaSeparador1, ajudaSeparador2, ajudaSeparador3, ajudaSeparador4, ajudaSeparador5,
          relative0);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so the message identifies the absent child by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
