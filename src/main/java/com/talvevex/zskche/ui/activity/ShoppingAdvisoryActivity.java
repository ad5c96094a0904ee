/*
 * Shows the consultation messages left on one goods item as a paged pull-to-refresh list, and lets
 * the user post a new message. Views are bound in onCreate. A shared query map holding the goods
 * id and a page size of 10 feeds getData, whose callback replaces the list for page 1 or appends
 * later pages through one adapter built on first use. Posting a message, or receiving the
 * reply-success broadcast, starts a list refresh. On destroy the activity announces a successful
 * post and unregisters its receiver.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingLeaveMessgeAdapter;
import com.talvevex.zskche.bean.SendSmsBaen;
import com.talvevex.zskche.bean.ShoppingAdvisoryBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商铺界面的咨询
 *
 */

public class ShoppingAdvisoryActivity extends BaseActivity {
    @BindView(R.id.ptr_refreshview)
    PullToRefreshListView ptrRefreshview;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.edit_send_context)
    EditText editSendContext;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_all_reply)
    TextView textAllReply;
    @BindView(R.id.text_hide_record)
    TextView textHideRecord;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_company_res)
    TextView textCompanyRes;
    /**
     * Query parameters shared by every list request: pageSize and goods_id are fixed in
     * InitViewData, and getData overwrites page before each call.
     */
    private HashMap<String, String> hashMap;
    /**
     * Highest page requested so far. A pull-up increments it before requesting, and an empty or
     * failed later page steps it back, so a request for page 2 that returns nothing falls back to
     * 1.
     */
    private int mCurrentPage = 1;
    private boolean isRefreshing = false;
    /**
     * Set when a message post succeeds, and read in onDestroy to decide whether to broadcast.
     */
    private boolean isLeaveSuccess = false;
    /**
     * True while the input is empty, so the send button's enabled state and background change once
     * per empty-to-non-empty transition instead of on each keystroke.
     */
    private boolean isChangeBg = true;
    List<ShoppingAdvisoryBean.DataBean> mlist;
    /**
     * Stays null until initSuccessView first runs; later loads go through updateData or addList on
     * it.
     */
    ShoppingLeaveMessgeAdapter adapter;
    private String goodsIds;
    private ShoppingReplySuccessBraodCaseReceiver replySuccessBraodCaseReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory);
        // Binding has to come first because InitViewData and the refresh setup use the bound
        // views.
        ButterKnife.bind(this);
        InitViewData();
        initFrefreshView();
        initRefreshViewListener();
        // The first load asks for page 1 as a plain load, not a refresh.
        getData(mCurrentPage, false);
    }

    /**
     * 初始化数据
     */
    private void InitViewData() {
        // This goods id scopes both the message list query and new posts.
        goodsIds = getIntent().getStringExtra("goods_id");

        editSendContext.addTextChangedListener(new EditClick());
        hashMap = new HashMap<>();
        hashMap.put("pageSize", String.valueOf(10));
        hashMap.put("goods_id", goodsIds);

        replySuccessBraodCaseReceiver = new ShoppingReplySuccessBraodCaseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("successful_goods_reply");
        // Registered here and unregistered in onDestroy; each matching broadcast starts a list
        // refresh.
        registerReceiver(replySuccessBraodCaseReceiver, intentFilter);


    }

    /**
     * 初始化刷新控件
     */
    private void initFrefreshView() {
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page; only the
        // pull-down header gets the custom labels.
        ptrRefreshview.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout loadingLayoutProxy = ptrRefreshview.getLoadingLayoutProxy(true, false);
        loadingLayoutProxy.setPullLabel("下拉刷新");
        loadingLayoutProxy.setRefreshingLabel("正在刷新");
        loadingLayoutProxy.setReleaseLabel("松开刷新");
    }

    /**
     * 设置刷新监听
     */
    private void initRefreshViewListener() {
        ptrRefreshview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        ptrRefreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads page 1 as a refresh, whatever page was reached, and
                // getData resets mCurrentPage when it succeeds.
                isRefreshing = true;
                getData(1, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The pre-increment moves the counter before the result is known; getData undoes
                // it on an empty or failed result.
                getData(++mCurrentPage, false);
            }
        });
    }

    private void getData(final int page, final boolean isRefreshing) {

        // The page is written into the shared map right before enqueueing, so each request carries
        // its own page number.
        hashMap.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().getLeaveMessageByGoodsId(hashMap).enqueue(new Callback<ShoppingAdvisoryBean>() {
            @Override
            public void onResponse(Call<ShoppingAdvisoryBean> call, Response<ShoppingAdvisoryBean> response) {
                if (response.body() != null) {
                    List<ShoppingAdvisoryBean.DataBean> data = response.body().getData();
                    // Later pages append. An empty page shows the no-more-data toast and rolls the
                    // counter back, so page 3 returning no rows leaves mCurrentPage at 2.
                    if (page > 1) {
                        if (data == null || data.size() == 0) {
                            ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                            mCurrentPage--;
                        } else if (adapter == null) {
                            mlist = data;
                            initSuccessView();
                        } else {
                            adapter.addList(data);
                        }
                        ptrRefreshview.onRefreshComplete();
                    } else {
                        // Here isRefreshing is the parameter, not the field. Both page-1 branches
                        // replace mlist with the new data, and the refresh branch also resets the
                        // page counter to 1.
                        if (isRefreshing) {
                            mCurrentPage = 1;
                            mlist = data;
                            initSuccessView();
                            ptrRefreshview.onRefreshComplete();
                        } else {
                            mlist = data;
                            ptrRefreshview.onRefreshComplete();
                            initSuccessView();

                        }
                    }
                } else {
                    // A response without a body counts as an empty result: a later page rolls the
                    // counter back so the next pull-up asks for the same page again.
                    if (page > 1) {
                        mCurrentPage--;
                    }
                    ptrRefreshview.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(Call<ShoppingAdvisoryBean> call, Throwable t) {
                Log.d("", "");
                // A failed page-1 refresh keeps the list on screen and only builds a missing
                // adapter.
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        ptrRefreshview.onRefreshComplete();
                        if (adapter == null) {
                            initSuccessView();
                        }
                    } else {
                        ptrRefreshview.onRefreshComplete();
                        ToastUtils.showString("服务器异常");
                    }
                } else {
                    // A failed later page rolls the counter back and also clears the refreshing
                    // field through completedRefresh.
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    completedRefresh();
                }

            }
        });
    }

    /**
     * 初始化布局用的
     */
    private void initSuccessView() {
        // The adapter is created on the first call, whether that comes from the first load, a
        // refresh or a later page. Later calls only replace its data.
        if (adapter == null) {
            adapter = new ShoppingLeaveMessgeAdapter(this, mlist);
            ptrRefreshview.setAdapter(adapter);
        } else {
            adapter.updateData(mlist);
        }
    }

    /**
     * 结束下拉刷新
     */
    private void completedRefresh() {
        ptrRefreshview.onRefreshComplete();
        // Clears the field set by a pull-down; the failed later-page path is the only caller.
        if (isRefreshing) {
            isRefreshing = false;
        }
    }


    @OnClick({R.id.title_back, R.id.text_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_send:
                // The send button posts the trimmed input text, and the back button closes the
                // screen.
                SendLeaveSms(editSendContext.getText().toString().trim());
                break;
        }
    }

    /**
     * 发表留言
     */
    private void SendLeaveSms(String context) {
        // The loading dialog is dismissed in both callbacks, including when the status is not a
        // success.
        showLoadingDialog();

        RetrofitUtils.getPubService().ShoppingsaddLeaveMessage(goodsIds, context).enqueue(new Callback<SendSmsBaen>() {
            @Override
            public void onResponse(Call<SendSmsBaen> call, Response<SendSmsBaen> response) {
                // Status 1 marks success. The input is cleared, which also disables the send
                // button through EditClick, and a list refresh is started so the new message can
                // load. Any other status shows the server's info text.
                if (response.body() != null && response.body().getStatus() == 1) {
                    isLeaveSuccess = true;
                    editSendContext.setText("");
                    ptrRefreshview.setRefreshing();
                } else if (response.body() != null) {
                    ToastUtils.showString(response.body().getInfo());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<SendSmsBaen> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells listeners of shopping_task_leave_sms that this screen posted a message.
        if (isLeaveSuccess) {
            sendBroadcast(new Intent().setAction("shopping_task_leave_sms"));
        }
        if (replySuccessBraodCaseReceiver != null) {
            unregisterReceiver(replySuccessBraodCaseReceiver);
        }
    }

    private class EditClick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the field disables sending and re-arms isChangeBg. The first non-empty text
            // after that enables the button once, so typing a then b changes the button only on a.
            if (s.length() == 0) {
                isChangeBg = true;
                textSend.setEnabled(false);
                textSend.setBackgroundResource(R.drawable.shape_send_message_up_color);
            } else {
                if (isChangeBg) {
                    isChangeBg = false;
                    textSend.setEnabled(true);
                    textSend.setBackgroundResource(R.drawable.shape_send_message_down_color);
                }
            }
        }
    }

    private class ShoppingReplySuccessBraodCaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts the same list refresh that a successful post starts.
            ptrRefreshview.setRefreshing();
        }
    }
}
