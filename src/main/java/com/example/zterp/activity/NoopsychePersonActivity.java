/*
 * Shows one job post's details and three lists of matched candidate talent, and lets the user add
 * candidates to their own talent pool or to the post. onCreate binds the views. initView then
 * reads the post id and name from the intent, builds one adapter per list and loads the post
 * details. setData requests the three lists, and setListener wires the buttons. Adding a
 * public-pool or off-list candidate goes through a confirm dialog and a request, after which
 * setData reloads all lists. A talent chosen on another screen arrives in onActivityResult, which
 * keeps it in personId and personName for addPerson and addPersonToPost.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.NoopsychePersonAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DialogPostModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.MyPersonModel;
import com.example.zterp.model.NoopsychePersonModel;
import com.example.zterp.model.PostDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能匹配
 */

public class NoopsychePersonActivity extends BaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.noopsychePerson_top_title)
    TopTitleView mTopTitle;                                                  //标题
    @BindView(R.id.noopsychePerson_type_text)
    TextView mTypeText;                                                      //类型
    @BindView(R.id.noopsychePerson_content_text)
    TextView mContentText;                                                   //岗位工作描述
    @BindView(R.id.noopsychePerson_postLocation_text)
    TextView mLocationText;                                                  //岗位地点
    @BindView(R.id.noopsychePerson_grade_text)
    TextView mGradeText;                                                     //岗位打分
    @BindView(R.id.noopsychePerson_principal_text)
    TextView mPrincipalText;                                                 //信标负责人
    @BindView(R.id.noopsychePerson_report_text)
    TextView mReportText;                                                    //推荐顾问，跳转到推荐人才页面
    @BindView(R.id.noopsychePerson_my_list)
    ScrollViewWithListView mMyList;                                          //我的人才
    @BindView(R.id.noopsychePerson_common_list)
    ScrollViewWithListView mCommonList;                                      //公海人才
    @BindView(R.id.noopsychePerson_off_list)
    ScrollViewWithListView mOffList;                                         //脱敏人选

    /**
     * Shared HTTP helper from MyxUtilsHttp.getInstance(), set in initView; every request on this
     * screen goes through it.
     */
    private MyxUtilsHttp xUtils;
    private NoopsychePersonAdapter commonAdapter;
    private NoopsychePersonAdapter myAdapter;
    private NoopsychePersonAdapter offAdapter;
    private String postId;
    private String postName;
    private String customerPost;
    /**
     * Backing lists handed to the three adapters when they are built; later results reach the
     * adapters through updateRes.
     */
    private List<NoopsychePersonModel.DataBean.TalentBean> mMyData = new ArrayList<>();
    private List<NoopsychePersonModel.DataBean.TalentBean> mCommonData = new ArrayList<>();
    private List<NoopsychePersonModel.DataBean.TalentBean> mOffData = new ArrayList<>();

    /**
     * Written only in onActivityResult and read later by addPerson and addPersonToPost, so they
     * hold the last talent chosen there.
     */
    private String personId;                                                //当前添加人才id
    private String personName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noopsyche_person);
        // Order matters: views must be bound before initView uses them, and initView must create
        // the adapters, the HTTP helper and postId before setData and setListener use them.
        ButterKnife.bind(this);
        initView();
        setData();                                                          //人才数据
        setListener();
    }

    private void initView(){
        mTopTitle.setTitleValue("智能匹配");
        // postId goes into every request; postName is used only in the add-to-post prompt and
        // request.
        postId = getIntent().getStringExtra("postId");
        postName = getIntent().getStringExtra("postName");
        xUtils = MyxUtilsHttp.getInstance();
        // The three adapters share one row layout and differ by button label; only the off-list
        // adapter gets the last flag as true.
        myAdapter = new NoopsychePersonAdapter(this,mMyData,R.layout.item_noopsyche_person,"添加到此职位",false);
        mMyList.setAdapter(myAdapter);
        commonAdapter = new NoopsychePersonAdapter(this,mCommonData,R.layout.item_noopsyche_person,"添加到我的人才",false);
        mCommonList.setAdapter(commonAdapter);
        offAdapter = new NoopsychePersonAdapter(this,mOffData,R.layout.item_noopsyche_person,"添加到我的人才",true);
        mOffList.setAdapter(offAdapter);
        // Post details load on their own, independent of the talent lists requested next in
        // onCreate.
        getPostInfo();
    }

    //获取信标详情
    private void getPostInfo(){
        // Sends postId and fills the header views from the returned post info; the error and
        // cancel callbacks do nothing, so on failure the header keeps its layout defaults.
        Map<String ,Object> map = new HashMap<>();
        map.put("postId",postId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostDetail(), map, PostDetailModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        PostDetailModel.DataBean.PostInfoBean bean = ((PostDetailModel)obj).getData().getPostInfo();
                        customerPost = bean.getCustomerPost();
                        mTypeText.setText(customerPost);
                        // A level of exactly "重要" puts the badge drawable to the right of the type
                        // text; any other value, including null, clears all four compound
                        // drawables.
                        if ("重要".equals(bean.getLevel())){
                            mTypeText.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.post_authentication),null);
                        }else {
                            mTypeText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        }
                        mContentText.setText(bean.getWork_content());
                        mLocationText.setText(bean.getCity());
                        // The score gets a suffix, e.g. a score of 85 reads "85分".
                        mGradeText.setText(bean.getScore() + "分");
                        mPrincipalText.setText(bean.getManager_names());
                    }

                    @Override
                    public void getSuccess(String result) {}

                    @Override
                    public void getError(Throwable throwable, boolean b) {}

                    @Override
                    public void getCancelled(Callback.CancelledException e) {}
                });
    }

    //获取匹配人才数据
    private void setData(){
        // Three separate requests hit the same endpoint and differ only in fromFlag: "my",
        // "openSea" and "outOfContact", feeding myAdapter, commonAdapter and offAdapter. They run
        // independently, so replies may come in any order and a failed one leaves the other lists
        // as they were.
        Map<String ,Object> map = new HashMap<>();
        map.put("postId",postId);
        map.put("fromFlag","my");
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoopsychePerson(), map, NoopsychePersonModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object o) {
                        List<NoopsychePersonModel.DataBean.TalentBean> list = ((NoopsychePersonModel)o).getData().getTalent();
                        myAdapter.updateRes(list);
                    }

                    @Override
                    public void getSuccess(String result) {}

                    @Override
                    public void getError(Throwable throwable, boolean b) {}

                    @Override
                    public void getCancelled(Callback.CancelledException e) {}
                });

        Map<String ,Object> maps = new HashMap<>();
        maps.put("postId",postId);
        maps.put("fromFlag","openSea");
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoopsychePerson(), maps, NoopsychePersonModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object o) {
                        List<NoopsychePersonModel.DataBean.TalentBean> list = ((NoopsychePersonModel)o).getData().getTalent();
                        commonAdapter.updateRes(list);
                    }

                    @Override
                    public void getSuccess(String result) {}

                    @Override
                    public void getError(Throwable throwable, boolean b) {}

                    @Override
                    public void getCancelled(Callback.CancelledException e) {}
                });

        Map<String ,Object> mapss = new HashMap<>();
        mapss.put("postId",postId);
        mapss.put("fromFlag","outOfContact");
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoopsychePerson(), mapss, NoopsychePersonModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object o) {
                        List<NoopsychePersonModel.DataBean.TalentBean> list = ((NoopsychePersonModel)o).getData().getTalent();
                        offAdapter.updateRes(list);
                    }

                    @Override
                    public void getSuccess(String result) {}

                    @Override
                    public void getError(Throwable throwable, boolean b) {}

                    @Override
                    public void getCancelled(Callback.CancelledException e) {}
                });
    }

    private void setListener(){
        // The title bar's back control simply closes this screen.
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A row in the my-talent list already belongs to the user, so its button opens the adviser
        // recommendation screen for this post with the row's name, phone and ID card prefilled.
        myAdapter.setViewClickListener(new NoopsychePersonAdapter.OnViewClickListener() {
            @Override
            public void addClickListener(int position) {
                NoopsychePersonModel.DataBean.TalentBean bean = myAdapter.getItem(position);
                ItemInfoModel model = new ItemInfoModel();
                model.setName(bean.getName());
                model.setPhone(bean.getPhone());
                model.setCard(bean.getID_card());
                AdviserApplyActivity.actionStart(NoopsychePersonActivity.this,postId,model);            //推荐顾问
            }
        });
        // Public-pool and off-list rows both go through addResumeToPerson, which adds them to the
        // user's own talent.
        commonAdapter.setViewClickListener(new NoopsychePersonAdapter.OnViewClickListener() {
            @Override
            public void addClickListener(int position) {
                NoopsychePersonModel.DataBean.TalentBean bean = commonAdapter.getItem(position);
                String name = bean.getName();
                // Appending "" turns the talent id into text for the request map, e.g. 42 becomes
                // "42".
                String id = bean.getTalentId() + "";
                addResumeToPerson(name,id);
            }
        });
        offAdapter.setViewClickListener(new NoopsychePersonAdapter.OnViewClickListener() {
            @Override
            public void addClickListener(int position) {
                NoopsychePersonModel.DataBean.TalentBean bean = offAdapter.getItem(position);
                String name = bean.getName();
                String id = bean.getTalentId() + "";
                addResumeToPerson(name,id);
            }
        });
        mReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report link opens the same recommendation screen with no prefilled candidate
                // (a null model).
                AdviserApplyActivity.actionStart(NoopsychePersonActivity.this,postId,null);
            }
        });
    }

    //添加到我的人才
    private void addResumeToPerson(String name,String id){
        // Asks first; only on confirm is the single id sent as talentIds. The reply goes to
        // disposeJson, and all three lists are then reloaded whatever code came back. Request
        // errors are ignored.
        MyShowDialog.chooseDialog(this, "您确定将" + name + "添加到\n我的人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog alertDialog) {
                alertDialog.dismiss();
                Map<String ,Object> map = new HashMap<>();
                map.put("talentIds",id);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                      setData();                                  //刷新人才数据
                    }

                    @Override
                    public void getError(Throwable throwable, boolean b) {}
                });
            }

            @Override
            public void returnCancel(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * The argument order is name, then id; they are stored as the postName and postId extras that
     * initView reads.
     */
    public static void actionStart(Context context,String name,String id){
        Intent intent = new Intent(context,NoopsychePersonActivity.class);
        intent.putExtra("postName",name);
        intent.putExtra("postId",id);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and request code 2019 are handled; any other result is
        // ignored.
        if (RESULT_OK == resultCode){
            switch (requestCode){
                case 2019:
                    String content = "";
                    // The result carries the fee settings as "model" and, optionally, the chosen
                    // talent as "item".
                    DialogPostModel model = (DialogPostModel) data.getSerializableExtra("model");
                    MyPersonModel.DataBean.ListBean bean = (MyPersonModel.DataBean.ListBean) data.getSerializableExtra("item");
                    // The chosen talent is the one the prompt names and the request adds.
                    if (null != bean) {
                        personId = bean.getTalentId();
                        personName = bean.getName();
                    }
                    // The fee line is added only when the money type isn't "无". For example,
                    // salary 5000, reward 300 and count 2 end the prompt with a new line
                    // "工资标准：5000，返费(奖励)标准：300，发放次数：2。".
                    if (!"无".equals(model.getMoneyType())){
                        content = "\n" + "工资标准：" + model.getSalaryValue() + "，返费(奖励)标准：" + model.getMoneyValue() + "，发放次数：" + model.getMoneyCount() + "。";
                    }
                    addPerson(postName,postId,content,model);
                    break;
            }
        }
    }

    /**
     * Builds the prompt from personName, the post name and the fee line; confirm sends the add
     * request, and cancel only closes the dialog.
     */
    private void addPerson(String postName, String postId, String content, DialogPostModel model){
        MyShowDialog.chooseDialog(this, "您确定将" + personName + "添加到\n" + postName + content, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog alertDialog) {
                alertDialog.dismiss();
                addPersonToPost(postName,postId,model);
            }

            @Override
            public void returnCancel(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    //添加人选到职位
    private void addPersonToPost(String postName , String postId, DialogPostModel model){
        // Uses personId from onActivityResult and the fee settings from the returned model;
        // postName here is the intent extra, sent as customerPost.
        Map<String ,Object> map = new HashMap<>();
        map.put("talentIds",personId);                         //人才id
        map.put("postId",postId);                              //岗位id
        map.put("customerPost",postName);                      //岗位名
        map.put("moneyFlag",model.getMoneyType());             //返费模式
        map.put("moneyPrice",model.getMoneySalaryUnit());      //工资标准计价单位
        map.put("moneyPriceNum",model.getMoneySalaryValue());  //工资标准
        map.put("moneyType",model.getMoneyBackUnit());         //返费、奖励计价单位
        map.put("moneyTypeNum",model.getMoneyBackValue());     //返费、奖励额度
        map.put("moneyNumber",model.getMoneyCount());          //发放次数
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonToPost(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                CommonUtils.newInstance().disposeJson(result);
                // Unlike addResumeToPerson, the lists reload only when the reply code is "0";
                // disposeJson still runs for every reply.
                if ("0".equals(code)){
                    setData();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {}
        });
    }

}
