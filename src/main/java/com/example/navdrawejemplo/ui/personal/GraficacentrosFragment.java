/*
 * Draws a bar chart and a pie chart of centre counts per centre type from a server summary.
 * onCreateView shows a progress dialog, queues a GET for resumenpersonal.php with nivel=2 against
 * the base address in the servidor string resource, and binds the two chart views. onResponse
 * reads the seccionales array, turning each row's totalcentros into a bar and a percentage slice
 * and its tipocentro into a legend name, then calls createCharts. createCharts gives both charts a
 * shared description, background, animation and legend through getSameChart, then attaches data
 * built by getBarData and getPieData, which share styling through getData.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.adapter.HeaderSeccional;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//graficas
public class GraficacentrosFragment extends Fragment implements Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Fixed names and counts in matching order; getBarEntries and getPieEntries turn cantidad into
     * one entry per index.
     */
    private String[] centros = new String[]{"Planteles", "Cecal", "Instituciones","Fundaciones","Radiofónicos"};
    private int[] cantidad = new int[]{600, 70, 50, 10, 25};
    /**
     * legend() and the data sets both cycle through these colours, so legend entry i and bar or
     * slice i share a colour.
     */
    private int[] colors = new int[]{Color.YELLOW, Color.RED, Color.GREEN, Color.BLUE, Color.LTGRAY};

    //Se declaran los graficos de barras y de torta
    private BarChart barChart;
    private PieChart pieChart;
    View vista;

    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;
    Integer nivel;
    ProgressDialog progreso;

    @Override //Contruccion de la vista
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vista = inflater.inflate(R.layout.fragment_graficacentros, container, false);

        request = Volley.newRequestQueue(this.getContext());
        progreso = new ProgressDialog(this.getContext());
        progreso.setMessage("Conectando");
        progreso.show();

        // The query always asks for nivel=2, and the answer is read from its seccionales array.
        String url= getString(R.string.servidor)+"resumenpersonal.php?nivel=2";
        jsonObjectRequest= new JsonObjectRequest(Request.Method.GET,url, null,this,this);
        request.add(jsonObjectRequest);

        // Binding the charts after queuing still works, because Volley posts the response to the
        // main thread, which runs it only after onCreateView returns.
        barChart = (BarChart) vista.findViewById(R.id.barChart);
        pieChart = (PieChart) vista.findViewById(R.id.pieChart);
        return vista;
    }

    //configuracion comun de tortas y barras
    private Chart getSameChart(Chart chart, String description, int textColor, int background, int animateY,String[] centros) {

        chart.getDescription().setText(description); //descripcion
        chart.getDescription().setTextSize(15);
        chart.setBackgroundColor(background); //fondo del grafico
        chart.animateY(animateY);
        legend(chart, centros);

        return chart;
    }

    /**
     * Replaces the automatic legend with one entry per name, coloured by index modulo
     * colors.length; with seven names, the sixth and seventh reuse yellow and red.
     */
    private void legend(Chart chart, String[] tiposCentros) {

        Legend legend = chart.getLegend(); //crea circulos identificadores
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        ArrayList<LegendEntry> entries =new ArrayList<>();

        for (int i=0; i<tiposCentros.length;i++){
            LegendEntry entry= new LegendEntry();
            entry.formColor=colors[i % colors.length];
            entry.label=tiposCentros[i];
            entries.add(entry);
        }
        //Asociamos a la leyenda
        legend.setCustom(entries);
    }

    //Entradas de datos
    private ArrayList<BarEntry> getBarEntries() {
        // Bars land at x = 0 to 4 with heights 600, 70, 50, 10 and 25.
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < cantidad.length; i++) {
            entries.add(new BarEntry(i, cantidad[i]));
        }
        return entries;
    }

    /**
     * Unlike the slices built in onResponse, these carry the raw counts, not percentages.
     */
    private ArrayList<PieEntry> getPieEntries() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < cantidad.length; i++) {
            entries.add(new PieEntry(cantidad[i]));
        }
        return entries;
    }

    //eje X
    private void axisX(XAxis axis, String[] centros) {
        // Granularity keeps index labels from repeating at fractional positions, but
        // setEnabled(false) hides the whole axis, so the names are shown by the legend instead.
        axis.setGranularityEnabled(true);
        axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        axis.setValueFormatter(new IndexAxisValueFormatter(centros));
        axis.setEnabled(false);
    }

    //eje izquierdo
    private void axisLeft(YAxis axis) {
        // setSpaceTop(30) leaves 30 percent headroom above the tallest bar, and a minimum of 0
        // makes bars grow from zero.
        axis.setSpaceTop(30);
        axis.setAxisMinimum(0);
    }

    //eje derecho
    private void axisRight(YAxis axis) {
        // The left axis alone draws the value scale.
        axis.setEnabled(false);
    }

    /**
     * entries feeds the bars, entradasTorta holds the pie slices as percentages, and tiposCentros
     * gives the legend names.
     */
    public void createCharts(ArrayList<BarEntry> entries, ArrayList<PieEntry> entradasTorta, String[] tiposCentros) {
        //abajo se pasan cada uno de los valores a las funciones utilizadas para el grafico
        barChart = (BarChart) getSameChart(barChart, "Centros", Color.RED, Color.CYAN, 3,tiposCentros);
        barChart.setDrawGridBackground(true);
        barChart.setDrawBarShadow(false);
        barChart.setData(getBarData(entries));
        barChart.invalidate();
        barChart.getLegend().setEnabled(true);

        axisX(barChart.getXAxis(),tiposCentros);
        axisLeft(barChart.getAxisLeft());
        axisRight(barChart.getAxisRight());

        pieChart = (PieChart) getSameChart(pieChart, "Centros", Color.GRAY, Color.WHITE, 3,tiposCentros);
        // The hole and transparent-circle radii are set, but setDrawHoleEnabled(false) draws the
        // pie as a solid disc.
        pieChart.setHoleRadius(10f);
        pieChart.setTransparentCircleRadius(12f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setData(getPieData(entradasTorta));
        pieChart.invalidate();
    }

    /**
     * Styles any data set the same way and returns the same object, which callers cast back to its
     * concrete type.
     */
    private DataSet getData(DataSet dataSet) {
        dataSet.setColors(colors);
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setValueTextSize(12f);
        return dataSet;
    }

    private BarData getBarData(ArrayList<BarEntry> entries) {
        BarDataSet barDataSet = (BarDataSet) getData(new BarDataSet(entries, ""));
        barDataSet.setBarShadowColor(Color.GRAY);
        BarData barData = new BarData(barDataSet);
        // Bars sit one x unit apart, so a width of 0.45 fills just under half of each slot.
        barData.setBarWidth(0.45f);
        return barData;
    }

    private PieData getPieData(ArrayList<PieEntry> entries) {
        PieDataSet pieDataSet = (PieDataSet) getData(new PieDataSet(entries, ""));
        pieDataSet.setSliceSpace(2f);
        // The slice values already arrive as percentages from onResponse, so the formatter only
        // labels them with a percent sign.
        pieDataSet.setValueFormatter(new PercentFormatter());
        PieData pieData = new PieData(pieDataSet);
        return pieData;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.getContext(),"Problemas de Conexión, intente más tarde ..", Toast.LENGTH_LONG).show();
        Log.i("Error",error.toString());
        progreso.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<HeaderSeccional> listaSeccionales = new ArrayList<>();
        ArrayList<BarEntry> entradasBarra = new ArrayList<>();
        ArrayList<PieEntry> entradasTorta = new ArrayList<>();
        String[] tiposCentros;

        JSONObject jsonObject=null;

        try {
            // Sin el arreglo "seccionales" (p. ej. un objeto de error) salta al catch.
            JSONArray json= response.getJSONArray("seccionales");
            // One name slot per row, sized before the loop so that index i matches bar x = i.
            tiposCentros= new String[json.length()];
            // suma is a float, so the later division is done in floating point: totals 30 and 10
            // give suma 40 and slices 75.0 and 25.0, where int division would give 0.
            float suma=0;
            for (int i = 0; i < json.length(); i++) {

                HeaderSeccional seccional;
                jsonObject = json.getJSONObject(i);

                seccional= new HeaderSeccional(jsonObject.optString("codigo_seccional"),jsonObject.optString("seccional"),jsonObject.optString("tipocentro"),
                        jsonObject.optInt("dirdocente"),jsonObject.optInt("administrativo"),jsonObject.optInt("agronomico"),
                        jsonObject.optInt("obrero"),jsonObject.optInt("totalcentros"),jsonObject.optInt("totalpersonal"));

                listaSeccionales.add(seccional);

                entradasBarra.add(new BarEntry(i,jsonObject.optInt("totalcentros")));
                suma=suma + jsonObject.optInt("totalcentros");
                // Names are stored in the same order as the bars, one slot per row.
                tiposCentros[i]=jsonObject.optString("tipocentro");
            }

            // A second pass is needed because each percentage depends on suma, which is known only
            // after the first loop; if every total is 0, the division is 0/0 and the slices become
            // NaN.
            for (int i=0;i<json.length(); i++) {
                jsonObject = json.getJSONObject(i);
                entradasTorta.add(new PieEntry(jsonObject.optInt("totalcentros")/suma*100));
            }

            progreso.dismiss();
            createCharts(entradasBarra,entradasTorta,tiposCentros); //creando las graficas le mandamos el dataset
        } catch (JSONException e) {
            e.printStackTrace();
            // The toast appends the whole response to show what arrived in place of seccionales.
            Toast.makeText(this.getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
            progreso.dismiss();
        }

    }

    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
