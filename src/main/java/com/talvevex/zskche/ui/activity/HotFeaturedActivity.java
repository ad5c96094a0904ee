/*
 * Shows a paged, filterable list of featured items and opens a detail screen for the tapped item.
 * One shared query map holds the filters picked in three drop-down popups (region, category, sort
 * order). getData sends that map with a page number and sorts each result into one of three paths:
 * appending a further page, replacing the list after a pull-to-refresh, or a full first load that
 * lets the content view choose its state and then builds or updates the adapter. mCurrentPage is
 * shared by load-more, refresh, retry and every filter change, and each of these resets it or
 * moves it before calling getData.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.HotFeaturedAdapter;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.HotFeaturedBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;
import com.talvevex.zskche.widget.TradePopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HotFeaturedActivity extends BaseActivity {

    @BindView(R.id.ttl)
    TitleBarView ttl;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_channel)
    TextView textChannel;
    @BindView(R.id.text_multiple)
    TextView textMultiple;
    @BindView(R.id.bv_hot)
    BaseRefreshView mContentView;

    private CitysPopup mCitysPopup;
    private MenuPopup mMultiplesPopup;
    private TradePopup mTradePopup;
    /**
     * Page number the server treats as the first page. mCurrentPage holds the last page requested,
     * so after a failed or empty load-more it must be rolled back.
     */
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;          //当前页码
    /**
     * Query parameters shared by every list request. A filter stays in the map until another pick
     * for the same key replaces it, while "page" is overwritten on each getData call.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * List from the last first-page load that was not a refresh; initAdapter builds the adapter
     * from it or hands it to the adapter.
     */
    List<HotFeaturedBean.DataBean> mBusinessList;
    HotFeaturedAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot);
        ButterKnife.bind(this);
        ttl.setTitleTitle("热门精选");

        mMapArgs = new HashMap<>();
        // Page size is fixed at 10 for every request and is never changed later.
        mMapArgs.put("pageSize", "10");

        // The retry listener is attached before the first request so that the error state can
        // reload if that request fails.
        initErrorView();
        getData(mCurrentPage, false);
    }

    private void initErrorView() {
        mContentView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry always restarts at page 1 as a plain load, so the result takes the
                // full-load path that rebuilds the content view.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }

                getData(mCurrentPage, false);
            }
        });
    }

    /**
     * Fills "page" in the shared map and sends the request; on Android, Retrofit runs these
     * callbacks on the main thread, so they can touch views directly. A page above 1 appends; page
     * 1 with isRefreshing replaces the data; page 1 without it goes through showByData and
     * initAdapter.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("page", String.valueOf(page));

        RetrofitUtils.getPubService().getNewsHotPicksList(mMapArgs).enqueue(new retrofit2.Callback<HotFeaturedBean>() {
            @Override
            public void onResponse(Call<HotFeaturedBean> call, Response<HotFeaturedBean> response) {
                // A non-2xx reply or an empty body is routed into onFailure, so both kinds of
                // failure share the same page-based handling below.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                List<HotFeaturedBean.DataBean> data = response.body().getData();
                // Load-more raises mCurrentPage before the call. For example, at page 1 it asks
                // for page 2; if page 2 comes back empty, the toast appears and the counter drops
                // back to 1, so the next pull asks for page 2 again.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();

                } else if (isRefreshing) {
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    mContentView.setRefreshCompleted();
                } else {
                    // Path for the first load, a filter change and a retry: keep the list, let the
                    // content view show it, then create or update the adapter.
                    mBusinessList = data;
                    mContentView.showByData(mBusinessList);
                    initAdapter();
                }
            }

            @Override
            public void onFailure(Call<HotFeaturedBean> call, Throwable t) {
                // A failed first-page refresh only stops the spinner. A failed plain load passes
                // the last list, which is still null if nothing has loaded yet.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        mContentView.setRefreshCompleted();

                    } else {
                        mContentView.showByData(mBusinessList);
                        initAdapter();
                    }

                } else {
                    // A failed load-more undoes the increment made before the request, so the same
                    // page is asked for next time.
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    mContentView.setRefreshCompleted();

                }
            }
        });


    }

    /**
     * Acts only when the content view reports a successful show. The first time it creates the
     * adapter and registers the listeners, so they are registered once; after that it only swaps
     * in mBusinessList.
     */
    public void initAdapter() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Removes the ListView divider before the adapter is attached.
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new HotFeaturedAdapter(this, mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //执行刷新数据的操作
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                //执行加载更多的操作
                getData(++mCurrentPage, false);
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item id becomes a string and is passed under the extra key that
                // HotFeaturedDetailsActivity reads in its onCreate.
                String task_area_id = mAdapter.getList().get(position).getId() + "";
                Intent intent = new Intent(getApplicationContext(), HotFeaturedDetailsActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.title_back, R.id.text_city, R.id.text_channel, R.id.text_multiple})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_city:
                showCitysPopup();
                break;
            case R.id.text_channel:
                showTradePopup();
                break;
            case R.id.text_multiple:
                showMultiplesPupup();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the region popup and its listeners the first time only, then toggles it open or
     * closed on each tap. The highlight is applied here when it opens, and the dismiss listener
     * restores the normal colour and arrow.
     */
    private void showCitysPopup() {
        if (mCitysPopup == null) {
            mCitysPopup = new CitysPopup(this);
            mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(CityBean province, CityBean city, int position) {
                    // The label shows the province name when the chosen city entry is "全部",
                    // otherwise the city name.
                    if (city.name.equals("全部")) {
                        textCity.setText(province.name);
                    } else {
                        textCity.setText(city.name);
                    }
                    // Only the province id carries the selection, with "city" fixed to "0". The
                    // page is reset and the list reloads as a plain first-page load.
                    mMapArgs.put("province", province.id);
                    mMapArgs.put("city", "0");
                    mCurrentPage = PAGE_FIRST;
                    getData(mCurrentPage, false);
                }
            });
            mCitysPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textCity.setTextColor(Color.BLACK);
                    textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });
        }
        if (!mCitysPopup.isShowing()) {
            mCitysPopup.showPopupAsDown(textCity);
        } else {
            mCitysPopup.dismiss();
        }

        // Checked after the toggle, so only the case where the popup is now open gets the
        // highlight; closing relies on the dismiss listener.
        if (mCitysPopup.isShowing()) {
            textCity.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }

    private void showTradePopup() {
        if (mTradePopup == null) {
            mTradePopup = new TradePopup(this);
            mTradePopup.setOnMenuListener(new TradePopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                    // The label shows only the first-level name, while both level ids go into the
                    // query map.
                    textChannel.setText(trade1.name);
                    mMapArgs.put("catid", trade1.id);
                    mMapArgs.put("two_catid", trade2.id);
                    mCurrentPage = PAGE_FIRST;
                    getData(mCurrentPage, false);
                }
            });
            mTradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textChannel.setTextColor(Color.BLACK);
                    textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });
        }
        if (!mTradePopup.isShowing()) {
            mTradePopup.showAsDropDown(textChannel);
        } else {
            mTradePopup.dismiss();
        }

        if (mTradePopup.isShowing()) {
            textChannel.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }

    private void showMultiplesPupup() {
        if (mMultiplesPopup == null) {
            // The options come from GlobeConstants.multiples in array order, so the position
            // passed back matches that order.
            mMultiplesPopup = new MenuPopup(this, Arrays.asList(GlobeConstants.multiples));
            mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(String value, int position) {
                    textMultiple.setText(value);
                    // Maps the picked position to order_type: 0 sends 6, 1 sends 1, and any other
                    // position sends 3; for example, position 2 sends "3".
                    if (position == 0) {
                        mMapArgs.put("order_type", String.valueOf(6));
                    } else if (position == 1) {
                        mMapArgs.put("order_type", String.valueOf(1));
                    } else {
                        mMapArgs.put("order_type", String.valueOf(3));
                    }
                    mCurrentPage = PAGE_FIRST;
                    getData(mCurrentPage, false);
                }
            });
            mMultiplesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textMultiple.setTextColor(Color.BLACK);
                    textMultiple.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });
        }
        if (!mMultiplesPopup.isShowing()) {
            mMultiplesPopup.showAsDropDown(textMultiple);
        } else {
            mMultiplesPopup.dismiss();
        }

        if (mMultiplesPopup.isShowing()) {
            textMultiple.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textMultiple.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }


}
