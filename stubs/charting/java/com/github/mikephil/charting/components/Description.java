// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

/**
 * Texto descriptivo de un gráfico; este sustituto no lo dibuja.
 */
public class Description {

    public void setText(String text) {
    }

    public void setTextSize(float size) {
    }
}
