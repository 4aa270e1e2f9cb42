// Stand-in for MPAndroidChart's LineChart: draws each data set as a line with point circles and
// value texts inside the view-port offsets, grid lines, the axes' labels (from their formatters),
// an optional border, the legend on top and the description in the bottom-right corner; a tap
// highlights the nearest point and draws the marker there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart {
    private static final int GRID_COLOR = 0xFFE0E0E0;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private boolean drawBorders;
    private float[] offsets;
    private IMarker marker;
    private Highlight highlight;
    private float phaseX = 1f, phaseY = 1f;
    private ValueAnimator animator;
    private float downX, downY;

    // Content rectangle and shown value ranges, set by computeGeometry().
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    /** Space in pixels between the view edges and the plotting area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        this.offsets = new float[]{left, top, right, bottom};
        invalidate();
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

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** Drawn at the tapped point. */
    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Grows the lines from left to right over durationX and from the bottom over durationY (ms). */
    public void animateXY(final int durationX, final int durationY) {
        if (animator != null) {
            animator.cancel();
        }
        final int longest = Math.max(1, Math.max(durationX, durationY));
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(longest);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction() * longest;
                phaseX = durationX <= 0 ? 1f : Math.min(1f, t / durationX);
                phaseY = durationY <= 0 ? 1f : Math.min(1f, t / durationY);
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * This stub handles only taps. The library's line chart also drags and pinch-zooms by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** Highlights the point nearest to (x, y), or clears the highlight when it is tapped again. */
    private void tap(float x, float y) {
        if (data == null) {
            return;
        }
        computeGeometry();
        Entry best = null;
        int bestSet = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            ILineDataSet set = data.getDataSets().get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                double d = Math.hypot(px(e.getX()) - x, pointY(e.getY()) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || highlight != null && highlight.getDataSetIndex() == bestSet
                && highlight.getX() == best.getX()) {
            highlight = null;
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (marker != null) {
                marker.refreshContent(best, highlight);
                if (marker instanceof View) {
                    View view = (View) marker;
                    int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    view.measure(unspecified, unspecified);
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
            }
        }
        invalidate();
    }

    private void computeGeometry() {
        // Without offsets set, this stub uses fixed dp margins. The library works out the margins
        // from the axis labels and the legend.
        float[] o = offsets != null ? offsets : new float[]{dp(40), dp(30), dp(15), dp(40)};
        left = o[0];
        top = o[1];
        right = getWidth() - o[2];
        bottom = getHeight() - o[3];
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = yMin = 0;
            xMax = yMax = 1;
        }
        if (xAxis.getAxisMinimum() != null) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
        }
        // This stub adds 10% of the range only above the highest value, even when a minimum is
        // set. The library's YAxis by default also leaves 10% below the lowest value when no
        // minimum is set.
        xMax = Math.max(xMax, xMin + 1);
        yMax = Math.max(yMax, yMin + 1);
        // Room above the highest point for its value text.
        yMax += (yMax - yMin) * 0.1f;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /** Where a point is drawn: its y grows with the animation phase. */
    private float pointY(float y) {
        return py(y * phaseY);
    }

    /** Label positions between min and max: a rounded step no smaller than the granularity. */
    private static List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + i * (max - min) / (count - 1));
            }
            return values;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, axis.getGranularity());
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeGeometry();
        paint.setStrokeWidth(dp(1));
        List<Float> yValues = axisValues(axisLeft, yMin, yMax);
        List<Float> xValues = axisValues(xAxis, xMin, xMax);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GRID_COLOR);
        if (axisLeft.isEnabled()) {
            for (float v : yValues) {
                canvas.drawLine(left, py(v), right, py(v), paint);
            }
        }
        if (xAxis.isEnabled()) {
            for (float v : xValues) {
                canvas.drawLine(px(v), top, px(v), bottom, paint);
            }
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(right, top, right, bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(0xFF000000);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(10));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float centerShift = -(fm.ascent + fm.descent) / 2;
        if (axisLeft.isEnabled()) {
            drawYLabels(canvas, axisLeft, yValues, Paint.Align.RIGHT, left - dp(4), centerShift);
        }
        if (axisRight.isEnabled()) {
            drawYLabels(canvas, axisRight, yValues, Paint.Align.LEFT, right + dp(4), centerShift);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            float angle = xAxis.getLabelRotationAngle();
            paint.setTextAlign(angle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            for (float v : xValues) {
                canvas.save();
                // X labels are always drawn below the plot here, while the library's XAxis is
                // positioned at the top by default.
                canvas.translate(px(v), bottom + dp(4) + (angle == 0 ? -fm.ascent : 0));
                canvas.rotate(angle);
                canvas.drawText(xAxis.getFormattedLabel(v), 0, angle == 0 ? 0 : centerShift, paint);
                canvas.restore();
            }
        }

        if (data != null) {
            for (int i = 0; i < data.getDataSets().size(); i++) {
                drawDataSet(canvas, data.getDataSets().get(i), i);
            }
            drawHighlight(canvas);
            drawLegend(canvas);
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(8));
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            // This stub puts the description at the view's bottom-right corner. The library
            // positions it from the bottom-right edge of the content area, inside the view-port
            // offsets.
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), paint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, Paint.Align align, float x, float centerShift) {
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, py(v) + centerShift, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index) {
        int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (shown == 0) {
            return;
        }
        Path path = new Path();
        for (int j = 0; j < shown; j++) {
            Entry e = set.getEntryForIndex(j);
            if (j == 0) {
                path.moveTo(px(e.getX()), pointY(e.getY()));
            } else {
                path.lineTo(px(e.getX()), pointY(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(shown - 1).getX()), bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // The filled area takes the line colour in this stub. The library's LineDataSet has a
            // separate fill colour setting for this.
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(9));
        paint.setTextAlign(Paint.Align.CENTER);
        IValueFormatter formatter = set.getValueFormatter();
        for (int j = 0; j < shown; j++) {
            Entry e = set.getEntryForIndex(j);
            float x = px(e.getX()), y = pointY(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(4), paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, dp(2), paint);
            paint.setColor(0xFF3F3F3F);
            String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler)
                    : String.format("%.1f", e.getY());
            canvas.drawText(text, x, y - dp(6), paint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlight.getX()), y = pointY(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, top, x, bottom, paint);
        canvas.drawLine(left, y, right, y, paint);
        if (marker != null) {
            marker.draw(canvas, x, y);
        }
    }

    /** One colour square and label per data set, centred in rows at the top. */
    private void drawLegend(Canvas canvas) {
        // The legend is always centred along the top here. The library places it by the Legend's
        // alignment, which is bottom-left by default.
        if (!legend.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(10));
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float form = dp(8), gap = dp(4), space = dp(12), lineHeight = fm.descent - fm.ascent + dp(2);
        float maxWidth = getWidth() - dp(8);
        List<List<Integer>> lines = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            float w = form + gap + paint.measureText(String.valueOf(sets.get(i).getLabel()));
            int last = lines.size() - 1;
            if (last < 0 || legend.isWordWrapEnabled() && widths.get(last) + space + w > maxWidth) {
                lines.add(new ArrayList<Integer>());
                widths.add(-space);
                last++;
            }
            lines.get(last).add(i);
            widths.set(last, widths.get(last) + space + w);
        }
        for (int l = 0; l < lines.size(); l++) {
            float x = (getWidth() - widths.get(l)) / 2;
            float y = dp(4) + l * lineHeight;
            for (int i : lines.get(l)) {
                ILineDataSet set = sets.get(i);
                String label = String.valueOf(set.getLabel());
                paint.setColor(set.getColor());
                float formTop = y + (lineHeight - form) / 2;
                canvas.drawRect(x, formTop, x + form, formTop + form, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x + form + gap, y - fm.ascent, paint);
                x += form + gap + paint.measureText(label) + space;
            }
        }
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
