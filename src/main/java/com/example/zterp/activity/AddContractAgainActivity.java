/*
 * Collects a renewal start date, end date and handling person for the contract whose id arrives in
 * the launching intent, plus optional attached files, and posts them as a renewal record. The save
 * button runs isSave to read and check the fields. If files were chosen, they are uploaded first
 * and the server's file descriptions feed uploadNoPicture; otherwise uploadNoPicture runs directly
 * with null. The progress dialog is shown before either path and dismissed on each server reply or
 * failure. The date pickers, the person list and the file picker report back into the fields that
 * save later reads.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.JudgeDateSize;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.FilePictureNextModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddContractAgainActivity extends BaseActivity {
    @BindView(R.id.addContractAgain_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addContractAgain_startDate_text)
    TextView mStartDateText;
    @BindView(R.id.addContractAgain_endDate_text)
    TextView mEndDateText;
    @BindView(R.id.addContractAgain_personMain_text)
    TextView mPersonMainText;
    @BindView(R.id.addContractAgain_fileCount_text)
    TextView mFileCountText;
    @BindView(R.id.addContractAgain_fileSelect_linear)
    LinearLayout mFileSelectLinear;

    /**
     * Each calendar goes to its own date picker, so the start and end dialogs are seeded
     * independently.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();

    private CustomProgressDialog progressDialog;//上传加载框

    private String contractId;
    private String startDateValue, endDateValue, personMainValue;
    /**
     * Id sent as signUser. It defaults to the logged-in user and is replaced when a person is
     * picked, while only the name is shown on screen.
     */
    private String selectPersonMainId = "";

    /**
     * Files chosen in the accessory picker, replaced as a whole from onActivityResult. Its size
     * decides whether save uploads files first, and its order matters because entry i is paired
     * with the i-th uploaded file when names are built.
     */
    private List<FilePictureNextModel> mPictureNextList = new ArrayList<>();
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contract_again);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("新增续签");
        mTopTitle.setRightLinearOneValue("保存");

        // Null when the activity is started without this extra; the value is sent unchanged as
        // contractId.
        contractId = getIntent().getStringExtra("contractId");

        // The handling person defaults to the current user, so a save works without opening the
        // person picker.
        mPersonMainText.setText(MyApplication.userName);

        selectPersonMainId = MyApplication.userId;

        progressDialog = new CustomProgressDialog(this);

        xUtils = MyxUtilsHttp.getInstance();

    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave also copies the trimmed date texts into startDateValue and endDateValue,
                // which uploadNoPicture reads, so it must run before either upload path.
                if (isSave()) {
                    progressDialog.show();
                    // Example: two chosen files go through uploadWithPicture in one request; an
                    // empty list skips straight to the record post with null.
                    if (mPictureNextList.size() != 0) {
                        uploadWithPicture();
                    } else {
                        uploadNoPicture(null);
                    }
                }
            }
        });
    }

    private void uploadWithPicture() {

        // Only local paths are uploaded; the titles stay in mPictureNextList and are paired back
        // by position when the record is built.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mPictureNextList.size(); i++) {
            list.add(mPictureNextList.get(i).getPath());
        }
        xUtils.uploadPicture(list, "CC", new UploadPictureInterface() {
            @Override
            public void onSuccess(String datePath, SelectPictureModel selectPictureModel, String status) {
                // Status "0" chains into the record post with the upload result, so the dialog
                // stays up until that post finishes. Any other status ends the flow without
                // posting the record and without a message here.
                if ("0".equals(status)) {
                    uploadNoPicture(selectPictureModel);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Builds the request body for the record. "accessory" is always present and is an empty list
     * when selectPictureModel is null.
     */
    private void uploadNoPicture(SelectPictureModel selectPictureModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("renewStartDay", startDateValue);
        map.put("renewEndDay", endDateValue);

        List<Map<String, String>> list = new ArrayList<>();
        if (selectPictureModel != null) {
            List<SelectPictureModel.DataBean.List2Bean> uploadedFiles = selectPictureModel.getData().getList2();
            for (int i = 0; i < uploadedFiles.size(); i++) {
                Map<String, String> mapListIn = new HashMap<>();
                mapListIn.put("filePath", uploadedFiles.get(i).getFilePath());
                mapListIn.put("fileSize", uploadedFiles.get(i).getFileSize());
                mapListIn.put("type", uploadedFiles.get(i).getType());
                // Prefers the title given to the i-th chosen file. If mPictureNextList has no
                // entry at i, for example when the server lists three files for two chosen ones,
                // the third lookup throws and the server's own file name is used.
                try {
                    mapListIn.put("fileName", mPictureNextList.get(i).getTitle());
                } catch (Exception e) {
                    mapListIn.put("fileName", uploadedFiles.get(i).getFileName());
                }
                list.add(mapListIn);
            }
        }
        map.put("accessory", list);

        map.put("signUser", selectPersonMainId);

        xUtils.normalPostHttpNo(HttpUrl.getInstance().getContractAgainAdd(),
                map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        // disposeJson handles the raw reply before the code is checked. The screen
                        // closes only on code "0"; otherwise it stays open with its fields intact
                        // for another try.
                        CommonUtils.newInstance().disposeJson(result);

                        progressDialog.dismiss();
                        if ("0".equals(code)) {
                            finish();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        progressDialog.dismiss();
                    }
                });
    }

    //是否保存
    private boolean isSave() {
        // Reads and trims the fields into the members used by the post. The checks run in order
        // and stop at the first failure with a toast: empty start date, empty end date, date
        // order, then empty person.
        startDateValue = mStartDateText.getText().toString().trim();
        endDateValue = mEndDateText.getText().toString().trim();

        personMainValue = mPersonMainText.getText().toString().trim();

        if (TextUtils.isEmpty(startDateValue)) {
            ToastUtil.showShort("开始日期没有值");
            return false;
        }

        if (TextUtils.isEmpty(endDateValue)) {
            ToastUtil.showShort("截止日期没有值");
            return false;
        }

        // The dates come from pickers formatted as "yyyy-MM-dd"; a false result rejects the pair.
        if (JudgeDateSize.getTimeCompareSize(startDateValue, endDateValue) == false) {
            ToastUtil.showShort("开始日期不能大于截止日期");
            return false;
        }

        if (TextUtils.isEmpty(personMainValue)) {
            ToastUtil.showShort("经办人没有值");
            return false;
        }

        return true;
    }

    /**
     * The extra key must match the one read in initView, or contractId arrives as null.
     */
    public static void actionStart(Context context, String contractId) {
        Intent intent = new Intent(context, AddContractAgainActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @OnClick({R.id.addContractAgain_startDate_text, R.id.addContractAgain_endDate_text, R.id.addContractAgain_personMain_text, R.id.addContractAgain_fileCount_text, R.id.addContractAgain_fileSelect_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addContractAgain_startDate_text:
                // The picked date string replaces the start text only. It is copied into
                // startDateValue when save runs.
                CommonUtils.newInstance().dateSelect(this, calendarStart,
                        new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd",
                        new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String timeStr) {
                                mStartDateText.setText(timeStr);
                            }
                        });
                break;
            case R.id.addContractAgain_endDate_text:
                CommonUtils.newInstance().dateSelect(this, calendarEnd,
                        new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd",
                        new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String timeStr) {
                                mEndDateText.setText(timeStr);
                            }
                        });
                break;
            case R.id.addContractAgain_personMain_text:
                // The current name is passed to the person list; the chosen person comes back
                // through onActivityResult.
                PeopleListActivity.actionStart(this, "section", mPersonMainText.getText().toString());
                break;
            case R.id.addContractAgain_fileSelect_linear:
                // The current list is passed along so earlier choices carry over; the returned
                // list replaces it entirely.
                ContractAccessoryUploadActivity.actionStart(this, mPictureNextList);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous files and person remain.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3051:
                    // Replaces the list rather than merging it, and the label follows. For
                    // example, three files show "共3个文件".
                    mPictureNextList = (List<FilePictureNextModel>) data.getSerializableExtra("mPictureNextList");
                    mFileCountText.setText("共" + mPictureNextList.size() + "个文件");
                    break;
                case 2004:
                    String type = data.getStringExtra("type");
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    // Only the id and name are applied: the id goes out as signUser, and the name
                    // is shown and checked by isSave.
                    selectPersonMainId = data.getStringExtra("id");
                    mPersonMainText.setText(name);
                    break;
            }
        }
    }

}
