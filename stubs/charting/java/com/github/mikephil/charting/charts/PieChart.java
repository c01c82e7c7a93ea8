// Stand-in de MPAndroidChart: solo lo que llama esta aplicación (GraficacentrosFragment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Gráfico de torta: una porción por entrada, proporcional a su valor.
 */
public class PieChart extends Chart<PieData> {

    /**
     * The hole radius starts at 0 here, so no hole shows until setHoleRadius is called;
     * MPAndroidChart's PieChart defaults to 50 percent.
     */
    private float holeRadius;
    private boolean drawHoleEnabled = true;
    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // radio del hueco central, en porcentaje del radio
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    // sin círculo transparente alrededor del hueco
    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        float total = 0;
        for (PieEntry e : dataSet.getEntries()) {
            total += e.getValue();
        }
        if (total <= 0) {
            return;
        }

        float radio = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF area = new RectF(cx - radio, cy - radio, cx + radio, cy + radio);

        float inicio = -90;
        for (int i = 0; i < dataSet.getEntries().size(); i++) {
            float barrido = dataSet.getEntries().get(i).getValue() / total * 360;
            pincel.setColor(dataSet.getColor(i));
            // This stub takes the slice space off each sweep in degrees, while MPAndroidChart
            // measures it in dp.
            canvas.drawArc(area, inicio, Math.max(0, barrido - dataSet.getSliceSpace()), true, pincel);
            inicio += barrido;
        }

        if (drawHoleEnabled) {
            pincel.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radio * holeRadius / 100, pincel);
        }
    }
}
