/*
 * Uses the same page scheme as PostInquirePageAdapter, but builds PostManageFragment pages and
 * carries only the search text, work classes and education filters. Each title gives one page.
 * clear removes the fragments left in the FragmentManager under the pager's tags, so a new adapter
 * on the same container builds fresh pages with its own filters.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.example.zterp.fragment.PostManageFragment;

import java.util.ArrayList;
import java.util.List;

public class PostManagePageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle;
    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;
    private String searchValue = "";
    private List<String> workClasses = new ArrayList<>();
    private List<String> educationRequire = new ArrayList<>();

    public PostManagePageAdapter(FragmentManager manager, List<String> title, String searchValue,
                                 List<String> workClasses, List<String> educationRequire) {
        super(manager);
        this.mFragmentManager = manager;
        this.mTitle = title;
        this.searchValue = searchValue;
        this.workClasses = workClasses;
        this.educationRequire = educationRequire;
    }

    @Override
    public Fragment getItem(int position) {
        // All pages share the same search value and list instances; only the title varies.
        return PostManageFragment.newInstance(mTitle.get(position), searchValue, workClasses, educationRequire);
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
     * Runs over every title, removes each fragment found and commits synchronously while allowing
     * state loss, so the removal is complete before this returns.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction =mFragmentManager.beginTransaction();
        }
        for (int i = 0; i < mTitle.size(); i++) {
            final long itemId = getItemId(i);
            final String name= makeFragmentName(container.getId(), itemId);
            Fragment fragment= mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        mCurTransaction.commitNowAllowingStateLoss();
        // a committed transaction cannot be committed again
        mCurTransaction = null;
    }

    /**
     * Must match the tag format FragmentPagerAdapter uses, or clear finds and removes nothing.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Returns the live title list, not a copy.
     */
    public List<String> getAllData(){
        return mTitle;
    }

}
