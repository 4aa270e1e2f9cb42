/*
 * Supplies one PostListFragment per title to a ViewPager and uses the titles as page labels. clear
 * removes every fragment the pager has already attached, finding each one by the tag
 * FragmentPagerAdapter gives it. After that, later page requests go through getItem and create new
 * fragments.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.example.zterp.fragment.PostListFragment;

import java.util.List;

public class PostFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;
    private List<String> mTitle;

    public PostFragmentAdapter(FragmentManager fragmentManager, List<String> titleFragment) {
        super(fragmentManager);
        mFragmentManager = fragmentManager;
        this.mTitle = titleFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return PostListFragment.newInstance(mTitle.get(position));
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

    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Only the current title count is searched. getItemId returns the position by default, so
        // page 1 in a container with id 7 is tagged android:switcher:7:1.
        for (int i = 0; i < mTitle.size(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null)
                mCurTransaction.remove(fragment);
        }
        // Commits synchronously while allowing state loss, so the removals take effect before the
        // method returns, even after onSaveInstanceState.
        mCurTransaction.commitNowAllowingStateLoss();
        // a committed transaction cannot be committed again
        mCurTransaction = null;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

}
