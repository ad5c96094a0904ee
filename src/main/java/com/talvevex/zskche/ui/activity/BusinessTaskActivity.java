/*
 * Shows a paged, filterable list of business tasks fetched through Retrofit, and opens a task's
 * detail screen when a row is tapped. One query map holds the category, page size, city, province
 * and order parameters. onCreate, initErrorView and the three filter popups (city, channel,
 * ordering) change this map, and getData sets the page number and sends the whole map with every
 * request. getData handles three cases: a first load or filter change goes through showByData and
 * initView, pull-to-refresh replaces the adapter's data, and load-more appends rows or rolls back
 * mCurrentPage. The refresh and item-click listeners are attached once, when initView first
 * creates the adapter.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BusinessInfoAdapter;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.GuideHomePop;
import com.talvevex.zskche.popupwindow.TradeNewPopup;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessTaskActivity extends BaseActivity {
    /**
     * Page numbering starts at 1. getData treats any page above this as load-more and this page as
     * a reload.
     */
    public static final int PAGE_FIRST = 1;

    GuideHomePop guideHomePop;

    @BindView(R.id.bsview)
    BaseRefreshView mContentView;

    @BindView(R.id.text_city)
    TextView textCity;

    @BindView(R.id.text_channel)
    TextView textChannel;

    @BindView(R.id.text_multiple)
    TextView textMultiple;
    @BindView(R.id.ll_bus_list)
    LinearLayout llBusList;

    private BusinessInfoAdapter mAdapter;
    private List<BusinessInfo> mBusinessList;
    /**
     * Last page requested. onLoadMore increments it before sending, and getData decrements it when
     * that page comes back empty or fails, so the next scroll asks for the same page again.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Query parameters shared by every request. A filter choice stays in the map across pages
     * until a later popup choice overwrites its key.
     */
    private HashMap<String, String> mMapArgs;
    private CitysPopup mCitysPopup;
    private TradeNewPopup mTradePopup;
    private MenuPopup mMultiplesPopup;
    /**
     * Passed on to the detail screen as its "type" extra. When it is null, the string
     * "BusinessTaskActivity" is sent instead.
     */
    private String mType;
    private String linkId;
    private String linkStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesstask);
        ButterKnife.bind(this);

        linkId = getIntent().getStringExtra("linkId");
        linkStr = getIntent().getStringExtra("linkStr");
        mType = getIntent().getStringExtra("type");
        mMapArgs = new HashMap<>();

        // An optional channel extra preselects the category filter and its header label before the
        // first request.
        if (linkId != null) {//渠道
            mMapArgs.put("cate", linkId);
            textChannel.setText(linkStr);
        }
        // Each request asks for six items.
        mMapArgs.put("pageSize", String.valueOf(6));

        // initErrorView writes the city parameters, so it must run before getData for them to
        // reach the first request.
        initErrorView();
        getData(PAGE_FIRST, false);
    }


    public void initGuidePop() {
    }

    /**
     * Stores page in the shared map, then sends the request. For example, a load-more for page 3
     * appends the returned rows to the adapter; if page 3 is empty, a toast is shown and
     * mCurrentPage drops from 3 to 2.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getService().getTaskList(mMapArgs).enqueue(new Callback<HttpResult<BusinessInfo>>(){
            @Override
            public void onResponse(Call<HttpResult<BusinessInfo>> call, Response<HttpResult<BusinessInfo>> response) {
                // Retrofit leaves the body null on a non-2xx status. Routing that case through
                // onFailure applies the same rollback and error handling as a network failure.
                if (response.body() == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                List<BusinessInfo> data = response.body().data;
                // mAdapter exists on this path because the load-more listener is registered only
                // after initView has created the adapter.
                if (page > PAGE_FIRST) {//加载更多的
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();
                } else {//刷新
                    // Pull-to-refresh resets the page counter and replaces the adapter contents in
                    // place.
                    if (isRefreshing) {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        mContentView.setRefreshCompleted();
                    } else {
                        mBusinessList = data;
                        mContentView.showByData(mBusinessList);
                        initView();
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<BusinessInfo>> call, Throwable t) {
                // When a non-refresh first-page request fails, the previous mBusinessList is
                // handed to showByData again. On the very first load that list is still null.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        mContentView.setRefreshCompleted();
                    } else {
                        mContentView.showByData(mBusinessList);
                        initView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    mContentView.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * Acts only when showByData chose to show content. The first call removes the list divider,
     * creates the adapter and wires the listeners; later calls only swap the data.
     */
    private void initView() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BusinessInfoAdapter(this, mBusinessList);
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
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment makes the counter hold the page being requested. getData's
                // callbacks decrement it again on an empty page or a failure.
                getData(++mCurrentPage, false);
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own list, so the position matches the rows shown after
                // any appends.
                String task_area_id = mAdapter.getDatas().get(position).getTask_area_id();
                Intent intent = new Intent(getApplicationContext(), BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                if (mType != null) {
                    intent.putExtra("type", mType);
                } else {
                    intent.putExtra("type", "BusinessTaskActivity");
                }
                startActivity(intent);
            }
        });
        initGuidePop();
    }

    /**
     * Sets the city label and the province and city parameters, then wires the retry button of the
     * error view.
     */
    private void initErrorView() {
        String cityName = getIntent().getStringExtra("cityName");
        cityName = "全国";
        String cityID = getIntent().getStringExtra("cityID");
        if (cityName != null) {
            textCity.setText(cityName);
            mMapArgs.put("province", "0");
            mMapArgs.put("city", cityID);
        }
        mContentView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry always restarts from the first page, as a non-refresh load.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });
    }

    @OnClick({
            R.id.title_back, R.id.text_city, R.id.text_channel, R.id.text_multiple, R.id.title_search
    })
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
            case R.id.title_search:
                startActivity(new Intent(this, SearchBusTaskAct.class));
                break;
        }
    }

    /**
     * The popup and its listeners are created on first use; each later call toggles it open or
     * closed. While it is open the header is highlighted, and the dismiss listener restores black
     * text and the normal arrow.
     */
    private void showCitysPopup() {
        if (mCitysPopup == null) {
            mCitysPopup = new CitysPopup(this);
            mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(CityBean province, CityBean city, int position) {
                    // Choosing "全部" as the city shows the province name instead. Either way the
                    // request filters by province id with city set to "0".
                    if (city.name.equals("全部")) {
                        textCity.setText(province.name);
                    } else {
                        textCity.setText(city.name);
                    }
                    mMapArgs.put("province", province.id);
                    mMapArgs.put("city", "0");
                    // Every filter change restarts at page one through the non-refresh path, so
                    // initView updates the existing adapter.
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

        if (mCitysPopup.isShowing()) {
            textCity.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }


    /**
     * Uses the same lazy-create and toggle pattern as the city popup. Only the first-level trade's
     * name and id are used.
     */
    private void showTradePopup() {
        if (mTradePopup == null) {
            mTradePopup = new TradeNewPopup(this);
            mTradePopup.setOnMenuListener(new TradeNewPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                    // trade2 and position are ignored; the category key is overwritten with
                    // trade1's id.
                    textChannel.setText(trade1.name);
                    mMapArgs.put("cate", trade1.id);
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
            // Menu entries come from GlobeConstants.multiples in order, and their positions are
            // mapped to order codes below.
            mMultiplesPopup = new MenuPopup(this, Arrays.asList(GlobeConstants.multiples));
            mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(String item, int position) {
                    textMultiple.setText(item);
                    // Position 0 sends order 6 and position 1 sends order 1. Any other position
                    // sends order 3, so picking the third entry (position 2) sends order=3.
                    if (position == 0) {//默认
                        mMapArgs.put("order", String.valueOf(6));
                    } else if (position == 1) {//最新
                        mMapArgs.put("order", String.valueOf(1));
                    } else {
                        mMapArgs.put("order", String.valueOf(3));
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
