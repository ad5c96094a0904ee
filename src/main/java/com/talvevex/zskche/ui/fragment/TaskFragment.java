/*
 * Shows four TaskListFragment pages, one for each position constant, in a ViewPager whose tabs
 * take their titles from a string array. A search button opens the task search screen. getView
 * binds the views, loads the titles and builds the fragment list before attaching the pager
 * adapter, which reads both.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.SearchTasListkAct;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment{

    /**
     * Passed to TaskListFragment.newInstance. Their order in the list below is also the tab order.
     */
    public static final int POSITION_NOCANTACT = 1;
    public static final int POSITION_CANTACTING = 2;
    public static final int POSITION_OVER = 3;
    public static final int POSITION_GIVEUP = 4;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<TaskListFragment> fragments;

    private String[] tabs;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_task, null);
        ButterKnife.bind(this, view);

        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as there are fragments.
        tabs = getResources().getStringArray(R.array.TaskList_array);

        initFragment();
        initViewPager();
        return view;
    }

    private void initFragment() {
        TaskListFragment mNotContactFra = TaskListFragment.newInstance(POSITION_NOCANTACT);

        TaskListFragment mContactingFra = TaskListFragment.newInstance(POSITION_CANTACTING);

        TaskListFragment mOverFra = TaskListFragment.newInstance(POSITION_OVER);

        TaskListFragment mGiveupFra = TaskListFragment.newInstance(POSITION_GIVEUP);


        fragments = new ArrayList<>();
        fragments.add(mNotContactFra);
        fragments.add(mContactingFra);
        fragments.add(mOverFra);
        fragments.add(mGiveupFra);
    }

    private void initViewPager() {
        viewPager.setAdapter(new TaskAdapter(getChildFragmentManager()));
        slidingTab.setViewPager(viewPager);
    }

    /**
     * Hides the badge on the tab at position only when it is currently visible.
     */
    public void hidePointMsg(int position) {
        if (slidingTab.getMsgView(position).isShown()) {
            slidingTab.hideMsg(position);
        }
    }



    /**
     * getItem hands back the fragments already built, and FragmentPagerAdapter asks for them only
     * when the child FragmentManager does not already hold that page.
     */
    private class TaskAdapter extends FragmentPagerAdapter {

        public TaskAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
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

    @OnClick(R.id.tv_search)
    public void onClick() {
        startActivity(new Intent(getActivity(), SearchTasListkAct.class));
    }
}
