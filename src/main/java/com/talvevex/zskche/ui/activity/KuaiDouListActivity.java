/*
 * Shows a paged list fetched from getKdLogList, ten records per request, inside a BaseRefreshView
 * with an empty-state layout. initView builds the shared query map, may add businessType and a
 * filter action depending on the launching intent, then requests page one. Every request goes
 * through getData, which writes the page number into that same map before enqueueing.
 * ResquestDataSuccess and ResquestDataFails branch on first page versus later pages and on
 * pull-to-refresh, and initAdapterView creates the adapter lazily. Filter results from
 * MemberConditionFilterActivity are merged into the map and reload page one.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.KuaiDouListAdapter;
import com.talvevex.zskche.bean.KuaiDouListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KuaiDouListActivity extends BaseActivity {
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    KuaiDouListAdapter mAdapter;
    /**
     * Query parameters shared by every request: limit is set once, page is overwritten per call,
     * and filter keys added from the filter screen stay in place for all later pages and
     * refreshes.
     */
    private HashMap<String, String> hashMap;
    /**
     * Launch mode from the intent: null keeps the default header, "JumpType" or "1" switches to
     * the orange header, and "MyMemberFragment" also adds businessType and enables the filter
     * action.
     */
    private String JumpType;
    private String businessType;
    /**
     * Request code for the filter screen; onActivityResult checks the literal 10000, so the two
     * values must change together.
     */
    private final static int Filter_data = 10000;
    /**
     * First-page rows used to build or reset the adapter; later pages are appended to the adapter
     * only, not to this list.
     */
    List<KuaiDouListBean.DataBean.DataInfoBean> mBusinessList;
    /**
     * 第一页
     */
    public static final int PAGE_FIRST = 1;

    /**
     * Page last requested. Load-more pre-increments it, and it is decremented again when that page
     * is empty or fails, e.g. a failed page 3 puts it back to 2 so the next pull retries page 3.
     */
    private int mCurrentPage = PAGE_FIRST;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaidou_list);
        // Binding must happen before initView, which touches headColumnView, viewHeadBg and
        // bsview.
        ButterKnife.bind(this);
        initView();
        initErrorView();
        setOnClick();
    }

    private void initErrorView() {
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the error view always restarts at page one with isRefreshing false,
                // taking the initial-load path that picks the content or error state.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });
    }

    private void initView() {
        hashMap = new HashMap<>();
        hashMap.put("limit", "10");
        JumpType = getIntent().getStringExtra("JumpType");
        if (JumpType != null) {
            // Both "JumpType" and "1" only recolour the header; no extra query parameters are
            // added.
            if ((JumpType != null && JumpType.equals("JumpType")) || JumpType.equals("1")) {
                headColumnView.OragerBackground();
                viewHeadBg.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_small_orange_bg));
            } else if (JumpType != null && (JumpType.equals("MyMemberFragment"))) {
                //筛选业务员数据添加
                headColumnView.OragerBackground();
                viewHeadBg.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_small_orange_bg));
                // The intent's businessType becomes a query parameter; if the extra is absent,
                // null is stored under that key.
                businessType = getIntent().getStringExtra("businessType");
                hashMap.put("businessType", businessType);
                // The right header text appears only in this mode, and its click handler below
                // opens the filter screen only in this same mode.
                headColumnView.setRightTextContext("筛选");
            }
        }
        // First load: page one, not refreshing, so the result goes through showByData and
        // initAdapterView.
        getData(mCurrentPage, false);
    }

    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JumpType != null && JumpType.equals("MyMemberFragment")) {
                    //跳转筛选
                    Intent intent = new Intent();
                    intent.setClass(KuaiDouListActivity.this, MemberConditionFilterActivity.class);
                    startActivityForResult(intent, Filter_data);
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void getData(final int page, final boolean isRefreshing) {
        // The page is stored as text, e.g. 3 becomes "3", overwriting the previous request's
        // value.
        hashMap.put("page", page + "");
        RetrofitUtils.getPubService().getKdLogList(hashMap).enqueue(new Callback<KuaiDouListBean>() {
            @Override
            public void onResponse(Call<KuaiDouListBean> call, Response<KuaiDouListBean> response) {
                ResquestDataSuccess(response, page, isRefreshing);
            }

            @Override
            public void onFailure(Call<KuaiDouListBean> call, Throwable t) {
                ResquestDataFails(page, isRefreshing);
            }
        });
    }

    private void ResquestDataSuccess(Response<KuaiDouListBean> response, int page, boolean isRefreshing) {

        // A missing body or data object is handled exactly like a network failure, so a bad later
        // page is rolled back and a bad first load falls into the error path.
        if (response.body() == null || response.body().getData() == null) {
            ResquestDataFails(page, isRefreshing);
            return;
        }
        List<KuaiDouListBean.DataBean.DataInfoBean> data = response.body().getData().getDataInfo();
        // Later pages: an empty result shows the no-more-data toast and undoes the pre-increment;
        // otherwise the rows are appended.
        if (page > PAGE_FIRST) {
            if (data == null || data.size() == 0) {
                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                mCurrentPage--;
            } else {
                mAdapter.addList(data);
            }
            bsview.setRefreshCompleted();
        } else {
            // A page-one refresh replaces the adapter rows and resets paging; the mAdapter check
            // sends a refresh that arrives before any adapter exists down the initial-load path
            // instead.
            if (isRefreshing && mAdapter != null) {
                mCurrentPage = PAGE_FIRST;
                mAdapter.updateData(data);
                bsview.setRefreshCompleted();
            } else {
                // Initial load or retry: showByData chooses the shown state from the list, then
                // initAdapterView builds the adapter only if content is shown.
                mBusinessList = data;
                bsview.showByData(mBusinessList);
                initAdapterView();
            }
        }
        // The empty layout follows the adapter's row count after every success, so it stays
        // visible while no adapter exists or the list is empty.
        if (mAdapter != null && mAdapter.getDatas().size() != 0) {
            rlEmpty.setVisibility(View.GONE);
        }else{
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a page-one refresh, the current rows are kept and only the pull is ended. On an initial
     * load, showByData decides the state from the existing mBusinessList, which is still null if
     * nothing was loaded before. Later pages roll mCurrentPage back.
     */
    private void ResquestDataFails(int page, boolean isRefreshing) {
        if (page == PAGE_FIRST) {
            if (isRefreshing) {
                ToastUtils.showNetError(getApplicationContext());
                bsview.setRefreshCompleted();
            } else {
                bsview.showByData(mBusinessList);
                initAdapterView();
            }
        } else {
            ToastUtils.showNetError(getApplicationContext());
            mCurrentPage--;
            bsview.setRefreshCompleted();
        }
    }

    private void initAdapterView() {
        // The adapter is only created or updated once showByData has put the view into its content
        // state.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                // First creation removes the list divider, attaches the adapter and registers the
                // refresh and load-more listeners exactly once, so paging only becomes possible
                // after a successful first load.
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new KuaiDouListAdapter(this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter values replace earlier ones in the shared map (absent extras store null), and
        // page one is reloaded as a refresh, which resets mCurrentPage on success.
        if (requestCode == 10000 && data != null) {
            String finance = data.getStringExtra("finance");
            String businessType = data.getStringExtra("businessType");
            String recently = data.getStringExtra("recently");
            hashMap.put("finance", finance);
            hashMap.put("businessType", businessType);
            hashMap.put("recently", recently);
            getData(PAGE_FIRST, true);
        }
    }

    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always refetches page one as a refresh; mCurrentPage is reset only
                // after that request succeeds.
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increments before the request, e.g. from 1 to 2; the response handlers
                // decrement it if page 2 is empty or fails.
                getData(++mCurrentPage, false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }
}
