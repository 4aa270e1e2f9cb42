/*
 * Lists one level of a customer's folder tree: the companyId and parentId extras are posted to the
 * company-info endpoint, and the reply's folder list replaces the rows. Tapping an entry whose
 * fileType is 0 opens another instance of this screen with the same companyId and that entry's
 * folderId as the new parentId. Other entries are opened through showFile. Each row also offers a
 * confirmed download that posts the entry's customer-file fields to the download endpoint.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.CompanyInfoAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyInfoModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件夹文件
 */
public class FileNextActivity extends BaseActivity {

    @BindView(R.id.fileNext_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileNext_list_view)
    ListView mListView;

    private CompanyInfoAdapter companyInfoAdapter;
    /**
     * Both come from the Intent; companyId stays the same at every nesting level while parentId
     * changes.
     */
    private String companyId, parentId;

    private List<CompanyInfoModel.DataBean.FolderListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_next);
        ButterKnife.bind(this);

        // initView must create xUtils and the adapter before setData and setListener use them.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        // The heading is fixed here rather than taken from an extra.
        mTopTitle.setTitleValue("文件夹文件");
        companyId = getIntent().getStringExtra("companyId");
        parentId = getIntent().getStringExtra("parentId");
        xUtils = MyxUtilsHttp.getInstance();
        companyInfoAdapter = new CompanyInfoAdapter(this, mData, R.layout.item_company_info_fragment);
        mListView.setAdapter(companyInfoAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", companyId);
        map.put("parentId", parentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyInfo(), map, CompanyInfoModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String data) {

            }

            @Override
            public void getDataList(Object ob) {
                List<CompanyInfoModel.DataBean.FolderListBean> listFolder = ((CompanyInfoModel) ob).getData().getFolderList();
                // Replaces every row with the folder list; on error or cancel the rows stay as
                // they are.
                companyInfoAdapter.updateRes(listFolder);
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

        companyInfoAdapter.setViewClickListener(new CompanyInfoAdapter.OnViewClickListener() {
            @Override
            public void downloadClickListener(final int position) {
                MyShowDialog.chooseDialog(FileNextActivity.this, "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        // The entry is fetched, after the user confirms, by the position captured
                        // at tap time.
                        CompanyInfoModel.DataBean.FolderListBean folderListBean = companyInfoAdapter.getItem(position);
                        String type = folderListBean.getType();
                        String name = folderListBean.getCustomerFileName();
                        String size = folderListBean.getCustomerFileSize();
                        String path = folderListBean.getCustomerFilePath();

                        // Same request shape as the download in FileInfoActivity, filled from the
                        // customerFile fields; the JSON reply goes to disposeJson.
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("fileName", name);
                        map.put("filePath", path);
                        map.put("fileSize", size);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String json) {
                                CommonUtils.newInstance().disposeJson(json);
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {
                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyInfoModel.DataBean.FolderListBean folderListBean = companyInfoAdapter.getItem(position);
                // The int fileType decides between nesting and showFile; the String from getType
                // is only passed on to showFile.
                int fileType = folderListBean.getFileType();
                if (fileType == 0) {
                    // Concatenation turns the id into the String parentId that actionStart takes.
                    String folderId = "" + folderListBean.getFolderId();
                    FileNextActivity.actionStart(FileNextActivity.this, companyId, folderId);
                } else {
                    CommonUtils.newInstance().showFile(FileNextActivity.this, folderListBean.getType(), folderListBean.getCustomerFilePath());
                }
            }
        });
    }

    public static void actionStart(Context context, String companyId, String parentId) {
        // Parameter order is companyId then parentId.
        Intent intent = new Intent(context, FileNextActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }
}
