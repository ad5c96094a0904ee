/*
 * Shows a paged, pull-to-refresh list of orders from the companyOrder service for one status
 * filter, and runs per-row actions on it. The status string comes in through newInstance's
 * arguments and is copied into the shared mMapArgs query map by initView. The filter methods add
 * province, city, industry or sort keys to that same map and then reload page one. getDate is the
 * single loading path: its callback uses the page number and the isRefreshing flag to decide
 * whether to build the adapter, replace its rows or append, and it rolls mCurrentPage back when a
 * later page fails or comes back empty. initListener runs when the adapter is first created and
 * wires refresh, load-more and the adapter's action callback to the dialogs and service calls
 * below.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BusHelpBussinessTaskAdapter;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.NoGoldIntegrityDialog;
import com.talvevex.zskche.dialog.NoInterestDialog;
import com.talvevex.zskche.dialog.SendSignedDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusHelpBussinessTaskActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusHelpBussinessTaskFragment extends BaseFragment {

    /**
     * First page number of the paging query; mCurrentPage is rolled back only for pages above it,
     * so rollbacks never take the counter below one.
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Argument key under which newInstance stores the status filter that onCreate reads back into
     * mType.
     */
    public static final String TYPE = "type";
    /**
     * Status filters are comma-separated code lists sent unchanged as the "status" request
     * parameter; setEmpty compares mType against them by exact string equality.
     */
    public static final String POSITION_WAIT_CONFIRM = "1000";
    public static final String POSITION_DEAL_ORDER = "1001";
    public static final String POSITION_WAIT_KOMMISSION = "1003,1005,1006,1007";
    public static final String POSITION_FINISH = "1102";//已完成
    public static final String POSITION_ALL_ORDER = "1000,1001,1002,1003,1005,1006,1007,1100,1101,1102";
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    /**
     * Rows of the latest non-refresh page-one load; they are handed to the adapter, while later
     * pages and pull-refreshes go straight into the adapter.
     */
    private List<TaskCenterTowBean.DataBean> mBusinessList;
    private String mType;
    /**
     * Query parameters shared by every companyOrder request; created in initView, so the filter
     * methods must not run before onCreateView or they hit a null map.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Page last requested; incremented before a load-more and decremented when that page fails or
     * returns nothing, so the next load-more asks for the same page again.
     */
    private int mCurrentPage = PAGE_FIRST;
    BusHelpBussinessTaskAdapter mAdapter;
    /**
     * Footer hint view, inflated and added to the list the first time a later page returns no
     * rows.
     */
    View bottom;
    ListView listView;
    private CallPhoneDialog callPhoneDialog;
    private NoInterestDialog noInterestDialog;
    /**
     * Host activity, cast in onCreate; its IsIntegrity value gates the send-signed action, and it
     * receives unread-count reductions.
     */
    BusHelpBussinessTaskActivity busHelpBussinessTaskActivity;
    SendSignedDialog sendSignedDialog;
    NoGoldIntegrityDialog dialog;

    /**
     * Creates the fragment with the status filter in its arguments; onCreate expects the TYPE
     * entry to be present.
     */
    public static BusHelpBussinessTaskFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        BusHelpBussinessTaskFragment fragment = new BusHelpBussinessTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the empty-state image and text for the given status filter; any value other than the
     * four compared ones, POSITION_FINISH included, gets the last branch.
     */
    public void setEmpty(String type) {
        if (type.equals(POSITION_ALL_ORDER)) {
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_all_bussiner));
            bsview.setEmptyDes("推广越多，订单才会更多哦");
        } else if (type.equals(POSITION_WAIT_CONFIRM)) {
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bussiner_wait_confirm));
            bsview.setEmptyDes("马上联系经理人，去帮助更多的创业者");
        } else if (type.equals(POSITION_DEAL_ORDER)) {
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bussiner_wait_grable));
            bsview.setEmptyDes("主动联系创业者，赚钱速度不止快一倍");
        } else if (type.equals(POSITION_WAIT_KOMMISSION)) {
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bussiner_wait_pay));
            bsview.setEmptyDes("好棒哦，您是按时付佣的好老板");
        } else {
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bussiner_end));
            bsview.setEmptyDes("一大波订单正在完成，钱正在路上啦");
        }

    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_task_center_tow, null);
    }

    /**
     * Reloads page one as a pull-refresh; does nothing until ButterKnife has bound bsview, so
     * calling it before onCreateView is harmless.
     */
    public void setUpDateList() {
        if (bsview != null)
            getDate(PAGE_FIRST, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The cast assumes the host is BusHelpBussinessTaskActivity; any other host throws
        // ClassCastException here.
        busHelpBussinessTaskActivity = (BusHelpBussinessTaskActivity) getActivity();
        mType = bundle.getString(TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: binding sets bsview and initView creates mMapArgs, and getDate needs
        // both.
        ButterKnife.bind(this, rootView);
        initView();
        // First load asks for page one without refresh, so the callback builds the adapter from
        // the result.
        getDate(mCurrentPage, false);
        setEmpty(mType);
        return rootView;
    }

    /**
     * Adds location filters to the shared map and reloads page one in non-refresh mode, which
     * replaces the adapter rows through initViewAdapter instead of appending; earlier filters stay
     * in the map, so filters combine.
     */
    public void getCityFilter(String provinceId, String cityId) {
        mMapArgs.put("province_id", provinceId);
        mMapArgs.put("city_id", cityId);
        showLoadingDialog();
        mCurrentPage = PAGE_FIRST;
        getDate(mCurrentPage, false);
    }

    /**
     * Sets the industry filter and reloads page one behind the loading dialog, using the same
     * non-refresh path as the location filter.
     */
    public void TradeFilter(String catid, String two_catid) {
        mMapArgs.put("industry_id", catid);
        mCurrentPage = PAGE_FIRST;
        showLoadingDialog();
        getDate(mCurrentPage, false);
    }

    /**
     * Sets the sort key and reloads page one the same way as the other filters.
     */
    public void SortFilter(String ordertype) {
        mMapArgs.put("order_by", ordertype);
        mCurrentPage = PAGE_FIRST;
        showLoadingDialog();
        getDate(mCurrentPage, false);
    }

    /**
     * Requests one page with the current filters; the "p" entry is overwritten on each call.
     * Retrofit delivers these callbacks on the Android main thread, so they update views directly.
     */
    private void getDate(final int page, final boolean isRefreshing) {

        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().companyOrder(mMapArgs).enqueue(new Callback<TaskCenterTowBean>() {
            @Override
            public void onResponse(Call<TaskCenterTowBean> call, Response<TaskCenterTowBean> response) {
                dismissLoadingDialog();
                // A null body counts as a server error: a later page's counter is rolled back (a
                // load-more from 2 to 3 that fails leaves mCurrentPage at 2) and the spinner is
                // stopped for load-more or pull-refresh.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getActivity().getApplication());
                    if (page > PAGE_FIRST) {
                        mCurrentPage -= 1;
                    }
                    if (page > PAGE_FIRST || isRefreshing) {
                        bsview.setRefreshCompleted();
                    }
                } else {
                    List<TaskCenterTowBean.DataBean> data = response.body().getData();
                    // Later page: non-empty rows are appended; null or empty rows mark the end of
                    // the list, so the footer is shown and the counter rolled back.
                    if (page > PAGE_FIRST) {
                        if (null != data && data.size() != 0) {
                            mAdapter.addList(data);
                        } else {
                            addBottomHint();
                            ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                            mCurrentPage -= 1;
                        }
                        bsview.setRefreshCompleted();
                    } else {
                        // Pull-refresh of page one resets the counter, calls CleanadapterMap and
                        // then replaces the rows.
                        if (isRefreshing) {
                            mCurrentPage = PAGE_FIRST;
                            mAdapter.CleanadapterMap();
                            mAdapter.updateData(data);
                            bsview.setRefreshCompleted();
                        } else {
                            // First load or filter reload: keep the rows, let bsview choose what
                            // to show for them, then create or update the adapter.
                            mBusinessList = data;
                            bsview.showByData(mBusinessList);
                            initViewAdapter();

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<TaskCenterTowBean> call, Throwable t) {
                dismissLoadingDialog();
                // Network failure on page one: a refresh only stops the spinner, while a first
                // load passes whatever mBusinessList holds, null if nothing has loaded yet, to
                // showByData.
                if (page == PAGE_FIRST) {//第一页失败
                    if (isRefreshing) {//刷新
                        ToastUtils.showNetError(getActivity().getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {//首次加载
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                } else {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    mCurrentPage -= 1;
                    bsview.setRefreshCompleted();
                }

            }
        });
    }

    /**
     * Fixed query values: role "3" and six rows per page, plus the status filter taken from the
     * arguments.
     */
    private void initView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("role", "3");
        mMapArgs.put("status", mType);
        mMapArgs.put("limit", String.valueOf(6));
    }

    /**
     * 设置适配器
     */
    private void initViewAdapter() {

        // The adapter is built only when bsview reports a successful show; the first time, it is
        // created with mBusinessList and the listeners are attached, and later calls only replace
        // its rows.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BusHelpBussinessTaskAdapter(getActivity(), mBusinessList, 1);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void addBottomHint() {
        // The null check adds the footer at most once per fragment instance, however often the end
        // of the list is reached.
        if (bottom == null) {
            bottom = LayoutInflater.from(getContext()).inflate(R.layout.include_order_botton_hint, null);
            listView = bsview.getmRefreshView().getRefreshableView();
            listView.addFooterView(bottom, null, true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);

        }

    }

    private void initListener() {
        // The integrity value is passed once, when the adapter is first created.
        mAdapter.setIntegrityStatus(busHelpBussinessTaskActivity.IsIntegrity);

        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getDate(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increments the page counter before requesting; the callback undoes it on
                // failure or on an empty page.
                getDate(++mCurrentPage, false);
            }
        });

        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Dispatches adapter actions by type: 2 sends a contract unless IsIntegrity is 3, which
        // shows a dialog instead; 1 records no interest; 3 pays commission; 4 opens the call
        // dialog with the id passed as the phone number.
        mAdapter.setOnHelpBussinessTaskCallBack(new BusHelpBussinessTaskAdapter.HelpBussinessTaskCallBack() {
            @Override
            public void MoreOperating(int type, String id, int itemPosition) {
                if (type == 2) {//sendSigned
                    if (busHelpBussinessTaskActivity.IsIntegrity == 3) {
                        if (dialog == null) {
                            dialog = new NoGoldIntegrityDialog(getActivity());
                        }
                        dialog.show();
                    } else
                        sendSigne(id, itemPosition);
                } else if (type == 1) {//NO_interest
                    NoInterest(id, itemPosition);
                } else if (type == 3) {
                    payCommission(id, itemPosition);
                } else if (type == 4) {
                    TakePhone(id);
                }
            }
        });
    }

    /**
     * Reuses one dialog: the first call creates it with the number and attaches the call listener,
     * and later calls only swap the number. Hint and button texts are set after show() on every
     * call.
     */
    private void TakePhone(String tel) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity(), tel);
            initTakePhoneDialog(tel);
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        callPhoneDialog.settextHint("联系经理人");
        callPhoneDialog.setLeaveSmsText("取消");

    }

    private void initTakePhoneDialog(String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {

            @Override
            public void LeaveSms() {
            }

            @Override
            public void Call(String phone) {
                // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
                // startActivity throws SecurityException.
                Intent it = new Intent(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + phone));
                startActivity(it);
            }
        });
    }

    /**
     * Shows the reason dialog and, once a reason is chosen, posts it with the row id; the listener
     * is reattached on each call so it captures the current id and position.
     */
    private void NoInterest(final String id, final int itemPosition) {
        if (noInterestDialog == null) {
            noInterestDialog = new NoInterestDialog(getActivity());
        }
        noInterestDialog.show();
        noInterestDialog.setOnNoInterestCallBack(new NoInterestDialog.OnNoInterestCallBack() {
            @Override
            public void CancleReason(int type, String context) {
                showLoadingDialog();
                RetrofitUtils.getPubService().NoInterest(id, type + "", context).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dismissLoadingDialog();

                        if (response.body() == null) {
                            ToastUtils.showServiceError(getActivity().getApplicationContext());
                        } else {
                            // On status 1 the row's own status decides the update: a non-zero row
                            // is removed locally and the activity's unread count is reduced, while
                            // a row with status 0 triggers a full page-one reload.
                            int status = response.body().get("status").getAsInt();
                            if (status == 1) {
                                if (mAdapter.getDatas().get(itemPosition).getStatus() != 0) {
                                    mAdapter.getDatas().remove(itemPosition);
                                    busHelpBussinessTaskActivity.reduceUnReadMessage(mType, false);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    setUpDateList();
                                }
                                ToastUtils.showString("成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getActivity().getApplicationContext());
                    }
                });
            }
        });
    }

    /**
     * Same reuse pattern as the other dialogs: CleanRemand runs after each show, and a fresh
     * callback binds this call's id and position.
     */
    private void sendSigne(final String Id, final int itemPosition) {
        if (sendSignedDialog == null) {
            sendSignedDialog = new SendSignedDialog(getActivity());
        }
        sendSignedDialog.show();
        sendSignedDialog.CleanRemand();
        sendSignedDialog.setsetOnSendSignedCallBack(new SendSignedDialog.setOnSendSignedCallBack() {
            @Override
            public void SendSigned(String context) {
                showLoadingDialog();
                RetrofitUtils.getPubService().sendContract(Id, context).enqueue(new RfCallBack<JsonObject>() {
                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        int status = data.get("status").getAsInt();
                        if (status == 1) {
                            // On success a non-zero row leaves this list and the unread count is
                            // reduced with true; a status-0 row stays and is set to status 1001 in
                            // place.
                            if (mAdapter.getDatas().get(itemPosition).getStatus() != 0) {
                                busHelpBussinessTaskActivity.reduceUnReadMessage(mType, true);
                                mAdapter.getDatas().remove(itemPosition);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.getDatas().get(itemPosition).setStatus(1001);
                                mAdapter.notifyDataSetChanged();
                            }
                            ToastUtils.showString("成功");
                        }
                    }

                    @Override
                    public void onfail() {
                        super.onfail();
                        dismissLoadingDialog();
                    }
                });


            }
        });
    }

    /**
     * Posts the payment directly, without a dialog; on status 1 it calls bsview.OnFreshView
     * instead of editing the row locally.
     */
    private void payCommission(String id, final int itemPosition) {
        showLoadingDialog();
        RetrofitUtils.getPubService().payCommission(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                int status = data.get("status").getAsInt();
                if (status == 1) {
                    bsview.OnFreshView();
                    ToastUtils.showString("成功");
                }
            }

            @Override
            public void onfail() {
                super.onfail();
                dismissLoadingDialog();
            }
        });
    }


}
