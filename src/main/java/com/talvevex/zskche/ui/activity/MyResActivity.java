/*
 * A resource list screen with three tabs. Each tab is a MyResouceFragment created with a status
 * code ("1", "0", "2"), and the fragments sit in a NoScrollViewPager linked to a SlidingTabLayout.
 * On first use a tooltip below the title button explains the reward for new uploads, and a stored
 * "ResPop" flag suppresses it afterwards. A new intent refreshes the pending-review tab, and the
 * title button opens the new-resource report screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.MyResouceFragment;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.view.NoScrollViewPager;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

public class MyResActivity extends BaseActivity {

    /**
     * Titles are looked up by page index, so their order must match the fragments added in
     * initFragment: normal ("1"), pending ("0"), rejected ("2"). There must be at least as many
     * titles as fragments.
     */
    public static final String[] TABS = new String[]{
            "正常资源", "待审核", "审核不通过"};
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_next)
    ImageButton titleNext;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    private ArrayList<BaseFragment> fragments;
    /**
     * Kept as fields so onNewIntent can reach the pending-review fragment directly.
     */
    MyResouceFragment normalResFrg, waitViewFrag, failFrag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myres);
        ButterKnife.bind(this);
        initFragment();
        // The flag is stored as true right after the tooltip is shown, so once it is saved later
        // launches skip the tooltip.
        if (!SPUtils.getBoolean(MyResActivity.this, "ResPop")) {
            pop();
            SPUtils.putBoolean(MyResActivity.this, "ResPop", true);
        }
    }

    private void pop() {
        // Touches inside or outside do not dismiss this tooltip; only the button in its content
        // view closes it.
        final SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(this)
                .anchorView(titleNext)
                .gravity(Gravity.BOTTOM)
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(false)
                .contentView(R.layout.recharge_tips)
                .focusable(true)
                .showArrow(true)
                .arrowColor(Color.parseColor("#ee222222"))
                .build();
        simpleTooltip.show();
        // The content views are looked up after show(), through the tooltip, because they belong
        // to the tooltip's own layout and not to the activity.
        TextView textTips = (TextView) simpleTooltip.findViewById(R.id.tipsText);
        textTips.setText("每条新上传资源通过审刻后将有200快豆哦~");
        simpleTooltip.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleTooltip.isShowing()) {
                    simpleTooltip.dismiss();
                }
            }
        });
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // fragments is only filled here, and this runs once from onCreate, so the three pages are
        // added exactly once.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        normalResFrg = MyResouceFragment.newInstance("1");
        waitViewFrag = MyResouceFragment.newInstance("0");
        failFrag = MyResouceFragment.newInstance("2");
        fragments.add(normalResFrg);
        fragments.add(waitViewFrag);
        fragments.add(failFrag);
        viewPager.setAdapter(new MyResPageAdapter(getSupportFragmentManager()));
        detailTab.setViewPager(viewPager);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the pending-review tab reloads when the activity receives a new intent; the other
        // two tabs keep their data.
        waitViewFrag.setRefresh();
    }

    @OnClick({R.id.title_back, R.id.title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                // Opens the report screen with type "5".
                startActivity(new Intent(this, ReportNewResActivty.class).putExtra("type", "5"));
                break;
        }
    }

    /**
     * Adapter与ViewPager关联
     */
    private class MyResPageAdapter extends FragmentPagerAdapter {

        public MyResPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return TABS[position];
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, which is why TABS must cover every index.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
