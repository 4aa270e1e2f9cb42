/*
 * Shows a ranking of people, filtered by work area, date range and list mode, with a pinned row
 * for the current user. The root view is built once and cached, and initView sets defaults before
 * setData sends the first POST. Every later change reuses the same fields and calls setData again:
 * an area or date pick, a pull to refresh, or a broadcast that switches the list mode. On reply,
 * the list adapter gets the rows and the header views get the user's own rank and score.
 */
package com.example.zterp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.InviteConditionActivity;
import com.example.zterp.adapter.PersonRankAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.JudgeDateSize;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.PersonRankModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PersonRankFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cached root view, so the layout is inflated and set up only on the first onCreateView; later
     * calls return this same instance.
     */
    private View    inflate;
    private TextView mAreaText;
    private TextView mTimeStartText;
    private TextView mTimeEndText;
    private ListView mListView;
    private SwipeRefreshView mSwipeRefresh;
    private LinearLayout     mMyLinear;
    TextView mRankText;
    CircleImageView mHeadImage;
    TextView mNameText;
    TextView mGroupText;
    TextView mGradeValueText;
    TextView mFloatValueText;
    TextView mEnterTime;
    /**
     * Request filters sent on every setData call; workCity stays null until an area is picked, so
     * the first request goes out without a chosen city.
     */
    private String workCity; //  : 工作地点
    private String score_kind;  //: 得分纬度：yeji：业绩；baodao：报到；
    private String begin_date;  //: 开始时间
    private String end_date;  //: 结束时间
    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp         xUtils;
    /**
     * Backing list handed to the adapter at construction; replies are passed through updateRes
     * rather than by replacing this field.
     */
    private List<PersonRankModel.DataBean.ListBean> mData          = new ArrayList<>();
    private PersonRankAdapter personRankAdapter;
    private List<String>           mSelectAreaData = new ArrayList<>();
    private Calendar               calendar;
    /**
     * Position of the last chosen area, passed back to the picker so it opens on the current
     * choice.
     */
    private int selectIndex = 0;
    private List<String> mSelectType = new ArrayList<>(); // 筛选类型
    /**
     * List mode: "all" picks the full ranking endpoint, and any other value picks the new-employee
     * endpoint; set from the broadcast.
     */
    private String       type        = "all";
    private PersonOrderBroadcast personOrderBroadcast;
    /**
     * Stays null until a reply carries the user's own entry; the scroll listener will not show the
     * pinned row while it is null.
     */
    private PersonRankModel.DataBean.MyInfoBean myInfo;    // 当前用户信息

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The lookups and setup calls in this block run only on first creation; a recreated view
        // skips them because the cached view and its listeners remain in place.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_person_rank, container, false);
            mAreaText = (TextView) inflate.findViewById(R.id.personRank_area_text);
            mAreaText.setOnClickListener(this);
            mTimeStartText = (TextView) inflate.findViewById(R.id.personRank_timeStart_text);
            mTimeStartText.setOnClickListener(this);
            mTimeEndText = (TextView) inflate.findViewById(R.id.personRank_timeEnd_text);
            mTimeEndText.setOnClickListener(this);
            mListView = (ListView) inflate.findViewById(R.id.personRank_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.personRank_swipe_refresh);
            mMyLinear = (LinearLayout) inflate.findViewById(R.id.personRank_my_linear);
            mRankText = (TextView) inflate.findViewById(R.id.personRank_rank_text);
            mHeadImage = (CircleImageView) inflate.findViewById(R.id.personRank_header_circle);
            mNameText = (TextView) inflate.findViewById(R.id.personRank_name_text);
            mGroupText = (TextView) inflate.findViewById(R.id.personRank_group_text);
            mGradeValueText = (TextView) inflate.findViewById(R.id.personRank_gradeValue_text);
            mFloatValueText = (TextView) inflate.findViewById(R.id.personRank_floatValue_text);
            mEnterTime = (TextView) inflate.findViewById(R.id.personRank_enterTime_text);
            // initView must run before setData because it creates the HTTP helper, the dialog and
            // the default dates that setData reads.
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        calendar = Calendar.getInstance();
        mSelectType.add("baodao");
        mSelectType.add("yeji");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(getActivity());
        // Forms the default range as the first day of the current month, by appending "-01" to the
        // month string, through today.
        begin_date = CommonUtils.newInstance().getTodayMonth() + "-01";
        mTimeStartText.setText(begin_date);
        end_date = CommonUtils.newInstance().getTodayDate();
        mTimeEndText.setText(end_date);
        // 默认展示报到
        score_kind = mSelectType.get(0);
        personRankAdapter = new PersonRankAdapter(getActivity(), mData, R.layout.item_person_rank_fragment);
        mListView.setAdapter(personRankAdapter);
        // Fills the area picker list once; it is left empty if the global dictionary or its city
        // list is not loaded yet, and the picker guard then ignores choices.
        getAreaData();
        IntentFilter filter     = new IntentFilter();//创建IntentFilter对象
        filter.addAction("com.zt.person.order.type"); // 个人排名页面选择类型
        personOrderBroadcast = new PersonOrderBroadcast();
        // Registered on the host activity, not the fragment, so it must be unregistered in
        // onDestroy to avoid leaking the receiver.
        getActivity().registerReceiver(personOrderBroadcast, filter);

    }
    /**
    * @desc 获取区域信息
    */
    private void getAreaData() {
        // Copies only the display names, in dictionary order, so a picker index maps straight to a
        // workCity string.
        if (MyApplication.dictionary != null) {
            List<DictionaryModel.DataBean.UserCityBean> userCity = MyApplication.dictionary.getUserCity();
            if (userCity != null) {
                for (int i = 0; i < userCity.size(); i++) {
                    mSelectAreaData.add(userCity.get(i).getDictName());
                }
            }
        }
    }

    /**
     * @desc 请求数据
     */
    private void setData() {
        // The dialog is shown on every request, including pull-to-refresh, and each of the three
        // callbacks below dismisses it.
        progressDialog.show();
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("workCity", workCity);
        mParams.put("score_kind", score_kind);
        mParams.put("begin_date", begin_date);
        mParams.put("end_date", end_date);
        String url = "";
        // The new-employee mode uses a different URL and adds newEmployee=1 to the same four
        // filters.
        if ("all".equals(type)) {
            url = HttpUrl.getInstance().getPersonRank();
        } else {
            url = HttpUrl.getInstance().getPersonNewRank();
            mParams.put("newEmployee","1");
        }
        xUtils.requestPostHttp(url, mParams, PersonRankModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object data) {
                // Dismissed before the activity check so the dialog does not stay up if the screen
                // was left.
                progressDialog.dismiss();
                // A reply that comes after the user has left the screen has nowhere to show.
                if (getActivity() == null) {
                    return;
                }
                PersonRankModel rankModel = (PersonRankModel) data;
                List<PersonRankModel.DataBean.ListBean> rankList = rankModel.getData().getList();
                // Stamps the current mode on each row so every row carries the mode it was fetched
                // under; this uses type as it is when the reply arrives.
                for (int i = 0; i < rankList.size(); i++) {
                    rankList.get(i).setType(type);
                }
                personRankAdapter.updateRes(rankList);
                // The pinned row is refreshed only when myInfo is present; otherwise it keeps the
                // previous request's values.
                myInfo = rankModel.getData().getMyInfo();
                if (myInfo != null) {
                    mRankText.setText(myInfo.getSort());
                    CommonUtils.newInstance().setHeaderPicture(myInfo.getImg_path(), mHeadImage);
                    mNameText.setText(myInfo.getName());
                    mGroupText.setText(myInfo.getDepartmentName());
                    mGradeValueText.setText(myInfo.getTotalScore()); // 得分
                    mFloatValueText.setText(myInfo.getChangeNum());  // 变化
                    // The change flag picks the color and arrow for the change value; any other
                    // flag falls to default and keeps the previous styling.
                    switch (myInfo.getChangeFlag()) {
                        case "up": // 上涨
                            mFloatValueText.setTextColor(getResources().getColor(R.color.green_rank_up));
                            mFloatValueText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.rank_up), null, null, null);
                            break;
                        case "down":
                            mFloatValueText.setTextColor(getResources().getColor(R.color.red_rank_down));
                            mFloatValueText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.rank_down), null, null, null);
                            break;
                        case "no":
                            mFloatValueText.setTextColor(getResources().getColor(R.color.black_text));
                            mFloatValueText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            break;
                        default:
                    }
                }

                // Clears the pull-to-refresh spinner that started this request; for requests from
                // filters or broadcasts it is not spinning, so nothing changes.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Failures and cancels only reset the loading UI; the list and pinned row keep
                // their previous data and no message is shown.
                progressDialog.dismiss();
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
                progressDialog.dismiss();
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setListener() {
        // 我的顶部条目点击
        mMyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the pinned user row opens the invite condition screen.
                InviteConditionActivity.actionStart(getActivity());
            }
        });
        // 下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the query with the current filters and mode unchanged.
                setData();
            }
        });
        // 监听ListView滑动
        mSwipeRefresh.OnListViewScroll(new SwipeRefreshView.OnListViewAlpha() {
            @Override
            public void getListViewAlpha(int i) {
                // Shows the pinned row for any value other than 0 and hides it at 0, but only
                // after the user's own info has loaded.
                if (myInfo != null) {
                    if (i != 0) {
                        mMyLinear.setVisibility(View.VISIBLE);
                    } else {
                        mMyLinear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root from its old parent so onCreateView can return it again without
        // the view already having a parent.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personRank_area_text:
                CommonUtils.newInstance().conditionSelect(getActivity(), mSelectAreaData, selectIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int index) {
                        // Ignores the choice when no areas were loaded, because get(index) would
                        // fail on an empty list.
                        if (mSelectAreaData.size() > 0) {
                            selectIndex = index;
                            workCity = mSelectAreaData.get(index);
                            mAreaText.setText(workCity);
                            setData();
                        }
                    }
                });
                break;
            case R.id.personRank_timeStart_text:
                CommonUtils.newInstance().dateSelect(getActivity(), calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                                                         @Override
                                                         public void timeListener(String content) {
                                                             // A new start date is kept only if the comparison
                                                             // with the current end date passes; otherwise a
                                                             // toast appears and the old start date and list
                                                             // stay.
                                                             if (!TextUtils.isEmpty(end_date)) { // 如果已经选择了结束时间
                                                                 // Both strings come in the format used by the date
                                                                 // fields, so the helper compares them in the same
                                                                 // form.
                                                                 if (JudgeDateSize.getTimeCompareSize(content, end_date)) { // 判断时间大小
                                                                     begin_date=  content;
                                                                     mTimeStartText.setText(begin_date);
                                                                     setData();
                                                                 } else {
                                                                     ToastUtil.showShort("开始时间不能大于结束时间");
                                                                 }
                                                             } else {
                                                                 begin_date=  content;
                                                                 mTimeStartText.setText(begin_date);
                                                                 setData();
                                                             }
                                                         }
                                                     }
                );
                break;
            case R.id.personRank_timeEnd_text:
                CommonUtils.newInstance().dateSelect(getActivity(), calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                                                         @Override
                                                         public void timeListener(String content) {
                                                             // Mirrors the start-date rule: the new end date is
                                                             // checked against the current start date before it
                                                             // is kept and the list is reloaded.
                                                             if (!TextUtils.isEmpty(begin_date)) { // 如果已经选择了开始时间
                                                                 if (JudgeDateSize.getTimeCompareSize(begin_date, content)) { // 判断时间大小
                                                                     end_date=  content;
                                                                     mTimeEndText.setText(end_date);
                                                                     setData();
                                                                 } else {
                                                                     ToastUtil.showShort("结束时间不能小于开始时间");
                                                                 }
                                                             } else {
                                                                 end_date=  content;
                                                                 mTimeEndText.setText(end_date);
                                                                 setData();
                                                             }
                                                         }
                                                     }
                );
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (personOrderBroadcast != null) {
            // Uses the same activity context the receiver was registered on in initView.
            getContext().unregisterReceiver(personOrderBroadcast);
        }
    }

    /**
     * Inner, non-static receiver, so it can write the fragment's type field and header text and
     * then reload.
     */
    public class PersonOrderBroadcast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra makes type null, which is not "all", so it switches to new-employee
            // mode.
            type = intent.getStringExtra("type");
            if ("all".equals(type)) {
                // Renames the pinned row's last column to match the mode: monthly change for the
                // full ranking, join date for new employees.
                mEnterTime.setText("月浮动");
            } else {
                mEnterTime.setText("入职时间");
            }
            setData();
        }
    }
}
