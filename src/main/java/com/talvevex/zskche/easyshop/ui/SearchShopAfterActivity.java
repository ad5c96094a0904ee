/*
 * Shows search results for a keyword in a pull-to-refresh grid, six items to a page. Every request
 * reads one shared query map holding keyword, sort type, page size and page. The search box, the
 * three sort check boxes and the back/search text each change that map and start a grid refresh.
 * Pulling down reloads page one, and pulling up asks for the next page. getData sends the request
 * and, in its callback, creates the adapter on the first load, replaces its data on a reload, or
 * appends on later pages, moving the page counter back when a page fails or comes back empty.
 */
package com.talvevex.zskche.easyshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SearchShopAfterAdapter;
import com.talvevex.zskche.bean.GoodssearchBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchShopAfterActivity extends BaseActivity {


    @BindView(R.id.text_back)
    TextView textBack;

    @BindView(R.id.title_search)
    EditText titleSearch;

    @BindView(R.id.classify_fl_search)
    FrameLayout classifyFlSearch;

    @BindView(R.id.pull_refresh_grid)
    PullToRefreshGridView pullRefreshGrid;
    @BindView(R.id.cb_remarker)
    CheckBox cbRemarker;
    @BindView(R.id.cb_prices)
    CheckBox cbPrices;
    @BindView(R.id.cb_sale)
    CheckBox cbSale;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    /**
     * One-based: a pull-up raises it before the request, and an empty or failed page lowers it again.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Page number of the first request; getData treats any larger page as an append and this page
     * as a reload.
     */
    public static final int PAGE_FIRST = 1;

    SearchShopAfterAdapter mAdapter;

    /**
     * Query map reused by every request, so values persist between calls: a pull-up after a
     * keyword change sends the new keyword with the next page.
     */
    HashMap<String, String> mMapArgs;
    /**
     * Supplies only the initial "type" value; the check boxes write later values straight into
     * mMapArgs.
     */
    int type = 0;
    /**
     * True only while uncheckOthers runs, so the listeners of boxes being unchecked by code return
     * early and neither rewrite "type" nor start a second refresh.
     */
    private boolean mSyncingChecks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easy_searchshopping_after);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout and a missing required view throws.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The map is filled before the first getData call, since getData writes "page" into it and
     * sends the whole map. The grid is configured right after the request is queued; the response
     * arrives later through the callback.
     */
    private void initView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("pageSize", String.valueOf(6));
        String context = getIntent().getStringExtra("context");
        // A missing extra becomes an empty keyword, so the map never holds a null value.
        mMapArgs.put("keyword", context == null ? "" : context);
        mMapArgs.put("type", String.valueOf(type));
        getData(PAGE_FIRST);
        initPTRGrideView();

        cbRemarker.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mSyncingChecks) return;
                if (isChecked) {

                    mMapArgs.put("type",String.valueOf(0));
                } else {

                    mMapArgs.put("type",String.valueOf(0));
                }
                // The reload runs through the grid's refresh, not a direct getData call, so the
                // refresh indicator and the pull-down path handle it with the updated map.
                pullRefreshGrid.setRefreshing();
                // Keeps at most one sort box checked. Example: with cbSale checked, checking
                // cbRemarker unchecks cbSale under the guard, so cbSale's listener does not run
                // and cannot overwrite "type".
                uncheckOthers(cbPrices, cbSale);
                cbPrices.setTextColor(getResources().getColor(R.color.text_333));
                cbSale.setTextColor(getResources().getColor(R.color.text_333));
                cbRemarker.setTextColor(getResources().getColor(R.color.text_ff9b30));
            }
        });
        // Sends type 1 when checked and 3 when unchecked, so repeated taps on this box alternate
        // between the two values.
        cbPrices.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mSyncingChecks) return;
                if (isChecked) {
                    mMapArgs.put("type",String.valueOf(1));
                } else {
                    mMapArgs.put("type",String.valueOf(3));
                }
                pullRefreshGrid.setRefreshing();
                uncheckOthers(cbRemarker, cbSale);
                cbPrices.setTextColor(getResources().getColor(R.color.text_ff9b30));
                cbSale.setTextColor(getResources().getColor(R.color.text_333));
                cbRemarker.setTextColor(getResources().getColor(R.color.text_333));
            }
        });
        // Sends type 2 when checked and falls back to 0 when unchecked.
        cbSale.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mSyncingChecks) return;
                if (isChecked) {
                    mMapArgs.put("type",String.valueOf(2));
                } else {
                    mMapArgs.put("type",String.valueOf(0));
                }
                pullRefreshGrid.setRefreshing();
                uncheckOthers(cbRemarker, cbPrices);
                cbPrices.setTextColor(getResources().getColor(R.color.text_333));
                cbSale.setTextColor(getResources().getColor(R.color.text_ff9b30));
                cbRemarker.setTextColor(getResources().getColor(R.color.text_333));
            }
        });

        // Only the keyboard's search action is consumed: it copies the trimmed text into the map
        // and refreshes. Any other action returns false, leaving default handling in place.
        titleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mMapArgs.put("keyword", titleSearch.getText().toString().trim());
                    pullRefreshGrid.setRefreshing();
                    return true;
                }
                return false;
            }
        });

        titleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label mirrors the branch that onClick takes on the same emptiness test:
                // non-empty text makes textBack search, and empty text makes it close the screen.
                if (!s.toString().isEmpty())
                    textBack.setText("搜索");
                else
                    textBack.setText("取消");
            }
        });
    }

    /**
     * The flag must be set before setChecked, because CompoundButton calls the change listener
     * synchronously when the state actually changes, and it must be cleared afterwards so later
     * user taps are handled.
     */
    private void uncheckOthers(CheckBox first, CheckBox second) {
        mSyncingChecks = true;
        first.setChecked(false);
        second.setChecked(false);
        mSyncingChecks = false;
    }

    private void initPTRGrideView() {
        // The time in the last-updated label is read once here, at setup, and is not renewed on
        // each pull.
        pullRefreshGrid.getLoadingLayoutProxy().setLastUpdatedLabel(("刷新时间:" + TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm:ss"))));
        pullRefreshGrid.getLoadingLayoutProxy().setPullLabel(getResources().getString(R.string.start_loading_over));
        pullRefreshGrid.getLoadingLayoutProxy().setRefreshingLabel(getResources().getString(R.string.loading));
        pullRefreshGrid.getLoadingLayoutProxy().setReleaseLabel(getResources().getString(R.string.Loosen_the_refresh));
        // BOTH enables pulling from either end; OnRefreshListener2 sends each direction to its own
        // method below.
        pullRefreshGrid.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

                getData(PAGE_FIRST);
            }

            // Until the first response has created mAdapter, a pull-up requests page one instead
            // of advancing. Example: with mCurrentPage at 1, a pull-up sends page 2, and an empty
            // reply sets it back to 1.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pre-increment: the page is advanced before the request goes out; getData undoes
                // this when the page comes back empty or fails.
                getData(null == mAdapter ? PAGE_FIRST : ++mCurrentPage);
            }
        });
        pullRefreshGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchShopAfterActivity.this, ShopDetailsActivity.class);
                // The tapped position indexes the adapter's list, and the item id is sent to
                // ShopDetailsActivity as a string under "GoodsId".
                intent.putExtra("GoodsId", "" + mAdapter.getList().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Each branch of the callback ends with onRefreshComplete, so the grid's indicator stops
     * whatever the outcome. The page value is captured per call, which lets the callback tell an
     * append (page > PAGE_FIRST) from a reload or first load.
     */
    private void getData(final int page) {


        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().Goodssearch(mMapArgs)
                .enqueue(new Callback<GoodssearchBean>() {
                    @Override
                    public void onResponse(Call<GoodssearchBean> call, Response<GoodssearchBean> response) {
                        // Retrofit gives a null body for unsuccessful HTTP responses; an append
                        // rolls its pre-incremented page back so the next pull-up retries the same
                        // page.
                        if (null == response.body()) {
                            if (page > PAGE_FIRST) mCurrentPage--;
                            ToastUtils.showServiceError(getApplicationContext());
                            pullRefreshGrid.onRefreshComplete();
                            return;
                        }
                        List<GoodssearchBean.DataBean> data = response.body().getData();
                        if (page > PAGE_FIRST) {
                            // Example: mCurrentPage 3 becomes 4 on pull-up, page 4 comes back
                            // empty, the no-more-data toast shows, and the counter returns to 3.
                            if (null == data || data.size() == 0) {

                                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }

                            pullRefreshGrid.onRefreshComplete();

                        } else if (null != mAdapter) {

                            // After a page-one reload the counter restarts, so the next pull-up
                            // asks for page 2 and not for a page left over from earlier paging.
                            mCurrentPage = PAGE_FIRST;
                            mAdapter.updateData(data);
                            pullRefreshGrid.onRefreshComplete();

                        } else {
                            // The first page-one response creates the adapter; from then on a
                            // pull-up advances the page instead of reloading page one.
                            mAdapter = new SearchShopAfterAdapter(SearchShopAfterActivity.this, data);
                            pullRefreshGrid.setAdapter(mAdapter);
                            pullRefreshGrid.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onFailure(Call<GoodssearchBean> call, Throwable t) {
                        // A network failure undoes the page advance in the same way as a null
                        // body.
                        if (page > PAGE_FIRST) mCurrentPage--;
                        ToastUtils.showServiceError(getApplicationContext());
                        pullRefreshGrid.onRefreshComplete();
                    }
                });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * textBack doubles as the search button: non-empty text runs a search with the trimmed text,
     * and empty text closes the screen. Whitespace-only text counts as non-empty and therefore
     * searches with an empty keyword.
     */
    @OnClick({R.id.text_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_back:

                if (!titleSearch.getText().toString().isEmpty()) {
                    mMapArgs.put("keyword",titleSearch.getText().toString().trim());
                    pullRefreshGrid.setRefreshing();
                } else {
                    finish();
                }
                break;

        }
    }


}
