// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

/**
 * Eje Y: espacio sobre la barra más alta (en porcentaje), y mínimo; si se muestra se ignora.
 */
public class YAxis {

    private float spaceTop;
    private float axisMinimum;

    public void setEnabled(boolean enabled) {
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
