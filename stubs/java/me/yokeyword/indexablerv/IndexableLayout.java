// Stand-in for IndexableRecyclerView's IndexableLayout: a RecyclerView that shows header rows and
// then the adapter's items grouped under letter titles (first letter of the pinyin of each item's
// index field, "#" for the rest), with a touchable letter bar on the right that scrolls to a group
// and shows the touched letter in overlays.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<String> indexes = new ArrayList<>();
    private final List<Integer> indexRows = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode;
    private TextView centerOverlay, mdOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Letter titles here are plain rows that scroll away with the list. This stub pins no
        // title at the top, unlike the library's IndexableLayout, which keeps the current group's
        // title stuck above the list while it scrolls.
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(IndexableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter headerAdapter) {
        headers.add(headerAdapter);
        rebuild();
    }

    /**
     * 0 groups by first letter and keeps the given order inside a group; any other mode also sorts
     * each group by the full pinyin.
     */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
        rebuild();
    }

    /** Shows the touched letter in a box in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (centerOverlay == null) {
            centerOverlay = overlay(32, roundRect(0x99000000));
            addView(centerOverlay, new LayoutParams(dp(70), dp(70), Gravity.CENTER));
        }
    }

    /** Shows the touched letter in a circle of the given colour beside the letter bar. */
    public void setOverlayStyle_MaterialDesign(int color) {
        if (mdOverlay == null) {
            mdOverlay = overlay(24, null);
            LayoutParams lp = new LayoutParams(dp(56), dp(56), Gravity.END | Gravity.TOP);
            lp.rightMargin = dp(32);
            addView(mdOverlay, lp);
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mdOverlay.setBackground(circle);
    }

    /** Regroups the headers and the adapter's items into rows. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.clear();
        indexes.clear();
        indexRows.clear();
        for (IndexableHeaderAdapter header : headers) {
            addIndex(header.getIndex());
            if (header.getIndexTitle() != null) {
                rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, null, -1));
            }
            for (Object data : header.getDatas()) {
                Row row = new Row(header.getItemViewType(), null, null, data, -1);
                row.header = header;
                rows.add(row);
            }
        }
        List<IndexableEntity> items = adapter == null ? null : adapter.getItems();
        if (items != null) {
            List<Row> content = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String pinyin = pinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                String letter = !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z'
                        ? pinyin.substring(0, 1) : "#";
                content.add(new Row(TYPE_CONTENT, letter, pinyin, entity, i));
            }
            Collections.sort(content, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    int byLetter = Integer.compare(rank(a.title), rank(b.title));
                    return byLetter != 0 || compareMode == 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
                }
            });
            String last = null;
            int current = 0;
            for (Row row : content) {
                if (!row.title.equals(last)) {
                    last = row.title;
                    addIndex(last);
                    rows.add(new Row(TYPE_TITLE, last, null, null, -1));
                }
                row.current = current++;
                rows.add(row);
            }
        }
        rowAdapter.notifyDataSetChanged();
        indexBar.requestLayout();
        indexBar.invalidate();
    }

    private void addIndex(String index) {
        indexes.add(index);
        indexRows.add(rows.size());
    }

    private static int rank(String letter) {
        return "#".equals(letter) ? 26 : letter.charAt(0) - 'A';
    }

    /** Upper-case pinyin of the text, without tones; characters that are not Chinese are kept. */
    private static String pinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.trim().toCharArray()) {
                String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
                if (py != null && py.length > 0) {
                    sb.append(py[0].replaceAll("[^a-zA-Z]", ""));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString().toUpperCase();
    }

    private void onIndexTouched(int index, float centerY) {
        int row = indexRows.get(index);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(row, 0);
        } else {
            recyclerView.scrollToPosition(row);
        }
        for (TextView overlay : new TextView[]{centerOverlay, mdOverlay}) {
            if (overlay != null) {
                overlay.setText(indexes.get(index));
                overlay.setVisibility(VISIBLE);
            }
        }
        if (mdOverlay != null) {
            mdOverlay.setTranslationY(indexBar.getTop() + centerY - dp(28));
        }
    }

    private void onIndexReleased() {
        for (TextView overlay : new TextView[]{centerOverlay, mdOverlay}) {
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
        }
    }

    private TextView overlay(int textSp, GradientDrawable background) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        tv.setBackground(background);
        tv.setVisibility(GONE);
        return tv;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(dp(8));
        d.setColor(color);
        return d;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One row of the list: a letter title, a header row or a content item. */
    private static class Row {
        final int type;
        final String title;
        final String pinyin;
        final Object data;
        final int original;
        int current = -1;
        IndexableHeaderAdapter header;

        Row(int type, String title, String pinyin, Object data, int original) {
            this.type = type;
            this.title = title;
            this.pinyin = pinyin;
            this.data = data;
            this.original = original;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No header adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.data);
                if (adapter.getOnItemContentClickListener() != null) {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int at = holder.getAdapterPosition();
                            IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                            if (at != RecyclerView.NO_POSITION && listener != null) {
                                Row clicked = rows.get(at);
                                listener.onItemClick(v, clicked.original, clicked.current, clicked.data);
                            }
                        }
                    });
                }
            } else {
                row.header.onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** The letter bar: one entry per header adapter and per letter group. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int selected = -1;

        IndexBar(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(dp(24), widthMeasureSpec),
                    resolveSize(indexes.size() * dp(16) + dp(16), heightMeasureSpec));
        }

        private float letterHeight() {
            return indexes.isEmpty() ? 0 : (getHeight() - dp(16)) / (float) indexes.size();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = letterHeight();
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < indexes.size(); i++) {
                paint.setColor(i == selected ? 0xFF333333 : 0xFF888888);
                paint.setFakeBoldText(i == selected);
                float cy = dp(8) + (i + 0.5f) * h;
                canvas.drawText(indexes.get(i), getWidth() / 2f, cy - (fm.ascent + fm.descent) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float h = letterHeight();
            if (h <= 0) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int i = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - dp(8)) / h)));
                    if (i != selected) {
                        selected = i;
                        onIndexTouched(i, dp(8) + (i + 0.5f) * h);
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    selected = -1;
                    onIndexReleased();
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
