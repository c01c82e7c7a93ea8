// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

/**
 * Texto descriptivo de un gráfico.
 */
public class Description {

    private String text = "";
    private float textSize;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
