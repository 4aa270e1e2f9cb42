/*
 * Shows CheckRepetitionModel entries as rows with a text and a close icon, filled through
 * TeachBaseAdapter's bindData hook. Each model's isShow flag decides whether the icon is visible.
 * A tap on the icon reports the row position to the OnViewClickListener given to
 * setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CheckRepetitionModel;

import java.util.List;

public class CheckRepetitionAdapter extends TeachBaseAdapter<CheckRepetitionModel> {

    /**
     * Package-private; assigned through setViewClickListener and read when a close icon is tapped.
     */
    OnViewClickListener viewClickListener;

    public CheckRepetitionAdapter(Context context, List<CheckRepetitionModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, final CheckRepetitionModel model, final int position) {
        TextView nameText= (TextView) viewHolder.getView(R.id.itemCheckRepetition_name_text);
        nameText.setText(model.getContent());

        ImageView deleteImage= (ImageView) viewHolder.getView(R.id.itemCheckRepetition_close_image);
        // Both branches set visibility explicitly, so the icon matches each model's flag.
        if(model.isShow()){
            deleteImage.setVisibility(View.VISIBLE);
        }else {
            deleteImage.setVisibility(View.GONE);
        }
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener is called without a
                // null check, so it needs to be set before taps.
                viewClickListener.closeClickListener(position);
            }
        });
    }

    public interface OnViewClickListener{
        void closeClickListener(int position);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener){
        this.viewClickListener=viewClickListener;
    }
}
