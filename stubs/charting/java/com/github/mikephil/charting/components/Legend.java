// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Leyenda de un gráfico: guarda sus entradas propias; forma, alineación y visibilidad se ignoran.
 */
public class Legend {

    public enum LegendForm { CIRCLE }

    public enum LegendHorizontalAlignment { CENTER }

    private List<LegendEntry> entries = new ArrayList<>();

    public void setEnabled(boolean enabled) {
    }

    public void setForm(LegendForm form) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }
}
