/*
 * Pager adapter over a list of Base2Fragment with optional titles. setFragments removes the old
 * fragments from the FragmentManager at once, then swaps in the new list and titles.
 * getItemPosition returns POSITION_NONE, so the pager drops and rebuilds every page on each
 * refresh.
 */
package com.talvevex.zskche.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    protected List<Base2Fragment> fragmentList;
    protected List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Base2Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Base2Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    public void setFragments(FragmentManager fm, List<Base2Fragment> fragments, List<String> mTitles) {
        // FragmentPagerAdapter reuses a fragment it finds by tag for the same position. Removing
        // the old ones right away makes it call getItem for the new list. fm must be the manager
        // this adapter was built with.
        if (fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragmentList) {
                ft.remove(f);
            }
            ft.commitNowAllowingStateLoss();
        }
        fragmentList = fragments;
        this.mTitles = mTitles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short titles give an empty string. With two titles and three fragments, page
        // 2 has the title "".
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
