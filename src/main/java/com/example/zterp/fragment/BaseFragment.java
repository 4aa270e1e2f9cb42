/*
 * Base fragment that logs each subclass's simple class name through LogUtil when it attaches to
 * its host.
 */
package com.example.zterp.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.example.zterp.helper.LogUtil;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //打印Fragment页面
        LogUtil.getInstance().e("当前打开的Fragment页面=" + getClass().getSimpleName());
    }
}
