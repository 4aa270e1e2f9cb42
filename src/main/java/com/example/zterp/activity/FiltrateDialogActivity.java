/*
 * Shows a full-window filter form whose sections come from the caller's earlier list or, when that
 * list is empty, from defaults chosen by a type code. actionStart launches it for a result,
 * passing the type and the list as extras. onCreate binds the views, fills mData in initView and
 * only then wires the adapter's date callbacks in setListener. Picking a start or end date writes
 * into the model at the tapped position and redraws the list. The confirm button hands the same
 * edited list back as the "list" extra with RESULT_OK, so reopening with it keeps earlier choices.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.FiltrateDialogAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.model.FiltrateDialogModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//筛选活动
public class FiltrateDialogActivity extends Activity {
    @BindView(R.id.filtrateDialog_close_image)
    ImageView mCloseImage;
    @BindView(R.id.filtrateDialog_list_show)
    ListView mListShow;
    @BindView(R.id.filtrateDialog_text_sure)
    TextView mTextSure;
    /**
     * Holds the filter sections shown by the adapter. initView replaces this empty list with the
     * one from the intent, and that list is also what the confirm button returns.
     */
    private List<FiltrateDialogModel> mData = new ArrayList<>();
    private FiltrateDialogAdapter dialogAdapter;
    /**
     * The start and end pickers each get their own calendar, and both begin at the time the
     * activity is created.
     */
    private Calendar calendarStart = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtrate_dialog);
        ButterKnife.bind(this);
        // Stretches the window to full width and height, overriding the size it would otherwise
        // take.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initView needs the views bound above, and setListener needs the adapter that initView
        // creates, so this order must be kept.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        String type = getIntent().getStringExtra("type");
        mData = (List<FiltrateDialogModel>) getIntent().getSerializableExtra("list");
        // Defaults are built only for an empty incoming list. A non-empty list, such as one this
        // screen returned earlier, is shown as it is, with its chosen values intact.
        if (mData.size() == 0) {
            // Type "1" gives an interview-time range plus a two-option sex list. Type "2" gives a
            // submit-time range plus a passed/rejected status list. Type "3" gives a company-type
            // list plus a four-option importance list. Any other code adds nothing and leaves the
            // list empty.
            switch (type) {
                case "1":
                    // A "text" section holds a start value and an end value, both filled later by
                    // the date pickers in setListener.
                    FiltrateDialogModel startTime = new FiltrateDialogModel();
                    startTime.setTitle("面试时间");
                    startTime.setType("text");
                    startTime.setHintStart("选择时间");
                    startTime.setHintEnd("选择时间");
                    mData.add(startTime);
                    FiltrateDialogModel sexSection = new FiltrateDialogModel();
                    sexSection.setTitle("性别");
                    sexSection.setType("list");
                    List<FiltrateDialogModel.ItemModel> listModel = new ArrayList<>();
                    FiltrateDialogModel.ItemModel man = new FiltrateDialogModel.ItemModel();
                    man.setValue("男");
                    FiltrateDialogModel.ItemModel woman = new FiltrateDialogModel.ItemModel();
                    woman.setValue("女");
                    listModel.add(man);
                    listModel.add(woman);
                    sexSection.setListData(listModel);
                    mData.add(sexSection);
                    break;
                case "2":
                    FiltrateDialogModel startTime1 = new FiltrateDialogModel();
                    startTime1.setTitle("提交时间");
                    startTime1.setType("text");
                    startTime1.setHintStart("选择时间");
                    startTime1.setHintEnd("选择时间");
                    mData.add(startTime1);
                    FiltrateDialogModel stateSection = new FiltrateDialogModel();
                    stateSection.setTitle("当前状态");
                    stateSection.setType("list");
                    List<FiltrateDialogModel.ItemModel> listModel1 = new ArrayList<>();
                    FiltrateDialogModel.ItemModel model_pass = new FiltrateDialogModel.ItemModel();
                    model_pass.setValue("已通过");
                    FiltrateDialogModel.ItemModel model_unpass = new FiltrateDialogModel.ItemModel();
                    model_unpass.setValue("已拒绝");
                    listModel1.add(model_pass);
                    listModel1.add(model_unpass);
                    stateSection.setListData(listModel1);
                    mData.add(stateSection);
                    break;
                case "3":
                    FiltrateDialogModel mtype = new FiltrateDialogModel();
                    mtype.setTitle("企业类型");
                    mtype.setType("list");
                    List<FiltrateDialogModel.ItemModel> listTypes = new ArrayList<>();
                    // Company-type options are copied from the shared MyApplication.companyType
                    // list as it stands when the screen opens, so an empty shared list yields a
                    // section with no options.
                    for (int i = 0; i < MyApplication.companyType.size(); i++) {
                        FiltrateDialogModel.ItemModel model = new FiltrateDialogModel.ItemModel();
                        model.setValue(MyApplication.companyType.get(i));
                        listTypes.add(model);
                    }
                    mtype.setListData(listTypes);
                    mData.add(mtype);

                    FiltrateDialogModel mLevel = new FiltrateDialogModel();
                    mLevel.setTitle("重要等级");
                    mLevel.setType("list");
                    List<FiltrateDialogModel.ItemModel> listLevel = new ArrayList<>();
                    FiltrateDialogModel.ItemModel commen = new FiltrateDialogModel.ItemModel();
                    commen.setValue("一般");
                    FiltrateDialogModel.ItemModel vip = new FiltrateDialogModel.ItemModel();
                    vip.setValue("VIP");
                    FiltrateDialogModel.ItemModel quyu = new FiltrateDialogModel.ItemModel();
                    quyu.setValue("区域重点");
                    FiltrateDialogModel.ItemModel strategy = new FiltrateDialogModel.ItemModel();
                    strategy.setValue("战略重点");
                    listLevel.add(commen);
                    listLevel.add(vip);
                    listLevel.add(quyu);
                    listLevel.add(strategy);
                    mLevel.setListData(listLevel);
                    mData.add(mLevel);
                    break;
            }
        }
        // The adapter gets the same list object as mData, so the date callbacks that change mData
        // only need notifyDataSetChanged to show the new values.
        dialogAdapter = new FiltrateDialogAdapter(this, mData, R.layout.item_filtrate_dialog);
        mListShow.setAdapter(dialogAdapter);
    }

    private void setData() {

    }

    private void setListener() {
        //内部按钮使用
        dialogAdapter.setViewClickListener(new FiltrateDialogAdapter.OnViewClickListener() {
            @Override
            public void startTextClickListener(final int position) {
                // position is the index of the tapped section in mData, and the chosen date string
                // becomes that section's start value.
                CommonUtils.newInstance().dateSelect(FiltrateDialogActivity.this, calendarStart, new boolean[]{true, true, true, false, false, false}, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String timeString) {
                        mData.get(position).setValueStart(timeString);
                        dialogAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void endTextClickListener(final int position) {
                CommonUtils.newInstance().dateSelect(FiltrateDialogActivity.this, calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String timeString) {
                        // Works like the start picker but writes the end value, using its own
                        // calendar.
                        mData.get(position).setValueEnd(timeString);
                        dialogAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @OnClick({R.id.filtrateDialog_close_image, R.id.filtrateDialog_text_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filtrateDialog_close_image:
                // Closing sets no result, so the caller receives RESULT_CANCELED with no data.
                finish();
                break;
            case R.id.filtrateDialog_text_sure:
                Intent data = new Intent();
                // The list travels as a Serializable extra, so every model in it must be
                // serializable.
                data.putExtra("list", (Serializable) mData);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * 启动当前界面
     */
    public static void actionStart(Activity context, String type, List<FiltrateDialogModel> list) {
        Intent intent = new Intent(context, FiltrateDialogActivity.class);
        intent.putExtra("type",type);//类型
        intent.putExtra("list", (Serializable) list);
        // The result comes back to the context's onActivityResult under request code 2099, so
        // callers match that code to read the "list" extra.
        context.startActivityForResult(intent, 2099);
    }
}
