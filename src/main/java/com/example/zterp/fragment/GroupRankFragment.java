/*
 * Shows a ranking list of groups that can be filtered by city, ranking kind, whether supervisor
 * scores count, and a start/end date range. Every filter change, pull-to-refresh and the first
 * view creation call setData, which posts the current filter fields and replaces the adapter's
 * rows with the response. The fragment fields hold the filter state shared between the pickers in
 * onClick and the request in setData. Tapping a row opens DepartmentRankActivity with that
 * department and the same ranking kind and dates.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.DepartmentRankActivity;
import com.example.zterp.adapter.GroupRankAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.JudgeDateSize;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.GroupRankModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * Description: 团队排行下的 集团fragment
 */
public class GroupRankFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view inflated once and cached. onCreateView only runs setup while this is null, so
     * later view recreations reuse the same views and filter state.
     */
    private View inflate;
    private TextView mGradeAreaText;  //大区 选择
    private TextView mGroupText;  //集团 选择
    private TextView mTimeStartText;  //开始时间选择
    private TextView mTimeEndText;  //结束时间选择
    private ListView mListView;
    private SwipeRefreshView mSwipeRefresh;

    /**
     * Backing list given to the adapter at construction; setData refreshes it through updateRes.
     */
    private List<GroupRankModel.DataBean.ListBean> mData = new ArrayList<>();
    private GroupRankAdapter groupRankAdapter;
    private MyxUtilsHttp xUtils;

    private Calendar calendar;  //日期选择器的日历
    private String timeStart;  //开始时间
    private String timeEnd;  //结束时间

    /**
     * City names taken from the application dictionary. The picker index is kept in selectIndex
     * and the chosen name in workCity.
     */
    private List<String> mSelectAreaData = new ArrayList<>();
    private String workCity;  //城市
    private int selectIndex = 0;  //城市选择index
    private List<String> mSelectType = new ArrayList<>();  //排行分类
    private String selectValue;  //排行分类value

    /**
     * mGroupData and mGroupType are parallel lists. Index i pairs a displayed label with the value
     * sent as role_kind: 0 is "no" and 1 is "yes".
     */
    private List<String> mGroupData = new ArrayList<>();  //是否主管算成绩
    private List<String> mGroupType = new ArrayList<>();  //是否主管算成绩type
    private String groupValue;  //是否主管算成绩value
    private int groupIndex = 0;  //是否主管算成绩选择Index

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_group_rank, container, false);

            mGradeAreaText = (TextView) inflate.findViewById(R.id.groupRank_area_text);
            mGradeAreaText.setOnClickListener(this);
            mGroupText = (TextView) inflate.findViewById(R.id.groupRank_group_text);
            mGroupText.setOnClickListener(this);
            mTimeStartText = (TextView) inflate.findViewById(R.id.groupRank_timeStart_text);
            mTimeStartText.setOnClickListener(this);
            mTimeEndText = (TextView) inflate.findViewById(R.id.groupRank_timeEnd_text);
            mTimeEndText.setOnClickListener(this);
            mListView = (ListView) inflate.findViewById(R.id.groupRank_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.groupRank_swipe_refresh);


            // Order matters: setData needs xUtils, the default filter values and the adapter that
            // initView creates. Listeners are attached last, once everything they touch exists.
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // One Calendar instance is shared by the start and end date pickers in onClick.
        calendar = Calendar.getInstance();

        mSelectType.add("baodao");
        mSelectType.add("yeji");
        mGroupData.add("主管不算成绩");
        mGroupType.add("no");
        mGroupData.add("主管算成绩");
        mGroupType.add("yes");

        xUtils = MyxUtilsHttp.getInstance();

        // The first load covers the current month so far: the start is the month string plus "-01"
        // and the end is today, both yyyy-MM-dd.
        timeStart = CommonUtils.newInstance().getTodayMonth() + "-" + "01";  //格式为yyyy-MM-dd
        mTimeStartText.setText(timeStart);
        timeEnd = CommonUtils.newInstance().getTodayDate();  //格式为yyyy-MM-dd
        mTimeEndText.setText(timeEnd);

        // The ranking kind defaults to the first entry, "baodao". The supervisor option defaults
        // to index 1, which shows "主管算成绩" and sends "yes".
        selectValue = mSelectType.get(0);  //默认 baodao 报到率
        mGroupText.setText(mGroupData.get(1));
        groupValue = mGroupType.get(1);

        groupRankAdapter = new GroupRankAdapter(getActivity(), mData, R.layout.item_group_rank_fragment);
        mListView.setAdapter(groupRankAdapter);

        // Runs after the adapter is set. It fills only the city list for the area picker and does
        // not trigger a request.
        getAreaData();
    }

    private void getAreaData() {
        // If the dictionary or its city list is null, mSelectAreaData stays empty. The area picker
        // callback then ignores any choice because of its size check.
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
     * Builds the request from the current field values at call time. workCity stays null until a
     * city is picked in the area picker.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("workCity", workCity);
        map.put("score_kind", selectValue);  //绩效积分，baodao=报到，yeji=业绩
        map.put("role_kind", groupValue);  //主管级别，no= 不算主管成绩，yes = 算主管成绩
        map.put("begin_date", timeStart);
        map.put("end_date", timeEnd);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupRank(), map, GroupRankModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object data) {
                // Replaces the adapter contents with the returned list rather than appending, so
                // each filter change shows only the new result.
                List<GroupRankModel.DataBean.ListBean> list = ((GroupRankModel) data).getData().getList();
                groupRankAdapter.updateRes(list);

                // The spinner is stopped here and in getError, so a pull-to-refresh ends whether
                // or not the request succeeds.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the rows already shown are kept; only the refresh spinner is stopped.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

            }
        });
    }

    private void setListener() {
        // Pull-to-refresh repeats the same query with whatever filters are currently set.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back from the adapter by position. The next screen receives the
                // ranking kind and date range, but not workCity or groupValue.
                GroupRankModel.DataBean.ListBean item = groupRankAdapter.getItem(position);
                // Concatenating with "" turns the department id into the String that actionStart
                // takes.
                String departmentId = item.getDepartment_id() + "";  //部门ID
                String departmentName = item.getDepartment_name();  //部门名称

                /**
                 * 点击部门，进入 部门排行
                 * @param context
                 * @param departmentName 部门名称
                 * @param departmentId   部门ID
                 * @param scoreKind      绩效积分，baodao=报到，yeji=业绩
                 * @param timeStart      开始时间
                 * @param timeEnd        结束时间
                 */
                DepartmentRankActivity.actionStart(getActivity(), departmentName, departmentId, selectValue, timeStart, timeEnd);
            }
        });
    }

    /**
     * Detaches the cached root from its old parent. A View can have only one parent, so
     * onCreateView could not return the same inflate object again while it is still attached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The picker opens at the last chosen index. On a choice it stores the index and city,
            // shows the city, and reloads.
            case R.id.groupRank_area_text:  //大区 选择
                CommonUtils.newInstance().conditionSelect(getActivity(), mSelectAreaData, selectIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int opt1) {
                        // Guards against an empty city list, which would make get(opt1) fail.
                        if (mSelectAreaData.size() > 0) {
                            selectIndex = opt1;
                            workCity = mSelectAreaData.get(opt1);
                            mGradeAreaText.setText(workCity);
                            setData();
                        }
                    }
                });
                break;
            case R.id.groupRank_group_text:  //集团 选择
                // The same pattern for the supervisor option: the label and the role_kind value
                // are both read at opt1 from the parallel lists, so they stay paired.
                CommonUtils.newInstance().conditionSelect(getActivity(), mGroupData, groupIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int opt1) {
                        if (mGroupData.size() > 0) {
                            groupIndex = opt1;
                            groupValue = mGroupType.get(opt1);
                            mGroupText.setText(mGroupData.get(opt1));
                            setData();
                        }
                    }
                });
                break;
            case R.id.groupRank_timeEnd_text:  //结束时间 选择
                // The boolean array selects only year, month and day columns, matching the
                // "yyyy-MM-dd" format of timeStart and timeEnd.
                CommonUtils.newInstance().dateSelect(getActivity(), calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String result) {
                        // With a start date set, a new end is accepted only when
                        // JudgeDateSize.getTimeCompareSize(timeStart, result) returns true.
                        // Otherwise a toast is shown, and the old end and list stay unchanged.
                        if (!TextUtils.isEmpty(timeStart)) {
                            boolean endNotBeforeStart = JudgeDateSize.getTimeCompareSize(timeStart, result); //判断 输入 time2 时间 是否 大于 time1 时间的，true  ：  time1< time2
                            if (endNotBeforeStart) {
                                timeEnd = result;
                                mTimeEndText.setText(timeEnd);
                                setData();
                            } else {
                                ToastUtil.showShort("结束时间不能小于开始时间");
                            }
                        } else {
                            timeEnd = result;
                            mTimeEndText.setText(timeEnd);
                            setData();
                        }
                    }
                });
                break;
            case R.id.groupRank_timeStart_text:  //开始时间 选择
                CommonUtils.newInstance().dateSelect(getActivity(), calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String result) {
                        // Mirror of the end-date check: the candidate start is passed first and
                        // the current end second. With no end set, the start is accepted without
                        // comparison.
                        if (!TextUtils.isEmpty(timeEnd)) {
                            boolean endNotBeforeStart = JudgeDateSize.getTimeCompareSize(result, timeEnd); //判断 输入 time2 时间 是否 大于 time1 时间的，true  ：  time1< time2
                            if (endNotBeforeStart) {
                                timeStart = result;
                                mTimeStartText.setText(timeStart);
                                setData();
                            } else {
                                ToastUtil.showShort("开始时间不能大于结束时间");
                            }
                        } else {
                            timeStart = result;
                            mTimeStartText.setText(timeStart);
                            setData();
                        }
                    }
                });
                break;
        }
    }
}
