/*
 * Supplies the pages of a swipeable pager for one navigation screen, chosen by the menu id TELA.
 * The registro, relatório and calendário screens get one page per job, each built for that job's
 * id. Configuração adds one trailing general-settings page after the jobs, while dias especiais,
 * sobre and ajuda have a single page. getCount and getItem must agree on these counts, and
 * getPageTitle names job pages by job and the trailing page with the general string.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Fragment.AjudaFragment;
import com.zalletor.mega_ponto.Telas.Fragment.CalendarioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.ConfiguracoesFragment;
import com.zalletor.mega_ponto.Telas.Fragment.DiasEspeciaisFragment;
import com.zalletor.mega_ponto.Telas.Fragment.GeralFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RegistroFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RelatorioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.SobreFragment;

import java.util.ArrayList;
import java.util.Date;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    /**
     * Navigation menu id that decides which fragment type every page gets.
     */
    private int TELA;
    private ArrayList<Emprego> empregos;
    private Date data;
    private String argumento;
    private Context context;

    public FragmentAdapter(FragmentManager fm,  ArrayList<Emprego> empregos,  int TELA, Date data) {
        super(fm);
        this.fm = fm;
        this.TELA = TELA;
        this.empregos = empregos;
        this.data = data;
    }
    /**
     * Uses the current moment as the reference date; context and argumento stay null.
     */
    public FragmentAdapter(FragmentManager fm,  ArrayList<Emprego> empregos,  int TELA) {
        super(fm);
        this.fm = fm;
        this.TELA = TELA;
        this.empregos = empregos;
        this.data = new Date();
    }

    /**
     * The only constructor that sets context, which getPageTitle needs for its resource strings;
     * argumento is passed on only to RegistroFragment.
     */
    public FragmentAdapter(Context context, FragmentManager fm, ArrayList<Emprego> empregos, int id, Date data, String argumento) {
        super(fm);
        this.context = context;
        this.fm = fm;
        this.empregos = empregos;
        this.TELA = id;
        this.data = data;
        this.argumento = argumento;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (TELA){
            case  R.id.nav_registro:
                // data is passed as epoch milliseconds, and position doubles as the index into
                // empregos.
                fragment = RegistroFragment.newInstance(data.getTime(), empregos.get(position).getId(), argumento);
                break;
            case  R.id.nav_relatorio:
                fragment = RelatorioFragment.newInstance(data.getTime(), empregos.get(position).getId());
                break;
            case  R.id.nav_calendario:
                fragment = CalendarioFragment.newInstance(empregos.get(position).getId());
                break;
            case  R.id.nav_configuracao:
                // the extra last page holds the general settings
                if(position >= empregos.size())
                    fragment = new GeralFragment();
                else
                    fragment = ConfiguracoesFragment.newInstance(empregos.get(position).getId());
                break;
            case  R.id.nav_diaEspecial:
                fragment = new  DiasEspeciaisFragment();
                break;
            case  R.id.nav_sobre:
                fragment = new  SobreFragment();
                break;
            case  R.id.nav_ajuda:
                fragment = new AjudaFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {

        // With two jobs, nav_configuracao gives 3 pages (0 and 1 for jobs, 2 for general), the
        // per-job screens give 2, and the three single-page screens give 1 whatever the job count.
        return TELA == R.id.nav_diaEspecial || TELA == R.id.nav_sobre || TELA ==  R.id.nav_ajuda ? 1 :
                TELA ==  R.id.nav_configuracao ? empregos.size() + 1 : empregos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This check runs first, so with no jobs it also catches position 0 of a single-page
        // screen and titles it with the general string.
        if(position >= empregos.size()){
            return  context.getResources().getString(R.string.geral);
        }
        if(TELA ==  R.id.nav_diaEspecial){
            return context.getResources().getString(R.string.dias_especiais);
        }
        if(TELA ==  R.id.nav_sobre){
            return context.getResources().getString(R.string.sobre);
        }
        if(TELA ==  R.id.nav_ajuda){
            return context.getResources().getString(R.string.ajuda);
        }
        return empregos.get(position).getNome();
    }
}
