/*
 * Shows a month grid for one job and lets the user open a day from it. onCreate loads the Emprego
 * whose id was passed to newInstance and starts on the current date. The arrow buttons move
 * selectdDate by a month and call setMonthView. That method builds 42 Day cells on a background
 * thread, asking a Marcacao for each day whether it is a work day and whether it has special-day
 * entries. It then hands the list to a new CalendarioAdapter on the UI thread. A click on a dated
 * cell sends the job's position and the date to the host through the listener.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalletor.mega_ponto.Classes.Day;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Geral.Calendario.CalendarioAdapter;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link CalendarioFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link CalendarioFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CalendarioFragment extends Fragment implements CalendarioAdapter.OnItemListerner {
    private RecyclerView recyclerView;
    private TextView textMonthYear;
    private ProgressBar progressBar;
    /**
     * The month on screen; each arrow click replaces it with a new DateTime object, which
     * setMonthView uses to tell stale results apart.
     */
    private DateTime selectdDate;
    private OnFragmentInteractionListener mListener;
    private CalendarioAdapter calendarioAdapter;
    /**
     * The job whose days are drawn; its start date decides which days get colored and which can be
     * clicked. It is set once, in onCreate.
     */
    private Emprego emprego;

    public CalendarioFragment() { }

    public static CalendarioFragment newInstance(String idEmprego) {
        CalendarioFragment fragment = new CalendarioFragment();
        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance; the Emprego is built from the first Realm match
        // while the instance is still open, and only then is the Realm closed.
        String idEmprego = getArguments().getString("idEmprego");
        Realm realm = Realm.getDefaultInstance();
        emprego = new Emprego(realm.where(Emprego.class)
                .equalTo("id", idEmprego)
                .findFirst());
        realm.close();
        selectdDate = new DateTime();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendario, container, false);
        recyclerView = view.findViewById(R.id.calendario_days);
        textMonthYear = view.findViewById(R.id.calendario_month_year);
        ImageView backMonth = view.findViewById(R.id.calendario_left);
        ImageView forwardMonth = view.findViewById(R.id.calendario_right);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);//deixar em aberto
        TextView textView0 = view.findViewById(R.id.calendario_day_of_week_0);
        TextView textView1 = view.findViewById(R.id.calendario_day_of_week_1);
        TextView textView2 = view.findViewById(R.id.calendario_day_of_week_2);
        TextView textView3 = view.findViewById(R.id.calendario_day_of_week_3);
        TextView textView4 = view.findViewById(R.id.calendario_day_of_week_4);
        TextView textView5 = view.findViewById(R.id.calendario_day_of_week_5);
        TextView textView6 = view.findViewById(R.id.calendario_day_of_week_6);

        // The header starts on Sunday (Joda day 7) and runs Monday to Saturday, each showing the
        // upper-cased first letter of the default locale's short day name; the cells below follow
        // the same Sunday-first order.
        textView0.setText( selectdDate.withDayOfWeek(7).toString("E").substring(0,1).toUpperCase());
        textView1.setText( selectdDate.withDayOfWeek(1).toString("E").substring(0,1).toUpperCase());
        textView2.setText( selectdDate.withDayOfWeek(2).toString("E").substring(0,1).toUpperCase());
        textView3.setText( selectdDate.withDayOfWeek(3).toString("E").substring(0,1).toUpperCase());
        textView4.setText( selectdDate.withDayOfWeek(4).toString("E").substring(0,1).toUpperCase());
        textView5.setText( selectdDate.withDayOfWeek(5).toString("E").substring(0,1).toUpperCase());
        textView6.setText( selectdDate.withDayOfWeek(6).toString("E").substring(0,1).toUpperCase());

        backMonth.setOnClickListener(view1 -> {
            selectdDate= selectdDate.minusMonths(1);
            setMonthView();
        });
        forwardMonth.setOnClickListener(view12 -> {
            selectdDate=selectdDate.plusMonths(1);
            setMonthView();
        });

       setMonthView();
       return view;
    }

    private void setMonthView() {
        progressBar.setVisibility(View.VISIBLE);
        // The month is captured before the thread starts, so the finished result can be checked
        // against selectdDate, which may have moved on.
        final DateTime mesDate = selectdDate;
        new Thread(() -> {
            ArrayList<Day> arrayDays = new ArrayList<>();

            // The month's length: the first day, plus one month, minus one day, gives the last
            // day, e.g. 28 for a non-leap February.
            int diasNoMes=mesDate.withDayOfMonth(1).plusMonths(1).minusDays(1).getDayOfMonth();
            int firstDayOfMonth =mesDate.withDayOfMonth(1).getDayOfWeek();//segunda=1 terça=2 ... domingo=7
            DateTime now = new DateTime();
            // 42 cells make six rows of seven, enough for any month: a 31-day month starting on
            // Saturday (6) fills cells 7 to 37. Cells 1 to firstDayOfMonth are blanks, so a month
            // starting Wednesday (3) leaves three blanks and puts day 1 in the fourth cell. A
            // month starting Sunday (7) leaves the whole first row blank.
            for(int i = 1; i <= 42; i++)
            {
                // Blank cells carry empty text, which onItemClick uses to reject clicks on them.
                if(i <= firstDayOfMonth || i > diasNoMes + firstDayOfMonth){
                    arrayDays.add(new Day(""));
                    continue;
                }
                Day day = new Day();
                // withDayOfMonth keeps the time of day of mesDate, so each cell's date holds the
                // current clock time, not midnight.
                DateTime date = mesDate.withDayOfMonth(i-firstDayOfMonth);

                if(i-firstDayOfMonth<=diasNoMes){

                    // Only days after the job's start are colored from a Marcacao made for that
                    // day: the work-day or non-work-day color, plus the icon of the first
                    // special-day entry's Tipo when there is one.
                    if(date.toDate().after(emprego.getInicio())) { //se for depois do inicio
                        Marcacao marcacao = new Marcacao(getContext(), emprego.getId());
                        marcacao.setHora(date, true);

                        if (marcacao.isTrabalha())
                            day.setColor(R.color.calendar_trabalha);
                        else day.setColor(R.color.calendario_nao_trabalha);
                        if (marcacao.getDiasEspecias().size() > 0)
                            day.setImageId(Tipo.getById(((DiaEspecial) marcacao.getDiasEspecias().get(0)).getTipo()).getIcone());
                    }
                    //inicio
                    if(    date.toDate().getYear()==emprego.getInicio().getYear()
                            && date.toDate().getMonth()==emprego.getInicio().getMonth()
                            && date.toDate().getDate()==emprego.getInicio().getDate())
                                day.setColor(R.color.azul );
                }
                day.setData(date);
                day.setText(String.valueOf(day.getData().getDayOfMonth()));
                // Today is marked by comparing year, month and day only, so the time of day plays
                // no part.
                boolean isHoje = (now.getYear()==day.getData().getYear()
                        && now.getMonthOfYear()==day.getData().getMonthOfYear()
                        && now.getDayOfMonth()==day.getData().getDayOfMonth());
                day.setHoje(isHoje);
                arrayDays.add(day);
            }

            // Once the fragment is no longer attached there is no activity, and the built month is
            // dropped.
            if (getActivity()!=null){
                getActivity().runOnUiThread(() -> {
                    // Reference comparison: if an arrow was pressed after this thread started,
                    // selectdDate is a different object, so this older month is discarded and the
                    // progress bar stays up for the newer run.
                    if (mesDate != selectdDate) return;
                    progressBar.setVisibility(View.INVISIBLE);
                    textMonthYear.setText( mesDate.toString("MMMM yyyy").toUpperCase());
                    // Each redraw sets a new adapter and a seven-column GridLayoutManager, so
                    // column n sits under header n.
                    calendarioAdapter = new CalendarioAdapter(arrayDays, CalendarioFragment.this);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(calendarioAdapter);
                });
            }
        }).start();
    }

    @Override
    public void onItemClick(int position) {
        // Blank padding cells are caught by their empty text before getData is read.
        if (calendarioAdapter.getItem(position).getText().equals("")){
            Snackbar.make(getView(), "Vazio", Snackbar.LENGTH_SHORT).show();
            return;
        }
        DateTime data = calendarioAdapter.getItem(position).getData();
        // The date is compared with the start of the job's first day, so the start day itself can
        // be opened even though its cell holds a later clock time.
        if(data.toDate().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {//se for antes do inicio
            Snackbar.make(getView(), R.string.mensagem_erro_editar_antes_inicio, Snackbar.LENGTH_SHORT).show();
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        // The job's position among the user's active jobs, sorted by Nome, is what goes into the
        // MenuNav; if the job is not in that list, for example because it is inactive, no callback
        // is made.
        RealmResults<Emprego> list = realm.where(Emprego.class)
                .equalTo("idUsuario", new Sessao(getActivity()).getIdUsuario())
                .equalTo("Status", true)
                .sort("Nome")
                .findAll();
        for (int i=0;i<list.size();i++)
            if (list.get(i).getId().equals(emprego.getId()) ) {
            MenuNav menuNav = new MenuNav(R.id.nav_registro, i, data.toDate(), "retornaDia");
            mListener.CalendarioFragmentInteraction(menuNav);
        }
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with RuntimeException unless the host implements the listener; a
        // matching host is cast to MainActivity to mark the calendar entry as current.
        if (context instanceof OnFragmentInteractionListener) {
            ((MainActivity)context).onSectionAttached(R.id.nav_calendario);
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public void onButtonPressed(Uri uri) {
    }


    public interface OnFragmentInteractionListener {
        void CalendarioFragmentInteraction(MenuNav item);
    }
}
