/*
 * Shows a company's files and folders in a list, with search, open and download. The company id
 * comes from the hosting CompanyDetailActivity. setData posts that id with the current search text
 * and hands the returned folder list to the adapter. The search box reruns setData; tapping a
 * folder opens FileNextActivity, tapping a file opens it through CommonUtils, and the adapter's
 * download control asks for confirmation before posting the file's details. The inflated view is
 * kept across view recreation, so setup and the first load run once per fragment instance.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.FileNextActivity;
import com.example.zterp.adapter.CompanyInfoAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class CompanyInfoFragment extends BaseFragment {

    /**
     * The root view is cached across onCreateView calls; a non-null value means setup has already
     * run.
     */
    private View inflate;
    private EditText mSearchEdit;
    private ListView mListView;
    private TextView mTimeText;

    /**
     * searchValue is null until the first search, so the first request puts null for fileName.
     */
    private String searchValue, companyId;
    private List<CompanyInfoModel.DataBean.FolderListBean> mData = new ArrayList<>();
    private CompanyInfoAdapter companyInfoAdapter;
    private MyxUtilsHttp xUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building only when inflate is null means a later onCreateView call repeats neither the
        // request nor the listener setup.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_company_info, container, false);
            //初始化view
            mSearchEdit = (EditText) inflate.findViewById(R.id.companyInfo_search_edit);
            mListView = (ListView) inflate.findViewById(R.id.companyInfo_list_view);
            //初始化
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    /**
     * 初始化
     */
    private void initView() {
        // This cast requires the fragment to be hosted by CompanyDetailActivity; any other host
        // throws ClassCastException.
        companyId = ((CompanyDetailActivity) getActivity()).getCompanyId();
        xUtils = MyxUtilsHttp.getInstance();
        companyInfoAdapter = new CompanyInfoAdapter(getActivity(), mData, R.layout.item_company_info_fragment);
        mListView.setAdapter(companyInfoAdapter);
    }

    /**
     * 设置数据
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", companyId);
        params.put("fileName", searchValue);
        // parentId is sent empty for this list. Nested folders are opened in FileNextActivity with
        // a folder id instead.
        params.put("parentId", "");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyInfo(), params, CompanyInfoModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object object) {
                CompanyInfoModel model = (CompanyInfoModel) object;
                // The folder list from each successful response is passed to the adapter through
                // updateRes.
                List<CompanyInfoModel.DataBean.FolderListBean> folderList = model.getData().getFolderList();
                companyInfoAdapter.updateRes(folderList);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // Any editor action, not only one specific IME action, reads the current text and reloads.
        // Returning false leaves the event unconsumed, so the keyboard's default handling still
        // runs.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchValue = mSearchEdit.getText().toString();
                setData();
                return false;
            }
        });
        // The row's download control reports only its position; the item is fetched from the
        // adapter after the user confirms.
        companyInfoAdapter.setViewClickListener(new CompanyInfoAdapter.OnViewClickListener() {
            @Override
            public void downloadClickListener(final int position) {
                MyShowDialog.chooseDialog(getActivity(), "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog alertDialog) {
                        // The dialog is dismissed before the request is sent, so it closes
                        // whatever the request outcome.
                        alertDialog.dismiss();
                        CompanyInfoModel.DataBean.FolderListBean folderListBean = companyInfoAdapter.getItem(position);
                        String type = folderListBean.getType();
                        String customerFileName = folderListBean.getCustomerFileName();
                        String fileSize = folderListBean.getCustomerFileSize();
                        String filePath = folderListBean.getCustomerFilePath();
                        // The request carries the file's type, name, path and size exactly as
                        // stored in the list item.
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", type);
                        params.put("fileName", customerFileName);
                        params.put("filePath", filePath);
                        params.put("fileSize", fileSize);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String s, String result) {
                                CommonUtils.newInstance().disposeJson(result);
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {
                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyInfoModel.DataBean.FolderListBean folderListBean = companyInfoAdapter.getItem(position);
                int fileType = folderListBean.getFileType();
                // Folders open a nested listing for the same company, with the numeric folder id
                // converted to a string. Any other fileType is opened as a file using its type and
                // stored path.
                if (fileType == 0) {
                    //fileType等于0代表该项是文件夹
                    String folderId = folderListBean.getFolderId() + "";
                    FileNextActivity.actionStart(getActivity(), companyId, folderId);
                } else {
                    String type = folderListBean.getType();
                    String customerFilePath = folderListBean.getCustomerFilePath();
                    CommonUtils.newInstance().showFile(getContext(), type, customerFilePath);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later onCreateView calls return this same root view, so it is removed from its old
        // container here; a view that still has a parent cannot be added to a new one.
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }
}
