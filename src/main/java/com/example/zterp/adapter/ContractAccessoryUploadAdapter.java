/*
 * Shows locally picked files in swipeable rows on the upload screen, each with a rounded
 * thumbnail, title, time and size, and wires a delete button. The caller passes both listeners to
 * the constructor, and the same two instances are attached to every row. While binding, each model
 * keeps a reference to its row's LinearSlideLayout, so any code holding the model can reach and
 * scroll that row's layout.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FilePictureModel;
import com.example.zterp.view.LinearSlideLayout;

import java.util.List;

/**
 * Function : 合同管理------合同附件----上传附件（自定义滑动）
 */

public class ContractAccessoryUploadAdapter extends TeachBaseAdapter<FilePictureModel> {
    /**
     * Attached unchanged to the delete text of every row; this adapter adds no position to it.
     */
    private View.OnClickListener clickListener;
    /**
     * Receives the slide events from every row's LinearSlideLayout.
     */
    private LinearSlideLayout.OnScrollListener scrollListener;

    public ContractAccessoryUploadAdapter(Context context, List<FilePictureModel> data, int layoutId, View.OnClickListener clickListener, LinearSlideLayout.OnScrollListener scrollListener) {
        super(context, data, layoutId);
        this.clickListener = clickListener;
        this.scrollListener = scrollListener;
    }

    @Override
    protected void bindData(ViewHolder holder, final FilePictureModel filePictureModel, int position) {
        final LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemContractAccessory_item_linear);
        ImageView headerImage = (ImageView) holder.getView(R.id.itemContractAccessory_header_image);
        CommonUtils.newInstance().setRoundPicture(filePictureModel.getPath(), headerImage, 5);
        TextView fileNameText = (TextView) holder.getView(R.id.itemContractAccessory_fileName_text);
        fileNameText.setText(filePictureModel.getTitle());
        TextView uploadTimeText = (TextView) holder.getView(R.id.itemContractAccessory_uploadTime_text);
        uploadTimeText.setText(filePictureModel.getTime());
        TextView fileSizeText = (TextView) holder.getView(R.id.itemContractAccessory_fileSize_text);
        fileSizeText.setText(filePictureModel.getSize());
        TextView deleteText = (TextView) holder.getView(R.id.itemContractAccessory_delete_text);
        // Reassigned on every bind. Because row views are reused, this field points at whichever
        // layout last showed this item. The scroll reset that follows closes a row that a reused
        // view may have left slid open.
        filePictureModel.rootView = (LinearSlideLayout) holder.getView(R.id.itemContractAccessory_root_linear);
        //滑动监听
        filePictureModel.rootView.setOnScrollListener(scrollListener);
        //初始化为未滑动状态
        filePictureModel.rootView.scrollTo(0, 0);
        deleteText.setOnClickListener(clickListener);
    }
}
