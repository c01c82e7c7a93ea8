// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.formatter;

/**
 * Valores en porcentaje.
 */
public class PercentFormatter extends ValueFormatter {
}
