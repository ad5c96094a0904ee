/*
 * Lists goods of one type in a pull-to-refresh view, loading them six at a time from the service
 * and letting each item be switched to the other status or opened for editing. newInstance stores
 * the type that onCreate reads, and onCreateView binds the view and starts the first page load.
 * getData tracks paging through mCurrentPage, which load-more raises before the request and the
 * callbacks lower again when a later page fails or comes back empty. The adapter and its listeners
 * are built once, after a load shows data, and later replies replace or extend its list. Status
 * changes go through doEnable, which on success drops the item and asks the host activity to
 * refresh.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingManageAdapter;
import com.talvevex.zskche.bean.ManageShoppingBean;
import com.talvevex.zskche.dialog.ShoppingManageHintDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.ShoppingEditActivity;
import com.talvevex.zskche.ui.activity.ShoppingManageActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingManageFragment extends BaseFragment{

    @BindView(R.id.bsview)
    BaseRefreshView baseView;
    /**
     * Host activity cast in getView; it receives the counts from every load and the refresh
     * request after a status change.
     */
    ShoppingManageActivity shoppingManageActivity;
    ShoppingManageAdapter mAdapter;
    /**
     * List from an initial page-one load; initBaseView hands it to the adapter.
     */
    List<ManageShoppingBean.DataBean> mTaskBeanList;
    ShoppingManageHintDialog dialog;

    /**
     * Last page requested, counted from 1.
     */
    private int mCurrentPage = 1;
    /**
     * Type from newInstance; sent with each goods request, parsed as an Integer for the adapter
     * and compared with "1" to choose the status to send.
     */
    private String mType;
    public final static String TYPE = "type";

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shopping_manage, null);
        shoppingManageActivity = (ShoppingManageActivity) getActivity();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        mType = getArguments().getString(TYPE);
    }

    public static ShoppingManageFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        ShoppingManageFragment fragment = new ShoppingManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Only a view created before any adapter exists loads page one and installs the retry
        // click; a view recreated after a successful load skips both.
        if (mAdapter == null) {
            getData(mCurrentPage, false);
            baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData(mCurrentPage, false);
                }
            });
        }
        return rootView;
    }

    /**
     * isRefreshing marks a pull-to-refresh of page one, which replaces the adapter list instead of
     * building the view.
     */
    private void getData(final int page, final boolean isRefreshing) {
        // The page goes as a string, with a page size of 6 and the type.
        RetrofitUtils.getPubService().getGoods("" + page,6, mType).
                enqueue(new Callback<ManageShoppingBean>() {
                    @Override
                    public void onResponse(Call<ManageShoppingBean> call, Response<ManageShoppingBean> response) {
                            if (response.body() == null) {
                            ToastUtils.showServiceError(getContext().getApplicationContext());
                            // Undoes the raise made by load-more so the same page is asked for
                            // next time.
                            if (page > 1) {
                                mCurrentPage--;
                            }
                            // The refresh indicator is stopped only for load-more and
                            // pull-to-refresh; an initial page-one load leaves the view as it is.
                            if (page > 1 || isRefreshing) {
                                baseView.setRefreshCompleted();
                            }
                        } else {
                            // The enabled and not-enabled counts reach the host activity on every
                            // reply with a body, whatever the page.
                            shoppingManageActivity.setCounts("" + response.body().getIs_enable_num(), "" + response.body().getNo_enable_num());
                            List<ManageShoppingBean.DataBean> data = response.body().getData();
                            if (page == 1) {
                                if (!isRefreshing) {
                                    mTaskBeanList = data;
                                    baseView.showByData(mTaskBeanList);
                                    initBaseView();
                                } else {
                                    // mAdapter is non-null here because getData(1, true) is called
                                    // only from the refresh listener, which initListener sets
                                    // after creating the adapter.
                                    mCurrentPage = 1;
                                    mAdapter.updateData(data);
                                    baseView.setRefreshCompleted();
                                }
                            } else {
                                // Example: mCurrentPage is 2, load-more raises it to 3 and calls
                                // getData(3, false); an empty reply shows the no-more toast and
                                // sets it back to 2.
                                if (data == null || data.size() == 0) {
                                    ToastUtils.showNomore(getActivity().getApplicationContext());
                                    mCurrentPage--;
                                } else {
                                    mAdapter.addList(data);
                                }
                                baseView.setRefreshCompleted();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ManageShoppingBean> call, Throwable t) {
                        if (page == 1) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getActivity().getApplicationContext());
                                baseView.setRefreshCompleted();
                            } else {
                                // The stored list, null on the very first load, still goes to
                                // showByData; initBaseView then builds the adapter only if the
                                // view reports success.
                                baseView.showByData(mTaskBeanList);
                                initBaseView();
                            }
                        } else {
                            ToastUtils.showNetError(getActivity().getApplicationContext());
                            // Same rollback as for an empty body, keeping the failed page as the
                            // next one to request.
                            mCurrentPage--;
                            baseView.setRefreshCompleted();
                        }
                    }
                });
    }

    private void initBaseView() {
        // Nothing is set up until the view reports a successful show, so the adapter and listeners
        // appear together on the first load with data.
        if (baseView.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Integer.valueOf throws NumberFormatException if the type is not numeric.
                mAdapter = new ShoppingManageAdapter(getActivity(), mTaskBeanList,Integer.valueOf(mType));
                baseView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mTaskBeanList);
            }
        }
    }

    private void initListener() {
        baseView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The counter moves before the request; getData moves it back on an empty or
                // failed reply.
                getData(++mCurrentPage, false);
            }
        });



        mAdapter.setShoppingManageCallBack(new ShoppingManageAdapter.ShoppingManageCallBack() {
            @Override
            public void BabyOperating(String goodsId, int position) {
                // initDialog chooses its hint by the same test on the type.
                if (mType.equals("1")) {
                    doEnable(goodsId, "0", position);
                } else {
                    doEnable(goodsId, "1", position);
                }
            }

            @Override
            public void EditBaby(String goodsId) {
                Intent intent = new Intent(getActivity(), ShoppingEditActivity.class);
                // The edit screen gets the goods id and this fragment's type under the keys "id"
                // and "Type".
                intent.putExtra("id", goodsId);
                intent.putExtra("Type", mType);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Before the list view exists this repeats the current page as an initial load; otherwise it
     * asks the view to start its own refresh.
     */
    public void onRefresh() {
        if (baseView.getPullToRefreshListView() == null) {
            getData(mCurrentPage, false);
        } else {
            baseView.OnFreshView();
        }
    }


    private void doEnable(final String Goodsid, String status, final int positon) {
        showLoadingDialog();
        // Read before the request; position must be within the adapter list or get throws
        // IndexOutOfBoundsException.
        final ManageShoppingBean.DataBean enableItem = mAdapter.getDatas().get(positon);
        RetrofitUtils.getPubService().doEnable(Goodsid, status).enqueue(new Callback<ManageShoppingBean>() {
            @Override
            public void onResponse(Call<ManageShoppingBean> call, retrofit2.Response<ManageShoppingBean> response) {
                // The loading dialog is dismissed on every outcome, and a failure shows no
                // message.
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getContext().getApplicationContext());
                    return;
                }
                // Status 1 removes the item tapped, wherever it is now, and asks the activity to
                // refresh this type. The info message is shown whatever the status.
                if (response.body().getStatus() == 1) {
                    mAdapter.getDatas().remove(enableItem);
                    mAdapter.notifyDataSetChanged();
                    shoppingManageActivity.onRefresh(Integer.valueOf(mType));
                    initDialog();
                }
                ToastUtils.showString(response.body().getInfo());
            }

            @Override
            public void onFailure(Call<ManageShoppingBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void initDialog() {
        // Created on first use and reused for later status changes.
        if (dialog == null) {
            dialog = new ShoppingManageHintDialog(getActivity());
        }
        dialog.show();
        if (mType.equals("1")) {
            dialog.setTextHint("宝贝下架完成，可在仓库中查看");
        } else {
            dialog.setTextHint("宝贝上架完成，可在出售中查看");
        }
    }
}
