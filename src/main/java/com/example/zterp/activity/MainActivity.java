package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.fragment.DataFragment;
import com.example.zterp.fragment.DynamicFragment;
import com.example.zterp.fragment.MessageFragment;
import com.example.zterp.fragment.PostFragment;
import com.example.zterp.fragment.WorkFragment;
import com.example.zterp.helper.SPUtils;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 首页：底部栏切换各个模块的Fragment（隐藏/显示），"我的"列出其他入口。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.main_layout_frame)
    FrameLayout mLayoutFrame;
    @BindView(R.id.main_mine_scroll)
    ScrollView mMineScroll;
    @BindView(R.id.main_mine_linear)
    LinearLayout mMineLinear;
    @BindView(R.id.main_bottom_group)
    RadioGroup mBottomGroup;
    private Fragment fragment;
    /** 底部按钮对应的Fragment（TAG -> 类），"我的"不在其中 */
    private Map<Integer, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
    /** "我的"页面的入口（标题 -> 打开方式） */
    private Map<String, Runnable> mineEntries = new LinkedHashMap<>();

    /**
     * @param tab 要打开的Fragment的TAG，""为第一个
     */
    public static void actionStart(Context context, String tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        restoreSession();
        initView();
    }

    /**
     * 冷启动时（已登录直接进入首页）从SP恢复登录信息，登录页保存后也由这里读回。
     */
    public static void restoreSession() {
        MyApplication.token = SPUtils.getString("token");
        MyApplication.userId = SPUtils.getString("userId");
        MyApplication.userName = SPUtils.getString("userName");
        MyApplication.departmentId = SPUtils.getString("departmentId");
        MyApplication.departmentName = SPUtils.getString("departmentName");
        MyApplication.city = SPUtils.getString("city");
        MyApplication.isZhaoPin = SPUtils.getString("isZhaoPin");
        MyApplication.imagePath = SPUtils.getString("imagePath");
    }

    private void initView() {
        tabs.put(R.id.main_work_radio, WorkFragment.class);
        tabs.put(R.id.main_message_radio, MessageFragment.class);
        tabs.put(R.id.main_data_radio, DataFragment.class);
        tabs.put(R.id.main_post_radio, PostFragment.class);
        tabs.put(R.id.main_dynamic_radio, DynamicFragment.class);
        //没有其他入口的页面
        mineEntries.put("我的动态", () -> MyDynamicActivity.actionStart(this, ""));
        mineEntries.put("我的投诉", () -> ComplainDeepActivity.actionStart(this));
        mineEntries.put("意见反馈", () -> ComplainActivity.actionStart(this));
        mineEntries.put("发票抬头", () -> LookUpInvoiceActivity.actionStart(this));
        mineEntries.put("门店地址", () -> ZTAddressActivity.actionStart(this));
        mineEntries.put("设置", () -> SettingActivity.actionStart(this, SPUtils.getString("phone")));
        for (Map.Entry<String, Runnable> entry : mineEntries.entrySet()) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_mine, mMineLinear, false);
            item.setText(entry.getKey());
            final Runnable open = entry.getValue();
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open.run();
                }
            });
            mMineLinear.addView(item);
        }
        //没有Fragment的底部按钮不显示
        for (int i = 0; i < mBottomGroup.getChildCount(); i++) {
            View button = mBottomGroup.getChildAt(i);
            if (button.getId() != R.id.main_mine_radio && !tabs.containsKey(button.getId())) {
                button.setVisibility(View.GONE);
            }
        }
        mBottomGroup.setOnCheckedChangeListener(this);
        String tab = getIntent().getStringExtra("tab");
        int checkId = tabs.isEmpty() ? R.id.main_mine_radio : tabs.keySet().iterator().next();
        for (Map.Entry<Integer, Class<? extends Fragment>> entry : tabs.entrySet()) {
            if (entry.getValue().getSimpleName().equals(tab)) {
                checkId = entry.getKey();
            }
        }
        mBottomGroup.check(checkId);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Class<? extends Fragment> tabClass = tabs.get(checkedId);
        mMineScroll.setVisibility(tabClass == null ? View.VISIBLE : View.GONE);
        mLayoutFrame.setVisibility(tabClass == null ? View.GONE : View.VISIBLE);
        if (tabClass != null) {
            switchPages(tabClass.getSimpleName(), tabClass);
        }
    }

    private void switchPages(String tag, Class<? extends Fragment> tabClass) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
        fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            try {
                Constructor<? extends Fragment> constructor = tabClass.getConstructor();
                fragment = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            fragmentTransaction.add(R.id.main_layout_frame, fragment, tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}
