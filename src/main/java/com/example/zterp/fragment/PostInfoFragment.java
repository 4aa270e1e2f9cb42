/*
 * Lists the files of one post, identified by the post id that the hosting PostDetailActivity
 * supplies, and lets the user search, open or download them. onCreateView inflates and sets
 * everything up only once and keeps the root view for later calls. setData posts postId and the
 * current search text and hands the returned list to the adapter, and the search box runs it
 * again. Tapping a row opens the file by its type and path, while the adapter's download button
 * asks for confirmation before posting the file's details to the download endpoint.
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
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.adapter.PostInfoAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PostInfoFragment extends BaseFragment {
    private MyxUtilsHttp xUtils;
    private ListView mListView;
    private EditText mSearchEdit;
    private View inflate;
    private PostInfoAdapter postInfoAdapter;
    private List<PostInfoModel.DataBean.ListBean> mData = new ArrayList<>();
    private String postId;
    /**
     * This stays null until the first search, so the first request puts null under "content".
     */
    private String searchValue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreations, so the lookups, the first request and
        // the listeners run only once per fragment instance.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post_info, container, false);
            mSearchEdit = inflate.findViewById(R.id.fragmentPostInfo_search_edit);
            mListView = inflate.findViewById(R.id.fragmentPostInfo_list_view);

            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();

        // The host activity must be PostDetailActivity, or this cast throws.
        postId = ((PostDetailActivity) getActivity()).getPostId();

        postInfoAdapter = new PostInfoAdapter(getActivity(), mData, R.layout.item_company_info_fragment);
        mListView.setAdapter(postInfoAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("content", searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostInfo(), map, PostInfoModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object data) {
                // Each response replaces the adapter's rows through updateRes, so a search shows
                // only its own results.
                List<PostInfoModel.DataBean.ListBean> list = ((PostInfoModel) data).getData().getList();
                postInfoAdapter.updateRes(list);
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
        postInfoAdapter.setViewClickListener(new PostInfoAdapter.OnViewClickListener() {
            @Override
            public void downloadClickListener(int position) {
                // The row is captured when the button is pressed, before the confirmation dialog
                // appears.
                final PostInfoModel.DataBean.ListBean item = postInfoAdapter.getItem(position);
                MyShowDialog.chooseDialog(getActivity(), "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        // The item was read by position when the dialog opened.
                        String type = item.getType();
                        String fileName = item.getFileName();
                        String fileSize = item.getFileSize();
                        String filePath = item.getFilePath();

                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("fileName", fileName);
                        map.put("filePath", filePath);
                        map.put("fileSize", fileSize);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String result) {
                                // The raw reply is handed to disposeJson, and request errors are
                                // ignored.
                                CommonUtils.newInstance().disposeJson(result);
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
                PostInfoModel.DataBean.ListBean item = postInfoAdapter.getItem(position);
                String filePath = item.getFilePath();
                String type = item.getType();
                CommonUtils.newInstance().showFile(getContext(), type, filePath);
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only when a KeyEvent comes with the action and the action is
                // unspecified or search. Returning false leaves the action to the default
                // handling.
                if (event != null && (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached root is detached from its old parent so that the next onCreateView can return
        // it and have it attached again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }
}
