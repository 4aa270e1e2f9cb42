/*
 * Binds each editable project row. Typing in the row's field writes the text straight into its
 * AddProjectModel, and tapping the delete icon reports the row's position to the listener set
 * through setViewClickListener. The models are the adapter's data, so callers read entered values
 * from that same list rather than from the views.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.AddProjectModel;

import java.util.List;

public class AddProjectAdapter extends TeachBaseAdapter<AddProjectModel> {

    private OnViewClickListener viewClickListener;

    public AddProjectAdapter(Context context, List<AddProjectModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, final AddProjectModel model, final int position) {
        ImageView deleteImage = (ImageView) holder.getView(R.id.itemApplySetting_delete_image);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. viewClickListener must be set before
                // any tap, or this throws NullPointerException.
                viewClickListener.deleteClickListener(position);
            }
        });
        final EditText contentEdit = (EditText) holder.getView(R.id.itemApplySetting_content_edit);
        // The tag holds the item this field is bound to right now.
        contentEdit.setTag(model);
        // Each bind adds one more watcher to a reused field. Earlier watchers keep their old
        // item, so the tag check lets only watchers of the current item write.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (contentEdit.getTag() == model) {
                    model.setValue(editable.toString());
                }
            }
        });
        // Runs after the tag is set, so every watcher this triggers, old and new, sees the current
        // item. Only the new watcher writes, and it stores the same value back. If setText came
        // before setTag, the old watchers would copy this item's text into the item the field
        // showed before.
        contentEdit.setText(model.getValue());
    }

    //-----------------方法区---------------------
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
    //-----------------接口区---------------------

    public interface OnViewClickListener {
        //删除
        void deleteClickListener(int position);
    }
}
