package com.talvevex.zskche.ui.fragment.waitship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingInformationFragment extends BaseFragment {
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    private String mOrderId;
    private final List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> mList = new ArrayList<>();
    private GoodsAdapter mAdapter;

    public static ShoppingInformationFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        ShoppingInformationFragment fragment = new ShoppingInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shopping_information, null);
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
                List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> goods = null;
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    goods = new ArrayList<>();
                    for (ShoppingOrderWaitShipBean.DataBean order : body.getData()) {
                        for (int i = 0; order.getGoods_groups() != null && i < order.getGoods_groups().size(); i++) {
                            goods.addAll(order.getGoods_groups().get(i).getGoods_list());
                        }
                    }
                    mList.clear();
                    mList.addAll(goods);
                }
                showData(goods, isRefreshing);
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
            mAdapter = new GoodsAdapter();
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

    private class GoodsAdapter extends BaseAdapter {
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
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopping_information, parent, false);
            }
            ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods = mList.get(position);
            GlideUtils.loadPicture(getActivity(), goods.getImage_url(), (ImageView) convertView.findViewById(R.id.img_goods));
            ((TextView) convertView.findViewById(R.id.text_title)).setText(goods.getTitle());
            ((TextView) convertView.findViewById(R.id.text_specification)).setText(goods.getSpecification());
            ((TextView) convertView.findViewById(R.id.text_price)).setText("¥" + goods.getPrice() + " x" + goods.getQuantity());
            ((TextView) convertView.findViewById(R.id.text_status)).setText(goods.getShipping_status_desc());
            return convertView;
        }
    }
}
