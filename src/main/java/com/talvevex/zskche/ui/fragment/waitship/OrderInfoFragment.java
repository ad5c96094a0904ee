/*
 * Loads one seller order's details and shows them as rows in a refreshable list, with subclasses
 * choosing the layouts, how the response becomes rows, and how a row is drawn. getView reads the
 * order id set by withOrder, and getData fetches detailForSeller asynchronously, replacing the
 * shared row list with what rows returns on a status-1 response. showData then either finishes a
 * pull-to-refresh by notifying the adapter, or lets the refresh view choose its state from the
 * data and, the first time content shows, creates the adapter and refresh listener.
 */
package com.talvevex.zskche.ui.fragment.waitship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class OrderInfoFragment<T> extends BaseFragment {
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    private final int layout, itemLayout;
    private String mOrderId;
    /**
     * Shared by the callback and the adapter; it is replaced only when rows returns non-null, so a
     * failed or null load leaves the previous rows on screen.
     */
    private final List<T> mList = new ArrayList<>();
    private RowsAdapter mAdapter;

    OrderInfoFragment(int layout, int itemLayout) {
        this.layout = layout;
        this.itemLayout = itemLayout;
    }

    /**
     * Must be applied before the fragment is shown, since getView reads "orderId" from
     * getArguments and would throw if no arguments were set.
     */
    static <F extends OrderInfoFragment<?>> F withOrder(F fragment, String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returning null marks the response as having no rows: the row list is left unchanged and null
     * reaches showData.
     */
    protected abstract List<T> rows(List<ShoppingOrderWaitShipBean.DataBean> orders);

    protected abstract void bindRow(View view, T row);

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(layout, null);
        ButterKnife.bind(this, view);
        mOrderId = getArguments().getString("orderId");
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(false);
            }
        });
        getData(false);
        return view;
    }

    private void getData(final boolean isRefreshing) {
        RetrofitUtils.getPubService().detailForSeller(mOrderId).enqueue(new Callback<ShoppingOrderWaitShipBean>() {
            @Override
            public void onResponse(Call<ShoppingOrderWaitShipBean> call, Response<ShoppingOrderWaitShipBean> response) {
                ShoppingOrderWaitShipBean body = response.body();
                List<T> rows = null;
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    rows = rows(body.getData());
                    if (rows != null) {
                        mList.clear();
                        mList.addAll(rows);
                    }
                }
                showData(rows, isRefreshing);
            }

            @Override
            public void onFailure(Call<ShoppingOrderWaitShipBean> call, Throwable t) {
                if (isRefreshing) {
                    ToastUtils.showNetError(getActivity());
                }
                showData(null, isRefreshing);
            }
        });
    }

    private void showData(List<?> data, boolean isRefreshing) {
        // mAdapter is not null here because getData(true) is only called from the refresh
        // listener, which is registered together with the adapter.
        if (isRefreshing) {
            mAdapter.notifyDataSetChanged();
            bsview.setRefreshCompleted();
            return;
        }
        bsview.showByData(data);
        // The null check installs the adapter and listener once, so a later successful retry does
        // not attach a second adapter.
        if (bsview.isSuccessfulShow() && mAdapter == null) {
            mAdapter = new RowsAdapter();
            bsview.setAdapter(mAdapter);
            bsview.ForbidLoad();
            bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    getData(true);
                }

                @Override
                public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                }
            });
        }
    }

    private class RowsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused as is, so bindRow must set every field it shows on
            // each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(itemLayout, parent, false);
            }
            bindRow(convertView, mList.get(position));
            return convertView;
        }
    }
}
