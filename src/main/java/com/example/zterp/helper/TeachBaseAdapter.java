/*
 * Base ListView adapter that inflates one shared row layout, keeps a ViewHolder in each row view's
 * tag and passes each row's item to the subclass's bindData. The list methods change mData in
 * place and then call notifyDataSetChanged, so the ListView redraws from the same list. getCount
 * treats a null list as empty, but the get, add, delete and replace methods need a non-null list.
 * ViewHolder looks up child views by id on first use and remembers them for that row view.
 */
package com.example.zterp.helper;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 *@Title  ListView通用适配器，每行使用同一个布局
 */
public abstract class TeachBaseAdapter<T> extends BaseAdapter {

    /**
     * Only used to get the LayoutInflater for new rows.
     */
    protected Context mContext;
    /**
     * The list given to the constructor is kept, not copied, so a caller that changes it and calls
     * notifyDataSetChanged sees the change. updateRes switches to the list it is given.
     */
    protected List<T> mData;
    /**
     * Every row inflates this same layout, so any recycled row view fits any position.
     */
    protected int mLayoutId;

    public TeachBaseAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // An adapter built with a null list shows no rows until updateRes supplies one.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows are inserted or
        // deleted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; the holder stored in
            // the tag is reused each time this view is recycled.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so its child lookups are not repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for every row shown, new or recycled, so bindData must set every view it uses or a
        // recycled row keeps the old values.
        bindData(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 绑定每一行的数据
     */
    protected abstract void bindData(ViewHolder holder, T item, int position);

    /**
     * 替换全部数据（刷新、第一页）
     */
    public void updateRes(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据（加载更多）
     */
    public void addRes(List<T> data) {
        if (data != null) {
            // Appends the page to the current list in place; a null page only triggers a refresh.
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The adapter's current list itself, not a copy.
     */
    public List<T> getAllData() {
        return mData;
    }

    public T getData(int position) {
        return mData.get(position);
    }

    public void addModel(T model) {
        mData.add(model);
        notifyDataSetChanged();
    }

    public void deleteData(int position) {
        // Removes by index, so each later item shifts down one position.
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 替换指定位置的数据
     */
    public void replaceModelWhere(int position, T model) {
        mData.set(position, model);
        notifyDataSetChanged();
    }

    /**
     * Holds one row view and caches the child views looked up in it.
     */
    public static class ViewHolder {
        private final View mConvertView;
        /**
         * Cache keyed by view id, living as long as this holder and its row view.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View convertView) {
            this.mConvertView = convertView;
        }

        /**
         * The child with this id, typed as the caller's variable: TextView t = holder.getView(id).
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // The cast is unchecked, so a wrong variable type fails with ClassCastException at the
            // caller's assignment.
            return (V) view;
        }

        public TextView setText(int viewId, CharSequence text) {
            TextView textView = getView(viewId);
            textView.setText(text);
            return textView;
        }

        public ImageView getImageView(int viewId) {
            return getView(viewId);
        }

        public TextView setTextViewListener(int viewId, View.OnClickListener listener) {
            TextView textView = getView(viewId);
            textView.setOnClickListener(listener);
            return textView;
        }

        public void setLinearLayoutListener(int viewId, View.OnClickListener listener) {
            LinearLayout linearLayout = getView(viewId);
            linearLayout.setOnClickListener(listener);
        }
    }
}
