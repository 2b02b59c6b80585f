/*
 * Turns a Location into a postal Address off the UI thread with Android's Geocoder and returns it
 * to a callback. doInBackground asks for at most one match in the device's default locale.
 * onPostExecute hands that match, tagged with the identifier given to the constructor, to
 * LocalizacaoInterface.
 */
package com.zalletor.mega_ponto.Servicos;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Localizacao extends AsyncTask<Location, String, Address> {

        public interface LocalizacaoInterface {

                /**
                 * endereco is null when the geocoder found nothing or failed. The int identifier
                 * given to the constructor is widened to long here.
                 */
                void aposLocalizacao(long idUltimaAlteracao, Address endereco);
        }

        private Context context;
        private LocalizacaoInterface li;
        private int identificador;

        public Localizacao(Context context, LocalizacaoInterface li, int identificador) {
                this.context = context;
                this.identificador = identificador;
                this.li = li;
        }

        @Override
        protected Address doInBackground(Location... localizacaoAtual) {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                List<Address> enderecos = null;
                try {
                        // Only the first Location passed to execute is used.
                        enderecos = geocoder.getFromLocation(localizacaoAtual[0].getLatitude(), localizacaoAtual[0].getLongitude(), 1);
                        if (enderecos != null && enderecos.size() > 0) {
                                return enderecos.get(0);
                        } else {
                                Log.i("Localizacao", "Lista vazia!");
                        }
                } catch (IOException erro) {
                        Log.i("Localizacao", "Erro ao obter localizacao ! " + erro);
                }
                return null;
        }

        @Override
        protected void onPostExecute(Address endereco) {
                super.onPostExecute(endereco);
                li.aposLocalizacao(this.identificador, endereco);
        }
}
