/*
 * Lists the merchant messages for one task, ten per page, with a pop-up filter that sets is_reply
 * to 0, 2 or 1 and reloads page 1. initView copies the "type" and "taskId" extras into mMapArgs
 * and loads page 1. getData writes the page into that map, then updates the title, empty view and
 * message count before it appends, updates or first shows the list. The adapter and the pull and
 * item listeners are set together in initViewAdapter, and only once bsview.isSuccessfulShow()
 * returns true.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinessLeavesSmsListAdapter;
import com.talvevex.zskche.bean.CompanyReplyMsgBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.widget.BusinessLeaveSmsMorePop;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商家留言列表界面
 */
public class BussinessLeavesSmsListActivity extends BaseActivity {
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_leave_sms_counts)
    TextView textLeaveSmsCounts;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_company_head)
    LinearLayout llCompanyHead;


    /**
     * Raised before each load-more request and lowered when that page is empty or fails. Only a
     * refresh that already has an adapter resets it to 1.
     */
    private int mCurrentPage = PAGE_FIRST;
    public static final int PAGE_FIRST = 1;
    HashMap<String, String> mMapArgs;
    String taskId;
    /**
     * List passed to showByData and to the adapter on first show. Refreshes with an existing
     * adapter and load-more pages do not update it.
     */
    List<CompanyReplyMsgBean.DataBean.DataBeans> mBusinessList;
    /**
     * Created on the first tap of the header's right button and reused after that.
     */
    BusinessLeaveSmsMorePop businessLeaveSmsMorePop;
    String mType;
    BussinessLeavesSmsListAdapter mAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_leaves_sms_list);
        ButterKnife.bind(this);
        initView();

    }
    /**
     * Each filter choice overwrites is_reply in the shared map and reloads page 1 as a refresh, so
     * later load-more requests keep the chosen filter.
     */
    private void initPop() {
        businessLeaveSmsMorePop = new BusinessLeaveSmsMorePop(this);
        businessLeaveSmsMorePop.setCompCallBack(new BusinessLeaveSmsMorePop.LeavesSmssCallback() {
            @Override
            public void AllLeaveSms() {
                mMapArgs.put("is_reply", "0");
                getData(PAGE_FIRST, true);
            }

            @Override
            public void WaitReply() {
                mMapArgs.put("is_reply", "2");
                getData(PAGE_FIRST, true);
            }

            @Override
            public void AlreadyReply() {
                mMapArgs.put("is_reply", "1");
                getData(PAGE_FIRST, true);
            }
        });
    }

    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextImg(R.mipmap.icon_bussiness_leave_sms_more, false);
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessLeaveSmsMorePop == null) {
                    initPop();
                }
                businessLeaveSmsMorePop.showAsDropDown(headColumnView);
            }
        });
        mType = getIntent().getStringExtra("type");
        taskId = getIntent().getStringExtra("taskId");
        mMapArgs = new HashMap<>();
        mMapArgs.put("type", mType);
        mMapArgs.put("id", taskId);
        // Starts with is_reply 0, the same value that AllLeaveSms sets.
        mMapArgs.put("is_reply", "0");
        mMapArgs.put("pageSize", "10");

        getData(mCurrentPage, false);
    }

    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().CompanyReplyMsg(mMapArgs).enqueue(new Callback<CompanyReplyMsgBean>() {
            @Override
            public void onResponse(Call<CompanyReplyMsgBean> call, Response<CompanyReplyMsgBean> response) {
                // A missing body or data block is routed to onFailure.
                if (response.body() == null || response.body().getData() == null) {
                    onFailure(call, new IllegalStateException("empty body"));
                    return;
                }
                List<CompanyReplyMsgBean.DataBean.DataBeans> data = response.body().getData().getData();
                textCompanyName.setText(response.body().getData().getTitle());
                // The empty view and the company header switch based on the list in this response;
                // an empty later page keeps the items already listed.
                if (data != null && data.size() > 0) {
                    rlEmpty.setVisibility(View.GONE);
                    llCompanyHead.setVisibility(View.VISIBLE);
                } else if (page == PAGE_FIRST) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    llCompanyHead.setVisibility(View.GONE);
                }
                // A total of 0 or less clears the count text rather than showing a zero count.
                if (response.body().getData().getTotal() > 0) {
                    textLeaveSmsCounts.setText(response.body().getData().getTotal() + "留言");
                } else {
                    textLeaveSmsCounts.setText("");
                }

                // Load-more branch: an empty page shows a toast and undoes the pre-increment, for
                // example from 3 back to 2, so the next pull asks for page 3 again.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else {
                    // A refresh with an existing adapter swaps in the new data. Otherwise, on the
                    // first load or on a refresh before any adapter exists, the list is stored and
                    // shown through showByData and initViewAdapter.
                    if (isRefreshing && mAdapter != null) {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        bsview.setRefreshCompleted();
                    } else {
                        mBusinessList = data;
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyReplyMsgBean> call, Throwable t) {
                // A failed first load still calls showByData and initViewAdapter with whatever
                // mBusinessList holds, which is null before any success.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                } else {
                    // Load-more failure lowers mCurrentPage, for example from 3 back to 2.
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * Does nothing unless bsview reports a successful show. The first such call builds the
     * adapter, removes the list dividers and registers the listeners; later calls just update the
     * data.
     */
    private void initViewAdapter() {
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BussinessLeavesSmsListAdapter(this, mBusinessList, mType);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    /**
     * Pull-down reloads page 1 as a refresh. Pull-up pre-increments mCurrentPage, and getData's
     * callbacks step it back on an empty or failed page.
     */
    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);

            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Status bar is made translucent with alpha 0, applied against llRoot.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
