/*
 * Shows a settings screen with the app version and three actions: checking for an update, sending
 * feedback and logging out. onCreate wires the three views to onClick, which dispatches by view id
 * to checkVersion, sendFeedback or logout; each shows the loading dialog and enqueues one Retrofit
 * request whose LoadingCallBack reacts in MyonResponse. The only view kept in a field is
 * editFeedback, which sendFeedback reads and clears.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.bean.CheckVersionBean2;
import com.talvevex.zskche.dialog.UpdateVersionDialog;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.VersionUitls;

public class SettingActivity extends LoadingActivity implements View.OnClickListener {
    private EditText editFeedback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // After editFeedback is found, the version label shows the new-version notice only when
        // the isOpenRefresh extra is exactly "1"; a missing extra is null, which "1".equals
        // handles, and otherwise it reads "v" plus the version name, e.g. "v1.2.0".
        editFeedback = (EditText) findViewById(R.id.edit_feedback);
        ((TextView) findViewById(R.id.text_version)).setText("1".equals(getIntent().getStringExtra("isOpenRefresh"))
                ? "发现新版本" : "v" + VersionUitls.getVersionName(getApplicationContext()));
        findViewById(R.id.rl_version).setOnClickListener(this);
        findViewById(R.id.btn_feedback).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three ids registered in onCreate reach this switch; any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.rl_version:
                checkVersion();
                break;
            case R.id.btn_feedback:
                sendFeedback();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    private void checkVersion() {
        showLoadingDialog();
        // current is final so the callback can compare the server's version string against it.
        final String current = VersionUitls.getVersionName(getApplicationContext());
        RetrofitUtils.getService().checkVersion2(current).enqueue(new LoadingCallBack<CheckVersionBean2>() {
            @Override
            public void MyonResponse(CheckVersionBean2 body) {
                // A failure status, a missing or empty list, or a first entry whose extra_version
                // equals current gives the up-to-date toast; the test is plain string equality, so
                // current "1.2.0" against "1.3.0" or even "1.1.0" opens the dialog.
                if (body.getStatus() != 1 || body.getData() == null || body.getData().isEmpty()
                        || body.getData().get(0).getExtra_version().equals(current)) {
                    ToastUtils.showString(SettingActivity.this, "已是最新版本");
                    return;
                }
                // Only the first entry is used; data is final so the dialog callbacks can read its
                // download link.
                final CheckVersionBean2.DataBean data = body.getData().get(0);
                new UpdateVersionDialog(SettingActivity.this, data.getTitle(), data.getIs_must_updated(), data.getContent(), new UpdateVersionDialog.UpdateVersion() {
                    @Override
                    public void Update() {
                        VersionUitls.downApkFromH5(SettingActivity.this, data.getDownload_link());
                    }

                    // Dismissing and the CloseActivity callback end in the same closeApplication
                    // call.
                    @Override
                    public void dissMiss() {
                        ((BaseApplication) getApplication()).closeApplication();
                    }

                    @Override
                    public void CloseActivity() {
                        ((BaseApplication) getApplication()).closeApplication();
                    }
                }).show();
            }
        });
    }

    private void sendFeedback() {
        String content = editFeedback.getText().toString().trim();
        // Input is trimmed first, so whitespace-only text counts as empty and sends no request.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showString(this, "请输入您的意见或建议");
            return;
        }
        showLoadingDialog();
        RetrofitUtils.getPubService().wqdSuggest(content).enqueue(new LoadingCallBack<HttpResult>() {
            @Override
            public void MyonResponse(HttpResult body) {
                // The field is cleared only on status 1; otherwise the text stays and the server's
                // info message is shown.
                if (body.status == 1) {
                    editFeedback.setText("");
                    ToastUtils.showString(SettingActivity.this, "提交成功");
                } else {
                    ToastUtils.showString(SettingActivity.this, body.info);
                }
            }
        });
    }

    private void logout() {
        showLoadingDialog();
        RetrofitUtils.getPubService().outLogin(((BaseApplication) getApplication()).getDavicesToke()).enqueue(new LoadingCallBack<JsonObject>() {
            @Override
            public void MyonResponse(JsonObject body) {
                // The has checks avoid reading an absent key; without status 1 and without info,
                // nothing is shown and no local state is reset.
                if (body.has("status") && body.get("status").getAsInt() == 1) {
                    // Both the Account from getAccount and the stored preferences get an empty sid
                    // and token and acc_type "0", so the in-memory and saved values agree.
                    Account account = getAccount();
                    account.setSid("");
                    account.setToken("");
                    account.setAcc_type("0");
                    SPUtils.putString(SettingActivity.this, "sid", "");
                    SPUtils.putString(SettingActivity.this, "token", "");
                    SPUtils.putString(SettingActivity.this, "acc_type", "0");
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    ((BaseApplication) getApplication()).closeApplication();
                } else if (body.has("info")) {
                    ToastUtils.showString(SettingActivity.this, body.get("info").getAsString());
                }
            }
        });
    }
}
