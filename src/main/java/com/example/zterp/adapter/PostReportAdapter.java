/*
 * Builds a fillable report form in which each PostReportModel row is one question. Its type "1" to
 * "5" shows it as a single-line box, multi-line box, radio list, checkbox list or picture grid.
 * Answers flow back into the same model: the text watchers and the radio and checkbox callbacks
 * all call item.setValue. Picture picks and deletions are handed to the outer OnViewClickListener
 * together with the row's picture adapter and item. Each bind creates new nested adapters and
 * replaces the text watchers left on the edit boxes by the previous binding.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostReportModel;

import java.util.List;

/**
 * 职位-报备-适配器
 */
public class PostReportAdapter extends TeachBaseAdapter<PostReportModel> {

    private Context context;

    public PostReportAdapter(Context context, List<PostReportModel> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final PostReportModel item, final int position) {

        //分割线
        final View viewLine = holder.getView(R.id.itemPostReport_line_view);
        //标题
        TextView textTitle = (TextView) holder.getView(R.id.itemPostReport_title_text);
        textTitle.setText(item.getTitle());
        //回复（单行）
        final EditText oneEdit = (EditText) holder.getView(R.id.itemPostReport_oneLine_edit);
        // The position tag is set before the setText calls below. The previous binding's watcher
        // is still attached at that moment, and when the positions differ its check against this
        // new tag keeps it from writing the cleared or restored text into its own item.
        oneEdit.setTag(position);
        //回复（多行）
        final EditText moreEdit = (EditText) holder.getView(R.id.itemPostReport_moreLine_text);
        moreEdit.setTag(position);
        //是否是重新设置报备的
        switch (item.getIsClear()) {
            case "1":
                oneEdit.setText("");
                moreEdit.setText("");
                break;
            case "2":
                oneEdit.setText(item.getValue());
                moreEdit.setText(item.getValue());
                break;
        }

        //多选图片
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.itemPostReport_recycler_view);
        // The grid shows three pictures per row. A new SelectPictureAdapter is made on every bind
        // from the item's picture list and its current size.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final SelectPictureAdapter pictureAdapter = new SelectPictureAdapter(item.getPicture(), context, item.getPicture().size());
        // Stable ids, together with change animations turned off, keep the grid from cross-fading
        // a cell each time a single picture is replaced.
        pictureAdapter.setHasStableIds(true);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            // In these two callbacks, position is the picture's index inside the grid and shadows
            // the row position. The outer listener gets the grid adapter and the item, so it can
            // change the picture list and refresh the grid itself.
            @Override
            public void imageClick(int position) {
                viewClickListener.selectClickListener(position, pictureAdapter, item);
            }

            @Override
            public void closeImage(int position) {
                viewClickListener.deleteClickListener(position, pictureAdapter, item);
            }
        });
        //单选或者多选
        final ScrollViewWithListView selectList = (ScrollViewWithListView) holder.getView(R.id.itemPostReport_select_list);

        // Every handled type sets all five views explicitly, so a reused row shows only its own
        // input. An unknown type leaves the visibilities untouched.
        switch (item.getType()) {
            case "1"://单行文本
                oneEdit.setVisibility(View.VISIBLE);
                moreEdit.setVisibility(View.GONE);
                selectList.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case "2"://多行文本
                oneEdit.setVisibility(View.GONE);
                moreEdit.setVisibility(View.VISIBLE);
                selectList.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case "3"://单选
                oneEdit.setVisibility(View.GONE);
                moreEdit.setVisibility(View.GONE);
                selectList.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                final PostReportRadioAdapter adapterRadio = new PostReportRadioAdapter(context, item.getChoose(), R.layout.item_radio_post_report);
                selectList.setAdapter(adapterRadio);

                adapterRadio.setViewClickListener(new PostReportRadioAdapter.OnViewClickListener() {
                    @Override
                    public void itemClickListener(int position) {
                        //单选
                        item.setValue(item.getChoose().get(position).getContent());
                        List<PostReportModel.ItemModel> data = adapterRadio.getAllData();
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                        adapterRadio.notifyDataSetChanged();
                    }
                });
                break;
            case "4"://多选
                oneEdit.setVisibility(View.GONE);
                moreEdit.setVisibility(View.GONE);
                selectList.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                final PostReportCheckAdapter adapterCheck = new PostReportCheckAdapter(context, item.getChoose(), R.layout.item_check_post_report);
                selectList.setAdapter(adapterCheck);

                adapterCheck.setViewClickListener(new PostReportCheckAdapter.OnViewClickListener() {
                    @Override
                    public void itemClickListener(int position) {
                        List<PostReportModel.ItemModel> data = adapterCheck.getAllData();
                        // A tap toggles only that option, and the value is then rebuilt from all
                        // selected options in list order.
                        data.get(position).setSelect(!data.get(position).isSelect());
                        adapterCheck.notifyDataSetChanged();

                        //多选的内容
                        List<PostReportModel.ItemModel> data1 = adapterCheck.getAllData();
                        String str = "";
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).isSelect()) {
                                str = str + "·" + data1.get(i).getContent();
                            }
                        }
                        //截取第一个字符
                        if (!TextUtils.isEmpty(str)) {
                            str = str.substring(1);
                        }
                        item.setValue(str);
                    }
                });
                break;
            case "5"://图片
                oneEdit.setVisibility(View.GONE);
                moreEdit.setVisibility(View.GONE);
                selectList.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        //单行
        TextWatcher oneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher writes only while the box's tag still equals the position it was
                // created for.
                int tag = (int) oneEdit.getTag();
                if (tag == position) {
                    item.setValue(s.toString());
                }
            }
        };
        // The watcher is also stored under the view id key, so the next bind of this view can
        // remove it first. Without that, each bind would stack another watcher on the same box.
        oneEdit.removeTextChangedListener((TextWatcher) oneEdit.getTag(R.id.itemPostReport_oneLine_edit));
        oneEdit.addTextChangedListener(oneWatcher);
        oneEdit.setTag(R.id.itemPostReport_oneLine_edit, oneWatcher);
        //多行
        TextWatcher moreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int tag = (int) moreEdit.getTag();
                if (tag == position) {
                    item.setValue(s.toString());
                }
            }
        };
        // The multi-line box swaps its watcher the same way, keyed on its own view id.
        moreEdit.removeTextChangedListener((TextWatcher) moreEdit.getTag(R.id.itemPostReport_moreLine_text));
        moreEdit.addTextChangedListener(moreWatcher);
        moreEdit.setTag(R.id.itemPostReport_moreLine_text, moreWatcher);
    }

    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Callbacks for the picture grid, where position is the picture index, not the row.
     */
    public interface OnViewClickListener {
        void selectClickListener(int position, SelectPictureAdapter pictureAdapter, PostReportModel item);

        void deleteClickListener(int position, SelectPictureAdapter pictureAdapter, PostReportModel item);
    }

}
