/*
 * Builds the pages of the project operation tabs by title. The title "重点企业" gets a
 * DetailImportantFragment, and every other title gets a DetailListFragment for that title. clear
 * rebuilds each page's fragment tag for a given container, removes every matching fragment from
 * the FragmentManager, and commits the removal immediately.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.example.zterp.fragment.DetailImportantFragment;
import com.example.zterp.fragment.DetailListFragment;

import java.util.List;

/**
 * Function : 项目操作fragment适配器
 */
public class DetailFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Holds the removal transaction only while clear runs. It is reset to null after committing
     * because a committed transaction cannot be reused.
     */
    private FragmentTransaction mCurTransaction;
    private final List<String> mTitle;
    private FragmentManager mFragmentManager;

    public DetailFragmentAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.mFragmentManager = fm;
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        if ("重点企业".equals(mTitle.get(position))) {
            return DetailImportantFragment.newInstance();
        } else {
            return DetailListFragment.newInstance(mTitle.get(position));
        }
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

    /**
     * 销毁
     */
    public void clear(ViewGroup container) {
        // Each page's tag includes the container id, so clear must receive the same ViewGroup the
        // pager adds its pages to.
        int viewId = container.getId();
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        for (int position = 0; position < mTitle.size(); position++) {
            // getItemId is not overridden here, so it returns the position, giving tags that end
            // in 0, 1, 2 and so on.
            long itemId = getItemId(position);
            String fragmentTag = makeFragmentName(viewId, itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Commits synchronously, so the fragments are gone when clear returns, and does not throw
        // if called after the state has been saved.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }

    /**
     * Matches the tag format FragmentPagerAdapter gives a page fragment when it adds it, which is
     * what lets findFragmentByTag find them. For example, container id 42 and item 1 give
     * "android:switcher:42:1".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
