/*
 * Renders a chart model on a Canvas in one onDraw pass. readSeries first turns the model's series
 * objects into parallel name and value lists; then the title and the legend each claim space from
 * the padded view area and hand back the remaining bounds, and the chart body fills what is left.
 * Both Paint objects are shared by every drawing step, so each step resets the text Paint through
 * setText before measuring or drawing with it. Between draws the view keeps only the model, the
 * optional legend options and the drawn-shape counter. The two aa_draw methods replace the first
 * two and invalidate, which schedules the next onDraw.
 */
package com.example.zterp.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.zterp.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AALegend;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAPie;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws an {@link AAChartModel} on its Canvas: the title, the legend at the bottom, and then by
 * chartType one slice per point ("pie"), one narrowing row per point ("funnel"), or one bar per
 * point of each series over the categories (every other type, e.g. "column").
 */
public class AAChartView extends View {
    // used when the model has no colorsTheme
    private static final String[] DEFAULT_COLORS = {"#298DF8", "#60BCFF", "#16B4AB", "#6FDDA0",
            "#94CE55", "#FFD22A", "#FF8000", "#FF506B"};

    /**
     * Fill and stroke paint for shapes; its style, colour and stroke width are set again before
     * each group of shapes.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Text paint shared by the title, legend, axis and data labels; setText reconfigures it, so a
     * measurement holds only until the next setText call.
     */
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once from the display metrics; every dp size in the model is multiplied
     * by it.
     */
    private final float dp;
    private AAChartModel model;
    /**
     * Stays null when drawing from a bare model, so the legend is centred, uses the default text
     * colour and has no offset.
     */
    private AALegend legend;
    /**
     * Reset at the start of each onDraw and raised once per bar, funnel row or painted pie slice;
     * skipped zero slices do not count.
     */
    private int drawnCount;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    /**
     * Keeps the model and redraws the view with it.
     */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        model = chartModel;
        // Clears legend options left by an earlier aa_drawChartWithChartOptions call so they do
        // not apply to this model.
        legend = null;
        invalidate();
    }

    /**
     * Keeps the options' model and legend (its x offset and item style) and redraws the view.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        // A null chartModel makes onDraw return before drawing anything.
        model = options.chartModel;
        legend = options.legend;
        invalidate();
    }

    /**
     * Number of bars, funnel rows or pie slices drawn by the last onDraw.
     */
    int getDrawnCount() {
        return drawnCount;
    }

    // One series of the model with its points read out of data
    private static class Series {
        /**
         * name, color and showInLegend stay null for AAPie series, and innerSize and size stay
         * null for AASeriesElement series.
         */
        String name;
        String color;
        Boolean showInLegend;
        AADataLabels labels;
        String innerSize;
        Float size;
        /**
         * Parallel to values: index j of both lists is the same point.
         */
        final List<String> names = new ArrayList<>();
        final List<Double> values = new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawnCount = 0;
        if (model == null) {
            return;
        }
        List<Series> series = readSeries();
        // Content area inside the padding; the title and then the legend shrink it from the top
        // and bottom.
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        area.top = drawTitle(canvas, area);
        boolean pie = "pie".equals(model.chartType);
        // Pie and funnel charts colour and label each point rather than each series, which also
        // changes how the legend lists its items.
        boolean perPoint = pie || "funnel".equals(model.chartType);
        if (model.legendEnabled) {
            area.bottom = drawLegend(canvas, area, series, perPoint);
        }
        if (!perPoint) {
            drawColumns(canvas, area, series);
            return;
        }
        // several pie or funnel series share the width side by side
        float w = area.width() / Math.max(1, series.size());
        for (int i = 0; i < series.size(); i++) {
            // Each chart box is inset 4 dp on every side within its share of the width.
            RectF r = new RectF(area.left + i * w + 4 * dp, area.top + 4 * dp,
                    area.left + (i + 1) * w - 4 * dp, area.bottom - 4 * dp);
            if (pie) {
                drawPie(canvas, r, series.get(i));
            } else {
                drawFunnel(canvas, r, series.get(i));
            }
        }
    }

    // A point is a Number (named by its category) or a {name, value} row
    private List<Series> readSeries() {
        List<Series> list = new ArrayList<>();
        if (model.series == null) {
            return list;
        }
        // Elements of any other class are skipped without a Series entry.
        for (Object o : model.series) {
            Series s = new Series();
            Object[] data;
            if (o instanceof AASeriesElement) {
                AASeriesElement e = (AASeriesElement) o;
                s.name = e.name;
                s.color = e.color;
                s.showInLegend = e.showInLegend;
                s.labels = e.dataLabels;
                data = e.data;
            } else if (o instanceof AAPie) {
                AAPie p = (AAPie) o;
                s.name = p.name;
                s.labels = p.dataLabels;
                s.innerSize = p.innerSize;
                s.size = p.size;
                data = p.data;
            } else {
                continue;
            }
            for (int i = 0; data != null && i < data.length; i++) {
                // Without a row name, a point takes the category at its index, or an empty name
                // past the end of categories.
                String name = model.categories != null && i < model.categories.length
                        ? model.categories[i] : "";
                Object value = data[i];
                // A row of at least two elements overrides the name with element 0 and takes
                // element 1 as the value; e.g. {"A", 3} gives name A and value 3.0.
                if (value instanceof Object[] && ((Object[]) value).length >= 2) {
                    name = String.valueOf(((Object[]) value)[0]);
                    value = ((Object[]) value)[1];
                }
                s.names.add(name);
                // Anything that is not a Number, including a one-element row, counts as 0, so
                // names and values keep the same length.
                s.values.add(value instanceof Number ? ((Number) value).doubleValue() : 0);
            }
            list.add(s);
        }
        return list;
    }

    // Returns the top of the space left below the title
    private float drawTitle(Canvas canvas, RectF area) {
        // Defaults to 16 dp dark text; a titleStyle fontSize of 0 gives text size 0, which the
        // next check treats as a hidden title.
        setText(model.titleStyle, 16, "#333333");
        if (model.title == null || model.title.isEmpty() || text.getTextSize() <= 0) {
            return area.top;
        }
        text.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting it places the baseline one ascent below an 8 dp top
        // margin.
        float y = area.top + 8 * dp - text.ascent();
        canvas.drawText(model.title, area.centerX(), y, text);
        // The title block is 8 dp, ascent, descent and another 8 dp tall, so the body starts below
        // the descenders.
        return y + text.descent() + 8 * dp;
    }

    // Lays the items out in centred rows at the bottom; returns the top of the legend
    private float drawLegend(Canvas canvas, RectF area, List<Series> series, boolean perPoint) {
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) {
            Series s = series.get(i);
            // Only an explicit false hides a series; null shows it.
            if (Boolean.FALSE.equals(s.showInLegend)) {
                continue;
            }
            if (perPoint) {
                for (int j = 0; j < s.names.size(); j++) {
                    names.add(s.names.get(j));
                    // Colours go by point index, matching the slice and row colours in drawPie and
                    // drawFunnel, so several per-point series reuse the same colours.
                    colors.add(themeColor(j));
                }
            } else {
                names.add(s.name == null ? "" : s.name);
                // Series index i gives the same colour drawColumns uses for that series.
                colors.add(seriesColor(s, i));
            }
        }
        if (names.isEmpty()) {
            return area.bottom;
        }
        // Items default to 12 dp text in the item style colour if one is given; bold is then set
        // from its fontWeight.
        setText(null, 12, legend != null && legend.itemStyle != null && legend.itemStyle.color != null
                ? legend.itemStyle.color : "#333333");
        if (legend != null && legend.itemStyle != null) {
            text.setFakeBoldText("bold".equals(legend.itemStyle.fontWeight));
        }
        float box = 10 * dp;
        float gap = 6 * dp;
        float lineH = text.getFontSpacing() + 4 * dp;
        int[] row = new int[names.size()];
        List<Float> rowWidths = new ArrayList<>();
        rowWidths.add(0f);
        for (int i = 0; i < names.size(); i++) {
            // Item width is the square, the gap before the text, the text and two more gaps of
            // trailing space; the drawing loop advances x by the same amount, so rows stay
            // centred.
            float w = box + 3 * gap + text.measureText(names.get(i));
            int last = rowWidths.size() - 1;
            // A new row starts only when the current row already holds an item, so a single item
            // wider than the area still gets a row; e.g. area width 300 px and three 120 px items
            // give rows of 240 and 120 px.
            if (rowWidths.get(last) > 0 && rowWidths.get(last) + w > area.width()) {
                rowWidths.add(0f);
                last++;
            }
            row[i] = last;
            rowWidths.set(last, rowWidths.get(last) + w);
        }
        // Rows stack upward from the area bottom; the returned top becomes the body's new bottom.
        float top = area.bottom - rowWidths.size() * lineH;
        float x = 0;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < names.size(); i++) {
            if (i == 0 || row[i] != row[i - 1]) {
                // Each row is centred on its own width and then shifted by legend.x in dp.
                x = area.centerX() - rowWidths.get(row[i]) / 2
                        + (legend != null && legend.x != null ? legend.x * dp : 0);
            }
            float cy = top + row[i] * lineH + lineH / 2;
            paint.setColor(colors.get(i));
            canvas.drawRect(x, cy - box / 2, x + box, cy + box / 2, paint);
            // Subtracting half of ascent plus descent centres the text vertically on cy, level
            // with the square.
            canvas.drawText(names.get(i), x + box + gap, cy - (text.ascent() + text.descent()) / 2, text);
            x += box + 3 * gap + text.measureText(names.get(i));
        }
        return top;
    }

    private void drawPie(Canvas canvas, RectF r, Series s) {
        // setLabelText runs before the measuring loop so that labelW uses the label font.
        boolean labels = labelsOn(s);
        boolean inside = s.labels != null && Boolean.TRUE.equals(s.labels.inside);
        setLabelText(s);
        float distance = labelDistance(s);
        float labelW = 0;
        for (String name : s.names) {
            labelW = Math.max(labelW, text.measureText(name));
        }
        float radius = Math.min(r.width(), r.height()) / 2 - 4 * dp;
        if (labels && !inside) {
            // Outside labels reserve their widest name plus distance on each side, and one line
            // plus distance above and below; e.g. at 1 px per dp, a 300 by 200 px box, 60 px
            // labels, 4 px distance and 13 px line spacing give min(86, 83) = 83 px.
            radius = Math.min(r.width() / 2 - labelW - distance, r.height() / 2 - text.getFontSpacing() - distance);
        }
        if (s.size != null) {
            // size is a diameter in dp, so half of it caps the radius.
            radius = Math.min(radius, s.size * dp / 2);
        }
        // At least 8 dp, even when the labels leave no room.
        radius = Math.max(radius, 8 * dp);
        float innerRadius = 0;
        if (s.innerSize != null && s.innerSize.endsWith("%")) {
            // A percentage takes that fraction of the outer radius, e.g. 20% with a 100 px radius
            // gives a 20 px hole radius; an unparsable number gives 0 and no hole.
            innerRadius = radius * parseFloat(s.innerSize.substring(0, s.innerSize.length() - 1)) / 100;
        } else if (s.innerSize != null) {
            innerRadius = parseFloat(s.innerSize) * dp / 2;
        }
        float cx = r.centerX();
        float cy = r.centerY();
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
        double total = 0;
        for (double v : s.values) {
            // Negative values count as 0, so they neither get a slice nor shrink the others.
            total += Math.max(0, v);
        }
        // clockwise from twelve o'clock
        float start = -90;
        paint.setStyle(Paint.Style.FILL);
        // The total check stops the loop when no value is positive, which would otherwise divide
        // by zero.
        for (int j = 0; j < s.values.size() && total > 0; j++) {
            // Each slice takes its share of 360 degrees; values 1 and 3 give 90 and 270.
            float sweep = (float) (360 * Math.max(0, s.values.get(j)) / total);
            if (sweep <= 0) {
                continue;
            }
            Path path = new Path();
            // forceMoveTo starts a fresh contour at the arc start instead of joining the previous
            // point.
            path.arcTo(outer, start, sweep, true);
            if (innerRadius > 0) {
                // Tracing the inner arc backwards closes a ring segment; without a hole, the line
                // to the centre makes a wedge.
                path.arcTo(inner, start + sweep, -sweep);
            } else {
                path.lineTo(cx, cy);
            }
            path.close();
            // Coloured by point index j, so skipped zero slices keep later points' colours aligned
            // with the legend.
            paint.setColor(themeColor(j));
            canvas.drawPath(path, paint);
            drawnCount++;
            // Inside labels sit halfway through the ring; outside ones sit distance beyond the
            // rim.
            float at = inside ? (radius + innerRadius) / 2 : radius + distance;
            // an inside label is left out where its slice is thinner than the text
            if (labels && (!inside || Math.toRadians(sweep) * at >= text.getFontSpacing())) {
                double mid = Math.toRadians(start + sweep / 2);
                float x = cx + (float) Math.cos(mid) * at;
                float y = cy + (float) Math.sin(mid) * at;
                // Outside labels on the right half start at the anchor and those on the left end
                // at it, so the text grows away from the pie.
                text.setTextAlign(inside ? Paint.Align.CENTER
                        : Math.cos(mid) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(s.names.get(j), x, y - (text.ascent() + text.descent()) / 2, text);
            }
            start += sweep;
        }
    }

    // Rows of equal height; the funnel narrows to a neck of 30% width at 75% of its height
    private void drawFunnel(Canvas canvas, RectF r, Series s) {
        int n = s.values.size();
        // Returning here also keeps the row height below from dividing by zero.
        if (n == 0) {
            return;
        }
        boolean labels = labelsOn(s);
        boolean inside = s.labels != null && Boolean.TRUE.equals(s.labels.inside);
        setLabelText(s);
        float distance = labelDistance(s);
        float labelW = 0;
        if (labels && !inside) {
            for (String name : s.names) {
                labelW = Math.max(labelW, text.measureText(name));
            }
            // Label room on the right is capped at half the box, so the funnel keeps at least half
            // the width.
            labelW = Math.min(labelW + distance, r.width() / 2);
        }
        float width = r.width() - labelW;
        float cx = r.left + width / 2;
        float neckY = r.top + r.height() * 0.75f;
        float rowH = r.height() / n;
        String align = s.labels == null ? null : s.labels.verticalAlign;
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < n; j++) {
            float y0 = r.top + j * rowH;
            // Leaves a gap between rows of 1 dp, or of a quarter row when rows are shorter than 4
            // dp.
            float y1 = y0 + rowH - Math.min(dp, rowH / 4);
            Path path = new Path();
            path.moveTo(cx - funnelWidth(width, r, y0, neckY) / 2, y0);
            path.lineTo(cx + funnelWidth(width, r, y0, neckY) / 2, y0);
            // A row that crosses the neck gets an extra corner there, so its outline follows the
            // bend instead of cutting straight across; 0.15 of the width is half the 30% neck.
            if (y0 < neckY && neckY < y1) {
                path.lineTo(cx + width * 0.15f, neckY);
            }
            path.lineTo(cx + funnelWidth(width, r, y1, neckY) / 2, y1);
            path.lineTo(cx - funnelWidth(width, r, y1, neckY) / 2, y1);
            if (y0 < neckY && neckY < y1) {
                path.lineTo(cx - width * 0.15f, neckY);
            }
            path.close();
            paint.setColor(themeColor(j));
            canvas.drawPath(path, paint);
            drawnCount++;
            if (labels) {
                // top puts the text just under the row's upper edge, bottom just above its lower
                // edge, and any other value centres it.
                float y = "top".equals(align) ? y0 - text.ascent()
                        : "bottom".equals(align) ? y1 - text.descent()
                        : (y0 + y1) / 2 - (text.ascent() + text.descent()) / 2;
                text.setTextAlign(inside ? Paint.Align.CENTER : Paint.Align.LEFT);
                // Outside labels start distance to the right of the funnel's width.
                canvas.drawText(s.names.get(j), inside ? cx : r.left + width + distance, y, text);
            }
        }
    }

    private static float funnelWidth(float width, RectF r, float y, float neckY) {
        // E.g. width 200 px, a box from 0 to 400 px and the neck at 300: at y 150 the width is 200
        // - 140 * 0.5 = 130 px, and from 300 down it is 60 px.
        return y >= neckY ? width * 0.3f : width - width * 0.7f * (y - r.top) / (neckY - r.top);
    }

    // Bars grouped by category (one per series), on a y axis of about five round steps
    private void drawColumns(Canvas canvas, RectF area, List<Series> series) {
        String[] categories = model.categories;
        // The number of slots is the category count or the longest series, whichever is larger.
        int n = categories == null ? 0 : categories.length;
        // Starting both limits at 0 keeps zero inside the axis range.
        double min = 0;
        double max = 0;
        for (Series s : series) {
            n = Math.max(n, s.values.size());
            for (double v : s.values) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (n == 0) {
            return;
        }
        // Equal limits, such as all zeros, would give a zero range and a logarithm of zero below.
        if (max == min) {
            max = min + 1;
        }
        double raw = (max - min) / 5;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        // raw is rounded up to 1, 2, 5 or 10 times a power of ten; e.g. min 0 and max 37 give raw
        // 7.4, magnitude 1, step 10 and an axis from 0 to 40 in 4 steps, and with min -3 the axis
        // starts at -10.
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
        final double lo = Math.floor(min / step) * step;
        final double hi = Math.ceil(max / step) * step;
        int steps = (int) Math.round((hi - lo) / step);

        setText(null, 11, "#666666");
        float lineH = text.getFontSpacing();
        boolean yLabels = model.yAxisVisible && model.yAxisLabelsEnabled;
        boolean yTitle = model.yAxisVisible && model.yAxisTitle != null && !model.yAxisTitle.isEmpty();
        // Room for the rotated y title, one line plus 4 dp, is taken first.
        float left = area.left + 4 * dp + (yTitle ? lineH + 4 * dp : 0);
        float labelLeft = left;
        for (int k = 0; yLabels && k <= steps; k++) {
            // The plot's left edge then moves right past the widest tick label plus 8 dp.
            left = Math.max(left, labelLeft + text.measureText(format(lo + k * step)) + 8 * dp);
        }
        float right = area.right - 4 * dp;
        float slot = (right - left) / n;
        float catW = 0;
        for (int j = 0; categories != null && j < categories.length; j++) {
            if (categories[j] != null) {
                catW = Math.max(catW, text.measureText(categories[j]));
            }
        }
        // labels wider than their slot are turned by 45 degrees
        boolean rotate = catW > slot - 4 * dp;
        float bottom = area.bottom - 4 * dp;
        if (model.xAxisVisible && categories != null) {
            // A label turned 45 degrees needs about its width times sin 45, 0.71, in height plus
            // one line; flat labels need one line plus 4 dp.
            bottom -= rotate ? catW * 0.71f + lineH : lineH + 4 * dp;
        }
        // One line is left above the plot for the value labels over the tallest bars.
        RectF plot = new RectF(left, area.top + lineH + 4 * dp, right, bottom);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#E6E6E6"));
        text.setTextAlign(Paint.Align.RIGHT);
        for (int k = 0; k <= steps; k++) {
            // Tick k sits k steps up from the bottom, in proportion to the whole range from lo to
            // hi.
            float y = plot.bottom - (float) (k * step / (hi - lo)) * plot.height();
            if (model.yAxisGridLineWidth > 0) {
                paint.setStrokeWidth(model.yAxisGridLineWidth * dp);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            if (yLabels) {
                canvas.drawText(format(lo + k * step), plot.left - 6 * dp, y - (text.ascent() + text.descent()) / 2, text);
            }
        }
        paint.setColor(Color.parseColor("#CCCCCC"));
        if (model.yAxisVisible && model.yAxisLineWidth > 0) {
            paint.setStrokeWidth(model.yAxisLineWidth * dp);
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        // Baseline of the bars; lo is at most 0 and hi at least 0, so it lies within the plot.
        float zeroY = plot.bottom - (float) ((0 - lo) / (hi - lo)) * plot.height();
        if (model.xAxisVisible) {
            paint.setStrokeWidth(dp);
            canvas.drawLine(plot.left, zeroY, plot.right, zeroY, paint);
        }
        if (yTitle) {
            text.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating -90 degrees around the anchor makes the title read from bottom to top along
            // the left edge.
            canvas.rotate(-90, area.left + 4 * dp - text.ascent(), plot.centerY());
            canvas.drawText(model.yAxisTitle, area.left + 4 * dp - text.ascent(), plot.centerY(), text);
            canvas.restore();
        }
        if (model.xAxisVisible && categories != null) {
            for (int j = 0; j < categories.length; j++) {
                if (categories[j] == null) {
                    continue;
                }
                float x = plot.left + (j + 0.5f) * slot;
                if (rotate) {
                    // Right-aligned and turned -45 degrees around the tick, the text ends at the
                    // tick and slants down to the left below the axis.
                    text.setTextAlign(Paint.Align.RIGHT);
                    canvas.save();
                    canvas.rotate(-45, x, plot.bottom + 6 * dp);
                    canvas.drawText(categories[j], x, plot.bottom + 6 * dp + lineH / 2, text);
                    canvas.restore();
                } else {
                    text.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(categories[j], x, plot.bottom + 4 * dp - text.ascent(), text);
                }
            }
        }

        // The bars of one category share 70% of the slot, leaving 15% on each side; series i takes
        // the i-th bar.
        float barW = slot * 0.7f / Math.max(1, series.size());
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < series.size(); i++) {
            Series s = series.get(i);
            boolean labels = labelsOn(s);
            // setLabelText resets the alignment to left, so centre is set after it.
            setLabelText(s);
            text.setTextAlign(Paint.Align.CENTER);
            paint.setColor(seriesColor(s, i));
            for (int j = 0; j < s.values.size(); j++) {
                double v = s.values.get(j);
                float x = plot.left + j * slot + slot * 0.15f + i * barW;
                float y = plot.bottom - (float) ((v - lo) / (hi - lo)) * plot.height();
                // min and max order the edges, so negative bars hang below the zero line.
                canvas.drawRect(x, Math.min(y, zeroY), x + barW, Math.max(y, zeroY), paint);
                drawnCount++;
                if (labels) {
                    // Labels go 4 dp above positive bars and 4 dp plus one ascent below negative
                    // ones.
                    canvas.drawText(format(v), x + barW / 2, v >= 0 ? y - 4 * dp : y + 4 * dp - text.ascent(), text);
                }
            }
        }
    }

    private boolean labelsOn(Series s) {
        // A series' own enabled flag wins; null falls back to the chart-wide dataLabelsEnabled.
        return s.labels != null && s.labels.enabled != null ? s.labels.enabled : model.dataLabelsEnabled;
    }

    private void setLabelText(Series s) {
        setText(s.labels == null ? null : s.labels.style, 11,
                s.labels != null && s.labels.color != null ? s.labels.color : "#333333");
    }

    // gap between an outside label and its pie slice or funnel row
    private float labelDistance(Series s) {
        // The fixed 4 dp keeps a gap even at distance 0; e.g. distance 10 gives 14 dp.
        return (s.labels != null && s.labels.distance != null ? s.labels.distance : 0) * dp + 4 * dp;
    }

    // The style's own size, colour and weight win over the given defaults
    private void setText(AAStyle style, float sizeDp, String color) {
        if (style != null && style.fontSize != null) {
            sizeDp = style.fontSize;
        }
        if (style != null && style.color != null) {
            color = style.color;
        }
        // Bold and alignment are reset on every call, so settings from an earlier step do not
        // carry over.
        text.setTextSize(sizeDp * dp);
        text.setColor(parseColor(color, Color.DKGRAY));
        text.setFakeBoldText(style != null && "bold".equals(style.fontWeight));
        text.setTextAlign(Paint.Align.LEFT);
    }

    private int seriesColor(Series s, int i) {
        // A missing or unparsable series colour falls back to the theme colour at the series
        // index.
        return parseColor(s.color, themeColor(i));
    }

    private int themeColor(int i) {
        // An empty colorsTheme also uses the defaults, which keeps the modulo below from dividing
        // by zero.
        String[] theme = model.colorsTheme != null && model.colorsTheme.length > 0 ? model.colorsTheme : DEFAULT_COLORS;
        // Indices wrap around the theme; with the 8 default colours, index 9 takes the second one.
        return parseColor(theme[i % theme.length], Color.GRAY);
    }

    private static int parseColor(String color, int fallback) {
        try {
            // Color.parseColor throws IllegalArgumentException for unknown strings, which yields
            // the fallback.
            return color == null ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static float parseFloat(String s) {
        try {
            // Callers check for null first; trim lets surrounding spaces parse, and bad text gives
            // 0.
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 12.0 as "12", 6.9 as "6.9"
    private static String format(double v) {
        // Whole values below 1e15 print without a decimal point; the others go through float, so
        // 6.9 stays 6.9.
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.valueOf((float) v);
    }
}
