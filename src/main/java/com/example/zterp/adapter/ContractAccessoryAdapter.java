/*
 * Shows the uploaded attachments of a contract as read-only rows, each with a rounded thumbnail
 * loaded from the file path and the file name, creation time and file size.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ContractAccessoryModel;

import java.util.List;

/**
 * Function : 合同管理------合同附件----上传附件查看
 */
public class ContractAccessoryAdapter extends TeachBaseAdapter<ContractAccessoryModel.DataBean.ListBean> {
    public ContractAccessoryAdapter(Context context, List<ContractAccessoryModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Called by the base adapter for each row being shown. All four views are rewritten on each
     * call, so a reused row view never keeps the previous record's thumbnail or text. The size is
     * displayed exactly as getFileSize returns it.
     */
    @Override
    protected void bindData(ViewHolder holder, ContractAccessoryModel.DataBean.ListBean listBean, int position) {
        ImageView headerImage = (ImageView) holder.getView(R.id.itemContractAccessoryWatch_header_image);
        CommonUtils.newInstance().setRoundPicture(listBean.getFilePath(), headerImage, 5);
        TextView fileNameText = (TextView) holder.getView(R.id.itemContractAccessoryWatch_fileName_text);
        fileNameText.setText(listBean.getFileName());
        TextView uploadTimeText = (TextView) holder.getView(R.id.itemContractAccessoryWatch_uploadTime_text);
        uploadTimeText.setText(listBean.getCreateTime());
        TextView fileSizeText = (TextView) holder.getView(R.id.itemContractAccessoryWatch_fileSize_text);
        fileSizeText.setText(listBean.getFileSize());
    }
}
