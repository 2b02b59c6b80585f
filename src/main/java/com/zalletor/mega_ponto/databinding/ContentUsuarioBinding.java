/*
 * Gives typed access to the views of the content_usuario layout, whose root is a ScrollView. Both
 * inflate overloads funnel into bind, which resolves eleven child views by ID and passes them to
 * the private constructor. Nine of them are required and make bind throw when absent. The other
 * two, cadastroFormulario and relativeLayout12, are looked up without a check, so the same class
 * can bind layouts that lack them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentUsuarioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * May be null after bind, so callers must test it before calling any method on it.
   */
  @Nullable
  public final RelativeLayout cadastroFormulario;

  /**
   * Required fields such as this one are final and guaranteed non-null, since bind throws before
   * construction if any of them is missing.
   */
  @NonNull
  public final TextView cadastroTextoVoltar;

  @NonNull
  public final Button cadastroUsuarioCadastrar;

  @NonNull
  public final EditText cadastroUsuarioEmail;

  @NonNull
  public final CircleImageView cadastroUsuarioImagem;

  @NonNull
  public final EditText cadastroUsuarioNome;

  @NonNull
  public final EditText cadastroUsuarioSenha;

  @NonNull
  public final EditText cadastroUsuarioSenha2;

  @NonNull
  public final EditText cadastroUsuarioSobrenome;

  @NonNull
  public final Button cadastroVoltar;

  /**
   * Same rule as cadastroFormulario: null whenever the bound layout has no view with this ID.
   */
  @Nullable
  public final RelativeLayout relativeLayout12;

  /**
   * Private; it stores whatever bind found, including the two possible nulls, without further
   * checks.
   */
  private ContentUsuarioBinding(@NonNull ScrollView rootView,
      @Nullable RelativeLayout cadastroFormulario, @NonNull TextView cadastroTextoVoltar,
      @NonNull Button cadastroUsuarioCadastrar, @NonNull EditText cadastroUsuarioEmail,
      @NonNull CircleImageView cadastroUsuarioImagem, @NonNull EditText cadastroUsuarioNome,
      @NonNull EditText cadastroUsuarioSenha, @NonNull EditText cadastroUsuarioSenha2,
      @NonNull EditText cadastroUsuarioSobrenome, @NonNull Button cadastroVoltar,
      @Nullable RelativeLayout relativeLayout12) {
    this.rootView = rootView;
    this.cadastroFormulario = cadastroFormulario;
    this.cadastroTextoVoltar = cadastroTextoVoltar;
    this.cadastroUsuarioCadastrar = cadastroUsuarioCadastrar;
    this.cadastroUsuarioEmail = cadastroUsuarioEmail;
    this.cadastroUsuarioImagem = cadastroUsuarioImagem;
    this.cadastroUsuarioNome = cadastroUsuarioNome;
    this.cadastroUsuarioSenha = cadastroUsuarioSenha;
    this.cadastroUsuarioSenha2 = cadastroUsuarioSenha2;
    this.cadastroUsuarioSobrenome = cadastroUsuarioSobrenome;
    this.cadastroVoltar = cadastroVoltar;
    this.relativeLayout12 = relativeLayout12;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the parent only supplies layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.content_usuario, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUsuarioBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    // The form and relativeLayout12 are optional and may be null.
    int id;
    // A failed required lookup leaves id set to the ID just searched and jumps past the return to
    // the error path below.
    missingId: {
      // This lookup neither assigns id nor breaks, so its absence can never be reported as the
      // missing view.
      RelativeLayout cadastroFormulario = ViewBindings.findChildViewById(rootView, R.id.cadastro_formulario);

      id = R.id.cadastro_texto_voltar;
      TextView cadastroTextoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (cadastroTextoVoltar == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_cadastrar;
      Button cadastroUsuarioCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioCadastrar == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_email;
      EditText cadastroUsuarioEmail = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioEmail == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_imagem;
      CircleImageView cadastroUsuarioImagem = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioImagem == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_nome;
      EditText cadastroUsuarioNome = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioNome == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_senha;
      EditText cadastroUsuarioSenha = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioSenha == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_senha2;
      EditText cadastroUsuarioSenha2 = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioSenha2 == null) {
        break missingId;
      }

      id = R.id.cadastro_usuario_sobrenome;
      EditText cadastroUsuarioSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (cadastroUsuarioSobrenome == null) {
        break missingId;
      }

      id = R.id.cadastro_voltar;
      Button cadastroVoltar = ViewBindings.findChildViewById(rootView, id);
      if (cadastroVoltar == null) {
        break missingId;
      }

      // Like the first optional lookup, this one cannot stop bind, and it leaves id holding the ID
      // of cadastro_voltar.
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout12);

      // Throws ClassCastException if rootView is not a ScrollView.
      return new ContentUsuarioBinding((ScrollView) rootView, cadastroFormulario,
          cadastroTextoVoltar, cadastroUsuarioCadastrar, cadastroUsuarioEmail,
          cadastroUsuarioImagem, cadastroUsuarioNome, cadastroUsuarioSenha, cadastroUsuarioSenha2,
          cadastroUsuarioSobrenome, cadastroVoltar, relativeLayout12);
    }
    // For example, if cadastro_usuario_senha2 is absent, id holds R.id.cadastro_usuario_senha2 and
    // the message ends with a resource name of the form
    // com.zalletor.mega_ponto:id/cadastro_usuario_senha2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
