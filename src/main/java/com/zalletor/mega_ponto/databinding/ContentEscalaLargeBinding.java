/*
 * Binds the content_escala_large layout to typed, non-null references for its ConstraintLayout
 * root and 21 child views. A caller gets an instance from inflate, which builds the tree from
 * R.layout.content_escala_large and passes it to bind, or calls bind directly on a tree built
 * elsewhere. bind looks up every required ID under the root in a fixed order. It either returns a
 * fully populated instance or throws, naming the first ID it could not find, so a caller never
 * receives a partly filled binding. The instance keeps no other state, and every field is final
 * and set once.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ContentEscalaLargeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object the caller handed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is assigned once by the constructor, and bind builds an instance
     * only after all lookups succeed, so none is ever null on a returned binding.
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
     * Declared as AppCompatButton, not Button, so the view under escala_carga_replace must be an
     * AppCompatButton or a subclass, or the assignment in bind throws ClassCastException.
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

    @NonNull
    public final ListView escalaListview;

    /**
     * Held only as a plain View, so any view class under this ID passes the lookup.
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

    /**
     * The content_escala_small binding has no field for this ID, so code written against both
     * bindings cannot rely on it.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textView3;

    /**
     * Private so that bind is the only way to create an instance. The 22 parameters are positional
     * and must match the argument order of the new call in bind. Many share the TextView type, so
     * swapping two of them would still compile but leave fields pointing at the wrong views.
     */
    private ContentEscalaLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView escalaAdView, @NonNull ImageButton escalaAddEscala,
            @NonNull Button escalaAlterar, @NonNull Button escalaButtonInicio,
            @NonNull RelativeLayout escalaCabecalho, @NonNull TextView escalaCargaHoraria,
            @NonNull AppCompatButton escalaCargaReplace, @NonNull TextView escalaDescricao,
            @NonNull TextView escalaEntrada, @NonNull TextView escalaExtra,
            @NonNull TextView escalaHelp, @NonNull TextView escalaIntervalo,
            @NonNull ListView escalaListview, @NonNull View escalaSeparador8,
            @NonNull TextView escalaTextCargaTotal, @NonNull TextView escalaTextTexto,
            @NonNull TextView escalaTituloEscalas, @NonNull TextView escalaTituloRadio,
            @NonNull TextView escalaTrabalha, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView3) {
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
        this.escalaListview = escalaListview;
        this.escalaSeparador8 = escalaSeparador8;
        this.escalaTextCargaTotal = escalaTextCargaTotal;
        this.escalaTextTexto = escalaTextTexto;
        this.escalaTituloEscalas = escalaTituloEscalas;
        this.escalaTituloRadio = escalaTituloRadio;
        this.escalaTrabalha = escalaTrabalha;
        this.relativeLayout = relativeLayout;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the caller adds the root to a container.
     */
    @NonNull
    public static ContentEscalaLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets LayoutParams that suit it.
     * attachToRoot is always false there, and any attachment is done by addView before bind runs,
     * so an absent ID throws after the view is already attached.
     */
    @NonNull
    public static ContentEscalaLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_escala_large, parent, false);
        // With attachToParent true the parent must be non-null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, but it must be a ConstraintLayout that contains every
     * required ID, or this throws.
     */
    @NonNull
    public static ContentEscalaLargeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and updated before each lookup, so after a
        // break it still holds the ID that failed.
        int id;
        // A failed lookup leaves this block with break and skips the return, so checks stop at the
        // first absent ID. Example: if only escala_help is absent, the first ten lookups pass and
        // the eleventh breaks with id equal to R.id.escala_help.
        missingId: {
            id = R.id.escala_adView;
            // findChildViewById takes its return type from the variable, so a view that has this
            // ID but a different class fails here with ClassCastException instead of producing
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
            id = R.id.escala_listview;
            ListView escalaListview = ViewBindings.findChildViewById(rootView, id);
            if (escalaListview == null) {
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
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout. It runs
            // only after all 21 lookups pass, so an absent ID is reported before a wrong root
            // type.
            return new ContentEscalaLargeBinding((ConstraintLayout) rootView, escalaAdView,
                    escalaAddEscala, escalaAlterar, escalaButtonInicio, escalaCabecalho,
                    escalaCargaHoraria, escalaCargaReplace, escalaDescricao, escalaEntrada,
                    escalaExtra, escalaHelp, escalaIntervalo, escalaListview, escalaSeparador8,
                    escalaTextCargaTotal, escalaTextTexto, escalaTituloEscalas, escalaTituloRadio,
                    escalaTrabalha, relativeLayout, textView3);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends with id/escala_help in the example above rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate overloads, which return its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
