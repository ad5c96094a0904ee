/*
 * Shows the seller's refund orders as a paged list, and offers a separate search list over the
 * same orders. The list comes from getCompanyApplyRefund, which is sent "10" and the page number
 * as strings. The search list comes from getCompanyApplyRefundSearch. onCreate binds the views,
 * wires the header and search box in setClick, then loads page one. That first load builds the
 * adapter through initViewAdapter, which installs pull-to-refresh and load-more listeners that
 * call getData again. mCurrentPage is shared between the load-more listener, which raises it
 * before each request, and the callbacks, which lower it when a later page fails or comes back
 * empty.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingOrderAfterSaleAdapter;
import com.talvevex.zskche.adapter.ShoppingOrderAllSearchAdapter;
import com.talvevex.zskche.bean.ShoppingBussinerOrderAfterSaleBean;
import com.talvevex.zskche.bean.searchForSellerBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingBussinerOrderAfterSaleActivity extends BaseActivity {
    /**
     * Page numbers start at 1, and getData treats any page above this as an append rather than a
     * first load or refresh.
     */
    public static final int PAGE_FIRST = 1;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.list_search)
    ListView listSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;

    /**
     * Set only by the first non-refresh load and handed to the adapter when it is created; it
     * stays null if that first request fails.
     */
    List<ShoppingBussinerOrderAfterSaleBean.DataBean> mBusinessList;
    /**
     * Created on the first search response and then reused: each response clears and refills this
     * same list before notifying SearchAdapter.
     */
    List<searchForSellerBean.DataBean> searList;
    /**
     * Number of the last page asked for. Example: at 3, load-more requests 4; if page 4 is empty
     * or fails, this drops back to 3 so the next load-more asks for 4 again.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * True while the search box holds text and the search button reads "取消"; the button's onClick
     * does nothing while it is false.
     */
    private boolean isChangeCancle = false;

    ShoppingOrderAfterSaleAdapter mAdapter;
    ShoppingOrderAllSearchAdapter SearchAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order_all);
        ButterKnife.bind(this);
        setClick();
        // Passing false sends a successful reply down the first-load branch, which stores the list
        // and builds the adapter.
        getData(mCurrentPage, false);

    }

    /**
     * 获取售后订单数据
     *
     * @param page
     * @param isRefreshing
     */
    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().getCompanyApplyRefund("10",String.valueOf(page))
                .enqueue(new Callback<ShoppingBussinerOrderAfterSaleBean>() {
                    @Override
                    public void onResponse(Call<ShoppingBussinerOrderAfterSaleBean> call, Response<ShoppingBussinerOrderAfterSaleBean> response) {
                        // A missing body only rolls back the counter for later pages; page one
                        // keeps its value of 1.
                        if (response.body() == null) {
                            ToastUtils.showServiceError(getApplicationContext());
                            if (page > PAGE_FIRST) {
                                mCurrentPage--;
                            }
                            bsview.setRefreshCompleted();
                        } else {
                            List<ShoppingBussinerOrderAfterSaleBean.DataBean> data = response.body().getData();
                            if (page > PAGE_FIRST) {
                                // An empty later page means there is nothing more to append, so
                                // the counter is stepped back to the last page that had data.
                                if (data == null || data.size() == 0) {
                                    mCurrentPage--;
                                    bsview.setRefreshCompleted();
                                } else {
                                    mAdapter.addList(data);
                                    bsview.setRefreshCompleted();
                                }
                            } else {
                                // A pull-to-refresh replaces the adapter's contents with page one
                                // and resets the counter, discarding pages appended earlier.
                                if (isRefreshing) {
                                    mCurrentPage = PAGE_FIRST;
                                    mAdapter.updateData(data);
                                    bsview.setRefreshCompleted();
                                } else {
                                    // First load: the list decides, through showByData, which
                                    // state the refresh view shows, and only then is the adapter
                                    // built over it.
                                    mBusinessList = data;
                                    bsview.showByData(mBusinessList);
                                    initViewAdapter();
                                    bsview.setRefreshCompleted();
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ShoppingBussinerOrderAfterSaleBean> call, Throwable t) {
                        // Unlike the success path, a failed first non-refresh load does not call
                        // setRefreshCompleted; it shows whatever mBusinessList holds and still
                        // builds the adapter.
                        if (page == PAGE_FIRST) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getApplicationContext());
                                bsview.setRefreshCompleted();
                            } else {
                                bsview.showByData(mBusinessList);
                                initViewAdapter();
                            }
                        } else {
                            ToastUtils.showNetError(getApplicationContext());
                            mCurrentPage--;
                            bsview.setRefreshCompleted();
                        }
                    }
                });
    }

    private void initViewAdapter() {
        // The adapter and the refresh listeners are created only once; later calls just swap in
        // mBusinessList.
        if (mAdapter == null) {
            bsview.showSuccessView();
            // Removes the list's row dividers.
            bsview.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new ShoppingOrderAfterSaleAdapter(ShoppingBussinerOrderAfterSaleActivity.this, mBusinessList);
            bsview.setAdapter(mAdapter);
            initListener();
        } else {
            mAdapter.updateData(mBusinessList);
        }
        // Assigned on every call, replacing the previous callback; status values are turned into
        // strings with + "" before they go into the intent.
        mAdapter.setShoppingOrderAllCallBack(new ShoppingOrderAfterSaleAdapter.ShoppingOrderAfterSaleCallBack() {
            @Override
            public void gotoDeatils(String id, int stutas, int position, String orderTitle, int goods_refund_status) {
                Intent intent = new Intent(ShoppingBussinerOrderAfterSaleActivity.this, ShoppingOrderDetailsShipActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("orderStatus", stutas + "");
                intent.putExtra("OrderTitle", orderTitle + "");
                intent.putExtra("Goods_refund_status", goods_refund_status + "");
                intent.putExtra("act_type", "ShoppingBussinerOrderAfterSaleActivity");
                startActivity(intent);
            }
        });
    }

    private void setClick() {
        headColumnView.setTitle("退款订单");
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text switches to the search panel and clears earlier results, so old
                // matches are not shown before the next search returns.
                if (!s.toString().isEmpty()) {
                    isChangeCancle = true;
                    textSearch.setText("取消");
                    if (searList != null) {
                        searList.clear();
                        if (SearchAdapter != null) {
                            SearchAdapter.notifyDataSetChanged();
                        }
                    }
                    llSearch.setVisibility(View.VISIBLE);
                    bsview.setVisibility(View.GONE);
                } else {
                    // Emptying the box restores the order list and hides the search panel without
                    // sending a request.
                    textSearch.setText("搜索");
                    isChangeCancle = false;
                    llSearch.setVisibility(View.GONE);
                    bsview.setVisibility(View.VISIBLE);
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isDone = false;
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchData(editSearch.getText().toString());
                    isDone = true;
                }
                return isDone;
            }
        });

    }

    private void initSearAdapter() {
        // On its first call this builds the search adapter and also calls initListener again,
        // which sets the refresh listener on bsview a second time.
        if (SearchAdapter == null) {
            SearchAdapter = new ShoppingOrderAllSearchAdapter(ShoppingBussinerOrderAfterSaleActivity.this, searList);
            listSearch.setAdapter(SearchAdapter);
            initListener();
        }
        // Each row is read back from SearchAdapter.getList() at the tapped position, and the same
        // extras are sent as from the main list's callback.
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ShoppingBussinerOrderAfterSaleActivity.this, ShoppingOrderDetailsShipActivity.class);
                intent.putExtra("id", "" + SearchAdapter.getList().get(i).getId());
                intent.putExtra("OrderTitle", "" + SearchAdapter.getList().get(i).getStatus_desc());
                intent.putExtra("orderStatus", "" + SearchAdapter.getList().get(i).getStatus());
                intent.putExtra("Goods_refund_status", "" + SearchAdapter.getList().get(i).getGoods_refund_status());
                intent.putExtra("act_type", "ShoppingBussinerOrderAfterSaleActivity");
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: the counter already points at the new page when the callbacks
                // run, so they can step it back if that page fails or is empty.
                getData(++mCurrentPage, false);
            }
        });
    }


    /**
     * 销售端订单搜索
     *
     * @param content
     */
    private void getSearchData(String content) {

        RetrofitUtils.getPubService().getCompanyApplyRefundSearch(content).enqueue(new Callback<searchForSellerBean>() {
            @Override
            public void onResponse(Call<searchForSellerBean> call, Response<searchForSellerBean> response) {
                if (searList == null) {
                    searList = new ArrayList<>();
                }
                // Clearing first means a failed reply or a status other than 1 leaves an empty
                // list, and the adapter is notified so the panel shows no stale rows.
                searList.clear();
                if (response.body() != null && response.body().getStatus() == 1) {
                    searList.addAll(response.body().getData());
                    // The first search with status 1 creates the adapter through initSearAdapter;
                    // after that only a notify is needed.
                    if (SearchAdapter == null) {
                        initSearAdapter();
                    } else {
                        SearchAdapter.notifyDataSetChanged();
                    }
                } else if (SearchAdapter != null) {
                    SearchAdapter.notifyDataSetChanged();
                }
            }

            // A network failure only shows a toast; searList and the panel keep their previous
            // contents.
            @Override
            public void onFailure(Call<searchForSellerBean> call, Throwable t) {
                ToastUtils.showNetError(getApplicationContext());
            }
        });

    }


    @OnClick(R.id.text_search)
    public void onClick() {
        // Leaves search mode without clearing editSearch, so the typed text stays in the box.
        if (isChangeCancle) {
            textSearch.setText("搜索");
            isChangeCancle = false;
            llSearch.setVisibility(View.GONE);
            bsview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent over llRoot, after the base activity's own setup.
        StatusBarUtil.setTranslucentForImageView(this,0,llRoot);
    }


}
