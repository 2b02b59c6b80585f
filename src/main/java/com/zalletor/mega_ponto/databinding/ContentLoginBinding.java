/*
 * Binds the content_login layout to typed, non-null references for its ScrollView root and 13
 * child views. inflate builds the tree from R.layout.content_login and passes it to bind, which
 * looks up each ID in a fixed order. It returns a complete instance only when every view is found,
 * and otherwise throws, naming the first absent ID. Fields are final and set once, so the binding
 * holds no state beyond these view references.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class ContentLoginBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind stores the caller's view here after casting it to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field is set once in the constructor and is never null on an instance that bind
     * returns.
     */
    @NonNull
    public final TextView alertaTexto;

    @NonNull
    public final Button buttonLoginCadastrarEmail;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View firstDivider2;

    @NonNull
    public final LinearLayout loginBatidaFrame;

    @NonNull
    public final Button loginButtonEntrar;

    /**
     * The lookup assigns into AutoCompleteTextView, so a plain EditText under login_edit_email
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final AutoCompleteTextView loginEditEmail;

    @NonNull
    public final EditText loginEditSenha;

    @NonNull
    public final LinearLayout loginEmailForm;

    @NonNull
    public final TextView loginEsqueceu;

    @NonNull
    public final ImageView loginPeople;

    @NonNull
    public final ProgressBar loginProgressbar;

    @NonNull
    public final Button loginSemCadastro;

    /**
     * Private, so bind is the only way to build an instance. Its 14 parameters are positional;
     * firstDivider and firstDivider2 are both View, and the three Button parameters share a type
     * too, so swapping any of them in the new call would compile but bind the wrong views.
     */
    private ContentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView alertaTexto,
            @NonNull Button buttonLoginCadastrarEmail, @NonNull View firstDivider,
            @NonNull View firstDivider2, @NonNull LinearLayout loginBatidaFrame,
            @NonNull Button loginButtonEntrar,
            @NonNull AutoCompleteTextView loginEditEmail, @NonNull EditText loginEditSenha,
            @NonNull LinearLayout loginEmailForm, @NonNull TextView loginEsqueceu,
            @NonNull ImageView loginPeople, @NonNull ProgressBar loginProgressbar,
            @NonNull Button loginSemCadastro) {
        this.rootView = rootView;
        this.alertaTexto = alertaTexto;
        this.buttonLoginCadastrarEmail = buttonLoginCadastrarEmail;
        this.firstDivider = firstDivider;
        this.firstDivider2 = firstDivider2;
        this.loginBatidaFrame = loginBatidaFrame;
        this.loginButtonEntrar = loginButtonEntrar;
        this.loginEditEmail = loginEditEmail;
        this.loginEditSenha = loginEditSenha;
        this.loginEmailForm = loginEmailForm;
        this.loginEsqueceu = loginEsqueceu;
        this.loginPeople = loginPeople;
        this.loginProgressbar = loginProgressbar;
        this.loginSemCadastro = loginSemCadastro;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams until
     * it is added to a container.
     */
    @NonNull
    public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for LayoutParams. When attachToParent is true,
     * addView attaches the root before bind runs, and a null parent then throws
     * NullPointerException.
     */
    @NonNull
    public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView that holds all 13 IDs, or this throws.
     */
    @NonNull
    public static ContentLoginBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID that was not found.
        int id;
        // A failed lookup breaks past the return. Example: if only login_edit_senha is absent, the
        // first seven lookups pass and the eighth breaks with id equal to R.id.login_edit_senha.
        missingId: {
            id = R.id.alerta_texto;
            TextView alertaTexto = ViewBindings.findChildViewById(rootView, id);
            if (alertaTexto == null) {
                break missingId;
            }
            id = R.id.button_login_cadastrar_email;
            Button buttonLoginCadastrarEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoginCadastrarEmail == null) {
                break missingId;
            }
            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }
            id = R.id.firstDivider2;
            View firstDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider2 == null) {
                break missingId;
            }
            id = R.id.login_batida_frame;
            LinearLayout loginBatidaFrame = ViewBindings.findChildViewById(rootView, id);
            if (loginBatidaFrame == null) {
                break missingId;
            }
            id = R.id.login_button_entrar;
            Button loginButtonEntrar = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonEntrar == null) {
                break missingId;
            }
            id = R.id.login_edit_email;
            AutoCompleteTextView loginEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEditEmail == null) {
                break missingId;
            }
            id = R.id.login_edit_senha;
            EditText loginEditSenha = ViewBindings.findChildViewById(rootView, id);
            if (loginEditSenha == null) {
                break missingId;
            }
            id = R.id.login_email_form;
            LinearLayout loginEmailForm = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailForm == null) {
                break missingId;
            }
            id = R.id.login_esqueceu;
            TextView loginEsqueceu = ViewBindings.findChildViewById(rootView, id);
            if (loginEsqueceu == null) {
                break missingId;
            }
            id = R.id.login_people;
            ImageView loginPeople = ViewBindings.findChildViewById(rootView, id);
            if (loginPeople == null) {
                break missingId;
            }
            id = R.id.login_progressbar;
            ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loginProgressbar == null) {
                break missingId;
            }
            id = R.id.login_sem_cadastro;
            Button loginSemCadastro = ViewBindings.findChildViewById(rootView, id);
            if (loginSemCadastro == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all lookups pass, so an absent ID is reported
            // before a wrong root class.
            return new ContentLoginBinding((ScrollView) rootView, alertaTexto,
                    buttonLoginCadastrarEmail, firstDivider, firstDivider2, loginBatidaFrame,
                    loginButtonEntrar, loginEditEmail, loginEditSenha, loginEmailForm, loginEsqueceu,
                    loginPeople, loginProgressbar, loginSemCadastro);
        }
        // getResourceName yields the package:type/entry name, ending in id/login_edit_senha in the
        // example above, so the thrown message names the view and keeps the @NonNull return
        // contract.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
