/*
 * Supplies the pages of a FragmentPagerAdapter, one per title. Each page is a PostInquireFragment
 * built from its title plus the search text and filter lists given to the constructor. There are
 * no setters for those filters. clear removes the fragments this pager left in the
 * FragmentManager, so a new adapter on the same container creates fresh pages instead of getting
 * the old ones back by tag.
 */
package com.example.zterp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.example.zterp.fragment.PostInquireFragment;

import java.util.ArrayList;
import java.util.List;

public class PostInquirePageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle;
    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;
    private String searchValue = "";
    private List<String> postType = new ArrayList<>();
    private List<String> cooperationType = new ArrayList<>();
    private List<String> workClasses = new ArrayList<>();
    private List<String> educationRequire = new ArrayList<>();

    public PostInquirePageAdapter(FragmentManager manager,  List<String> title, String searchValue, List<String> postType,
    List<String> cooperationType, List<String> workClasses, List<String> educationRequire) {
        super(manager);
        this.mFragmentManager = manager;
        this.mTitle = title;
        this.searchValue = searchValue;
        this.postType = postType;
        this.cooperationType = cooperationType;
        this.workClasses = workClasses;
        this.educationRequire = educationRequire;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the same filter list instances; only the title differs.
        return PostInquireFragment.newInstance(mTitle.get(position), searchValue, postType, cooperationType, workClasses, educationRequire);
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
     * Looks up each page's fragment under the tag FragmentPagerAdapter gives it and removes each
     * one found, all in one transaction committed at once. Pages that were never created are
     * skipped.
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
     * Must match the tag format FragmentPagerAdapter uses, or findFragmentByTag finds nothing and
     * clear removes nothing.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Returns the title list itself, so changes made through it reach getCount and getPageTitle.
     */
    public List<String> getAllData(){
        return mTitle;
    }

}
