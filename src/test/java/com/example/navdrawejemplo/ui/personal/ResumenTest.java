/*
 * Robolectric tests of the personnel summaries at three grouping levels and of the centre-type
 * charts, logged in as admin. Each test opens a drawer option with Espera.opcion and polls until
 * the list adapter or the chart data is in place. It then compares cell texts or chart entries
 * with the figures the local server computes from its seeded data.
 */
package com.example.navdrawejemplo.ui.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Trabajos 12 y 13: resumen de personal por nivel y gráficas de centros. */
@RunWith(RobolectricTestRunner.class)
public class ResumenTest {

    /** Abre el resumen del nivel y devuelve sus filas ya dibujadas. */
    private static RecyclerView resumen(MainActivity a, int item, int filas) {
        // The view and its adapter are awaited together because the fragment appears first and
        // gets its adapter only when the server reply arrives. The first row is awaited
        // separately, since Espera.celda needs a bound view holder, which exists only after
        // layout.
        Espera.opcion(a, item);
        Espera.hasta(() -> a.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView lista = a.findViewById(R.id.recyclerView);
        assertEquals(filas, lista.getAdapter().getItemCount());
        Espera.hasta(() -> lista.findViewHolderForAdapterPosition(0) != null);
        return lista;
    }

    @Test
    public void resumenDePersonalDeCadaNivel() {
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        RecyclerView lista = resumen(a, R.id.nav_resumenpersonal1, 1);
        assertEquals("Todos los tipos", Espera.celda(lista, 0, R.id.txtTipocentro));
        assertEquals("5", Espera.celda(lista, 0, R.id.intDirectivodocente));
        assertEquals("2", Espera.celda(lista, 0, R.id.intAdministrativo));
        assertEquals("1", Espera.celda(lista, 0, R.id.intAgronomico));
        assertEquals("2", Espera.celda(lista, 0, R.id.intObrero));
        // The server counts people by distinct id in each category and in the total, so category
        // counts need not add up to the total: here 5+2+1+2 gives 10 against 9 people.
        assertEquals("8", Espera.celda(lista, 0, R.id.intTotalcentros));
        assertEquals("9", Espera.celda(lista, 0, R.id.intTotalpersonal));

        // Level 2 gives one row per centre type, six in all, sorted by the type id as text. The
        // first type holds 3 of the 8 centres.
        lista = resumen(a, R.id.nav_resumenpersonal2, 6);
        assertEquals("Escuela Básica", Espera.celda(lista, 0, R.id.txtTipocentro));
        assertEquals("3", Espera.celda(lista, 0, R.id.intTotalcentros));

        // Level 3 groups by section code and type together, giving 8 rows, and headerCode shows
        // the section code.
        lista = resumen(a, R.id.nav_resumenpersonal3, 8);
        assertEquals("Seccional Capital", Espera.celda(lista, 0, R.id.txtSeccional));
        assertEquals("01", Espera.celda(lista, 0, R.id.headerCode));
        assertEquals("Escuela Básica", Espera.celda(lista, 0, R.id.txtTipocentro));
        assertEquals("3", Espera.celda(lista, 0, R.id.intTotalpersonal));
    }

    /** Seis tipos de centro: una barra, una porción y un nombre de la leyenda por cada uno. */
    @Test
    public void graficaUnaBarraYUnaPorcionPorTipoDeCentro() {
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        Espera.opcion(a, R.id.nav_graficacentros);
        // Only the pie chart's data is awaited and the bar chart is read straight after, so both
        // charts must be filled in the same step.
        Espera.hasta(() -> a.findViewById(R.id.pieChart) != null && ((PieChart) a.findViewById(R.id.pieChart)).getData() != null);
        BarChart barras = a.findViewById(R.id.barChart);
        PieChart torta = a.findViewById(R.id.pieChart);

        List<BarEntry> alturas = barras.getData().getDataSet().getEntries();
        assertEquals(6, alturas.size());
        // Bar heights are the number of centres per type, with x running from 0 to 5. They add up
        // to the 8 centres of the level-1 row.
        float[] esperadas = {3, 1, 1, 1, 1, 1};
        for (int i = 0; i < 6; i++) {
            assertEquals(i, alturas.get(i).getX(), 0);
            assertEquals(esperadas[i], alturas.get(i).getY(), 0);
        }
        List<PieEntry> porciones = torta.getData().getDataSet().getEntries();
        assertEquals(6, porciones.size());
        // Slices hold percentages of the centres: 3 of 8 gives 37.5 and 1 of 8 gives 12.5, checked
        // within 0.01.
        assertEquals(300f / 8, porciones.get(0).getValue(), 0.01);
        assertEquals(100f / 8, porciones.get(5).getValue(), 0.01);

        String[] tipos = {"Escuela Básica", "Liceo", "Escuela Técnica", "Centro de Capacitación", "Preescolar", "Centro Radiofónico"};
        // Both legends must list the same six labels, one per entry, in bar order.
        for (List<LegendEntry> leyenda : List.of(barras.getLegend().getEntries(), torta.getLegend().getEntries())) {
            assertArrayEquals(tipos, leyenda.stream().map(e -> e.label).toArray());
        }
    }
}
