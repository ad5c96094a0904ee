/*
 * Shows the company's promotion tasks in five tabs, one CompanyAdTaskListFragment per status in
 * TYPES, matched to TABS by index, and can open on a tab chosen by the caller. When the activity
 * restarts, only the visible tab reloads.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.CompanyAdTaskListFragment;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;

public class CompanyAdTaskListActivity extends BaseActivity {
    public static final String[] TABS = {"进行中", "已暂停", "已结束", "已拒绝", "待支付"};
    public static final String[] TYPES = {"on", "pause", "stop", "refused", "noPay"};
    private ArrayList<CompanyAdTaskListFragment> fragments;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_ad_task_list);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("推广任务");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        fragments = new ArrayList<>();
        for (String type : TYPES) {
            fragments.add(CompanyAdTaskListFragment.newInstance(type));
        }
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), TABS, fragments));
        // A limit of four keeps all five pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(TYPES.length - 1);
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            // The type extra is a tab index written as a string, not one of TYPES; a non-numeric
            // value throws NumberFormatException, and out-of-range numbers are ignored.
            int page = Integer.valueOf(type);
            if (page >= 0 && page < TYPES.length) {
                viewPager.setCurrentItem(page);
            }
        }
        ((SlidingTabLayout) findViewById(R.id.sliding_tab)).setViewPager(viewPager);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CompanyAdTaskListFragment current = fragments.get(viewPager.getCurrentItem());
        // Refreshes only a tab whose first load has finished.
        if (current.isLoadFinish) {
            current.UpDate();
        }
    }
}
