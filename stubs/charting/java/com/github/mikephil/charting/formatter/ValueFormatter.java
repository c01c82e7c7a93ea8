// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.formatter;

/**
 * Convierte un valor del gráfico en el texto que se muestra.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
