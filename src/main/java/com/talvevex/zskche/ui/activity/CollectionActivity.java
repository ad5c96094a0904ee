/*
 * Shows two tabs, each a ColletionFragement built with type 1 or 2, in a pager linked to a sliding
 * tab bar. The pager adapter reads titles from TABS and pages from the fragments list, so both
 * must keep the same order and length.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.ColletionFragement;
import com.talvevex.zskche.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {
    /**
     * Index matches the fragments list: the first title goes with type 1, the second with type 2.
     */
    public static final String[] TABS = new String[]{"项目", "推广"};
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        fragments.add(ColletionFragement.newInstance(1));
        fragments.add(ColletionFragement.newInstance(2));
        NoScrollViewPager viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager and, after
        // recreation, reuses those rather than calling getItem again, so the list's new instances
        // may not be the ones shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        });
        ((SlidingTabLayout) findViewById(R.id.detail_tab)).setViewPager(viewPager);
    }
}
