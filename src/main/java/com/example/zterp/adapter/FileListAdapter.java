/*
 * Binds a list of FileListModel items so that only the first row shows the folder block and every
 * later row shows the file block. The labels written here are fixed strings and do not read from
 * the item. A tap on a row's download icon passes that row's position to the OnViewClickListener
 * given through setViewClickListener. That listener has to be set before the first tap, because
 * the click handler calls it without a null check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FileListModel;

import java.util.List;

public class FileListAdapter extends TeachBaseAdapter<FileListModel> {

    private FileListAdapter.OnViewClickListener viewClickListener;

    public FileListAdapter(Context context, List<FileListModel> allData, int layoutId) {
        super(context, allData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, FileListModel item, int position) {
        LinearLayout paperLinear = (LinearLayout)holder.getView(R.id.itemCompanyInfo_paper_linear);
        TextView namePaperText = (TextView)holder.getView(R.id.itemCompanyInfo_namePaper_text);
        namePaperText.setText("文件夹名称");
        TextView timeText = (TextView)holder.getView(R.id.itemCompanyInfo_time_text);
        timeText.setText("时间");
        LinearLayout fileLinear = (LinearLayout)holder.getView(R.id.itemCompanyInfo_file_linear);
        ImageView headerImage = (ImageView)holder.getView(R.id.itemCompanyInfo_header_image);
        TextView nameFileText = (TextView)holder.getView(R.id.itemCompanyInfo_nameFile_text);
        nameFileText.setText("文件名称");
        TextView contentText = (TextView)holder.getView(R.id.itemCompanyInfo_content_text);
        contentText.setText("时间 大小");

        ImageView downloadImage = (ImageView)holder.getView(R.id.itemCompanyInfo_download_image);
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at this bind, and each bind replaces the icon's
                // single click handler, so the reported position follows the latest bind of this
                // row.
                viewClickListener.downloadClickListener(position);
            }
        });

        // Row 0 alone gets the folder layout; for example, a list of three items shows one folder
        // row followed by two file rows.
        if(position == 0){
            paperLinear.setVisibility(View.VISIBLE);
            fileLinear.setVisibility(View.GONE);
        }else {
            paperLinear.setVisibility(View.GONE);
            fileLinear.setVisibility(View.VISIBLE);
        }
    }

    public void setViewClickListener(FileListAdapter.OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
    }
    public interface OnViewClickListener {
        void downloadClickListener(int position);
    }
}
