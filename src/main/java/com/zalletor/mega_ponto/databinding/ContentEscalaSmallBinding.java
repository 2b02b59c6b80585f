/*
 * Binds the content_escala_small layout to typed, non-null references for its ConstraintLayout
 * root and 22 child views. It looks up escala_layout1 and escala_rodape, which the large binding
 * does not, and it does not look up relativeLayout. inflate builds the tree from
 * R.layout.content_escala_small and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks each ID in a fixed order and either returns a complete instance or
 * throws, naming the first ID it could not find. All fields are final, and nothing changes after
 * construction.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.zalletor.mega_ponto.R;

public final class ContentEscalaSmallBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind stores the caller's root view here after casting it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor sets each public field once, and bind calls the constructor only when every
     * lookup found its view, so no field of a returned instance is null.
     */
    @NonNull
    public final AdView escalaAdView;

    @NonNull
    public final ImageButton escalaAddEscala;

    @NonNull
    public final Button escalaAlterar;

    @NonNull
    public final Button escalaButtonInicio;

    @NonNull
    public final RelativeLayout escalaCabecalho;

    @NonNull
    public final TextView escalaCargaHoraria;

    /**
     * The lookup assigns into AppCompatButton, so a plain Button under escala_carga_replace fails
     * with ClassCastException in bind.
     */
    @NonNull
    public final AppCompatButton escalaCargaReplace;

    @NonNull
    public final TextView escalaDescricao;

    @NonNull
    public final TextView escalaEntrada;

    @NonNull
    public final TextView escalaExtra;

    @NonNull
    public final TextView escalaHelp;

    @NonNull
    public final TextView escalaIntervalo;

    /**
     * Found only in this binding; a caller that switches between the small and large layouts must
     * not use it with the large one.
     */
    @NonNull
    public final LinearLayout escalaLayout1;

    @NonNull
    public final ListView escalaListview;

    /**
     * Also present only in this binding, alongside escalaLayout1.
     */
    @NonNull
    public final RelativeLayout escalaRodape;

    /**
     * Typed as plain View, so the lookup accepts any view class under escala_separador8.
     */
    @NonNull
    public final View escalaSeparador8;

    @NonNull
    public final TextView escalaTextCargaTotal;

    @NonNull
    public final TextView escalaTextTexto;

    @NonNull
    public final TextView escalaTituloEscalas;

    @NonNull
    public final TextView escalaTituloRadio;

    @NonNull
    public final TextView escalaTrabalha;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so bind is the only path to an instance. Its 23 parameters are positional and
     * follow the order of the new call in bind. Because most are TextView, exchanging two
     * arguments would compile silently and bind fields to the wrong views.
     */
    private ContentEscalaSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView escalaAdView, @NonNull ImageButton escalaAddEscala,
            @NonNull Button escalaAlterar, @NonNull Button escalaButtonInicio,
            @NonNull RelativeLayout escalaCabecalho, @NonNull TextView escalaCargaHoraria,
            @NonNull AppCompatButton escalaCargaReplace, @NonNull TextView escalaDescricao,
            @NonNull TextView escalaEntrada, @NonNull TextView escalaExtra,
            @NonNull TextView escalaHelp, @NonNull TextView escalaIntervalo,
            @NonNull LinearLayout escalaLayout1, @NonNull ListView escalaListview,
            @NonNull RelativeLayout escalaRodape, @NonNull View escalaSeparador8,
            @NonNull TextView escalaTextCargaTotal, @NonNull TextView escalaTextTexto,
            @NonNull TextView escalaTituloEscalas, @NonNull TextView escalaTituloRadio,
            @NonNull TextView escalaTrabalha, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.escalaAdView = escalaAdView;
        this.escalaAddEscala = escalaAddEscala;
        this.escalaAlterar = escalaAlterar;
        this.escalaButtonInicio = escalaButtonInicio;
        this.escalaCabecalho = escalaCabecalho;
        this.escalaCargaHoraria = escalaCargaHoraria;
        this.escalaCargaReplace = escalaCargaReplace;
        this.escalaDescricao = escalaDescricao;
        this.escalaEntrada = escalaEntrada;
        this.escalaExtra = escalaExtra;
        this.escalaHelp = escalaHelp;
        this.escalaIntervalo = escalaIntervalo;
        this.escalaLayout1 = escalaLayout1;
        this.escalaListview = escalaListview;
        this.escalaRodape = escalaRodape;
        this.escalaSeparador8 = escalaSeparador8;
        this.escalaTextCargaTotal = escalaTextCargaTotal;
        this.escalaTextTexto = escalaTextTexto;
        this.escalaTituloEscalas = escalaTituloEscalas;
        this.escalaTituloRadio = escalaTituloRadio;
        this.escalaTrabalha = escalaTrabalha;
        this.textView3 = textView3;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the top of the bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root has no LayoutParams derived from a container
     * until the caller attaches it.
     */
    @NonNull
    public static ContentEscalaSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs LayoutParams during inflation, because the inflater is always told
     * not to attach. Attachment happens through addView before bind, so a bind failure leaves the
     * root already inside the parent.
     */
    @NonNull
    public static ContentEscalaSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_escala_small, parent, false);
        // A null parent combined with attachToParent true makes parent.addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view whose ID lookups all succeed and which is a ConstraintLayout; any
     * other input ends in an exception.
     */
    @NonNull
    public static ContentEscalaSmallBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and overwritten before every lookup, so it names the
        // failing ID when control breaks out.
        int id;
        // Each absent view breaks out of this block past the return, and checks run in field
        // order. Example: if only escala_rodape is absent, the first fourteen lookups pass and the
        // fifteenth breaks with id equal to R.id.escala_rodape.
        missingId: {
            id = R.id.escala_adView;
            // The generic return type is inferred from this variable, so a view of a different
            // class under this ID throws ClassCastException at the assignment rather than yielding
            // null.
            AdView escalaAdView = ViewBindings.findChildViewById(rootView, id);
            if (escalaAdView == null) {
                break missingId;
            }
            id = R.id.escala_add_escala;
            ImageButton escalaAddEscala = ViewBindings.findChildViewById(rootView, id);
            if (escalaAddEscala == null) {
                break missingId;
            }
            id = R.id.escala_alterar;
            Button escalaAlterar = ViewBindings.findChildViewById(rootView, id);
            if (escalaAlterar == null) {
                break missingId;
            }
            id = R.id.escala_button_inicio;
            Button escalaButtonInicio = ViewBindings.findChildViewById(rootView, id);
            if (escalaButtonInicio == null) {
                break missingId;
            }
            id = R.id.escala_cabecalho;
            RelativeLayout escalaCabecalho = ViewBindings.findChildViewById(rootView, id);
            if (escalaCabecalho == null) {
                break missingId;
            }
            id = R.id.escala_carga_horaria;
            TextView escalaCargaHoraria = ViewBindings.findChildViewById(rootView, id);
            if (escalaCargaHoraria == null) {
                break missingId;
            }
            id = R.id.escala_carga_replace;
            AppCompatButton escalaCargaReplace = ViewBindings.findChildViewById(rootView, id);
            if (escalaCargaReplace == null) {
                break missingId;
            }
            id = R.id.escala_descricao;
            TextView escalaDescricao = ViewBindings.findChildViewById(rootView, id);
            if (escalaDescricao == null) {
                break missingId;
            }
            id = R.id.escala_entrada;
            TextView escalaEntrada = ViewBindings.findChildViewById(rootView, id);
            if (escalaEntrada == null) {
                break missingId;
            }
            id = R.id.escala_extra;
            TextView escalaExtra = ViewBindings.findChildViewById(rootView, id);
            if (escalaExtra == null) {
                break missingId;
            }
            id = R.id.escala_help;
            TextView escalaHelp = ViewBindings.findChildViewById(rootView, id);
            if (escalaHelp == null) {
                break missingId;
            }
            id = R.id.escala_intervalo;
            TextView escalaIntervalo = ViewBindings.findChildViewById(rootView, id);
            if (escalaIntervalo == null) {
                break missingId;
            }
            id = R.id.escala_layout1;
            LinearLayout escalaLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (escalaLayout1 == null) {
                break missingId;
            }
            id = R.id.escala_listview;
            ListView escalaListview = ViewBindings.findChildViewById(rootView, id);
            if (escalaListview == null) {
                break missingId;
            }
            id = R.id.escala_rodape;
            RelativeLayout escalaRodape = ViewBindings.findChildViewById(rootView, id);
            if (escalaRodape == null) {
                break missingId;
            }
            id = R.id.escala_separador8;
            View escalaSeparador8 = ViewBindings.findChildViewById(rootView, id);
            if (escalaSeparador8 == null) {
                break missingId;
            }
            id = R.id.escala_text_cargaTotal;
            TextView escalaTextCargaTotal = ViewBindings.findChildViewById(rootView, id);
            if (escalaTextCargaTotal == null) {
                break missingId;
            }
            id = R.id.escala_text_texto;
            TextView escalaTextTexto = ViewBindings.findChildViewById(rootView, id);
            if (escalaTextTexto == null) {
                break missingId;
            }
            id = R.id.escala_titulo_escalas;
            TextView escalaTituloEscalas = ViewBindings.findChildViewById(rootView, id);
            if (escalaTituloEscalas == null) {
                break missingId;
            }
            id = R.id.escala_titulo_radio;
            TextView escalaTituloRadio = ViewBindings.findChildViewById(rootView, id);
            if (escalaTituloRadio == null) {
                break missingId;
            }
            id = R.id.escala_trabalha;
            TextView escalaTrabalha = ViewBindings.findChildViewById(rootView, id);
            if (escalaTrabalha == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all 22 lookups pass, so an absent ID
            // is always reported before a wrong root class.
            return new ContentEscalaSmallBinding((ConstraintLayout) rootView, escalaAdView,
                    escalaAddEscala, escalaAlterar, escalaButtonInicio, escalaCabecalho,
                    escalaCargaHoraria, escalaCargaReplace, escalaDescricao, escalaEntrada,
                    escalaExtra, escalaHelp, escalaIntervalo, escalaLayout1, escalaListview,
                    escalaRodape, escalaSeparador8, escalaTextCargaTotal, escalaTextTexto,
                    escalaTituloEscalas, escalaTituloRadio, escalaTrabalha, textView3);
        }
        // Converts the numeric ID to its package:type/entry resource name, for example one ending
        // in id/escala_rodape, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull promise of bind and of the
        // inflate overloads that return its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
