// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.data;

/**
 * Una porción de la torta: solo su valor.
 */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0, value);
    }

    public float getValue() {
        return getY();
    }
}
