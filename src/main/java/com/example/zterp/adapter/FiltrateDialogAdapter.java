/*
 * Binds a list of dialog filter rows, and each row shows one of three sections picked by its type
 * string: a grid of options, a pair of editable start/end fields, or a pair of tappable start/end
 * labels. The edit fields write typed text into the row's valueStart and valueEnd through text
 * watchers, and the labels display those same two values, so both modes share one stored range.
 * Label taps only report the row position to the OnViewClickListener, which has to be set before
 * them; the labels change only after the values are updated and the row is bound again. Grid taps
 * follow the same single or multiple choice rule as FiltrateAdapter.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FiltrateDialogModel;

import java.util.List;

public class FiltrateDialogAdapter extends TeachBaseAdapter<FiltrateDialogModel> {
    private Context context;
    private OnViewClickListener viewClickListener;
    public FiltrateDialogAdapter(Context context, List<FiltrateDialogModel> allData, int layoutId) {
        super(context, allData, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder,final FiltrateDialogModel item, final int position) {
        TextView filtrateText = (TextView)holder.getView(R.id.itemDialog_filtrate_text);
        filtrateText.setText(item.getTitle());

        LinearLayout contentLinear = (LinearLayout)holder.getView(R.id.itemDialog_edit_linear);

        EditText contentStartEdit = (EditText)holder.getView(R.id.itemDialog_start_edit);
        // The old watcher lives in the view's plain tag; removing it before setText stops it from
        // writing this row's text into the row it was bound to earlier.
        Object oldStartWatcher = contentStartEdit.getTag();
        if (oldStartWatcher instanceof TextWatcher) {
            contentStartEdit.removeTextChangedListener((TextWatcher) oldStartWatcher);
        }
        contentStartEdit.setText(item.getValueStart());
        TextWatcher startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValueStart(s.toString());
            }
        };
        // Attached after setText, so filling the field at bind time does not echo back into the
        // item.
        contentStartEdit.addTextChangedListener(startWatcher);
        contentStartEdit.setTag(startWatcher);

        EditText contentEndEdit = (EditText)holder.getView(R.id.itemDialog_end_edit);
        // The end field repeats the start field's order: drop the old watcher, fill the field,
        // then attach and remember the new watcher.
        Object oldEndWatcher = contentEndEdit.getTag();
        if (oldEndWatcher instanceof TextWatcher) {
            contentEndEdit.removeTextChangedListener((TextWatcher) oldEndWatcher);
        }
        contentEndEdit.setText(item.getValueEnd());
        TextWatcher endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValueEnd(s.toString());
            }
        };
        contentEndEdit.addTextChangedListener(endWatcher);
        contentEndEdit.setTag(endWatcher);

        LinearLayout textLinear = (LinearLayout) holder.getView(R.id.itemDialog_text_linear);
        TextView startText = (TextView) holder.getView(R.id.itemDialog_start_text);
        // Both hint and value are set, so the label shows the hint whenever the value is empty.
        startText.setHint(item.getHintStart());
        startText.setText(item.getValueStart());
        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label only displays a value; the listener decides how the value is chosen
                // and has to store it in the item for the next bind to show it.
                viewClickListener.startTextClickListener(position);
            }
        });
        TextView endText = (TextView) holder.getView(R.id.itemDialog_end_text);
        endText.setHint(item.getHintEnd());
        endText.setText(item.getValueEnd());
        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.endTextClickListener(position);
            }
        });

        RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.itemDialog_filtrate_recycler);
        // A grid adapter is built on each bind, and a null option list leaves the recycler's
        // previous adapter in place.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        final List<FiltrateDialogModel.ItemModel> itemList = item.getListData();
        if(itemList != null){
            final FiltrateRecyclerDialogAdapter adapter = new FiltrateRecyclerDialogAdapter(itemList);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            adapter.setItemClick(new FiltrateRecyclerDialogAdapter.OnFiltrateItemListener() {
                @Override
                public void setItemListener(int position, TextView textView) {
                    // Radio 0 redraws through setOnlyOne for a single choice. Radio 1 toggles the
                    // tapped cell's view and model flag together without a redraw. Other values do
                    // nothing.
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
        // getType() must not return null, since a switch on a null String throws
        // NullPointerException. A type other than list, edit or text matches no case and leaves
        // all three sections as they already were.
        switch (item.getType()){
            case "list":
                recyclerView.setVisibility(View.VISIBLE);
                contentLinear.setVisibility(View.GONE);
                textLinear.setVisibility(View.GONE);
                break;
            case "edit":
                recyclerView.setVisibility(View.GONE);
                contentLinear.setVisibility(View.VISIBLE);
                textLinear.setVisibility(View.GONE);
                break;
            case "text":
                recyclerView.setVisibility(View.GONE);
                contentLinear.setVisibility(View.GONE);
                textLinear.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    // 接口回调
    public interface OnViewClickListener {
        void startTextClickListener(int position);
        void endTextClickListener(int position);
    }
}
