/*
 * Shows a full-screen form for reward/fee terms and hands them back to the caller as a
 * DialogPostModel through setResult. onCreate prefills the form from the "item" extra, then
 * getDictData sends four independent POST requests whose replies fill the option lists used by the
 * pickers in onViewClicked. The confirm button runs validation in setNext. In "批量" mode it returns
 * the result right after step one; in "单个" mode it switches to a second step that collects payee
 * details, and either step-two button finishes with a result. actionStart opens the screen with
 * request code 2019, which the caller's onActivityResult has to match.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.DialogPostModel;
import com.example.zterp.model.MyPersonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class DialogPostActivity extends Activity {
    /**
     * Shared HTTP helper obtained in onCreate; getDictData depends on it being set first.
     */
    private MyxUtilsHttp xUtils;
    @BindView(R.id.dialogStopPost_cancelContent_text)
    TextView mCancelContentText;
    @BindView(R.id.dialogStopPost_sureContent_text)
    TextView mSureContentText;
    @BindView(R.id.dialogPost_all_linear)
    LinearLayout mAllLinear;
    @BindView(R.id.dialogPost_moneyType_text)
    TextView mMoneyTypeText;
    @BindView(R.id.dialogPost_moneySalaryValue_edit)
    EditText mMoneySalaryValueEdit;
    @BindView(R.id.dialogPost_moneySalaryUnit_text)
    TextView mMoneySalaryUnitText;
    @BindView(R.id.dialogPost_moneyBackValue_edit)
    EditText mMoneyBackValueEdit;
    @BindView(R.id.dialogPost_moneyBackUnit_text)
    TextView mMoneyBackUnitText;
    @BindView(R.id.dialogPost_moneyCount_text)
    TextView mMoneyCountText;
    @BindView(R.id.dialogPost_firstStep_linear)
    LinearLayout mFirstStepLinear;
    @BindView(R.id.dialogPost_makeCollectionsName_edit)
    EditText mMakeCollectionsNameEdit;
    @BindView(R.id.dialogPost_makeCollectionsAccount_edit)
    EditText mMakeCollectionsAccountEdit;
    @BindView(R.id.dialogPost_blankName_edit)
    EditText mBlankNameEdit;
    @BindView(R.id.dialogPost_secondStep_linear)
    LinearLayout mSecondStepLinear;
    /**
     * Snapshots of the three payee edit fields, refreshed on every setNext call; only the
     * second_submit path reads them.
     */
    private String makeCollectionsNameValue, makeCollectionsAccountValue, bankNameValue;
    /**
     * Each option list is paired with an index holding the last picked position, which the picker
     * uses as its preselection. The lists start empty and fill asynchronously, so a pick made
     * before a reply arrives changes nothing.
     */
    private List<String> moneySalaryUnitList = new ArrayList<>();
    private int moneySalaryUnitIndex = 0;
    private List<String> moneyBackUnitList = new ArrayList<>();
    private int moneyBackUnitIndex = 0;
    private List<String> moneyTypeList = new ArrayList<>();
    private int moneyTypeIndex = 0;
    private List<String> moneyCountList = new ArrayList<>();
    private int moneyCountIndex = 0;
    /**
     * Null means a new record. Otherwise it is the record being edited, and every result intent
     * sends it back unchanged alongside the model.
     */
    private MyPersonModel.DataBean.ListBean item;
    /**
     * Any value other than "批量" or "单个" makes the step-one confirm do nothing after validation
     * passes.
     */
    private String dispose;//区分单个处理还是批量处理，批量，只有第一步  单个，两步都有

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
        // Forces the window to fill the screen in both directions, whatever size the theme would
        // give it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT; //高度为屏幕的高度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        xUtils = MyxUtilsHttp.getInstance();
        item = (MyPersonModel.DataBean.ListBean) getIntent().getSerializableExtra("item");
        dispose = getIntent().getStringExtra("dispose");
        // With no item, or an item with no flag, the amount section is hidden and the type shows
        // "无". When item is null, the dictionary reply may later replace that with the first
        // option.
        if (item == null || item.getMoneyFlag() == null) {
            mMoneyTypeText.setText("无");
            mAllLinear.setVisibility(View.GONE);
        } else {//不是新增，是编辑
            mMoneyTypeText.setText(item.getMoneyFlag());
            // Amount fields are prefilled only when the saved flag is not "无"; payee fields are
            // prefilled for any non-null item.
            if ("无".equals(item.getMoneyFlag())) {
                mAllLinear.setVisibility(View.GONE);
            } else {
                mAllLinear.setVisibility(View.VISIBLE);
                mMoneySalaryUnitText.setText(item.getMoneyPrice());
                mMoneySalaryValueEdit.setText(item.getMoneyPriceNum());
                mMoneyBackUnitText.setText(item.getMoneyType());
                mMoneyBackValueEdit.setText(item.getMoneyTypeNum());
                mMoneyCountText.setText(item.getMoneyNumber());
            }
            mMakeCollectionsNameEdit.setText(item.getReviseSkName());
            mMakeCollectionsAccountEdit.setText(item.getReviseSkBankCard());
            mBlankNameEdit.setText(item.getReviseSkBankName());
        }
        //获取字典数据
        getDictData();
    }

    @OnClick({R.id.dialogStopPost_cancel_text, R.id.dialogPost_moneyBackUnit_text,
            R.id.dialogPost_moneyCount_text, R.id.dialogPost_moneyType_text,
            R.id.dialogStopPost_sure_text, R.id.dialogPost_moneySalaryUnit_text,
            R.id.dialogStopPost_cancelContent_text, R.id.dialogStopPost_sureContent_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialogStopPost_cancel_text://取消
                this.finish();
                break;
            case R.id.dialogPost_moneyBackUnit_text://返费(奖励)金额单位
                // conditionSelect shows a picker over the list, starting at the stored index; the
                // callback stores the new index and updates the label.
                CommonUtils.newInstance().conditionSelect(this, moneyBackUnitList, moneyBackUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // Guards against a pick on a list whose dictionary reply has not arrived
                        // or came back empty.
                        if (moneyBackUnitList.size() == 0) return;
                        moneyBackUnitIndex = position;
                        mMoneyBackUnitText.setText(moneyBackUnitList.get(position));
                    }
                });
                break;
            case R.id.dialogPost_moneyCount_text://返费(奖励)次数
                CommonUtils.newInstance().conditionSelect(this, moneyCountList, moneyCountIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneyCountList.size() == 0) return;
                        moneyCountIndex = position;
                        mMoneyCountText.setText(moneyCountList.get(position));
                    }
                });
                break;
            case R.id.dialogPost_moneySalaryUnit_text://工资单价单位
                CommonUtils.newInstance().conditionSelect(this, moneySalaryUnitList, moneySalaryUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneySalaryUnitList.size() == 0) return;
                        moneySalaryUnitIndex = position;
                        mMoneySalaryUnitText.setText(moneySalaryUnitList.get(position));
                    }
                });
                break;
            // Choosing "无" hides the amount section. Any other choice shows it and fills blank
            // unit labels with each list's first option, so setNext does not stop on a missing
            // unit. For example, with the salary unit blank and "元/小时" first in its list, the
            // label becomes "元/小时".
            case R.id.dialogPost_moneyType_text://返费(奖励)情况
                CommonUtils.newInstance().conditionSelect(this, moneyTypeList, moneyTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneyTypeList.size() == 0) return;
                        moneyTypeIndex = position;
                        String moneyContent = moneyTypeList.get(position);
                        if ("无".equals(moneyContent)) {
                            mAllLinear.setVisibility(View.GONE);
                        } else {
                            mAllLinear.setVisibility(View.VISIBLE);
                            //默认帮第一个
                            if (TextUtils.isEmpty(mMoneySalaryUnitText.getText().toString())) {
                                if (moneySalaryUnitList.size() != 0) {
                                    mMoneySalaryUnitText.setText(moneySalaryUnitList.get(0));
                                }
                            }
                            if (TextUtils.isEmpty(mMoneyBackUnitText.getText().toString())) {
                                if (moneyBackUnitList.size() != 0) {
                                    mMoneyBackUnitText.setText(moneyBackUnitList.get(0));
                                }
                            }
                        }
                        // Set after the visibility change, in both branches, so the label always
                        // matches the last pick.
                        mMoneyTypeText.setText(moneyContent);
                    }
                });
                break;
            case R.id.dialogStopPost_sure_text://第一步下一步
                // Step one confirm: validates, then either returns or opens step two, depending on
                // dispose.
                setNext("first_judge");
                break;
            case R.id.dialogStopPost_cancelContent_text://第二步取消
                // Returns the amounts without checking or attaching payee details.
                setNext("first_submit");
                break;
            case R.id.dialogStopPost_sureContent_text://第二步提交
                // Requires payee details unless the type is "无".
                setNext("second_submit");
                break;
        }
    }

    //下一步
    private void setNext(String tag) {
        //返费(奖励)情况
        String moneyType = mMoneyTypeText.getText().toString();
        // All values are read from the screen on each call, including fields in a hidden amount
        // section, so the model reflects whatever those fields currently hold.
        String moneySalaryValue = mMoneySalaryValueEdit.getText().toString();
        String moneySalaryUnit = mMoneySalaryUnitText.getText().toString();
        String moneyBackValue = mMoneyBackValueEdit.getText().toString();
        String moneyBackUnit = mMoneyBackUnitText.getText().toString();
        String moneyCount = mMoneyCountText.getText().toString();

        makeCollectionsNameValue = mMakeCollectionsNameEdit.getText().toString();
        makeCollectionsAccountValue = mMakeCollectionsAccountEdit.getText().toString();
        bankNameValue = mBlankNameEdit.getText().toString();

        // Checks run in order; the first failure shows a toast and returns, leaving the screen
        // open with no result set.
        if (TextUtils.isEmpty(moneyType)) {//返费(奖励)情况类型
            ToastUtil.showShort("返费(奖励)情况没有值");
            return;
        }
        // When the type is "无", no amount checks run, yet the model below still carries the hidden
        // fields' contents.
        if (!"无".equals(moneyType)) {//有
            if (TextUtils.isEmpty(moneySalaryUnit)) {//工资单单位
                ToastUtil.showShort("工资单价没有值");
                return;
            }
            // A salary amount is required only for "元/小时"; any other unit may be saved with an
            // empty amount.
            if ("元/小时".equals(moneySalaryUnit)) {//是小时，必须要有金额
                if (TextUtils.isEmpty(moneySalaryValue)) {
                    ToastUtil.showShort("工资单价没有值");
                    return;
                }
            }
            if (TextUtils.isEmpty(moneyBackUnit)) {//返费(奖励)金额单位
                ToastUtil.showShort("返费(奖励)金额单价没有值");
                return;
            }
            // A reward amount is required only for "元/小时" or "元/月".
            if ("元/小时".equals(moneyBackUnit) || "元/月".equals(moneyBackUnit)) {//是小时或是月，必须要有金额
                if (TextUtils.isEmpty(moneyBackValue)) {
                    ToastUtil.showShort("返费(奖励)金额没有值");
                    return;
                }
            }
            if (TextUtils.isEmpty(moneyCount)) {//返费(奖励)次数
                ToastUtil.showShort("返费(奖励)次数没有值");
                return;
            }
        }
        DialogPostModel dialogPostModel = new DialogPostModel();
        dialogPostModel.setMoneyType(moneyType);
        dialogPostModel.setMoneySalaryUnit(moneySalaryUnit);
        dialogPostModel.setMoneySalaryValue(moneySalaryValue);
        dialogPostModel.setMoneyBackUnit(moneyBackUnit);
        dialogPostModel.setMoneyBackValue(moneyBackValue);
        dialogPostModel.setMoneyCount(moneyCount);

        // Per-hour and per-month units are appended directly to the amount; any other unit is
        // wrapped in parentheses. For example, "20" with "元/小时" gives "20元/小时", while an empty
        // amount with unit U gives "(U)".
        String salaryValue, moneyValue;//工资  奖励
        if ("元/小时".equals(moneySalaryUnit)) {
            salaryValue = moneySalaryValue + moneySalaryUnit;
        } else {
            salaryValue = moneySalaryValue + "(" + moneySalaryUnit + ")";
        }
        if ("元/小时".equals(moneyBackUnit) || "元/月".equals(moneyBackUnit)) {
            moneyValue = moneyBackValue + moneyBackUnit;
        } else {
            moneyValue = moneyBackValue + "(" + moneyBackUnit + ")";
        }
        dialogPostModel.setSalaryValue(salaryValue);
        dialogPostModel.setMoneyValue(moneyValue);
        dialogPostModel.setCountValue(moneyCount);
        // Only step one branches on dispose; both submit tags go to the else branch.
        if ("first_judge".equals(tag)) {//判断进入哪一步   批量   单个
            if ("批量".equals(dispose)) {//批量的情况
                Intent intent = new Intent();
                intent.putExtra("model", dialogPostModel);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                this.finish();
            } else if ("单个".equals(dispose)) {
                //单个编辑
                mFirstStepLinear.setVisibility(View.GONE);
                mSecondStepLinear.setVisibility(View.VISIBLE);
            }
        } else {//提交
            // first_submit, or a type of "无", skips payee validation and leaves the model's payee
            // fields unset; only second_submit with another type needs all three.
            if ("first_submit".equals(tag) || "无".equals(moneyType)) {//无系统上的收款信息
            } else {//自己V端填写的数据
                if (TextUtils.isEmpty(makeCollectionsNameValue)) {
                    ToastUtil.showShort("收款人姓名没有值");
                    return;
                }
                if (TextUtils.isEmpty(makeCollectionsAccountValue)) {
                    ToastUtil.showShort("收款人银行卡号没有值");
                    return;
                }
                if (TextUtils.isEmpty(bankNameValue)) {
                    ToastUtil.showShort("开户银行没有值");
                    return;
                }
                dialogPostModel.setMakeCollectionsNameValue(makeCollectionsNameValue);
                dialogPostModel.setMakeCollectionsAccountValue(makeCollectionsAccountValue);
                dialogPostModel.setBlankNameValue(bankNameValue);
            }
            //返回上一页面
            Intent intent = new Intent();
            intent.putExtra("model", dialogPostModel);
            intent.putExtra("item", item);
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    /**
     * @param activity 当前页面
     * @param item     编辑的数据，该数据为跳转是的数据旧数据,如果是新增则没有值
     * @param dispose  区分单个处理还是批量处理，批量，只有第一步  单个，两步都有
     */
    public static void actionStart(Activity activity, MyPersonModel.DataBean.ListBean item, String dispose) {
        // The item may be null for a new record; it travels as a Serializable extra.
        Intent intent = new Intent(activity, DialogPostActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("dispose", dispose);
        // 2019 is the request code; the result comes back with RESULT_OK only, because the cancel
        // button finishes without calling setResult.
        activity.startActivityForResult(intent, 2019);
    }

    //获取字典数据
    private void getDictData() {
        //获取返费(奖励)情况
        Map<String, Object> paramsMoneyType = new HashMap<>();
        // Each of the four requests differs only in dictType and target list. Replies may arrive
        // in any order, and each one only appends, so the lists are never cleared.
        paramsMoneyType.put("dictType", "addPostMoneyFlag");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), paramsMoneyType, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                CommonCityModel model = (CommonCityModel) obj;
                List<CommonCityModel.DataBean> data = model.getData();
                // An empty reply leaves the list empty; its picker then does nothing and that
                // field keeps its current label.
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        moneyTypeList.add(data.get(i).getDictName());
                    }
                    // Only a new record takes the first option as the default type, and the
                    // section's visibility follows it: hidden for "无", shown otherwise.
                    if (item == null) {
                        mMoneyTypeText.setText(moneyTypeList.get(0));
                        if ("无".equals(moneyTypeList.get(0))) {
                            mAllLinear.setVisibility(View.GONE);
                        } else {
                            mAllLinear.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Errors and cancellations are ignored, so a failed request leaves its list empty with
            // no message to the user.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

            }
        });
        //获取工资单价
        Map<String, Object> paramsMoneySalaryUnit = new HashMap<>();
        paramsMoneySalaryUnit.put("dictType", "addPostMoneyPrice");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), paramsMoneySalaryUnit, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                CommonCityModel model = (CommonCityModel) obj;
                List<CommonCityModel.DataBean> data = model.getData();
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        moneySalaryUnitList.add(data.get(i).getDictName());
                    }

                    //默认帮第一个
                    if (item == null) {
                        // Default salary unit for a new record; an edited record keeps the unit
                        // from the item.
                        mMoneySalaryUnitText.setText(moneySalaryUnitList.get(0));
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

            }
        });
        //获取返费(奖励)金额单位
        Map<String, Object> paramsMoneyBackUnit = new HashMap<>();
        paramsMoneyBackUnit.put("dictType", "addPostMoney");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), paramsMoneyBackUnit, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                CommonCityModel model = (CommonCityModel) obj;
                List<CommonCityModel.DataBean> data = model.getData();
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        moneyBackUnitList.add(data.get(i).getDictName());
                    }

                    //默认帮第一个
                    if (item == null) {
                        // Default reward unit for a new record; an edited record keeps its saved
                        // unit.
                        mMoneyBackUnitText.setText(moneyBackUnitList.get(0));
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

            }
        });
        //获取返费(奖励)次数
        Map<String, Object> paramsMoneyCount = new HashMap<>();
        paramsMoneyCount.put("dictType", "addPostMoneyNumber");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), paramsMoneyCount, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                CommonCityModel model = (CommonCityModel) obj;
                List<CommonCityModel.DataBean> data = model.getData();
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        moneyCountList.add(data.get(i).getDictName());
                    }

                    //默认帮第一个
                    if (item == null) {
                        // Default reward count for a new record; an edited record keeps its saved
                        // count.
                        mMoneyCountText.setText(moneyCountList.get(0));
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

            }
        });
    }
}
