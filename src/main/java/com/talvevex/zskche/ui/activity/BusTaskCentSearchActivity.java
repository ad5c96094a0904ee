/*
 * Searches task-center orders by a typed keyword and shows the results in a list with per-row
 * actions. Pressing the keyboard search action calls SearchDate, whose response replaces
 * mBusinessList and either creates the TaskCenterTowAdapter or updates it, after which
 * AdapterClick registers the row callback. That callback routes each action type to a phone
 * dialog, a commission or order-creation request, or a cancel confirmation whose right button
 * sends the cancel request. Success handlers remove the affected row from the adapter's own data
 * list, and every network path dismisses the loading dialog shown before its request. Emptying the
 * text field clears the shown list without a request.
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
import com.talvevex.zskche.adapter.TaskCenterTowAdapter;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BusTaskCentSearchActivity extends BaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.text_cancle)
    TextView textCancle;
    @BindView(R.id.ll_empty_date)
    LinearLayout llEmptyDate;
    @BindView(R.id.list_date)
    ListView listDate;
    /**
     * Rows of the most recent successful search; null until the first one, then replaced by each
     * later result.
     */
    private List<TaskCenterTowBean.DataBean> mBusinessList;
    /**
     * Created on the first successful search and reused after it; AdapterClick and the row
     * handlers read it, so they can only run once it exists.
     */
    TaskCenterTowAdapter mAdapter;
    /**
     * Both dialogs are created on first use and kept for reuse by later taps.
     */
    CallPhoneDialog callPhoneDialog;
    ShoppingCarDialog shoppingCarDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_ass_search_order);
        // Binding has to happen before rlSearch or any other bound view is touched, or those
        // fields are still null.
        ButterKnife.bind(this);
        rlSearch.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        initView();
    }

    private void initView() {
        editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query, and the text is trimmed first,
                // so "  bus " searches for "bus".
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    SearchDate(editTitle.getText().toString().trim());
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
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
                // rows are cleared in place without a request; the null checks cover clearing
                // before any search has succeeded.
                if (s.toString().length() == 0) {
                    if (mBusinessList != null)
                        mBusinessList.clear();
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void SearchDate(String contexts) {
        // The loading dialog is dismissed in both onResponse and onFailure, so each outcome closes
        // it.
        showLoadingDialog();
        // The keyword is sent with two fixed string arguments; Retrofit delivers this callback on
        // the main thread, so views are changed directly.
        RetrofitUtils.getPubService().TaskCenterOrderSearch("1", "2", contexts).enqueue(new retrofit2.Callback<TaskCenterTowBean>() {
            @Override
            public void onResponse(Call<TaskCenterTowBean> call, Response<TaskCenterTowBean> response) {
                dismissLoadingDialog();
                // Only a non-null body with status 1 changes the list; any other response just
                // closes the loading dialog and leaves the previous rows shown.
                if (response.body() != null && response.body().getStatus() == 1) {
                    if (mBusinessList != null) {
                        mBusinessList.clear();
                    }
                    mBusinessList = response.body().getData();
                    // The empty-state view shows when the search returned zero rows and hides
                    // otherwise.
                    if (mBusinessList.size() == 0) {
                        llEmptyDate.setVisibility(View.VISIBLE);
                    } else {
                        llEmptyDate.setVisibility(View.GONE);
                    }
                    // The first success builds the adapter and reveals the list; later successes
                    // hand the new list to updateData.
                    if (mAdapter == null) {
                        listDate.setVisibility(View.VISIBLE);
                        mAdapter = new TaskCenterTowAdapter(BusTaskCentSearchActivity.this, mBusinessList);
                        listDate.setAdapter(mAdapter);
                    } else {
                        mAdapter.updateData(mBusinessList);
                    }
                    // The row callback is set after each success, at which point mAdapter is known
                    // to exist.
                    AdapterClick();
                }
            }

            @Override
            public void onFailure(Call<TaskCenterTowBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void AdapterClick() {
        mAdapter.setOnTaskListCallBack(new TaskCenterTowAdapter.onTaskListCallBack() {
            @Override
            public void MoreOperation(int type,final String id, final int itemPosition) {
                // type selects the action; 1 and 4 both open the phone dialog with id as the
                // number to dial, and any type not listed does nothing.
                switch (type) {
                    case 1:  //联系企业
                        TakePhone(id,type);
                        break;
                    case 2:  //结算酬劳
                        signCommission(id, itemPosition);
                        break;
                    case 3: //  生成订单
                        CreateOrder(id);
                        break;
                    case 4:
                        TakePhone(id,type);
                        break;
                    case 8:  //取消销售
                        // Cancelling asks for confirmation first; only the right button sends the
                        // request, and the left button's handler does nothing.
                        if (shoppingCarDialog == null)
                            shoppingCarDialog = new ShoppingCarDialog(BusTaskCentSearchActivity.this);
                        shoppingCarDialog.show();
                        // The texts are set on every open because the same dialog instance is
                        // reused.
                        shoppingCarDialog.setLeftBtnHint("再想想");
                        shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
                        shoppingCarDialog.setTitleHint("确认要取消该订单吗?");
                        shoppingCarDialog.setRightBtnHint("确认");
                        shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                            @Override
                            public void Left() {

                            }

                            @Override
                            public void Right() {
                                cancleTaskOrder(id, itemPosition);
                            }
                        });
                        break;
                }
            }
        });
    }

    private void CreateOrder(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().CreateOrder(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.get("status").getAsInt() == 1) {

                }
                // The server's info text is shown as a toast whatever the status, so both success
                // and failure messages reach the user.
                ToastUtils.showString(data.get("info").getAsString());
            }
        });
    }

    private void signCommission(String id, final int itemPosition) {
        showLoadingDialog();
        // The row is read before the request starts, while itemPosition still indexes the tapped
        // row.
        final TaskCenterTowBean.DataBean signItem = mAdapter.getDatas().get(itemPosition);
        RetrofitUtils.getPubService().signCommission(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.get("status").getAsInt() == 1) {
                    // On success the row is removed only when its status is non-zero. The row
                    // tapped is removed wherever it is now.
                    if (signItem.getStatus() != 0) {
                        mAdapter.getDatas().remove(signItem);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                ToastUtils.showString(data.get("info").getAsString());
            }
        });
    }

    private void cancleTaskOrder(String id, final int position) {
        showLoadingDialog();
        // The row object is kept so the later removal targets it by identity even if positions
        // shift meanwhile; the request sends this row's own id converted to a string.
        final TaskCenterTowBean.DataBean cancelItem = mAdapter.getDatas().get(position);
        RetrofitUtils.getPubService().cancelTaskorder(mAdapter.getDatas().get(position).getId() + "").enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.get("status").getAsInt() == 1) {
                    mAdapter.getDatas().remove(cancelItem);
                    mAdapter.notifyDataSetChanged();
                    // After the row is removed, a broadcast with action push_task_cent informs any
                    // receiver registered for that action that an order was cancelled.
                    sendBroadcast(new Intent().setAction("push_task_cent"));
                }
                ToastUtils.showString(data.get("info").getAsString());
            }
        });
    }

    /**
     * The dialog and its call callback are set up once; later taps only swap in the new number, so
     * the callback is never registered twice.
     */
    private void TakePhone(String tel, int type) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, tel);
            initTakePhoneDialog(tel);
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        // The hint texts are applied after show() on every open.
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");
    }

    private void initTakePhoneDialog(final String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                // ACTION_CALL dials directly rather than opening the dialer, and it needs the
                // CALL_PHONE permission at run time.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.text_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.text_cancle:
                // The text is cleared only if it holds something besides spaces, and clearing it
                // triggers afterTextChanged, which empties the list; a field holding just "  " is
                // left as it is.
                if (!editTitle.getText().toString().trim().isEmpty())
                    editTitle.setText("");
                break;
        }
    }
}
