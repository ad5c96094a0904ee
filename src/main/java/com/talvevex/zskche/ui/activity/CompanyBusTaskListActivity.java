/*
 * Shows four CompanyBusTaskListFragment pages under a sliding tab strip, with the page to open
 * first and whether the operate button shows both taken from the "type" intent extra. onCreate
 * builds the fragment list before the pager adapter, because the adapter serves pages straight
 * from that list. Tapping operate puts mPublishedFra into edit mode and swaps the operate button
 * for save. Save posts the fragment's selection through Retrofit, and on success leaves edit mode
 * and reloads that fragment. The mPublishedFra field is the state shared by the click handler and
 * the network callback.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.CompanyBusTaskListFragment;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts four task-list pages in a ViewPager, with tab titles from R.array.Business_Company. Only
 * page 1 (mPublishedFra) supports the operate/save edit mode driven from the title bar.
 */
public class CompanyBusTaskListActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.ib_search)
    ImageButton ibSearch;
    @BindView(R.id.title_optare)
    TextView titleOptare;
    @BindView(R.id.title_save)
    TextView titleSave;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;

    /**
     * These values match the arguments that initFragment passes to
     * CompanyBusTaskListFragment.newInstance, though initFragment uses literals rather than these
     * constants.
     */
    public static final int POSITION_CANTACTING = 0;
    public static final int POSITION_GIVEUP = 3;//放弃
    public static final int POSITION_OVER = 2;//结束
    public static final int POSITION_NOCANTACT = 7;//正在联系调用7
    public static final int POSITION_RESUlT = -1;//结果调用-1

    /**
     * The list order is the page order, so index 1 must stay mPublishedFra for the page-1 checks
     * in onPageSelected to line up.
     */
    private ArrayList<CompanyBusTaskListFragment> fragments;
    /**
     * Indexed by page position in getPageTitle, so the array needs at least as many entries as
     * fragments holds (four), or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private String[] tabs;
    CompanyBusTaskListFragment mPublishedFra;
    /**
     * Page index shown first, parsed from the intent in onCreate.
     */
    private int selectCurrent = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bussiness_task_list_2);
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.text_40b7f7), 0);
        tabs = getResources().getStringArray(R.array.Business_Company);
        // The intent must carry a numeric "type" string extra, because Integer.valueOf throws if
        // it is null or not a number.
        selectCurrent = Integer.valueOf(getIntent().getStringExtra("type"));
        // This has to be set here because the page-change listener is attached after
        // setCurrentItem and so never hears about the starting page.
        if (selectCurrent == 1) {
            titleOptare.setVisibility(View.VISIBLE);
        }

        // Must run before initViewPager, since BusinessAdapter reads fragments and would see null
        // otherwise.
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        // Arguments by page: page 0 uses 0, page 1 uses 7, page 2 uses 3, page 3 uses -1.
        CompanyBusTaskListFragment mReviewingFra = CompanyBusTaskListFragment.newInstance(0);
        mPublishedFra = CompanyBusTaskListFragment.newInstance(7);
        CompanyBusTaskListFragment.newInstance(2);
        CompanyBusTaskListFragment mFinishedFra = CompanyBusTaskListFragment.newInstance(3);
        CompanyBusTaskListFragment mAllFra = CompanyBusTaskListFragment.newInstance(-1);
        fragments = new ArrayList<>();
        fragments.add(mReviewingFra);
        fragments.add(mPublishedFra);
        fragments.add(mFinishedFra);
        fragments.add(mAllFra);

    }

    private void initViewPager() {
        viewPager.setAdapter(new BusinessAdapter(getSupportFragmentManager()));
        slidingTab.setViewPager(viewPager);
        // With four pages and a limit of 3, every page stays within range of any other, so no page
        // is destroyed and mPublishedFra keeps its list and edit state while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(selectCurrent);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("position-->", "" + position);
                // the operate button acts on mPublishedFra, which is page 1
                if (position == 1) {
                    titleOptare.setVisibility(View.VISIBLE);
                } else {
                    titleOptare.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class BusinessAdapter extends FragmentPagerAdapter {

        public BusinessAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when the FragmentManager has no fragment
            // for that position yet, and this returns the instance prebuilt in initFragment.
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return  fragments.size();
        }
    }


    @OnClick({R.id.title_back, R.id.ib_search, R.id.title_optare, R.id.title_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_optare:
                // A null list does nothing and shows no toast, an empty list shows a toast, and a
                // non-empty list enters edit mode.
                if (mPublishedFra.getList() != null) {
                    if (mPublishedFra.getList().size() > 0) {
                        mPublishedFra.Operate(true);
                        // While in edit mode, only save is visible, and it is hidden again only
                        // after a successful save.
                        titleOptare.setVisibility(View.GONE);
                        titleSave.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showString("\u6682\u65e0\u6570\u636e");
                    }
                }
                break;
            case R.id.title_save:
                TaskResourceRgb();
                break;
        }
    }

    /**
     * Sends mPublishedFra's selection string as-is. "[]" means nothing is selected. Edit mode
     * ends only when status is 1; on any other status or a failure, save stays visible so the user
     * can retry.
     */
    private void TaskResourceRgb() {
        // Compared with equals directly, so getSelectColors must not return null.
        String data = mPublishedFra.getSelectColors();
        if (data.equals("[]")) {
            ToastUtils.showString("\u8bf7\u9009\u62e9\u6807\u7b7e");
        } else {
            // Both callbacks dismiss this dialog, so it closes whatever the outcome.
            showLoadingDialog();
            RetrofitUtils.getPubService().setTaskResourceRgb(data).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.d("", "");
                    dismissLoadingDialog();
                    // A null body, as Retrofit gives for non-2xx responses, only closes the dialog
                    // and shows no message.
                    if (response.body() != null) {
                        int state = response.body().get("status").getAsInt();
                        response.body().get("info").getAsString();
                        if (state == 1) {
                            ToastUtils.showString("\u4fee\u6539\u6210\u529f");
                            // Leave edit mode first, then restore the title buttons, then reload
                            // the fragment's data.
                            mPublishedFra.Operate(false);
                            titleOptare.setVisibility(View.VISIBLE);
                            titleSave.setVisibility(View.GONE);
                            mPublishedFra.RestartInitRes();
                        }
                    }


                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("", "");
                    // A network failure shows no message, and the fragment stays in edit mode.
                    dismissLoadingDialog();

                }
            });

        }
    }
}
