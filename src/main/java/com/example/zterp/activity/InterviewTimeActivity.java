/*
 * Edits an interview time setting: a type that is either every-day or fixed-time, plus for
 * fixed-time a list of dates. The caller's list and type decide whether the list and the add row
 * are shown, and a bottom dialog switches the type. Adding opens a date picker and appends a row.
 * Editing a row opens a date-and-time picker and replaces that row's time unless some row already
 * has the same text. Confirm returns mData and the type text, but refuses an empty list outside
 * the every-day type.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.InterviewTimeAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.InterviewTimeModel;
import com.example.zterp.view.TopTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 面试时间
 */
public class InterviewTimeActivity extends BaseActivity {

    @BindView(R.id.interviewTime_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.interviewTime_type_text)
    TextView mTypeText;
    @BindView(R.id.interviewTime_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.interviewTime_time_linear)
    LinearLayout mTimeLinear;
    /**
     * Replaced in initView by the caller's list, then given to the adapter.
     */
    private List<InterviewTimeModel> mData = new ArrayList<>();
    private InterviewTimeAdapter timeAdapter;
    /**
     * Passed to every date picker call.
     */
    private Calendar calendarStart = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_time);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("面试时间");
        mTopTitle.setRightLinearOneValue("确定");
        mData = (List<InterviewTimeModel>) getIntent().getSerializableExtra("timeList");
        String timeType = getIntent().getStringExtra("timeType");
        // A type matching neither case leaves the list and add row as the layout sets them.
        switch (timeType) {
            case "每天面试":
                mListView.setVisibility(View.GONE);
                mTimeLinear.setVisibility(View.GONE);
                break;
            case "固定时间面试":
                mListView.setVisibility(View.VISIBLE);
                mTimeLinear.setVisibility(View.VISIBLE);
                break;
        }
        // The shown type text is the value read back on confirm and in the type dialog.
        mTypeText.setText(timeType);
        timeAdapter = new InterviewTimeAdapter(this, mData, R.layout.item_interview_time);
        mListView.setAdapter(timeAdapter);
    }

    private void setData(){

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
                // Confirm is refused while mData is empty, unless the every-day type is selected.
                if (mData.size() != 0 || mTypeText.getText().toString().equals("每天面试")) {
                    Intent intent = new Intent();
                    // The list is returned even for the every-day type, in which case the hidden
                    // rows still go back.
                    intent.putExtra("timeList", (Serializable) mData);
                    intent.putExtra("timeType", mTypeText.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showShort("请添加面试时间");
                }
            }
        });
        timeAdapter.setViewClickListener(new InterviewTimeAdapter.OnViewClickListener() {
            @Override
            public void editClickListener(final int position) {
                CommonUtils.newInstance().dateSelect(InterviewTimeActivity.this, calendarStart, new boolean[]{true, true,
                        true, true, true, false}, "yyy-MM-dd HH:mm", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // The check covers every row, including the one being edited. With rows
                        // "A" and "B", editing the first row to either "A" or "B" is refused.
                        List<InterviewTimeModel> allData = timeAdapter.getAllData();
                        boolean isCanAdd = true;
                        for (int i = 0; i < allData.size(); i++) {
                            if (time.equals(allData.get(i).getTime())) {
                                isCanAdd = false;
                                break;
                            }
                        }
                        if (isCanAdd) {
                            timeAdapter.getData(position).setTime(time);
                            timeAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort("添加的面试时间不能相同");
                        }
                    }
                });
            }

            @Override
            public void deleteClickListener(final int position) {
                // Removal goes through the adapter, which owns the row list.
                timeAdapter.deleteData(position);
            }
        });
    }

    /**
     * Starts the editor for a result with request code 2089; the caller's result handler must
     * match that code.
     */
    public static void actionStart(Activity activity, List<InterviewTimeModel> mDatas, String timeType) {
        Intent intent = new Intent(activity, InterviewTimeActivity.class);
        intent.putExtra("timeList", (Serializable) mDatas);
        intent.putExtra("timeType", timeType);
        activity.startActivityForResult(intent, 2089);
    }

    /**
     * One handler serves the type text and the add-time row, chosen by view id.
     */
    @OnClick({R.id.interviewTime_type_text, R.id.interviewTime_time_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.interviewTime_time_linear:
                // The picked date is appended as a new row as it is.
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true,
                        true, true, false, false, false}, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        InterviewTimeModel model = new InterviewTimeModel();
                        model.setTime(time);
                        timeAdapter.addModel(model);
                    }
                });
                break;
            case R.id.interviewTime_type_text:
                MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_interview_type, 0, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        final LinearLayout everydayLinear = view.findViewById(R.id.interviewType_everyday_linear);
                        final LinearLayout fixedLinear = view.findViewById(R.id.interviewType_fixed_linear);

                        // Preselects the option for the current type; any text other than the
                        // every-day type selects fixed.
                        if (mTypeText.getText().toString().equals("每天面试")){
                            everydayLinear.setSelected(true);
                        }else {
                            fixedLinear.setSelected(true);
                        }

                        everydayLinear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the option that is already selected does nothing and
                                // leaves the dialog open.
                                if (!everydayLinear.isSelected()) {
                                    everydayLinear.setSelected(true);
                                    fixedLinear.setSelected(false);
                                    mTypeText.setText("每天面试");
                                    // Hiding the list keeps its rows, so they still return on
                                    // confirm.
                                    mListView.setVisibility(View.GONE);
                                    mTimeLinear.setVisibility(View.GONE);
                                    dialog.dismiss();
                                }
                            }
                        });
                        fixedLinear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!fixedLinear.isSelected()) {
                                    everydayLinear.setSelected(false);
                                    fixedLinear.setSelected(true);
                                    mTypeText.setText("固定时间面试");
                                    mListView.setVisibility(View.VISIBLE);
                                    mTimeLinear.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }
}
