// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

/**
 * Una entrada de la leyenda: color de la figura y etiqueta.
 */
public class LegendEntry {

    public int formColor;
    public String label;
}
