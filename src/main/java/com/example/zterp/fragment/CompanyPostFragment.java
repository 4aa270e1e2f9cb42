/*
 * Lists the recruiting posts of the company shown by the host CompanyDetailActivity, whose
 * getCompanyId supplies the customer_id sent with the request. onCreateView builds the view,
 * adapter and listeners once and fetches the list once. A successful response replaces the adapter
 * contents, while a failed request leaves the list as it was. Tapping a row opens the post detail,
 * and the row's report button opens the adviser application screen for that post.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.adapter.PostInquireAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostInquireModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 企业详情操作---招聘岗位fragment
 */
public class CompanyPostFragment extends BaseFragment {

    private ListView mListView;

    private View inflate;

    private List<PostInquireModel.DataBean.ListBean> mData = new ArrayList<>();
    private PostInquireAdapter inquireAdapter;

    private MyxUtilsHttp xUtils;
    private String companyId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This block runs once per instance and later calls return the cached view, so the post
        // list is fetched only on first creation, not on every return to the page.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_company_post, container, false);
            mListView = (ListView) inflate.findViewById(R.id.companyPost_list_view);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The cast requires this fragment to be hosted by CompanyDetailActivity; any other host
        // throws ClassCastException here.
        companyId = ((CompanyDetailActivity) getActivity()).getCompanyId();
        xUtils = MyxUtilsHttp.getInstance();

        inquireAdapter = new PostInquireAdapter(getActivity(), mData, R.layout.item_post_inquire_fragment);
        mListView.setAdapter(inquireAdapter);
    }

    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", companyId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostInquire(), params, PostInquireModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {
            }

            @Override
            public void getDataList(Object object) {
                PostInquireModel model = (PostInquireModel) object;
                List<PostInquireModel.DataBean.ListBean> data = model.getData().getList();
                inquireAdapter.updateRes(data);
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
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The post id is read from the adapter at the clicked position.
                String postId = "" + inquireAdapter.getItem(position).getPostId();
                PostDetailActivity.actionStart(getActivity(), "正常", postId, "");
            }
        });

        inquireAdapter.setViewClickListener(new PostInquireAdapter.OnViewClickListener() {
            @Override
            public void reportClickListener(int position) {
                String postId = "" + inquireAdapter.getItem(position).getPostId();
                AdviserApplyActivity.actionStart(getActivity(), postId, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is detached from its old parent so that onCreateView can return it
        // again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

}
