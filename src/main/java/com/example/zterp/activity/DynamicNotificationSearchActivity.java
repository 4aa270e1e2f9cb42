/*
 * Screen for searching notifications, made of a search box, a radio group of three result tabs and
 * a frame that shows the chosen tab's fragment. onCreate binds views, adds the first tab's
 * fragment, then installs listeners. Submitting from the keyboard copies the text into the static
 * searchValue, sends a broadcast with no extras, hides the keyboard and reveals the frame 300 ms
 * later. Switching radios hides the current fragment and then shows or creates the chosen one,
 * reusing fragments found by tag. The fragment field tracks the fragment last shown, which
 * switchPages hides first.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.fragment.ImportantNotificationSearchFragment;
import com.example.zterp.fragment.InterviewShowSearchFragment;
import com.example.zterp.fragment.RecruitAgainSearchFragment;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.view.TopTitleView;

import java.lang.reflect.InvocationTargetException;

public class DynamicNotificationSearchActivity extends BaseActivity {

    @BindView(R.id.dynamicNotificationSearch_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.dynamicNotificationSearch_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.dynamicNotificationSearch_cancel_text)
    TextView mCancelText;
    @BindView(R.id.dynamicNotificationSearch_important_radio)
    RadioButton mImportantRadio;
    @BindView(R.id.dynamicNotificationSearch_interviewPass_radio)
    RadioButton mInterviewPassRadio;
    @BindView(R.id.dynamicNotificationSearch_recruitAgain_radio)
    RadioButton mRecruitAgainRadio;
    @BindView(R.id.dynamicNotificationSearch_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.dynamicNotificationSearch_frame_layout)
    FrameLayout mFrameLayout;
    /**
     * Fragment last shown in the frame. switchPages hides it before replacing it, so it has to be
     * set before the first tab change, and initView does that.
     */
    private Fragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_notification_search);
        // Binding must follow setContentView and precede initView, because initView reads
        // mTopTitle and mSearchEdit and adds to the frame.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }


    private void initView() {
        // The title reads "搜索通知" (Search notifications).
        mTopTitle.setTitleValue("搜索通知");
        // Seeds searchValue with the edit's current text. Because the field is static, this
        // replaces any query left by an earlier instance of this screen.
        searchValue = mSearchEdit.getText().toString();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new ImportantNotificationSearchFragment();
        // Added under the same tag the radio handler later looks up, so returning to this tab
        // finds and shows this instance instead of adding a second one.
        transaction.add(R.id.dynamicNotificationSearch_frame_layout, fragment, ImportantNotificationSearchFragment.TAG);
        transaction.commit();
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a KeyEvent comes with the action. In that case both IME_NULL and
                // IME_ACTION_SEARCH submit the query.
                if (event != null) {
                    switch (actionId) {
                        case EditorInfo.IME_NULL:
                        case EditorInfo.IME_ACTION_SEARCH:
                            // The query is stored before the broadcast is sent, because the intent
                            // carries no extras and searchValue is the only place the text is put.
                            searchValue = mSearchEdit.getText().toString();
                            Handler handler = new Handler();
                            // After 300 ms the results frame is made visible if the cancel text
                            // had hidden it. The Handler is created on the UI thread, so the
                            // runnable runs there.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!mFrameLayout.isShown()) {
                                        mFrameLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 300);
                            Intent intent = new Intent();
                            // Implicit broadcast carrying only an action string; which receivers
                            // get it depends on their registered filters.
                            intent.setAction("com.zt.dynamic_notification_search");
                            sendBroadcast(intent);
                            CommonUtils.newInstance().hideInput(DynamicNotificationSearchActivity.this);
                            break;
                    }
                }
                // Returning false leaves the default editor action handling in place as well.
                return false;
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab maps to a fragment class and its TAG. The tag lets switchPages reuse a
                // fragment instead of creating a new one on each switch.
                switch (checkedId) {
                    case R.id.dynamicNotificationSearch_important_radio:
                        switchPages(ImportantNotificationSearchFragment.TAG, ImportantNotificationSearchFragment.class);
                        break;
                    case R.id.dynamicNotificationSearch_interviewPass_radio:
                        switchPages(InterviewShowSearchFragment.TAG, InterviewShowSearchFragment.class);
                        break;
                    case R.id.dynamicNotificationSearch_recruitAgain_radio:
                        switchPages(RecruitAgainSearchFragment.TAG, RecruitAgainSearchFragment.class);
                        break;
                }
            }
        });

    }

    /**
     * Example: going from Important to Interview hides the Important fragment. No fragment tagged
     * InterviewShowSearchFragment.TAG exists yet, so one is built through its no-argument
     * constructor and added. Switching back finds the Important fragment by tag and only shows it.
     * Hidden fragments stay added, so each tab keeps its state.
     */
    private void switchPages(String fragmentTag, Class<? extends Fragment> fragmentClass) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The hide must use the old reference, before fragment is reassigned below.
        transaction.hide(fragment);
        fragment = fm.findFragmentByTag(fragmentTag);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            try {
                // Reflection needs a public no-argument constructor. Each failure is only printed,
                // which leaves fragment null for the add below.
                fragment = fragmentClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            transaction.add(R.id.dynamicNotificationSearch_frame_layout, fragment, fragmentTag);
        }
        transaction.commit();
    }

    /**
     * Starts this screen from any Context, passing no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DynamicNotificationSearchActivity.class);
        context.startActivity(intent);
    }

    private void setData() {

    }

    @OnClick(R.id.dynamicNotificationSearch_cancel_text)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dynamicNotificationSearch_cancel_text:
                // Hides the results frame and clears the box. searchValue keeps the last submitted
                // query until the next search.
                if (mFrameLayout.isShown()) {
                    mFrameLayout.setVisibility(View.GONE);
                }
                mSearchEdit.setText("");
                break;
        }
    }

    /**
     * Static, so it outlives this activity and is shared by all instances. It can be read by name
     * without a reference to the activity.
     */
    public static String searchValue;
}
