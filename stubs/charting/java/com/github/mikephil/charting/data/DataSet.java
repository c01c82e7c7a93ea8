// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Entradas de un gráfico y sus colores (se repiten en ciclo).
 */
public abstract class DataSet<E extends Entry> {

    private List<E> entries;
    private int[] colors = new int[]{0xFF8CEAFF};

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
    }

    public List<E> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    // color de la entrada i
    public int getColor(int i) {
        return colors[i % colors.length];
    }

    // la etiqueta, el texto de los valores y su formato no se dibujan: se ignoran
    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }
}
