/*
 * Shows one list of name and number rows from the work-report endpoint for a given user and date.
 * newInstance stores index, dataUserId and workDate as arguments. onCreateView binds the list
 * view, initView reads those arguments and attaches the adapter, and setData posts dataUserId and
 * workDate. The reply is turned into CommonDataBean rows, copied from getMianshiData when index is
 * 0 or getRuzhiData when index is 1. The index decides which of the two lists in the reply this
 * instance displays.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.WorkInfoAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WorkInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class WorkInfoFragment extends BaseFragment {
    private MyxUtilsHttp xUtils;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * mListView.
     */
    Unbinder unbinder;

    private int index;
    private List<WorkInfoModel.DataBean.InfoBean.CommonDataBean> mData = new ArrayList<>();
    private WorkInfoAdapter listAdapter;
    private String dataUserId;
    private String workDate;

    @BindView(R.id.fragmentReception_list_view)
    ListView mListView;

    /**
     * The values go into the arguments Bundle rather than fields, so they survive the fragment
     * being re-created by the system; initView reads them back.
     */
    public static WorkInfoFragment newInstance(int index, String dataUserId, String workDate) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("dataUserId", dataUserId);
        args.putString("workDate", workDate);
        WorkInfoFragment fragment = new WorkInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_reception_list, container, false);
        // Binding has to come before initView, which sets the adapter on mListView.
        unbinder = ButterKnife.bind(this, view);

        initView();
        // setData runs after initView because it reads dataUserId, workDate and index and fills
        // the adapter's list.
        setData();
        setListener();
        return view;
    }

    private void initView() {
        index = getArguments().getInt("index", 0);
        dataUserId = getArguments().getString("dataUserId");
        workDate = getArguments().getString("workDate");
        xUtils = MyxUtilsHttp.getInstance();
        listAdapter = new WorkInfoAdapter(getActivity(), mData, R.layout.item_work_info_fragment);
        mListView.setAdapter(listAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataUserId", dataUserId);
        map.put("workDate", workDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportData(), map, WorkInfoModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object result) {
                // Cleared first so each reply replaces the previous rows instead of adding to
                // them.
                mData.clear();
                WorkInfoModel model = (WorkInfoModel) result;
                WorkInfoModel.DataBean.InfoBean info = model.getData().getInfo();
                WorkInfoModel.DataBean.InfoBean.CommonDataBean commonData = null;
                // Example: with index 1 and three entries from getRuzhiData, mData ends with three
                // rows; an index other than 0 or 1 leaves it empty.
                switch (index) {
                    case 0://面试
                        List<WorkInfoModel.DataBean.InfoBean.MianshiDataBean> mianshiData = info.getMianshiData();
                        if (mianshiData.size() != 0) {
                            for (int i = 0; i < mianshiData.size(); i++) {
                                // Each source entry is copied into a CommonDataBean, so one
                                // adapter row type serves both lists.
                                commonData = new WorkInfoModel.DataBean.InfoBean.CommonDataBean();
                                commonData.setName(mianshiData.get(i).getName());
                                commonData.setNum(mianshiData.get(i).getNum());
                                mData.add(commonData);
                            }
                        }
                        break;
                    case 1://入职
                        List<WorkInfoModel.DataBean.InfoBean.RuzhiDataBean> ruzhiData = info.getRuzhiData();
                        if (ruzhiData.size() != 0) {
                            for (int i = 0; i < ruzhiData.size(); i++) {
                                commonData = new WorkInfoModel.DataBean.InfoBean.CommonDataBean();
                                commonData.setName(ruzhiData.get(i).getName());
                                commonData.setNum(ruzhiData.get(i).getNum());
                                mData.add(commonData);
                            }
                        }
                        break;
                   default:

                   break;
                }

                // Called on every reply, including the empty default case, so the list redraws
                // after the clear.
                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void getSuccess(String msg) {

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


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
