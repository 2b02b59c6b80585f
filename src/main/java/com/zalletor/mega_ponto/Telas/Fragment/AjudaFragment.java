/*
 * Builds the help screen, where each of six option rows gets a click handler that opens another
 * screen or app. Three rows open AjudaActivity with a "site" extra naming the page, and one opens
 * a WhatsApp chat link. One starts a feedback email, and one starts a problem-report email with
 * device details and a backup of the default Realm. The user's name, email and id come from a new
 * Sessao built on each click. onAttach requires a host that implements the listener interface and
 * tells MainActivity which navigation entry is current.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.AjudaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Config;

import io.realm.Realm;

import java.io.File;

import org.joda.time.DateTime;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AjudaFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link AjudaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AjudaFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER

    private static final String ARG_PARAM1 = "param1";
    /**
     * Taken from the ARG_PARAM1 argument in onCreate when arguments exist; otherwise it stays
     * null.
     */
    private String mParam1;

    private OnFragmentInteractionListener mListener;

    /**
     * Single recipient for both the feedback email and the problem report.
     */
    private static final String TO_EMAIL = "contato@suporte.example";

    public AjudaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AjudaFragment.
     */
    public static AjudaFragment newInstance(String param1, String param2) {
        AjudaFragment fragment = new AjudaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ajuda, container, false);
        RelativeLayout tutotiais = view.findViewById(R.id.ajuda_opcao1);
        RelativeLayout faq = view.findViewById(R.id.ajuda_opcao2);
        RelativeLayout legal = view.findViewById(R.id.ajuda_opcao3);
        RelativeLayout whatsapp = view.findViewById(R.id.ajuda_opcao4);
        RelativeLayout email = view.findViewById(R.id.ajuda_opcao5);
        RelativeLayout problema = view.findViewById(R.id.ajuda_opcao6);

        // The three help-page rows differ only in the "site" extra (tutoriais, faq or legal),
        // which AjudaActivity receives to pick the page.
        tutotiais.setOnClickListener(view13 -> {
            Intent itent = new Intent(getContext(),AjudaActivity.class);
            itent.putExtra("site", "tutoriais");
            startActivity(itent);
        });
        faq.setOnClickListener(view1 -> {
            Intent itent = new Intent(getContext(),AjudaActivity.class);
            itent.putExtra("site", "faq");
            startActivity(itent);
        });
        legal.setOnClickListener(view12 -> {
            Intent itent = new Intent(getContext(),AjudaActivity.class);
            itent.putExtra("site", "legal");
            startActivity(itent);
        });
        whatsapp.setOnClickListener(view14 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Sessao sessao = new Sessao(getActivity());
            try {
                // When the session email equals the fixed placeholder address, the generic
                // greeting is sent; otherwise the user's name is put into the prefilled text with
                // each space written as %20.
                if (sessao.getEmail().equals("no@email.com"))
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=5500900000000&text=Ol%C3%A1,%20preciso%20de%20ajuda"));
                else
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=5500900000000&text=Ol%C3%A1,%20meu%20nome%20%C3%A9%20" +
                            sessao.getNome().replace(" ", "%20") + "%20e%20preciso%20de%20ajuda"));
            }
            catch (Exception e){
                // Any exception while reading the session, for example a null email making equals
                // throw, falls back to the generic greeting, so the link still opens.
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=5500900000000&text=Ol%C3%A1,%20preciso%20de%20ajuda"));
            }

            startActivity(intent);

        });
        email.setOnClickListener(view15 -> EnviandoEmail());
        problema.setOnClickListener(view15 -> RelatandoProblema());
        return view;
    }

    private void EnviandoEmail() {
        Sessao sessao=new Sessao(getContext());

        // ACTION_SEND with the message/rfc822 type limits the chooser to apps that handle email;
        // the body signs off with the session's name and email.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{TO_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Mega Ponto");

        String message = "Olá\n\n Gostaria de fazer um comentário\n\n" +
                "\n At. " + sessao.getNome() + "\n" + sessao.getEmail();
        intent.putExtra(Intent.EXTRA_TEXT,   message);

        // createChooser makes the system list appear on every click instead of going straight to a
        // default app.
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    private void RelatandoProblema() {
        Sessao sessao=new Sessao(getContext());

        // Gathers the report's device facts: maker, model, screen size in pixels, density, Android
        // release and API level, plus the session's email, id and name.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        String sbMake = Build.MANUFACTURER;
        String sbModel = Build.MODEL;
        int height = metrics.heightPixels;
        int width =  metrics.widthPixels;
        int density= metrics.densityDpi;
        float densityFactor=metrics.density;
        String release= Build.VERSION.RELEASE;
        int api= Build.VERSION.SDK_INT;;
        String email = sessao.getEmail();
        String ID = sessao.getIdUsuario();
        String nome =sessao.getNome();

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity());
        builder.setType("message/rfc822");
        // The body is HTML; the resolution is written height first, so a portrait screen 1080
        // pixels wide and 2340 high reads 2340x1080.
        builder.setHtmlText("<p>Version: 4.1.6"
                + "</p><p>Version code: 96"
                + "</p><p>Make: " + sbMake
                + "</p><p>Model: " + sbModel
                + "</p><p>Resolution: " + height + "x" + width +"\n"
                + "<p>Density: " + density + "dpi (" + densityFactor+")" +"\n"
                + "<p>Release: " + release
                + "</p><p>API: " + api
                + "</p><p>Email: " + email
                + "</p><p>ID: " + ID + "</p><br><br>"
                + "<p>At. " + nome + "</p>");


        builder.addEmailTo(TO_EMAIL);
        builder.setSubject(getResources().getString(R.string.assunto));
        builder.setChooserTitle(getResources().getString(R.string.enviar)+"feedback ...");

        try {
            // The time part uses dashes rather than colons, giving names of the form Dados
            // yyyy-MM-dd HH-mm.bkp; two reports within the same minute get the same name.
            String data = new DateTime().toString("yyyy-MM-dd HH-mm");
            String nomeArquivo = String.format("Dados %s.bkp", data);
            File file = new File(Config.getPathBackup(getActivity()), nomeArquivo);

            // Any earlier file of that name is removed first, since Realm's writeCopyTo will not
            // write over an existing file.
            file.delete();
            // The default Realm is opened only for the copy and closed in finally, so it is
            // released even when writeCopyTo throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.writeCopyTo(file);
            } finally {
                realm.close();
            }

            // The authority string has to match the FileProvider declared for the app, or
            // getUriForFile throws and the report goes out without the backup.
            Uri uri = FileProvider.getUriForFile(getContext(),"com.zalletor.mega_ponto.fileprovider",file);

            builder.addStream(uri);
        } catch (Exception e) {
            // A failure while making or attaching the backup is only logged; the chooser below
            // still opens with the text body and no attachment.
            Log.e("AjudaFragment", "builder.addStream erro !", e);
        }

        builder.startChooser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that implements the listener is cast to MainActivity to mark the help entry as
        // the current section; any other host makes attaching fail with ClassCastException.
        if (activity instanceof OnFragmentInteractionListener) {
            ((MainActivity)activity).onSectionAttached(R.id.nav_ajuda);
            mListener = (OnFragmentInteractionListener) activity;
        } else {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void AjudaFragmentInteraction(MenuNav menuNav);
    }
}
