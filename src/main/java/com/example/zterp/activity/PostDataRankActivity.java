/*
 * Shows a ranked list for one post, filtered by a date range, a count type, and whether rows are
 * per person or per group, and fetches the list again whenever a filter changes. The starting
 * filters come from the launching Intent through actionStart, and initView copies them into fields
 * and into the matching widgets. setData sends all current filter fields in one POST and passes
 * the returned rows to the PostDataAdapter. The type selector, the radio group and the date-picker
 * result each update their field and then call setData, so every request carries the latest state
 * of all filters.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.PostDataAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostRankDataModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostDataRankActivity extends BaseActivity {

    @BindView(R.id.postDataRank_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postDataRank_person_radio)
    RadioButton mPersonRadio;
    @BindView(R.id.postDataRank_group_radio)
    RadioButton mGroupRadio;
    @BindView(R.id.postDataRank_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.postDataRank_type_text)
    TextView mTypeText;
    @BindView(R.id.postDataRank_list_view)
    ListView mListView;
    @BindView(R.id.postDataRank_name_text)
    TextView mNameText;

    /**
     * Date range keyword sent to the server. initView replaces this default with the Intent extra,
     * and onActivityResult maps a picked label to one of these keywords.
     */
    private String dateFlag = "nowMonth";
    /**
     * Custom range bounds. Both stay null until a date-picker result supplies them, and they are
     * sent with every request whatever dateFlag holds.
     */
    private String startDate;
    private String endDate;
    /**
     * Label of the chosen range shown in the title. An empty value means a custom range, which is
     * shown as the two dates instead.
     */
    private String radioContent;

    private MyxUtilsHttp xUtils;
    /**
     * The same list instance is given to the adapter, and updateRes replaces the rows on each
     * response.
     */
    private List<PostRankDataModel.DataBean.ListBean> mData = new ArrayList<>();
    private PostDataAdapter dataAdapter;

    private String postId;

    private List<String> typeList = new ArrayList<>();//下拉数据
    private int typeIndex = 0;
    private String typeValue = "报名人数";//类型
    /**
     * Server-side code for typeValue. The two must change together, as contentListener does.
     */
    private String typeFlag = "apply";

    private String groupFlag = "person";//排序规则

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_data_rank);
        ButterKnife.bind(this);
        // Order matters here. initView checks a radio button before setListener installs the group
        // listener, so that first check does not fire an extra request, and setData issues the
        // single initial load.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("职位数据");
        xUtils = MyxUtilsHttp.getInstance();
        postId = getIntent().getStringExtra("postId");
        dateFlag = getIntent().getStringExtra("dateFlag");
        radioContent = getIntent().getStringExtra("radioContent");
        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, radioContent);

        //赋值选择类型item数据
        typeFlag = getIntent().getStringExtra("typeFlag");
        typeValue = getIntent().getStringExtra("typeValue");
        mTypeText.setText(typeValue);
        typeIndex = getIntent().getIntExtra("typeIndex", 0);

        //名称小组/姓名(小组人/职位人)
        groupFlag = getIntent().getStringExtra("groupFlag");
        // Any value other than group, including person, selects the per-person view and its column
        // heading.
        if (groupFlag.equals("group")) {
            mNameText.setText("小组");
            mGroupRadio.setChecked(true);
        } else {
            mNameText.setText("姓名");
            mPersonRadio.setChecked(true);
        }

        //类型item数据
        typeList.add("报名人数");
        typeList.add("面试通过人数");
        typeList.add("入职人数");
        typeList.add("满月人数");
        typeList.add("满2月人数");
        typeList.add("满3月人数");
        typeList.add("离职人数");

        // The adapter shares mData with this activity and inflates item_post_data for each row.
        dataAdapter = new PostDataAdapter(PostDataRankActivity.this, mData, R.layout.item_post_data);
        mListView.setAdapter(dataAdapter);
    }

    private void setData() {
        // All six keys go into every request. startDate and endDate may be null when a preset
        // range is in use.
        Map<String, Object> map = new HashMap<>();
        map.put("dateFlag", dateFlag);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("postId", postId);
        map.put("groupFlag", groupFlag);
        map.put("typeFlag", typeFlag);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostRankData(), map, PostRankDataModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object data) {
                // The HTTP helper parses the response as PostRankDataModel, the class passed to
                // requestPostHttp, so this cast matches it.
                PostRankDataModel rankDataModel = (PostRankDataModel) data;
                List<PostRankDataModel.DataBean.ListBean> lists = rankDataModel.getData().getList();
                dataAdapter.updateRes(lists);
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            // Cancellation leaves the list showing its previous rows; an error clears them.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                dataAdapter.updateRes(new ArrayList<PostRankDataModel.DataBean.ListBean>());
            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopTitle.setRightTextImgOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range and its label to the date picker so it can show the
                // present choice.
                DataTimeActivity.actionStart(PostDataRankActivity.this, startDate, endDate, radioContent);
            }
        });

        //排序规则radioGroup点击事件
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checked id that matches neither button leaves groupFlag unchanged, but the
                // list is still reloaded.
                switch (checkedId) {
                    case R.id.postDataRank_group_radio://小组
                        groupFlag = "group";
                        mNameText.setText("小组");
                        break;
                    case R.id.postDataRank_person_radio://个人
                        groupFlag = "person";
                        mNameText.setText("姓名");
                        break;
                }
                setData();
            }
        });
    }

    /**
     * The extra keys here must match the ones initView reads. A renamed key would leave the field
     * null or, for typeIndex, 0.
     */
    public static void actionStart(Context context, String postId, String dateFlag, String radioContent, String typeValue, String typeFlag, int typeIndex, String groupFlag) {
        Intent intent = new Intent(context, PostDataRankActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("dateFlag", dateFlag);
        intent.putExtra("radioContent", radioContent);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("typeIndex", typeIndex);
        intent.putExtra("groupFlag", groupFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 3001 are handled; any other result leaves all filters
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            startDate = data.getStringExtra("customStart");
            endDate = data.getStringExtra("customEnd");
            radioContent = data.getStringExtra("radioContent");
            int index = -1;
            // The label is mapped in two steps, first to an index and then to a dateFlag keyword.
            // For example, the last-month label gives index 4 and then lastMonth. An empty label
            // gives index 8 and an empty dateFlag, which means the custom start and end dates
            // apply.
            switch (radioContent) {
                case "昨日":
                    index = 0;
                    break;
                case "本日":
                    index = 1;
                    break;
                case "上周":
                    index = 2;
                    break;
                case "本周":
                    index = 3;
                    break;
                case "上月":
                    index = 4;
                    break;
                case "本月":
                    index = 5;
                    break;
                case "上年":
                    index = 6;
                    break;
                case "本年":
                    index = 7;
                    break;
                case "":
                    index = 8;
                    break;
            }
            // An unrecognised label leaves index at -1, which matches no case here, so dateFlag
            // keeps its previous value.
            switch (index) {
                case 0:
                    dateFlag = "yesterday";
                    break;
                case 1:
                    dateFlag = "today";
                    break;
                case 2:
                    dateFlag = "lastWeek";
                    break;
                case 3:
                    dateFlag = "nowWeek";
                    break;
                case 4:
                    dateFlag = "lastMonth";
                    break;
                case 5:
                    dateFlag = "nowMonth";
                    break;
                case 6:
                    dateFlag = "lastYear";
                    break;
                case 7:
                    dateFlag = "nowYear";
                    break;
                case 8:
                    dateFlag = "";
                    break;
            }
            // A preset range shows its label. A custom range has an empty label, so both dates are
            // shown on two lines.
            if (!TextUtils.isEmpty(radioContent)) {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, radioContent);
            } else {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, startDate + "\n" + endDate);
            }
            // Reloads with the new dateFlag and dates, while typeFlag and groupFlag keep their
            // current values.
            setData();
        }
    }

    @OnClick(R.id.postDataRank_type_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postDataRank_type_text://选择类型
                // Opens a picker over typeList with typeIndex preselected, and contentListener
                // receives the chosen position.
                CommonUtils.newInstance().conditionSelect(PostDataRankActivity.this, typeList, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        typeIndex = position;
                        // Maps the picked label to its server code. For example, position 3 is the
                        // one-full-month label and gives entry30. A label outside these seven
                        // would keep the old typeFlag.
                        switch (typeList.get(position)) {
                            case "报名人数":
                                typeFlag = "apply";
                                break;
                            case "面试通过人数":
                                typeFlag = "interview";
                                break;
                            case "入职人数":
                                typeFlag = "entry";
                                break;
                            case "满月人数":
                                typeFlag = "entry30";
                                break;
                            case "满2月人数":
                                typeFlag = "entry60";
                                break;
                            case "满3月人数":
                                typeFlag = "entry90";
                                break;
                            case "离职人数":
                                typeFlag = "quit";
                                break;
                        }
                        // The text, index and flag are all updated before the reload, so the
                        // request and the screen agree.
                        mTypeText.setText(typeList.get(position));
                        setData();
                    }
                });
                break;
        }
    }
}
