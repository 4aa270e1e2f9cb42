/*
 * Lets the user walk an organisation tree one level at a time, tick departments and staff, and
 * return the choice to the caller. setData fetches one level using parentLvl, parentId and
 * keyValue, flattens departments and users into mCurrentData (the list the adapter shows), and
 * marks rows whose name is in mSelectData. Opening a department pushes a snapshot of the shown
 * rows onto mAllData before loading the child level. backPage pops that stack to rebuild the
 * parent query. The confirm click returns selectValue and mSelectData through setResult.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.GroupPersonAdapter;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.GroupPersonModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择团队
 */
public class GroupPersonActivity extends BaseActivity {

    @BindView(R.id.groupPerson_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.groupPerson_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.groupPerson_title_text)
    TextView mTitleText;
    @BindView(R.id.groupPerson_list_view)
    ListView mListView;
    @BindView(R.id.groupPerson_select_text)
    TextView mSelectText;
    @BindView(R.id.groupPerson_sure_text)
    TextView mSureText;
    private CustomProgressDialog progressDialog;
    private GroupPersonAdapter personAdapter;
    /**
     * This is the same list instance given to the adapter in initView, so it is cleared and
     * refilled in place; assigning a new list would leave the adapter showing old rows.
     */
    private List<GroupPersonModel.DataBean.CommonListBean> mCurrentData = new ArrayList<>();//当前层级
    /**
     * Replaced in initView by the list the caller passed; entries are matched and removed by name.
     */
    private List<GroupPersonModel.DataBean.CommonListBean> mSelectData = new ArrayList<>();//被选中的对象
    /**
     * Stack of row snapshots, one pushed per department opened; the last entry is the level
     * backPage returns to.
     */
    private List<List<GroupPersonModel.DataBean.CommonListBean>> mAllData = new ArrayList<>();//所有层级

    private MyxUtilsHttp xUtils;
    /**
     * Together with parentId "0", this denotes the top level; backPage treats a first row whose
     * parentId is "0" as being at the top.
     */
    private String parentLvl = "0";//父层级
    private String parentId = "0";//父ID
    private String keyValue = "";//关键字
    private String selectValue = "";//当前选中值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_person);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("选择团队");
        mTopTitle.setRightTextOneValue("重置");
        // Both extras are written by actionStart, so a reopened picker starts from the previous
        // result.
        selectValue = getIntent().getStringExtra("selectValue");
        mSelectData = (List<GroupPersonModel.DataBean.CommonListBean>) getIntent().getSerializableExtra("mSelectData");

        progressDialog = new CustomProgressDialog(this);
        mSearchEdit.setText(keyValue);
        mSelectText.setText(selectValue);

        xUtils = MyxUtilsHttp.getInstance();
        personAdapter = new GroupPersonAdapter(this, mCurrentData, R.layout.item_group_person);
        mListView.setAdapter(personAdapter);
    }

    private void setData() {
        // The dialog is dismissed in getError and at the end of getDataList.
        progressDialog.show();
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put("parentLvl", parentLvl);
        parameters.put("parentId", parentId);
        parameters.put("keyValue", keyValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getSelectGroup(), parameters,
                GroupPersonModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getDataList(Object listData) {
                        GroupPersonModel groupPersonModel = (GroupPersonModel) listData;
                        GroupPersonModel.DataBean dataBean = groupPersonModel.getData();
                        List<GroupPersonModel.DataBean.DepartmentListBean> departmentList = dataBean.getDepartmentList();
                        List<GroupPersonModel.DataBean.UserListBean> userList = dataBean.getUserList();
                        // Departments are copied first, then users, into one common bean type so
                        // the adapter shows a single mixed list; user beans get no user count.
                        mCurrentData.clear();
                        for (int i = 0; i < departmentList.size(); i++) {
                            GroupPersonModel.DataBean.DepartmentListBean bean = departmentList.get(i);
                            GroupPersonModel.DataBean.CommonListBean commonListBean = new GroupPersonModel.DataBean.CommonListBean();
                            commonListBean.setDataType(bean.getDataType());
                            commonListBean.setName(bean.getName());
                            commonListBean.setParentId(bean.getParentId());
                            commonListBean.setSelfId(bean.getSelfId());
                            commonListBean.setSelfLvl(bean.getSelfLvl());
                            commonListBean.setUserNum(bean.getUserNum());
                            mCurrentData.add(commonListBean);
                        }
                        for (int i = 0; i < userList.size(); i++) {
                            GroupPersonModel.DataBean.UserListBean bean = userList.get(i);
                            GroupPersonModel.DataBean.CommonListBean commonListBean = new GroupPersonModel.DataBean.CommonListBean();
                            commonListBean.setDataType(bean.getDataType());
                            commonListBean.setName(bean.getName());
                            commonListBean.setParentId(bean.getParentId());
                            commonListBean.setSelfId(bean.getSelfId());
                            commonListBean.setSelfLvl(bean.getSelfLvl());
                            mCurrentData.add(commonListBean);
                        }
                        // With exactly one selection the label shows that item's name, the same
                        // rule selectClickListener applies.
                        if (mSelectData.size() == 1) {
                            selectValue = mSelectData.get(0).getName();
                            mSelectText.setText(selectValue);
                        }
                        // The beans are new objects on every load, so check marks are restored by
                        // comparing names against mSelectData.
                        for (int i = 0; i < mCurrentData.size(); i++) {
                            for (int j = 0; j < mSelectData.size(); j++) {
                                if (mCurrentData.get(i).getName().equals(mSelectData.get(j).getName())) {
                                    mCurrentData.get(i).setSelect(true);
                                }
                            }
                        }
                        personAdapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    }
                });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPage();
            }
        });
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties the selection and unticks only the rows now shown.
                selectValue = "0个部门，0个员工";
                mSelectData.clear();
                List<GroupPersonModel.DataBean.CommonListBean> currentData = personAdapter.getAllData();
                for (int i = 0; i < currentData.size(); i++) {
                    currentData.get(i).setSelect(false);
                }
                personAdapter.notifyDataSetChanged();
                mSelectText.setText(selectValue);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Search runs only when an editor action arrives with a key event and is IME_NULL
                // or search. The keyword is sent with the current parentLvl and parentId, so
                // results stay within the level shown. Returning false leaves default handling in
                // place.
                if (keyEvent != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    keyValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        personAdapter.setViewClickListener(new GroupPersonAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {//列表item
                GroupPersonModel.DataBean.CommonListBean bean = personAdapter.getItem(position);
                // Only department rows drill down; tapping a user row changes nothing here.
                if ("department".equals(bean.getDataType())) {//部门
                    parentLvl = bean.getSelfLvl();
                    parentId = bean.getSelfId();
                    List<GroupPersonModel.DataBean.CommonListBean> currentData = personAdapter.getAllData();
                    // A new list is needed because mCurrentData is cleared on the next load; the
                    // snapshot holds the same bean objects, not copies.
                    List<GroupPersonModel.DataBean.CommonListBean> levelData = new ArrayList<>();
                    for (int i = 0; i < currentData.size(); i++) {
                        levelData.add(currentData.get(i));
                    }
                    mAllData.add(levelData);
                    setData();
                }
            }

            @Override
            public void selectClickListener(int position) {//列表选中
                // Toggles the row, then syncs mSelectData: unticking removes the first entry with
                // the same name, ticking appends the bean.
                personAdapter.getItem(position)
                        .setSelect(!personAdapter.getItem(position).isSelect());
                personAdapter.notifyDataSetChanged();
                if (!personAdapter.getItem(position).isSelect()) {
                    for (int i = 0; i < mSelectData.size(); i++) {
                        if (mSelectData.get(i).getName().equals(personAdapter.getItem(position).getName())) {
                            mSelectData.remove(i);
                            break;
                        }
                    }
                } else {
                    mSelectData.add(personAdapter.getItem(position));
                }
                // Example: two departments and one user ticked gives "2个部门，1个员工"; one item gives
                // its name; none gives the zero text.
                int departmentNum = 0;//选中部门数
                int userInfoNum = 0;//选中员工数
                for (int i = 0; i < mSelectData.size(); i++) {
                    if ("department".equals(mSelectData.get(i).getDataType())) {
                        departmentNum += 1;
                    } else {
                        userInfoNum += 1;
                    }
                }
                if ((departmentNum + userInfoNum) == 1) {
                    selectValue = mSelectData.get(0).getName();
                } else if ((departmentNum + userInfoNum) == 0) {
                    selectValue = "0个部门，0个员工";
                } else {
                    selectValue = departmentNum + "个部门，" + userInfoNum + "个员工";
                }
                mSelectText.setText(selectValue);
            }
        });
    }

    /**
     * An empty selection shows a toast and keeps the page open, so the caller only gets RESULT_OK
     * with at least one item.
     */
    @OnClick(R.id.groupPerson_sure_text)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.groupPerson_sure_text) {
            if (mSelectData.size() == 0) {//没有选中
                ToastUtil.showShort("请选择要查看的团队");
            } else {
                Intent intent = new Intent();
                intent.putExtra("selectValue", selectValue);
                intent.putExtra("mSelectData", (Serializable) mSelectData);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * The caller gets the result in onActivityResult under request code 3011.
     */
    public static void actionStart(Activity context, String selectValue, List<GroupPersonModel.DataBean.CommonListBean> mSelectData) {
        Intent intent = new Intent(context, GroupPersonActivity.class);
        intent.putExtra("selectValue", selectValue);
        intent.putExtra("mSelectData", (Serializable) mSelectData);
        context.startActivityForResult(intent, 3011);
    }

    /**
     * Routes the back key to backPage so it climbs one level instead of closing the screen at
     * once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Finds the parent level from the first bean of the top snapshot: its parentId becomes
     * parentId and its selfLvl minus one becomes parentLvl. Example: a snapshot row with selfLvl
     * "2" reloads level "1". The top snapshot is then popped.
     */
    private void backPage() {
        LogUtil.getInstance().e((new Gson()).toJson(mAllData));
        if (personAdapter.getCount() != 0) {
            // A first row with parentId "0" means the top level is shown, so the page closes.
            if (!"0".equals(personAdapter.getItem(0).getParentId())) {
                GroupPersonModel.DataBean.CommonListBean bean = mAllData.get(mAllData.size() - 1).get(0);
                parentId = bean.getParentId();
                parentLvl = Integer.valueOf(bean.getSelfLvl()) - 1 + "";
                mAllData.remove(mAllData.size() - 1);//移除当前层级
                setData();
            } else {
                finish();
            }
        } else {
            // With no rows shown, such as an empty department or a search with no hits, the level
            // cannot be read from the rows, so only the stack decides; an empty stack means the
            // top.
            if (mAllData.isEmpty()) {//已在顶层
                finish();
                return;
            }
            GroupPersonModel.DataBean.CommonListBean bean = mAllData.get(mAllData.size() - 1).get(0);
            parentId = bean.getParentId();
            parentLvl = Integer.valueOf(bean.getSelfLvl()) - 1 + "";
            mAllData.remove(mAllData.size() - 1);//移除当前层级
            setData();
        }
    }
}
