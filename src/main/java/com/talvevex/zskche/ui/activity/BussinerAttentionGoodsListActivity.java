/*
 * Lists the user's goods tasks ten per request and lets the user pick one to hand back to the
 * calling screen. Loading follows the same first-load, refresh and load-more flow as the other
 * list screens: the first non-refresh page goes through showByData and initView, which creates the
 * adapter once and registers the refresh listeners. Load-more appends rows and rolls mCurrentPage
 * back when a page is empty or fails. The header's right button ends the screen, returning the
 * first selected item's title and area id with RESULT_OK when anything is selected.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinerAttentionGoodsListAdapter;
import com.talvevex.zskche.bean.getUserGoodsTaskBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BussinerAttentionGoodsListActivity extends BaseActivity {






    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    BussinerAttentionGoodsListAdapter mAdapter;
    List<getUserGoodsTaskBean.DataBean> mBusinessList;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    /**
     * Page counter starting at 1. It is incremented before each load-more and decremented when
     * that page is empty or fails.
     */
    private int mCurrentPage = 1;

    /**
     * Read from the "related_task_area_id" extra and passed to the adapter constructor.
     */
    String relatedTaskAreaId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_goods_list);
        ButterKnife.bind(this);
        // The header buttons are wired before the first request, so back and confirm respond while
        // the first page is still loading.
        setClick();
        relatedTaskAreaId = getIntent().getStringExtra("related_task_area_id");
        getData(mCurrentPage, false);
        mContentView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPage != 1) {
                    mCurrentPage = 1;
                }
                getData(mCurrentPage, false);
            }
        });
    }
    private void getData(final int page, final boolean isRefreshing) {
        // The page is sent as a string and the page size is fixed at 10. No filters are sent.
        RetrofitUtils.getPubService().getUserGoodsTask(String.valueOf(page), 10).enqueue(new Callback<getUserGoodsTaskBean>() {
            @Override
            public void onResponse(Call<getUserGoodsTaskBean> call, Response<getUserGoodsTaskBean> response) {
                // A missing body goes through onFailure, so paging rollback and error views behave
                // as for a network failure.
                if (response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                List<getUserGoodsTaskBean.DataBean> data = response.body().getData();
                // mAdapter exists here because load-more is wired only after initView has created
                // the adapter.
                if (page > 1) {//加载更多的
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();
                } else {//刷新
                    if (isRefreshing) {
                        mCurrentPage = 1;
                        mAdapter.updateData(data);
                        mContentView.setRefreshCompleted();
                    } else {
                        // Initial or retry load: the list is kept so showByData and initView can
                        // decide between content and error views.
                        mBusinessList = data;
                        mContentView.showByData(mBusinessList);
                        initView();
                    }
                }
            }

            @Override
            public void onFailure(Call<getUserGoodsTaskBean> call, Throwable t) {
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        mContentView.setRefreshCompleted();
                    } else {
                        mContentView.showByData(mBusinessList);
                        initView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    mContentView.setRefreshCompleted();
                }
            }
        });
    }


    /**
     * Builds the adapter and listeners only the first time content is shown; later calls replace
     * the adapter's data.
     */
    private void initView() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BussinerAttentionGoodsListAdapter(this, mBusinessList, relatedTaskAreaId);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment, so the counter holds the requested page until a callback rolls it
                // back.
                getData(++mCurrentPage, false);
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


    }

    /**
     * 监听单击事件
     */
    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //右侧确定事件
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the adapter exists (no content has been shown yet), the confirm button
                // does nothing.
                if (mAdapter != null) {
                    if (mAdapter.getSeletList().size() == 0) {
                        finish();
                    } else if (mAdapter.getSeletList().size() > 0) {
                        mAdapter.getSeletList().get(0).getId();
                        // Only the first selected entry is returned, as attention_name (its title)
                        // and attention_id (its area id converted to a string).
                        Intent data = new Intent();
                        data.putExtra("attention_name", mAdapter.getSeletList().get(0).getTitle());
                        data.putExtra("attention_id", mAdapter.getSeletList().get(0).getArea_id() + "");
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
        });


    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }


}
