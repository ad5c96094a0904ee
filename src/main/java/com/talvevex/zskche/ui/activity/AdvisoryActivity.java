/*
 * Shows a paged list of left messages for one task and lets the user post a new one. The task,
 * company and type extras from the starting intent go into one shared query map, and getData adds
 * the page number to it before each list request. The first page builds the adapter through
 * initSuccessView, pull-down reloads page 1 and pull-up appends the next page. A successful post,
 * or a "successful_bussine_reply" broadcast, starts a header refresh. If any post succeeded, the
 * screen broadcasts "bus_task_leave_sms" when destroyed, and the send button is enabled only while
 * the input holds text.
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
import com.talvevex.zskche.adapter.LeaveMessgeAdapter;
import com.talvevex.zskche.bean.LeaveMessageListBean;
import com.talvevex.zskche.bean.SendSmsBaen;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvisoryActivity extends BaseActivity {

    @BindView(R.id.text_hide_record)
    TextView textHideRecord;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.text_name)
    TextView textName;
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
    @BindView(R.id.text_company_res)
    TextView textCompanyRes;
    /**
     * Created on the first successful list load and reused afterwards; the paging branches in
     * getData test it for null to choose between creating and updating it.
     */
    LeaveMessgeAdapter adapter;
    private HashMap<String, String> hashMap;
    private String task_id;
    private ReplySuccessBraodCaseReceiver replySuccessBraodCaseReceiver;
    /**
     * Rows handed to the adapter when it is created or updated through initSuccessView; assigned
     * by first-page loads, or by a later page that arrives before any adapter exists.
     */
    List<LeaveMessageListBean.DataBean> mlist;
    /**
     * Set by pull-down; getData's parameter of the same name shadows it, so getData never reads
     * this field.
     */
    private boolean isRefreshing = false;
    /**
     * Page of the latest load; pull-up raises it before the request and a failed, null or empty
     * page lowers it again, e.g. 1 becomes 2 on pull-up, then returns to 1 if page 2 comes back
     * empty.
     */
    private int mCurrentPage = 1;
    private String Type;
    private String companyId;
    /**
     * Set on a successful post so onDestroy knows whether to broadcast.
     */
    private boolean isLeaveSuccess = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory);
        ButterKnife.bind(this);
        InitViewData();
        initFrefreshView();
        initRefreshViewListener();
        // The first load passes isRefreshing false, so its rows go through initSuccessView, which
        // creates the adapter.
        getData(mCurrentPage, false);
    }

    private void InitViewData() {
        task_id = getIntent().getStringExtra("task_id");
        companyId = getIntent().getStringExtra("company_id");
        // A missing company id is sent as an empty value.
        if (companyId == null) {
            companyId = "";
        }
        Type = getIntent().getStringExtra("type");
        editSendContext.addTextChangedListener(new EditClick());
        hashMap = new HashMap<>();
        // Every list request reuses this map, so the page size of 6 and the filters stay fixed and
        // only "p" changes per call.
        hashMap.put("limit", String.valueOf(6));
        hashMap.put("task_area_id", task_id);
        hashMap.put("type", "" + Type);
        hashMap.put("company_id", companyId);
        replySuccessBraodCaseReceiver = new ReplySuccessBraodCaseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("successful_bussine_reply");
        // The receiver stays registered until onDestroy; a broadcast only makes the list refresh
        // from page 1.
        registerReceiver(replySuccessBraodCaseReceiver, intentFilter);
    }

    @OnClick({R.id.title_back, R.id.text_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_send:
                ReplyMsm();
                break;
            default:
                break;
        }
    }

    private class ReplySuccessBraodCaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Puts the pull-to-refresh view into its header refresh, which runs the pull-down
            // listener and reloads page 1.
            ptrRefreshview.setRefreshing();
        }
    }

    private void initFrefreshView() {
        // BOTH allows pull-down reloading at the top and pull-up paging at the bottom; the labels
        // below apply only to the header, since the proxy is requested for the start side alone.
        ptrRefreshview.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout loadingLayoutProxy = ptrRefreshview.getLoadingLayoutProxy(true, false);
        loadingLayoutProxy.setPullLabel("下拉刷新");
        loadingLayoutProxy.setRefreshingLabel("正在刷新");
        loadingLayoutProxy.setReleaseLabel("松开刷新");
    }


    private void initRefreshViewListener() {
        ptrRefreshview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        ptrRefreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = true;
                // Pull-down always asks for page 1 with isRefreshing true, so existing rows are
                // replaced rather than appended.
                getData(1, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment raises the counter before the request; getData lowers it again
                // on failure, a null body or an empty page.
                getData(++mCurrentPage, false);
            }
        });

    }

    /**
     * Creates the adapter over mlist on the first call and sets it on the list; later calls
     * replace the adapter's rows with mlist.
     */
    private void initSuccessView() {
        if (mlist == null) {

        }
        if (adapter == null) {
            adapter = new LeaveMessgeAdapter(AdvisoryActivity.this, mlist);
            ptrRefreshview.setAdapter(adapter);
        } else {
            adapter.updateData(mlist);
        }
    }
    private void completedRefresh() {
        if (isRefreshing) {
            ptrRefreshview.onRefreshComplete();
            isRefreshing = false;
        }
    }
    private void getData(final int page, final boolean isRefreshing) {
        // Overwrites the page number in the shared map; all other parameters were set once in
        // InitViewData.
        hashMap.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().getLeaveList(hashMap).enqueue(new Callback<LeaveMessageListBean>() {
            @Override
            public void onResponse(Call<LeaveMessageListBean> call, Response<LeaveMessageListBean> response) {
                // With a null body only the refresh state and the page counter are restored.
                if (response.body() != null) {
                    List<LeaveMessageListBean.DataBean> data = response.body().getData();
                    // Pages above 1 are appends; an empty page shows "no more data" and undoes the
                    // pull-up increment.
                    if (page > 1) {
                        if (data == null || data.size() == 0) {
                            ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                            mCurrentPage--;
                        } else {
                            // Appending uses the adapter created by an earlier load; without one,
                            // this page creates it.
                            if (adapter == null) {
                                mlist = data;
                                initSuccessView();
                            } else {
                                adapter.addList(data);
                            }
                        }
                        ptrRefreshview.onRefreshComplete();
                    } else {
                        if (isRefreshing) {
                            // A page-1 refresh resets the counter, so the next pull-up asks for
                            // page 2 again.
                            mCurrentPage = 1;
                            if (adapter == null) {
                                mlist = data;
                                initSuccessView();
                            } else {
                                adapter.updateData(data);
                            }
                            ptrRefreshview.onRefreshComplete();
                        } else {
                            // Initial load: rows are stored before initSuccessView so it builds or
                            // updates the adapter with them.
                            mlist = data;
                            ptrRefreshview.onRefreshComplete();
                            initSuccessView();
                        }
                    }
                } else {
                    if (page > 1) {
                        mCurrentPage--;
                    }
                    ptrRefreshview.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(Call<LeaveMessageListBean> call, Throwable t) {
                Log.d("", "");
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        ptrRefreshview.onRefreshComplete();
                        // After a failed refresh the adapter is rebuilt or refreshed from mlist,
                        // which still holds the previously loaded rows.
                        initSuccessView();
                    } else {
                        ptrRefreshview.onRefreshComplete();
                        // A failed initial load leaves the list without an adapter.
                        ToastUtils.showString("服务器异常");
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    // The footer is completed directly, since the isRefreshing field is only set
                    // by pull-down.
                    ptrRefreshview.onRefreshComplete();
                }
            }
        });
    }
    private void ReplyMsm() {
        showLoadingDialog();
        // Sends the trimmed input together with the task, company and type taken from the intent.
        RetrofitUtils.getPubService().addTaskVoiceMessage(task_id, editSendContext.getText().toString().trim(),companyId,Type).enqueue(new RfCallBack<SendSmsBaen>() {
            @Override
            public void MyonResponse(SendSmsBaen data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // Only status 1 clears the input and reloads the list; the server's info text is
                // shown in every case.
                if (data.getStatus() == 1) {
                    isLeaveSuccess = true;
                    // Clearing the text also fires EditClick, which disables the send button
                    // again.
                    editSendContext.setText("");
                    ptrRefreshview.setRefreshing();
                }
                ToastUtils.showString(data.getInfo());
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The broadcast goes out only when at least one post succeeded on this screen.
        if (isLeaveSuccess) {
            Intent intent = new Intent();
            sendBroadcast(intent.setAction("bus_task_leave_sms"));// 要发送的广播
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

            // Empty input disables sending and marks that the enabled look must be restored on the
            // next character.
            if (s.length() == 0) {
                isChangeBg = true;
                textSend.setEnabled(false);
                textSend.setBackgroundResource(R.drawable.shape_send_message_up_color);
            } else {
                // The flag makes the enable step run only on the change from empty to non-empty,
                // not on every keystroke.
                if (isChangeBg) {
                    isChangeBg = false;
                    textSend.setEnabled(true);
                    textSend.setBackgroundResource(R.drawable.shape_send_message_down_color);

                }
            }

        }
    }
    /**
     * Starts true so the first typed character enables the button.
     */
    private boolean isChangeBg = true;
}
