/*
 * Lets the user pick a reminder option from a server-supplied list and an hour of the day from
 * 00:00 to 23:00, then posts both back. onCreate binds the views, reads the intent extras and
 * fills the paired hour lists, and only then requests the current setting. That order matters
 * because the response handler indexes mTime by the stored hour. The response selects the matching
 * list entry and fills settingId, remindValue, timeIndex and simpleTimeValue. List clicks and the
 * hour picker overwrite those fields, and the title bar's right button sends them to the save
 * endpoint, closing the screen only when the code is "0".
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.RemindTimeAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.RemindTimeModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindTimeActivity extends BaseActivity {

    @BindView(R.id.remindTime_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.remindTime_list_view)
    ListView mListView;
    @BindView(R.id.remindTime_time_text)
    TextView mTimeText;

    private RemindTimeAdapter timeAdapter;
    /**
     * Rows shown in the list; reassigned to the adapter's data once the detail response arrives,
     * so click positions index the entries the adapter reports.
     */
    private List<RemindTimeModel.DataBean.WarnListBean> mData = new ArrayList<>();
    /**
     * mTime and mTimeValue are parallel lists: position i holds the label "i:00" in mTime and the
     * string of i in mTimeValue.
     */
    private List<String> mTime = new ArrayList<>();
    private List<String> mTimeValue = new ArrayList<>();

    private MyxUtilsHttp xUtils;
    private String warnId;
    private String warnType;
    /**
     * Value of the selected list entry, sent as warnDay; stays null until the detail response or a
     * row click sets it.
     */
    private String remindValue;
    private String timeValue;
    private String simpleTimeValue;
    /**
     * Starts at 8 to match simpleTimeValue "8", so the picker opens on 08:00 and save sends "8"
     * when neither the server nor the user supplies an hour.
     */
    private int timeIndex = 8;
    /**
     * Identifier returned by the detail request and echoed back unchanged on save.
     */
    private String settingId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_time);
        ButterKnife.bind(this);

        // Default hour value paired with timeIndex 8.
        simpleTimeValue = "8";

        initView();
        setData();
        setListener();
    }

    private void initView(){
        String name = getIntent().getStringExtra("name");
        warnId = getIntent().getStringExtra("warnId");
        warnType = getIntent().getStringExtra("warnType");

        mTopTitle.setTitleValue(name);
        mTopTitle.setRightLinearOneValue("确定");
        xUtils = MyxUtilsHttp.getInstance();

        timeAdapter = new RemindTimeAdapter(this, mData, R.layout.item_remind_time_layout);
        mListView.setAdapter(timeAdapter);

        // Filled here, before setData runs, so the detail response can look up labels in mTime.
        getTimeData();

    }

    private void setData(){

        Map<String, Object> map = new HashMap();
        map.put("warnId", warnId);

        // The result is delivered to getDataList as a RemindTimeModel; errors and cancellation are
        // ignored, leaving the defaults in place.
        xUtils.requestPostHttp(HttpUrl.getInstance().getRemindDetail(), map, RemindTimeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object list) {
                RemindTimeModel remindTimeModel = (RemindTimeModel) list;

                String remindDay = remindTimeModel.getData().getWarnDay();
                String warnTime = remindTimeModel.getData().getWarnTime(); //24小时区间
                if(!TextUtils.isEmpty(warnTime)){
                    // warnTime is used directly as a position: "13" gives mTime.get(13), which is
                    // "13:00". An empty value leaves the text as it is.
                    mTimeText.setText(mTime.get(Integer.parseInt(warnTime)));                    //显示24小时区间
                }
                settingId = remindTimeModel.getData().getSettingId();
                remindValue = remindDay;                                                         //选择的提醒时间

                List<RemindTimeModel.DataBean.WarnListBean> warnList = remindTimeModel.getData().getWarnList();
                // Marks every entry whose value equals remindDay by string comparison, so
                // duplicates would all show as selected until the first row click.
                for (int i = 0; i < warnList.size(); i++) {
                    if(warnList.get(i).getValue().equals(remindDay)){
                        warnList.get(i).setSelect(true);
                    }
                }
                timeAdapter.updateRes(warnList);
                // Kept in sync with the adapter so the item click handler and notifyDataSetChanged
                // act on the same entries.
                mData = timeAdapter.getAllData();

                // Finds the first position whose value equals warnTime; with no match, timeIndex
                // and simpleTimeValue keep 8.
                for (int i = 0; i < mTimeValue.size(); i++) {
                    if(mTimeValue.get(i).equals(warnTime)) {
                        timeIndex = i;
                        simpleTimeValue = mTimeValue.get(i);
                        break;
                    }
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

    private void setListener(){

        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Saves the current selection; simpleTimeValue is sent as warnTime, which is the numeric
        // string and not the "HH:00" label.
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, Object> map = new HashMap();
                map.put("settingId", settingId);
                map.put("warnId", warnId);
                map.put("warnDay", remindValue);
                map.put("warnTime", simpleTimeValue);
                map.put("warnType", warnType);

                xUtils.normalPostHttpNo(HttpUrl.getInstance().getRemindSave(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        // The result is passed to disposeJson for every code, but the screen
                        // closes only on "0", so the user can retry after a failure.
                        CommonUtils.newInstance().disposeJson(result);

                        if("0".equals(code)){
                            finish();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });

            }
        });

        // Enforces a single selection: the clicked row becomes the only selected entry, and its
        // value becomes remindValue.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                remindValue = mData.get(i).getValue();

                for (int j = 0; j < mData.size(); j++) {
                    if(j == i){
                        mData.get(j).setSelect(true);
                    }else{
                        mData.get(j).setSelect(false);
                    }
                }

                timeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Uses startActivityForResult with request code 2039, which is why the caller must be an
     * Activity and not a plain Context.
     */
    public static void actionStart(Activity context, String title, String warnType, String warnId){
        Intent intent = new Intent(context, RemindTimeActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("warnType", warnType);
        intent.putExtra("warnId", warnId);
        context.startActivityForResult(intent, 2039);
    }

    @OnClick(R.id.remindTime_time_linear)
    public void onViewClicked() {
        // Opens the picker on timeIndex; the callback updates the index, the value sent on save
        // and the displayed label together.
        CommonUtils.newInstance().conditionSelect(this, mTime, timeIndex, new CommonUtils.OnConditionInterface() {
            @Override
            public void contentListener(int index) {
                // The guard skips the update while mTime is empty; mTime is filled in initView
                // before any click can arrive.
                if(mTime.size() > 0){
                    timeIndex = index;
                    simpleTimeValue = mTimeValue.get(index);
                    timeValue = mTime.get(index);
                    mTimeText.setText(timeValue);
                }
            }
        });
    }

    /**
     * 获取24时间数据
     */
    private void getTimeData(){
        // The lists are appended in lockstep, so both have 24 entries; the picker, the detail
        // handler and save all depend on this alignment.
        mTime.add("00:00");
        mTimeValue.add("0");

        mTime.add("01:00");
        mTimeValue.add("1");

        mTime.add("02:00");
        mTimeValue.add("2");

        mTime.add("03:00");
        mTimeValue.add("3");

        mTime.add("04:00");
        mTimeValue.add("4");

        mTime.add("05:00");
        mTimeValue.add("5");

        mTime.add("06:00");
        mTimeValue.add("6");

        mTime.add("07:00");
        mTimeValue.add("7");

        mTime.add("08:00");
        mTimeValue.add("8");

        mTime.add("09:00");
        mTimeValue.add("9");

        mTime.add("10:00");
        mTimeValue.add("10");

        mTime.add("11:00");
        mTimeValue.add("11");

        mTime.add("12:00");
        mTimeValue.add("12");

        mTime.add("13:00");
        mTimeValue.add("13");

        mTime.add("14:00");
        mTimeValue.add("14");

        mTime.add("15:00");
        mTimeValue.add("15");

        mTime.add("16:00");
        mTimeValue.add("16");

        mTime.add("17:00");
        mTimeValue.add("17");

        mTime.add("18:00");
        mTimeValue.add("18");

        mTime.add("19:00");
        mTimeValue.add("19");

        mTime.add("20:00");
        mTimeValue.add("20");

        mTime.add("21:00");
        mTimeValue.add("21");

        mTime.add("22:00");
        mTimeValue.add("22");

        mTime.add("23:00");
        mTimeValue.add("23");
    }

}
