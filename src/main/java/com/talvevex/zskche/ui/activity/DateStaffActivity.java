/*
 * Shows two tabs, each a DateStalffFrament created with the argument "1" or "2", in a ViewPager
 * driven by a SlidingTabLayout under a tinted status bar and title bar. onCreate must inflate and
 * bind before initFragment, because initFragment uses detailPager and detailTab.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.DateStalffFrament;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.TitleBarView;

import java.util.ArrayList;

public class DateStaffActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    private ArrayList<BaseFragment> fragments;
    DateStalffFrament dateStalffFrament;
    DateStalffFrament dateStalffFrament2;
    /**
     * Tab titles are read by position, so this array needs at least as many entries as fragments;
     * a third fragment without a third title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] TABS = new String[]{"招商任务", "广告任务"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_staff);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.text_40b7f7),0);
        titleBarView.setBackgroundColor(getResources().getColor(R.color.text_40b7f7));
        initFragment();
    }

    /**
     * The adapter reads the fragments list, so the list is filled before setAdapter. setViewPager
     * then builds its tabs from the adapter that is already in place.
     */
    private void initFragment() {
        fragments=new ArrayList<>();
        dateStalffFrament = DateStalffFrament.newInstance("1");
        dateStalffFrament2 = DateStalffFrament.newInstance("2");
        fragments.add(dateStalffFrament);
        fragments.add(dateStalffFrament2);
        detailPager.setAdapter(new AddContactsPageAdapter(getSupportFragmentManager()));
        detailTab.setViewPager(detailPager);
    }

    /**
     * Bound to both title_back and title_more, but only title_back has a case; a title_more click
     * falls through the switch with no action.
     */
    @OnClick({R.id.title_back,R.id.title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
    /**
     * Returns the instances held in fragments. FragmentPagerAdapter calls getItem only for a
     * position whose fragment is not already attached.
     */
    private class AddContactsPageAdapter extends FragmentPagerAdapter {

        public AddContactsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
