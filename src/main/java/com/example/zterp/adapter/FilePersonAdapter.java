/*
 * Binds a list of file entries, showing each row either as a folder block or as a file block
 * according to the entry's file flag, with an action panel that shows only while the entry's
 * select flag is set. Every tap is only reported upward: the two row blocks, the more icon and the
 * four action labels each call one OnViewClickListener method with the row position, and the
 * adapter changes no model state itself. The listener must be set through setViewClickListener
 * before any tap, since every handler calls it without a null check. The panel and icon change
 * only when the entry's select flag changes and the row is bound again.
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

public class FilePersonAdapter extends TeachBaseAdapter<FileListModel.DataBean.FilesBean> {

    private Context context;
    private OnViewClickListener viewClickListener;

    public FilePersonAdapter(Context context, List<FileListModel.DataBean.FilesBean> allData, int layoutId) {
        super(context, allData, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, FileListModel.DataBean.FilesBean item, int position) {
        LinearLayout paperLinear = (LinearLayout)holder.getView(R.id.itemFilePerson_paper_linear);
        TextView namePaperText = (TextView)holder.getView(R.id.itemFilePerson_namePaper_text);
        namePaperText.setText(item.getFileName());
        TextView timePaperText = (TextView)holder.getView(R.id.itemFilePerson_timePaper_text);
        timePaperText.setText(item.getCreateTime());
        LinearLayout fileLinear = (LinearLayout)holder.getView(R.id.itemFilePerson_file_linear);
        // The folder block and the file block both report item taps.
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.itemClickListener(position);
            }
        };
        paperLinear.setOnClickListener(itemListener);
        fileLinear.setOnClickListener(itemListener);
        TextView nameFileText = (TextView)holder.getView(R.id.itemFilePerson_nameFile_text);
        nameFileText.setText(item.getFileName());
        TextView contentFileText = (TextView)holder.getView(R.id.itemFilePerson_contentFile_text);
        // Creation time and size share one line, separated by two spaces.
        contentFileText.setText(item.getCreateTime()+"  "+item.getFileSize());

        ImageView moreImage = (ImageView)holder.getView(R.id.filePerson_explain_image);
        // The icon's selected state is the inverse of the entry's flag, so an entry with
        // isSelect() true binds the icon unselected while its action panel is shown.
        moreImage.setSelected(!item.isSelect());
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only reports the tap; the flag that drives the panel and the icon is left for
                // the listener to change, and nothing shows until this row is bound again.
                viewClickListener.selectClickListener(position);
            }
        });

        LinearLayout functionLinear = (LinearLayout)holder.getView(R.id.filePerson_function_linear);

        TextView downloadText = (TextView)holder.getView(R.id.filePerson_download_text);
        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.downloadClickListener(position);
            }
        });
        TextView reNameText = (TextView)holder.getView(R.id.filePerson_rename_text);
        reNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.renameClickListener(position);
            }
        });
        TextView moveText = (TextView)holder.getView(R.id.filePerson_move_text);
        moveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.moveClickListener(position);
            }
        });
        TextView deleteText = (TextView)holder.getView(R.id.filePerson_delete_text);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.deleteClickListener(position);
            }
        });


        // For example, an entry with isSelect() true shows the download, rename, move and delete
        // labels, and one with false hides that panel.
        if(!item.isSelect()){
            functionLinear.setVisibility(View.GONE);
        }else {
            functionLinear.setVisibility(View.VISIBLE);
        }
        // A file flag of 0 marks a folder, and any other value takes the file layout. For example,
        // flag 0 shows the name and creation time in the folder block, and flag 2 shows the name
        // plus time and size in the file block.
        if (item.getFileFlag() == 0) {
            paperLinear.setVisibility(View.VISIBLE);
            fileLinear.setVisibility(View.GONE);
        }else {
            paperLinear.setVisibility(View.GONE);
            fileLinear.setVisibility(View.VISIBLE);
        }
    }
    public void setViewClickListener(FilePersonAdapter.OnViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
    }
    /**
     * Each method receives the position bindData was called with for the tapped row.
     */
    public interface OnViewClickListener{
        void downloadClickListener(int position);
        void selectClickListener(int position);
        void itemClickListener(int position);
        void renameClickListener(int position);
        void moveClickListener(int position);
        void deleteClickListener(int position);
    }
}
