/*
 * Holds typed references to the views of the fragment_geral layout, so callers read fields instead
 * of searching the tree themselves. A caller gets an instance from inflate, which inflates the
 * layout and hands the root to bind, or calls bind directly on a tree it already has. bind looks
 * up each required id under the root, and only when all of them are found does it run the private
 * constructor. Every public field is therefore set and non-null on any instance, and a missing id
 * makes bind throw instead of returning a partial binding.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from, and a new inflation needs a new binding.
 */
public final class FragmentGeralBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five separators are typed only as View, so any widget class placed in the layout under
   * these ids binds without a cast failure.
   */
  @NonNull
  public final View configSeparado6;

  @NonNull
  public final View configSeparado7;

  @NonNull
  public final View configSeparador0;

  @NonNull
  public final View configSeparador1;

  @NonNull
  public final View configSeparador2;

  /**
   * Five ImageViews whose suffixes 0 to 4 match the geral_imagem_0 to geral_imagem_4 ids looked up
   * in bind.
   */
  @NonNull
  public final ImageView geralImagem0;

  @NonNull
  public final ImageView geralImagem1;

  @NonNull
  public final ImageView geralImagem2;

  @NonNull
  public final ImageView geralImagem3;

  @NonNull
  public final ImageView geralImagem4;

  /**
   * The local variable type in bind forces a cast, so if the layout element under a geral_opcao id
   * is not a RelativeLayout, bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout geralOpcao0;

  @NonNull
  public final RelativeLayout geralOpcao1;

  @NonNull
  public final RelativeLayout geralOpcao2;

  @NonNull
  public final RelativeLayout geralOpcao3;

  @NonNull
  public final RelativeLayout geralOpcao4;

  @NonNull
  public final TextView geralText0;

  @NonNull
  public final TextView geralText1;

  @NonNull
  public final TextView geralText2;

  @NonNull
  public final TextView geralText3;

  @NonNull
  public final TextView geralText4;

  /**
   * This group has three TextViews numbered 1 to 3, with no index 0, unlike the text, image and
   * option groups of five.
   */
  @NonNull
  public final TextView geralValor1;

  @NonNull
  public final TextView geralValor2;

  @NonNull
  public final TextView geralValor3;

  @NonNull
  public final ScrollView scrollView;

  private FragmentGeralBinding(@NonNull FrameLayout rootView, @NonNull View configSeparado6,
      @NonNull View configSeparado7, @NonNull View configSeparador0, @NonNull View configSeparador1,
      @NonNull View configSeparador2, @NonNull ImageView geralImagem0,
      @NonNull ImageView geralImagem1, @NonNull ImageView geralImagem2,
      @NonNull ImageView geralImagem3, @NonNull ImageView geralImagem4,
      @NonNull RelativeLayout geralOpcao0, @NonNull RelativeLayout geralOpcao1,
      @NonNull RelativeLayout geralOpcao2, @NonNull RelativeLayout geralOpcao3,
      @NonNull RelativeLayout geralOpcao4, @NonNull TextView geralText0,
      @NonNull TextView geralText1, @NonNull TextView geralText2, @NonNull TextView geralText3,
      @NonNull TextView geralText4, @NonNull TextView geralValor1, @NonNull TextView geralValor2,
      @NonNull TextView geralValor3, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.configSeparado6 = configSeparado6;
    this.configSeparado7 = configSeparado7;
    this.configSeparador0 = configSeparador0;
    this.configSeparador1 = configSeparador1;
    this.configSeparador2 = configSeparador2;
    this.geralImagem0 = geralImagem0;
    this.geralImagem1 = geralImagem1;
    this.geralImagem2 = geralImagem2;
    this.geralImagem3 = geralImagem3;
    this.geralImagem4 = geralImagem4;
    this.geralOpcao0 = geralOpcao0;
    this.geralOpcao1 = geralOpcao1;
    this.geralOpcao2 = geralOpcao2;
    this.geralOpcao3 = geralOpcao3;
    this.geralOpcao4 = geralOpcao4;
    this.geralText0 = geralText0;
    this.geralText1 = geralText1;
    this.geralText2 = geralText2;
    this.geralText3 = geralText3;
    this.geralText4 = geralText4;
    this.geralValor1 = geralValor1;
    this.geralValor2 = geralValor2;
    this.geralValor3 = geralValor3;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same FrameLayout that bind received, not a copy; after inflate(inflater) it has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not apply the
   * root's layout_ attributes against a container.
   */
  @NonNull
  public static FragmentGeralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, and the parent, if given, only supplies layout
   * parameters. Attaching is done separately with addView so that bind receives the inflated root;
   * inflating with true would return the parent instead. parent must be non-null whenever
   * attachToParent is true, since it is dereferenced below.
   */
  @NonNull
  public static FragmentGeralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_geral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so the exception names only
   * that one. For example, a layout lacking both geral_text_2 and scrollView reports geral_text_2.
   */
  @NonNull
  public static FragmentGeralBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // labeled block lets every check jump to the single throw after it.
    missingId: {
      id = R.id.config_separado6;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent rather than throwing.
      View configSeparado6 = ViewBindings.findChildViewById(rootView, id);
      if (configSeparado6 == null) {
        break missingId;
      }

      id = R.id.config_separado7;
      View configSeparado7 = ViewBindings.findChildViewById(rootView, id);
      if (configSeparado7 == null) {
        break missingId;
      }

      id = R.id.config_separador0;
      View configSeparador0 = ViewBindings.findChildViewById(rootView, id);
      if (configSeparador0 == null) {
        break missingId;
      }

      id = R.id.config_separador1;
      View configSeparador1 = ViewBindings.findChildViewById(rootView, id);
      if (configSeparador1 == null) {
        break missingId;
      }

      id = R.id.config_separador2;
      View configSeparador2 = ViewBindings.findChildViewById(rootView, id);
      if (configSeparador2 == null) {
        break missingId;
      }

      id = R.id.geral_imagem_0;
      ImageView geralImagem0 = ViewBindings.findChildViewById(rootView, id);
      if (geralImagem0 == null) {
        break missingId;
      }

      id = R.id.geral_imagem_1;
      ImageView geralImagem1 = ViewBindings.findChildViewById(rootView, id);
      if (geralImagem1 == null) {
        break missingId;
      }

      id = R.id.geral_imagem_2;
      ImageView geralImagem2 = ViewBindings.findChildViewById(rootView, id);
      if (geralImagem2 == null) {
        break missingId;
      }

      id = R.id.geral_imagem_3;
      ImageView geralImagem3 = ViewBindings.findChildViewById(rootView, id);
      if (geralImagem3 == null) {
        break missingId;
      }

      id = R.id.geral_imagem_4;
      ImageView geralImagem4 = ViewBindings.findChildViewById(rootView, id);
      if (geralImagem4 == null) {
        break missingId;
      }

      id = R.id.geral_opcao0;
      RelativeLayout geralOpcao0 = ViewBindings.findChildViewById(rootView, id);
      if (geralOpcao0 == null) {
        break missingId;
      }

      id = R.id.geral_opcao1;
      RelativeLayout geralOpcao1 = ViewBindings.findChildViewById(rootView, id);
      if (geralOpcao1 == null) {
        break missingId;
      }

      id = R.id.geral_opcao2;
      RelativeLayout geralOpcao2 = ViewBindings.findChildViewById(rootView, id);
      if (geralOpcao2 == null) {
        break missingId;
      }

      id = R.id.geral_opcao3;
      RelativeLayout geralOpcao3 = ViewBindings.findChildViewById(rootView, id);
      if (geralOpcao3 == null) {
        break missingId;
      }

      id = R.id.geral_opcao4;
      RelativeLayout geralOpcao4 = ViewBindings.findChildViewById(rootView, id);
      if (geralOpcao4 == null) {
        break missingId;
      }

      id = R.id.geral_text_0;
      TextView geralText0 = ViewBindings.findChildViewById(rootView, id);
      if (geralText0 == null) {
        break missingId;
      }

      id = R.id.geral_text_1;
      TextView geralText1 = ViewBindings.findChildViewById(rootView, id);
      if (geralText1 == null) {
        break missingId;
      }

      id = R.id.geral_text_2;
      TextView geralText2 = ViewBindings.findChildViewById(rootView, id);
      if (geralText2 == null) {
        break missingId;
      }

      id = R.id.geral_text_3;
      TextView geralText3 = ViewBindings.findChildViewById(rootView, id);
      if (geralText3 == null) {
        break missingId;
      }

      id = R.id.geral_text_4;
      TextView geralText4 = ViewBindings.findChildViewById(rootView, id);
      if (geralText4 == null) {
        break missingId;
      }

      id = R.id.geral_valor_1;
      TextView geralValor1 = ViewBindings.findChildViewById(rootView, id);
      if (geralValor1 == null) {
        break missingId;
      }

      id = R.id.geral_valor_2;
      TextView geralValor2 = ViewBindings.findChildViewById(rootView, id);
      if (geralValor2 == null) {
        break missingId;
      }

      id = R.id.geral_valor_3;
      TextView geralValor3 = ViewBindings.findChildViewById(rootView, id);
      if (geralValor3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups above returned non-null views.
      return new FragmentGeralBinding((FrameLayout) rootView, configSeparado6, configSeparado7,
          configSeparador0, configSeparador1, configSeparador2, geralImagem0, geralImagem1,
          geralImagem2, geralImagem3, geralImagem4, geralOpcao0, geralOpcao1, geralOpcao2,
          geralOpcao3, geralOpcao4, geralText0, geralText1, geralText2, geralText3, geralText4,
          geralValor1, geralValor2, geralValor3, scrollView);
    }
    // This line is reached only through a break. getResourceName gives the full package:type/entry
    // form, e.g. com.zalletor.mega_ponto:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate ends in bind, so callers of either method see this same NullPointerException for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
