/*
 * Shows a settings screen whose title bar closes it, and displays the phone number that
 * actionStart passes in as an extra. A tap on an entry opens the personal-info, agreement or about
 * screen, shows a dialog with a download image, or logs out through CommonUtils. onCreate binds
 * the views before initView and setListener, because both methods use the bound fields.
 */
package com.example.zterp.activity;

import android.app.Dialog;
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
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.view.TopTitleView;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.setting_phone_text)
    TextView mPhoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initView, since mTopTitle and mPhoneText stay null until the binding
        // fills them.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("设置");
        // Returns null when the activity was started without the "phone" extra; actionStart always
        // puts it, under the same key.
        String phone = getIntent().getStringExtra("phone");
        mPhoneText.setText(phone);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Static starter that passes the phone number under the "phone" key, which initView reads
     * back.
     */
    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * setting_phone_text is listed, so it gets a listener, but the switch has no case for it, so
     * tapping the number does nothing.
     */
    @OnClick({R.id.setting_info_text, R.id.setting_phone_text, R.id.setting_aggrement_text, R.id.setting_about_text, R.id.setting_download_text, R.id.setting_logOut_text,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_info_text:
                PersonInfoActivity.actionStart(this);
                break;
            case R.id.setting_aggrement_text:
                AgreementActivity.actionStart(this);
                break;
            case R.id.setting_about_text:
                ERPAboutActivity.actionStart(this);
                break;
            case R.id.setting_download_text:
                // The callback receives the dialog's inflated layout and the dialog itself, so it
                // can fill in the image and make the close icon dismiss that same dialog.
                MyShowDialog.getCustomDialog(this, 250, 250, R.layout.dialog_show_code, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        ImageView mCodeImage = (ImageView) view.findViewById(R.id.showDialog_image_code);
                        mCodeImage.setImageResource(R.drawable.erp_download);
                        view.findViewById(R.id.showDialog_image_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.setting_logOut_text:
                // Logout is handed entirely to the CommonUtils instance; this screen clears
                // nothing itself.
                CommonUtils.newInstance().closeAllActivityAndLogin();
                break;
        }
    }
}
