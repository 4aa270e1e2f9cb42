/*
 * Binds one file entry per row. Both a paper layout (name, creation time) and a file layout (name,
 * time and size) are filled, and fileFlag decides which one is visible. A tap on the download icon
 * passes the row position to the OnViewClickListener set through setViewClickListener, which has
 * to be set before the icon is tapped.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FileInfoModel;

import java.util.List;

public class FileInfoAdapter extends TeachBaseAdapter<FileInfoModel.DataBean.FilesBean>{

    /**
     * Null until setViewClickListener. The download handler calls it directly.
     */
    OnViewClickListener viewClickListener;

    public FileInfoAdapter(Context context, List<FileInfoModel.DataBean.FilesBean> listdata, int layoutId) {
        super(context, listdata, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, FileInfoModel.DataBean.FilesBean data, final int position) {
        LinearLayout paperLinear = holder.getView(R.id.itemAllFile_paper_linear);//纸质文档布局
        TextView namePaperText = holder.getView(R.id.itemAllFile_namePaper_text);//纸质文档文件名称
        namePaperText.setText(data.getFileName());
        TextView timePaperText = holder.getView(R.id.itemAllFile_timePaper_text);//纸质文档创建时间
        timePaperText.setText(data.getCreateTime());

        LinearLayout fileLinear = holder.getView(R.id.itemAllFile_file_linear);//普通文档布局
        ImageView headerFileImage = holder.getView(R.id.itemAllFile_headerFile_image);//普通文档头像
        TextView nameFileText = holder.getView(R.id.itemAllFile_nameFile_text);//普通文档文件名称
        nameFileText.setText(data.getFileName());
        TextView contentFileText = holder.getView(R.id.itemAllFile_contentFile_text);//普通文档时间和大小

        // Creation time and file size on one line, separated by two spaces.
        contentFileText.setText(data.getCreateTime() + "  " + data.getFileSize());

        ImageView view = holder.getView(R.id.itemAllFile_download_image);
        // Set again on every bind, so the position belongs to the row's current item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.downloadClickListener(position);
            }
        });

        // A fileFlag of 0 shows the paper layout. Every other value shows the file layout.
        if (data.getFileFlag() == 0){//纸质文档
            paperLinear.setVisibility(View.VISIBLE);
            fileLinear.setVisibility(View.GONE);
        }else {//普通文件
            paperLinear.setVisibility(View.GONE);
            fileLinear.setVisibility(View.VISIBLE);
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * pos is the adapter position captured when the row was bound.
     */
    public interface OnViewClickListener {
        void downloadClickListener(int pos);
    }

}
