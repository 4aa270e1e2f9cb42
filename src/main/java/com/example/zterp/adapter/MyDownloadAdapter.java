/*
 * Binds one downloaded file entry to a row from the shared file-list layout, showing the file
 * name, its size text and its creation time.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyDownloadModel;

import java.util.List;

public class MyDownloadAdapter extends TeachBaseAdapter<MyDownloadModel.DataBean.FilesBean> {

    public MyDownloadAdapter(Context context, List<MyDownloadModel.DataBean.FilesBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, MyDownloadModel.DataBean.FilesBean model, int position) {
        ImageView headerImage = (ImageView) holder.getView(R.id.itemFileList_header_image);
        TextView nameText = (TextView) holder.getView(R.id.itemFileList_name_text);
        nameText.setText(model.getFileName());
        TextView contentText = (TextView) holder.getView(R.id.itemFileList_content_text);
        // The size is whatever string the model holds; no unit conversion or formatting happens
        // here.
        contentText.setText(model.getFileSize());
        TextView timeText = (TextView) holder.getView(R.id.itemFileList_time_text);
        // The creation time is likewise shown exactly as stored in the model.
        timeText.setText(model.getCreateTime());
    }

}
