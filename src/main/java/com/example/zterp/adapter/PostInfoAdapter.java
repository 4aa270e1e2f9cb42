/*
 * Fills one downloadable-file row, in a layout shared with company info, with the file name,
 * creation time and size. The paper section of that layout is hidden. The download icon passes the
 * row position to the OnViewClickListener set through setViewClickListener; the adapter itself
 * downloads nothing.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostInfoModel;

import java.util.List;

public class PostInfoAdapter extends TeachBaseAdapter<PostInfoModel.DataBean.ListBean> {
    private OnViewClickListener viewClickListener;

    public PostInfoAdapter(Context context, List<PostInfoModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, PostInfoModel.DataBean.ListBean item, final int position) {
        LinearLayout paperLinear = holder.getView(R.id.itemCompanyInfo_paper_linear);
        paperLinear.setVisibility(View.GONE);

        ImageView headerImage = holder.getView(R.id.itemCompanyInfo_header_image);

        TextView nameFileText = holder.getView(R.id.itemCompanyInfo_nameFile_text);
        nameFileText.setText(item.getFileName());

        TextView contentText = holder.getView(R.id.itemCompanyInfo_content_text);
        // Creation time and file size share one line, separated by two spaces.
        contentText.setText(item.getCreateTime() + "  " + item.getFileSize());

        ImageView downloadImage = holder.getView(R.id.itemCompanyInfo_download_image);
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host must set the listener before the icon is tapped; position is the index
                // into this adapter's list.
                viewClickListener.downloadClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void downloadClickListener(int position);
    }
}
