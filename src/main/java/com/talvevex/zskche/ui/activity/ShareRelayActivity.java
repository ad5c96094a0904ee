/*
 * Shows a paged list of shares in a pull-to-refresh list with a banner header, loading six items
 * per page from the share-list service. The first load sets the screen state through baseview.
 * Only after a successful show does initBaseView add the header, create the adapter and install
 * the click and refresh listeners. Later refreshes replace the adapter data and load-more calls
 * append to it, both through the same getDataFromServer callback. mCurrentPage tracks the last
 * page that returned data.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShareRelayAdapter;
import com.talvevex.zskche.bean.ShareBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分享中继站
 */
public class ShareRelayActivity extends BaseActivity {

    /**
     * Load-more bumps this before requesting and rolls it back when the page is empty or fails, so
     * it names the last page that delivered items. For example, it goes from 1 to 2 for the
     * request and back to 1 on an empty reply.
     */
    private int mCurrentPage = 1; // 当前页面，从1开始
    /**
     * Banner URL from the first-page response. It starts empty so the isEmpty check in
     * initBaseView works even when no response has arrived.
     */
    private String HeadImgcoverBg="";

    @BindView(R.id.baseview)
    BaseRefreshView baseview;
    ImageView headImg;

    /**
     * Created in initBaseView. The refresh and load-more paths use it, and they can only run after
     * it exists because their listeners are installed right after it is created.
     */
    private ShareRelayAdapter mAdapter;
    /**
     * First-page items, handed to the adapter when it is created and to showByData on a failed
     * first load.
     */
    private List<ShareBean.DataBean> mShareList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_relay);
        ButterKnife.bind(this);

        // Retry repeats the initial, non-refreshing request for the current page.
        initErrorView();
        getDataFromServer(mCurrentPage, false);
    }

    private void initErrorView() {
        baseview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(mCurrentPage, false);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.img_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_head:

                break;
        }
    }

    /**
     * 获取分享数据
     */
    private void getDataFromServer(final int page, final boolean isRefreshing) {
        // Requests one page of six items. The callback branches on page and isRefreshing: page 1
        // without refresh is the initial load, page 1 with refresh replaces the list, and any
        // other page is appended.
        RetrofitUtils.getPubService().getShareList(String.valueOf(page), "6")
                .enqueue(new Callback<ShareBean>() {
                    @Override
                    public void onResponse(Call<ShareBean> call, Response<ShareBean> response) {
                        if (response.body() == null) {
                            // A missing body, such as on a non-2xx status, is routed through
                            // onFailure with the status code, so both paths share one set of
                            // recovery rules.
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        List<ShareBean.DataBean> data = response.body().getData();
                        if (page == 1) {
                            mShareList = data;
                            // Only the initial load builds the header and adapter; each call to
                            // initBaseView adds another header view to the list.
                            if (!isRefreshing) {
                                baseview.showByData(data);
                                HeadImgcoverBg = response.body().getShare_list_banner(); // 头部图片
                                initBaseView();
                            } else {
                                // The page counter is reset only once the refresh succeeds, so a
                                // failed refresh leaves load-more continuing from where it was.
                                mCurrentPage = 1;
                                mAdapter.updateData(data);
                                baseview.setRefreshCompleted();
                            }
                        } else {
                            if (data != null && data.size() != 0) {
                                mAdapter.addList(data);
                            } else {
                                ToastUtils.showNomore(getApplicationContext());
                                // Undo the pre-increment from onLoadMore so the next load-more
                                // asks for the same page again.
                                mCurrentPage--;
                            }
                            baseview.setRefreshCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareBean> call, Throwable t) {
                        if (page == 1) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getApplicationContext());
                                baseview.setRefreshCompleted();
                            } else {
                                // On a failed initial load, mShareList still holds the last
                                // first-page data if there was any, and showByData picks the
                                // screen state from it.
                                baseview.showByData(mShareList);
                                initBaseView();
                            }
                        } else {
                            ToastUtils.showNetError(getApplicationContext());
                            mCurrentPage--;
                            baseview.setRefreshCompleted();
                        }
                    }
                });
    }

    private void initBaseView() {
        // Only when baseview reports a successful show are the header, adapter and listeners set
        // up. Otherwise nothing is built, and the error view's retry repeats the load.
        if (baseview.isSuccessfulShow()) {
            ListView listView = baseview.getmRefreshView().getRefreshableView();
            View headView = View.inflate(ShareRelayActivity.this, R.layout.activity_share_relay_head, null);
            // The header occupies list position 0, which is why item clicks subtract one.
            listView.addHeaderView(headView, null, true);
            headImg = ((ImageView) headView.findViewById(R.id.img_head));
            if (!HeadImgcoverBg.isEmpty()) { // 加载背景头
                GlideUtils.loadNormalImg2(ShareRelayActivity.this, HeadImgcoverBg, headImg);
            }
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);

            mAdapter = new ShareRelayAdapter(ShareRelayActivity.this, mShareList);
            baseview.setAdapter(mAdapter);
            initListener();
        }
    }

    private void initListener() {
        baseview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the banner header; for example, position 3 maps to adapter item 2.
                if (position != 0) {
                    Intent intent = new Intent(getApplicationContext(), ShareDetailActivity.class);
                    intent.putExtra("share_task_id", mAdapter.getDatas().get(position - 1).getShare_id());
                    startActivity(intent);
                }
            }
        });
        baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getDataFromServer(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: the new page number is both sent and stored, and the callback
                // undoes it on empty or failed replies.
                getDataFromServer(++mCurrentPage, false);
            }
        });
    }
}
