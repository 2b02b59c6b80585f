/*
 * Checks the calendar's month grid while Joda time is held fixed by the setup and reset
 * afterwards. Each test opens the calendar through the navigation menu and changes month with the
 * arrows, waiting each time for a new adapter. CalendarioAdapter positions are read as a
 * seven-column grid that starts on Sunday, with day 1 in its weekday's column. The first test adds
 * an all-day holiday and checks colours, the icon, today and the job's start day, and that tapping
 * that day opens Registro on it. The second checks the leading blank cells over nine successive
 * months.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalletor.mega_ponto.Classes.Day;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Geral.Calendario.CalendarioAdapter;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import io.realm.Realm;

/** O Calendário aberto pelo menu lateral, com o relógio parado em 16/03/2022 10:00 (fuso de São Paulo, o dos testes: pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class CalendarioFragmentTest {
    private MainActivity tela;

    @Before
    public void inicio() throws Exception {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2022, 3, 16, 10, 0).getMillis());
        tela = Fluxo.semCadastro();
    }

    @After
    public void fim() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    private RecyclerView grade() {
        // Null until the calendar fragment's view exists, which is why callers test it before
        // reading its adapter.
        return tela.findViewById(R.id.calendario_days);
    }

    private CalendarioAdapter abreCalendario() throws Exception {
        NavigationView nav = tela.findViewById(R.id.nav_view);
        tela.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_calendario));
        // Waits until both the grid and its adapter exist before casting.
        RelatorioFragmentTest.espera(() -> grade() != null && grade().getAdapter() != null);
        return (CalendarioAdapter) grade().getAdapter();
    }

    private CalendarioAdapter muda(int seta) throws Exception {
        RecyclerView.Adapter<?> antes = grade().getAdapter();
        tela.findViewById(seta).performClick();
        // Each month change must install a new adapter, because if the same one were reused this
        // condition would never hold.
        RelatorioFragmentTest.espera(() -> grade().getAdapter() != antes);
        return (CalendarioAdapter) grade().getAdapter();
    }

    private String titulo() {
        return ((TextView) tela.findViewById(R.id.calendario_month_year)).getText().toString();
    }

    @Test
    public void mesComTrabalhoFolgaFeriadoEHojeETroqueParaORegistro() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        Emprego emprego = realm.where(Emprego.class).findFirst();
        DiaEspecial feriado = new DiaEspecial();
        feriado.setId("feriado-21");
        feriado.setIdUsuario(emprego.getIdUsuario());
        feriado.setIdEmprego(emprego.getId());
        feriado.setNome("Feriado municipal");
        feriado.setTipo(Tipo.FERIADO.getId());
        feriado.setDiaTodo(true);
        feriado.setDataInicio(new DateTime(2022, 3, 21, 0, 0).toDate());
        feriado.setDataFim(new DateTime(2022, 3, 21, 23, 59).toDate());
        feriado.setStatus(true);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(feriado);
        realm.commitTransaction();
        realm.close();

        // Uma hora antes da hora em que o emprego foi criado
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2022, 3, 16, 9, 0).getMillis());
        CalendarioAdapter mes = abreCalendario();
        assertEquals("MARCH 2022", titulo());
        // 1º de março de 2022 é terça: coluna 2 (domingo na coluna 0)
        assertEquals("", mes.getItem(1).getText());
        // Position = column of day 1 + day - 1, so with day 1 in column 2, Saturday the 5th sits
        // at 6, the 21st at 22 and the 16th at 17.
        assertEquals("1", mes.getItem(2).getText());
        assertEquals(R.color.calendar_trabalha, mes.getItem(2).getColor());
        assertEquals(R.color.calendario_nao_trabalha, mes.getItem(6).getColor()); // sábado 5
        Day dia21 = mes.getItem(22);
        assertEquals("21", dia21.getText());
        assertEquals(R.color.calendario_nao_trabalha, dia21.getColor());
        assertEquals(Tipo.FERIADO.getIcone(), dia21.getImage());
        assertTrue(mes.getItem(17).isHoje());
        assertEquals("16", mes.getItem(17).getText());

        // Janeiro: o dia de início do emprego (domingo 16) em azul
        muda(R.id.calendario_left);
        // Two steps back, where the first call only passes through the month in between.
        mes = muda(R.id.calendario_left);
        assertEquals("JANUARY 2022", titulo());
        // January starts on Saturday, column 6, so the 16th is at 6 + 15 = 21.
        assertEquals("16", mes.getItem(21).getText());
        assertEquals(R.color.azul, mes.getItem(21).getColor());

        // Tocar no dia de início abre o Registro naquele dia
        grade().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        // Measuring and laying out the RecyclerView at a fixed size makes it bind view holders,
        // and without a layout pass findViewHolderForAdapterPosition has none to return.
        grade().layout(0, 0, 1080, 1500);
        View celula = grade().findViewHolderForAdapterPosition(21).itemView;
        assertEquals("16|", RelatorioFragmentTest.textos(celula));
        celula.performClick();
        Fluxo.idle();
        RegistroFragment registro = null;
        // Keeps the last resumed RegistroFragment in the manager's list, since other fragments may
        // still be attached.
        for (Fragment f : tela.getSupportFragmentManager().getFragments())
            if (f instanceof RegistroFragment && f.isResumed()) registro = (RegistroFragment) f;
        assertNotNull(registro);
        String textos = RelatorioFragmentTest.textos(registro.getView());
        assertTrue(textos, textos.startsWith("1/16/22|Sunday|"));
    }

    @Test
    public void primeiraLinhaParaCadaPrimeiroDiaDaSemana() throws Exception {
        abreCalendario();
        muda(R.id.calendario_left);
        CalendarioAdapter mes = muda(R.id.calendario_left);
        // De janeiro (começa no sábado) a setembro de 2022 aparecem os sete dias da semana
        for (int m = 1; m <= 9; m++) {
            // Joda numbers Monday 1 to Sunday 7, so semana is also the count of blank cells before
            // day 1 in a grid that starts on Sunday.
            int semana = new DateTime(2022, m, 1, 0, 0).getDayOfWeek(); // segunda 1 ... domingo 7
            // O dia 1 fica na coluna do seu dia (domingo na 0); começando no domingo, a primeira linha fica vazia
            for (int i = 0; i < semana; i++) assertEquals("mês " + m, "", mes.getItem(i).getText());
            // A month that starts on Sunday has a blank first row, so the loop runs to 14 to check
            // days 1 to 7 in the second row, while a month that starts on Tuesday has positions 0
            // and 1 blank and days 1 to 5 at positions 2 to 6.
            for (int i = semana; i < 7 + (semana == 7 ? 7 : 0); i++)
                assertEquals("mês " + m, String.valueOf(i - semana + 1), mes.getItem(i).getText());
            // No move after the last checked month.
            if (m < 9) mes = muda(R.id.calendario_right);
        }
    }
}
