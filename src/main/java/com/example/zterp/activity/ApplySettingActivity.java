/*
 * Edits the list of sign-up setting rows and hands it back to the activity that opened this
 * screen. actionStart sends the current list in the "settingList" extra, and onCreate shows it
 * through an ApplySettingAdapter, adding three default rows when the list is empty. Tapping a row
 * after the third, or picking an option in the bottom dialog, opens AddProjectActivity. Its
 * RESULT_OK reply with request code 2069 either replaces a row or appends one. The confirm text
 * returns the adapter's whole list as this activity's result.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.ApplySettingAdapter;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.ApplySettingModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*报名设置页*/

public class ApplySettingActivity extends BaseActivity {

    @BindView(R.id.applySetting_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.applySetting_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.applySetting_apply_linear)
    LinearLayout mApplyLinear;

    /**
     * initView overwrites this with the list from the intent, and setData then reads that list.
     */
    private List<ApplySettingModel> mData = new ArrayList<>();
    private ApplySettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_setting);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("报名设置");

        // The list comes from the extra that actionStart writes. initView must run before setData,
        // because setData reads mData and the adapter built here.
        mData = (List<ApplySettingModel>) getIntent().getSerializableExtra("settingList");

        settingAdapter = new ApplySettingAdapter(this, mData, R.layout.item_apply_setting);
        mListView.setAdapter(settingAdapter);
    }

    private void setData() {
        // An empty incoming list gets three rows whose project names are name, phone number and ID
        // card. Only the project is set on them, so their type, title and options are not filled
        // in here.
        if (mData.size() == 0) {
            ApplySettingModel model1 = new ApplySettingModel();
            model1.setProject("姓名");
            mData.add(model1);

            ApplySettingModel model2 = new ApplySettingModel();
            model2.setProject("手机号");
            mData.add(model2);

            ApplySettingModel model3 = new ApplySettingModel();
            model3.setProject("身份证");
            mData.add(model3);
        }
        settingAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A delete request from a row goes straight to the adapter at that list position, with no
        // confirmation step.
        settingAdapter.setViewClickListener(new ApplySettingAdapter.OnViewClickListener() {
            @Override
            public void deleteClickListener(int position) {
                settingAdapter.deleteData(position);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows at index 0 to 2 open nothing; when the list started empty, these are the
                // three seeded rows. A later row is sent with its current title, type, project,
                // options and its own index, so that the edit can come back as a replacement.
                if (position >= 3) {
                    ApplySettingModel model = settingAdapter.getItem(position);
                    String title = model.getTitle();
                    String type = model.getType();
                    String project = model.getProject();
                    List<String> typeList = model.getTypeList();
                    AddProjectActivity.actionStart(ApplySettingActivity.this, title,
                            type, project, typeList, position);
                }
            }
        });
    }

    /**
     * The cast throws ClassCastException if the list type is not Serializable. The screen is
     * started for a result with request code 2079.
     */
    public static void actionStart(Activity activity, List<ApplySettingModel> data) {
        Intent intent = new Intent(activity, ApplySettingActivity.class);
        intent.putExtra("settingList", (Serializable) data);
        activity.startActivityForResult(intent, 2079);
    }

    @OnClick({R.id.applySetting_apply_linear, R.id.applySetting_sure_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.applySetting_apply_linear:
                // Each dialog option starts AddProjectActivity for a new row, with the option's
                // label as the title, empty project and options, and position -1. The picture,
                // oneLine, moreLine, oneSelect and moreSelect options pass the type codes "5",
                // "1", "2", "3" and "4".
                MyShowDialog.getVariableDialogFromBottom(this,
                        R.layout.dialog_apply_setting, 0, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, final Dialog dialog) {
                                final TextView pictureText = view.findViewById(R.id.dialogApplySetting_picture_text);
                                pictureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<ApplySettingModel> allData = settingAdapter.getAllData();
                                        // Adding a picture is refused once any row already has
                                        // type "5", the code this option itself passes. At most
                                        // one such row can come from this dialog, and the dialog
                                        // stays open after the toast.
                                        boolean canAddPicture = true;
                                        for (int i = 0; i < allData.size(); i++) {
                                            if ("5".equals(allData.get(i).getType())) {
                                                canAddPicture = false;
                                                break;
                                            }
                                        }
                                        if (canAddPicture) {
                                            AddProjectActivity.actionStart(ApplySettingActivity.this,
                                                    pictureText.getText().toString(), "5", "",
                                                    new ArrayList<String>(), -1);
                                            dialog.dismiss();
                                        } else {
                                            ToastUtil.showShort("上传图片只能选择一次");
                                        }
                                    }
                                });
                                final TextView oneLine = view.findViewById(R.id.dialogApplySetting_oneLine_text);
                                oneLine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AddProjectActivity.actionStart(ApplySettingActivity.this,
                                                oneLine.getText().toString(), "1", "",
                                                new ArrayList<String>(), -1);
                                        dialog.dismiss();
                                    }
                                });
                                final TextView moreLine = view.findViewById(R.id.dialogApplySetting_moreLine_text);
                                moreLine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AddProjectActivity.actionStart(ApplySettingActivity.this,
                                                moreLine.getText().toString(), "2", "",
                                                new ArrayList<String>(), -1);
                                        dialog.dismiss();
                                    }
                                });
                                final TextView oneSelect = view.findViewById(R.id.dialogApplySetting_oneSelect_text);
                                oneSelect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AddProjectActivity.actionStart(ApplySettingActivity.this,
                                                oneSelect.getText().toString(), "3", "",
                                                new ArrayList<String>(), -1);
                                        dialog.dismiss();
                                    }
                                });
                                final TextView moreSelect = view.findViewById(R.id.dialogApplySetting_moreSelect_text);
                                moreSelect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AddProjectActivity.actionStart(ApplySettingActivity.this,
                                                moreSelect.getText().toString(), "4", "",
                                                new ArrayList<String>(), -1);
                                        dialog.dismiss();
                                    }
                                });
                                TextView cancelText = view.findViewById(R.id.dialogApplySetting_cancel_text);
                                cancelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                break;
            // Confirm returns every row the adapter holds, under the same "settingList" key that
            // actionStart used, and then closes the screen.
            case R.id.applySetting_sure_text:
                Intent intent = new Intent();
                intent.putExtra("settingList", (Serializable) settingAdapter.getAllData());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply with request code 2069 is handled, so a cancelled editor leaves
        // the list as it was. This branch reads from data, so it needs the reply to carry an
        // intent.
        if (resultCode == RESULT_OK && requestCode == 2069) {
            String title = data.getStringExtra("title");
            String project = data.getStringExtra("project");
            String type = data.getStringExtra("type");
            List<String> typeList = (List<String>) data.getSerializableExtra("typeList");
            LogUtil.getInstance().e(new Gson().toJson(typeList));
            // A missing "position" extra reads as -1, so the reply is then treated as a new row.
            int position = data.getIntExtra("position", -1);

            ApplySettingModel model = new ApplySettingModel();
            model.setProject(project);
            model.setType(type);
            model.setTitle(title);
            model.setTypeList(typeList);
            model.setShow(true);

            // Example: editing the row at index 4 sends 4, and a reply carrying 4 replaces that
            // row. A new picture field sends -1, and its reply is appended at the end. In both
            // cases the rebuilt model is marked shown.
            if (position != -1) {
                settingAdapter.replaceModelWhere(position, model);
            } else {
                settingAdapter.addModel(model);
            }
        }
    }
}
