/*
 * Shows the signed-in user's profile and lets them change the avatar and save changes. setData
 * loads the profile by MyApplication.userId and fills the text views, remembering the avatar path
 * in updateImg. Tapping the avatar asks for confirmation, picks an image, updates the IM avatar,
 * uploads the image and then calls updateUserInfo with the new path. updateUserInfo posts the
 * avatar path and the email text and reloads the profile on success. progressDialog is shown
 * before a save or upload and is dismissed in their callbacks.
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
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.MineInfoModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.setting_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.setting_header_image)
    CircleImageView mHeaderImage;
    @BindView(R.id.setting_name_text)
    TextView mNameText;
    @BindView(R.id.setting_code_text)
    TextView mCodeText;
    @BindView(R.id.setting_post_text)
    TextView mPostText;
    @BindView(R.id.setting_department_text)
    TextView mDepartmentText;
    @BindView(R.id.setting_time_text)
    TextView mTimeText;
    @BindView(R.id.setting_phone_text)
    TextView mPhoneText;
    @BindView(R.id.setting_email_text)
    TextView mEmailText;

    public final int SELECT_COUNT = 1;

    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp xUtils;
    /**
     * Set from the loaded profile and replaced by the uploaded image path; updateUserInfo always
     * sends whatever this holds, so a plain save keeps the current avatar.
     */
    private String updateImg; //头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("个人信息");
        // This button saves the profile without picking a new image.
        mTopTitle.setRightLinearOneValue("修改");

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", MyApplication.userId);

        xUtils.requestPostHttp(HttpUrl.getInstance().getMineUserInfo(), map, MineInfoModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object model) {
                MineInfoModel modelInfo = (MineInfoModel) model;
                MineInfoModel.DataBean data = modelInfo.getData();
                MineInfoModel.DataBean.UserInfoBean userInfo = data.getUserInfo();

                //姓名
                mNameText.setText(userInfo.getUserName());
                // Concatenating with an empty string hands setText a String whatever type getCode
                // returns, so the CharSequence overload is used and not setText(int).
                mCodeText.setText("" + userInfo.getCode());
                mPostText.setText(userInfo.getPosition());
                mDepartmentText.setText(userInfo.getDepartmentName());
                mTimeText.setText(userInfo.getRuzhiDate());
                mPhoneText.setText(userInfo.getPhone());
                mEmailText.setText(userInfo.getEmail());

                // Stored so a later save resends the same path; the same value is then drawn into
                // the round header image.
                updateImg = userInfo.getImgPath();
                CommonUtils.newInstance().setHeaderPicture(updateImg, mHeaderImage);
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

        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here is dismissed only by updateUserInfo's callbacks.
                progressDialog.show();
                updateUserInfo();
            }
        });

    }

    /**
     * 启动
     *
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }


    /**
     * Runs through the debounced listener from the view binding; it asks for confirmation before
     * opening the picker.
     */
    @OnClick(R.id.setting_header_image)
    public void onViewClicked() {
        //修改个人头像
        MyShowDialog.chooseDialog(PersonInfoActivity.this, "是否修改头像?", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();

                //选择头像
                selectHeaderPic(new OnSelectPicInterface() {
                    @Override
                    public void selectPic(List<LocalMedia> imagesList) {

                        //imagesList刚选的图片，imgList最终生成的图片
                        //选择的头像
                        LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(imagesList));

                        // Each picked item contributes its compressed file if one was made, and
                        // otherwise its original path; only the first entry is then used, so at
                        // least one item must be picked.
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < imagesList.size(); i++) {
                            if (imagesList.get(i).isCompressed()) {
                                //压缩图
                                imgList.add(imagesList.get(i).getCompressPath());
                            } else {
                                //原图
                                imgList.add(imagesList.get(i).getPath());
                            }
                        }

                        //更新IM头像
                        File file = new File(imgList.get(0));
                        // The IM avatar update runs alongside the server upload, and its result is
                        // only logged, so the two can end up different.
                        JMessageClient.updateUserAvatar(file, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                LogUtil.getInstance().e("更新IM用户头像---i=" + i + "---s=" + s);
                            }
                        });

                        //上传头像
                        progressDialog.show();
                        xUtils.uploadPicture(imgList, "ERP", new UploadPictureInterface() {
                            @Override
                            public void onSuccess(final String imgPath, SelectPictureModel selectPictureModel, String code) {
                                // Only a "0" code continues to the profile update; that call
                                // dismisses the dialog itself, so it is not dismissed here.
                                if ("0".equals(code)) {
                                    updateImg = imgPath;

                                    //修改个人信息
                                    updateUserInfo();

                                } else {
                                    // Any other code stops the chain here without updating
                                    // updateImg or the profile.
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
                });
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    //更新个人信息
    private void updateUserInfo() {
        // Sends who made the change, the staff id, the current avatar path and the email exactly
        // as displayed; name, phone and other fields are not sent.
        Map<String, Object> map = new HashMap<>();
        map.put("updateUser", MyApplication.userName);
        map.put("staffId", MyApplication.userId);
        map.put("imgPath",updateImg);
        map.put("email",mEmailText.getText().toString());

        xUtils.normalPostHttpNo(HttpUrl.getInstance().getUpdateUserInfo(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                // A "0" code reloads the profile, so the screen shows what the server stored.
                if ("0".equals(code)) {
                    //刷新
                    setData();
                }
                // The JSON is passed to disposeJson for every code, not only for failures.
                CommonUtils.newInstance().disposeJson(json);
                progressDialog.dismiss();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });

    }
}
