/*
 * Lists the user's shipping addresses ten per page in a pull-to-refresh list. Rows can be deleted,
 * edited or added, or, when a "Type" extra is present, chosen and returned to the caller. getData
 * drives every load: a first-page non-refresh call sets the screen state and creates or updates
 * the adapter, a refresh replaces the data, and a later page is appended. The header's right text
 * toggles a manage mode in the adapter. A broadcast receiver registered in onCreate reloads the
 * list on add or edit actions and is unregistered in onDestroy.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingAddressAdapter;
import com.talvevex.zskche.bean.ShoppingAdressBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingAddressActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    public static final int PAGE_FIRST = 1;
    /**
     * Load-more increments this before requesting, and the callback decrements it on an empty or
     * failed page, so it stays on the last page that delivered rows.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Rows from the most recent first-page, non-refresh load. The manage toggle does nothing while
     * this is null or empty.
     */
    List<ShoppingAdressBean.DataBean> mBusinessList;
    ShoppingAddressAdapter mAdapter;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;


    /**
     * Reused by editDefaultAddress; each call overwrites the same six keys.
     */
    private HashMap<String, String> mMapArgs = new HashMap<>();
    /**
     * Non-null only when the caller passed a "Type" extra, which turns a row tap into a selection
     * returned to the caller.
     */
    private String Type;
    ShoppingAddressBroadcastReiver broadCastReiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_shopaddress_activity);
        ButterKnife.bind(this);

        setClick();

        Type = getIntent().getStringExtra("Type");
        if (Type != null) {
        }
        getData(mCurrentPage, false);

        initBoradCast();

    }

    /**
     * 广播
     */
    private void initBoradCast() {
        //广播
        broadCastReiver = new ShoppingAddressBroadcastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_shopping_address");
        intentFilter.addAction("edit_shopping_address");
        // Either action restarts the list from the first page. This registration is paired with
        // unregisterReceiver in onDestroy.
        registerReceiver(broadCastReiver, intentFilter);
    }

    /**
     * Sends the first default entry's fields with is_default "1" through editshippingAddress.
     */
    private void editDefaultAddress() {
        // Walks the adapter's current rows, sends one edit request for the first row flagged as
        // default, then stops. With no default row, nothing is sent. Values are converted to
        // strings by concatenation.
        for (ShoppingAdressBean.DataBean dataBean : mAdapter.getList()) {

            if (dataBean.getIs_default() == 1) {
                mMapArgs.put("id", dataBean.getId() + "");
                mMapArgs.put("contact", dataBean.getContact() + "");
                mMapArgs.put("area_id", dataBean.getArea_id() + "");
                mMapArgs.put("tel", dataBean.getTel() + "");
                mMapArgs.put("detailed_address", dataBean.getDetailed_address() + "");
                // is_default is sent as "1" because only the flagged row reaches this point.
                mMapArgs.put("is_default", "1");
                showLoadingDialog();
                RetrofitUtils.getPubService().editshippingAddress(mMapArgs)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                dismissLoadingDialog();
                                if (response.body() == null) {
                                    ToastUtils.showServiceError(getApplicationContext());
                                    return;
                                }
                                int status = response.body().get("status").getAsInt();
                                String info = response.body().get("info").getAsString();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                dismissLoadingDialog();
                                ToastUtils.showServiceError(getApplicationContext());
                            }
                        });
                break;
            }
        }
    }

    private void setClick() {

        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle does nothing until a first-page load has produced at least one row.
                if (mBusinessList == null || mBusinessList.size() == 0) {
                    return;
                }
                // Leaving manage mode runs editDefaultAddress. The adapter is told the new mode in both
                // branches.
                if (isOpen) {
                    isOpen = false;
                    headColumnView.setRightTextContext("管理");
                    editDefaultAddress();
                } else {
                    isOpen = true;
                    headColumnView.setRightTextContext("完成");
                }
                mAdapter.OpenEdit(isOpen);
            }
        });
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from page 1 as an initial load, so the reply takes the showByData
                // branch.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });


    }

    private boolean isOpen;

    /**
     * Requests one page of ten rows. Branch order matters: any page above the first is appended
     * even if isRefreshing is set, then comes a page-1 refresh, then the initial load.
     */
    private void getData(final int page, final boolean isRefreshing) {

        RetrofitUtils.getPubService().shippingAddress(String.valueOf(page), 10)
                .enqueue(new Callback<ShoppingAdressBean>() {
                    @Override
                    public void onResponse(Call<ShoppingAdressBean> call, Response<ShoppingAdressBean> response) {
                        if (response.body() == null) {
                            // A missing body is handled exactly like a network failure. onFailure
                            // does not read the throwable, so null is passed.
                            onFailure(call, null);
                            return;
                        }
                        List<ShoppingAdressBean.DataBean> data = response.body().getData();
                        if (page > PAGE_FIRST) {

                            if (data != null && data.size() != 0) {
                                mAdapter.addList(data);
                            } else {
                                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                // Undo the pre-increment from onLoadMore. For example, a load that
                                // requested page 3 and got nothing leaves the counter back at 2.
                                --mCurrentPage;
                            }
                            bsview.setRefreshCompleted();

                        } else if (isRefreshing) {
                            // A successful refresh resets paging so the next load-more asks for
                            // page 2.
                            mCurrentPage = PAGE_FIRST;
                            mAdapter.updateData(data);
                            bsview.setRefreshCompleted();
                        } else {
                            mBusinessList = data;
                            bsview.showByData(mBusinessList);
                            // The adapter may already exist here, after a retry or a broadcast
                            // reload. In that case initView swaps its data instead of rebuilding
                            // it.
                            initView();
                        }


                    }

                    @Override
                    public void onFailure(Call<ShoppingAdressBean> call, Throwable t) {
                        ToastUtils.showServiceError(getApplicationContext());
                        if (page > PAGE_FIRST) {
                            --mCurrentPage;
                        }
                        // Paged and refresh failures only end the refresh and keep the current
                        // rows. A failed initial load passes null, so baseview picks its state
                        // from having no data.
                        if (page > PAGE_FIRST || isRefreshing) {
                            bsview.setRefreshCompleted();
                        } else {
                            bsview.showByData(null);
                        }
                    }
                });
    }

    private void initView() {
        // Nothing is built or updated unless baseview reports a successful show.
        if (bsview.isSuccessfulShow()) {

            // The adapter and listeners are created once. Later initial loads only swap the
            // adapter's data, so listeners are not attached twice.
            if (mAdapter == null) {

                bsview.getmRefreshView().getRefreshableView().setDivider(null);

                mAdapter = new ShoppingAddressAdapter(this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {

        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment sends the next page number and keeps it as the current page until
                // the reply says otherwise.
                getData(++mCurrentPage, false);
            }
        });


        mAdapter.setShoppingAddressCallBack(new ShoppingAddressAdapter.ShoppingAddressCallBack() {

            @Override
            public void Deleter(int position) {
                deleterAddress(position);
            }

            @Override
            public void Edit(int position) {

                // The row bean and its default flag, converted to a string, are passed to
                // AddShoppingAddressActivity.
                ShoppingAdressBean.DataBean dataBean = mAdapter.getList().get(position);
                Intent intent = new Intent(ShoppingAddressActivity.this, AddShoppingAddressActivity.class);
                intent.putExtra("dataBean", dataBean);
                intent.putExtra("is_default", mAdapter.getList().get(position).getIs_default() + "");
                startActivity(intent);
            }

            @Override
            public void RootClick(int position) {
                // Row taps act only in selection mode. The contact, phone, joined region names and
                // id go back with result code -1, the value of Activity.RESULT_OK.
                if (Type != null) {
                    Intent intent = new Intent();
                    intent.putExtra("name", mAdapter.getList().get(position).getContact());
                    intent.putExtra("phone", mAdapter.getList().get(position).getTel());
                    intent.putExtra("address", mAdapter.getList().get(position).getProvince_name() + mAdapter.getList().get(position).getCity_name() + mAdapter.getList().get(position).getArea_name());
                    intent.putExtra("addressId", mAdapter.getList().get(position).getId() + "");
                    setResult(-1, intent);
                    finish();
                }
            }
        });
    }

    private void deleterAddress(final int positon) {
        // The server id is read from the row at call time. The position is kept so the same row
        // can be removed once the deletion is confirmed.
        RetrofitUtils.getPubService().deleteshippingAddress(mAdapter.getList().get(positon).getId() + "")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        dismissLoadingDialog();
                        if (response.body() == null) {
                            ToastUtils.showServiceError(getApplicationContext());
                            return;
                        }
                        int status = response.body().get("status").getAsInt();
                        String info = response.body().get("info").getAsString();

                        // Status 1 removes the row locally without reloading; any other status
                        // shows the server's info text.
                        if (status == 1) {
                            mAdapter.RemoveItem(positon);
                        } else {
                            ToastUtils.showString(info);
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        ToastUtils.showServiceError(getApplicationContext());
                    }
                });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Calls the base status-bar setup first, then makes the status bar translucent over
        // llRoot.
        StatusBarUtil.setTranslucentForImageView(ShoppingAddressActivity.this, 0, llRoot);
    }

    @OnClick(R.id.btn_add_address)
    public void onClick() {
        // Opens the add screen with no extras, unlike Edit, which passes the row bean.
        gotoActivity(AddShoppingAddressActivity.class);
    }


    /**
     * 加载地址服务
     */
    private class ShoppingAddressBroadcastReiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts from the first page, so the reload goes to the first-load branch.
            mCurrentPage = PAGE_FIRST;
            getData(PAGE_FIRST, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is created and registered in onCreate, so after a normal start it is
        // released here and does not outlive the activity.
        if (broadCastReiver != null) {
            unregisterReceiver(broadCastReiver);
        }
    }
}
