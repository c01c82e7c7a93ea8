// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Leyenda de un gráfico: forma, alineación y entradas propias.
 */
public class Legend {

    public enum LegendForm { CIRCLE }

    public enum LegendHorizontalAlignment { CENTER }

    private boolean enabled = true;
    private LegendForm form;
    private LegendHorizontalAlignment horizontalAlignment;
    private List<LegendEntry> entries = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }
}
