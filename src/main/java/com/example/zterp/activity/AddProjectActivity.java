/*
 * Lets the user edit one signup item: a title and, unless the item is a text or picture kind, a
 * list of option values. It then returns the edited item to the activity that launched it.
 * actionStart packs title, type, project, typeList and position into the intent and starts for a
 * result. initView unpacks them, builds one AddProjectModel per option into mData, and gives that
 * list to AddProjectAdapter. Tapping the apply row appends a blank option. Tapping the sure text
 * runs isOk, then returns title, type, the typed title text, the non-empty options and the
 * unchanged position with RESULT_OK.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.AddProjectAdapter;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.AddProjectModel;
import com.example.zterp.view.TopTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddProjectActivity extends BaseActivity {
    @BindView(R.id.addProject_title_edit)
    EditText mTitleEdit;
    @BindView(R.id.addProject_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.addProject_sure_text)
    TextView mSureText;
    @BindView(R.id.addProject_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.addProject_apply_linear)
    LinearLayout mApplyLinear;
    @BindView(R.id.addProject_top_title)
    TopTitleView mTopTitle;
    /**
     * project is the incoming title text. projectTitle is set only by isOk, from the title box,
     * and is what goes back under "project".
     */
    private String project, projectTitle;
    private String title, type;
    /**
     * Position passed by the caller, or -1 when none was given. It is returned unchanged with the
     * result.
     */
    private int position;
    private List<String> typeList;
    /**
     * Item kind labels: upload picture, single-line text, multi-line text, single choice, multiple
     * choice.
     */
    private final String picture="上传图片";
    private final String line="单行文本";
    private final String more="多行文本";
    private final String radio="单选问题";
    private final String check="多选问题";
    /**
     * Option rows. The same list object goes to the adapter, and isOk and the sure handler both
     * read it.
     */
    private List<AddProjectModel> mData=new ArrayList<>();
    private AddProjectAdapter projectAdapter;
    /**
     * ButterKnife.bind must come before initView, because initView writes into the bound widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        title=getIntent().getStringExtra("title");
        type=getIntent().getStringExtra("type");
        mTopTitle.setTitleValue(title);
        project=getIntent().getStringExtra("project");
        // Unchecked cast of the serialized extra. If the caller passed no list it is null, and
        // mData then starts empty.
        typeList= (List<String>) getIntent().getSerializableExtra("typeList");
        position=getIntent().getIntExtra("position",-1);
        if(!TextUtils.isEmpty(project)){
            mTitleEdit.setText(project);
        }
        if(typeList!=null){
            for (int i=0;i<typeList.size();i++){
                AddProjectModel model=new AddProjectModel();
                model.setValue(typeList.get(i));
                mData.add(model);
            }
        }
        // For the single-line, multi-line and picture kinds, the scroll view holding the option
        // list is hidden and only the title box is shown.
        if(title.equals("单行文本")||title.equals("多行文本")||title.equals("上传图片")){
            mScrollView.setVisibility(View.GONE);
        }
        projectAdapter=new AddProjectAdapter(this,mData,R.layout.item_add_project);
        mListView.setAdapter(projectAdapter);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Row delete buttons report their row index, and the adapter removes that row.
        projectAdapter.setViewClickListener(new AddProjectAdapter.OnViewClickListener() {
            @Override
            public void deleteClickListener(int position) {
                projectAdapter.deleteData(position);
            }
        });
    }

    private void setData() {
    }
    /**
     * typeList is cast to Serializable, so it must be null or a serializable List such as
     * ArrayList. The result arrives in the caller's onActivityResult under request code 2069.
     */
    public static void actionStart(Activity activity, String title,
                                   String type, String project,
                                   List<String> typeList,
                                   int position){
        Intent intent=new Intent(activity,AddProjectActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.putExtra("project",project);
        intent.putExtra("typeList", (Serializable) typeList);
        intent.putExtra("position",position);
        activity.startActivityForResult(intent,2069);
    }
    @OnClick({R.id.addProject_apply_linear, R.id.addProject_sure_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adds a blank option. It must be filled in before sure can pass isOk.
            case R.id.addProject_apply_linear:
                AddProjectModel model=new AddProjectModel();
                model.setValue("");
                projectAdapter.addModel(model);
                break;
            case R.id.addProject_sure_text:
                // Example: options ["A", "B"] with title "X" pass isOk, so the result carries
                // project "X" and typeList ["A", "B"]. Since isOk rejects any blank option, the
                // empty-value filter below keeps every row.
                if(isOk()){
                    Intent intent=new Intent();
                    intent.putExtra("title",title);
                    intent.putExtra("type",type);
                    intent.putExtra("project",projectTitle);
                    List<String> data=new ArrayList<>();
                    for(int i=0;i<mData.size();i++){
                        if(!TextUtils.isEmpty(mData.get(i).getValue())){
                            data.add(mData.get(i).getValue());
                        }
                    }
                    intent.putExtra("typeList", (Serializable) data);
                    intent.putExtra("position",position);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Reads the title box into projectTitle as a side effect, so it must run before the result
     * intent is built. An empty title fails with a "please enter the signup item" toast. Otherwise
     * the loop stops at the first blank option; for example ["A", ""] fails with a "please fill in
     * the option content" toast. An empty option list passes.
     */
    private boolean isOk() {
        projectTitle=mTitleEdit.getText().toString();
        if(TextUtils.isEmpty(projectTitle)){
            ToastUtil.showShort("请输入报名项");
            return false;
        }
        boolean allFilled=true;
        for(int i=0;i<mData.size();i++){
            if(TextUtils.isEmpty(mData.get(i).getValue())){
                allFilled=false;
                break;
            }
        }
        if(!allFilled){
            ToastUtil.showShort("请填写添加选项内容");
            return false;
        }else {
            return true;
        }
    }
}
