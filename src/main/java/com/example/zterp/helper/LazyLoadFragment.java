package com.example.zterp.helper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.zterp.fragment.BaseFragment;

/**
 * Fragment base for ViewPager pages that load only when shown. Subclasses build their view in
 * onCreateView as usual and get two hooks once that view exists:
 * onFragmentFirstVisible the first time the page is shown, and onFragmentVisibleChange each time
 * it is shown (true) or hidden again after being shown (false). Visibility comes from the pager
 * adapter's setUserVisibleHint; a fragment added outside a pager counts as visible.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * The view from the first onViewCreated. Before it exists no hook is called.
     */
    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!isFragmentVisible) {
                showFragment();
            }
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses keep and return the same view when the pager recreates the page, so only the
        // first creation can make the page visible here; later changes come from
        // setUserVisibleHint.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                showFragment();
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void showFragment() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        isFragmentVisible = true;
        onFragmentVisibleChange(true);
    }

    /**
     * 第一次可见时调用
     */
    protected abstract void onFragmentFirstVisible();

    /**
     * 可见状态改变时调用
     *
     * @param isVisible true 可见，false 由可见变为不可见
     */
    protected abstract void onFragmentVisibleChange(boolean isVisible);
}
