/*
 * Lets the user pick one new hiring state for the selected people and hands it back to the calling
 * screen. onCreate builds the list, fills it with the options allowed for the "type" extra, then
 * wires the listeners. Tapping a row stores its state code and, for the entry and leave options,
 * opens a date picker that writes selectTime. The confirm button finds the selected row, requires
 * a date where one is needed, asks for confirmation in a dialog, and only then returns "state" and
 * "selectTime" with RESULT_OK.
 */
package com.example.zterp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.activity.BaseActivity;
import com.example.zterp.adapter.ChangeStateAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.ChangeStateModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 修改状态
 */

public class ChangeStateActivity extends BaseActivity {

    @BindView(R.id.changeState_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.changeState_list_view)
    ListView mListView;

    /**
     * The adapter wraps mData itself, so rows added to mData later appear after
     * notifyDataSetChanged.
     */
    private ChangeStateAdapter changeStateAdapter;
    private List<ChangeStateModel> mData = new ArrayList<>();
    private String type;
    /**
     * State code of the most recently tapped row; it is written by the row listener and decides
     * whether a date is asked for.
     */
    private String state;
    /**
     * Date chosen in the picker. The picker callback writes it, a non-date row resets it to "",
     * and the confirm button reads and returns it.
     */
    private String selectTime;
    /**
     * Passed to the date picker each time it opens.
     */
    Calendar calendar = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_state);
        ButterKnife.bind(this);

        // The order matters: initView creates the adapter, which setData notifies and setListener
        // attaches listeners to.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("修改状态");
        mTopTitle.setRightLinearOneValue("确定");
        // Read before setData, whose switch chooses the offered options from it.
        type = getIntent().getStringExtra("type");

        changeStateAdapter = new ChangeStateAdapter(ChangeStateActivity.this, mData, R.layout.item_change_state);
        mListView.setAdapter(changeStateAdapter);
    }

    /**
     * Each option pairs a label, a state code that is returned to the caller, and a hint line;
     * rows show in the order they are added.
     */
    private void setData() {
        ChangeStateModel mianShiHeGe = new ChangeStateModel();
        mianShiHeGe.setName("面试合格");
        mianShiHeGe.setState("mianshi");
        mianShiHeGe.setContent("面试合格人员将进入待体检");

        ChangeStateModel tiJianHeGe = new ChangeStateModel();
        tiJianHeGe.setName("体检合格");
        tiJianHeGe.setState("tijian");
        tiJianHeGe.setContent("体检合格人员将进入待入职");


        ChangeStateModel baoDao = new ChangeStateModel();
        baoDao.setName("确认入职");
        baoDao.setState("baodao");
        baoDao.setContent("确认入职人员将进入在职中");

        ChangeStateModel liZhi = new ChangeStateModel();
        liZhi.setName("确认离职");
        liZhi.setState("lizhi");
        liZhi.setContent("请确认人员是否在职，如不在职无法离职");


        ChangeStateModel heiMingDan = new ChangeStateModel();
        heiMingDan.setName("加入黑名单");
        heiMingDan.setState("black");
        heiMingDan.setContent("将人员加入到黑名单");

        // A missing "type" extra is treated as an unknown type. An unknown type
        // leaves the list empty, so confirming only shows the prompt to choose a state.
        switch (type == null ? "" : type) {
            // An earlier stage offers every later step, for example "待面试" gives four rows while
            // "待入职" gives two.
            case "待面试":
                mData.add(mianShiHeGe);
                mData.add(tiJianHeGe);
                mData.add(baoDao);
                mData.add(heiMingDan);
                break;
            case "待体检":
                mData.add(tiJianHeGe);
                mData.add(baoDao);
                mData.add(heiMingDan);
                break;
            case "待入职":
                mData.add(baoDao);
                mData.add(heiMingDan);
                break;
            // Both "在职中" and "费用到期" offer only the leave option.
            case "在职中":
                mData.add(liZhi);
                break;
            case "费用到期":
                mData.add(liZhi);
                break;
        }

        // Needed because the rows were added after the adapter was attached.
        changeStateAdapter.notifyDataSetChanged();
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
                String message = "";
                String currentState = "";
                List<ChangeStateModel> chooseData = changeStateAdapter.getAllData();
                // If several rows report isSelect, the last one wins, because the loop overwrites
                // currentState on each match.
                for (int i = 0; i < chooseData.size(); i++) {
                    if (chooseData.get(i).isSelect()) {
                        currentState = chooseData.get(i).getState();
                    }
                }
                if (TextUtils.isEmpty(currentState)) {
                    ToastUtil.showShort("请选择修改状态");
                    return;
                }

                //设置对话框的内容
                switch (currentState) {
                    case "mianshi":
                        message = "是否将所选人员修改为面试合格";
                        break;
                    case "tijian":
                        message = "是否将所选人员修改为体检合格";
                        break;
                    case "baodao":
                        // Entry needs a date; if the picker was never confirmed, selectTime is
                        // null or "", so the dialog is not shown.
                        if (TextUtils.isEmpty(selectTime)) {
                            ToastUtil.showShort("请选择确认入职时间");
                            return;
                        }
                        message = "是否将所选人员修改为确认入职" + "\n" + "入职时间：" + selectTime;
                        break;
                    case "lizhi":
                        if (TextUtils.isEmpty(selectTime)) {
                            ToastUtil.showShort("请选择确认离职时间");
                            return;
                        }
                        message = "是否将所选人员修改为确认离职" + "\n" + "离职时间：" + selectTime;
                        break;
                    case "black":
                        message = "是否将所选人员加入黑名单";
                        break;
                }
                // Copied into a never-reassigned local so the anonymous callback can capture it,
                // since currentState is assigned more than once.
                String finalState = currentState;
                MyShowDialog.chooseDialog(ChangeStateActivity.this, message, new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("state", finalState);
                        // For options without a date this is the "" set when the row was tapped.
                        intent.putExtra("selectTime", selectTime);
                        // The caller receives this through onActivityResult with the request code
                        // used in actionStart.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void returnCancel(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        changeStateAdapter.setViewClickListener(new ChangeStateAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int position) {
                // Looks up the tapped row's code before its selection is changed below.
                state = changeStateAdapter.getItem(position).getState();
                switch (state) {//确认入职或离职时需选择时间
                    case "baodao":
                        selectTime();
                        break;
                    case "lizhi":
                        selectTime();
                        break;
                    default:
                        // Clears a date picked for an earlier entry or leave row, so it cannot be
                        // returned with an option that has no date.
                        selectTime = "";
                        break;
                }
                // Runs after the switch, so the picker may already be open when the selection
                // changes.
                changeStateAdapter.changeOnlyState(position);
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // The flag array turns on the first three picker fields and off the last three, and the
        // chosen value is formatted as yyyy-MM-dd.
        CommonUtils.newInstance().dateSelect(ChangeStateActivity.this, calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
            @Override
            public void timeListener(String time) {
                // Runs later, when the user confirms the picker, so selectTime stays unchanged
                // until then.
                selectTime = time;
            }
        });
    }

    /**
     * 修改状态
     */
    public static void actionStart(Activity activity) {
        // The intent carries no extras, so the list starts empty under the rule in setData.
        Intent intent = new Intent(activity, ChangeStateActivity.class);
        activity.startActivityForResult(intent, 2006);
    }

}
