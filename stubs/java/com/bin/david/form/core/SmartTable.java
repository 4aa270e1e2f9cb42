// Stand-in for SmartTable's SmartTable view: draws a table of titled columns over a list of row
// beans (each cell is a bean field read by name), with optional row numbers, column letters and
// table title, drag scrolling, pinch zoom, fixed columns and per-column cell-tap listeners.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private TableData<T> tableData;
    private boolean zoomEnabled;
    private float maxZoom = 1f, minZoom = 1f, zoom = 1f;
    private float offsetX, offsetY;

    // Table geometry in unzoomed content coordinates, rebuilt by layoutTable().
    private List<Column> columns = Collections.emptyList();
    private String[][] cells = new String[0][0];
    private float[] colX = new float[0], colW = new float[0], drawX = new float[0];
    private float seqW, tableTitleH, xSeqH, headerH, rowH, rowsTop, totalW, totalH;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveBy(dx, dy);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                moveBy(0, 0);
                return true;
            }
        });
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = offsetY = 0;
        requestLayout();
        invalidate();
    }

    public TableConfig getConfig() {
        return config;
    }

    /** Enables pinch zoom between minZoom and maxZoom times the original size. */
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutTable();
        setMeasuredDimension(resolveSize((int) Math.ceil(totalW * zoom), widthMeasureSpec),
                resolveSize((int) Math.ceil(totalH * zoom), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void moveBy(float dx, float dy) {
        float maxX = Math.max(0, totalW * zoom - getWidth());
        float maxY = Math.max(0, totalH * zoom - getHeight());
        // Keeps the gesture from the scrolling parent only while this table can move that way.
        if ((Math.abs(dx) >= Math.abs(dy) && maxX > 0 || Math.abs(dy) > Math.abs(dx) && maxY > 0) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        offsetX = Math.max(0, Math.min(maxX, offsetX + dx));
        offsetY = Math.max(0, Math.min(maxY, offsetY + dy));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private boolean onTap(float x, float y) {
        float cx = (x + offsetX) / zoom, cy = (y + offsetY) / zoom;
        if (rowH <= 0 || cy < rowsTop) {
            return false;
        }
        int row = (int) ((cy - rowsTop) / rowH);
        if (row >= cells.length) {
            return false;
        }
        placeColumns();
        // Fixed columns are drawn over the others, so they are hit first.
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                if (column.isFixed() == (pass == 0) && cx >= drawX[c] && cx < drawX[c] + colW[c]) {
                    OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
                    if (listener != null) {
                        String value = cells[row][c];
                        // A dotted field name such as "user.name" is read here as one field name.
                        // The library's Column follows each part of such a name into nested beans.
                        listener.onClick(column, value, value, row);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void layoutTable() {
        List<T> rows = tableData == null || tableData.getT() == null ? Collections.<T>emptyList() : tableData.getT();
        columns = tableData == null ? Collections.<Column>emptyList() : tableData.getColumns();
        int n = columns.size();
        cells = new String[rows.size()][n];
        colX = new float[n];
        colW = new float[n];
        drawX = new float[n];
        float padH = 10 * density, padV = 6 * density;

        float contentH = textHeight(config.contentStyle);
        rowH = contentH + 2 * padV;
        headerH = textHeight(config.columnTitleStyle) + 2 * padV;
        xSeqH = config.showXSequence ? rowH : 0;
        tableTitleH = config.showTableTitle ? textHeight(config.tableTitleStyle) + 2 * padV : 0;
        rowsTop = tableTitleH + xSeqH + headerH;

        seqW = 0;
        if (config.showYSequence) {
            setFont(config.contentStyle);
            seqW = paint.measureText(String.valueOf(Math.max(1, rows.size()))) + 2 * padH;
        }
        float x = seqW;
        for (int c = 0; c < n; c++) {
            Column column = columns.get(c);
            setFont(config.columnTitleStyle);
            float w = paint.measureText(text(column.getColumnName()));
            setFont(config.contentStyle);
            for (int r = 0; r < rows.size(); r++) {
                cells[r][c] = readField(rows.get(r), column.getFieldName());
                w = Math.max(w, paint.measureText(cells[r][c]));
            }
            colX[c] = x;
            colW[c] = w + 2 * padH;
            x += colW[c];
        }
        totalW = x;
        if (config.showTableTitle && tableData != null) {
            setFont(config.tableTitleStyle);
            totalW = Math.max(totalW, paint.measureText(text(tableData.getTableName())) + 2 * padH);
        }
        totalH = rowsTop + rows.size() * rowH;
    }

    /** Sets drawX: fixed columns (and the row-number column) stick to the visible left edge. */
    private float placeColumns() {
        float left = offsetX / zoom;
        float stick = left + seqW;
        for (int c = 0; c < columns.size(); c++) {
            drawX[c] = colX[c];
            if (columns.get(c).isFixed()) {
                drawX[c] = Math.max(colX[c], stick);
                stick = drawX[c] + colW[c];
            }
        }
        return left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutTable();
        float left = placeColumns();
        canvas.save();
        canvas.translate(-offsetX, -offsetY);
        canvas.scale(zoom, zoom);
        if (config.showTableTitle && tableData != null) {
            drawCell(canvas, 0, 0, totalW, tableTitleH, tableData.getTableName(), config.tableTitleStyle, null, false);
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                if (columns.get(c).isFixed() == (pass == 1)) {
                    drawColumn(canvas, c, pass == 1);
                }
            }
        }
        if (config.showYSequence) {
            float x = Math.max(0, left);
            drawCell(canvas, x, tableTitleH, seqW, xSeqH + headerH, "", config.columnTitleStyle, config.columnTitleGridStyle, true);
            for (int r = 0; r < cells.length; r++) {
                drawCell(canvas, x, rowsTop + r * rowH, seqW, rowH, String.valueOf(r + 1), config.contentStyle, config.contentGridStyle, true);
            }
        }
        canvas.restore();
    }

    private void drawColumn(Canvas canvas, int c, boolean fill) {
        float x = drawX[c], w = colW[c];
        if (config.showXSequence) {
            drawCell(canvas, x, tableTitleH, w, xSeqH, letters(c), config.contentStyle, config.columnTitleGridStyle, fill);
        }
        drawCell(canvas, x, tableTitleH + xSeqH, w, headerH, columns.get(c).getColumnName(),
                config.columnTitleStyle, config.columnTitleGridStyle, fill);
        for (int r = 0; r < cells.length; r++) {
            drawCell(canvas, x, rowsTop + r * rowH, w, rowH, cells[r][c], config.contentStyle, config.contentGridStyle, fill);
        }
    }

    private void drawCell(Canvas canvas, float x, float y, float w, float h, String text, FontStyle font,
                          LineStyle grid, boolean fill) {
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(x, y, x + w, y + h, paint);
        }
        if (grid != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(grid.getWidth() < 0 ? density : grid.getWidth());
            paint.setColor(grid.getColor());
            canvas.drawRect(x, y, x + w, y + h, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        setFont(font);
        paint.setColor(font.getTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        String s = text(text);
        canvas.drawText(s, x + (w - paint.measureText(s)) / 2, y + (h - fm.descent - fm.ascent) / 2, paint);
    }

    private void setFont(FontStyle font) {
        paint.setTextSize(font.getTextSize());
    }

    private float textHeight(FontStyle font) {
        setFont(font);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** Column letters: A..Z, AA, AB ... */
    private static String letters(int index) {
        StringBuilder sb = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            sb.insert(0, (char) ('A' + (i - 1) % 26));
        }
        return sb.toString();
    }

    /** Reads the named field (any visibility, also from superclasses) of a row bean as text. */
    private static String readField(Object bean, String fieldName) {
        for (Class<?> cls = bean.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(bean);
                return value == null ? "" : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + bean.getClass().getName());
    }
}
