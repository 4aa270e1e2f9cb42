/*
 * Lists the entries under one parent id, given by the parentId extra, with the title extra as
 * heading, and fetches page 1 once on creation. Tapping an entry with fileFlag 0 opens another
 * instance of this screen for that entry's fileId, so each nesting level is a new screen on the
 * stack. Other entries are handed to showFile. Failed or cancelled requests leave the list as it
 * was.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.FilePersonAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FileListModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A folder of the personal file cabinet: its entries through FilePersonAdapter with the
 * item_file_list row layout.
 */
public class FileListActivity extends BaseActivity {

    @BindView(R.id.fileList_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileList_list_view)
    ListView mListView;
    private FilePersonAdapter listAdapter;

    private List<FileListModel.DataBean.FilesBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private String parentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ButterKnife.bind(this);

        // initView must run first, because setData and setListener use xUtils and listAdapter,
        // which it creates.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue(getIntent().getStringExtra("title"));
        parentId = getIntent().getStringExtra("parentId");
        xUtils = MyxUtilsHttp.getInstance();
        listAdapter = new FilePersonAdapter(this, mData, R.layout.item_file_list);
        mListView.setAdapter(listAdapter);
    }

    private void setData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Only page 1 is requested; this screen loads no further pages.
        hashMap.put("page", 1);
        hashMap.put("parentId", parentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonFileInfo(), hashMap, FileListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                // Replaces all rows with the reply's files.
                listAdapter.updateRes(((FileListModel) object).getData().getFiles());
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Row taps arrive through the adapter's own callback rather than a ListView item listener.
        listAdapter.setViewClickListener(new FilePersonAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                FileListModel.DataBean.FilesBean filesBean = listAdapter.getItem(position);
                if (filesBean.getFileFlag() == 0) {
                    // The entry's fileId becomes the child's parentId and its fileName the child's
                    // title, matching actionStart's parameter order.
                    FileListActivity.actionStart(FileListActivity.this, filesBean.getFileId(), filesBean.getFileName());
                } else {
                    CommonUtils.newInstance().showFile(FileListActivity.this, filesBean.getType(), filesBean.getFilePath());
                }
            }

            @Override
            public void downloadClickListener(int position) {

            }

            @Override
            public void selectClickListener(int position) {

            }

            @Override
            public void renameClickListener(int position) {

            }

            @Override
            public void moveClickListener(int position) {

            }

            @Override
            public void deleteClickListener(int position) {

            }
        });
    }

    /**
     * parentId is the folder whose entries are listed; title is its name.
     */
    public static void actionStart(Context context, String parentId, String title) {
        // The order is parentId then title, the reverse of FileInfoActivity.actionStart.
        Intent intent = new Intent(context, FileListActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
