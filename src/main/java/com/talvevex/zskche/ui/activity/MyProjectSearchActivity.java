/*
 * A search screen for the user's project orders. A search action on the keyboard sends the trimmed
 * text to FindOrderSearch and shows the returned orders through a MyProjectAdapter. Actions on
 * each row come back through the adapter callback set in clickAdapter. Some of them post a request
 * and then change that row in place: marking interest, marking no interest and signing. Others
 * open the edit, payment or chat screen, or the phone dialog. mAdapter and mBusinessList are
 * shared by the text watcher, the search callback and the row handlers. clickAdapter needs
 * mAdapter to exist, so it is only called after a successful search.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MyProjectAdapter;
import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProjectSearchActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.text_cancle)
    TextView textCancle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.list_date)
    ListView listDate;
    @BindView(R.id.ll_empty_date)
    LinearLayout llEmptyDate;

    /**
     * Created on the first successful search and reused after that, so it stays null until results
     * arrive; the text watcher checks for null for this reason.
     */
    private MyProjectAdapter mAdapter;
    /**
     * Holds the data list from the latest successful search response; it is replaced, not merged,
     * on each search.
     */
    private List<ChannelOrderBean.DataBean> mBusinessList;
    /**
     * Built on the first call request with that number and kept for reuse; later requests only
     * update its phone text.
     */
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_ass_search_order);
        ButterKnife.bind(this);
        // Sets the search bar background in code to the primary colour, whatever the layout
        // specifies.
        rlSearch.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        initView();
    }

    private void initView() {
        editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a request; returning false leaves the event
                // unconsumed, so the editor still does its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchDate(editTitle.getText().toString().trim());
                }
                return false;
            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field becomes empty, by typing or through the cancel button, the shown
                // rows are cleared locally and no request is sent; the empty view keeps whatever
                // visibility it had.
                if (s.toString().length() == 0) {
                    if (mBusinessList != null) {
                        mBusinessList.clear();
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void SearchDate(String contexts) {
        showLoadingDialog();
        // The first two arguments are fixed at "1"; the query is the trimmed text, so a blank
        // field sends an empty string.
        RetrofitUtils.getPubService().FindOrderSearch("1", "1", contexts).enqueue(new Callback<ChannelOrderBean>() {
            @Override
            public void onResponse(Call<ChannelOrderBean> call, Response<ChannelOrderBean> response) {
                dismissLoadingDialog();
                // Only a body with status 1 changes the list; any other status, like onFailure,
                // just closes the loading dialog and leaves the previous results on screen.
                if (response.body() != null && response.body().getStatus() == 1) {
                    if (mBusinessList != null) {
                        mBusinessList.clear();
                    }
                    mBusinessList = response.body().getData();
                    // Zero results show the empty view and non-zero results hide it; the list
                    // itself is never hidden again once shown.
                    if (mBusinessList.size() == 0) {
                        llEmptyDate.setVisibility(View.VISIBLE);
                    } else {
                        llEmptyDate.setVisibility(View.GONE);
                    }
                    // The first result creates the adapter and reveals the list; every later
                    // result goes through updateData on the same adapter.
                    if (mAdapter == null) {
                        listDate.setVisibility(View.VISIBLE);
                        mAdapter = new MyProjectAdapter(MyProjectSearchActivity.this, mBusinessList);
                        listDate.setAdapter(mAdapter);
                    } else {
                        mAdapter.updateData(mBusinessList);
                    }

                    // The row callback is registered again after every successful search; it reads
                    // mAdapter's data at click time, so position refers to the currently shown
                    // list.
                    clickAdapter();
                }
            }

            @Override
            public void onFailure(Call<ChannelOrderBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    private void clickAdapter() {
        mAdapter.setOnMyProjectCallBack(new MyProjectAdapter.OnMyProjectCallBack() {
            @Override
            public void MoreOpt(String id, int type, int position) {
                // The meaning of id depends on type: case 7 passes it as a phone number and case 6
                // passes it as the chat target, while the other cases pass it on as a task or
                // share id.
                switch (type) {
                    case 1://有意向
                        channelHasInterest(id, position);
                        break;
                    case 2://签约
                        // The row's amount is turned into text here and handed to the payment
                        // screen once the sign request succeeds.
                        signContract(id, "" + mAdapter.getDatas().get(position).getAmount(), position);
                        break;
                    case 3://无意向
                        channelNoInterest(id, position);
                        break;
                    case 4://编辑
                        startActivity(new Intent(MyProjectSearchActivity.this, UpdatePhoneActivity.class).putExtra("taskId", id).putExtra("type", "edit"));
                        break;
                    case 5://支付
                        startActivity(new Intent(MyProjectSearchActivity.this, PayCommissionActivity.class).putExtra("type", "zsTask").putExtra("share_id", id).putExtra("PayMenoy", "" + mAdapter.getDatas().get(position).getAmount()));
                        break;
                    case 6://聊天
                        ChatUitls.goToChat(MyProjectSearchActivity.this, "" + id, "" + mAdapter.getDatas().get(position).getId(), mAdapter.getDatas().get(position).getTask_title());
                        break;
                    case 7://拨打电话
                        CallPhone(id);
                        break;
                }
            }

        });
    }

    /**
     * 有意向
     */
    private void channelHasInterest(String id, int position) {
        // On status 1, channel_confirmed on the tapped row is set to 1 and the list is redrawn;
        // the server's info text is toasted whatever the status, and a failed request shows the
        // generic service error instead.
        mDialogLoading.show();
        RetrofitUtils.getPubService().channelHasInterest(id)
                .enqueue(new RfCallBack<JsonObject>(){
                    @Override
                    public void onfail() {
                        super.onfail();
                        mDialogLoading.dismiss();
                        ToastUtils.showServiceError(getApplicationContext());
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        mDialogLoading.dismiss();
                        int status = data.get("status").getAsInt();
                        String info = data.get("info").getAsString();
                        if (status == 1) {
                            mAdapter.getDatas().get(position).setChannel_confirmed(1);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtils.showString(info);
                    }
                });
    }

    /**
     * 无意向
     */
    private void channelNoInterest(String id, int position) {
        // Same flow as channelHasInterest, but a status of 1 marks the row with channel_confirmed
        // 2.
        mDialogLoading.show();
        RetrofitUtils.getPubService().channelNoInterest(id)
                .enqueue(new RfCallBack<JsonObject>(){
                    @Override
                    public void onfail() {
                        super.onfail();
                        mDialogLoading.dismiss();
                        ToastUtils.showServiceError(getApplicationContext());
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        mDialogLoading.dismiss();
                        int status = data.get("status").getAsInt();
                        String info = data.get("info").getAsString();
                        if (status == 1) {
                            mAdapter.getDatas().get(position).setChannel_confirmed(2);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtils.showString(info);
                    }
                });
    }

    /**
     * 签约
     */
    private void signContract(String id, final String Amount, final int position) {
        // On status 1 this opens the payment screen with the id and amount. The row is then
        // removed only if its own status is not 0: a row with status 0 stays listed, while a row
        // with status 1 disappears.
        mDialogLoading.show();
        RetrofitUtils.getPubService().signContract(id)
                .enqueue(new RfCallBack<JsonObject>() {
                    @Override
                    public void onfail() {
                        super.onfail();
                        mDialogLoading.dismiss();
                        ToastUtils.showServiceError(getApplicationContext());
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        mDialogLoading.dismiss();
                        int status = data.get("status").getAsInt();
                        String info = data.get("info").getAsString();
                        if (status == 1) {

                            startActivity(new Intent(MyProjectSearchActivity.this, PayCommissionActivity.class).putExtra("type", "zsTask").putExtra("share_id", id).putExtra("PayMenoy", Amount));
                            if (mAdapter.getDatas().get(position).getStatus() != 0) {
                                mAdapter.getDatas().remove(position);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                        ToastUtils.showString(info);
                    }
                });
    }


    /**
     * 拨打电话
     */
    private void CallPhone(String phone) {
        // The number given when the dialog is first built is replaced by setPhone on every call,
        // so reuse still dials the latest row's number.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, phone);
            callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
                @Override
                public void LeaveSms() {

                }

                @Override
                public void Call(String s) {
                    // ACTION_CALL dials straight away without the dialer's confirmation, which on
                    // Android requires the CALL_PHONE permission; the number comes from the
                    // dialog's callback argument.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + s);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        }
        callPhoneDialog.show();
        callPhoneDialog.setPhone(phone);
        // The hint and left-button texts are reapplied after show() on every request.
        callPhoneDialog.settextHint("联系经理人");
        callPhoneDialog.setLeaveSmsText("取消");
    }

    @OnClick({R.id.ib_back, R.id.text_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.text_cancle:
                // Clearing the text fires afterTextChanged, which empties the shown list; a blank
                // field is left untouched.
                if (!editTitle.getText().toString().trim().isEmpty()) {
                    editTitle.setText("");
                }
                break;
        }
    }
}
