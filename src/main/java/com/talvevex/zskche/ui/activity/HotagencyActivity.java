/*
 * Shows a paged, pull-to-refresh list of product agency tasks, filtered by region, category and
 * sort order chosen from three drop-down popups. Every filter lives in the shared mMapArgs map.
 * Each popup selection writes its key, resets mCurrentPage to the first page and calls getData,
 * which adds the page number and fetches asynchronously. The first page replaces the list, and
 * initView builds the adapter on the first successful load; later pages are appended. Applying for
 * an agency goes through doAgentByTaskId or doAgentByRuleId, whose status codes getType routes to
 * a toast, the login screen, payment, a plan dialog or the success screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.Hotagency2Adapter;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.HotagencyBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.dialog.ShareRelayButtomDialog;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.TradeNewPopup;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 全部商品代理
 **/

public class HotagencyActivity extends BaseActivity {
    @BindView(R.id.ttl)
    TitleBarView ttl;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_channel)
    TextView textChannel;
    @BindView(R.id.text_multiple)
    TextView textMultiple;
    @BindView(R.id.bv_hot)
    BaseRefreshView bvHot;

    /**
     * Registered in onCreate for the "pay_success" action and unregistered in onDestroy; it opens
     * the success screen after a payment started from this screen.
     */
    HotagencyBroadCastReiver broadCastReiver;


    // 默认显示第一页
    public static final int PAGE_FIRST = 0X01;
    /**
     * Page counter starting at 1. Load-more increments it before requesting and decrements it
     * again when the page comes back empty or fails, so a failed page 3 leaves it at 2 and the
     * next load-more asks for page 3 again.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Bottom dialog shown when an application returns status 5; choosing a plan in it calls
     * doAgentByRuleId with that plan's rule id.
     */
    ShareRelayButtomDialog dialog;

    private MenuPopup mMultiplesPopup;
    /**
     * Query parameters sent with every list request. Keys persist between requests, so changing
     * one filter keeps the others and only resets the page.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Holds the most recent first page; initView hands it to the adapter, and a failed non-refresh
     * first load shows it again.
     */
    private List<HotagencyBean.DataBean> mHotextensionList;
    private CitysPopup mCitysPopup;
    private TradeNewPopup mTradePopup;
    private Hotagency2Adapter hotagencyAdapter;
    /**
     * Task order id saved when an application needs payment (status 4); the receiver uses it once
     * and then clears it.
     */
    private String proxyId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot);
        ButterKnife.bind(this);
        ttl.setTitleTitle("商品代理");
        // Defaults before the first request: 10 items per page, province "0" and city "0".
        mMapArgs = new HashMap<>();
        // 默认10条
        mMapArgs.put("pageSize", "10");
        // 默认全国
        mMapArgs.put("provide_id", "0");
        //选择市
        mMapArgs.put("city", "0");
        // Sets the city label and the retry handler before the first request, so a failed first
        // load already has a working retry.
        initErrorView();
        // Requests page 1 as a non-refresh load, so the response goes through showByData and
        // initView, which creates the adapter and installs the list listeners.
        getData(mCurrentPage, false);
        initDialog();
        initReiver();
    }



    private void initReiver() {
        broadCastReiver = new HotagencyBroadCastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(broadCastReiver,intentFilter);
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new ShareRelayButtomDialog(this);
        }
        // The selected plan's numeric rule id is turned into a String by concatenation before it
        // is sent.
        dialog.setShareRelayButtomDialogCallBack(new ShareRelayButtomDialog.ShareRelayButtomDialogCallBack() {
            @Override
            public void select(AgentByTaskBean.DataBean.ProxyBean proxyBeans) {
                doAgentByRuleId(proxyBeans.getRule_id() + "");
            }
        });
    }

    @OnClick({R.id.title_back, R.id.text_city, R.id.text_channel, R.id.text_multiple, R.id.ok_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.title_back:
                finish();
                break;
            // 城市
            case R.id.text_city:
                showCitysPopup();
                break;
            // 渠道
            case R.id.text_channel:
                showTradePopup();
                break;
            // 倍数
            case R.id.text_multiple:
                showMultiplesPupup();
                break;
        }
    }

    /**
     * Creates the city popup lazily on first click and toggles it on each later click, reusing the
     * same instance and listeners.
     */
    private void showCitysPopup() {
        if (mCitysPopup == null) {
            mCitysPopup = new CitysPopup(this);
            mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(CityBean province, CityBean city, int position) {
                    // A city named "全部" means the whole province was chosen, so the label shows
                    // the province name instead.
                    if (city.name.equals("全部")) {
                        textCity.setText(province.name);
                    } else {
                        textCity.setText(city.name);
                    }
                    // Only the province id filters the request; the city key is set back to "0"
                    // whichever city was picked, and the list reloads from page 1.
                    mMapArgs.put("provide_id", province.id);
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
        // Toggles visibility. The following check reads the state after the toggle, so the
        // highlighted color and arrow apply only when the popup just opened; the dismiss listener
        // restores the normal look.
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
     * 显示交易行一级栏目
     */
    private void showTradePopup() {
        // Same lazy-create and toggle pattern as the city popup, for the category filter.
        if (mTradePopup == null) {
            mTradePopup = new TradeNewPopup(this);
            mTradePopup.setOnMenuListener(new TradeNewPopup.onMenuPopupListener() {

                @Override
                public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                    // Only the first-level entry is used for the label and the "categoty_id" key;
                    // the second-level entry is not read.
                    textChannel.setText(trade1.name);
                    mMapArgs.put("categoty_id", trade1.id);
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

    /**
     * 显示倍数布局
     */
    private void showMultiplesPupup() {
        if (mMultiplesPopup == null) {
            // Menu entries come from GlobeConstants.multiples, and the clicked position chooses
            // the order type.
            mMultiplesPopup = new MenuPopup(this, Arrays.asList(GlobeConstants.multiples));
            mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {

                @Override
                public void menuItemClick(String value, int position) {
                    textMultiple.setText(value);
                    // Position 0 sends "0", position 1 sends "1", and any other position sends
                    // "2", so a fourth entry at position 3 would also send "2".
                    if (position == 0) {
                        mMapArgs.put("order_type", String.valueOf(0));
                    } else if (position == 1) {
                        mMapArgs.put("order_type", String.valueOf(1));
                    } else {
                        mMapArgs.put("order_type", String.valueOf(2));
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


    /**
     * 获取数据
     */
    private void getData(final int page, final boolean isRefreshing) {
        // The page number is written into the shared map, so the map always holds the last
        // requested page.
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getService().getHotagency(mMapArgs).enqueue(new Callback<HotagencyBean>() {
            @Override
            public void onResponse(Call<HotagencyBean> call, final Response<HotagencyBean> response) {
                // A missing body is passed to onFailure with the HTTP status code as the message,
                // so both paths share one error handling.
                if (response.body() == null) {
                    onFailure(call, new IllegalStateException(String.valueOf(response.code())));
                    return;
                }
                List<HotagencyBean.DataBean> mList = response.body().getData();

                Log.d("ttt", "" + mList);
                // Page 1 replaces the stored list. Refresh and later pages both end with
                // setRefreshCompleted to stop the pull indicator.
                if (page == PAGE_FIRST) {
                    mHotextensionList = mList;
                    if (!isRefreshing) {
                        // showByData chooses the content or empty state from the list, and
                        // initView then builds or updates the adapter only if content is shown.
                        bvHot.showByData(mList);
                        initView();
                    } else {
                        // A refresh reuses the adapter. This is reachable only after initListener
                        // has run, and that runs only once the adapter exists.
                        mCurrentPage = PAGE_FIRST;
                        hotagencyAdapter.updateData(mList);
                        bvHot.setRefreshCompleted();
                    }
                } else {
                    // A null or empty later page means the end was reached: a "no more" toast is
                    // shown and the counter steps back.
                    if (mList != null && mList.size() > 0) {
                        hotagencyAdapter.addList(mList);
                    } else {
                        // 0 当前最后一页
                        ToastUtils.showNomore(getApplicationContext());
                        mCurrentPage--;
                    }
                    bvHot.setRefreshCompleted();
                }
            }

            @Override
            public void onFailure(Call<HotagencyBean> call, Throwable t) {
                if (page == PAGE_FIRST) {
                    if (!isRefreshing) {
                        // On a failed non-refresh first load the previous list is shown again; on
                        // the very first launch it is still null.
                        bvHot.showByData(mHotextensionList);
                        initView();
                    } else {
                        // 网络错误
                        ToastUtils.showNetError(getApplicationContext());
                        bvHot.setRefreshCompleted();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    // A failed later page undoes the increment from onLoadMore, the same way an
                    // empty page does.
                    mCurrentPage--;
                    bvHot.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * 数据初始化填充
     */
    private void initView() {
        // Adapter work happens only when the refresh view reports a successful display, so an
        // empty or error state leaves the adapter untouched.
        if (bvHot.isSuccessfulShow()) {
            if (hotagencyAdapter == null) {
                hotagencyAdapter = new Hotagency2Adapter(this, mHotextensionList);
                ListView listView = bvHot.getmRefreshView().getRefreshableView();
                // Header and item dividers are removed, and initListener runs only in this
                // creation branch, so listeners are installed exactly once.
                listView.setHeaderDividersEnabled(false);
                listView.setDivider(null);
                bvHot.setAdapter(hotagencyAdapter);
                initListener();
            } else {
                hotagencyAdapter.updateData(mHotextensionList);
            }
        }
    }

    /**
     * 设置监听
     */
    private void initListener() {
        bvHot.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads page 1 with isRefreshing true, which replaces the
                // adapter data without rebuilding the view.
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment advances the shared counter before the request; getData rolls it
                // back on an empty or failed page.
                getData(++mCurrentPage, false);
            }
        });
        hotagencyAdapter.setHotagencyCallBack(new Hotagency2Adapter.HotagencyCallBack() {
            @Override
            public void Partake(int itemPosition) {
                // Applying needs a login. Otherwise the task id is read from the adapter's current
                // list at the clicked position and sent as a String.
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    doAgentByTaskId(hotagencyAdapter.getList().get(itemPosition).getTask_id()+ "");
                }
            }

            @Override
            public void gotoBussinerDetails(int itemPosition, String task_id) {
                Intent intent = new Intent(HotagencyActivity.this, BusTaskDetailActivity.class);
                // The detail screen gets the task id and a "type" extra naming the business task
                // screen.
                intent.putExtra("task_area_id",task_id);
                intent.putExtra("type","BusinessTaskActivity");
                startActivity(intent);

            }

            @Override
            public void gotoProxyDetails(int itemPosition,String id) {
                Intent intent=new Intent(HotagencyActivity.this, ProxyGoodsDetailsActivity.class);
                intent.putExtra("GoodsId",""+id);
                startActivity(intent);
            }
        });
    }


    /**
     * 商品代理-按任务申请
     */
    public void doAgentByTaskId(String task_id) {
        // The loading dialog is dismissed in both callbacks before any toast or navigation.
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByTaskId(task_id)
                .enqueue(new Callback<AgentByTaskBean>() {
                    @Override
                    public void onResponse(Call<AgentByTaskBean> call, final Response<AgentByTaskBean> response) {
                        dismissLoadingDialog();
                        if (response.body() == null) {
                            ToastUtils.showNetError(getApplicationContext());
                            return;
                        }
                        // The status, the top-level info text and the data object all go to
                        // getType, which chooses what happens next.
                        getType(response.body().getData().getStatus(), response.body().getInfo(), response.body().getData());
                    }


                    @Override
                    public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });
    }

    /**
     * Status -3, 0 and 3 and any unlisted value show the info text, -1 opens login, 4 starts
     * payment, 5 opens the plan dialog and 1 opens the success screen.
     */
    private void getType(int type, String info, AgentByTaskBean.DataBean dataBean) {
        if (type == -3 || type == 0 || type == 3) {
            ToastUtils.showString(info);
        } else if (type == -1) {
            gotoActivity(LoginActivity.class);
        } else if (type == 4) {
            // The order id is stored before payment so that the "pay_success" broadcast can open
            // the success screen for this order.
            proxyId = dataBean.getTask_order_id();
            startActivity(new Intent(HotagencyActivity.this, PayCommissionActivity.class).putExtra("type", "taskGoodsPromotion").putExtra("share_id", dataBean.getTask_order_id() + "").putExtra("PayMenoy", dataBean.getGuarantee_money() + ""));
        } else if (type == 5) {
            dialog.showDialog(dataBean);
        } else if (type == 1) {//代理成功
            Intent intents = new Intent(HotagencyActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", dataBean.getTask_order_id());
            startActivity(intents);
            // After a successful application a "Shopping_proxy_success" broadcast is sent so that
            // other receivers can react.
            sendBroadcast(new Intent().setAction("Shopping_proxy_success"));
        } else {
            ToastUtils.showString(info);
        }
    }

    /**
     * 商品代理-方案
     */
    private void doAgentByRuleId(String ruleId) {
        // Applies by plan rule id. Status 4 goes through getType with the data's message text,
        // status 1 is handled inline like getType's success branch, and any other status shows
        // that message.
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByRuleId(ruleId)
                .enqueue(new Callback<AgentByTaskBean>() {
                    @Override
                    public void onResponse(Call<AgentByTaskBean> call, final Response<AgentByTaskBean> response) {
                        dismissLoadingDialog();
                        if (response.body() == null) {
                            ToastUtils.showNetError(getApplicationContext());
                            return;
                        }
                        if (response.body().getData().getStatus() == 4) {
                            getType(response.body().getData().getStatus(), response.body().getData().getMsg(), response.body().getData());
                        } else if (response.body().getData().getStatus()==1){
                            Intent intents = new Intent(HotagencyActivity.this, ProxySuccessActivity.class);
                            // Unlike getType, the order id is converted to a String here before it
                            // is put into the intent.
                            intents.putExtra("proxyId", response.body().getData().getTask_order_id() + "");
                            startActivity(intents);
                            sendBroadcast(new Intent().setAction("Shopping_proxy_success"));
                        }else {
                            ToastUtils.showString(response.body().getData().getMsg());
                        }

                    }
                    @Override
                    public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                        Log.d("", "");
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });
    }


    private void initErrorView() {
        // The "cityName" extra is replaced by "全国" on the next line, so the label always shows
        // "全国".
        String CityName = getIntent().getStringExtra("cityName");
        CityName = "全国";
        String CityID = getIntent().getStringExtra("cityID");
        if (CityName != null) {
            textCity.setText(CityName);
        }
        //错误界面点击回调
        bvHot.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts from page 1 as a non-refresh load, so the result goes back
                // through showByData and initView.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null before unregistering.
        if (broadCastReiver != null) {
            unregisterReceiver(broadCastReiver);
        }
    }

    private class HotagencyBroadCastReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only if this screen started a payment; clearing proxyId before starting the
            // activity stops a repeated broadcast from opening the success screen twice.
            if (proxyId == null) {
                return;
            }
            Intent intents = new Intent(HotagencyActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", proxyId);
            proxyId = null;
            startActivity(intents);
        }
    }
}
