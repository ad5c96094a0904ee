/*
 * Builds a group chat from the connections listed for an order and then opens it. onCreate reads
 * the order, target user and company extras, and getMember loads the list into AddGropAdapter,
 * whose callback updates the confirm count and sends SMS invitations. Confirm joins the selected
 * user ids with "|", and CreateGrop posts them plus toUserId. Once a group id comes back,
 * getHxinfo saves each member's avatar and nickname as a contact, broadcasts Add_success and, two
 * seconds later through the handler, opens ChatActivity for the new group.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AddGropAdapter;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.bean.AddFriendsGropBean2;
import com.talvevex.zskche.bean.AddGropBean;
import com.talvevex.zskche.bean.ImUserInfoBean;
import com.talvevex.zskche.bean.SendSmsBaen;
import com.talvevex.zskche.hx.DemoHelper;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.Md5Utils;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGropActivity extends BaseActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.text_title_back)
    TextView textTitleBack;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    /**
     * Used as the group name; when the extra is absent, CreateGrop fills in a default name with a
     * random suffix.
     */
    private String CompanyName;
    private String toUserId;
    @BindView(R.id.ll_empty_date)
    LinearLayout llEmptyDate;

    AddGropAdapter addGropAdapter;
    private String gropId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_grop);
        ButterKnife.bind(this);
        gropId = getIntent().getStringExtra("grop_id");
        toUserId = getIntent().getStringExtra("to_user_id");
        OrderId = getIntent().getStringExtra("order_id");
        CompanyName = getIntent().getStringExtra("company_name");
        getMember();
    }

    /**
     * Queries by OrderId, so onCreate must read that extra first; a null body does nothing, and an
     * empty list shows the empty view while still binding the adapter.
     */
    private void getMember() {
        RetrofitUtils.getPubService().getRsConnectionList(OrderId).enqueue(new Callback<AddFriendsGropBean2>() {
            @Override
            public void onResponse(Call<AddFriendsGropBean2> call, Response<AddFriendsGropBean2> response) {
                if (response.body() != null) {
                    // The adapter is built only once; a second response would reuse the adapter
                    // made from the first data.
                    if (addGropAdapter == null) {
                        addGropAdapter = new AddGropAdapter(AddGropActivity.this, response.body().getData());
                    }
                    if (response.body().getData().size() == 0) {
                        llEmptyDate.setVisibility(View.VISIBLE);
                    }
                    list.setAdapter(addGropAdapter);
                    addGropAdapter.setAddFriendCallBack(new AddGropAdapter.onAddFriendCallBack2() {
                        @Override
                        public void addFriends(int sice) {
                            if (sice > 0) {
                                textConfirm.setText("确认(" + sice + ")");
                            } else {
                                textConfirm.setText("确认");
                            }
                        }

                        @Override
                        public void InviteFriends(String phone) {
                            // Invite taps on a row are passed on as an SMS invitation to that
                            // row's phone number.
                            SendSmsJiekou(phone);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AddFriendsGropBean2> call, Throwable t) {
                Log.d("", "");
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Shows the server's info text on a reply and a service error otherwise; the loading dialog is
     * dismissed on every path.
     */
    private void SendSmsJiekou(String phone) {
        showLoadingDialog();
        RetrofitUtils.getPubService().SendIntateSms(phone).enqueue(new Callback<SendSmsBaen>() {
            @Override
            public void onResponse(Call<SendSmsBaen> call, Response<SendSmsBaen> response) {
                if (response.body() != null) {
                    ToastUtils.showString(AddGropActivity.this, response.body().getInfo());
                } else {
                    ToastUtils.showServiceError(AddGropActivity.this);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<SendSmsBaen> call, Throwable t) {
                ToastUtils.showServiceError(AddGropActivity.this);
                dismissLoadingDialog();
            }
        });
    }

    private String OrderId;
    /**
     * "|"-joined selected user ids with a leading "|", rebuilt on each confirm.
     */
    private String UserList = "";

    @OnClick({R.id.text_title_back, R.id.text_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_title_back:
                finish();
                break;
            case R.id.text_confirm:
                UserList = "";
                // Each id is prefixed with "|", e.g. selected ids 5 and 9 give "|5|9"; an empty
                // selection leaves the string empty.
                if (addGropAdapter != null && addGropAdapter.getSelectList().size() > 0) {
                    for (int i = 0; i < addGropAdapter.getSelectList().size(); i++) {
                        UserList = UserList + "|" + addGropAdapter.getSelectList().get(i).getUser_id();
                    }
                }
                if (UserList.isEmpty()) {
                    ToastUtils.showString("请选择好友");
                } else {
                    CreateGrop();
                }
                break;
        }
    }

    AddGropBean addGropBean;

    private void CreateGrop() {
        showLoadingDialog();
        Random random = new Random();
        // A value from 0 to 99, used only when no company name was passed in.
        int nameSuffix = random.nextInt(100);
        if (CompanyName == null) {
            CompanyName = "示例群聊" + nameSuffix;
        }
        // The leading "|" is dropped and the target user is appended, e.g. "|5|9" with toUserId 7
        // sends "5|9|7"; the same string later fetches the members' profiles.
        String memberIds = UserList.substring(1, UserList.length()) + "|" + toUserId;
        RetrofitUtils.getPubService().CreateGrop(CompanyName, memberIds).enqueue(new Callback<AddGropBean>() {
            @Override
            public void onResponse(Call<AddGropBean> call, Response<AddGropBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Status 1 without a group id still counts as failure; every failure path
                    // dismisses the dialog here, while success leaves it open for getHxinfo.
                    if (response.body().getData().get(0).getGroupid() == null) {
                        ToastUtils.showString("创群失败");
                        dismissLoadingDialog();
                    } else {
                        // Kept so the delayed handler message can read the new group id.
                        addGropBean = response.body();
                        getHxinfo(memberIds);
                    }
                } else {
                    ToastUtils.showString("创群失败");
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<AddGropBean> call, Throwable t) {
                Log.d("", "");
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    EaseUser easeUser;

    private void getHxinfo(String memberIds) {
        RetrofitUtils.getPubService().getImUserInfo(memberIds).enqueue(new Callback<ImUserInfoBean>() {
            @Override
            public void onResponse(Call<ImUserInfoBean> call, Response<ImUserInfoBean> response) {
                Log.d("", "");
                dismissLoadingDialog();
                if (response.body() != null) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Each member returned by the server is saved as a contact with its avatar
                        // path and display name.
                        easeUser = DemoHelper.getInstance().getPbcUserInfo2(response.body().getData().get(i) + "_" + "YOUR_APP_ID");
                        easeUser.setAvatar(response.body().getData().get(i).getPath());
                        easeUser.setNick(response.body().getData().get(i).getName());
                        DemoHelper.getInstance().saveContact(easeUser);
                    }
                    sendBroadcast(new Intent().setAction("Add_success"));
                    // The two-second delay runs before the handler opens the chat for the group.
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }

            @Override
            public void onFailure(Call<ImUserInfoBean> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });

    }

    /**
     * Message 1 opens the new group's chat and closes this page; it relies on addGropBean having
     * been set by a successful CreateGrop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismissLoadingDialog();
                    Intent intent = new Intent(AddGropActivity.this, ChatActivity.class);
                    intent.putExtra("chatType", 2);
                    intent.putExtra("userId", addGropBean.getData().get(0).getGroupid());
                    intent.putExtra("order_id", OrderId);
                    intent.putExtra("sid", Account.getAccount().getSid());
                    long time = System.currentTimeMillis();
                    // sign is Md5Utils.encode of the account token followed by the current time in
                    // milliseconds, and that same time is sent as timestamp so both values match.
                    intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time));
                    intent.putExtra("timestamp", String.valueOf(time));
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };
}
