/*
 * Shows a swipeable gallery of photos passed in the launching intent, one fragment per photo, with
 * a dot indicator, opened at a chosen index. onCreate binds the views, then initData builds the
 * fragment list from the intent extras, then initView wires the pager and indicator. initView uses
 * the list that initData fills, so the two must run in that order.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShowImgPagerAdapter;
import com.talvevex.zskche.bean.FirmPhotoBean;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.ShowImgFragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.circle_indicator)
    CirclePageIndicator circleIndicator;
    private List<FirmPhotoBean> mImglist;
    private int mCurrentPostion;
    private List<Fragment> fragments;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showimage);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mImglist = getIntent().getParcelableArrayListExtra("FirmPhotoBean");
        // Without a "position" extra the gallery opens on the first photo.
        mCurrentPostion = getIntent().getIntExtra("position", 0);
        fragments = new ArrayList<>();
        // Builds one fragment per photo bean, kept in the same order as the intent list, so a
        // pager index equals a list index.
        for (int i = 0; i < mImglist.size(); i++) {
            ShowImgFragment imgFragment = ShowImgFragment.newInstance(mImglist.get(i));
            fragments.add(imgFragment);
        }
    }

    private void initView() {
        viewPager.setAdapter(new ShowImgPagerAdapter(getSupportFragmentManager(), fragments));
        // The indicator is attached after the adapter is set, because it takes its page count from
        // the pager's adapter.
        circleIndicator.setViewPager(viewPager);
        // The starting page is set last, once the pages exist. For example, position 2 with five
        // photos opens the third photo.
        viewPager.setCurrentItem(mCurrentPostion);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
