/*
 * Binds notepad entries to rows that show the note's content, a 保存于 label followed by the update
 * time, and a delete icon. Tapping the delete icon reports the row's position to the listener
 * registered with setViewClickListener. The adapter removes nothing itself; removing the entry and
 * refreshing the list are left to the host.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NotepadListModel;

import java.util.List;

public class NotepadListAdapter extends TeachBaseAdapter<NotepadListModel.DataBean.ListBean> {
    public NotepadListAdapter(Context context, List<NotepadListModel.DataBean.ListBean> models, int layoutId) {
        super(context, models, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, NotepadListModel.DataBean.ListBean item, final int position) {
        TextView notepadText = holder.getView(R.id.itemNotepad_dateSingle_text);
        notepadText.setText(item.getContent());

        TextView saveText = holder.getView(R.id.itemNotepad_dateSubmit_text);
        saveText.setText("保存于：" + item.getUpdateTime());

        ImageView deleteImage = holder.getView(R.id.itemNotepad_delete_image);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.deleteClickListener(position);
            }
        });

    }

    public interface OnViewClickListener {
        void deleteClickListener(int position);
    }

    /**
     * Set through setViewClickListener; it has to be assigned before a delete icon is tapped,
     * because onClick calls it directly.
     */
    OnViewClickListener viewClickListener;
    public void setViewClickListener(OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
    }
}
