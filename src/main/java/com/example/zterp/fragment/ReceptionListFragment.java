/*
 * Shows the staff who received one notification, either those who read it or those who have not,
 * as chosen by the index argument. newInstance stores the index and the notification id in the
 * fragment arguments. onCreateView binds the layout and calls initView, which reads those
 * arguments and attaches the adapter to mData. setData then posts the id, and the reply's read or
 * unread list is copied into mData before the adapter is told to redraw.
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
import com.example.zterp.adapter.ReceptionListAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ReceptionListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 接收人列表数据
 **/
public class ReceptionListFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null when unbinder.unbind runs in
     * onDestroyView.
     */
    @BindView(R.id.fragmentReception_list_view)
    ListView mListView;
    /**
     * Holds the binding returned by ButterKnife.bind; it stays null if onCreateView never ran,
     * which is why onDestroyView checks it.
     */
    Unbinder unbinder;

    private String notificationId;
    /**
     * The adapter is built over this same list instance, so replies clear and refill it in place
     * instead of assigning a new list.
     */
    private List<ReceptionListModel.DataBean.NoticeListBean> mData = new ArrayList<>();
    private ReceptionListAdapter listAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * 0 selects the read list from the reply; any other value selects the unread list.
     */
    private int index;

    /**
     * The keys "index" and "notificationId" must match the ones initView reads; for example,
     * newInstance(1, id) makes the fragment show the unread recipients of that notification.
     */
    public static ReceptionListFragment newInstance(int index, String notificationId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("notificationId", notificationId);
        ReceptionListFragment fragment = new ReceptionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment framework, not here.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_reception_list, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // initView must run first, since setData needs notificationId and xUtils, and its reply
        // needs listAdapter.
        initView();
        setData();
        setListener();
        return inflate;
    }

    private void initView() {
        notificationId = getArguments().getString("notificationId");
        // The default 0 means a missing index shows the read list.
        index = getArguments().getInt("index", 0);
        xUtils = MyxUtilsHttp.getInstance();
        listAdapter = new ReceptionListAdapter(getActivity(), mData, R.layout.item_reception_fragment);
        mListView.setAdapter(listAdapter);
    }

    //请求接口
    private void setData() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("notificationId", notificationId);
        // The reply is parsed as ReceptionListModel and handed to getDataList; getError and
        // getCancelled leave the list as it was.
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeInfo(), requestParameter, ReceptionListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object o) {

                ReceptionListModel.DataBean dataBean = ((ReceptionListModel) o).getData();
                // Clearing first keeps a repeated reply from adding the same people twice.
                mData.clear();
                if (index == 0) {
                    List<ReceptionListModel.DataBean.ReadListBean> readList = dataBean.getReadList();
                    for (int i = 0; i < readList.size(); i++) {
                        // Both branches copy the same four fields into NoticeListBean, the one row
                        // type the adapter was built with, so read and unread entries render
                        // alike.
                        ReceptionListModel.DataBean.NoticeListBean noticeListBean = new ReceptionListModel.DataBean.NoticeListBean();
                        noticeListBean.setStaffName(readList.get(i).getStaffName());
                        noticeListBean.setDutyName(readList.get(i).getDutyName());
                        noticeListBean.setDepartmentName(readList.get(i).getDepartmentName());
                        noticeListBean.setImgPath(readList.get(i).getImgPath());
                        mData.add(noticeListBean);
                    }
                } else {
                    List<ReceptionListModel.DataBean.UnReadListBean> unReadList = dataBean.getUnReadList();
                    for (int i = 0; i < unReadList.size(); i++) {
                        ReceptionListModel.DataBean.NoticeListBean noticeListBean = new ReceptionListModel.DataBean.NoticeListBean();
                        noticeListBean.setStaffName(unReadList.get(i).getStaffName());
                        noticeListBean.setDutyName(unReadList.get(i).getDutyName());
                        noticeListBean.setDepartmentName(unReadList.get(i).getDepartmentName());
                        noticeListBean.setImgPath(unReadList.get(i).getImgPath());
                        mData.add(noticeListBean);
                    }
                }
                // Needed because mData was changed directly and not through the adapter.
                listAdapter.notifyDataSetChanged();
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
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //监听事件
    private void setListener() {
    }

}
