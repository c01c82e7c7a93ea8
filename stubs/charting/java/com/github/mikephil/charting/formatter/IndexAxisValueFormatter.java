// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.formatter;

/**
 * Etiqueta el valor i con el nombre i de la lista ("" fuera de ella).
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < values.length && values[i] != null ? values[i] : "";
    }
}
