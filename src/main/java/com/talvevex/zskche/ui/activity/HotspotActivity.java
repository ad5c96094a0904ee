/*
 * Shows a paged news list, fetched ten items at a time, with a banner image in a list header, and
 * turns taps on items into detail screens or agency requests. initData loads a page, and initView
 * builds the adapter, header and listeners the first time a load succeeds; later calls only swap
 * the data. Load-more, refresh and retry all share mCurrentPage. Load-more advances it before a
 * request, and it is stepped back when that page fails or comes back empty. Agency requests go
 * through getType, which may store proxyId while a payment is pending; the pay_success receiver
 * then uses it to open the success screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.HotspotAdapter;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.bean.GradeClassfiyBean;
import com.talvevex.zskche.bean.HotspotBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.dialog.GradeClassfiyDialog;
import com.talvevex.zskche.dialog.ShareRelayButtomDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotspotActivity extends BaseActivity {
    public final int PAGE_FIRST = 1;
    @BindView(R.id.bv_hot)
    BaseRefreshView bvHot;
    @BindView(R.id.ttl)
    TitleBarView ttl;
    /**
     * Page of the last loaded chunk. onLoadMore increments it before the request starts, so while
     * a call is in flight it already holds the requested page.
     */
    private int mCurrentPage = PAGE_FIRST;
    private List<HotspotBean.DataBean.NewsBean> mHotspotlist;
    private HotspotAdapter hotspotAdapter;
    @BindView(R.id.ll_assort)
    LinearLayout llAssort;
    private View mTask;
    private View mPicks;
    private View mAgency;
    private ImageView HeadBaner;
    /**
     * Task order id kept from a status-4 answer in getType until the pay_success broadcast
     * arrives.
     */
    private String proxyId;
    /**
     * Banner URL from the latest page response. initView reads it only when it first builds the
     * header, so later pages do not change the shown banner.
     */
    private String strUrl = null;
    ShareRelayButtomDialog Buttomdialog;
    HotspotBroadCastReiver broadCastReiver;
    GradeClassfiyDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot);
        ButterKnife.bind(this);
        ttl.setRightIbShow();
        ttl.setTitleTitle("资讯频道");
        llAssort.setVisibility(View.GONE);
        initErrorView();
        initData(mCurrentPage, false);
        // initData is asynchronous, so this call normally finds nothing shown yet and returns at
        // once; the list is built later from the response callback.
        initView();
        initButtomDialog();
        initBroadCast();
        // Categories are requested only when no non-empty copy is cached under new_getCate.
        // getCate writes that key on success, so later launches skip the request.
        if ((SPUtils.getString(this, "new_getCate") == null || SPUtils.getString(this, "new_getCate").isEmpty())) {
            getCate();
        }
    }

    /**
     * Listens for the pay_success action for as long as the activity lives; onDestroy unregisters
     * it.
     */
    private void initBroadCast() {
        broadCastReiver = new HotspotBroadCastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(broadCastReiver, intentFilter);
    }

    /**
     * The dialog is created once and reused. Picking an entry sends that entry's rule id, as a
     * string, to doAgentByRuleId.
     */
    private void initButtomDialog() {
        if (Buttomdialog == null) {
            Buttomdialog = new ShareRelayButtomDialog(this);
        }
        Buttomdialog.setShareRelayButtomDialogCallBack(new ShareRelayButtomDialog.ShareRelayButtomDialogCallBack() {
            @Override
            public void select(AgentByTaskBean.DataBean.ProxyBean proxyBeans) {
                doAgentByRuleId("" + proxyBeans.getRule_id());
            }
        });
    }

    /**
     * Requests page `page` with a page size of 10. Page 1 replaces the list: a first load hands
     * the data to bvHot and builds the view, while a pull refresh resets mCurrentPage and swaps
     * the adapter data. Later pages are appended. An empty later page shows a no-more toast and
     * steps mCurrentPage back; for example, load-more from 3 asks for 4, gets nothing, and leaves
     * mCurrentPage at 3.
     */
    private void initData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().getHotspot(String.valueOf(page), "10").enqueue(new Callback<HotspotBean>() {
            @Override
            public void onResponse(Call<HotspotBean> call, Response<HotspotBean> response) {
                Log.d("", "");
                // A missing body only shows a network-error toast and leaves the list and page
                // state as they were.
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                } else {
                    // Stored before initView runs below, so a newly built header loads this
                    // banner.
                    strUrl = response.body().getData().getBanner();
                    List<HotspotBean.DataBean.NewsBean> data = response.body().getData().getNews();
                    if (page == 1) {
                        mHotspotlist = data;
                        if (!isRefreshing) {
                            bvHot.showByData(data);
                            initView();
                        } else {
                            mCurrentPage = PAGE_FIRST;
                            hotspotAdapter.updateData(data);
                            bvHot.setRefreshCompleted();
                        }
                    } else {
                        if (data == null || data.size() == 0) {
                            ToastUtils.showNomore(getApplicationContext());
                            mCurrentPage--;
                        } else {
                            hotspotAdapter.addList(data);
                        }
                        bvHot.setRefreshCompleted();
                    }
                }
            }

            @Override
            public void onFailure(Call<HotspotBean> call, Throwable t) {

                Log.d("", "");
                // A failed first load still calls showByData with whatever list is held, which is
                // null before any success, and lets initView decide whether to build the list. A
                // failed refresh keeps the old rows. A failed later page undoes the increment made
                // by onLoadMore.
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bvHot.setRefreshCompleted();
                    } else {
                        bvHot.showByData(mHotspotlist);
                        initView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    bvHot.setRefreshCompleted();
                }
            }
        });
    }


    /**
     * Does nothing until bvHot reports a successful show. The first time through, it creates the
     * adapter over mHotspotlist, adds the banner header to the inner ListView and wires the
     * listeners; after that it only replaces the adapter data.
     */
    private void initView() {
        if (bvHot.isSuccessfulShow()) {
            if (hotspotAdapter == null) {
                hotspotAdapter = new HotspotAdapter(this, mHotspotlist);
                ListView listView = bvHot.getmRefreshView().getRefreshableView();
                View heading = View.inflate(this, R.layout.view_hot_head, null);
                // The header is added before bvHot.setAdapter, because older Android versions
                // reject addHeaderView after an adapter is set.
                listView.addHeaderView(heading, null, true);
                listView.setHeaderDividersEnabled(false);
                listView.setDivider(null);
                bvHot.setAdapter(hotspotAdapter);
                HeadBaner = (ImageView) heading.findViewById(R.id.img_banner);
                GlideUtils.loadNormalImg2(this, strUrl, HeadBaner);
                // initListener registers callbacks on hotspotAdapter, so it runs only after the
                // adapter exists, and only once.
                initListener();
            } else {
                hotspotAdapter.updateData(mHotspotlist);
            }
        }
    }

    /**
     * title_back closes this screen; title_more opens NewHotspotActivity.
     */
    @OnClick({R.id.title_back, R.id.title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                gotoActivity(NewHotspotActivity.class);
                break;
        }
    }

    /**
     * Refresh always asks for page 1. Load-more pre-increments mCurrentPage, and initData rolls it
     * back on failure or on an empty page.
     */
    private void initListener() {
        bvHot.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                initData(++mCurrentPage, false);
            }
        });

        // Each detail callback passes the item id as an intent extra to its screen. participate
        // loads rule info for a dialog, and Partake requires login before sending an agency
        // request.
        hotspotAdapter.HotspotCallBack(new HotspotAdapter.HotspotCallBack() {
            @Override
            public void gotoBussDetails(String task_id, int itemPostion) {
                Intent intent = new Intent(HotspotActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", task_id);
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }

            @Override
            public void gotoShareDetails(String ShareId, int itemPostion) {
                Intent intent = new Intent(HotspotActivity.this, ShareDetailActivity.class);
                intent.putExtra("share_task_id", ShareId);
                startActivity(intent);
            }

            @Override
            public void gotoGoodsDetails(String goodsId, int itemPostion) {
                Intent intent = new Intent(HotspotActivity.this, ProxyGoodsDetailsActivity.class);
                intent.putExtra("GoodsId", "" + goodsId);
                startActivity(intent);

            }

            @Override
            public void ShowStalls(String goodsId, int itemPostion) {
                String task_area_id = "" + goodsId;
                Intent intent = new Intent(getApplicationContext(), HotFeaturedDetailsActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                startActivity(intent);
            }

            @Override
            public void participate(String goodsId, int itemPostion) {
                getGradeClassfiyData(goodsId);
            }

            @Override
            public void Partake(String taskId, int itemPosition) {
                // A user who is not logged in goes to LoginActivity and no request is made.
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    doAgentByTaskId("" + taskId);
                }
            }

        });
    }

    /**
     * The loading dialog stays up for the duration of the call and is dismissed on both outcomes.
     * A non-null body is passed to getType with the status and message from its data part.
     */
    public void doAgentByTaskId(String task_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByTaskId(task_id).enqueue(new Callback<AgentByTaskBean>() {
            @Override
            public void onResponse(Call<AgentByTaskBean> call, Response<AgentByTaskBean> response) {

                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                getType(response.body().getData().getStatus(), response.body().getData().getMsg(), response.body().getData());
            }

            @Override
            public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Dispatches on the status code. -3, 0, 3 and any unlisted code toast the message, -1 opens
     * login, and 4 opens PayCommissionActivity with the guarantee money. 5 shows the rule
     * selection dialog, whose callback leads back into doAgentByRuleId, and 1 opens
     * ProxySuccessActivity.
     */
    private void getType(int type, String text, AgentByTaskBean.DataBean data) {

        if (type == -3 || type == 0 || type == 3) {
            ToastUtils.showString(text);
        } else if (type == -1) {    // 当前请求直接跳转登陆注册页面
            gotoActivity(LoginActivity.class);
        } else if (type == 4) {     // 当前请求需要支付保证金
            // Kept so the pay_success receiver can open the success screen for this order once
            // payment completes.
            proxyId = data.getTask_order_id();
            startActivity(new Intent(HotspotActivity.this, PayCommissionActivity.class)
                    .putExtra("type", "taskGoodsPromotion")
                    .putExtra("share_id", "" + data.getTask_order_id())
                    .putExtra("PayMenoy", "" + data.getGuarantee_money()));
        } else if (type == 5) {

            // Buttomdialog was created in initButtomDialog during onCreate, so it is ready by the
            // time any response arrives.
            Buttomdialog.showDialog(data);

        } else if (type == 1) {

            Intent intents = new Intent(this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", data.getTask_order_id());
            startActivity(intents);

        } else {                    // 未知错误
            ToastUtils.showString(text);
        }

    }

    /**
     * Handles only statuses 4 and 1 itself. Status 4 goes through getType, using the response's
     * top-level info as the text, and 1 opens the success screen directly. Any other status toasts
     * the data message.
     */
    private void doAgentByRuleId(String rule_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByRuleId(rule_id).enqueue(new Callback<AgentByTaskBean>() {
            @Override
            public void onResponse(Call<AgentByTaskBean> call, Response<AgentByTaskBean> response) {

                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                if (response.body().getData().getStatus() == 4) {
                    getType(response.body().getData().getStatus(), response.body().getInfo(), response.body().getData());
                } else if (response.body().getData().getStatus() == 1) {
                    Intent intents = new Intent(HotspotActivity.this, ProxySuccessActivity.class);
                    intents.putExtra("proxyId", "" + response.body().getData().getTask_order_id());
                    startActivity(intents);
                } else {
                    ToastUtils.showString(response.body().getData().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Fetches rule info for a task. On status 1 the data goes to a lazily created dialog that is
     * reused for later taps; otherwise the server's info is toasted. Errors on this path use the
     * service-error toast, not the network one.
     */
    private void getGradeClassfiyData(String goodsId) {
        showLoadingDialog();
        RetrofitUtils.getPubService().getRuleInfoByTaskId(goodsId).enqueue(new Callback<GradeClassfiyBean>() {
            @Override
            public void onResponse(Call<GradeClassfiyBean> call, Response<GradeClassfiyBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    if (dialog == null) {
                        dialog = new GradeClassfiyDialog(HotspotActivity.this);
                    }
                    dialog.showDialog(response.body().getData());
                } else {
                    ToastUtils.showString(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<GradeClassfiyBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Retry always starts again from page 1, dropping any later page position before reloading.
     */
    private void initErrorView() {
        bvHot.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                initData(mCurrentPage, false);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in initBroadCast so it does not outlive the activity.
        if (broadCastReiver != null)
            unregisterReceiver(broadCastReiver);
    }

    /**
     * Runs on each pay_success broadcast while the activity is registered.
     */
    private class HotspotBroadCastReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // proxyId is null unless a status-4 response of this activity is awaiting payment;
            // a payment made elsewhere is left to its own screen.
            if (proxyId == null) {
                return;
            }
            Intent intents = new Intent(HotspotActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", proxyId);
            // Cleared before the screen starts, so a repeated broadcast does not open the success
            // screen a second time.
            proxyId = null;
            startActivity(intents);

        }
    }
    /**
     * Serialises the data part of the response back to JSON with Gson. It is cached under
     * new_getCate only when status is 1; a missing body, another status or a failure stores
     * nothing, so the next onCreate tries again.
     */
    private void getCate() {

        RetrofitUtils.getPubService().getCate().enqueue(new Callback<HttpResult<TradeBean>>() {
            @Override
            public void onResponse(Call<HttpResult<TradeBean>> call, Response<HttpResult<TradeBean>> response) {

                Gson gson = new Gson();
                HttpResult<TradeBean> cateBeanHttpResult = response.body();
                if (cateBeanHttpResult == null) {
                    return;
                }
                String dateList = gson.toJson(cateBeanHttpResult.data);

                if (cateBeanHttpResult.status == 1) {

                    SPUtils.putString(HotspotActivity.this, "new_getCate", dateList);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TradeBean>> call, Throwable t) {
                Log.d("", "");
            }
        });
    }

}
