/*
 * Binds one file entry per row using two alternative layouts. The paper layout shows the name and
 * creation time, and the file layout shows the name plus the time and size. fileFlag decides which
 * layout is visible, while both layouts are filled on every bind. Tapping the download icon passes
 * the row position to the OnViewClickListener set through setViewClickListener, which has to be
 * set before a tap.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.FileCompanyModel;

import java.util.List;

public class FileCompanyAdapter extends TeachBaseAdapter<FileCompanyModel.DataBean.FilesBean>{

    /**
     * Stored from the constructor.
     */
    private Context context;

    private OnViewClickListener viewClickListener;

    public FileCompanyAdapter(Context context, List<FileCompanyModel.DataBean.FilesBean> listdata, int layoutId) {
        super(context, listdata, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, FileCompanyModel.DataBean.FilesBean data, final int position) {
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

        // Time and size are joined with two spaces into a single line.
        contentFileText.setText(data.getCreateTime() + "  " + data.getFileSize());

        ImageView view = holder.getView(R.id.itemAllFile_download_image);
        // A new listener is set on each bind, so the position it sends belongs to the current
        // item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound.
                viewClickListener.downloadClickListener(position);
            }
        });

        // Only a fileFlag of 0 shows the paper layout. Any other value, such as 1 or 2, shows the
        // file layout.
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
     * The host handles the download. pos is the row position at bind time.
     */
    public interface OnViewClickListener {
        void downloadClickListener(int pos);
    }

}
