/*
 * Shows one voice-message comment with its paged replies and lets the user post a new reply.
 * getData requests ten replies per page for the message id from the intent and fills both the
 * header views and the pull-to-refresh list. Posting goes through LeaveMsgReply: on success it
 * clears the input, sends a broadcast and starts a refresh that reloads page one. onDestroy sends
 * a second broadcast if any reply was posted. A TextWatcher enables the send button only while the
 * input is non-empty.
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
import com.talvevex.zskche.adapter.LeaveMessageReplyAdapter;
import com.talvevex.zskche.bean.LeaveMessageReplyBean;
import com.talvevex.zskche.bean.SendSmsBaen;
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
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveMsReplyActivity extends BaseActivity {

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

    LeaveMessageReplyAdapter adapter;
    /**
     * Initial title text from the intent; it is replaced by a reply count once a response arrives.
     */
    private String ReplyCounts;
    private String replyId;//留言id获取回复信息
    private HashMap<String, String> hashMap;
    //刷新
    private boolean isRefreshing = false;
    /**
     * Page last requested; it starts at 1, is pre-incremented by pull-up, and is rolled back when
     * that page is empty or fails.
     */
    private int mCurrentPage = 1;
    /**
     * Rows handed to the adapter on first creation or reset; later pages are appended through the
     * adapter only.
     */
    List<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> mlist;
    /**
     * Set once a reply is posted successfully; read in onDestroy.
     */
    private boolean isLeaveSuccess = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message_reply);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Reads the first data element only; getData calls this only after checking that the data list
     * is non-empty, so index 0 exists.
     */
    private void initDate(LeaveMessageReplyBean body) {
        GlideUtils.loadCircleImg(this, body.getData().get(0).getUser_logo(), ivCompanyLogo);
        textName.setText(body.getData().get(0).getTask_voice_message_user_name());
        textCompanyRes.setText(body.getData().get(0).getTask_voice_message_content());
        textTime.setText(body.getData().get(0).getTask_voice_message_add_time());
    }

    private void initView() {
        ReplyCounts = getIntent().getStringExtra("ReplyCounts");
        replyId = getIntent().getStringExtra("replyId");
        titleBarView.setTitleTitle(ReplyCounts);

        // The send button's enabled state and background are driven by this watcher as the input
        // changes.
        editSendContext.addTextChangedListener(new EditClick());
        hashMap = new HashMap<>();
        hashMap.put("limit", String.valueOf(10));
        // These two keys stay fixed for the activity's lifetime; only p changes between requests.
        hashMap.put("task_voice_message_id", replyId);
        ptrRefreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = true;
                // Pull-down always reloads page one as a refresh; mCurrentPage is reset to 1 once
                // that request succeeds.
                getData(1, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pre-increments before the request, e.g. from 1 to 2; getData decrements it again
                // if page 2 is empty or fails.
                getData(++mCurrentPage, false);

            }
        });

        getData(mCurrentPage, false);
    }


    /**
     * Both views are wired through the binding class, which wraps each listener in debouncing.
     */
    @OnClick({R.id.text_send, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_send:
                LeaveMsgReply();
                break;
        }
    }

    private void LeaveMsgReply() {
        showLoadingDialog();
        // Sends the trimmed input for replyId. The button is disabled only for empty input, so
        // whitespace-only text still reaches here and is sent as an empty string.
        RetrofitUtils.getPubService().taskVoiceMessageReply(replyId, editSendContext.getText().toString().trim()).enqueue(new RfCallBack<SendSmsBaen>() {
            @Override
            public void MyonResponse(SendSmsBaen data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // Status 1 counts as success; the server's info message is toasted either way.
                if (data.getStatus() == 1) {
                    sendBroadcast(new Intent().setAction("successful_bussine_reply"));
                    editSendContext.setText("");
                    isLeaveSuccess = true;
                    // Starts the list's refresh programmatically, so the pull-down listener
                    // reloads page one and the new reply appears.
                    ptrRefreshview.setRefreshing();
                }
                ToastUtils.showString(data.getInfo());
            }
        });
    }

    private void getData(final int page, final boolean isRefreshing) {
        // The page number goes under key p in the shared map before every request.
        hashMap.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().getTaskVoiceMessageReplyList(hashMap).enqueue(new Callback<LeaveMessageReplyBean>() {
            @Override
            public void onResponse(Call<LeaveMessageReplyBean> call, Response<LeaveMessageReplyBean> response) {
                LeaveMessageReplyBean body = response.body();
                // A missing body or empty data list is reported as a server error. A later page is
                // rolled back, and the pull is ended so the list does not keep spinning.
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    if (page > 1) {
                        mCurrentPage--;
                    }
                    ptrRefreshview.onRefreshComplete();
                    ToastUtils.showString("服务器异常");
                    return;
                }
                // The replies are nested inside the first data element.
                List<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> data = response.body().getData().get(0).getTask_voice_message_reply_list();
                // The title counts only the replies in this response page, e.g. 10 after a full
                // page, not a running total.
                titleBarView.setTitleTitle((data == null ? 0 : data.size()) + "回复");
                if (page > 1) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        // A later page can arrive before any adapter exists, such as after a
                        // failed first load; it then becomes the initial list instead of being
                        // appended.
                        if (adapter == null) {
                            mlist = data;
                            initSuccessView();
                        } else {
                            adapter.addList(data);
                        }
                    }
                    ptrRefreshview.onRefreshComplete();
                } else {
                    // Both first-page branches replace mlist and refresh the adapter, but only the
                    // refresh branch resets mCurrentPage to 1. The header is then refilled from
                    // the same body.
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
                    initDate(response.body());
                }
            }

            @Override
            public void onFailure(Call<LeaveMessageReplyBean> call, Throwable t) {
                Log.d("", "");
                // On a page-one failure, a refresh creates the adapter from the current mlist if
                // none exists yet, while the initial load only ends the pull and shows the
                // server-error toast.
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
                    ToastUtils.showNetError(getApplicationContext());
                    // Undoes the pull-up pre-increment so the next pull-up retries the same page.
                    mCurrentPage--;
                    // Ends the pull.
                    ptrRefreshview.onRefreshComplete();
                }
            }
        });
    }

    private void completedRefresh() {
        if (isRefreshing) {
            ptrRefreshview.onRefreshComplete();
            isRefreshing = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This broadcast is sent once, at destroy, and only if at least one reply was posted while
        // the screen was open; each successful post already sent its own broadcast.
        if (isLeaveSuccess) {
            sendBroadcast(new Intent().setAction("bus_task_reply"));//发送广播
        }
    }

    /**
     * Creates the adapter on first use and reuses it afterwards, resetting its rows to mlist.
     */
    private void initSuccessView() {
        if (adapter == null) {
            adapter = new LeaveMessageReplyAdapter(this, mlist);
            ptrRefreshview.setAdapter(adapter);
        } else {
            adapter.updateData(mlist);
        }
    }

    /**
     * True while the send button shows its disabled look, so the enabled background is applied
     * only on the change from empty to non-empty, not on every keystroke.
     */
    private boolean isChangeBg = true;

    private class EditClick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the input disables sending and re-arms isChangeBg; the first typed
            // character then re-enables the button once.
            if (s.length() == 0) {
                isChangeBg = true;
                textSend.setEnabled(false);
                textSend.setBackgroundResource(R.drawable.shape_send_message_up_color);
            } else {
                if (isChangeBg) {
                    isChangeBg = false;
                    textSend.setEnabled(true);
                    textSend.setBackgroundResource(R.drawable.shape_send_message_down_color2);
                }

            }
        }
    }
}
