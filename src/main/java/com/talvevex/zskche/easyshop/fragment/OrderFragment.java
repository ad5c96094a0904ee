/*
 * Shows a paged list of the buyer's shop orders, filtered by a type string taken from the fragment
 * arguments, and starts loading once the view exists and the fragment is visible. initView fills a
 * shared request map and calls getWaitPayData for type "1" and getData for any other type. Both
 * fetchers put the page number into that map and enqueue a Retrofit call, whose callback appends a
 * page, replaces the list, or builds the adapter on the first load. initViewAdapter creates the
 * adapter and only then attaches the pull-down and pull-up listeners and the per-order action
 * callbacks, setting isLoad so later refreshes reload page one. Confirming receipt asks for the
 * payment password in a popup, encrypts it, posts it, and reloads the first page through getData
 * on success.
 */
package com.talvevex.zskche.easyshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ListForBuyerBean;
import com.talvevex.zskche.easyshop.adapter.ShopOrderAdapter;
import com.talvevex.zskche.easyshop.ui.EasyShopMyOrderDetailsActivity;
import com.talvevex.zskche.easyshop.ui.ShoppingAppraiseActivity;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.ChangePayPwd1Activity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.TrackLogisticsActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.LinearListView;
import com.talvevex.zskche.widget.PayPasswordPupop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单
 */


public class OrderFragment extends BaseFragment
{
    /**
     * Pull-to-refresh wrapper around the order list; a first-page response with no orders hides it
     * and shows rlEmpty instead.
     */
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;
    /**
     * Argument key under which newInstance stores the order type.
     */
    public static final String TYPE = "type";
    /**
     * Order type read in onCreate; it is sent as "status_list" and decides which endpoint every
     * load uses ("1" versus any other value).
     */
    private String mType;
    /**
     * Anchor view below which the payment-password popup is shown.
     */
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.listView)
     LinearListView listView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Last page requested. Pull-up increments it before the request, and the callback decrements
     * it again when that page is empty or fails, so the next pull-up retries the same number. For
     * example, at 2 a pull-up asks for 3; if 3 is empty it drops back to 2. A successful refresh
     * resets it to 1.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Becomes true once the adapter exists; onRefresh uses it to choose between a replacing
     * refresh of page one and repeating the initial load.
     */
    private boolean isLoad = false;
    //第一页
    public static final int PAGE_FIRST = 1;
    /**
     * Query parameters built in initView and reused by every list request; each fetch overwrites
     * its "page" entry, so the map must exist before getData or getWaitPayData runs.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Loading starts when this flag and isLoadOncreate are both true and no adapter exists, so
     * whichever of setUserVisibleHint or onCreateView runs last triggers it.
     */
    private boolean isLoadUserVisible;
    private boolean isLoadOncreate;
    /**
     * Stays null until initViewAdapter runs after the first page's response or failure; the load
     * triggers check it to skip initView once the list is built.
     */
    ShopOrderAdapter mAdapter;
    /**
     * Created on the first confirm-receipt and reused for later ones.
     */
    PayPasswordPupop payPasswordPupop;
    /**
     * List handed to initViewAdapter, which builds the adapter with it or replaces the adapter's
     * data.
     */
    List<ListForBuyerBean.DataBean> orderList;


    /**
     * Stores the type in the arguments bundle, which onCreate reads; creating the fragment any
     * other way leaves getArguments() null there.
     */
    public static OrderFragment newInstance(String type)
    {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the order-list layout without a parent and binds the annotated view fields to it.
     */
    @Override
    public View getView(LayoutInflater inflater)
    {
        View view = inflater.inflate(R.layout.fragment_myorder, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString(TYPE);
        Log.d("", "");
    }

    /**
     * Records visibility; if the view was already created and no adapter exists yet, becoming
     * visible starts the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        isLoadUserVisible = isVisibleToUser;

        if (isVisibleToUser && isLoadOncreate && isLoadUserVisible&&mAdapter==null)
        {
            initView();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sets the pull labels and stamps the last-updated label with the current HH:mm:ss time. Mode
     * BOTH enables pull-down refresh and pull-up paging. It runs from initViewAdapter, so the
     * stamp changes on initial loads, not on pull refreshes.
     */
    private void initPullToRefreshScrollView()
    {
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel(
                "刷新时间:" + TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm:ss")));
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(getResources().getString(R.string.start_loading_over));
        mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(getResources().getString(R.string.loading));
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(getResources().getString(R.string.Loosen_the_refresh));
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Marks the view as created before the check below, so a fragment that is already visible
        // begins loading here.
        isLoadOncreate = true;

        if (isLoadOncreate && isLoadUserVisible&&mAdapter==null)
        {
            initView();
        }

        return rootView;
    }


    /**
     * Requests 10 orders per page filtered by type; type "4" also sends evaluated=0. It loads
     * mCurrentPage with isRefreshing false, so the response goes through initViewAdapter.
     */
    private void initView()
    {
        if (mMapArgs == null)
        {
            mMapArgs = new HashMap<>();
        }
        mMapArgs.put("limit", "10");
        mMapArgs.put("status_list", mType);
        if (mType.equals("4"))//如果是已完成
        {
            mMapArgs.put("evaluated", "0");
        }
        if (!mType.equals("1"))//1:待付款
        {
            getData(mCurrentPage, false);
        } else
        {
            getWaitPayData(mCurrentPage, false);
        }
    }

    /**
     * Public reload entry point that does nothing while mType is null. After the adapter is built,
     * it reloads page one and replaces the list; before that, it repeats the initial load of
     * mCurrentPage.
     */
    public void onRefresh()
    {
        if (mType != null)
        {
            if (!mType.equals("1"))
            {
                if (isLoad)
                {
                    getData(PAGE_FIRST, true);
                } else
                {
                    getData(mCurrentPage, false);
                }
            } else
            {
                if (isLoad)
                {
                    getWaitPayData(PAGE_FIRST, true);
                } else
                {
                    getWaitPayData(mCurrentPage, false);
                }
            }
        }

    }


    /**
     * 余额支付
     */
    private void initBalancePay(final String gooldsId)
    {
        // Shows the password popup for confirming receipt of one order.
        if (payPasswordPupop == null)
        {
            payPasswordPupop = new PayPasswordPupop(getActivity());
        }
        payPasswordPupop.showAsDropDown(llView);
        // The listener is set again on every call, so a reused popup reports the password for the
        // latest order id.
        payPasswordPupop.SetPayPasswordFace(new PayPasswordPupop.PayPasswordFace()
        {
            @Override
            public void PaySucceed(String password)
            {
                // The password is encrypted with RSAUtils before it is passed to the confirm
                // request.
                ConfirmReiverGoods(gooldsId, RSAUtils.encryptPwd(password));
            }

            @Override
            public void BackFace()
            {
                payPasswordPupop.dismiss();
            }

            @Override
            public void ForgetPasswroid()
            {
                // Opens the change-payment-password screen and leaves the popup showing.
                startActivity(new Intent(getActivity(), ChangePayPwd1Activity.class));
                Log.d("", "");
            }
        });
    }

    /**
     * 确认收货
     */
    private void ConfirmReiverGoods(String goodsId, String pwd)
    {
        // Shows a loading dialog that every outcome of the callback dismisses.
        showLoadingDialog();
        RetrofitUtils.getPubService().confirmReceipt(goodsId, pwd).enqueue(new Callback<JsonObject>()
        {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {
                if (response.body() == null)
                {
                    dismissLoadingDialog();
                    return;
                }
                // Expects an integer "status" field; 1 means success, and any other value shows
                // the optional "info" text, or an empty string when it is absent.
                int stutas = response.body().get("status").getAsInt();
                String info = response.body().has("info") ? response.body().get("info").getAsString() : "";
                if (stutas == 1)//如果是成功状态
                {
                    // On success, page one is reloaded as a refresh so the order's new state
                    // appears.
                    getData(PAGE_FIRST, true);
                } else
                {
                    ToastUtils.showString(info);
                }
                // The popup closes once any response body arrives, whatever the status; a null
                // body or a failure leaves it open.
                payPasswordPupop.dismiss();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t)
            {
                dismissLoadingDialog();
            }
        });
    }

    private void getData(final int page, final boolean isRefreshing)
    {
        // The page is written into the shared map just before the call is enqueued.
        mMapArgs.put("page", page + "");
        RetrofitUtils.getPubService().ListForBuyer(mMapArgs).enqueue(new Callback<ListForBuyerBean>()
        {
            @Override
            public void onResponse(Call<ListForBuyerBean> call, Response<ListForBuyerBean> response)
            {
                // The callback is skipped once the fragment has no activity, because the code
                // below needs it for toasts and resources.
                if (getActivity() == null)
                {
                    return;
                }
                List<ListForBuyerBean.DataBean> data = response.body().getData();
                // Pages after the first are appended. An empty or null page ends paging: a toast
                // is shown and mCurrentPage steps back. Either way the pull spinner stops.
                if (page > PAGE_FIRST)//第二页以上
                {
                    if (data == null || data.size() == 0)//判断是否为最后一页
                    {
                        ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else
                    {
                        mAdapter.addList(data);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                } else//只刷新第一页
                {
                    // A null first page is treated as an empty list, so the empty view shows and
                    // the adapter receives a list.
                    if (data == null)
                    {
                        data = new ArrayList<>();
                    }
                    if (data.size() > 0)
                    {
                        rlEmpty.setVisibility(View.GONE);
                        mPullRefreshScrollView.setVisibility(View.VISIBLE);
                    } else
                    {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                    // A refresh needs mAdapter to exist. That holds because refreshes come only
                    // from the pull listener, from onRefresh after isLoad, and from
                    // confirm-receipt, all of which are reachable only once the adapter is built.
                    if (isRefreshing)
                    {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        mPullRefreshScrollView.onRefreshComplete();
                    } else
                    {
                        orderList = data;
                        initViewAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<ListForBuyerBean> call, Throwable t)
            {
                if (getActivity() == null)
                {
                    return;
                }
                // On failure, a first-page refresh shows a network error and stops the spinner.
                // The initial load still calls initViewAdapter with orderList as it stands, so the
                // list and its listeners get set up. A later page shows the error and steps
                // mCurrentPage back.
                if (page == PAGE_FIRST)
                {
                    if (isRefreshing)
                    {
                        ToastUtils.showNetError(getActivity().getApplicationContext());
                        mPullRefreshScrollView.onRefreshComplete();
                    } else
                    {
                        initViewAdapter();
                    }
                } else
                {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    mCurrentPage--;
                    mPullRefreshScrollView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Same paging and view handling as getData, but it queries the waiting-payment list endpoint
     * used for type "1".
     */
    private void getWaitPayData(final int page, final boolean isRefreshing)
    {
        mMapArgs.put("page", page + "");
        RetrofitUtils.getPubService().WaitPaylistForBuyer(mMapArgs).enqueue(new Callback<ListForBuyerBean>()
        {
            @Override
            public void onResponse(Call<ListForBuyerBean> call, Response<ListForBuyerBean> response)
            {
                if (getActivity() == null)
                {
                    return;
                }
                List<ListForBuyerBean.DataBean> data = response.body().getData();
                if (page > PAGE_FIRST)//第二页以上
                {
                    if (data == null || data.size() == 0)//判断是否为最后一页
                    {
                        ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else
                    {
                        mAdapter.addList(data);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                } else//只刷新第一页
                {
                    if (data == null)
                    {
                        data = new ArrayList<>();
                    }
                    if (data.size() > 0)
                    {
                        rlEmpty.setVisibility(View.GONE);
                        mPullRefreshScrollView.setVisibility(View.VISIBLE);
                    } else
                    {
                        rlEmpty.setVisibility(View.VISIBLE);
                        mPullRefreshScrollView.setVisibility(View.GONE);
                    }
                    if (isRefreshing)
                    {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        mPullRefreshScrollView.onRefreshComplete();
                    } else
                    {
                        orderList = data;
                        initViewAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<ListForBuyerBean> call, Throwable t)
            {
                if (getActivity() == null)
                {
                    return;
                }
                if (page == PAGE_FIRST)
                {
                    if (isRefreshing)
                    {
                        ToastUtils.showNetError(getActivity().getApplicationContext());
                        mPullRefreshScrollView.onRefreshComplete();
                    } else
                    {
                        initViewAdapter();
                    }
                } else
                {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    mCurrentPage--;
                    mPullRefreshScrollView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Runs on the initial load: it sets up the pull labels, and on the first call creates the
     * adapter, attaches listeners and sets isLoad. On later calls it only replaces the adapter's
     * data with orderList.
     */
    private void initViewAdapter()
    {
        initPullToRefreshScrollView();
        if (mAdapter == null)
        {
            mAdapter = new ShopOrderAdapter(getActivity(), orderList);
            listView.setAdapter(mAdapter);
            initListener();
            isLoad = true;
        } else
        {
            mAdapter.updateData(orderList);
        }
    }

    /**
     * Called once, right after the adapter is created, because the callbacks below are registered
     * on mAdapter.
     */
    private void initListener()
    {
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
            {
                // Pull-down reloads page one from the endpoint that matches the type and replaces
                // the list.
                if (!mType.equals("1"))
                {
                    getData(PAGE_FIRST, true);
                } else
                {
                    getWaitPayData(PAGE_FIRST, true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
            {
                // Pre-increment requests the next page; the callback rolls the counter back if
                // that page is empty or fails.
                if (!mType.equals("1"))
                {
                    getData(++mCurrentPage, false);
                } else
                {
                    getWaitPayData(++mCurrentPage, false);
                }
            }
        });
        // Routes each order row's action buttons to the matching screen or request.
        mAdapter.setShopOrderCallBack(new ShopOrderAdapter.ShopOrderCallBack()
        {
            /**
             *    去支付
             */
            @Override
            public void PayMenoey(String money, String orderId)
            {
                // Opens the payment screen with type "taskGoods", the order id as "share_id" and
                // the amount as "PayMenoy".
                startActivity(new Intent(getContext(), PayCommissionActivity.class)
                        .putExtra("type", "taskGoods")
                        .putExtra("share_id", orderId + "")
                        .putExtra("PayMenoy", money + ""));
            }

            /**
             *     确认收货
             */
            @Override
            public void ComfrimReceipt(String orderId)
            {
                // Receipt is confirmed only after the payment password is entered in the popup.
                initBalancePay(orderId);
            }

            /**
             *     评价
             */
            @Override
            public void Appraise(String orderId)
            {
                // Opens the review screen for this order under the "id" extra.
                Intent intent = new Intent(getContext(), ShoppingAppraiseActivity.class);
                intent.putExtra("id", orderId + "");
                startActivity(intent);
            }

            /**
             *    去订单详情
             */
            @Override
            public void ToDetails(String orderId, String orderStuts)
            {
                // Passes the order's status along with its id so the details screen receives both.
                Intent intent = new Intent(getContext(), EasyShopMyOrderDetailsActivity.class);
                intent.putExtra("id", orderId + "");
                intent.putExtra("orderStuts", orderStuts);
                startActivity(intent);
            }

            /**
             *   跳转到物流详情
             */

            @Override
            public void TrackLogistics(String orderId, int position)
            {
                // Opens logistics tracking for the order, keyed by the order id alone.
                startActivity(new Intent(getContext(), TrackLogisticsActivity.class).putExtra("orderId", orderId));
            }

        });
    }


}
