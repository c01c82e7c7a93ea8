// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.formatter;

/**
 * Etiquetas del eje por posición.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter(String[] values) {
    }
}
