/*
 * Lets the user pick a reporting period, either as one of eight preset labels or as a custom start
 * and end date pair, and hands the choice back to the caller as an activity result. actionStart
 * opens the screen with the previous choice, and initView restores it by selecting the matching
 * preset or filling the custom date texts. radioContent and the two custom date texts are the
 * shared state. Choosing a preset blanks the custom texts, picking a custom date deselects every
 * preset, and the reset button clears both. On confirm, isSure copies the texts into customStart
 * and customEnd and validates them, and the three values are returned under the same extra keys
 * that came in.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.JudgeDateSize;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.view.TopTitleView;

import java.util.Calendar;

public class DataTimeActivity extends BaseActivity {

    @BindView(R.id.dataTime_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.dataTime_lastDay_radio)
    TextView mLastDayRadio;
    @BindView(R.id.dataTime_currentDay_radio)
    TextView mCurrentDayRadio;
    @BindView(R.id.dataTime_lastWeek_radio)
    TextView mLastWeekRadio;
    @BindView(R.id.dataTime_currentWeek_radio)
    TextView mCurrentWeekRadio;
    @BindView(R.id.dataTime_lastMonth_radio)
    TextView mLastMonthRadio;
    @BindView(R.id.dataTime_currentMonth_radio)
    TextView mCurrentMonthRadio;
    @BindView(R.id.dataTime_lastYear_radio)
    TextView mLastYearRadio;
    @BindView(R.id.dataTime_currentYear_radio)
    TextView mCurrentYearRadio;
    @BindView(R.id.dataTime_customStart_text)
    TextView mCustomStartText;
    @BindView(R.id.dataTime_customEnd_text)
    TextView mCustomEndText;
    /**
     * Confirm button; its click returns a result only when isSure passes.
     */
    @BindView(R.id.dataTime_sure_text)
    TextView mSureText;
    /*起始时间*/
    private Calendar calendarStart = Calendar.getInstance();
    /*结束时间*/
    private Calendar calendarEnd = Calendar.getInstance();
    /*自定义时间*/
    private String customStart;
    /*自定义时间*/
    private String customEnd;
    /*单选文本内容 本月/上个月等*/
    private String radioContent = "";

    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView writes
     * to the bound TextViews and they would still be null otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_time);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    /**
     * Restores the previous choice in a fixed order: a complete custom pair wins, then a preset
     * label, then the current-month default, which applies only when all three extras are empty or
     * absent. getStringExtra returns null for a missing extra, and TextUtils.isEmpty treats that
     * as empty. If only one custom date and no label arrive, no branch matches, so the screen
     * opens with nothing selected and no date shown.
     */
    private void initView() {
        mTopTitle.setTitleValue("选择时间段");
        mTopTitle.setRightTextOneValue("重置");
        customStart = getIntent().getStringExtra("customStart");
        customEnd = getIntent().getStringExtra("customEnd");
        radioContent = getIntent().getStringExtra("radioContent");

        // Both dates must be present to be shown. radioContent keeps whatever the extra held, so a
        // label passed alongside the dates comes back unchanged unless the user picks again.
        if (!TextUtils.isEmpty(customStart) && !TextUtils.isEmpty(customEnd)) {
            mCustomStartText.setText(customStart);
            mCustomEndText.setText(customEnd);
        } else if (!TextUtils.isEmpty(radioContent)) {
            // Reached only with a non-empty label. A label outside these eight selects no preset
            // but stays in radioContent, and isSure still accepts it.
            switch (radioContent) {
                case "昨日":
                    mLastDayRadio.setSelected(true);
                    break;
                case "本日":
                    mCurrentDayRadio.setSelected(true);
                    break;
                case "上周":
                    mLastWeekRadio.setSelected(true);
                    break;
                case "本周":
                    mCurrentWeekRadio.setSelected(true);
                    break;
                case "上月":
                    mLastMonthRadio.setSelected(true);
                    break;
                case "本月":
                    mCurrentMonthRadio.setSelected(true);
                    break;
                case "上年":
                    mLastYearRadio.setSelected(true);
                    break;
                case "本年":
                    mCurrentYearRadio.setSelected(true);
                    break;
            }
        } else if (TextUtils.isEmpty(radioContent) && TextUtils.isEmpty(customStart) && TextUtils.isEmpty(customEnd)) {
            // Highlights the current-month preset and records its label.
            mCurrentMonthRadio.setSelected(true);
            // Storing the label matters because isSure needs either a non-empty radioContent or
            // both custom dates; without it, an untouched screen could not be confirmed.
            radioContent = "本月";
        }
    }

    private void setData() {

    }

    /**
     * Back calls finish without setResult, so the caller receives RESULT_CANCELED with no data.
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing "重置" makes restoreRadio also blank both custom texts, so nothing is
                // selected and confirming fails until the user picks again.
                restoreRadio("重置");
            }
        });
    }

    /**
     * Opens the picker for a result with request code 3001. On RESULT_OK the returned intent holds
     * customStart, customEnd and radioContent, the same keys passed in here. Null arguments are
     * handled by the empty checks in initView.
     */
    public static void actionStart(Activity activity, String customStart,
                                   String customEnd, String radioContent) {
        Intent intent = new Intent(activity, DataTimeActivity.class);
        intent.putExtra("customStart", customStart);
        intent.putExtra("customEnd", customEnd);
        intent.putExtra("radioContent", radioContent);
        activity.startActivityForResult(intent, 3001);
    }

    /**
     * Every preset case follows one pattern: select only its own TextView, store its label in
     * radioContent and blank both custom texts. For example, tapping the last-week preset leaves
     * radioContent "上周", and confirming then returns customStart "" and customEnd "". A new preset
     * needs these steps plus a case in initView and a line in restoreRadio.
     */
    @OnClick({R.id.dataTime_lastDay_radio, R.id.dataTime_currentDay_radio
            , R.id.dataTime_lastWeek_radio, R.id.dataTime_currentWeek_radio
            , R.id.dataTime_lastMonth_radio, R.id.dataTime_currentMonth_radio
            , R.id.dataTime_lastYear_radio, R.id.dataTime_currentYear_radio
            , R.id.dataTime_customStart_text, R.id.dataTime_customEnd_text
            , R.id.dataTime_sure_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*选中昨日*/
            case R.id.dataTime_lastDay_radio:
                mLastDayRadio.setSelected(true);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "昨日";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*选中本日*/
            case R.id.dataTime_currentDay_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(true);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "本日";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*上周*/
            case R.id.dataTime_lastWeek_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(true);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "上周";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*本周*/
            case R.id.dataTime_currentWeek_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(true);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "本周";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*上月*/
            case R.id.dataTime_lastMonth_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(true);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "上月";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*本月*/
            case R.id.dataTime_currentMonth_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(true);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(false);
                radioContent = "本月";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*上年*/
            case R.id.dataTime_lastYear_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(true);
                mCurrentYearRadio.setSelected(false);
                radioContent = "上年";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*本年*/
            case R.id.dataTime_currentYear_radio:
                mLastDayRadio.setSelected(false);
                mCurrentDayRadio.setSelected(false);
                mLastWeekRadio.setSelected(false);
                mCurrentWeekRadio.setSelected(false);
                mLastMonthRadio.setSelected(false);
                mCurrentMonthRadio.setSelected(false);
                mLastYearRadio.setSelected(false);
                mCurrentYearRadio.setSelected(true);
                radioContent = "本年";
                mCustomStartText.setText("");
                mCustomEndText.setText("");
                break;
            /*自定义开始时间*/
            case R.id.dataTime_customStart_text:
                // The picker opens at calendarStart. Its callback writes the chosen date into the
                // start text and calls restoreRadio with an empty string, which deselects all
                // presets and empties radioContent but keeps both custom texts, so the period
                // becomes custom.
                CommonUtils.newInstance().dateSelect(DataTimeActivity.this,
                        calendarStart
                        , new boolean[]{true, true, true, false, false, false}
                        , "yyy-MM-dd"
                        , new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String value) {
                        mCustomStartText.setText(value);
                        restoreRadio("");
                    }
                });
                break;
            /*自定义结束时间*/
            case R.id.dataTime_customEnd_text:
                // Same flow for the end date. Picking only one of the two dates leaves
                // radioContent empty, so confirming fails until the other is chosen too.
                CommonUtils.newInstance().dateSelect(DataTimeActivity.this,
                        calendarEnd
                        , new boolean[]{true, true, true, false, false, false}
                        , "yyy-MM-dd"
                        , new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String value) {
                        mCustomEndText.setText(value);
                        restoreRadio("");
                    }
                });
                break;
            /*确定按钮*/
            case R.id.dataTime_sure_text:
                // isSure refreshes customStart and customEnd from the texts, so the extras below
                // carry what is on screen, not the values from the starting intent.
                if (isSure()) {
                    Intent intent = new Intent();
                    intent.putExtra("customStart", customStart);
                    intent.putExtra("customEnd", customEnd);
                    intent.putExtra("radioContent", radioContent);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 判断是否符合条件
     *
     * @return boolean
     */
    private boolean isSure() {
        // Copying the texts into the fields is a side effect the confirm handler relies on. With
        // no preset label both dates are required; otherwise a toast is shown and false returned.
        customStart = mCustomStartText.getText().toString();
        customEnd = mCustomEndText.getText().toString();

        if (TextUtils.isEmpty(radioContent)) {
            if (TextUtils.isEmpty(customStart) || TextUtils.isEmpty(customEnd)) {
                ToastUtil.showShort("请选择筛选时间范围");
                return false;
            }
        }

        // Runs even when a label is set. Whenever both dates are present,
        // getTimeCompareSize(start, end) must return true, or the order message is shown and false
        // returned.
        if (!TextUtils.isEmpty(customStart) && !TextUtils.isEmpty(customEnd)) {
            if (!JudgeDateSize.getTimeCompareSize(customStart, customEnd)) {
                ToastUtil.showShort("开始时间请小于结束时间");
                return false;
            }
        }

        return true;
    }

    /**
     * 重置单选框
     */
    private void restoreRadio(String content) {
        // Always deselects all eight presets and empties radioContent. Only the "重置" argument also
        // blanks the custom texts, which lets the date-picker callbacks keep the date just chosen.
        mLastDayRadio.setSelected(false);
        mCurrentDayRadio.setSelected(false);
        mLastWeekRadio.setSelected(false);
        mCurrentWeekRadio.setSelected(false);
        mLastMonthRadio.setSelected(false);
        mCurrentMonthRadio.setSelected(false);
        mLastYearRadio.setSelected(false);
        mCurrentYearRadio.setSelected(false);
        radioContent = "";

        if ("重置".equals(content)) {
            mCustomStartText.setText("");
            mCustomEndText.setText("");
        }
    }

}
