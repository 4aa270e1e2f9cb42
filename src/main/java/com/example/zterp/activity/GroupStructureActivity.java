/*
 * Browses an organization tree level by level. When started with the boolean extra "select", it
 * also lets the user pick one department or person and return that choice as the activity result.
 * Each level is fetched from the group-structure endpoint by parentId. setGroupData shows
 * sub-departments plus that level's users merged into one list. setStaffData shows only users, for
 * a department without sub-departments, and sets isLast so clicks and confirmation read the staff
 * list. parentId, the selectParentId stack and the ">"-separated breadcrumb in mTitleText are
 * shared by the click, search and back handlers, which must keep them in step.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.GroupStructureAdapter;
import com.example.zterp.adapter.GroupStructureStaffAdapter;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.GroupStructureModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupStructureActivity extends BaseActivity {
    @BindView(R.id.groupStructure_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.groupStructure_title_text)
    TextView mTitleText;
    @BindView(R.id.groupStructure_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.groupStructure_list_view)
    ListView mListView;

    /**
     * Received with each response and passed to every adapter built afterwards.
     */
    private String appKey;
    /**
     * Last text submitted from the search box. setGroupData sends it as departmentName on every
     * later request, including drill-down and back loads. It is null until the first search.
     */
    private String searchValue;
    /**
     * Read from the "select" extra. It labels the confirm button and is copied to every row's show
     * flag after each load.
     */
    private boolean select;
    /**
     * Set by the first search and never cleared, so from then on returning to the top level loads
     * parentId "" instead of "0".
     */
    private boolean isSearch;
    /**
     * Id of the level to load next: "0" is the starting level and "" is used after a search.
     */
    private String parentId = "0";
    /**
     * Set by a department click and appended to the breadcrumb by the load that follows. Back and
     * search clear it first so their loads leave the breadcrumb unchanged. setStaffData clears it
     * after use; setGroupData does not.
     */
    private String selectGroupName = "";
    /**
     * True while the staff-only list from setStaffData is shown. Item clicks and confirm then read
     * mStaff and staffAdapter instead of mDepartment.
     */
    private boolean isLast = false; //是否已到最后一层
    /**
     * Stack of visited department ids. A department click pushes; going up pops and reloads the
     * entry below the top. Example: after clicking A then B it is ["", idA, idB], and back loads
     * idA, leaving ["", idA].
     */
    private List<String> selectParentId = new ArrayList<>();

    private GroupStructureAdapter structureAdapter;
    private GroupStructureStaffAdapter staffAdapter;

    /**
     * The same list object the department adapter holds, so a ListView position indexes it
     * directly. Each group load replaces it.
     */
    private List<GroupStructureModel.DataBean.DepartmentListBean> mDepartment = new ArrayList<>();
    /**
     * The same list the staff adapter holds after setStaffData; positions index it when isLast is
     * true.
     */
    List<GroupStructureModel.DataBean.UserListBean> mStaff = new ArrayList<>();

    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GroupStructureActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_structure);
        ButterKnife.bind(this);
        initView();
        setGroupData();
        setListener();

    }
    private void initView() {
        select = getIntent().getBooleanExtra("select",false);
        mTopTitle.setTitleValue("组织构架");
        if (select) {
            mTopTitle.setRightLinearOneValue("确认");
        }
        mTopTitle.setLineGone(View.GONE);

        mTitleText.setVisibility(View.GONE);

        xUtils = MyxUtilsHttp.getInstance();

        progressDialog = new CustomProgressDialog(this);

        // appKey is still null here. Each successful load builds a new adapter with the received
        // key.
        structureAdapter = new GroupStructureAdapter(this, mDepartment, R.layout.item_group_structure ,appKey);
        mListView.setAdapter(structureAdapter);

        // Created but not attached; setStaffData attaches a fresh one.
        staffAdapter = new GroupStructureStaffAdapter(this, mStaff, R.layout.item_group_structure_staff, appKey);

        // Keeps the stack one entry longer than the breadcrumb's segment count, so index size-2 is
        // the parent of the shown level.
        selectParentId.add("");
    }
    //设置数据
    private void setGroupData() {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        map.put("departmentName", searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupStructure(), map, GroupStructureModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object res) {
                // A group list is shown again, so clicks and confirm return to mDepartment.
                isLast = false;

                appKey = ((GroupStructureModel) res).getData().getAppKey();
                // The response list itself becomes the row list. Users are appended to it below,
                // so departments come first, then people.
                mDepartment = ((GroupStructureModel) res).getData().getDepartmentList();

                List<GroupStructureModel.DataBean.UserListBean> userList = ((GroupStructureModel) res).getData().getUserList();
                for (int i = 0; i < userList.size(); i++) {
                    // Each user is copied into a department-shaped row marked as a person with
                    // subordinate flag "0". One adapter can then show both kinds, and clicking
                    // such a row opens details instead of drilling down.
                    GroupStructureModel.DataBean.DepartmentListBean data = new GroupStructureModel.DataBean.DepartmentListBean();
                    GroupStructureModel.DataBean.UserListBean userListBean = userList.get(i);

                    data.setImgPath(userListBean.getImgPath());
                    data.setStaffId(userListBean.getStaffId());
                    data.setName(userListBean.getName());
                    data.setPosition(userListBean.getPosition());
                    data.setJMessageId(userListBean.getJMessageId());
                    data.setPhone(userListBean.getPhone());
                    data.setSubordinateFlag("0");

                    data.setPerson(true);
                    mDepartment.add(data);
                }
                // Every row gets the current select mode. Type is true for flag "0" (people and
                // departments without sub-departments) and false otherwise.
                for (int i = 0; i < mDepartment.size(); i++) {
                    mDepartment.get(i).setShow(select);
                    if ("0".equals(mDepartment.get(i).getSubordinateFlag())) {
                        mDepartment.get(i).setType(true);
                    } else {
                        mDepartment.get(i).setType(false);
                    }
                }

                // A new adapter is set on each load instead of updating the old one, so it carries
                // the new list and appKey.
                structureAdapter = new GroupStructureAdapter(GroupStructureActivity.this, mDepartment, R.layout.item_group_structure, appKey);
                mListView.setAdapter(structureAdapter);

                progressDialog.dismiss();

                // Only a department click leaves a name here, and the title then already ends with
                // ">" from the click. "A>" becomes blue "A>" followed by plain "B". At the first
                // level the title was empty, so the result is just the name.
                if (!TextUtils.isEmpty(selectGroupName)) {
                    mTitleText.setText(Html.fromHtml("<font color = #298df8> " + mTitleText.getText().toString() + "</font>" + selectGroupName));
                    mTitleText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                // Restores breadcrumb and stack when the failed load came from a department click.
                undoDepartmentClick();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }
    /**
     * Only a department click loads with a pending name. After its load fails, this undoes the
     * click's separator and stack entry so both match the list still shown.
     */
    private void undoDepartmentClick() {
        if (!TextUtils.isEmpty(selectGroupName)) {
            selectGroupName = "";
            // Pops the id the click pushed.
            selectParentId.remove(selectParentId.size() - 1);
            String title = mTitleText.getText().toString();
            // The first click from an empty title appended no separator, so there is nothing to
            // strip in that case.
            if (title.endsWith(">")) {
                mTitleText.setText(title.substring(0, title.length() - 1));
            }
        }
    }

    //设置人员数据
    private void setStaffData() {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // Only parentId is sent, without the search text, and only the user list of the response
        // is used.
        map.put("parentId", parentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupStructure(), map, GroupStructureModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object res) {
                // From here item clicks and confirm use mStaff until a later setGroupData success
                // resets the flag.
                isLast = true;

                appKey = ((GroupStructureModel) res).getData().getAppKey();
                mStaff = ((GroupStructureModel) res).getData().getUserList();
                for (int i = 0; i < mStaff.size(); i++) {
                    mStaff.get(i).setShow(select);
                }
                staffAdapter = new GroupStructureStaffAdapter(GroupStructureActivity.this, mStaff, R.layout.item_group_structure_staff, appKey);
                mListView.setAdapter(staffAdapter);

                progressDialog.dismiss();

                if (!TextUtils.isEmpty(selectGroupName)) {
                    mTitleText.setVisibility(View.VISIBLE);
                    mTitleText.setText(Html.fromHtml("<font color = #298df8> " + mTitleText.getText().toString() + "</font>" + selectGroupName));
                    // Cleared after use, unlike in setGroupData.
                    selectGroupName = "";
                }

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                undoDepartmentClick();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes up one level when the breadcrumb has more than one segment. All segments
                // except the last two are rejoined in blue with a trailing ">", followed by the
                // new last segment. Example: "A>B>C" gives name "A" and title blue "A>" then "B";
                // "A>B" becomes plain "A".
                String selectParent = mTitleText.getText().toString();
                String[] split = selectParent.split(">");
                if (split.length > 1) {
                    selectGroupName = "";
                    String name = "";
                    if (split.length > 2) {
                        for (int i = 0; i < split.length - 2; i++) {
                            if (i == 0) {
                                name += split[i];
                            } else {
                                name += ">" + split[i];
                            }
                        }
                        mTitleText.setText(Html.fromHtml("<font color = #298df8> " + name + "></font>" + split[split.length - 2]));
                    } else {
                        mTitleText.setText(split[0]);
                    }
                    // The entry below the top of the stack is the parent of the shown level; the
                    // new list drops the top.
                    parentId = selectParentId.get(selectParentId.size() - 2);
                    List<String> parent = new ArrayList<>();
                    for (int i = 0; i < selectParentId.size() - 1; i++) {
                        parent.add(selectParentId.get(i));
                    }
                    selectParentId = parent;
                    setGroupData();
                } else {
                    // A single segment is handled here. An empty breadcrumb means the top level,
                    // so the screen closes. Otherwise the breadcrumb is cleared and the top level
                    // is reloaded with "" after a search and "0" before.
                    if (TextUtils.isEmpty(mTitleText.getText().toString().trim())) {
                        finish();
                    } else {
                        selectGroupName = "";
                        mTitleText.setText("");
                        mTitleText.setVisibility(View.GONE);
                        if (isSearch) {
                            parentId = "";
                        } else {
                            parentId = "0";
                        }
                        setGroupData();
                    }
                }

            }
        });

        // Returns the first checked row of whichever list is shown. A department row fills name
        // and departmentId; a person row fills name and selUserId. With nothing checked, all three
        // extras are empty strings and the result is still RESULT_OK.
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = "";
                String departmentId = "";
                String selUserId = "";
                if (!isLast) {
                    List<GroupStructureModel.DataBean.DepartmentListBean> allData = structureAdapter.getAllData();

                    for (int i = 0; i < allData.size(); i++) {
                        if (allData.get(i).isSelect()) {
                            name = allData.get(i).getName();
                            if (allData.get(i).isPerson()) {
                                selUserId = allData.get(i).getStaffId();
                            } else {
                                departmentId = allData.get(i).getDepartmentId() + "";
                            }

                            break;
                        }
                    }
                } else {
                    List<GroupStructureModel.DataBean.UserListBean> allUser = staffAdapter.getAllData();
                    for (int i = 0; i < allUser.size(); i++) {
                        if (allUser.get(i).isSelect()) {
                            name = allUser.get(i).getName();
                            selUserId = allUser.get(i).getStaffId();
                            break;
                        }
                    }

                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("departmentId", departmentId);
                intent.putExtra("selUserId", selUserId);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        //点击部门进入下级，点击员工进入详情
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the same list the current adapter holds, chosen by isLast.
                if (!isLast) {
                    GroupStructureModel.DataBean.DepartmentListBean bean = mDepartment.get(position);
                    if (!bean.isPerson()) {
                        String flag = mDepartment.get(position).getSubordinateFlag();
                        parentId = mDepartment.get(position).getDepartmentId() + "";
                        selectGroupName = mDepartment.get(position).getName();
                        // At the top level the title stays empty, so the first segment gets no
                        // leading separator. Deeper, ">" is added now and the load's success
                        // appends the name.
                        if (TextUtils.isEmpty(mTitleText.getText().toString())) {
                            mTitleText.setText("");
                        } else {
                            mTitleText.setText(mTitleText.getText().toString() + ">");
                        }
                        // Pushed before the load so the stack matches the breadcrumb;
                        // undoDepartmentClick pops it if the load fails.
                        selectParentId.add(parentId);
                        // Flag "1" loads the department as a mixed group list; any other value
                        // loads its staff only.
                        if ("1".equals(flag)) {
                            setGroupData();
                        } else {
                            setStaffData();
                        }
                    } else {
                        String staffId = mDepartment.get(position).getStaffId();
                        PeopleDetailActivity.actionStart(GroupStructureActivity.this,staffId);
                    }
                } else {
                    String staffId = mStaff.get(position).getStaffId();
                    PeopleDetailActivity.actionStart(GroupStructureActivity.this,staffId);
                }

            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Calls with a null event are ignored, so a search runs only when a key event
                // comes with the action.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        // A search starts from parentId "" with the breadcrumb cleared.
                        parentId = "";
                        isSearch = true;
                        mTitleText.setVisibility(View.GONE);
                        mTitleText.setText("");
                        selectGroupName = "";
                        setGroupData();
                    }
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });

    }
    /**
     * The navigation branches return true and consume the key. Closing at the top level falls
     * through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Applies the same navigation as the title bar's back listener to the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String selectParent = mTitleText.getText().toString();
            String[] split = selectParent.split(">");
            if (split.length > 1) {
                selectGroupName = "";
                String name = "";
                if (split.length > 2) {
                    for (int i = 0; i < split.length - 2; i++) {
                        if (i == 0) {
                            name += split[i];
                        } else {
                            name += ">" + split[i];
                        }
                    }
                    mTitleText.setText(Html.fromHtml("<font color = #298df8> " + name + "></font>" + split[split.length - 2]));
                } else {
                    mTitleText.setText(split[0]);
                }
                parentId = selectParentId.get(selectParentId.size() - 2);
                List<String> parent = new ArrayList<>();
                for (int i = 0; i < selectParentId.size() - 1; i++) {
                    parent.add(selectParentId.get(i));
                }
                selectParentId = parent;
                setGroupData();
                return true;
            } else {
                if (TextUtils.isEmpty(mTitleText.getText().toString().trim())) {
                    finish();
                } else {
                    selectGroupName = "";
                    mTitleText.setText("");
                    mTitleText.setVisibility(View.GONE);
                    if (isSearch) {
                        parentId = "";
                    } else {
                        parentId = "0";
                    }
                    setGroupData();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
