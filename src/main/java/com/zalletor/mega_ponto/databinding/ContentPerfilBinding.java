/*
 * Gives typed access to the child views of the content_perfil layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, which is also the entry point for a view that was inflated
 * elsewhere. bind finds each of the nine child views by ID and hands them to the private
 * constructor, so every instance holds a complete set of non-null references. If any ID is absent,
 * bind throws instead of returning a partial binding.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentPerfilBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, this is final, set once by the constructor, and non-null because
   * bind refuses to build an instance when a lookup fails.
   */
  @NonNull
  public final Button button5;

  @NonNull
  public final LinearLayout perfilCorpo;

  @NonNull
  public final EditText perfilEditNome;

  @NonNull
  public final EditText perfilEditSobrenome;

  @NonNull
  public final TextView perfilEmail;

  @NonNull
  public final CircleImageView perfilFoto;

  @NonNull
  public final TextView perfilTextNome;

  @NonNull
  public final TextView perfilTextSobrenome;

  @NonNull
  public final RelativeLayout relatorioFiltroLayout;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having rejected nulls.
   */
  private ContentPerfilBinding(@NonNull ScrollView rootView, @NonNull Button button5,
      @NonNull LinearLayout perfilCorpo, @NonNull EditText perfilEditNome,
      @NonNull EditText perfilEditSobrenome, @NonNull TextView perfilEmail,
      @NonNull CircleImageView perfilFoto, @NonNull TextView perfilTextNome,
      @NonNull TextView perfilTextSobrenome, @NonNull RelativeLayout relatorioFiltroLayout) {
    this.rootView = rootView;
    this.button5 = button5;
    this.perfilCorpo = perfilCorpo;
    this.perfilEditNome = perfilEditNome;
    this.perfilEditSobrenome = perfilEditSobrenome;
    this.perfilEmail = perfilEmail;
    this.perfilFoto = perfilFoto;
    this.perfilTextNome = perfilTextNome;
    this.perfilTextSobrenome = perfilTextSobrenome;
    this.relatorioFiltroLayout = relatorioFiltroLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params; attaching
    // is left to addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.content_perfil, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPerfilBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // the code after the block knows which view is missing; only a full pass reaches the return.
    missingId: {
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.perfil_corpo;
      LinearLayout perfilCorpo = ViewBindings.findChildViewById(rootView, id);
      if (perfilCorpo == null) {
        break missingId;
      }

      id = R.id.perfil_edit_nome;
      EditText perfilEditNome = ViewBindings.findChildViewById(rootView, id);
      if (perfilEditNome == null) {
        break missingId;
      }

      id = R.id.perfil_edit_sobrenome;
      EditText perfilEditSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (perfilEditSobrenome == null) {
        break missingId;
      }

      id = R.id.perfil_email;
      TextView perfilEmail = ViewBindings.findChildViewById(rootView, id);
      if (perfilEmail == null) {
        break missingId;
      }

      id = R.id.perfil_foto;
      CircleImageView perfilFoto = ViewBindings.findChildViewById(rootView, id);
      if (perfilFoto == null) {
        break missingId;
      }

      id = R.id.perfil_text_nome;
      TextView perfilTextNome = ViewBindings.findChildViewById(rootView, id);
      if (perfilTextNome == null) {
        break missingId;
      }

      id = R.id.perfil_text_sobrenome;
      TextView perfilTextSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (perfilTextSobrenome == null) {
        break missingId;
      }

      id = R.id.relatorio_filtro_layout;
      RelativeLayout relatorioFiltroLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatorioFiltroLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, so bind accepts only a
      // root of that type.
      return new ContentPerfilBinding((ScrollView) rootView, button5, perfilCorpo, perfilEditNome,
          perfilEditSobrenome, perfilEmail, perfilFoto, perfilTextNome, perfilTextSobrenome,
          relatorioFiltroLayout);
    }
    // For example, if perfil_email is absent, id equals R.id.perfil_email here, and
    // getResourceName gives a name of the form com.zalletor.mega_ponto:id/perfil_email, which ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
