package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

public class SobreFragment extends Fragment {

    // classe que faz ouvinte de qualquer botão de interação do usuário apos acessa o app
    private OnFragmentInteractionListener mListener;

    private Button buttonNovaVersao;
    private TextView textUltimaVersaoInstalada;
    private ProgressBar progressBar;

    /**
     * onActivityResult matches the update flow's result on this value.
     */
    private static final int MY_REQUEST_CODE = 4841;

    private Task<AppUpdateInfo> appUpdateInfoTask;

    private AppUpdateInfo appUpdateInfo;

    private AppUpdateManager appUpdateManager;

    /**
     * Reports download progress; registered only after the update flow starts and unregistered
     * when the install button is tapped or the view is destroyed. It touches progressBar, so it relies on onCreateView
     * having run.
     */
    InstallStateUpdatedListener listenerAppUpdate = state -> {

        //Pegar os valores para progress bar (Download da nova versão no próprio App.)
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.VISIBLE);

        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            long bytesDownladed = state.bytesDownloaded();
            long totalBytesToDownload = state.totalBytesToDownload();

            progressBar.setProgress(totalBytesToDownload > 0
                    ? (int) (bytesDownladed * progressBar.getMax() / totalBytesToDownload) : 0);

        }

        if (state.installStatus() == InstallStatus.DOWNLOADED) {

            //Quando o download da nova versão termina, o botão passa a instalar
            progressBar.setVisibility(View.GONE);
            // Switches the same button from starting the download to installing it, without
            // starting the flow again.
            ReiniciaApp();
        }


    };

    public interface OnFragmentInteractionListener {
        void SobreFragmentInteraction(Uri uri);
    }


    public SobreFragment() {
        // Empty construtor obrigatório
    }

    /**
     * The manager is created once per fragment instance, and the info request starts here so its
     * result may be ready when the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Cria o gerenciador que verifica a disponibilidade de atualização no Google Play
        appUpdateManager = AppUpdateManagerFactory.create(getContext());

        // Busca as informações de atualização disponíveis
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sobre, container, false);

        //Revendo a aparencia dos iten na tela
        Button buttonCompartilhar = view.findViewById(R.id.sobre_compartinhar);
        Button buttonAvaliar = view.findViewById(R.id.sobre_avaliar);
        Button buttonCurtir = view.findViewById(R.id.sobre_curtir);
        TextView textSite = view.findViewById(R.id.sobre_site);
        TextView textMensagem = view.findViewById(R.id.sobre_mensagem);
        TextView textVersao = view.findViewById(R.id.sobre_textVersao);

        //Rever o texto da nova versão
        progressBar = view.findViewById(R.id.sobre_progressBar);
        buttonNovaVersao = view.findViewById(R.id.sobre_botao_nova_versao);
        textUltimaVersaoInstalada = view.findViewById(R.id.sobre_ultima_versao_instalada);
        // The spinner runs while update info loads and is hidden when the check finishes.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        // The button stays hidden until the check succeeds, so a click never passes a null
        // appUpdateInfo to startUpdateFlowForResult.
        buttonNovaVersao.setVisibility(View.GONE);

        //Verifica se o App está com a versão mais recente, caso não existe pode fazer a atualização
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

            // Kept in the field because the click handler below starts the update flow with it.
            this.appUpdateInfo = appUpdateInfo;

            progressBar.setVisibility(View.GONE);

            // Shown only when the FLEXIBLE type is allowed, since the click starts a FLEXIBLE
            // flow.
            if ((this.appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && this.appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))) {


                buttonNovaVersao.setVisibility(View.VISIBLE);
                textUltimaVersaoInstalada.setText(R.string.nova_versao_disponivel);

            } else {
                buttonNovaVersao.setVisibility(View.GONE);
                textUltimaVersaoInstalada.setText(R.string.versao_mais_recente_instalada);

            }

        }).addOnFailureListener(e -> {

            progressBar.setVisibility(View.GONE);
            textUltimaVersaoInstalada.setText(R.string.erro_atualizar);

        });

        //Botão para update
        buttonNovaVersao.setOnClickListener(v -> {

            try {
                //Caso não tenha baixado faz download do App
                appUpdateManager.startUpdateFlowForResult
                        (appUpdateInfo, AppUpdateType.FLEXIBLE, getActivity(), MY_REQUEST_CODE);

                //Registra listener, que verifica o progresso do download.
                appUpdateManager.registerListener(listenerAppUpdate);

            } catch (IntentSender.SendIntentException e) {

                e.printStackTrace();
                Toast.makeText(getContext(), R.string.erro_atualizar, Toast.LENGTH_LONG).show();

            }

        });

        // The app's own package is looked up; the catch is required by the checked exception.
        try {
            //Mostra as versões
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            textMensagem.setText(getString(R.string.textoversao, packageInfo.versionCode));

            textVersao.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MainActitivity", "Erro setar VERSAO: " + e);
            textVersao.setText("Erro Versao!");
        }

        //Botão para compartilhar App
        buttonCompartilhar.setOnClickListener(v -> {

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");

            String sigaoApp = getResources().getString(R.string.recomendo_app);
            // Concatenating with a String turns the Spanned from fromHtml into plain text, so only
            // the URL text is shared, not the link markup.
            String shareBody = getResources().getString(R.string.controle_jornada) +
                    "\n " +
                    Html.fromHtml("<a href=\"https://play.google.com/store/apps/details?id=com.zalletor.mega_ponto\">https://play.google.com/store/apps/details?id=com.zalletor.mega_ponto</a>");

            intent.putExtra(Intent.EXTRA_SUBJECT, sigaoApp);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.compartilhar_via)));


        });

        //Botão para redirecionar para o site
        textSite.setOnClickListener(v -> {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.app-site.example"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("SobreFragment", "Erro abrir site: " + e);
            }

        });

        //Avaliação
        buttonAvaliar.setOnClickListener(v -> new RatingDialog.Builder(getActivity())
                .title(getString(R.string.rating_titulo))
                .positiveButtonText(getString(R.string.rating_button_positive))
                .negativeButtonText(getString(R.string.rating_button_negative))
                .formTitle(getString(R.string.rating_form_title))
                .formHint(getString(R.string.rating_form_hint))
                .formSubmitText(getString(R.string.enviar))
                .formCancelText(getString(R.string.cancel))
                .onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                    @Override
                    public void onThresholdCleared(RatingDialog ratingDialog, float v, boolean b) {

                        // A v below 4 opens a message link; 4 or more opens the store listing.
                        if (v < 4) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://wa.me/message/EXAMPLE00000"));
                            startActivity(intent);
                        } else {

                            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());

                            // With no app to handle the market scheme, startActivity throws
                            // ActivityNotFoundException, and a toast is shown instead.
                            try {
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getContext(), R.string.playstore_nao_encontrada, Toast.LENGTH_SHORT).show();
                            }

                        }
                        // Dismissed in both branches.
                        ratingDialog.dismiss();

                    }
                }).build().show());

        //Botão para curtir
        buttonCurtir.setOnClickListener(v -> {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.facebook.katana");

            startActivity(Intent.createChooser(sendIntent, "Title of the dialog the system will open"));
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        appUpdateManager.unregisterListener(listenerAppUpdate);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        //Download da atualização foi concluido e esta pronta para instalar.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                ReiniciaApp();
            }

        });
    }

    /**
     * Puts the screen in install mode. completeUpdate installs the downloaded version and restarts
     * the app, and the listener stays registered until that tap or until the view is destroyed. Called from onResume too, which
     * always runs after onCreateView has set these views.
     */
    private void ReiniciaApp() {

        buttonNovaVersao.setText(R.string.instalar);
        textUltimaVersaoInstalada.setText(R.string.nova_atualizacao);

        buttonNovaVersao.setOnClickListener(v -> {

            appUpdateManager.completeUpdate();
            appUpdateManager.unregisterListener(listenerAppUpdate);

        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == MY_REQUEST_CODE) {
            Toast.makeText(getContext(), "Atualizado com sucesso !", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Forwards only while attached; onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.SobreFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be MainActivity and implement OnFragmentInteractionListener. Either failed
        // cast is rethrown with the interface message.
        try {
            ((MainActivity) activity).onSectionAttached(R.id.nav_sobre);
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
