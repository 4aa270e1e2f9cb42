/*
 * Binds a list of filter groups, and each group shows one of four modes chosen from its flags: a
 * start/end pair of text fields, a row of picked chips with a hint, a second chip row for the
 * intermediary choice, or a three-column grid of options. Typed text is written straight back into
 * the group through text watchers, grid taps flip option select flags in the shared model, and
 * chip removals delete from the group's own lists. The model objects therefore hold the filter
 * state the caller later reads. Hint taps and chip removals are also reported to the
 * OnViewClickListener, which must be set before them. setReset clears every grid option's select
 * flag and redraws.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FiltrateModel;

import java.util.List;

public class FiltrateAdapter extends TeachBaseAdapter<FiltrateModel.DataBean> {
    private Context context;
    private OnViewClickListener viewClickListener;
    public FiltrateAdapter(Context context, List<FiltrateModel.DataBean> allData, int layoutId) {
        super(context, allData, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final FiltrateModel.DataBean item, final int position) {
        TextView filtrateText = (TextView)holder.getView(R.id.item_one_filtrate_text);
        filtrateText.setText(item.getHeadName());

        LinearLayout contentLinear = (LinearLayout)holder.getView(R.id.item_one_content_linear);

        EditText contentStartEdit = (EditText)holder.getView(R.id.item_one_contentStart_edit);
        // The previous watcher is kept in a tag keyed by this field's id. It captured the group
        // bound before, so it must come off before setText, or the new text would be written into
        // that earlier group.
        Object oldStartWatcher = contentStartEdit.getTag(R.id.item_one_contentStart_edit);
        if(oldStartWatcher instanceof TextWatcher){
            contentStartEdit.removeTextChangedListener((TextWatcher)oldStartWatcher);
        }
        contentStartEdit.setText(item.getEditStartContent());
        TextWatcher startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                   item.setEditStartContent(s.toString());
            }
        };
        // Added after setText, so only user edits reach the item and the initial fill does not.
        contentStartEdit.addTextChangedListener(startWatcher);
        contentStartEdit.setTag(R.id.item_one_contentStart_edit, startWatcher);

        EditText contentEndEdit = (EditText)holder.getView(R.id.item_one_contentEnd_edit);
        // The end field follows the same order as the start field (remove, fill, re-add) and uses
        // its own tag key, so the two watchers never overwrite each other.
        Object oldEndWatcher = contentEndEdit.getTag(R.id.item_one_contentEnd_edit);
        if(oldEndWatcher instanceof TextWatcher){
            contentEndEdit.removeTextChangedListener((TextWatcher)oldEndWatcher);
        }
        contentEndEdit.setText(item.getEditEndContent());
        TextWatcher endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                   item.setEditEndContent(s.toString());
            }
        };
        contentEndEdit.addTextChangedListener(endWatcher);
        contentEndEdit.setTag(R.id.item_one_contentEnd_edit, endWatcher);

        TextView selectHintText = (TextView)holder.getView(R.id.item_one_selectHint_text);
        selectHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks run, so a group with both flags set fires both callbacks, and a
                // group with neither flag reports nothing.
                if(item.isSelect()){
                    viewClickListener.selectClickListener();
                }
                if(item.isIntermediary()){
                    viewClickListener.selectIntermediaryClickListener();
                }
            }
        });

        final RecyclerView selectRecycler = (RecyclerView)holder.getView(R.id.item_one_select_recycler);
        final List selectList = item.getSelectList();
        if(selectList != null){
            // A fresh layout manager and chip adapter are built on every bind; a null list leaves
            // whatever adapter the recycler already had.
            selectRecycler.setLayoutManager(new LinearLayoutManager(context,OrientationHelper.HORIZONTAL, false));
            final WorkReportSelectAdapter selectAdapter = new WorkReportSelectAdapter(selectList);
            selectRecycler.setAdapter(selectAdapter);
            selectAdapter.setSelectListener(new WorkReportSelectAdapter.OnSelectListener() {
                @Override
                public void selectListener(int position) {
                    // This position is the chip's index and shadows the row position. The chip is
                    // removed from the group's own list first, the strip is redrawn, and only then
                    // is the index reported, so the listener sees the list already shortened. For
                    // example, removing index 1 from [a, b, c] leaves [a, c] and reports 1.
                    selectList.remove(position);
                    selectAdapter.notifyDataSetChanged();
                    viewClickListener.deleteClickListener(position);
                }
            });
        }

        final RecyclerView selectIntermediaryRecycler = (RecyclerView)holder.getView(R.id.item_two_select_recycler);
        final List selectIntermediaryList = item.getIntermediaryList();
        if(selectIntermediaryList != null){
            selectIntermediaryRecycler.setLayoutManager(new LinearLayoutManager(context,OrientationHelper.HORIZONTAL, false));
            final WorkReportSelectAdapter selectAdapter = new WorkReportSelectAdapter(selectIntermediaryList);
            selectIntermediaryRecycler.setAdapter(selectAdapter);
            selectAdapter.setSelectListener(new WorkReportSelectAdapter.OnSelectListener() {
                @Override
                public void selectListener(int position) {
                    // Same order for the intermediary list, reported through
                    // deleteIntermediaryClickListener.
                    selectIntermediaryList.remove(position);
                    selectAdapter.notifyDataSetChanged();
                    viewClickListener.deleteIntermediaryClickListener(position);
                }
            });
        }

        RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.item_one_filtrate_recycler);
        // A new grid adapter is made on each bind, so its single-choice position starts over at
        // RecyclerView.NO_POSITION and rows first show the flags stored in the model.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        final List<FiltrateModel.DataBean.ListBean> itemList = item.getList();
        if(itemList != null){
            final FiltrateRecyclerAdapter adapter = new FiltrateRecyclerAdapter(itemList);
            recyclerView.setAdapter(adapter);
            // Turned off so the grid does not take part in nested scrolling inside the outer
            // scrolling view.
            recyclerView.setNestedScrollingEnabled(false);
            adapter.setItemClick(new FiltrateRecyclerAdapter.OnFiltrateItemListener() {
                @Override
                public void setItemListener(int position, TextView textView) {
                    // Radio 0 means single choice and hands the tap to setOnlyOne, which redraws
                    // the grid. Radio 1 means multiple choice and flips only the tapped cell in
                    // place, in both the view and the model, without a redraw. Any other radio
                    // value ignores taps.
                    if(item.getRadio() == 0){
                        adapter.setOnlyOne(position);
                    }else if(item.getRadio() == 1){
                        if(itemList.get(position).isSelect()){
                            textView.setSelected(false);
                            itemList.get(position).setSelect(false);
                        }else {
                            textView.setSelected(true);
                            itemList.get(position).setSelect(true);
                        }
                    }
                }
            });
        }

        // Modes take precedence in this order: edit, then select, then intermediary, then grid.
        // For example, a group with isEdit() and isSelect() both true shows only the text fields.
        // Every branch sets all five views, so no section stays visible from an earlier mode.
        if(item.isEdit()){
            contentLinear.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            selectHintText.setVisibility(View.GONE);
            selectRecycler.setVisibility(View.GONE);

            selectIntermediaryRecycler.setVisibility(View.GONE);
        }else if(item.isSelect()){
            contentLinear.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

            selectHintText.setVisibility(View.VISIBLE);
            selectRecycler.setVisibility(View.VISIBLE);

            selectIntermediaryRecycler.setVisibility(View.GONE);
        }else if(item.isIntermediary()){
            contentLinear.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

            selectHintText.setVisibility(View.VISIBLE);
            selectRecycler.setVisibility(View.GONE);

            selectIntermediaryRecycler.setVisibility(View.VISIBLE);
        }else {
            contentLinear.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            selectHintText.setVisibility(View.GONE);
            selectRecycler.setVisibility(View.GONE);

            selectIntermediaryRecycler.setVisibility(View.GONE);
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    // 接口回调
    public interface OnViewClickListener {
        void selectClickListener();
        void selectIntermediaryClickListener();
        void deleteClickListener(int position);
        void deleteIntermediaryClickListener(int position);
    }
    /**
     * Only grid option flags are cleared; typed start/end text and the picked chip lists are left
     * as they are. The redraw rebuilds each grid adapter, which starts in its stored-flag mode and
     * so shows the cleared state.
     */
    public void setReset(){
        List<FiltrateModel.DataBean> listData = getAllData();
        for(int i = 0; i < listData.size();i++){
            List<FiltrateModel.DataBean.ListBean> list = listData.get(i).getList();
            if(list == null){
                continue;
            }
            for(int j = 0; j < list.size();j++){
                list.get(j).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
