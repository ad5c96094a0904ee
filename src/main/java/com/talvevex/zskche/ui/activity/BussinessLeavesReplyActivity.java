/*
 * Shows one merchant message with its paged replies, and lets the user post a reply or open a chat
 * with the company. onCreate binds the views and calls initView, which copies the "type" and
 * "taskId" extras into mMapArgs and loads page 1. Each getData call writes its page number into
 * that shared map before the request. Its response feeds initSuccessView for the list and initData
 * for the header. The pull-up handler raises mCurrentPage before fetching, and the callbacks lower
 * it again when nothing new arrives; a successful reply clears the input and reloads page 1 as a
 * refresh.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinessLeavesReplyAdapter;
import com.talvevex.zskche.bean.CompanyLeaveReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.CloseKeyboardUtls;
import com.talvevex.zskche.utils.SoftKeyBroadManager;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 商家留言回复界面
 */

public class BussinessLeavesReplyActivity extends BaseActivity {

    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_leave_sms_counts)
    TextView textLeaveSmsCounts;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_company_res)
    TextView textCompanyRes;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_reply_counts)
    TextView textReplyCounts;
    @BindView(R.id.ptr_refreshview)
    PullToRefreshListView ptrRefreshview;
    @BindView(R.id.edit_send_context)
    EditText editSendContext;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_letter)
    TextView textLetter;
    BussinessLeavesReplyAdapter adapter;
    ListView listView;


    /**
     * Last page requested, starting at 1. It is raised before a load-more request, so it must be
     * lowered again when that page comes back empty or fails.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Set by pull-down and by a successful reply. Only completedRefresh reads and clears it,
     * because getData's parameter of the same name hides this field inside its callbacks.
     */
    private boolean isRefreshing = false;
    public static final int PAGE_FIRST = 1;
    /**
     * Query map reused by every list request. type, id and pageSize are set once in initView, and
     * page is overwritten on each call.
     */
    HashMap<String, String> mMapArgs;
    String mType;
    String taskId;
    /**
     * Lets EditClick restyle the send button only on the first character typed after the box was
     * empty, not on every keystroke.
     */
    private boolean isChangeBg = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_leave_reply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mType = getIntent().getStringExtra("type");
        taskId = getIntent().getStringExtra("taskId");
        mMapArgs = new HashMap<>();
        mMapArgs.put("type", mType);
        mMapArgs.put("id", taskId);
        // Ten replies per page; the page number is added in getData.
        mMapArgs.put("pageSize", "10");

        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        ptrRefreshview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRefreshview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = true;
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: from page 2 this requests page 3, and the callbacks step it back
                // to 2 if page 3 is empty or fails.
                getData(++mCurrentPage, false);
            }
        });
        editSendContext.addTextChangedListener(new EditClick());
        // Initial load of page 1 as a non-refresh; the adapter is created when its response
        // arrives.
        getData(mCurrentPage, false);
        // Passing 0 selects the default 5-pixel margin in initKeyBey.
        initKeyBey(llRoot, editSendContext, 0);
    }

    /**
     * Keeps anchorView clear of the soft keyboard by scrolling rootview up by the overlap plus a
     * margin, and scrolls back to the top when the keyboard closes.
     */
    private void initKeyBey(View rootview, final View anchorView, int custom) {
        final int finalCustom;
        if (custom <= 0) {
            finalCustom = 5;
        } else {
            finalCustom = custom;
        }
        SoftKeyBroadManager mManager = new SoftKeyBroadManager(llRoot);
        mManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx, int keyboardY) {
                int[] location = new int[2];
                anchorView.getLocationInWindow(location);
                int editTextBottomY = location[1] + anchorView.getHeight();
                if (editTextBottomY > keyboardY) {
                    // Example: an anchor bottom at 1500 and keyboardY at 1200 give 300, plus the 5
                    // margin, so rootview scrolls to 305.
                    int srollHeight = Math.abs(editTextBottomY - keyboardY);
                    srollHeight += finalCustom;
                    rootview.scrollTo(0, srollHeight);
                }

            }

            @Override
            public void onSoftKeyboardClosed() {
                rootview.scrollTo(0, 0);

            }
        });
    }

    /**
     * Requests one page of replies using the shared argument map. A page above 1 is appended to
     * the adapter; page 1 replaces mlist and builds or updates the adapter.
     */
    private void getData(final int page, final boolean isRefreshing) {
        // The dialog is closed in initData after a usable response, or in onFailure.
        showLoadingDialog();
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().CompanyLeaveReply(mMapArgs).enqueue(new Callback<CompanyLeaveReplyBean>() {
            @Override
            public void onResponse(Call<CompanyLeaveReplyBean> call, Response<CompanyLeaveReplyBean> response) {
                // A missing body is handled as a failure, so the same paging and toast rules
                // apply.
                if (response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                List<CompanyLeaveReplyBean.DataBean.ReplyBean> data = response.body().getData().getReply();
                // Load-more branch: an empty page shows a toast and lowers mCurrentPage, so the
                // next pull asks for the same page again.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        adapter.addList(data);
                    }
                    ptrRefreshview.onRefreshComplete();
                } else {
                    // For page 1, both branches replace mlist with the new replies. A refresh also
                    // resets mCurrentPage to 1, so the next pull-up asks for page 2.
                    if (isRefreshing) {
                        mCurrentPage = PAGE_FIRST;
                        mlist = data;
                        initSuccessView();
                        ptrRefreshview.onRefreshComplete();
                    } else {
                        mlist = data;
                        ptrRefreshview.onRefreshComplete();
                        initSuccessView();

                    }
                }
                // Header fields are rewritten after every successful page, load-more pages
                // included, and initData also closes the loading dialog.
                initData(response.body().getData());
            }


            @Override
            public void onFailure(Call<CompanyLeaveReplyBean> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
                // If a page-1 reload fails, the list on screen is kept and initSuccessView only
                // builds a missing adapter. If the initial load fails, only the server-error toast
                // is shown.
                if (page == PAGE_FIRST) {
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
                    // Undoes the pre-increment, for example from 3 back to 2, so retrying the pull
                    // asks for page 3 again.
                    mCurrentPage--;
                    ptrRefreshview.onRefreshComplete();
                    completedRefresh();
                }
            }
        });
    }

    /**
     * Closes the pull indicator and clears the isRefreshing field if a pull-down or reply set it;
     * the load-more failure path is its only caller.
     */
    private void completedRefresh() {
        if (isRefreshing) {
            ptrRefreshview.onRefreshComplete();
            isRefreshing = false;
        }
    }



    /**
     * Fills the header from the response and stores the company user id for the chat button. Until
     * a response arrives, companyId stays null and the chat click shows an error toast.
     */
    private void initData(CompanyLeaveReplyBean.DataBean dataBean) {
        companyId = dataBean.getCompany_user_id() + "";
        headColumnView.setTitle(dataBean.getNum()+"条回复");
        textCompanyName.setText(dataBean.getTitle());
        GlideUtils.loadNormalImg2(this, dataBean.getLogo(), ivCompanyLogo);
        textName.setText(dataBean.getName());
        textTime.setText(dataBean.getTime());
        textCompanyRes.setText(dataBean.getMsg());
        textReplyCounts.setText(dataBean.getNum() + " 回复：");
        dismissLoadingDialog();
    }


    /**
     * Latest page-1 list handed to the adapter; load-more pages go straight to the adapter and are
     * not added here.
     */
    List<CompanyLeaveReplyBean.DataBean.ReplyBean> mlist;
    /**
     * Creates the adapter on first use and attaches it to the pull-to-refresh list; later calls
     * pass mlist to updateData instead.
     */
    private void initSuccessView() {
        if(adapter==null){
            adapter = new BussinessLeavesReplyAdapter(this,mlist);
            ptrRefreshview.setAdapter(adapter);
        } else {
            adapter.updateData(mlist);
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Status bar is made translucent with alpha 0, applied against llRoot.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }


    /**
     * text_letter opens a chat with the company, which needs companyId from a loaded response.
     * text_send posts the typed text only if it is non-empty.
     */
    @OnClick({R.id.text_letter, R.id.text_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_letter:
                if(companyId == null || companyId.isEmpty()){
                    ToastUtils.showString("获取信息失败");
                    return;
                }
                ChatUitls.goToChat(this,companyId,"","");
                break;
            case R.id.text_send:
                if(editSendContext.getText().toString().isEmpty()){
                    ToastUtils.showString("请输入内容");
                } else {
                    Reply(editSendContext.getText().toString());
                }
                break;
        }
    }

    private String companyId ;

    /**
     * Posts content for this message, identified by mType and taskId. The JSON answer must carry
     * an int status and a string info. Status 1 counts as success; any other status only closes
     * the dialog.
     */
    private void Reply(String content) {
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyReplydoReply(mType,taskId,content).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if(status == 1){
                    editSendContext.setText("");
                    CloseKeyboardUtls.hideSoftInput(BussinessLeavesReplyActivity.this,editSendContext);
                    // The inner ListView is fetched from the pull-to-refresh wrapper once and then
                    // cached.
                    if(listView == null){
                        listView = ptrRefreshview.getRefreshableView();
                    }
                    if(!listView.isStackFromBottom()){
                        listView.setStackFromBottom(true);
                    }
                    listView.setStackFromBottom(false);
                    // Marks a refresh and reloads page 1 so the new reply shows; that response
                    // resets mCurrentPage to 1.
                    isRefreshing = true;
                    getData(PAGE_FIRST,true);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showNetError();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Switches the send button between disabled and enabled as the input becomes empty or
     * non-empty.
     */
    private class EditClick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the box disables the button and re-arms isChangeBg. The first character
            // typed then enables it once, and later characters skip the restyle while isChangeBg
            // is false.
            if (s.length() == 0) {
                isChangeBg = true;
                textSend.setEnabled(false);
                textSend.setBackgroundResource(R.drawable.shape_send_message_up_color);
            } else if (isChangeBg) {
                isChangeBg = false;
                textSend.setEnabled(true);
                textSend.setBackgroundResource(R.drawable.shape_send_message_down_color);
            }
        }
    }
}
