/*
 * Shows a paged list of hot items in a pull-to-refresh list, with a header of three shortcut
 * entries, and starts proxy flows from item actions. onCreate binds views and requests page 1.
 * When that first page displays successfully, initBaseView creates the adapter, header and
 * listeners once; later responses replace or append data. mCurrentPage is shared by load-more,
 * retry and the response callbacks: it is advanced before a request and rolled back when a later
 * page fails or comes back empty. Proxy replies are routed by status through getType, and status 4
 * stores proxyId for the "pay_success" receiver to use later.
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
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.HotspotAdapter;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.bean.GradeClassfiyBean;
import com.talvevex.zskche.bean.HotspotBean;
import com.talvevex.zskche.dialog.GradeClassfiyDialog;
import com.talvevex.zskche.dialog.ShareRelayButtomDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//最新热点
public class NewHotspotActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate, so these views are usable only after that call.
     */
    @BindView(R.id.ttl)
    TitleBarView ttl;
    @BindView(R.id.bv_hot)
    BaseRefreshView bvHot;
    /**
     * Query parameters shared by every list request: "pageSize" is set once to "10", and "page" is
     * overwritten on each call.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Created on the first successful first-page display and null before it; the refresh and
     * load-more paths that use it are only attached after it exists.
     */
    private HotspotAdapter hotspotAdapter;
    /**
     * Shortcut views found inside the inflated header and wired in initListener.
     */
    private View mTask;
    private View mAgency;
    private View mPicks;
    /**
     * Holds the latest first-page data; an initial-load failure passes it to showByData, so it may
     * be null when nothing has loaded yet.
     */
    private List<HotspotBean.DataBean.NewsBean> mHotspotlist;
    NewHotspotReceiver broadcase;
    ShareRelayButtomDialog Buttomdialog;
    GradeClassfiyDialog dialog;
    /**
     * Task order id saved when a proxy request answers status 4; the receiver reads it once and
     * then clears it.
     */
    private String proxyId;
    public final int PAGE_FIRST = 1;
    /**
     * Pages are 1-based, and this holds the last page requested.
     */
    private int mCurrentPage = PAGE_FIRST;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hotspot);
        ButterKnife.bind(this);
        initView();
        initErrorView();
        initData(mCurrentPage, false);
        initBoreadCast();
        initButtomDialog();
    }

    /**
     * Registered here and unregistered in onDestroy; it reacts to "pay_success" broadcasts.
     */
    private void initBoreadCast() {
        broadcase = new NewHotspotReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(broadcase, intentFilter);
    }

    private void initView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("pageSize", "10");
    }

    private void initButtomDialog() {
        if (Buttomdialog == null) {
            Buttomdialog = new ShareRelayButtomDialog(this);
        }
        // Choosing a proxy in the bottom dialog sends a second proxy request keyed by that proxy's
        // rule id.
        Buttomdialog.setShareRelayButtomDialogCallBack(new ShareRelayButtomDialog.ShareRelayButtomDialogCallBack() {
            @Override
            public void select(AgentByTaskBean.DataBean.ProxyBean proxyBeans) {
                doAgentByRuleId("" + proxyBeans.getRule_id());
            }
        });

    }

    /**
     * Loads one page. page == PAGE_FIRST with isRefreshing false is the initial load or a retry,
     * and it goes through showByData and initBaseView. page == PAGE_FIRST with isRefreshing true
     * is a pull-down refresh, which replaces the adapter data. Any other page is load-more, which
     * appends.
     */
    private void initData(final int page, final boolean isRefreshing) {
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().getnewHotspot(mMapArgs).enqueue(new Callback<HotspotBean>() {
            @Override
            public void onResponse(Call<HotspotBean> call, Response<HotspotBean> response) {
                // A null body goes through onFailure, so the same page rollback and error toast
                // apply.
                if (response.body() == null) {
                    onFailure(call, new Throwable("empty response"));
                    return;
                }
                List<HotspotBean.DataBean.NewsBean> data = response.body().getData().getNews();
                if (page == PAGE_FIRST) {
                    mHotspotlist = data;
                    // showByData picks the view state from the data; initBaseView then builds the
                    // list only if that state is a success.
                    if (!isRefreshing) {
                        bvHot.showByData(data);
                        initBaseView();
                    } else {
                        // A refresh restarts paging, so the next load-more asks for page 2.
                        mCurrentPage = PAGE_FIRST;
                        hotspotAdapter.updateData(data);
                        bvHot.setRefreshCompleted();
                    }
                } else {
                    if (data == null || data.size() == 0) {
                        // onLoadMore already advanced the page. For example, 2 becomes 3 for the
                        // request, and an empty reply moves it back to 2 so the next pull asks for
                        // 3 again.
                        mCurrentPage--;
                        ToastUtils.showNomore(getApplicationContext());
                    } else {
                        hotspotAdapter.addList(data);
                    }
                    bvHot.setRefreshCompleted();
                }
            }

            @Override
            public void onFailure(Call<HotspotBean> call, Throwable t) {
                Log.d("", "");
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bvHot.setRefreshCompleted();
                    } else {
                        // Shows whatever list was kept, possibly null, so BaseRefreshView chooses
                        // its own state, such as the error view with retry.
                        bvHot.showByData(mHotspotlist);
                        initBaseView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    // Same rollback as an empty page, so the failed page number is requested again
                    // next time.
                    mCurrentPage--;
                    bvHot.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * 初始化异常时需要处理的内容
     **/
    private void initErrorView() {
        bvHot.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts at page 1 as a non-refresh load, so the result goes back
                // through showByData and initBaseView.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                initData(mCurrentPage, false);
            }
        });
    }

    /**
     * 网络请求成功后需要处理的内容还有分页的内容
     **/
    private void initBaseView() {
        // Acts only when the refresh view reports a successful display. The header is added before
        // setAdapter, as older ListView versions require.
        if (bvHot.isSuccessfulShow()) {
            if (hotspotAdapter == null) {
                hotspotAdapter = new HotspotAdapter(this, mHotspotlist);
                ListView listView = bvHot.getmRefreshView().getRefreshableView();
                View headView = View.inflate(this, R.layout.hot, null);
                listView.addHeaderView(headView, null, true);
                listView.setHeaderDividersEnabled(false);
                listView.setDivider(null);
                bvHot.setAdapter(hotspotAdapter);
                mTask = headView.findViewById(R.id.ll_task);
                mAgency = headView.findViewById(R.id.ll_agency);
                mPicks = headView.findViewById(R.id.ll_picks);
                // Runs only in this first-time branch, so each listener is attached once.
                initListener();
            } else {
                hotspotAdapter.updateData(mHotspotlist);
            }
        }
    }

    private void initListener() {
        bvHot.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment moves the page before the request; both callbacks decrement it
                // again on failure or an empty page.
                initData(++mCurrentPage, false);
            }
        });
        mTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ShareRelayActivity.class));
            }
        });
        mAgency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HotagencyActivity.class));
            }
        });


        mPicks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoActivity(HotFeaturedActivity.class);
            }
        });
        // Item actions either open a detail screen with the item id as an extra or start a grade
        // or proxy request.
        hotspotAdapter.HotspotCallBack(new HotspotAdapter.HotspotCallBack() {
            @Override
            public void gotoBussDetails(String task_id, int itemPostion) {

                Intent intent = new Intent(NewHotspotActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", task_id);
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }

            @Override
            public void gotoShareDetails(String ShareId, int itemPostion) {
                Intent intent = new Intent(NewHotspotActivity.this, ShareDetailActivity.class);
                intent.putExtra("share_task_id", ShareId);

                startActivity(intent);
            }

            @Override
            public void gotoGoodsDetails(String goodsId, int itemPostion) {
                Intent intent = new Intent(NewHotspotActivity.this, ProxyGoodsDetailsActivity.class);
                intent.putExtra("GoodsId", "" + goodsId);
                startActivity(intent);
            }

            @Override
            public void ShowStalls(String goodsId, int itemPostion) {
                // The goods id is passed on as a string under the "task_area_id" key.
                String task_area_id = "" + goodsId;
                Intent intent = new Intent(getApplicationContext(), HotFeaturedDetailsActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                startActivity(intent);
            }

            @Override
            public void participate(String goodsId, int itemPostion) {
                getGradeClassfiyData(goodsId);//传入获取档次信息的goodsId
            }

            @Override
            public void Partake(String taskId, int itemPosition) {
                doAgentByTaskId("" + taskId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, since a registered receiver must not
        // outlive its activity.
        super.onDestroy();
        if (broadcase != null) {
            unregisterReceiver(broadcase);
        }
    }

    /**
     * Keeps the loading dialog up until either callback; a reply's status, message and data are
     * handed to getType.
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
     * 按代理接口返回的状态处理后续操作
     */
    private void getType(int type, String info, AgentByTaskBean.DataBean agenByIdBean) {
        // Handles the status code from a proxy reply. In Java, -0 is the same case as 0, so 0, -3
        // and 3 only show the message. -1 opens login. 4 saves the order id and opens payment. 5
        // opens the proxy chooser. 1 opens the success screen.
        switch (type) {
            case -3:
            case -0:
            case 3:
                ToastUtils.showString(info);
                break;
            case -1:
                gotoActivity(LoginActivity.class);
                break;
            case 4:
                // Saved so that the "pay_success" broadcast can open the success screen for this
                // order after payment.
                proxyId = agenByIdBean.getTask_order_id();//接收代理id,支付成功广播时使用。
                startActivity(new Intent(this, PayCommissionActivity.class)
                        .putExtra("type", "taskGoodsPromotion")//传入代理类型。这里固定为推广代理。
                        .putExtra("share_id", "" + agenByIdBean.getTask_order_id())
                        .putExtra("PayMenoy", "" + agenByIdBean.getGuarantee_money()));
                break;
            case 5:
                // Buttomdialog is created in onCreate by initButtomDialog, so it exists here.
                Buttomdialog.showDialog(agenByIdBean);
                break;
            case 1:
                Intent intents = new Intent(this, ProxySuccessActivity.class);
                intents.putExtra("proxyId", agenByIdBean.getTask_order_id());
                startActivity(intents);
                break;
            default:
                ToastUtils.showString(info);
                break;
        }
    }

    /**
     * Request sent after a proxy is picked in the bottom dialog. Status 4 reuses getType's payment
     * path, status 1 opens the success screen directly, and any other status shows the reply's
     * message.
     */
    private void doAgentByRuleId(String ruleId) {
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByRuleId(ruleId).enqueue(new Callback<AgentByTaskBean>() {
            @Override
            public void onResponse(Call<AgentByTaskBean> call, Response<AgentByTaskBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                if (response.body().getData().getStatus() == 4) {
                    // The top-level info is passed as the message, but case 4 in getType does not
                    // use it.
                    getType(response.body().getData().getStatus(), response.body().getInfo(), response.body().getData());
                } else if (response.body().getData().getStatus() == 1) {
                    Intent intents = new Intent(NewHotspotActivity.this, ProxySuccessActivity.class);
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
     * 获取档次信息
     *
     * @param id
     */
    private void getGradeClassfiyData(String id) {
        // Fetches grade options for a task and shows them in a dialog that is created on first use
        // and reused after that.
        showLoadingDialog();
        RetrofitUtils.getPubService().getRuleInfoByTaskId(id).enqueue(new Callback<GradeClassfiyBean>() {
            @Override
            public void onResponse(Call<GradeClassfiyBean> call, Response<GradeClassfiyBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Status 1 means the grade data is usable; any other status shows the server's
                // info text.
                if (response.body().getStatus() == 1) {
                    if (dialog == null) {
                        dialog = new GradeClassfiyDialog(NewHotspotActivity.this);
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

    @OnClick({R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Opens the success screen after payment, but only when a proxy id is pending.
     */
    public class NewHotspotReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (proxyId == null) {
                return;
            }
            Intent intents = new Intent(NewHotspotActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", proxyId);
            // Cleared before starting the screen, so a repeated broadcast finds null and does
            // nothing.
            proxyId = null;
            startActivity(intents);
        }
    }

}
