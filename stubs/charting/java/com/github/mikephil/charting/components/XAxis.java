// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Eje X; este sustituto no lo dibuja, así que sus ajustes se ignoran.
 */
public class XAxis {

    public enum XAxisPosition { BOTTOM }

    public void setEnabled(boolean enabled) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }
}
