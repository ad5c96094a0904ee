/*
 * Shows a leave message (sender image, name, content and time) with its replies in a paged
 * pull-to-refresh list, and lets the user post a new reply. initView reads the intent extras,
 * builds a request map shared by all loads (10 per page plus the message id) and loads page 1.
 * Pulling down reloads page 1, and pulling up requests the next page. getData chooses one of two
 * endpoints by whether the "type" extra is present, and both callbacks feed mlist into
 * initSuccessView, which creates the adapter once and updates it after that. A successful post
 * sets isLeaveSuccess and starts a refresh, and onDestroy broadcasts when that flag is set.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShppingsLeaveMsReplyAdapter;
import com.talvevex.zskche.bean.ShoppingAdvisoryBean;
import com.talvevex.zskche.bean.ShppingsLeaveMsReplyBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShppingsLeaveMsReplyActivity extends BaseActivity {

    /**
     * Shown as the title until the first response replaces it with the page's reply count.
     */
    private String ReplyCounts;
    private String replyId;
    /**
     * Only checked for null, which chooses the task endpoint over the plain one.
     */
    private String type;
    ShppingsLeaveMsReplyAdapter adapter;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_company_res)
    TextView textCompanyRes;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_all_reply)
    TextView textAllReply;
    @BindView(R.id.ptr_refreshview)
    PullToRefreshListView ptrRefreshview;
    @BindView(R.id.edit_send_context)
    EditText editSendContext;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;

    // 判断是否正在刷新视图
    private boolean isRefreshing = false;
    // 当前页数
    private int mCurrentPage = 1;

    /**
     * Set after a reply is posted successfully. onDestroy reads it to decide whether to broadcast.
     */
    private boolean isLeaveSuccess = false;
    /**
     * True while the send button shows its disabled look. The enabled background is then applied
     * only once, when the text goes from empty to non-empty, not on every keystroke.
     */
    private boolean isChangeBg = true;
    /**
     * Request parameters shared by every load. Only "page" changes between calls.
     */
    private HashMap<String, String> hashMap;
    /**
     * Reply list of the latest page-1 load, or of a later page loaded before any adapter exists.
     * initSuccessView hands it to the adapter.
     */
    List<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> mlist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message_reply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ReplyCounts = getIntent().getStringExtra("ReplyCounts");
        replyId = getIntent().getStringExtra("replyId");
        type = getIntent().getStringExtra("type");
        titleBarView.setTitleTitle(ReplyCounts);
        // The watcher disables the send button while the input is empty.
        editSendContext.addTextChangedListener(new EditClick());

        hashMap = new HashMap<>();
        hashMap.put("pageSize", String.valueOf(10));
        hashMap.put("id", replyId);
        ptrRefreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Sets the field. Inside getData the parameter of the same name shadows it, and
                // only completedRefresh clears it.
                isRefreshing = true;
                getData(1, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is increased before the request. An empty page or a failure
                // decreases it again. For example, on page 2 a pull-up asks for page 3, and an
                // empty result puts mCurrentPage back to 2.
                getData(++mCurrentPage, false);
            }
        });

        // The first load runs with page 1 and no refresh, the only path that also fills the header
        // through initDate.
        getData(mCurrentPage, false);
    }


    private void getData(final int page, final boolean isRefreshing) {


        hashMap.put("page", String.valueOf(page));
        // Both branches handle results and failures the same way and differ only in the endpoint
        // called.
        if (type != null) {
            RetrofitUtils.getPubService().getTaskReplyByLeaveMessageId(hashMap)
                    .enqueue(new retrofit2.Callback<ShppingsLeaveMsReplyBean>() {
                        @Override
                        public void onResponse(Call<ShppingsLeaveMsReplyBean> call, Response<ShppingsLeaveMsReplyBean> response) {
                            // A missing body is handled as a failure. getData() is dereferenced
                            // directly. Only the reply list may be null.
                            if (response.body() == null) {
                                onFailure(call, new Throwable());
                                return;
                            }
                            List<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> data = response.body().getData().getReply();
                            // The title counts only the replies in this response, not a running
                            // total. For example, a page of 7 replies gives "7回复".
                            titleBarView.setTitleTitle((data == null ? 0 : data.size()) + "回复");
                            if (page > 1) {
                                if (data != null && data.size() != 0) {
                                    // The adapter can still be missing if the first load failed
                                    // without a refresh. This page then becomes the list's first
                                    // content.
                                    if (adapter == null) {
                                        mlist = data;
                                        initSuccessView();
                                    } else {
                                        adapter.addList(data);
                                    }
                                } else {
                                    ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                    //返回的数据为空底部提示无更多数据，同时将页码减一
                                    mCurrentPage--;
                                }
                                ptrRefreshview.onRefreshComplete();

                            } else {
                                // This tests the isRefreshing parameter passed by the pull-down
                                // handler, not the field.
                                if (isRefreshing)//刷新，就将页码变为1
                                {
                                    mCurrentPage = 1;
                                    // A refresh replaces the whole list with page 1, dropping
                                    // pages that were appended earlier.
                                    mlist = data;
                                    initSuccessView();
                                    ptrRefreshview.onRefreshComplete();
                                } else {
                                    // The first load also fills the header from the same response.
                                    mlist = data;
                                    ptrRefreshview.onRefreshComplete();
                                    initSuccessView();
                                    initDate(response.body().getData());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ShppingsLeaveMsReplyBean> call, Throwable t) {
                            Log.d("", "");
                            // A page-1 refresh failure keeps the list on screen and only builds a
                            // missing adapter. A failure on the first load leaves the header and
                            // list empty.
                            if (page == 1) {//第一次加载数据
                                if (isRefreshing) {
                                    ToastUtils.showNetError(getApplicationContext());
                                    ptrRefreshview.onRefreshComplete();
                                    if (adapter == null) {
                                        initSuccessView();
                                    }
                                } else
                                {
                                    ptrRefreshview.onRefreshComplete();
                                    ToastUtils.showString("服务器异常");
                                }
                            } else {
                                ToastUtils.showNetError(getApplicationContext());
                                // 当加载失败时,将页码减一
                                mCurrentPage--;
                                // Stops the spinner, then clears the field isRefreshing if it is set.
                                ptrRefreshview.onRefreshComplete();
                                completedRefresh();
                            }
                        }
                    });
        } else {
            RetrofitUtils.getPubService().getReplyByLeaveMessageId(hashMap)
                    .enqueue(new retrofit2.Callback<ShppingsLeaveMsReplyBean>() {
                        @Override
                        public void onResponse(Call<ShppingsLeaveMsReplyBean> call, Response<ShppingsLeaveMsReplyBean> response) {
                            if (response.body() == null) {
                                onFailure(call, new Throwable());
                                return;
                            }
                            List<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> data = response.body().getData().getReply();
                            titleBarView.setTitleTitle((data == null ? 0 : data.size()) + "回复");
                            if (page > 1) {
                                if (data != null && data.size() != 0) {
                                    if (adapter == null) {
                                        mlist = data;
                                        initSuccessView();
                                    } else {
                                        adapter.addList(data);
                                    }
                                } else {
                                    ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                    //返回的数据为空底部提示无更多数据，同时将页码减一
                                    mCurrentPage--;
                                }
                                ptrRefreshview.onRefreshComplete();

                            } else {
                                if (isRefreshing)//刷新，就将页码变为1
                                {
                                    mCurrentPage = 1;
                                    mlist = data;
                                    initSuccessView();
                                    ptrRefreshview.onRefreshComplete();
                                } else {
                                    mlist = data;
                                    ptrRefreshview.onRefreshComplete();
                                    initSuccessView();
                                    initDate(response.body().getData());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ShppingsLeaveMsReplyBean> call, Throwable t) {
                            Log.d("", "");
                            if (page == 1) {//第一次加载数据
                                if (isRefreshing) {
                                    ToastUtils.showNetError(getApplicationContext());
                                    ptrRefreshview.onRefreshComplete();
                                    if (adapter == null) {
                                        initSuccessView();
                                    }
                                } else
                                {
                                    ptrRefreshview.onRefreshComplete();
                                    ToastUtils.showString("服务器异常");
                                }
                            } else {
                                ToastUtils.showNetError(getApplicationContext());
                                // 当加载失败时,将页码减一
                                mCurrentPage--;
                                ptrRefreshview.onRefreshComplete();
                                completedRefresh();
                            }
                        }
                    });
        }


    }

    /**
     * Fills the header with the leave message's image, name, content and time from the response
     * data.
     */
    private void initDate(ShppingsLeaveMsReplyBean.DataBean data) {

        GlideUtils.LoadManagePhoto(this, data.getLeave_img(), ivCompanyLogo);
        textName.setText(data.getLeave_name());
        textCompanyRes.setText(data.getLeave_content());
        textTime.setText(data.getLeave_time());
    }

    /**
     * 完成刷新
     */
    private void completedRefresh() {
        // Acts only while the refresh flag is set and then clears it, so a later call does nothing
        // until another pull-down.
        if (isRefreshing) {
            ptrRefreshview.onRefreshComplete();
            isRefreshing = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Broadcasts only when a reply was posted while this screen was open.
        if (isLeaveSuccess)
            sendBroadcast(new Intent().setAction("shoppings_task_reply"));
    }

    /**
     * The first call creates the adapter from mlist, which can be null when a load returned no
     * replies. Later calls hand mlist to the existing adapter, so the ListView keeps one adapter.
     */
    private void initSuccessView() {
        if (adapter == null) {
            adapter = new ShppingsLeaveMsReplyAdapter(ShppingsLeaveMsReplyActivity.this,mlist);
            ptrRefreshview.setAdapter(adapter);
        } else {
            adapter.updateData(mlist);
        }

    }

    @OnClick({R.id.title_back, R.id.text_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_send:
                addReply();
                break;
            default:
                break;
        }
    }

    private void addReply() {
        showLoadingDialog();
        // Posts the editor's text as a reply to the message with replyId. The text watcher keeps
        // the button disabled while the text is empty.
        retrofit2.Call<ShoppingAdvisoryBean> call = RetrofitUtils.getPubService()
                .ShoppingsaddLeaveMessageReply(replyId, editSendContext.getText().toString());
        call.enqueue(new RfCallBack<ShoppingAdvisoryBean>() {
            @Override
            public void MyonResponse(ShoppingAdvisoryBean data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // Status 1 counts as success. The field is cleared, the flag set and the list is
                // refreshed so that page 1 reloads with the new reply.
                if (data.getStatus() == 1) {
                    sendBroadcast(new Intent().setAction("successful_goods_reply"));
                    // Clearing the text runs the watcher, which disables the send button again.
                    editSendContext.setText("");
                    isLeaveSuccess = true;
                    // Starts the pull-to-refresh state, which calls the pull-down listener and so
                    // reloads page 1.
                    ptrRefreshview.setRefreshing();

                }
                // The server's info text is shown whether or not the status was 1.
                ToastUtils.showString(data.getInfo());
                dismissLoadingDialog();

            }

            @Override
            public void onfail() {
                super.onfail();
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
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
            // Empty text always disables the button. Non-empty text changes it only on the first
            // change after empty, guarded by isChangeBg.
            if (s.length() == 0) {
                isChangeBg = true;
                textSend.setEnabled(false);
                textSend.setBackgroundResource(R.drawable.shape_send_message_up_color);
            } else if (isChangeBg) {
                isChangeBg = false;
                textSend.setEnabled(true);
                textSend.setBackgroundResource(R.drawable.shape_send_message_down_color2);
            }
        }
    }
}
