/*
 * Lets the user pick up to selectCount child tags from a two-level list fetched from the server.
 * The left list shows parents and the right list shows the current parent's children; picks appear
 * as chips (mPostData) in a horizontal strip. firstPosition is shared state: it records which
 * parent's children are in mSecondData, and setSelectData tags and matches chips with it. Incoming
 * selections are replayed once the data arrives, and those flagged as selected become locked in
 * noChangeSkill. The sure button either returns the picks as an activity result or opens
 * AddPostBaseActivity.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PostFirstAdapter;
import com.example.zterp.adapter.PostMySelectAdapter;
import com.example.zterp.adapter.PostSecondAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostNewModel;
import com.example.zterp.model.PostRecyclerModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 技能标签
 */
public class SkillLabelActivity extends BaseActivity {


    @BindView(R.id.releasePost_text_search)
    TextView mTextSearch;
    @BindView(R.id.postNew_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postNew_list_first)
    ListView mListFirst;
    @BindView(R.id.postNew_list_second)
    ListView mListSecond;
    @BindView(R.id.postNew_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.postNew_text_sure)
    TextView mTextSure;
    @BindView(R.id.postNew_linear_bottom)
    LinearLayout mLinearBottom;
    private PostFirstAdapter firstAdapter;
    private PostSecondAdapter secondAdapter;
    private PostMySelectAdapter selectAdapter;
    private List<PostNewModel.DataBean.ListBean> mFirstData = new ArrayList<>();
    private List<PostNewModel.DataBean.ListBean.ChildrenBean> mSecondData = new ArrayList<>();
    private List<PostRecyclerModel> mPostData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    /**
     * Incoming selections whose isSelect flag was set; their ids block removal from both the right
     * list and the chip strip.
     */
    private List<SelectSkillModel> noChangeSkill = new ArrayList<>();
    /**
     * Index into mFirstData of the parent whose children fill mSecondData; it must be set before
     * setSelectData runs.
     */
    private int firstPosition;
    /**
     * Starts at 5; initView overwrites it from the intent, also with a default of 5.
     */
    private int selectCount = 5;
    private String params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_label);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("选择期望职位");
        xUtils = new MyxUtilsHttp();
        selectCount = getIntent().getIntExtra("selectCount", 5);
        // Unchecked cast; the value is null if the caller passed no list, and setData guards
        // against that before the replay.
        selectSkill = (List<SelectSkillModel>) getIntent().getSerializableExtra("selectSkill");
        params = getIntent().getStringExtra("params");
        // The counter starts at 0 even when there are preselections; setSelectData rewrites it as
        // the replay adds chips.
        mTextSure.setText("确定0/" + selectCount);
        firstAdapter = new PostFirstAdapter(this, mFirstData, R.layout.item_postnew_first);
        mListFirst.setAdapter(firstAdapter);
        secondAdapter = new PostSecondAdapter(this, mSecondData, R.layout.item_postnew_second);
        mListSecond.setAdapter(secondAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        selectAdapter = new PostMySelectAdapter(mPostData);
        mRecyclerView.setAdapter(selectAdapter);
    }

    private void setData() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map. Only getDataList acts, so on an error or a cancel the
        // lists stay empty and nothing tells the user.
        xUtils.requestPostHttp(HttpUrl.getInstance().getSkillLabel(), map, PostNewModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void getDataList(Object dataList) {
                PostNewModel model = (PostNewModel) dataList;
                // The reference is replaced and handed to firstAdapter; the chip removal listener
                // later indexes this same list by stored parent index.
                mFirstData = model.getData().getList();
                firstAdapter.updateRes(mFirstData);
                if (selectSkill != null && selectSkill.size() > 0) {
                    // The replay has to wait for this response, because it looks up parents and
                    // children in mFirstData.
                    setResultSelect();
                }
            }
        });
    }

    /**
     * Maps each incoming skill to a (parent index, child index) pair: it finds the first parent
     * whose self_id equals parentId, then the first child whose self_id equals id. For example,
     * {parentId "A", id "A2"} with parents [X, A] and A's children [A1, A2] gives (1, 1). A skill
     * with no matching parent or child is dropped.
     */
    private void setResultSelect() {
        List<PostRecyclerModel> outSelectModel = new ArrayList<>();
        for (int i = 0; i < selectSkill.size(); i++) {
            for (int j = 0; j < mFirstData.size(); j++) {
                if (selectSkill.get(i).getParentId().equals(mFirstData.get(j).getSelf_id())) {
                    PostRecyclerModel postModel = new PostRecyclerModel();
                    postModel.setParentIndex(j);
                    List<PostNewModel.DataBean.ListBean.ChildrenBean> list = mFirstData.get(j).getChildren();
                    for (int k = 0; k < list.size(); k++) {
                        if (selectSkill.get(i).getId().equals(list.get(k).getSelf_id())) {
                            //以及selectSkill中的状态
                            postModel.setChildrenIndex(k);
                            if (selectSkill.get(i).isSelect()) {
                                //说明不可改变
                                noChangeSkill.add(selectSkill.get(i));
                            }
                            outSelectModel.add(postModel);
                            break;
                        }
                    }
                    // Stops at the first matching parent, whether or not a child matched, so a
                    // matched parent without a matching child adds nothing.
                    break;
                }
            }
        }
        //最终得到selectModel
        for (int i = 0; i < outSelectModel.size(); i++) {
            int parentIndex = outSelectModel.get(i).getParentIndex();
            int childrenIndex = outSelectModel.get(i).getChildrenIndex();
            //模拟点击左边 和 右边
            firstPosition = parentIndex;
            firstAdapter.changeBackground(parentIndex);
            List<PostNewModel.DataBean.ListBean.ChildrenBean> list = firstAdapter.getItem(parentIndex).getChildren();
            // Refilled in place, since this is the list object given to secondAdapter in initView.
            mSecondData.clear();
            for (int j = 0; j < list.size(); j++) {
                mSecondData.add(list.get(j));
            }
            secondAdapter.notifyDataSetChanged();
            setSelectData(childrenIndex);
        }

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A left tap only changes which children are shown; it selects and deselects nothing.
        firstAdapter.setItemClickListener(new PostFirstAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, TextView mText) {
                firstPosition = position;
                firstAdapter.changeBackground(position);
                List<PostNewModel.DataBean.ListBean.ChildrenBean> list = firstAdapter.getItem(position).getChildren();
                mSecondData.clear();
                for (int i = 0; i < list.size(); i++) {
                    mSecondData.add(list.get(i));
                }
                secondAdapter.notifyDataSetChanged();
            }
        });
        secondAdapter.setItemClickListener(new PostSecondAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, TextView mText) {
                String noSelfId = secondAdapter.getItem(position).getSelf_id();
                //先判断不可改变
                for (int i = 0; i < noChangeSkill.size(); i++) {
                    if (noSelfId.equals(noChangeSkill.get(i).getId())) {
                        ToastUtil.showShort("该技能标签不可取消");
                        return;
                    }
                }
                if (!secondAdapter.getItem(position).isSelect()) {
                    //之前没有被选择
                    if (mPostData.size() < selectCount) {
                        setSelectData(position);
                    } else {
                        Toast.makeText(SkillLabelActivity.this, "最多只能选择" + selectCount + "个", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //已被选中
                    setSelectData(position);
                }

            }
        });
        selectAdapter.setSelectListener(new PostMySelectAdapter.OnSelectListener() {
            @Override
            public void selectListener(int position) {
                // Removing a chip goes through the indices stored when it was created; they stay
                // valid because mFirstData is not reloaded after setData.
                PostRecyclerModel recyclerModel = mPostData.get(position);
                String id = recyclerModel.getId();
                //在判断是否可改变
                for (int i = 0; i < noChangeSkill.size(); i++) {
                    if (id.equals(noChangeSkill.get(i).getId())) {
                        ToastUtil.showShort("该技能标签不可取消");
                        return;
                    }
                }
                mPostData.remove(position);
                selectAdapter.notifyDataSetChanged();
                PostNewModel.DataBean.ListBean listBean = mFirstData.get(recyclerModel.getParentIndex());
                List<PostNewModel.DataBean.ListBean.ChildrenBean> listRight = listBean.getChildren();
                listRight.get(recyclerModel.getChildrenIndex()).setSelect(false);
                //下面的一层循环判断(如果一个都没有就把左边变为非选中状态)
                boolean anySelected = false;
                for (int i = 0; i < listRight.size(); i++) {
                    if (listRight.get(i).isSelect()) {
                        anySelected = true;
                    }
                }
                if (!anySelected) {
                    listBean.setSelect(false);
                }
                firstAdapter.notifyDataSetChanged();
                // The right list shows only firstPosition's children, so it is refreshed only when
                // the removed chip belongs to that parent.
                if (recyclerModel.getParentIndex() == firstPosition) {
                    secondAdapter.notifyDataSetChanged();
                }
                //判断0
                if (mPostData.size() == 0) {
                    mLinearBottom.setVisibility(View.GONE);
                    mTextSure.setText("确定0/" + selectCount);
                } else {
                    mLinearBottom.setVisibility(View.VISIBLE);
                    mTextSure.setText("确定" + mPostData.size() + "/" + selectCount);
                }
            }
        });
        mTextSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mTextSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.getInstance().e("选中的数据=" + new Gson().toJson(mPostData));
                //返回数据
                List<SelectSkillModel> list = new ArrayList<>();
                String work_type = "";
                String selectContent = "";
                // Joins contents and work types with ";" and no trailing separator; chips "a" and
                // "b" give "a;b".
                for (int i = 0; i < mPostData.size(); i++) {
                    SelectSkillModel model = new SelectSkillModel();
                    model.setId(mPostData.get(i).getId());
                    model.setParentId(mPostData.get(i).getParentId());
                    model.setName(mPostData.get(i).getContent());
                    list.add(model);
                    if (i == mPostData.size() - 1) {
                        selectContent += mPostData.get(i).getContent();
                        work_type += mPostData.get(i).getWork_type();
                    } else {
                        selectContent += mPostData.get(i).getContent() + ";";
                        work_type += mPostData.get(i).getWork_type() + ";";
                    }
                }
                // With no params, the picks go back to the caller as the result of request 2005.
                // Otherwise params must contain "-", because strings[1] is read and a value
                // without "-" throws ArrayIndexOutOfBoundsException.
                if (TextUtils.isEmpty(params)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectContent", selectContent);
                    intent.putExtra("selectSkill", (Serializable) list);
                    intent.putExtra("work_type", work_type);
                    setResult(RESULT_OK, intent);
                } else {
                    //从添加岗位模块过来的，返回的时候直接回到添加页面
                    String[] strings = params.split("-");
                    AddPostBaseActivity.actionStart(SkillLabelActivity.this, strings[0], strings[1], "", list);
                }

                finish();
            }
        });

    }

    /**
     * Toggles the child at position in the current right list through changeSelect and uses the
     * returned state. Selecting marks the parent as selected; deselecting clears the parent only
     * when no other shown child is still selected. Then it syncs the chip strip with the item's
     * flag, either removing the matching chip or appending a new one, and updates the counter and
     * the bottom bar.
     */
    private void setSelectData(int position) {
        boolean isSel = secondAdapter.changeSelect(position);
        if (isSel) {
            //选择
            firstAdapter.changeSelect(firstPosition, true);
            mLinearBottom.setVisibility(View.VISIBLE);
        } else {
            //取消选择
            boolean anySelected = false;
            for (int i = 0; i < mSecondData.size(); i++) {
                if (mSecondData.get(i).isSelect()) {
                    anySelected = true;
                }
            }
            if (!anySelected) {
                firstAdapter.changeSelect(firstPosition, false);
            }
        }
        if (!secondAdapter.getItem(position).isSelect()) {
            //移除当前选中的状态条目
            for (int i = 0; i < mPostData.size(); i++) {
                // Chips are matched by parent and child index, and only the first match is removed.
                if (mPostData.get(i).getParentIndex() == firstPosition && mPostData.get(i).getChildrenIndex() == position) {
                    mPostData.remove(i);
                    break;
                }
            }
        } else {
            PostRecyclerModel recyclerModel = new PostRecyclerModel();
            recyclerModel.setContent(secondAdapter.getItem(position).getType_name());
            recyclerModel.setParentIndex(firstPosition);
            recyclerModel.setChildrenIndex(position);
            recyclerModel.setId(secondAdapter.getItem(position).getSelf_id());
            recyclerModel.setParentId(secondAdapter.getItem(position).getParent_id());
            recyclerModel.setWork_type(secondAdapter.getItem(position).getWork_type());
            mPostData.add(recyclerModel);
            // Scrolls the strip to the chip just appended at the end.
            mRecyclerView.smoothScrollToPosition(mPostData.size() - 1);
        }
        selectAdapter.notifyDataSetChanged();
        // The bottom bar is hidden whenever no chips remain, and the counter shows count over
        // selectCount.
        if (mPostData.size() > 0) {
            mLinearBottom.setVisibility(View.VISIBLE);
            mTextSure.setText("确定" + mPostData.size() + "/" + selectCount);
        } else {
            mLinearBottom.setVisibility(View.GONE);
            mTextSure.setText("确定0/" + selectCount);
        }
    }

    /**
     * Starts the screen for a result with request code 2005; the sure button's setResult answers
     * that request when params is empty.
     */
    public static void actionStart(Activity context, List<SelectSkillModel> selectSkill, int selectCount, String params) {
        Intent intent = new Intent(context, SkillLabelActivity.class);
        intent.putExtra("selectSkill", (Serializable) selectSkill);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("params", params);
        context.startActivityForResult(intent, 2005);
    }
}
