/*
 * Android activity for the shop home screen: a pull-to-refresh goods list whose header holds an
 * auto-turning banner, a category grid, a rotating notice line and three pinned goods images, with
 * a footer view below. onCreate binds views, builds the header and footer, configures refreshing
 * and calls getData. getData fetches over Retrofit, takes the first data element and hands each
 * part to its display method, then starts the notice rotation on the shared handler. A pull clears
 * state, cancels that rotation and fetches again. completedRefresh ends the spinner only for
 * pull-started loads, and onDestroy stops the handler and the banner.
 */
package com.talvevex.zskche.easyshop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.adapter.EasyShopGridViewAdapter;
import com.talvevex.zskche.easyshop.adapter.EasyShopHomePagerAdapter;
import com.talvevex.zskche.easyshop.adapter.EasyShopListAdapter;
import com.talvevex.zskche.easyshop.model.EasyShopData;
import com.talvevex.zskche.easyshop.weight.AutoTextView;
import com.talvevex.zskche.easyshop.weight.CustomGirdView;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.H5JumpPathUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  优购首页
 */
public class EasyShopActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.easyshop_ptr_refreshview)
    PullToRefreshListView easyshop_ptr_refreshview;
    /**
     * True only between a pull gesture and the next response or failure, so completedRefresh never
     * ends a refresh the user did not start.
     */
    private boolean isRefreshing = false;

    private ImageButton easyshop_title_back;

    /**
     * Its pages are the banner list from the latest response; each click looks up easyShopBanners
     * at the clicked position.
     */
    private ConvenientBanner convenientBanner;//顶部广告栏
    private EasyShopHomePagerAdapter mPageAdapter;

    /**
     * Replaced on every successful response with the first data element's banners.
     */
    private List<EasyShopData.EasyShopDataBean.EasyShopBanner> easyShopBanners = new ArrayList<>();

    private LinearLayout llPoint;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    @BindView(R.id.ll_head)
    LinearLayout llHead;


    @BindView(R.id.easyshop_title_s_back)
    ImageButton easyshopTitleSBack;
    @BindView(R.id.title_seasrch)
    TextView titleSeasrch;
    @BindView(R.id.easyshop_fl_searcsh)
    FrameLayout easyshopFlSearcsh;
    private TextView easyshop_text_more;

    private CustomGirdView easyshop_gridView;
    private AutoTextView easyshop_notice_text;
    private ImageView easyshop_imagetopone;
    private ImageView easyshop_imagetoptwo;
    private ImageView easyshop_imagetopthree;



    /*有参返回的总数据，下面功能性数据通过该数据获得*/
    private List<EasyShopData.EasyShopDataBean> data;
    /*任意门数据*/
    private EasyShopGridViewAdapter easyShoppGridViewAdapter;
    private List<EasyShopData.EasyShopDataBean.EasyShopCategories> easyShopCategories;
    /*消息通知数据*/
    private List<EasyShopData.EasyShopDataBean.EasyShopNotifications> easyShopNotificationses;
    /*商品列表数据*/
    private List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> easyShopGoodsLists;

    /**
     * Up to three pinned goods; showTop3ListData loads one image per item present.
     */
    private List<EasyShopData.EasyShopDataBean.EasyShopTop3GoodsList> easyShopTop3GoodsLists;

    /**
     * Running counter for the notice rotation, read modulo the notice count. It is not reset on
     * refresh, so rotation resumes from its last value.
     */
    private int sCount = 0;

    private EasyShopListAdapter easyShopListAdapter;

    /**
     * Main-thread handler that only carries the notice runnable; it is cleared on refresh and in
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Set in onDestroy so a response arriving later does not post the notice runnable again.
     */
    private boolean destroyed = false;

    /**
     * Stays false in this class, so initHeadView always hides the category grid, though the grid
     * adapter is still filled.
     */
    private boolean ShowClaaly = false;//是否显示分类网格

    /**
     * These two flags make the scroll listener change the title bar background only on a
     * transition. isSethintColor starts true, so the first onScroll near the top sets it
     * transparent once.
     */
    private boolean isSetshowColor = false;
    private boolean isSethintColor = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_main_activity);
        // Binding must come before initHeadView and the listener calls, which use the bound
        // fields.
        ButterKnife.bind(this);

        // An empty list here lets clearData run before any response arrives.
        data = new ArrayList<>();
        initHeadView();
        easyshopTitleSBack.setOnClickListener(this);
        titleSeasrch.setOnClickListener(this);
        initFrefreshView();
        initRefresh();
        getData();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent with alpha 0 and offsets llRoot, so the header banner
        // can reach the screen top.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);

    }

    private void initHeadView() {
        // Inflated with a null parent and added as a list header, so it scrolls with the goods
        // rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.easyshop_headivew, null);

        ListView listView = easyshop_ptr_refreshview.getRefreshableView();


        listView.addHeaderView(headView);

        View botoomView = LayoutInflater.from(this).inflate(R.layout.home_bottomview, null);
        listView.addFooterView(botoomView);

        // The remaining lookups search only the header view, not the activity layout; the overlay
        // bar in llHead is bound by ButterKnife instead.
        llPoint = (LinearLayout) headView.findViewById(R.id.easyshop_ll_porint);

        easyshop_title_back = (ImageButton) headView.findViewById(R.id.easyshop_title_back);

        FrameLayout flSearch = (FrameLayout) headView.findViewById(R.id.easyshop_fl_search);

        easyshop_text_more = (TextView) headView.findViewById(R.id.easyshop_text_more);


        convenientBanner = (ConvenientBanner) headView.findViewById(R.id.convenienbanner_locatl_photo);

        easyshop_gridView = (CustomGirdView) headView.findViewById(R.id.easyshop_gridView);
        easyshop_notice_text = (AutoTextView) headView.findViewById(R.id.easyshop_notice_text);
        easyshop_imagetopone = (ImageView) headView.findViewById(R.id.easyshop_imagetopone);
        easyshop_imagetoptwo = (ImageView) headView.findViewById(R.id.easyshop_imagetoptwo);
        easyshop_imagetopthree = (ImageView) headView.findViewById(R.id.easyshop_imagetopthree);



        flSearch.setOnClickListener(this);

        easyshop_title_back.setOnClickListener(this);
        // Hidden unless ShowClaaly is true; see that field.
        easyshop_gridView.setVisibility(ShowClaaly ? View.VISIBLE : View.GONE);

    }

    /*初始化刷新控件*/
    private void initFrefreshView() {
        easyshop_ptr_refreshview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ILoadingLayout loadingLayoutProxy = easyshop_ptr_refreshview.getLoadingLayoutProxy(false, true);
        loadingLayoutProxy.setPullLabel("下拉刷新");
        loadingLayoutProxy.setRefreshingLabel("正在刷新");
        loadingLayoutProxy.setReleaseLabel("松开刷新");
        loadingLayoutProxy.setLoadingDrawable(getResources().getDrawable(R.mipmap.icon_current_ptr_flip));

        // Fades the overlay title bar in once the list scrolls past the top and back out on
        // return.
        easyshop_ptr_refreshview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Solid color when at least 3 rows are visible and the first visible row is not
                // index 0. Example: firstVisibleItem 2 with 5 visible gives colorPrimary;
                // firstVisibleItem 0 gives transparent.
                if (visibleItemCount >= 3 && firstVisibleItem != 0) {
                    if (isSetshowColor) {
                        isSetshowColor = false;
                        isSethintColor = true;
                        llHead.setBackgroundResource(R.color.colorPrimary);
                    }
                } else {
                    if (isSethintColor) {
                        isSethintColor = false;
                        isSetshowColor = true;
                        llHead.setBackgroundResource(R.color.transparent);
                    }
                }

            }
        });

    }

    private void getData() {
        // On the first load the dialog is the only progress cue; on a pull the list spinner also
        // shows until completedRefresh.
        showLoadingDialog();
        RetrofitUtils.getPubService().getEasyShopList().enqueue(new Callback<EasyShopData>() {
            @Override
            public void onResponse(Call<EasyShopData> call, Response<EasyShopData> response) {
                dismissLoadingDialog();
                // A response with no body, for example after an HTTP error status, is treated like
                // a failure.
                if (response.body() == null) {
                    completedRefresh();
                    ToastUtils.showString(EasyShopActivity.this, "服务器异常");

                    return;

                } else if (response.body().getStatus() == 1) {
                    // Replaces the list, so the one cleared by clearData is dropped.
                    data = response.body().getData();
                    if (data != null && data.size() > 0) {

                        // Only the first element of data is used; the others are ignored.
                        easyShopBanners = data.get(0).getBanners();
                        easyShopGoodsLists = data.get(0).getGoods_list();
                        easyShopNotificationses = data.get(0).getNotifications();
                        easyShopCategories = data.get(0).getCategories();
                        easyShopTop3GoodsLists = data.get(0).getTop3_goods_list();//置顶的三个商品数据
                        // The pinned images and click listeners are set before the list and grid
                        // adapters are filled.
                        showTop3ListData(easyShopTop3GoodsLists);
                        showShopLitDatas();
                        showClassifyLitDatas();


                        initConvenientBanner();

                        // The first notice is shown at once; the runnable shows the next one after
                        // 3 seconds and every 3 seconds after that.
                        if (easyShopNotificationses == null || easyShopNotificationses.size() <= 0) {
                            easyshop_notice_text.setText("");

                        } else {
                            easyshop_notice_text.setText(easyShopNotificationses.get(0).getContent());
                            if (!destroyed) {
                                handler.postDelayed(runnable, 3 * 1000);
                            }
                            // 将初始的第一条先写入,再定时跑新数据

                        }
                    }
                    // Called even when data is empty, so the spinner does not hang.
                    completedRefresh();
                } else {
                    completedRefresh();
                    ToastUtils.showString(EasyShopActivity.this, response.body().getInfo());
                }

            }

            @Override
            public void onFailure(Call<EasyShopData> call, Throwable t) {
                dismissLoadingDialog();
                completedRefresh();
                ToastUtils.showString(EasyShopActivity.this, "服务器异常");

            }
        });

    }

    /*初始化顶部广告栏*/
    private void initConvenientBanner() {
        // Each call passes the latest easyShopBanners and restarts turning at a 2 second interval.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, easyShopBanners)

                .setPointViewVisible(true)//设置翻页提示
                .startTurning(2000)//设置自动翻页以及间隔时间
                .setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_selected})//设置翻页图标
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//翻页显示在中间
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Routes by the clicked banner's type, goods id, link string, content and
                        // link URL.
                        H5JumpPathUtils.AdLinkJumpPath(EasyShopActivity.this, easyShopBanners.get(position).getType(), easyShopBanners.get(position).getGoods_id(), easyShopBanners.get(position).getLink_str(), easyShopBanners.get(position).getContent()
                                , easyShopBanners.get(position).getLink_url());

                    }
                })


                .setManualPageable(true);//true:可以手动滑动翻页，false:不可以手动滑动翻页
    }

    /*需要显示的网络轮播图图片，已经自动设置轮播*/
    private class LocalImageHolderView implements Holder<EasyShopData.EasyShopDataBean.EasyShopBanner> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each banner image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, EasyShopData.EasyShopDataBean.EasyShopBanner data) {
            GlideUtils.loadNormalImg2(EasyShopActivity.this, data.getImg_url(), imageView);


        }
    }


    /*刷新控件的设置，下拉刷新上拉默认*/
    private void initRefresh() {
        easyshop_ptr_refreshview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        easyshop_ptr_refreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Cancel the pending rotation before getData posts it again; otherwise two
                // rotations would run and notices would change twice as fast.
                clearData();
                handler.removeCallbacks(runnable);
                isRefreshing = true;
                getData();

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The header search bar and the overlay bar in llHead each have a back button and a search
        // area, and both pairs lead to the same actions.
        switch (v.getId()) {
            case R.id.easyshop_title_back://顶部返回按钮
                finish();
                break;

            case R.id.easyshop_fl_search://顶部搜索条（伪空间）
                startActivity(new Intent(this, SearchShopAfterActivity.class));
                break;
            case R.id.easyshop_title_s_back://顶部伪搜索条的返回按钮
                finish();
                break;
            case R.id.title_seasrch://顶部伪搜索条的搜索区域
                startActivity(new Intent(this, SearchShopAfterActivity.class));
                break;

        }
    }


    private void showClassifyLitDatas() {

        // The adapter is created on the first response; later responses pass the new list to
        // changeStatue.
        if (easyShoppGridViewAdapter == null) {
            easyShoppGridViewAdapter = new EasyShopGridViewAdapter(this, easyShopCategories);
            easyshop_gridView.setAdapter(easyShoppGridViewAdapter);
        } else {
            easyShoppGridViewAdapter.changeStatue(easyShopCategories);
        }
    }

    private void showShopLitDatas() {
        if (easyShopListAdapter == null) {
            easyShopListAdapter = new EasyShopListAdapter(this, easyShopGoodsLists);
            easyshop_ptr_refreshview.setAdapter(easyShopListAdapter);
        } else {
            easyShopListAdapter.changeStatue(easyShopGoodsLists);
        }

    }

    /**
     * Loads as many images as there are items, up to 3. Example: with 2 items the third image is
     * not loaded and its click returns at once.
     */
    private void showTop3ListData(final List<EasyShopData.EasyShopDataBean.EasyShopTop3GoodsList> easyShopTop3GoodsLists) {

        if (easyShopTop3GoodsLists.size() == 1) {
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(0).getImage_url(), easyshop_imagetopone);

        } else if (easyShopTop3GoodsLists.size() == 2) {
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(0).getImage_url(), easyshop_imagetopone);
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(1).getImage_url(), easyshop_imagetoptwo);

        } else if (easyShopTop3GoodsLists.size() == 3) {
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(0).getImage_url(), easyshop_imagetopone);
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(1).getImage_url(), easyshop_imagetoptwo);
            GlideUtils.loadNormalImg2(this, easyShopTop3GoodsLists.get(2).getImage_url(), easyshop_imagetopthree);

        }
        // Listeners are set again on every response and capture that response's list, so clicks
        // open the current goods by id.
        easyshop_imagetopone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (easyShopTop3GoodsLists.size() < 1) {
                    return;
                }
                Intent intent = new Intent(EasyShopActivity.this, ShopDetailsActivity.class);
                // The id is sent as a String under the key GoodsId.
                intent.putExtra("GoodsId", "" + easyShopTop3GoodsLists.get(0).getId());
                startActivity(intent);
            }
        });
        easyshop_imagetoptwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (easyShopTop3GoodsLists.size() < 2) {
                    return;
                }
                Intent intent = new Intent(EasyShopActivity.this, ShopDetailsActivity.class);
                intent.putExtra("GoodsId", "" + easyShopTop3GoodsLists.get(1).getId());
                startActivity(intent);
            }
        });
        easyshop_imagetopthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (easyShopTop3GoodsLists.size() < 3) {
                    return;
                }
                Intent intent = new Intent(EasyShopActivity.this, ShopDetailsActivity.class);
                intent.putExtra("GoodsId", "" + easyShopTop3GoodsLists.get(2).getId());
                startActivity(intent);
            }
        });

    }

    /*结束刷新状态*/
    private void completedRefresh() {
        // Loads started from onCreate leave isRefreshing false, so this does nothing for them.
        if (isRefreshing) {
            easyshop_ptr_refreshview.onRefreshComplete();
            isRefreshing = false;
        }
    }

    /*清除保存的数据*/
    public void clearData() {
        // Only the activity's own list is emptied; the adapters are given new lists when the next
        // response arrives.
        if (data != null && data.size() > 0) {
            data.clear();
        }
    }

    /*用于轮播通知栏文字*/
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            easyshop_notice_text.next();
            // Guards the increment against int overflow by restarting from the list size, which
            // keeps the modulo index in range.
            if (sCount >= Integer.MAX_VALUE) {
                sCount = easyShopNotificationses.size();
            }
            sCount += 1;
            // Example with 3 notices: getData shows index 0, then sCount 1, 2, 3 gives indexes 1,
            // 2, 0 and so on.
            EasyShopData.EasyShopDataBean.EasyShopNotifications autoText = easyShopNotificationses.get(sCount % easyShopNotificationses.size());
            easyshop_notice_text.setText(autoText.getContent());
            // The runnable posts itself again, so it stops only through removeCallbacks on refresh
            // or in onDestroy.
            if (easyShopNotificationses.size() > 0) {
                handler.postDelayed(this, 3 * 1000);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Removes a pending rotation so it does not run after the activity is gone; the banner's
        // own auto-turning is stopped separately.
        handler.removeCallbacks(runnable);
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }
}
