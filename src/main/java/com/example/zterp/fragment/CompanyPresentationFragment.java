/*
 * Shows the introduction text of the company whose id the host CompanyDetailActivity provides. The
 * view is inflated once, and the introduction is fetched only on that first creation. A successful
 * reply sets the text, while errors and cancellation leave it unchanged.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyDetailModel;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 企业详情操作---公司介绍fragment
 */
public class CompanyPresentationFragment extends BaseFragment {

    private TextView mPresentationText;

    private View inflate;

    private MyxUtilsHttp xUtils;
    private String companyId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_company_presentation, container, false);
            mPresentationText = (TextView) inflate.findViewById(R.id.companyPresentation_presentation_text);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The cast requires this fragment to live inside CompanyDetailActivity.
        companyId = ((CompanyDetailActivity) getActivity()).getCompanyId();
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
        Map<String, Object> params = new HashMap<>();
        // This request keys the company as customerId, unlike the post list, which uses
        // customer_id.
        params.put("customerId", companyId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyIntroduce(), params, CompanyDetailModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {
            }

            @Override
            public void getDataList(Object object) {
                CompanyDetailModel model = (CompanyDetailModel) object;
                String presentation = model.getData().getCustomerIntroduction();
                mPresentationText.setText(presentation);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is removed from its previous parent so that the same instance can be
        // attached again on the next onCreateView.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    private void setListener() {
    }

}
