package com.talvevex.zskche.ui.fragment.waitship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

public class ShoppingOrderInformationFragment extends BaseFragment {
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    private String mOrderId;
    private final List<String[]> mList = new ArrayList<>();
    private InfoAdapter mAdapter;

    public static ShoppingOrderInformationFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        ShoppingOrderInformationFragment fragment = new ShoppingOrderInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shopping_order_information, null);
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
                List<String[]> rows = null;
                if (body != null && body.getStatus() == 1 && body.getData() != null && !body.getData().isEmpty()) {
                    ShoppingOrderWaitShipBean.DataBean order = body.getData().get(0);
                    ShoppingOrderWaitShipBean.DataBean.ShippingInfoBean info = order.getShipping_info();
                    rows = new ArrayList<>();
                    rows.add(new String[]{"订单编号", order.getSn()});
                    rows.add(new String[]{"下单时间", order.getCreated_at()});
                    rows.add(new String[]{"支付方式", order.getPay_type_name()});
                    rows.add(new String[]{"买家电话", order.getBuyer_tel()});
                    if (info != null) {
                        rows.add(new String[]{"买家昵称", info.getBuyer_nickname()});
                        rows.add(new String[]{"收货人", info.getReceiver_name()});
                        rows.add(new String[]{"联系电话", info.getReceiver_tel()});
                        rows.add(new String[]{"收货地址", info.getFull_name()});
                    }
                    mList.clear();
                    mList.addAll(rows);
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
        if (isRefreshing) {
            mAdapter.notifyDataSetChanged();
            bsview.setRefreshCompleted();
            return;
        }
        bsview.showByData(data);
        if (bsview.isSuccessfulShow() && mAdapter == null) {
            mAdapter = new InfoAdapter();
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

    private class InfoAdapter extends BaseAdapter {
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
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopping_order_information, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.text_label)).setText(mList.get(position)[0]);
            ((TextView) convertView.findViewById(R.id.text_value)).setText(mList.get(position)[1]);
            return convertView;
        }
    }
}
