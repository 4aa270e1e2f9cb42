/*
 * Lets the user pick a post from a list loaded from the server into an indexable RecyclerView,
 * then acts on the pick according to the "name" extra from the launching intent. setData fills
 * mPostList and the adapter with posts matching searchValue, and the search box reloads through
 * it. A click stores the chosen post in selectPostName and selectPostId, then does one of four
 * things: checks the post and opens a detail screen, returns the post to the caller, opens an
 * application screen, or opens DialogPostActivity. In that last path the reply arrives in
 * onActivityResult, is confirmed by addPerson and sent by addPersonToPost, which ends with
 * RESULT_OK.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PostSelectAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AllPostModel;
import com.example.zterp.model.DialogPostModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 *  ================================================
 *  <p>
 *  Describe:选择职位界面
 *  ================================================
 */
public class PostSelectActivity extends BaseActivity{
    @BindView(R.id.postSelect_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postSelect_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.postSelect_index_layout)
    IndexableLayout mIndexLayout;
    /**
     * Extras from actionStart: name picks the click behaviour, id is sent as talentIds when
     * adding, and type picks the apply screen or the add endpoint.
     */
    private String name,id,type;
    private PostSelectAdapter selectAdapter;
    /**
     * Rebuilt by each setData response; item clicks read it by original position, so it must stay
     * the list handed to the adapter.
     */
    private List<PostSelectModel> mPostList=new ArrayList<>();

    /**
     * The last clicked post is kept in fields because adding happens only after another activity
     * returns; searchValue is the keyword that setData sends.
     */
    private String selectPostName,selectPostId,searchValue;
    private BannerHeaderAdapter mBannerHeaderAdapter;

    private MyxUtilsHttp xUtils;
    /**
     * Passed on unchanged to AdviserApplyActivity.
     */
    private ItemInfoModel infoModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_select);
        ButterKnife.bind(this);
        // initView must run first, because setData and setListener use the xUtils and
        // selectAdapter it creates.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        name=getIntent().getStringExtra("name");
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        infoModel= (ItemInfoModel) getIntent().getSerializableExtra("infoModel");
        mTopTitle.setTitleValue("选择职位");
        mTopTitle.setLineGone(View.GONE);
        xUtils=MyxUtilsHttp.getInstance();
        selectAdapter=new PostSelectAdapter(PostSelectActivity.this);
        mIndexLayout.setLayoutManager(new LinearLayoutManager(PostSelectActivity.this));
        mIndexLayout.setAdapter(selectAdapter);
        //向 IndexBar 中设置一个 Letter 标签的 Overlay 布局。
        mIndexLayout.setOverlayStyle_Center();
        //Material Design风格的Overlay
        mIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.red_text));
        //设置比较模式
        mIndexLayout.setCompareMode(0);
        // One empty item gives the header adapter a single row, listed under the ↑ index entry.
        List<String> indexList = new ArrayList<>();
        indexList.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter("↑", null, indexList);
        mIndexLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    private void setData() {
        Map<String,Object> params=new HashMap<>();
        // searchValue is null until the first search, so the first load sends keyWord as null.
        params.put("keyWord",searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getAllPost(), params, AllPostModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object response) {
                List<AllPostModel.DataBean.ListBean> list = ((AllPostModel) response).getData().getList();
                // Clearing first makes each response replace the list rather than extend it.
                mPostList.clear();
                for (int i = 0; i < list.size(); i++) {
                    PostSelectModel model=new PostSelectModel();
                    model.setShowName(list.get(i).getCustomerPost());
                    model.setName(list.get(i).getCustomerPost());
                    // The post id becomes a String by concatenation, e.g. 12 becomes "12".
                    model.setId(list.get(i).getPostId()+"");
                    mPostList.add(model);
                }
                selectAdapter.setDatas(mPostList);
            }

            @Override
            public void getSuccess(String responseData) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selectAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PostSelectModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PostSelectModel entity) {
                // originalPosition is the index in the list given to setDatas, which is mPostList,
                // whatever order the index layout shows.
                final PostSelectModel model = mPostList.get(originalPosition);
                selectPostName=model.getName();
                selectPostId=model.getId();
                // With name "无" the post is checked on the server; code "0" opens
                // ReleaseDetailActivity with the model and closes this screen, while any other
                // code is only passed to disposeJson.
                if ("无".equals(name)){
                    Map<String,Object> params=new HashMap<>();
                    params.put("postId",model.getId());
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getDetailPostCheck(), params, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String responseData) {
                            if ("0".equals(code)){//证明职位没有中介
                                ReleaseDetailActivity.actionStart(PostSelectActivity.this,null,model);
                                finish();
                            }else {
                                CommonUtils.newInstance().disposeJson(responseData);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                }else if ("替换".equals(name)){
                    // With name "替换" the same check runs, but on code "0" the chosen post goes
                    // back to the caller as postId and postName with RESULT_OK.
                    Map<String,Object> params=new HashMap<>();
                    params.put("postId",selectPostId);
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getDetailPostCheck(), params, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String responseData) {
                            if ("0".equals(code)){//证明该职位没有该中介
                                Intent intent=new Intent();
                                intent.putExtra("postId",selectPostId);
                                intent.putExtra("postName",selectPostName);
                                setResult(RESULT_OK,intent);
                                finish();
                            }else {
                                CommonUtils.newInstance().disposeJson(responseData);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                }else if ("跳转".equals(name)){
                    // With name "跳转" only type "我要报名" has an action: it opens AdviserApplyActivity
                    // with the post id and infoModel, then closes; other types leave this screen
                    // open.
                    switch (type){
                        case "我要报名":
                            AdviserApplyActivity.actionStart(PostSelectActivity.this,selectPostId,infoModel);
                            finish();
                            break;
                    }
                }else {
                    // Any other name opens DialogPostActivity; a RESULT_OK reply with request code
                    // 2019 continues the add flow in onActivityResult.
                    DialogPostActivity.actionStart(PostSelectActivity.this,null,"单个");
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only when a key event comes with an unspecified or search action;
                // returning false leaves the editor's default handling in place.
                if (event!=null&&(actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue=mSearchEdit.getText().toString();
                    // Reloads from the server with the new keyword instead of filtering mPostList
                    // locally.
                    setData();
                }
                return false;
            }
        });
    }
    /**
     * 添加到该职位
     * */
    private void addPerson(final String postName, final String postId, final String moneyText, final DialogPostModel model){
        // moneyText is appended after the post name and is empty when no money terms apply.
        MyShowDialog.chooseDialog(PostSelectActivity.this, "您确定将"+name+"添加到\n"
                + postName + moneyText, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                // Only the sure button goes on to addPersonToPost; cancel just closes the dialog.
                dialog.dismiss();
                addPersonToPost(postName,postId,model);
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void addPersonToPost(String postName,String postId,DialogPostModel model){
        // talentIds is the id extra from the launching intent; the money fields come straight from
        // the model returned with request code 2019.
        Map<String,Object> params=new HashMap<>();
        params.put("talentIds",id);
        params.put("postId",postId);
        params.put("customerPost",postName);
        params.put("moneyFlag",model.getMoneyType());
        params.put("moneyPrice",model.getMoneySalaryUnit());
        params.put("moneyPriceNum",model.getMoneySalaryValue());
        params.put("moneyType",model.getMoneyBackUnit());
        params.put("moneyTypeNum",model.getMoneyBackValue());
        params.put("moneyNumber",model.getMoneyCount());
        String http;
        if ("中介人才".equals(type)){//中介人才添加到职位中
            http=HttpUrl.getInstance().getIntermediaryAddPost();
        }else {//添加到职位中
            http=HttpUrl.getInstance().getPersonToPost();
        }
        xUtils.normalPostHttpNo(http, params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String responseData) {
                // disposeJson runs on every reply, whatever the code; only code "0" closes the
                // screen with RESULT_OK and an empty intent.
                CommonUtils.newInstance().disposeJson(responseData);
                if ("0".equals(code)){
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Starts this screen for a result with request code 2009; the caller gets RESULT_OK with
     * postId and postName in the 替换 case, or an empty intent after a successful add.
     */
    public static void actionStart(Activity activity, String name, String id, String type,ItemInfoModel infoModel){
        Intent intent=new Intent(activity,PostSelectActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("infoModel",infoModel);
        activity.startActivityForResult(intent,2009);
    }

    private void searchPost() {
        String name=mSearchEdit.getText().toString().trim();
        // A blank box, after trimming, shows the whole list again.
        if (TextUtils.isEmpty(name)){
            selectAdapter.setDatas(mPostList);
            return;
        }
        List<PostSelectModel> selectModels=new ArrayList<>();
        boolean hasExist=false;
        for (int i=0;i<mPostList.size();i++){//先看是否有完全匹配的部门
            if (name.equals(mPostList.get(i).getName())){
                selectModels.add(mPostList.get(i));
                hasExist=true;
                break;
            }
        }
        if (hasExist){
            selectAdapter.setDatas(selectModels);
            return;
        }
        String[] str=name.split("");
        for (int j=1;j<str.length;j++){
            for (int i=0;i<mPostList.size();i++){
                if (mPostList.get(i).getName().contains(str[j])){
                    selectModels.add(mPostList.get(i));
                }
            }
        }
        //去掉重复元素
        for (int i=0;i<selectModels.size()-1;i++){
            // Scanning from the end lets remove(z) run without shifting indexes still to be
            // checked; matching uses PostSelectModel's own equals.
            for (int z=selectModels.size()-1;z>i;z--){
                if (selectModels.get(z).equals(selectModels.get(i))){
                    selectModels.remove(z);
                }
            }
        }
        selectAdapter.setDatas(selectModels);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; any other result is ignored.
        if (RESULT_OK==resultCode){
            switch (requestCode){
                case 2019:
                    DialogPostModel model= (DialogPostModel) data.getSerializableExtra("model");
                    String text="";
                    // Money terms are added to the confirmation text only when the money type is
                    // not "无"; e.g. salary 5000, return 300 and count 2 give a second line listing
                    // all three.
                    if (!"无".equals(model.getMoneyType())){
                            text="\n工资标准："+model.getSalaryValue()+"，返费(奖励)标准："+model.getMoneyValue()+"，发放次数："+model.getMoneyCount()+"。";
                    }
                    // Uses the post stored at the click, since this reply comes from another
                    // activity.
                    addPerson(selectPostName,selectPostId,text,model);
                    break;
            }
        }
    }

    /**
     * Header that shows one fixed item_top_header row above the post list, indexed by ↑.
     */
    public class BannerHeaderAdapter extends IndexableHeaderAdapter<String> {
        public BannerHeaderAdapter(String index, String title, List<String> datas) {
            super(index, title, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(PostSelectActivity.this).inflate(R.layout.item_top_header,
                    parent, false);
            return new ViewHolder(view);
        }

        /**
         * Nothing is bound, because the header row's layout is static.
         */
        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String entity) {

        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
