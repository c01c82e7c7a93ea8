// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Entradas de un gráfico de barras, con el color de la sombra de las barras.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private int barShadowColor = Color.LTGRAY;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }
}
