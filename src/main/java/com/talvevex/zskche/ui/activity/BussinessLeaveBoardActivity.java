/*
 * Shows three message tabs in a pager linked to a sliding tab strip. Each page is a
 * BussineeLeaveSmsFragment created with the type string at the same index.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.BussineeLeaveSmsFragment;

public class BussinessLeaveBoardActivity extends BaseActivity {
    /**
     * TABS and TYPES are parallel by index. For example, position 1 pairs the second title with
     * type "2". getCount uses TYPES while titles come from TABS, so both arrays must keep the same
     * length.
     */
    public static final String[] TABS = {"任务留言", "分享留言", "商家留言"};
    public static final String[] TYPES = {"1", "2", "3"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_leave_board);
        ViewPager pager = (ViewPager) findViewById(R.id.detail_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it holds no fragment for the position,
                // so each type's fragment is normally created once.
                return BussineeLeaveSmsFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.detail_tab)).setViewPager(pager);
    }
}
