/*
 * Shows one staff member's profile, fetched by staff id, and offers actions on it: copying the
 * phone number, sending a text, starting a chat, calling, and viewing the avatar full size. The id
 * comes from the Intent extra that actionStart writes. On success, setData fills the views and
 * stores phone, imgPath, jMessageId and appKey in fields. The click handlers read those fields, so
 * before the reply arrives they see null. Request errors and cancellations are ignored, leaving
 * the views as the layout defines them.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PeopleDetailModel;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleDetailActivity extends BaseActivity {

    @BindView(R.id.peopleDetail_header_circle)
    CircleImageView mHeaderCircle;
    @BindView(R.id.peopleDetail_sex_image)
    ImageView mSexImage;
    @BindView(R.id.peopleDetail_name_text)
    TextView mNameText;
    @BindView(R.id.peopleDetail_no_text)
    TextView mNoText;
    @BindView(R.id.peopleDetail_post_text)
    TextView mPostText;
    @BindView(R.id.peopleDetail_group_text)
    TextView mGroupText;
    @BindView(R.id.peopleDetail_phoen_text)
    TextView mPhoenText;
    @BindView(R.id.peopleDetail_copy_text)
    TextView mCopyText;
    @BindView(R.id.peopleDetail_email_text)
    TextView mEmailText;
    @BindView(R.id.peopleDetail_time_text)
    TextView mTimeText;

    private MyxUtilsHttp xUtils;
    private String staffId;
    /**
     * Set from the profile reply; read by the copy, text and call actions.
     */
    private String phone;
    /**
     * Avatar path from the reply, reused when the avatar is tapped.
     */
    private String imgPath;
    /**
     * Chat identity from the user info; passed to ChatActivity together with appKey.
     */
    private String jMessageId;
    /**
     * Read from the data level of the reply, not from the user info.
     */
    private  String appKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_detail);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        staffId = getIntent().getStringExtra("staffId");

        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("staffId", staffId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleDetail(), postMap, PeopleDetailModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                PeopleDetailModel model = (PeopleDetailModel) obj;
                appKey=model.getData().getAppKey();
                PeopleDetailModel.DataBean.UserInfoBean userInfo = model.getData().getUserInfo();
                jMessageId=userInfo.getJMessageId();

                imgPath = userInfo.getImgPath();
                CommonUtils.newInstance().setHeaderPicture(imgPath, mHeaderCircle);
                // The constant is on the left, so a null sex does not throw. Any value other than
                // the constant, null included, shows the girl label.
                if ("男".equals(userInfo.getSex())) {
                    mSexImage.setImageDrawable(getResources().getDrawable(R.drawable.label_boy));
                } else {
                    mSexImage.setImageDrawable(getResources().getDrawable(R.drawable.label_girl));
                }
                mNameText.setText(userInfo.getUserName());
                mNoText.setText(userInfo.getCode());
                mPostText.setText(userInfo.getPosition());
                mGroupText.setText(userInfo.getDepartmentName());
                phone = userInfo.getPhone();
                mPhoenText.setText(phone);
                mEmailText.setText(userInfo.getEmail());
                mTimeText.setText(userInfo.getRuzhiDate());
            }

            @Override
            public void getSuccess(String resutl) {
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
        mHeaderCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer takes a list and a start index, so the single avatar path is wrapped
                // in a one-element list opened at index 0.
                List<String> pictures = new ArrayList<>();
                pictures.add(imgPath);
                BigPictureActivity.actionStart(PeopleDetailActivity.this, 0, pictures);
            }
        });
    }

    /**
     * One handler serves five views, chosen by id; the binding class registers it for each. The
     * text action passes an empty message body.
     */
    @OnClick({R.id.peopleDetail_back_image, R.id.peopleDetail_copy_text, R.id.peopleDetail_sms_text, R.id.peopleDetail_chat_text, R.id.peopleDetail_phone_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.peopleDetail_back_image:
                finish();
                break;
            case R.id.peopleDetail_copy_text:
                CommonUtils.newInstance().copyContent(phone);
                break;
            case R.id.peopleDetail_sms_text:
                CommonUtils.newInstance().sendSms(phone,"");
                break;
            case R.id.peopleDetail_chat_text:
                ChatActivity.actionStart(PeopleDetailActivity.this,jMessageId,appKey);
                break;
            case R.id.peopleDetail_phone_text:
                CommonUtils.newInstance().playPhone(phone);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the profile screen with the staff id under "staffId", the key initView reads.
     */
    public static void actionStart(Context context, String staffId) {
        Intent intent = new Intent(context, PeopleDetailActivity.class);
        intent.putExtra("staffId", staffId);
        context.startActivity(intent);
    }
}
