/*
 * Lists all of the seller's orders page by page in a pull-to-refresh list, and offers a keyword
 * search that swaps that list for a separate result list. Paging state lives in mCurrentPage:
 * onCreate loads page 1, pull-down reloads page 1, and pull-up increments the page before
 * fetching, then rolls it back when the page fails or comes back empty. Typing in the search box
 * toggles between the two lists, and the keyboard search action runs the query. Tapping an order
 * in either list opens the shipping details screen with that order's id, status and refund state.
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
import com.talvevex.zskche.adapter.ShoppingOrderAllAdapter;
import com.talvevex.zskche.adapter.ShoppingOrderAllSearchAdapter;
import com.talvevex.zskche.bean.AllOrderForSellerBean;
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

public class ShoppingOrderAllActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.text_search)
    TextView textSearch;

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.list_search)
    ListView listSearch;
    ShoppingOrderAllAdapter mAdapter;
    List<AllOrderForSellerBean.DataBean> mBusinessList;
    List<searchForSellerBean.DataBean> searList;
    ShoppingOrderAllSearchAdapter SearchAdapter;
    /**
     * Holds the page last requested. It can read PAGE_FIRST even though the constant is declared
     * below, because a static final constant is set before any instance field.
     */
    private int mCurrentPage = PAGE_FIRST;
    public static final int PAGE_FIRST = 1;
    /**
     * True while the search box has text, so the top-right label reads 取消 and a tap on it returns
     * to the order list.
     */
    private boolean isChangeCancle = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order_all);
        ButterKnife.bind(this);
        setClick();
        // The first load passes isRefreshing false, which takes the branch that creates the
        // adapter.
        getData(mCurrentPage, false);
    }

    private void getData(final int page, final boolean isRefreshing) {

        // Requests a fixed page size of 10, with the page number sent as a string.
        RetrofitUtils.getPubService().AllOrderForSeller(page + "", 10).enqueue(new Callback<AllOrderForSellerBean>() {
            @Override
            public void onResponse(Call<AllOrderForSellerBean> call, Response<AllOrderForSellerBean> response) {

                // With no body, a page beyond the first only undoes the increment made by
                // onLoadMore. The first non-refresh load still builds the list view from whatever
                // mBusinessList holds.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    if (page > PAGE_FIRST) {
                        mCurrentPage--;
                    } else if (!isRefreshing) {
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                    bsview.setRefreshCompleted();
                } else {
                    List<AllOrderForSellerBean.DataBean> list = response.body().getData();
                    // Example: with pages 1 and 2 shown, pull-up sets mCurrentPage to 3. If page 3
                    // comes back empty the counter drops back to 2, so the next pull-up asks for
                    // page 3 again.
                    if (page > PAGE_FIRST) {
                        if (list == null || list.size() == 0) {
                            mCurrentPage--;
                        } else {
                            mAdapter.addList(list);
                        }
                        bsview.setRefreshCompleted();
                    } else if (isRefreshing) {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(list);
                        bsview.setRefreshCompleted();
                    } else {
                        // The initial load keeps the list in mBusinessList, which initViewAdapter
                        // hands to the adapter.
                        mBusinessList = list;
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                        bsview.setRefreshCompleted();
                    }
                }
            }

            @Override
            public void onFailure(Call<AllOrderForSellerBean> call, Throwable t) {
                // On network failure, a first-page refresh only stops the spinner, and the initial
                // load still builds the list view. A later page rolls mCurrentPage back.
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

        // The adapter and the refresh listener are created only on the first call, so the listener
        // is never registered twice. Later calls only push mBusinessList into the adapter.
        if (mAdapter == null) {
            bsview.showSuccessView();
            ListView refreshableView = bsview.getmRefreshView().getRefreshableView();
            refreshableView.setDivider(null);
            mAdapter = new ShoppingOrderAllAdapter(this, mBusinessList);
            bsview.setAdapter(mAdapter);
            initListener();
        } else {

            mAdapter.updateData(mBusinessList);
        }

        // The detail callback is set again on every call. It reads the clicked sub-order by order
        // index and sub-order index from the adapter's current list, so those rows must still
        // match what is on screen. act_type carries this activity's name to the details screen.
        mAdapter.setShoppingOrderAllCallBack(new ShoppingOrderAllAdapter.ShoppingOrderAllCallBack() {
            @Override
            public void gotoDeatils(String id,int Orderposition, String orderStutas, int position) {
                Intent intent = new Intent(ShoppingOrderAllActivity.this, ShoppingOrderDetailsShipActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("orderStatus", orderStutas);
                intent.putExtra("OrderTitle", mAdapter.getList().get(Orderposition).getSecond_orders().get(position).getStatus_desc());
                intent.putExtra("Goods_refund_status",mAdapter.getList().get(Orderposition).getSecond_orders().get(position).getGoods_refund_status()+"");
                intent.putExtra("act_type","ShoppingOrderAllActivity");
                startActivity(intent);
            }
        });


    }

    private void initListener() {

        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> detail) {

                // Refresh always asks for page 1 with isRefreshing true, so the response replaces
                // the rows instead of appending to them.
                getData(PAGE_FIRST, true);

            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> detail) {

                // The pre-increment advances the counter before the request is sent. The response
                // and failure handlers decrement it when nothing was added.
                getData(++mCurrentPage, false);

            }
        });
    }

    private void setClick() {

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
                // Any text switches to the search panel and empties the old results at once, so
                // stale matches never show for a new query. The query itself runs only on the
                // keyboard search action.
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
                    // Clearing the box restores the order list. The search results are kept until
                    // the next edit.
                    textSearch.setText("搜索");
                    isChangeCancle = false;
                    llSearch.setVisibility(View.GONE);
                    bsview.setVisibility(View.VISIBLE);
                }

            }
        });


        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false lets other actions keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchData(editSearch.getText().toString());

                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick(R.id.text_search)
    public void onClick() {
        // Acts only in cancel mode. It restores the order list but leaves the typed text in the
        // box.
        if (isChangeCancle) {
            textSearch.setText("搜索");
            isChangeCancle = false;
            llSearch.setVisibility(View.GONE);
            bsview.setVisibility(View.VISIBLE);
        }
    }

    private void initSearAdapter() {
        // The adapter is built once, and the item click listener is attached in the same call.
        // getSearchData calls this method only while SearchAdapter is null.
        if (SearchAdapter == null) {

            SearchAdapter = new ShoppingOrderAllSearchAdapter(this, searList);
            listSearch.setAdapter(SearchAdapter);

        }

        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShoppingOrderAllActivity.this, ShoppingOrderDetailsShipActivity.class);
                // Search rows carry their own status fields, so the extras come from the row
                // itself rather than from a parent order.
                intent.putExtra("id", "" + SearchAdapter.getList().get(position).getId());
                intent.putExtra("act_type","ShoppingOrderAllActivity");
                intent.putExtra("OrderTitle",SearchAdapter.getList().get(position).getStatus_desc());
                intent.putExtra("Goods_refund_status", SearchAdapter.getList().get(position).getGoods_refund_status()+"");
                intent.putExtra("orderStatus", SearchAdapter.getList().get(position).getStatus() + "");
                startActivity(intent);
            }
        });
    }


    private void getSearchData(String editString) {
        RetrofitUtils.getPubService().searchForSeller(editString).enqueue(new Callback<searchForSellerBean>() {
            @Override
            public void onResponse(Call<searchForSellerBean> call, Response<searchForSellerBean> response) {

                // The result list is created on the first reply and cleared on every reply. A
                // non-1 status therefore leaves an empty list on screen after the notify below.
                if (searList == null) {
                    searList = new ArrayList<searchForSellerBean.DataBean>();
                }

                searList.clear();
                // A missing body counts as status 0, which falls to the non-success branch.
                int status = response.body() == null ? 0 : response.body().getStatus();
                if (status == 1) {
                    searList.addAll(response.body().getData());

                    if (SearchAdapter == null) {
                        initSearAdapter();
                    } else {
                        SearchAdapter.notifyDataSetChanged();
                    }
                } else if (SearchAdapter != null) {
                    SearchAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFailure(Call<searchForSellerBean> call, Throwable t) {
                // A network failure only shows a toast and leaves searList untouched.
                ToastUtils.showNetError(getApplicationContext());

            }
        });

    }
}
