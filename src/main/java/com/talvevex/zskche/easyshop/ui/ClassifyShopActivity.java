/*
 * Shows a tabbed category browser: it fetches the category list over the network, builds one
 * ClassifyFragment per category keyed by its id, and wires them into a ViewPager with a TabLayout
 * and a drop-down popup that jumps to a tab. The starting tab comes from an intent extra and is
 * clamped to the last category. The first page refresh is delayed by one second through a handler
 * message, which also clears isLoad so that later page changes refresh the newly selected
 * fragment. Any pending message is removed in onDestroy.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.fragment.ClassifyFragment;
import com.talvevex.zskche.easyshop.model.ClassifyShopDataBean;
import com.talvevex.zskche.easyshop.weight.ClassifyPopWindow;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.Base2Fragment;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragmentAdapter;
import com.talvevex.zskche.utils.MyUtils;
import com.talvevex.zskche.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClassifyShopActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.classify_title_back)
    ImageButton classifyTitleBack;
    @BindView(R.id.title_search)
    TextView titleSearch;
    @BindView(R.id.classify_fl_search)
    FrameLayout classifyFlSearch;
    @BindView(R.id.classify_buttontype)
    TextView classifyButtontype;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.classify_viewpager)
    ViewPager classifyViewpager;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Tab titles, created on first use and filled in the same order as fragmentList, so index i in
     * both refers to the same category.
     */
    private List<String> TitleTab;
    private List<ClassifyShopDataBean.ClassifyShopData> classifyShopDatas;
    ClassifyFragment classifyFragment;
    private List<String> titleList = new ArrayList<String>();
    private ArrayList<Base2Fragment> fragmentList = new ArrayList<Base2Fragment>();
    ClassifyPagerAdapter mFragmentAdapter;
    private ClassifyPopWindow classifyPopWindow;
    private int selectPosition = 0;
    /**
     * Stays true until the delayed first refresh runs, which stops the page listener from
     * refreshing while the pager is being set up.
     */
    private boolean isLoad = true;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_classify_activity);
        ButterKnife.bind(this);
        // The extra must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // when it is absent or not numeric.
        selectPosition = Integer.valueOf(getIntent().getStringExtra("currentPostion"));
        getTitleData();
        setClick();
    }


    private void setClick() {
        classifyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The setCurrentItem call during setup fires this while isLoad is still true, so
                // that first selection is skipped and the handler refreshes it instead.
                if (!isLoad) {
                    fragmentList.get(position).onListRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPop() {
        // The popup is built once with the first loaded category list, while its callback is
        // replaced on every call.
        if (classifyPopWindow == null) {
            classifyPopWindow = new ClassifyPopWindow(this, classifyShopDatas);
        }
        classifyPopWindow.setClassifyPopWindow(new ClassifyPopWindow.ClassifyPopWindowCallBack() {
            @Override
            public void Onclickitem(int position) {
                // The popup position is used directly as a pager and fragmentList index, so its
                // items must keep the order of classifyShopDatas.
                classifyViewpager.setCurrentItem(position);
                fragmentList.get(position).onListRefresh();
                classifyPopWindow.dismiss();
            }
        });
    }

    private void getTitleData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getClassifyTitleList().enqueue(new retrofit2.Callback<ClassifyShopDataBean>() {
            @Override
            public void onResponse(Call<ClassifyShopDataBean> call, Response<ClassifyShopDataBean> response) {
                dismissLoadingDialog();
                // Only a non-null body with status 1 builds the tabs; any other response just
                // closes the loading dialog and leaves the screen empty.
                if (response.body() != null && response.body().getStatus() == 1) {
                    classifyShopDatas = response.body().getData();

                    if (classifyShopDatas != null && classifyShopDatas.size() > 0) {
                        for (int i = 0; i < classifyShopDatas.size(); i++) {
                            if (TitleTab == null) {
                                TitleTab = new ArrayList<String>();
                            }
                            TitleTab.add(classifyShopDatas.get(i).getName());
                            // The numeric id is turned into a string by concatenation with an
                            // empty string, because the fragment factory takes a string.
                            classifyFragment = ClassifyFragment.newInstance(classifyShopDatas.get(i).getId() + "");
                            fragmentList.add(classifyFragment);

                        }

                        // The adapter is reused if it already exists, and its fragments and titles
                        // are replaced with the new lists.
                        if (mFragmentAdapter == null) {
                            mFragmentAdapter = new ClassifyPagerAdapter(getSupportFragmentManager(), fragmentList, TitleTab);
                        } else {
                            mFragmentAdapter.setFragments(getSupportFragmentManager(), fragmentList, TitleTab);
                        }
                        // Clamps an out-of-range start tab. For example, with 5 categories and a
                        // requested position of 7, the pager opens on index 4.
                        if (selectPosition >= classifyShopDatas.size()) {
                            selectPosition = classifyShopDatas.size() - 1;
                        }
                        classifyViewpager.setAdapter(mFragmentAdapter);
                        mTabs.setupWithViewPager(classifyViewpager);
                        MyUtils.dynamicSetTabLayoutMode(mTabs);
                        mTabs.setTabTextColors(getResources().getColor(R.color.text_333), getResources().getColor(R.color.text_ff9b30));
                        classifyViewpager.setCurrentItem(selectPosition);

                        // refresh the initially selected page once the pager has settled
                        showLoadingDialog();
                        // Message code 1 is the one onDestroy removes; handleMessage ignores the
                        // code and always refreshes selectPosition.
                        handler.sendEmptyMessageDelayed(1, 1000);

                        // The popup only exists after a successful load, which is why the category
                        // button does nothing before then.
                        initPop();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassifyShopDataBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.classify_fl_search, R.id.classify_title_back, R.id.classify_buttontype})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_fl_search:
                gotoActivity(SearchShopActivity.class);
                break;
            case R.id.classify_title_back:
                finish();
                break;
            case R.id.classify_buttontype:
                // Until categories load the popup is null, so the click is ignored instead of
                // crashing.
                if (classifyPopWindow != null) {
                    classifyPopWindow.showAsDropDown(llHead);
                }
                break;
        }
    }

    /**
     * Forwards the fragments, and optionally the titles, to BaseFragmentAdapter; the
     * three-argument form is the one used so the tabs get their labels.
     */
    private class ClassifyPagerAdapter extends BaseFragmentAdapter {

        public ClassifyPagerAdapter(FragmentManager fm, List<Base2Fragment> fragmentList) {
            super(fm, fragmentList);
        }

        public ClassifyPagerAdapter(FragmentManager fm, List<Base2Fragment> fragmentList, List<String> mTitles) {
            super(fm, fragmentList, mTitles);
        }
    }


    /**
     * Created on the UI thread, so handleMessage runs on the main looper and may touch fragments
     * and dialogs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Uses selectPosition after the clamp above, so the index is within fragmentList for a
            // non-negative start value.
            fragmentList.get(selectPosition).onListRefresh();
            // From here on, each page selection by swipe, tab or popup calls onListRefresh on the
            // selected fragment.
            isLoad = false;
            dismissLoadingDialog();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a refresh still queued inside the one-second delay so it does not run after
            // the activity is destroyed.
            handler.removeMessages(1);
        }
    }
}
