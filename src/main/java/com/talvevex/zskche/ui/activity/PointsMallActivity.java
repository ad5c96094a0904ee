/*
 * Lists goods that can be bought with points, in a pull-to-refresh list loaded one page at a time.
 * It also links to the points record, to the earn-points tasks and, when given, to a rules page.
 * getData fetches a page through the shared mMapArgs query ("limit" is 20 and "p" is the page).
 * The first usable reply builds the adapter in initAdapter, which also wires refresh and
 * load-more. Later replies replace the list for page 1 or append the next page. mCurrentPage
 * tracks the last page added, so load-more asks for the one after it.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AbsBaseAdapter;
import com.talvevex.zskche.adapter.AbsBaseHolder;
import com.talvevex.zskche.bean.PointMallBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsMallActivity extends BaseActivity implements View.OnClickListener {
    private BaseRefreshView bsview;
    private PointsMallAdapter mAdapter;
    private HashMap<String, String> mMapArgs = new HashMap<>();
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall);
        // The rules button on the header exists only when the "helpUrl" extra is present, and it
        // opens that URL in WebActivity.
        final String helpUrl = getIntent().getStringExtra("helpUrl");
        String myinteragl = getIntent().getStringExtra("myinteragl");
        if (helpUrl != null) {
            HeadColumnView headColumnView = (HeadColumnView) findViewById(R.id.headColumnView);
            headColumnView.setRightTextContext("积分规则");
            headColumnView.setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PointsMallActivity.this, WebActivity.class).putExtra("title", "积分规则").putExtra("strUrl", helpUrl));
                }
            });
        }
        ((TextView) findViewById(R.id.text_my_integral)).setText(myinteragl == null ? "" : myinteragl);
        findViewById(R.id.text_integral_record).setOnClickListener(this);
        findViewById(R.id.text_earn_integral).setOnClickListener(this);
        bsview = (BaseRefreshView) findViewById(R.id.bsview);
        bsview.setEmptyDes("暂无可兑换的商品");
        // Retry always asks for page 1, so a failed first load can be tried again.
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        // The page size is fixed at 20, and only "p" changes between requests.
        mMapArgs.put("limit", "20");
        getData(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_integral_record:
                IsLogingotoAcitivy(IntegralRecordActivity.class);
                break;
            case R.id.text_earn_integral:
                IsLogingotoAcitivy(NoviceTaskActivity.class);
                break;
        }
    }

    private void getData(final int page) {
        // The page is written into the shared map before each call, so the request carries the
        // page being asked for.
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().getPointsMall(mMapArgs).enqueue(new Callback<PointMallBean>() {
            @Override
            public void onResponse(Call<PointMallBean> call, Response<PointMallBean> response) {
                // The refresh indicator is stopped first, whatever the outcome.
                bsview.setRefreshCompleted();
                PointMallBean body = response.body();
                // A null body means no usable reply. Before the adapter exists, null is passed to
                // bsview so the list area reflects that nothing loaded.
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    if (mAdapter == null) {
                        bsview.showByData(null);
                    }
                    return;
                }
                // A non-1 status shows the server's text but still goes on to use whatever data
                // came back.
                if (body.getStatus() != 1) {
                    ToastUtils.showString(getApplicationContext(), body.getInfo());
                }
                List<PointMallBean.DataBean> data = body.getData();
                // Until the adapter exists, any reply goes to initAdapter, whatever the page.
                // Afterwards, page 1 resets and replaces the list. An empty later page only shows
                // "no more data" and leaves mCurrentPage as it was. Otherwise mCurrentPage
                // advances: with mCurrentPage at 2, load-more asks for 3, and a non-empty reply
                // sets it to 3.
                if (mAdapter == null) {
                    initAdapter(data);
                } else if (page == 1) {
                    mCurrentPage = 1;
                    mAdapter.updateData(data);
                } else if (data == null || data.isEmpty()) {
                    ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                } else {
                    mCurrentPage = page;
                    mAdapter.addList(data);
                }
            }

            @Override
            public void onFailure(Call<PointMallBean> call, Throwable t) {
                // A failed call is handled like a null body, but with the network error toast.
                bsview.setRefreshCompleted();
                ToastUtils.showNetError(getApplicationContext());
                if (mAdapter == null) {
                    bsview.showByData(null);
                }
            }
        });
    }

    private void initAdapter(List<PointMallBean.DataBean> data) {
        // If bsview does not show the data as a success, no adapter or listeners are set up. The
        // next getData then comes back here again.
        bsview.showByData(data);
        if (!bsview.isSuccessfulShow()) {
            return;
        }
        mAdapter = new PointsMallAdapter(data);
        bsview.setAdapter(mAdapter);
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(mCurrentPage + 1);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter's data directly to find the goods id.
                startActivity(new Intent(PointsMallActivity.this, ProductDetailsActivity.class)
                        .putExtra("goods_id", mAdapter.getDatas().get(position).getGoods_id()));
            }
        });
    }

    /**
     * Each row inflates item_points_mall and shows the goods image, name and shop price followed
     * by "积分".
     */
    private class PointsMallAdapter extends AbsBaseAdapter<PointMallBean.DataBean> {
        PointsMallAdapter(List<PointMallBean.DataBean> datas) {
            super(PointsMallActivity.this, datas);
        }

        @Override
        public AbsBaseHolder getHolder() {
            return new AbsBaseHolder<PointMallBean.DataBean>(context) {
                private ImageView imgGoods;
                private TextView textName;
                private TextView textPrice;

                @Override
                public View initView() {
                    View view = View.inflate(context, R.layout.item_points_mall, null);
                    imgGoods = (ImageView) view.findViewById(R.id.img_goods);
                    textName = (TextView) view.findViewById(R.id.text_goods_name);
                    textPrice = (TextView) view.findViewById(R.id.text_goods_price);
                    return view;
                }

                @Override
                public void setDatas(PointMallBean.DataBean data) {
                    GlideUtils.loadNormalImg2(context, data.getGoods_img(), imgGoods);
                    textName.setText(data.getGoods_name());
                    textPrice.setText(data.getShop_price() + "积分");
                }
            };
        }
    }
}
