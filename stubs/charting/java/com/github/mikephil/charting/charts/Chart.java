// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/**
 * Base de los gráficos: guarda los datos, la descripción y la leyenda; cada subclase dibuja.
 */
public abstract class Chart<T> extends View {

    protected T data;
    private Description description = new Description();
    private Legend legend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    // sin animación: los datos se dibujan de una vez
    public void animateY(int durationMillis) {
    }
}
