/*
 * Lists the user's downloaded files. On start it posts an empty parameter map to the download
 * endpoint and hands the returned file list to MyDownloadAdapter. Tapping an entry opens it with
 * CommonUtils when its flag is 1. The adapter is created over mData before the request is sent,
 * and the response is pushed into it through updateRes. Only the data callback acts on the
 * response.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MyDownloadAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MyDownloadModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDownloadActivity extends BaseActivity {
    @BindView(R.id.myDownload_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.myDownload_list_view)
    ListView mListView;

    /**
     * Shared HTTP helper obtained in initView; setData depends on it being set first.
     */
    private MyxUtilsHttp xUtils;
    /**
     * Initial backing list handed to the adapter. It starts empty, so the list shows no rows until
     * the response arrives.
     */
    private List<MyDownloadModel.DataBean.FilesBean> mData = new ArrayList<>();
    private MyDownloadAdapter myDownloadAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ButterKnife.bind(this);
        initView();
        // setData must follow initView because the request uses xUtils and its callback writes
        // into the adapter, and both are created there.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我的下载");
        xUtils = MyxUtilsHttp.getInstance();
        myDownloadAdapter = new MyDownloadAdapter(this, mData, R.layout.item_item_file_list);
        mListView.setAdapter(myDownloadAdapter);
    }

    private void setData() {
        HashMap<String, Object> params = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyDownload(), params, MyDownloadModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                // The cast holds because MyDownloadModel.class is the response type passed to the
                // request.
                MyDownloadModel model = (MyDownloadModel) obj;
                List<MyDownloadModel.DataBean.FilesBean> files = model.getData().getFiles();
                myDownloadAdapter.updateRes(files);
            }

            @Override
            public void getSuccess(String successMessage) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MyDownloadModel.DataBean.FilesBean filesBean = myDownloadAdapter.getItem(i);
                // Only entries whose file flag equals 1 are opened, passing the entry's type and
                // path; taps on any other entry are ignored.
                if (filesBean.getFileFlag() == 1) {
                    CommonUtils.newInstance().showFile(MyDownloadActivity.this, filesBean.getType(), filesBean.getFilePath());
                }
            }
        });
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyDownloadActivity.class));
    }

}
