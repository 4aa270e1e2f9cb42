/*
 * Binds customer folder entries into rows that hold two alternative layouts. One is a paper record
 * (folder name and creation time), the other a file record (file name, creation time plus size,
 * and a download button). Both layouts are filled for every item, and fileType then decides which
 * one is shown. Download taps are passed by position to an OnViewClickListener, which the host
 * must register with setViewClickListener beforehand.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.CompanyInfoModel;

import java.util.List;

/**
 * for:详情
 */
public class CompanyInfoAdapter extends TeachBaseAdapter<CompanyInfoModel.DataBean.FolderListBean> {

    public CompanyInfoAdapter(Context context, List<CompanyInfoModel.DataBean.FolderListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Fills the text of both sub-layouts before choosing one, so each half's text always comes
     * from the current item.
     */
    @Override
    protected void bindData(ViewHolder holder, CompanyInfoModel.DataBean.FolderListBean item, final int position) {
        //纸质版布局
        LinearLayout paperLinear = (LinearLayout) holder.getView(R.id.itemCompanyInfo_paper_linear);
        TextView namePaperText = (TextView) holder.getView(R.id.itemCompanyInfo_namePaper_text);
        namePaperText.setText(item.getFolderName());
        TextView timePaperText = (TextView) holder.getView(R.id.itemCompanyInfo_time_text);
        timePaperText.setText(item.getCreateTime());

        //文件布局
        LinearLayout fileLinear = (LinearLayout) holder.getView(R.id.itemCompanyInfo_file_linear);
        ImageView headerImage = (ImageView) holder.getView(R.id.itemCompanyInfo_header_image);
        TextView nameFileText = (TextView) holder.getView(R.id.itemCompanyInfo_nameFile_text);
        nameFileText.setText(item.getCustomerFileName());
        TextView contentText = (TextView) holder.getView(R.id.itemCompanyInfo_content_text);
        // Creation time and size are joined by two spaces, e.g. time T and size S give "T  S".
        contentText.setText(item.getCreateTime() + "  " + item.getCustomerFileSize());
        ImageView downloadImage = (ImageView) holder.getView(R.id.itemCompanyInfo_download_image);
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.downloadClickListener(position);
            }
        });

        // fileType 0 selects the paper layout; every other value selects the file layout.
        if (item.getFileType() == 0) {
            paperLinear.setVisibility(View.VISIBLE);
            fileLinear.setVisibility(View.GONE);
        } else {
            paperLinear.setVisibility(View.GONE);
            fileLinear.setVisibility(View.VISIBLE);
        }
    }

    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void downloadClickListener(int position);
    }
}
