/*
 * Edits a customer's wage-advance settings: daily and monthly advance limits, how many advances
 * are allowed per week and per month, and a day of the month for the import time. actionStart
 * passes the current values as string extras, and initView shows them, dividing the money limits
 * by 100 for display. The save action in the title bar validates the fields through isSave,
 * multiplies the limits back by 100 and posts them with today's date. The screen closes only when
 * the server answers with code "0". The day field can be changed through a day picker.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.view.TopTitleView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 企业设置
 */
public class CompanySettingActivity extends BaseActivity {
    @BindView(R.id.companySetting_dayMoney_edit)
    EditText mDayMoneyEdit;
    @BindView(R.id.companySetting_monthMoney_edit)
    EditText mMonthMoneyEdit;
    @BindView(R.id.companySetting_weekTime_edit)
    EditText mWeekTimeEdit;
    @BindView(R.id.companySetting_monthTime_edit)
    EditText mMonthTimeEdit;
    @BindView(R.id.companySetting_time_text)
    TextView mTimeText;
    @BindView(R.id.companySetting_select_text)
    TextView mSelectText;
    @BindView(R.id.companySetting_top_title)
    TopTitleView mTopTitle;

    private MyxUtilsHttp xUtils;
    private String customerId;//客户ID
    private String dayMoneyValue;//日预支工资额度
    private String monthMoneyValue;//月预支工资额度
    private String weekTimeValue;//一周预支多少次
    private String monthTimeValue;//一月预支多少次
    private String importDay;//原表提供时间
    private String dateValue;//选择day的时间
    private String todayDate;
    /**
     * Calendar handed to the day picker, created at the current time when the activity is
     * constructed.
     */
    private Calendar calendarStart = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_setting);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("企业设置");
        mTopTitle.setRightLinearOneValue("保存");

        // All six extras are read under the same keys that actionStart writes, and all arrive as
        // strings.
        customerId = getIntent().getStringExtra("customerId");
        String dayMoney = getIntent().getStringExtra("dayQuota");
        String monthMoney = getIntent().getStringExtra("monthQuota");
        String weekTime = getIntent().getStringExtra("weekAdvanceNum");
        String monthTime = getIntent().getStringExtra("monthAdvanceNum");
        importDay = getIntent().getStringExtra("importDay");
        // Limits arrive in hundredths and are shown as whole units: "5000" shows as 50, and
        // integer division drops any remainder, so "5050" also shows as 50.
        mDayMoneyEdit.setText(""+Integer.valueOf(dayMoney)/100);
        mMonthMoneyEdit.setText(""+Integer.valueOf(monthMoney)/100);
        mWeekTimeEdit.setText(weekTime);
        mMonthTimeEdit.setText(monthTime);
        mTimeText.setText(importDay);

        // Read once when the screen opens and sent as update_date with every save made from this
        // screen.
        todayDate = CommonUtils.newInstance().getTodayDate();
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave also copies the current field texts into the value fields that the map
                // below reads, so it must run before the map is built.
                if(isSave()){
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerId",customerId);
                    // Converts back to hundredths as a Double: an entry of 50 is sent as 5000.0,
                    // and 12.5 is sent as 1250.0.
                    map.put("dayQuota",Double.valueOf(dayMoneyValue)*100);
                    map.put("monthQuota",Double.valueOf(monthMoneyValue)*100);
                    // Pads a one-character day so the request carries two digits: "5" is sent as
                    // "05", and "15" is sent unchanged.
                    if(dateValue.length()==1){
                        dateValue = "0"+dateValue;
                    }
                    map.put("weekAdvanceNum",weekTimeValue);
                    map.put("monthAdvanceNum",monthTimeValue);
                    map.put("importDay",dateValue);
                    map.put("update_date",todayDate);
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getCompanySetting(), map, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String msg) {
                            CommonUtils.newInstance().disposeJson(msg);
                            // On any other code the screen stays open with the user's edits
                            // intact.
                            if("0".equals(code)){
                                finish();
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.companySetting_select_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.companySetting_select_text:
                // Hides the soft keyboard, then opens a picker formatted as "dd". The chosen value
                // replaces the day text, which isSave later reads as dateValue.
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{false, false, true, false, false, false}, "dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        mTimeText.setText(time);
                    }
                });
                break;
        }
    }

    /**
     * Rules: both quotas must be filled in, the day quota may not exceed the month quota, and a day
     * must be present. The week and month counts are not checked.
     */
    private boolean isSave(){
        dayMoneyValue = mDayMoneyEdit.getText().toString();
        monthMoneyValue = mMonthMoneyEdit.getText().toString();
        weekTimeValue = mWeekTimeEdit.getText().toString();
        monthTimeValue = mMonthTimeEdit.getText().toString();
        dateValue = mTimeText.getText().toString();
        if(TextUtils.isEmpty(dayMoneyValue)||TextUtils.isEmpty(monthMoneyValue)){
            ToastUtil.showShort("预支工资限额没有值");
            return false;
        }
        // Compares the values as numbers, not text: a day limit of 80 against a month limit of 500
        // passes, although "80" sorts after "500" as text. The empty checks repeat the guard
        // above, so only the comparison can fail here.
        if(!TextUtils.isEmpty(dayMoneyValue)&&!TextUtils.isEmpty(monthMoneyValue)&&Double.valueOf(dayMoneyValue)>Double.valueOf(monthMoneyValue)){
            ToastUtil.showShort("日预支工资限额不能大于月预支工资限额");
            return false;
        }
        // The day text starts as the importDay extra, so this fails only when that extra was empty
        // and no day has been picked.
        if(TextUtils.isEmpty(dateValue)){
            ToastUtil.showShort("原表提供时间没有值");
            return false;
        }
        return true;
    }

    /**
     * All values are passed as strings. The two money limits must be whole numbers in hundredths,
     * because initView parses them with Integer.valueOf.
     */
    public static void actionStart(Context context,String customerId,String dayMoney,String monthMoney,
                                   String weekTime,String monthTime,String importDay) {
        Intent intent = new Intent(context, CompanySettingActivity.class);
        intent.putExtra("customerId",customerId);
        intent.putExtra("dayQuota",dayMoney);
        intent.putExtra("monthQuota",monthMoney);
        intent.putExtra("weekAdvanceNum",weekTime);
        intent.putExtra("monthAdvanceNum",monthTime);
        intent.putExtra("importDay",importDay);
        context.startActivity(intent);
    }

    private void setData() {

    }
}
