/*
 * Shows the shopping cart. It loads page 1 of the cart (10 items) from the server, shows it in a
 * pull-to-refresh list through ShoppingBagAdapter, and keeps the bottom bar's count and total in
 * step with the adapter. The header's right text toggles edit mode, which swaps the total and
 * checkout controls for delete and move-to-collection buttons; leaving edit mode posts any changed
 * quantities. Deleting, moving to collection and the order-created broadcast each clear the
 * adapter and reload page 1. A discount-code dialog writes a code back into an adapter row and
 * asks the server for that row's price. Checkout posts the selected goods for a preview and opens
 * the confirm screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingBagAdapter;
import com.talvevex.zskche.bean.PreViewBean;
import com.talvevex.zskche.bean.PriceByGoodsIdAndCodeApiBean;
import com.talvevex.zskche.bean.ShoppingBagListBean;
import com.talvevex.zskche.dialog.PreferentialCodeDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//购物车
public class ShoppingBagActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    /**
     * Holds the list from the first non-refresh load; it is what showByData judges and what
     * initView hands to the adapter.
     */
    List<ShoppingBagListBean.DataBean> mBusinessList;
    public static final int PAGE_FIRST = 1;
    ShoppingBagAdapter mAdapter;
    /**
     * Page counter for load-more. The load-more listener increments it before calling getData, but
     * getData only sends a request for page 1; any later page just ends the refresh indicator.
     */
    private int mCurrentPage = PAGE_FIRST;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.text_all_select)
    TextView textAllSelect;
    @BindView(R.id.text_deleter)
    TextView textDeleter;
    @BindView(R.id.text_remove_collection)
    TextView textRemoveCollection;
    @BindView(R.id.text_total_prices)
    TextView textTotalPrices;
    @BindView(R.id.text_fare_bag)
    TextView textFareBag;
    @BindView(R.id.text_close_account)
    TextView textCloseAccount;
    /**
     * Latest page-1 list from the server, replaced on every successful load including refreshes.
     * The edit toggle and select-all click check it so they do nothing but toast when the cart is
     * empty.
     */
    List<ShoppingBagListBean.DataBean> myList;
    Gson gson;
    /**
     * True while the adapter rows are in edit mode; the header text shows 完成 in that state and 编辑
     * otherwise.
     */
    private boolean isEdit = false;
    /**
     * Select-all state, flipped only by clicks on ll_select; it decides whether the next click
     * clears or selects every row.
     */
    private boolean isSelect = false;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Registered in initBroadCast from onCreate and unregistered in onDestroy, so each register
     * has exactly one matching unregister.
     */
    ShoppingBagBoreadCast bagBoreadCast;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_bag);
        // Binding has to come first, because getData's callbacks and onSetClick use the bound
        // views.
        ButterKnife.bind(this);
        if(gson==null){
            gson=new Gson();
        }
        // First load with isRefreshing false, so a successful response goes through showByData and
        // initView, which build the adapter.
        getData(mCurrentPage, false);
        onSetClick();
        // The dialog is built up front; it is only opened from the adapter's PreferentialCode
        // callback, so mAdapter exists whenever its callback fires.
        initDialog();
        initBroadCast();
    }

    private void initBroadCast() {
        IntentFilter intentFilter=new IntentFilter();
        bagBoreadCast=new ShoppingBagBoreadCast();
        // Custom action string; the receiver's onReceive checks the same string.
        intentFilter.addAction("Goods_Create_order");
        registerReceiver(bagBoreadCast,intentFilter);
    }

    /**
     * Wires the header: the left button closes the screen and the right text toggles edit mode.
     */
    private void onSetClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myList == null || myList.size() == 0) {
                    ToastUtils.showString("暂无可编辑数据");
                } else {
                    // Leaving edit mode brings back the total and checkout controls and hides
                    // delete and move-to-collection; entering it does the reverse.
                    if (isEdit) {
                        isEdit = false;
                        mAdapter.ClosellEdit();
                        headColumnView.setRightTextContext("编辑");
                        llTotal.setVisibility(View.VISIBLE);
                        textCloseAccount.setVisibility(View.VISIBLE);
                        textRemoveCollection.setVisibility(View.GONE);
                        textDeleter.setVisibility(View.GONE);
                        //当商品编辑完毕要确认一下
                        if (!mAdapter.getGoodsQuantities().isEmpty()) {
                            GoodsQuantities(mAdapter.getGoodsQuantities());
                        }

                    } else {
                        isEdit = true;
                        mAdapter.OpenAllEdit();
                        llTotal.setVisibility(View.GONE);
                        textCloseAccount.setVisibility(View.GONE);
                        textRemoveCollection.setVisibility(View.VISIBLE);
                        textDeleter.setVisibility(View.VISIBLE);
                        headColumnView.setRightTextContext("完成");
                    }
                }
            }
        });
    }

    /**
     * Sends the adapter's quantity JSON string as an application/json body. On status 1 the totals
     * are recomputed from the adapter, because the quantities were already changed locally; on any
     * other status the server's info text is shown.
     */
    private void GoodsQuantities(String data) {
        showLoadingDialog();
        Logger.d(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        RetrofitUtils.getPubService().setGoodsQuantities(requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // The response is read as a JsonObject carrying "status" and "info" fields; status
                // 1 means success.
                int stutas = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (stutas == 1) {
                    //等于1更新购物车的价格
                    showAccountPrices();
                } else {
                    ToastUtils.showString(info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }
    /**
     * Recomputes the bottom bar from the adapter's own state, not from a server value. For
     * example, a totalCount of 3 shows 结算(3), and the adapter's price sum goes through
     * StringUtils.filter2Point before it is shown after 合计:.
     */
    private void showAccountPrices() {
        double filter2Point = StringUtils.filter2Point(mAdapter.CountsTotalsPricase());
        textCloseAccount.setText("结算(" + mAdapter.totalCount + ")");
        textTotalPrices.setText("合计:" + filter2Point);
    }
    /**
     * goodsId is the string from mAdapter.getSelectGoodsId(). On success the adapter is emptied
     * and page 1 is reloaded with isRefreshing true, so the existing adapter gets updateData
     * instead of a new adapter being built.
     */
    private void removeGoods(String goodsId) {
        showLoadingDialog();
        RetrofitUtils.getPubService().removeGoods(goodsId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                int stutas = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (stutas == 1) {
                    //请求到数据刷新Adapter的布局
                    mAdapter.CleanAllData();
                    //再次从接口获取数据
                    getData(PAGE_FIRST,true);
                } else {
                    ToastUtils.showString(info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * The mCurrentPage parameter shadows the field of the same name, so the field is reached as
     * ShoppingBagActivity.this.mCurrentPage. Only page 1 is requested; a larger page just
     * completes the refresh.
     */
    private void getData(int mCurrentPage, boolean isRefreshing) {
        if (mCurrentPage > PAGE_FIRST) {
            mContentView.setRefreshCompleted();
        } else {
            // The page is sent as a string and the page size is fixed at 10.
            RetrofitUtils.getPubService().ShoppingBagList(mCurrentPage + "", 10).enqueue(new Callback<ShoppingBagListBean>() {
                @Override
                public void onResponse(Call<ShoppingBagListBean> call, Response<ShoppingBagListBean> response) {
                    if(response.body()==null){
                        ToastUtils.showServiceError(getApplicationContext());
                    }else{
                        myList=response.body().getData();
                        // An empty cart forces the non-edit layout with zero count and total,
                        // since there is nothing left to edit or check out.
                        if(myList.size()==0){
                            //判断如果购物车为空则显示默认
                            isEdit = false;
                            headColumnView.setRightTextContext("编辑");
                            llTotal.setVisibility(View.VISIBLE);
                            textCloseAccount.setVisibility(View.VISIBLE);
                            textRemoveCollection.setVisibility(View.GONE);
                            textDeleter.setVisibility(View.GONE);
                            textCloseAccount.setText("结算(0)");
                            textTotalPrices.setText("合计:0.0");
                        }
                        List<ShoppingBagListBean.DataBean> data = response.body().getData();
                        if (mCurrentPage > PAGE_FIRST) {
                            if (data == null || data.size() == 0) {
                                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                ShoppingBagActivity.this.mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }
                            mContentView.setRefreshCompleted();
                        } else {
                            // A refresh resets the field page to 1 and swaps data into the
                            // existing adapter. A first load instead stores the list and lets
                            // showByData and initView decide on creating the adapter.
                            if (isRefreshing) {
                                ShoppingBagActivity.this.mCurrentPage = PAGE_FIRST;
                                mAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            } else {
                                mBusinessList = data;
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        }
                    }
                }

                // On failure of a first load, showByData still runs with whatever mBusinessList
                // holds (null before any success), and initView only acts if the view reports a
                // successful show. A failed refresh only toasts and stops the indicator.
                @Override
                public void onFailure(Call<ShoppingBagListBean> call, Throwable t) {
                    if (mCurrentPage == PAGE_FIRST) {
                        if (isRefreshing) {
                            ToastUtils.showNetError(getApplicationContext());
                            mContentView.setRefreshCompleted();
                        } else {
                            mContentView.showByData(mBusinessList);
                            initView();
                        }
                    } else {
                        ToastUtils.showNetError(getApplicationContext());
                        ShoppingBagActivity.this.mCurrentPage--;
                        mContentView.setRefreshCompleted();
                    }
                }
            });
        }
    }

    /**
     * Creates the adapter once and calls initListener only on that path, so listeners are not
     * attached twice; later calls just push mBusinessList into the existing adapter. ForbidLoad
     * runs each time the content shows successfully.
     */
    private void initView() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new ShoppingBagAdapter(ShoppingBagActivity.this, mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
            mContentView.ForbidLoad();
        }
    }

    /**
     * Pull-down reloads page 1 as a refresh. Load-more increments the field page before calling
     * getData.
     */
    private void initListener() {
        //刷新监听事件
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);
            }
        });
        //回调事件
        mAdapter.setShoppingBagCallBack(new ShoppingBagAdapter.ShoppingBagCallBack() {
            @Override
            public void seletItem(double totalPricas, int totalCount) {
                double filter2Point = StringUtils.filter2Point(totalPricas);
                textCloseAccount.setText("结算(" + totalCount + ")");
                textTotalPrices.setText("合计:" + filter2Point);
            }

            @Override
            public void EditConfirm() {
                //提交编辑数据
                if (!mAdapter.getGoodsQuantities().isEmpty()) {
                    GoodsQuantities(mAdapter.getGoodsQuantities());
                }
            }

            @Override
            public void PreferentialCode(int currentposition, int childPosition, String code) {
                preferentialCodeDialog.showDialog(currentposition, childPosition);
                if (!code.isEmpty()) {
                    //刷新弹框数据
                    preferentialCodeDialog.setTextConfimeHint(code);
                } else {
                    //清空数据
                    preferentialCodeDialog.CleanDialog();
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(ShoppingBagActivity.this, 0, llRoot);
    }

    /**
     * ll_select toggles between selecting all rows and clearing the selection and swaps the icon
     * to match. Checkout needs an adapter and a non-empty selection string. Delete passes the
     * adapter's selected-id string to removeGoods.
     */
    @OnClick({R.id.ll_select, R.id.text_close_account, R.id.text_remove_collection, R.id.text_deleter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select: {
                if (myList == null || myList.size() == 0) {
                    ToastUtils.showString("暂无可编辑数据");
                } else {
                    if (isSelect) {
                        isSelect = false;
                        mAdapter.CleanSelected();
                        imgSelect.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_public_shopping_post_normal));
                    } else {
                        isSelect = true;
                        mAdapter.AllSelected();
                        imgSelect.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_public_shopping_bag_press));
                    }
                }
            }
            break;
            case R.id.text_close_account: {
                //结算
                if (mAdapter != null && !mAdapter.getCloseAccount().isEmpty()) {
                    CloseAccount(mAdapter.getCloseAccount());
                }
            }
            break;
            case R.id.text_remove_collection: {
                //移入收藏夹
                MoveToCollection();
            }
            break;
            case R.id.text_deleter: {
                //删除商品
                if (!mAdapter.getSelectGoodsId().isEmpty()) {
                    removeGoods(mAdapter.getSelectGoodsId());
                }
            }
            break;
        }
    }

    /**
     * Selected goods ids, copied from the adapter's collection into an array for the moveCollect
     * request.
     */
    private Integer[] goodsIds;

    /**
     * Runs only when at least one row is selected. On success it clears the adapter and refreshes
     * page 1, as removeGoods does.
     */
    private void MoveToCollection() {
        if (mAdapter.getSeleterGoodsId().size() != 0) {
            showLoadingDialog();
            goodsIds = mAdapter.getSeleterGoodsId().toArray(new Integer[0]);
            RetrofitUtils.getPubService().moveCollect(goodsIds).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissLoadingDialog();
                    if (response.body() == null) {
                        ToastUtils.showServiceError(getApplicationContext());
                    } else {
                        String info = response.body().get("info").getAsString();
                        int stutas = response.body().get("status").getAsInt();
                        if (stutas == 1) {
                            //如果请求成功就把数据清空重新请求一下
                            mAdapter.CleanAllData();
                            getData(PAGE_FIRST, true);
                        } else {
                            ToastUtils.showString(info);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            });

        }
    }

    /**
     * Created once in initDialog and reused; the adapter callback reopens it for each row.
     */
    PreferentialCodeDialog preferentialCodeDialog;
    private void initDialog() {
        if(preferentialCodeDialog==null){
            preferentialCodeDialog=new PreferentialCodeDialog(ShoppingBagActivity.this);
        }
        // The code is stored on the row first. A non-null code then looks up that row's goods id
        // through the adapter map; for example, group 0 and child 1 read
        // getAdapterMap().get(0).getDatas().get(1).getId(), and publicCode fetches the price. A
        // null code clears the row's code price. The immediate showAccountPrices call reflects
        // state before the async price arrives; publicCode recalculates again once it does.
        preferentialCodeDialog.setPreferentialCodeCallBack(new PreferentialCodeDialog.PreferentialCodeCallBack() {
            @Override
            public void PreferentialCode(String taskodrcode, int currentPositon, int childPosition) {
                mAdapter.setPreferentialCode(currentPositon, childPosition, taskodrcode);
                if (taskodrcode != null) {
                    //通过优惠码获取价格
                    publicCode(mAdapter.getAdapterMap().get(currentPositon).getDatas().get(childPosition).getId() + "", taskodrcode, currentPositon, childPosition);
                } else {
                    mAdapter.getAdapterMap().get(currentPositon).setCodePrices(null, childPosition);
                }
                //更新价格和结算的金额
                showAccountPrices();
            }
        });
    }

    /**
     * Asks the server for the price of one goods id under a discount code. On status 1 the
     * JsonObject is mapped to PriceByGoodsIdAndCodeApiBean with the shared Gson, and the price is
     * stored as a string on the row at childPostion. A null body only dismisses the loading
     * dialog.
     */
    private void publicCode(String goods_id, String task_order_code, int currentPosition, int childPostion) {
        showLoadingDialog();
        RetrofitUtils.getPubService().TaskOrderByTaskOrderId(goods_id, task_order_code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() != null) {
                    int status = response.body().get("status").getAsInt();
                    String info = response.body().get("info").getAsString();
                    if (status == 1) {
                        PriceByGoodsIdAndCodeApiBean priceByGoodsIdAndCodeApiBean = gson.fromJson(response.body(), PriceByGoodsIdAndCodeApiBean.class);
                        mAdapter.getAdapterMap().get(currentPosition).setCodePrices(priceByGoodsIdAndCodeApiBean.getData().getPrice() + "", childPostion);
                        showAccountPrices();
                    } else {
                        ToastUtils.showString(info);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Posts the selected-goods JSON from getCloseAccount for a preview. On status 1 the preview
     * data is serialized back to JSON and passed to ShoppingComfirmOrderActivity under the "data"
     * key.
     */
    private void CloseAccount(String goodsList) {
        showLoadingDialog();
        RequestBody bodyen = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), goodsList);
        RetrofitUtils.getPubService().preview(bodyen).enqueue(new Callback<PreViewBean>() {
            @Override
            public void onResponse(Call<PreViewBean> call, Response<PreViewBean> response) {
                dismissLoadingDialog();
                if(response.body()==null){
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if(response.body().getStatus()==1){
                    gotoActivity(ShoppingComfirmOrderActivity.class,new String[]{"data"},new String[]{gson.toJson(response.body().getData())});
                }else{
                    ToastUtils.showString(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<PreViewBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadCast; the receiver is registered in onCreate, so
        // it is always present here.
        unregisterReceiver(bagBoreadCast);
    }

    private class ShoppingBagBoreadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After an order is created, the cart is cleared and page 1 is reloaded, as a refresh
            // once the adapter exists.
            // The bottom bar goes back to the non-edit layout with zeroed totals.
            if(intent.getAction().equals("Goods_Create_order")){
                //更新列表数据 =1
                if (mAdapter != null) {
                    mAdapter.CleanAllData();
                }
                // With no adapter yet, this goes through the first-load path that builds one; with
                // an adapter, it refreshes into it. The bar reset below runs right away, before
                // the response arrives.
                getData(PAGE_FIRST, mAdapter != null);
                headColumnView.setRightTextContext("编辑");
                llTotal.setVisibility(View.VISIBLE);
                textCloseAccount.setVisibility(View.VISIBLE);
                textRemoveCollection.setVisibility(View.GONE);
                textDeleter.setVisibility(View.GONE);
                textCloseAccount.setText("结算(0)");
                textTotalPrices.setText("合计:0.0");
            }
        }
    }
}
