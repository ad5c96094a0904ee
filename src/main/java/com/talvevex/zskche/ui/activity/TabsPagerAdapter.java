/*
 * Feeds a fixed list of fragments to a view pager, taking each page's title from the tabs array at
 * the same position.
 */
package com.talvevex.zskche.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class TabsPagerAdapter extends FragmentPagerAdapter {
    private final String[] tabs;
    private final List<? extends Fragment> fragments;

    TabsPagerAdapter(FragmentManager fm, String[] tabs, List<? extends Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabs needs at least as many entries as fragments, because the page count comes from the
        // list.
        return tabs[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
