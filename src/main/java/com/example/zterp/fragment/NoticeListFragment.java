package com.example.zterp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.zterp.R;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.MyDynamicActivity;
import com.example.zterp.activity.NoticeInformActivity;
import com.example.zterp.adapter.NoticeListAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NoticeListModel;
import com.example.zterp.model.NoticeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 通知列表
 */
public class NoticeListFragment extends BaseFragment {

    /**
     * Cached root view, kept across onCreateView calls so the list, adapter and listeners are
     * built only once per fragment instance.
     */
    private View inflate;
    private List<NoticeListModel> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;

    private ListView mListView;
    private NoticeListAdapter noticeListAdapter;
    private RefreshPostCount refreshReceive;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_notice_list, container, false);
            mListView = inflate.findViewById(R.id.noticeList_list_view);
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume and then broadcasts, so every receiver of this action refreshes,
        // including this fragment's own.
        setData(true);
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        noticeListAdapter = new NoticeListAdapter(getActivity(), mData, R.layout.item_notice_list_fragment);
        mListView.setAdapter(noticeListAdapter);
        IntentFilter intentFilter = new IntentFilter();
        // This is the same action setData sends after a resume load.
        intentFilter.addAction("com.zt.chat");
        refreshReceive = new RefreshPostCount();
        getActivity().registerReceiver(refreshReceive, intentFilter);
    }

    /**
     * isBroadcast is true only when called from onResume. The receiver passes false because this
     * fragment also receives its own broadcast, and sending again from there would start an
     * endless request-and-broadcast loop.
     */
    private void setData(final boolean isBroadcast) {
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getMessageNotice(), map, NoticeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object obj) {
                // The seven rows are rebuilt from scratch on each response, so repeated loads do
                // not stack duplicate rows.
                mData.clear();
                NoticeModel noticeModel = (NoticeModel) obj;
                NoticeModel.DataBean data = noticeModel.getData();
                //公告
                NoticeModel.DataBean.GonggaoInfoBean gonggaoInfo = data.getGonggaoInfo();
                NoticeListModel gonggaoRow = new NoticeListModel();
                gonggaoRow.setContent(gonggaoInfo.getContent());
                gonggaoRow.setTime(gonggaoInfo.getTime());
                gonggaoRow.setUnReadCount(gonggaoInfo.getUnReadCount());
                gonggaoRow.setResourceId(R.drawable.notice_notice);
                gonggaoRow.setTitles("公司公告");
                // The flag tells the click handler which screen to open. Keep the numbers 1 to 7
                // in step with the switch in setListener.
                gonggaoRow.setFlag(1);
                mData.add(gonggaoRow);

                //抽查通报
                NoticeModel.DataBean.ChouchaBean choucha = data.getChoucha();
                NoticeListModel chouchaRow = new NoticeListModel();
                chouchaRow.setContent(choucha.getContent());
                chouchaRow.setTime(choucha.getTime());
                chouchaRow.setUnReadCount(choucha.getUnReadCount());
                chouchaRow.setResourceId(R.drawable.random_check);
                chouchaRow.setTitles("抽查通报");
                chouchaRow.setFlag(2);
                mData.add(chouchaRow);

                //系统通知
                NoticeModel.DataBean.TongzhiBean tongzhi = data.getTongzhi();
                NoticeListModel tongzhiRow = new NoticeListModel();
                tongzhiRow.setContent(tongzhi.getContent());
                tongzhiRow.setTime(tongzhi.getTime());
                tongzhiRow.setUnReadCount(tongzhi.getUnReadCount());
                tongzhiRow.setResourceId(R.drawable.notice_inform);
                tongzhiRow.setTitles("系统通知");
                tongzhiRow.setFlag(3);
                mData.add(tongzhiRow);

                //回复我的
                NoticeModel.DataBean.HuifuBean huifu = data.getHuifu();
                NoticeListModel huifuRow = new NoticeListModel();
                huifuRow.setContent(huifu.getContent());
                huifuRow.setTime(huifu.getTime());
                huifuRow.setUnReadCount(huifu.getUnReadCount());
                huifuRow.setResourceId(R.drawable.notice_reply);
                huifuRow.setTitles("回复我的");
                huifuRow.setFlag(4);
                mData.add(huifuRow);

                //更新内容
                NoticeModel.DataBean.GengxinBean gengxin = data.getGengxin();
                NoticeListModel gengxinRow = new NoticeListModel();
                gengxinRow.setContent(gengxin.getContent());
                gengxinRow.setTime(gengxin.getTime());
                gengxinRow.setUnReadCount(gengxin.getUnReadCount());
                gengxinRow.setResourceId(R.drawable.notice_update);
                gengxinRow.setTitles("更新内容");
                gengxinRow.setFlag(5);
                mData.add(gengxinRow);


                //报名通知
                NoticeModel.DataBean.BaomingBean baoming = data.getBaoming();
                NoticeListModel baomingRow = new NoticeListModel();
                baomingRow.setContent(baoming.getContent());
                baomingRow.setTime(baoming.getTime());
                baomingRow.setUnReadCount(baoming.getUnReadCount());
                baomingRow.setResourceId(R.drawable.notification_report);
                baomingRow.setTitles("报名通知");
                baomingRow.setFlag(6);
                mData.add(baomingRow);

                //财务通知
                NoticeModel.DataBean.CaiwuBean caiwu = data.getCaiwu();
                NoticeListModel caiwuRow = new NoticeListModel();
                caiwuRow.setContent(caiwu.getContent());
                caiwuRow.setTime(caiwu.getTime());
                caiwuRow.setUnReadCount(caiwu.getUnReadCount());
                caiwuRow.setResourceId(R.drawable.notification_salary);
                caiwuRow.setTitles("财务通知");
                caiwuRow.setFlag(7);
                mData.add(caiwuRow);

                // Only five of the seven categories count toward the shared unread total;
                // registration and finance counts are left out. Example: 2 + 0 + 1 + 3 + 0 gives
                // 6.
                MyApplication.noticeUnCount = gonggaoInfo.getUnReadCount() + choucha.getUnReadCount() +
                        huifu.getUnReadCount() + tongzhi.getUnReadCount() + gengxin.getUnReadCount();

                noticeListAdapter.notifyDataSetChanged();
                if (isBroadcast) {
                    //刷新一下UI
                    Intent intent = new Intent();
                    intent.setAction("com.zt.chat");
                    getActivity().sendBroadcast(intent);
                }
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
                NoticeListModel item = noticeListAdapter.getItem(position);
                // A flag without a matching case does nothing on click.
                switch (item.getFlag()) {
                    case 1:
                        // 公司公告
                        MoreNoticeActivity.actionStart(getActivity(), "公告");
                        break;
                    case 2:
                        // 抽查通报
                        MoreNoticeActivity.actionStart(getActivity(), "抽查通报");
                        break;
                    case 3:
                        // 系统通知
                        NoticeInformActivity.actionStart(getActivity(), "系统通知");
                        break;
                    case 4:
                        // 回复我的
                        MyDynamicActivity.actionStart(getActivity(), "reply_mine");
                        break;
                    case 5:
                        // 更新内容
                        MoreNoticeActivity.actionStart(getActivity(), "更新");
                        break;
                    case 6:
                        // 报名通知
                        NoticeInformActivity.actionStart(getActivity(), "报名通知");
                        break;
                    case 7:
                        // 财务通知
                        NoticeInformActivity.actionStart(getActivity(), "财务通知");
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            // 视图会被复用，先将其从parent中移除
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceive != null) {
            getActivity().unregisterReceiver(refreshReceive);
        }
    }

    /**
     * 广播 刷新数量
     */
    public class RefreshPostCount extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // false keeps this refresh from broadcasting again, which would trigger this receiver
            // once more.
            setData(false);
        }
    }
}
