// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.formatter;

/**
 * Formato de los valores de un gráfico; este sustituto no dibuja textos.
 */
public abstract class ValueFormatter {
}
