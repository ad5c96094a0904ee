/*
 * Shows a three-column photo grid built from a fixed list of 18 local images. initData fills the
 * list before initView wires the grid. The adapter is attached only after a one-second pause on a
 * pool thread, at which point the progress bar is hidden. Tapping a cell passes the whole list and
 * the tapped position to the full-image screen. Bottom pull-to-load is enabled only while the grid
 * overflows, and each pull ends at once without loading anything.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AbsBaseAdapter;
import com.talvevex.zskche.adapter.AbsBaseHolder;
import com.talvevex.zskche.bean.FirmPhotoBean;
import com.talvevex.zskche.manager.ThreadManager;
import com.talvevex.zskche.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 商家相册
 *
 */
public class FirmPhotoActivity extends BaseActivity {


    @BindView(R.id.ptr_gridview)
    PullToRefreshGridView ptrGridview;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Shared by the grid adapter and the click handler. It is sent with
     * putParcelableArrayListExtra, so its element type must be Parcelable.
     */
    private ArrayList<FirmPhotoBean> mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_photo);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {


        mList = new ArrayList<>();
        // Cycles through six mipmaps by i % 6. For example, i = 7 gives 1, which is home2, and i =
        // 11 gives 5, which is indicator_2, so each image appears three times.
        for (int i = 0; i < 18; i++) {
            FirmPhotoBean fBean = new FirmPhotoBean();
            if (i % 6 == 0) {
                fBean.resid = R.mipmap.home1;
            }
            if (i % 6 == 1) {
                fBean.resid = R.mipmap.home2;
            }
            if (i % 6 == 2) {
                fBean.resid = R.mipmap.home3;
            }
            if (i % 6 == 3) {
                fBean.resid = R.mipmap.home4;
            }
            if (i % 6 == 4) {
                fBean.resid = R.mipmap.indicator_1;
            }
            if (i % 6 == 5) {
                fBean.resid = R.mipmap.indicator_2;
            }

            mList.add(fBean);
        }
    }

    private void initView() {
        initGridview();
        initRefreshLabel();
        initGridViewListener();
        //在线程池中延时后设置适配器
        new ThreadManager().createSmallThradPool().execute(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ptrGridview.setAdapter(new AbsBaseAdapter<FirmPhotoBean>(FirmPhotoActivity.this, mList) {
                            @Override
                            public AbsBaseHolder getHolder() {
                                return new GridHolder(context);
                            }
                        });

                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void initGridview() {
        // Only the end (bottom) pull is enabled at first. The scroll listener later switches
        // between this mode and DISABLED.
        ptrGridview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptrGridview.getRefreshableView().setNumColumns(3);
        ptrGridview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                // Refresh completes on a later pass of the UI loop rather than inside the refresh
                // callback, and no data is fetched.
                ptrGridview.post(new Runnable() {
                    @Override
                    public void run() {
                        ptrGridview.onRefreshComplete();
                    }
                });
            }
        });
    }

    private void initRefreshLabel() {
        // The arguments (false, true) select only the end loading layout, so these labels apply to
        // the bottom pull.
        ILoadingLayout layoutProxy = ptrGridview.getLoadingLayoutProxy(false, true);
        layoutProxy.setPullLabel("上拉加载");
        layoutProxy.setReleaseLabel("松开加载");
        layoutProxy.setRefreshingLabel("正在加载");
    }

    private void initGridViewListener() {
        ptrGridview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback. For example, with 18 items and 12 visible the
                // bottom pull is on, but if all 18 fit on screen it is disabled.
                if (totalItemCount > visibleItemCount) {
                    ptrGridview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                } else {
                    ptrGridview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });

        ptrGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到显示大图的activity
                Intent intent = new Intent(FirmPhotoActivity.this, ShowImageActivity.class);
                intent.putParcelableArrayListExtra("FirmPhotoBean", mList);
                // The position is the tapped cell's index in the adapter. It is sent with the
                // whole list so the image screen can start at that photo.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();
    }

    /**
     * initView inflates a cell and caches its ImageView. setDatas relies on that cached view to
     * show the bean's resource id.
     */
    static class GridHolder extends AbsBaseHolder<FirmPhotoBean> {
        private ImageView imageView;

        public GridHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_grid_photo, null);
            imageView = (ImageView) view.findViewById(R.id.iv);
            return view;
        }

        @Override
        public void setDatas(FirmPhotoBean data) {
            imageView.setImageResource(data.resid);
        }
    }
}
