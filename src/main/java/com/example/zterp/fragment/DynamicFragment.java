/*
 * Hosts a two-tab dynamics screen in which a radio group swaps a detail child and a notification
 * child fragment inside one frame, and the selected tab's type code decides which search screen
 * the search icon opens. When the activity is created it shows the detail child, asks the server
 * for a red-dot flag, and registers a broadcast receiver that repeats that request each time the
 * notification action arrives. A more icon opens a popup of shortcuts to other screens, including
 * a QR scanner. onActivityResult treats the scan result as an authorisation link, a web link or
 * plain text.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.acker.simplezxing.activity.CaptureActivity;
import com.example.zterp.R;
import com.example.zterp.activity.AddCompanyActivity;
import com.example.zterp.activity.AddPersonActivity;
import com.example.zterp.activity.AuthorizeActivity;
import com.example.zterp.activity.CompanyListActivity;
import com.example.zterp.activity.DynamicNotificationSearchActivity;
import com.example.zterp.activity.MyDynamicSearchActivity;
import com.example.zterp.activity.PeopleListActivity;
import com.example.zterp.activity.PostSelectActivity;
import com.example.zterp.activity.ReleaseDetailActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyPopupWindow;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.NormalInterface;
import com.example.zterp.model.DynamicNotificationModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.xutils.common.Callback;

public class DynamicFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "DynamicFragment";
    Unbinder unbinder;

    @BindView(R.id.dynamic_detail_button)
    RadioButton mDetailButton;
    @BindView(R.id.dynamic_notification_button)
    RadioButton mNotificationButton;
    @BindView(R.id.dynamic_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.dynamic_redHint_image)
    ImageView mRedHintImage;
    @BindView(R.id.dynamic_layout_frame)
    FrameLayout mLayoutFrame;
    @BindView(R.id.dynamic_more_image)
    ImageView mMoreImage;
    @BindView(R.id.dynamic_search_image)
    ImageView mSearchImage;
    @BindView(R.id.dynamic_depend_view)
    View mDependView;
    /**
     * Root view returned to the framework; ButterKnife binds the annotated fields against it.
     */
    private View inflate;
    /**
     * The child fragment currently shown. switchPages hides it before choosing the next one, so
     * initView must set it before any tab change can happen.
     */
    private Fragment fragment;
    /**
     * Tab code, where "0" means detail and "1" means notification. onCheckedChanged writes it and
     * the search click reads it. It defaults to "0" to match the detail child that initView shows
     * first.
     */
    private String type = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dynamic, container, false);
        // Binding must happen here so that onActivityCreated can use mRadioGroup. The returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView assigns xUtils, and setData uses it, so calling setData first
        // would dereference a null client.
        initView();
        setData();
        setListener();
    }

    private void setData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Posts an empty parameter map and has the response parsed into DynamicNotificationModel
        // before getDataList receives it.
        xUtils.requestPostHttp(HttpUrl.getInstance().getDynamicNotificationRed(), hashMap, DynamicNotificationModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object data) {
                // The response can arrive after onDestroyView has unbound and nulled the views, so
                // nothing is touched then.
                if (mRedHintImage == null) return;
                DynamicNotificationModel model = (DynamicNotificationModel) data;
                // Only the exact flag "Y" shows the dot. Any other value, including null, hides
                // it, and calling equals on the literal avoids a null dereference.
                if ("Y".equals(model.getData().getRedFlag())) {
                    mRedHintImage.setVisibility(View.VISIBLE);
                } else {
                    mRedHintImage.setVisibility(View.GONE);
                }
            }

            // Cancellation, raw success and errors are ignored, so the dot keeps whatever
            // visibility it had.
            @Override
            public void getCancelled(Callback.CancelledException e) {
            }

            @Override
            public void getSuccess(String s) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {
            }
        });
    }

    private void setListener() {
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Looks the child up by tag in the activity's fragment manager first, so a detail child
        // that is already present is reused instead of being added a second time.
        fragment = getActivity().getSupportFragmentManager().findFragmentByTag(DetailFragment.TAG);
        if (fragment == null) {
            fragment = new DetailFragment();
            fragmentTransaction.add(R.id.dynamic_layout_frame, fragment, DetailFragment.TAG);
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, at the risk of that transaction being absent after a restore.
        fragmentTransaction.commitAllowingStateLoss();
        mRadioGroup.setOnCheckedChangeListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.dynamic_notification");
        dynamicNotificationBroadcast = new DynamicNotificationBroadcast();
        // Registered on the activity; onDestroy unregisters it when the field is non-null.
        getActivity().registerReceiver(dynamicNotificationBroadcast,intentFilter);
    }

    @OnClick({R.id.dynamic_linkMen_image, R.id.dynamic_search_image, R.id.dynamic_more_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dynamic_linkMen_image:
                PeopleListActivity.actionStart(getActivity(), "", "");
                break;
            case R.id.dynamic_search_image:
                // Type "0" opens the personal dynamics search and passes the type on. Any other
                // value opens the notification search.
                if ("0".equals(type)) {
                    MyDynamicSearchActivity.actionStart(getActivity(), type);
                } else {
                    DynamicNotificationSearchActivity.actionStart(getActivity());
                }
                break;
            case R.id.dynamic_more_image:
                setMoreWindow(mDependView);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dynamic_detail_button:
                type = "0";
                switchPages(DetailFragment.TAG, DetailFragment.class);
                break;
            case R.id.dynamic_notification_button:
                type = "1";
                switchPages(NotificationFragment.TAG, NotificationFragment.class);
                break;
        }
    }

    /**
     * Hides the current child, then shows the target if one with this tag exists, or creates and
     * adds it otherwise. For example, the first switch to notifications hides DetailFragment and
     * adds a new NotificationFragment under its tag. Switching back finds DetailFragment by tag
     * and shows it again, so both children and their state stay alive.
     */
    private void switchPages(String tag, Class<? extends Fragment> fragmentClass) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment);
        fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            try {
                // Instantiation goes through the public no-argument constructor. A reflection
                // failure is only printed.
                Constructor<? extends Fragment> constructor = fragmentClass.getConstructor();
                fragment = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            fragmentTransaction.add(R.id.dynamic_layout_frame, fragment, tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setMoreWindow(View view) {
        // Anchors the popup at mDependView, passes -60 and 0 through to the helper with the popup
        // layout, and wires each item in the callback. Every item except the scan item dismisses
        // the popup after launching its screen.
        MyPopupWindow.setTopPopupWindow(getActivity(), view, -60,
                R.layout.popup_dynamic_more, 0, new MyPopupWindow.OnViewListener() {

                    @Override
                    public void viewListener(View contentView, final PopupWindow popupWindow) {
                        TextView addPersonText = contentView.findViewById(R.id.postMore_addClient_text);
                        addPersonText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AddPersonActivity.actionStart(getActivity(), "", null, "");
                                popupWindow.dismiss();
                            }
                        });
                        TextView releaseDetailText = contentView.findViewById(R.id.postMore_releaseDetail_text);
                        releaseDetailText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When MyApplication.isZhaoPin is "1", this item opens post
                                // selection; any other value opens release detail.
                                if (!"1".equals(MyApplication.isZhaoPin)) {
                                    ReleaseDetailActivity.actionStart(getActivity(), null, null);
                                } else {
                                    PostSelectActivity.actionStart(getActivity(), "无","","",null);
                                }
                                popupWindow.dismiss();
                            }
                        });
                        TextView releasePostText = contentView.findViewById(R.id.postMore_releasePost_text);
                        releasePostText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CompanyListActivity.actionStart(getActivity(), "goon");
                                popupWindow.dismiss();
                            }
                        });
                        TextView addCompanyText = contentView.findViewById(R.id.postMore_releaseCompany_text);
                        addCompanyText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AddCompanyActivity.actionStart(getActivity(), "");
                                popupWindow.dismiss();
                            }
                        });
                        TextView myReportText = contentView.findViewById(R.id.postMore_myReport_text);
                        myReportText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PostSelectActivity.actionStart(getActivity(), "跳转","","我要报名",null);
                                popupWindow.dismiss();
                            }
                        });
                        TextView scanText = contentView.findViewById(R.id.postMore_scan_text);
                        scanText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The camera flag gates the scanner. When it is false, a toast is
                                // shown and the popup stays open.
                                if (MyApplication.isCamera) {
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                    // Started from the fragment so that the result comes back to
                                    // this fragment's onActivityResult under
                                    // CaptureActivity.REQ_CODE.
                                    startActivityForResult(intent, CaptureActivity.REQ_CODE);
                                    popupWindow.dismiss();
                                } else {
                                    ToastUtil.showShort("相机权限未开启");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 动态
     */
    public class DynamicNotificationBroadcast extends BroadcastReceiver{

        /**
         * Each "com.zt.dynamic_notification" broadcast re-requests the red-dot flag.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            setData();
        }
    }

    /**
     * Assigned in initView; onDestroy uses the null check to decide whether to unregister.
     */
    DynamicNotificationBroadcast dynamicNotificationBroadcast;

    /**
     * HTTP helper assigned in initView; setData and the scan handler both use it.
     */
    MyxUtilsHttp xUtils;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scanner result is handled. Cancelled or failed scans fall through with
        // no effect.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CaptureActivity.REQ_CODE) {
                String content = data.getStringExtra("SCAN_RESULT");
                // A non-empty text containing "uuid" and at least one "=" is handled as an
                // authorisation link. For example, "x?uuid=ab12" splits into ["x?uuid", "ab12"],
                // which gives the uuid "ab12". With further "=" signs, only the second piece is
                // taken.
                if(!TextUtils.isEmpty(content)&&content.contains("uuid")&&content.split("[=]").length>1){
                    final String uuid = content.split("[=]")[1];
                    HashMap<String, Object> valueMap = new HashMap<>();
                    // Requests the scanned address with "&loginType=" and MyApplication.type
                    // appended. On success it opens AuthorizeActivity with the uuid; errors are
                    // ignored.
                    xUtils.normalGetHttp(content + "&loginType=" + MyApplication.type, new NormalInterface() {
                        @Override
                        public void getSuccess(String s) {
                            //成功授权
                            AuthorizeActivity.actionStart(getActivity(),uuid);
                        }

                        @Override
                        public void getError(Throwable throwable, boolean b) {

                        }
                    });
                }else if(!TextUtils.isEmpty(content)&&content.contains("http")){
                    // Text containing "http" is handed to whatever app can view it as a URI. Any
                    // exception, such as no matching app, is swallowed.
                    try {
                        Uri uri = Uri.parse(content);
                        startActivity(new Intent(Intent.ACTION_VIEW,uri));
                    }catch (Exception e){
                    }

                }else{
                    // Any other text, including an empty one, is shown as a toast.
                    ToastUtil.showShort(content);
                }
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a teardown in which binding never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when initView has registered the receiver.
        if(dynamicNotificationBroadcast!=null)getContext().unregisterReceiver(dynamicNotificationBroadcast);
    }
}
