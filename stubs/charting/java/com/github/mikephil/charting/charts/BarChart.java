// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Gráfico de barras: una barra por entrada, con los colores del data set.
 */
public class BarChart extends Chart<BarData> {

    private XAxis xAxis = new XAxis();
    private YAxis axisLeft = new YAxis();
    private YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * This stub draws only the bars, their shadows and the grid background, while MPAndroidChart's
     * BarChart also draws axes, value labels, the legend and the description.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        BarDataSet dataSet = data.getDataSet();
        List<BarEntry> entradas = dataSet.getEntries();
        float alto = getHeight();
        float anchoCelda = (float) getWidth() / entradas.size();

        if (drawGridBackground) {
            pincel.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(0, 0, getWidth(), alto, pincel);
        }

        // escala: la barra más alta más el espacio superior pedido (en porcentaje)
        float maximo = 0;
        for (BarEntry e : entradas) {
            maximo = Math.max(maximo, e.getY());
        }
        maximo = maximo * (1 + axisLeft.getSpaceTop() / 100f) - axisLeft.getAxisMinimum();
        if (maximo <= 0) {
            return;
        }

        for (int i = 0; i < entradas.size(); i++) {
            BarEntry e = entradas.get(i);
            float centro = (i + 0.5f) * anchoCelda;
            float mitad = anchoCelda * data.getBarWidth() / 2;
            if (drawBarShadow) {
                pincel.setColor(dataSet.getBarShadowColor());
                canvas.drawRect(centro - mitad, 0, centro + mitad, alto, pincel);
            }
            pincel.setColor(dataSet.getColor(i));
            float tope = alto - (e.getY() - axisLeft.getAxisMinimum()) / maximo * alto;
            canvas.drawRect(centro - mitad, tope, centro + mitad, alto, pincel);
        }
    }
}
