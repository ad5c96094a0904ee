/*
 * Builds the home tab: a pull-to-refresh list of recommended tasks under a header holding a
 * rotating banner, a row of entry icons and a list of share tasks. Pulling down reloads the header
 * and the first page, while pulling up asks for the page after mCurrentPage, which advances only
 * when a later page returns items. Banner and entry taps go through jump or a web page screen, and
 * list taps open the share or the task detail screen by item type. On view creation it also caches
 * the category list when none is stored and opens the guide page until the "guide_home" flag is
 * set.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.HomeReCommendTaskAdapter;
import com.talvevex.zskche.adapter.HomeRecyClerViewAdapter;
import com.talvevex.zskche.bean.NewHomeHeadBean;
import com.talvevex.zskche.bean.RecommendTaskBean;
import com.talvevex.zskche.dialog.HomeBussinerDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.HomePagerAcitivty;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.NewGuidePageActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.utils.H5JumpPathUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.globe.GlobeConstants;
import com.google.gson.Gson;
import android.text.TextUtils;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    private MainActivity mActivity;
    private PullToRefreshListView ptrHome;
    private ListView listView;
    private ConvenientBanner banner;
    private LinearLayout llEntry;
    private View llShare;
    private RecyclerView recyclerShare;
    /**
     * Holds the loaded tasks; list item clicks read from its data by index.
     */
    private HomeReCommendTaskAdapter mAdapter;
    /**
     * Built on first use and reused, with its login state updated on each later show.
     */
    private HomeBussinerDialog homeBussinerDialog;
    /**
     * Copy of the current banner list kept so the banner's click listener can look items up by
     * position.
     */
    private List<NewHomeHeadBean.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * Last page successfully loaded; loading page 1 resets it.
     */
    private int mCurrentPage = 1;
    /**
     * Limits the ad banner to one display per fragment instance, even across pull-down refreshes.
     */
    private boolean isAdShown = false;

    @Override
    public View getView(LayoutInflater inflater) {
        mActivity = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_home, null);
        ptrHome = (PullToRefreshListView) view.findViewById(R.id.ptr_home);
        view.findViewById(R.id.ib_home_bussiner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBussinerDialog();
            }
        });
        View head = inflater.inflate(R.layout.view_home_head, null);
        banner = (ConvenientBanner) head.findViewById(R.id.banner_home);
        llEntry = (LinearLayout) head.findViewById(R.id.ll_home_entry);
        llShare = head.findViewById(R.id.ll_home_share);
        recyclerShare = (RecyclerView) head.findViewById(R.id.recycler_home_share);
        recyclerShare.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerShare.setNestedScrollingEnabled(false);
        listView = ptrHome.getRefreshableView();
        // The head goes into the ListView as a header view, which shifts item positions in click
        // callbacks by the header count.
        listView.addHeaderView(head);
        mAdapter = new HomeReCommendTaskAdapter(getContext(), new ArrayList<RecommendTaskBean.DataBean>());
        ptrHome.setAdapter(mAdapter);
        initRefresh();
        getHeadData();
        getRecommendTask(1);
        // Categories are fetched only when no cached JSON exists under GlobeConstants.new_getCate;
        // once cached they are not refreshed here.
        if (TextUtils.isEmpty(SPUtils.getString(getContext(), GlobeConstants.new_getCate))) {
            getCate();
        }
        // Opens the guide with type "1" each time the view is built until the "guide_home" flag is
        // true.
        if (!SPUtils.getBoolean(getContext(), "guide_home")) {
            startActivity(new Intent(getContext(), NewGuidePageActivity.class).putExtra("type", "1"));
        }
        return view;
    }

    private void getCate() {
        RetrofitUtils.getPubService().getCate().enqueue(new Callback<HttpResult<TradeBean>>() {
            @Override
            public void onResponse(Call<HttpResult<TradeBean>> call, Response<HttpResult<TradeBean>> response) {
                HttpResult<TradeBean> body = response.body();
                // The response is cached as JSON only on status 1 and while the fragment still has
                // a context; failures are ignored, so the next view creation tries again.
                if (body != null && body.status == 1 && getContext() != null) {
                    SPUtils.putString(getContext(), GlobeConstants.new_getCate, new Gson().toJson(body.data));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TradeBean>> call, Throwable t) {
            }
        });
    }

    private void initRefresh() {
        // BOTH enables pull-down refresh and pull-up paging on the same list.
        ptrHome.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout start = ptrHome.getLoadingLayoutProxy(true, false);
        start.setPullLabel(getString(R.string.start_loading_over));
        start.setReleaseLabel(getString(R.string.Loosen_the_refresh));
        start.setRefreshingLabel(getString(R.string.loading));
        ptrHome.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.end_loading));
        ptrHome.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getHeadData();
                getRecommendTask(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page number comes from mCurrentPage, e.g. after pages 1 and 2 have
                // loaded a pull-up requests page 3.
                getRecommendTask(mCurrentPage + 1);
            }
        });
        ptrHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts header views, so with one header position 0 is the header and
                // gives index -1, which is ignored, while position 3 maps to task index 2.
                int index = position - listView.getHeaderViewsCount();
                if (index < 0 || index >= mAdapter.getCount()) {
                    return;
                }
                RecommendTaskBean.DataBean bean = mAdapter.getDatas().get(index);
                // Type "2" marks a share task; every other type opens the task detail screen with
                // the id as task_area_id.
                if ("2".equals(bean.getType())) {
                    startActivity(new Intent(getContext(), ShareDetailActivity.class).putExtra("share_task_id", bean.getId()));
                } else {
                    startActivity(new Intent(getContext(), BusTaskDetailActivity.class).putExtra("task_area_id", bean.getId()).putExtra("type", "HomeFragment"));
                }
            }
        });
    }

    /**
     * Reads the account type and login state from MainActivity at each show so the dialog reflects
     * the current login.
     */
    private void showBussinerDialog() {
        if (homeBussinerDialog == null) {
            homeBussinerDialog = new HomeBussinerDialog(getContext(), mActivity.getAccount().getAcc_type(), mActivity.checkIsLogin());
        } else {
            homeBussinerDialog.setLoginStatus(mActivity.checkIsLogin(), mActivity.getAccount().getAcc_type());
        }
        homeBussinerDialog.show();
    }

    private void getHeadData() {
        RetrofitUtils.getPubService().appIndex().enqueue(new Callback<NewHomeHeadBean>() {
            @Override
            public void onResponse(Call<NewHomeHeadBean> call, Response<NewHomeHeadBean> response) {
                // Ends the refresh indicator on every outcome; getRecommendTask ends it too, since
                // a pull-down runs both requests.
                ptrHome.onRefreshComplete();
                NewHomeHeadBean body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getContext());
                } else if (body.getStatus() != 1 || body.getData() == null) {
                    ToastUtils.showString(getContext(), body.getInfo());
                } else {
                    initBanner(body.getData().getBanner());
                    initEntry(body.getData().getEntry());
                    initShare(body.getData().getShare());
                    // The ad is passed to MainActivity only once; later refreshes carrying an ad
                    // skip it because isAdShown stays true.
                    if (body.getData().getAd() != null && !isAdShown) {
                        isAdShown = true;
                        mActivity.showAdBanner(body.getData().getAd());
                    }
                }
            }

            @Override
            public void onFailure(Call<NewHomeHeadBean> call, Throwable t) {
                ptrHome.onRefreshComplete();
                ToastUtils.showNetError(getContext());
            }
        });
    }

    /**
     * Loads one page of 20 recommended tasks. Page 1 replaces the list and resets mCurrentPage; a
     * later page that comes back empty only shows the no-more-data toast and keeps mCurrentPage,
     * so the next pull-up asks for the same page again; a non-empty later page is appended and
     * becomes mCurrentPage. A failure or a status other than 1 leaves the list and page untouched.
     */
    private void getRecommendTask(final int page) {
        RetrofitUtils.getPubService().recommendTask(String.valueOf(page), "20", "0").enqueue(new Callback<RecommendTaskBean>() {
            @Override
            public void onResponse(Call<RecommendTaskBean> call, Response<RecommendTaskBean> response) {
                ptrHome.onRefreshComplete();
                RecommendTaskBean body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getContext());
                    return;
                }
                if (body.getStatus() != 1) {
                    ToastUtils.showString(getContext(), body.getInfo());
                    return;
                }
                // A null data list counts as empty, so page 1 with no data clears the list.
                List<RecommendTaskBean.DataBean> data = body.getData() == null ? new ArrayList<RecommendTaskBean.DataBean>() : body.getData();
                if (page == 1) {
                    mCurrentPage = 1;
                    mAdapter.updateData(data);
                } else if (data.isEmpty()) {
                    ToastUtils.showString(getContext(), getString(R.string.no_more_data));
                } else {
                    mCurrentPage = page;
                    mAdapter.AddData(data);
                }
            }

            @Override
            public void onFailure(Call<RecommendTaskBean> call, Throwable t) {
                ptrHome.onRefreshComplete();
                ToastUtils.showNetError(getContext());
            }
        });
    }

    private void initBanner(List<NewHomeHeadBean.DataBean.BannerBean> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        // The banner is hidden when empty, but its pages are still set so old entries are
        // replaced.
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerHolderView();
            }
        }, banners)
                .setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(2000)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        NewHomeHeadBean.DataBean.BannerBean bean = banners.get(position);
                        // Type 1 opens HomePagerAcitivty with the banner's name as title and link
                        // as url; any other type goes through jump.
                        if (bean.getType() == 1) {
                            startActivity(new Intent(getContext(), HomePagerAcitivty.class).putExtra("title", bean.getName()).putExtra("url", bean.getLink()));
                        } else {
                            jump(bean);
                        }
                    }
                });
    }

    private void initEntry(List<NewHomeHeadBean.DataBean.BannerBean> list) {
        // Old entry views are removed first so repeated refreshes do not stack duplicates.
        llEntry.removeAllViews();
        llEntry.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (list == null) {
            return;
        }
        for (final NewHomeHeadBean.DataBean.BannerBean bean : list) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_homepage_recommend, llEntry, false);
            GlideUtils.loadNormalImg(getContext(), bean.getUrl(), (ImageView) item.findViewById(R.id.item_homepage_recommend_iv));
            ((TextView) item.findViewById(R.id.item_homepage_recommend_tv)).setText(bean.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump(bean);
                }
            });
            // Width 0 with weight 1 gives every entry an equal share of the row, e.g. four entries
            // each take a quarter.
            llEntry.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void initShare(final List<NewHomeHeadBean.DataBean.ShareBean> list) {
        llShare.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (list == null) {
            return;
        }
        // A new adapter is made on each refresh; a tapped item opens the share detail with its id.
        HomeRecyClerViewAdapter adapter = new HomeRecyClerViewAdapter(getContext(), list);
        adapter.setOnItemClick(new HomeRecyClerViewAdapter.OnItemClick() {
            @Override
            public void ItemClick(int position, String id) {
                startActivity(new Intent(getContext(), ShareDetailActivity.class).putExtra("share_task_id", id));
            }
        });
        recyclerShare.setAdapter(adapter);
    }

    /**
     * Passes the banner's type and link_id as strings, plus its link_str, name and link and the
     * current login state and account type, to H5JumpPathUtils, which picks the destination.
     */
    private void jump(NewHomeHeadBean.DataBean.BannerBean bean) {
        H5JumpPathUtils.AdLinkJumpPath(getContext(), bean.getType() + "", bean.getLink_id() + "", bean.getLink_str(), bean.getName(), bean.getLink(),
                mActivity.checkIsLogin(), mActivity.getAccount().getAcc_type());
    }

    /**
     * One holder per banner page: createView makes an ImageView scaled to fill both dimensions,
     * and UpdateUI loads that page's image url into it.
     */
    private class BannerHolderView implements Holder<NewHomeHeadBean.DataBean.BannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, NewHomeHeadBean.DataBean.BannerBean data) {
            GlideUtils.loadNormalImg2(context, data.getUrl(), imageView);
        }
    }
}
