/*
 * Runs a phone-number screen in one of two modes, chosen by the "origin" extra: resetting a
 * password when it matches the forget string, or creating an account when it matches the register
 * string. Tapping the code button inside the code field requests an SMS code. Tapping next runs
 * checkPhone and then checkCode, and doNext asks the server to verify the phone and code pair. On
 * success doNext stores the phone on the shared account and branches to doUpdatePwd or
 * doOverRegister according to mOrigin, which is read once in onCreate and consulted by every later
 * step. Registration saves the returned session values to preferences, then posts a statistics
 * event and moves to the preference screen whatever that event's outcome.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.bean.StatisticscreateBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.netutils.UserService;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.view.LoginEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity implements View.OnClickListener and also binds clicks through ButterKnife, so
 * onClick is the single dispatcher for the back button, the agreement text and the next button.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public static final int LONG_DELAY = 1000;
    public static final int ZERO_TIME = 0;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title_regist)
    TextView titleRegist;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.login_phone)
    LoginEditText loginPhone;
    @BindView(R.id.login_code)
    LoginEditText loginCode;
    @BindView(R.id.login_paw)
    LoginEditText loginPaw;
    @BindView(R.id.login_paw2)
    LoginEditText loginPaw2;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.text_protocol_content)
    TextView textProtocolContent;
    @BindView(R.id.edit_invite_phone)
    EditText editInvitePhone;
    @BindView(R.id.ll_invite_phone)
    LinearLayout llInvitePhone;
    /**
     * mCode is filled only by checkCode and then read by doNext; mTelephone is rewritten both by
     * the send-code callback and by checkPhone, so the number verified is the one in the field
     * when next was tapped.
     */
    private String mCode;
    private String mTelephone;
    /**
     * mOrigin selects the mode; a value matching neither mode string makes the mode-specific
     * branches in initView, checkPhone, doNext and startActivity all skip, leaving only the
     * empty-phone and four-character code checks.
     */
    private String mOrigin;
    /**
     * Set only on the register path of checkPhone and forwarded by startActivity; doOverRegister
     * reads the invite field directly instead.
     */
    private String mInvitePhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to happen before initView, which touches the bound views through their
        // fields.
        ButterKnife.bind(this);
        // 此处改变的是系统状态栏的颜色。实现沉浸式状态栏。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Read before initView because every mode check compares against this value; a missing
        // extra gives null, which TextUtils.equals treats as unequal to both mode strings.
        mOrigin = getIntent().getStringExtra("origin");
        Log.i("--", "onCreate: "+mOrigin);
        initView();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this,null);
    }
    private void initView() {
        Log.i("--", "initView: "+mOrigin);
        // Forget mode turns the screen into a reset form: the second password field becomes
        // visible so checkPhone can compare the two entries, and the first field is relabelled as
        // the new password.
        if(TextUtils.equals(mOrigin,getString(R.string.forget))){
            llInvitePhone.setVisibility(View.GONE);
            btnNext.setText("下一步");
            titleName.setText("修改密码");
            loginPaw.setEditHint("新密码");
            loginPaw2.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
        }else if(TextUtils.equals(mOrigin,getString(R.string.register))){
            llInvitePhone.setVisibility(View.VISIBLE);
            titleName.setText("快速注册");
        }
        llInvitePhone.setVisibility(View.GONE);
        // The callback re-reads the phone field on every tap so the SMS goes to the number
        // currently entered; only emptiness is checked here, and any rejection of the number comes
        // back in the server's info text.
        loginCode.setLoginCallBack(new LoginEditText.LoginCallBack() {
            @Override
            public void sendCode() {
                mTelephone = loginPhone.getEditContext();
                if (mTelephone.isEmpty()) {
                    ToastUtils.showString(RegisterActivity.this, getString(R.string.please_input_phone));
                } else {
                    sendCodes();
                }

            }

            @Override
            public void forget() {

            }
        });
        // Both password fields get the same hint treatment, whichever mode is active.
        loginPaw.setHintForget();
        loginPaw2.setHintForget();
    }

    /**
     * Validates in a fixed order and returns at the first failure with one toast, so the user sees
     * only the earliest problem. Length bounds apply to the trimmed password: "  abc12 " trims to
     * 5 characters and fails the minimum of 6, while 6 to 18 characters pass. In register mode an
     * empty invite phone is allowed, but a non-empty one must pass the same telephone check as the
     * main number.
     */
    private boolean checkPhone() {
        boolean isSuccess = false;
        mTelephone = loginPhone.getEditContext();
        if (mTelephone.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_phone));
            return isSuccess;
        } else {
            if(TextUtils.equals(mOrigin,getString(R.string.register))){
                if(!ValidateUtils.isTelephone(mTelephone)){
                    ToastUtils.showString(this,getString(R.string.phone_not_yes));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().trim().isEmpty()) {
                    ToastUtils.showString(this, getString(R.string.please_input_pwd));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().toString().trim().length() < 6) {
                    ToastUtils.showString(this, getString(R.string.pwd_too_small));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().toString().trim().length() > 18) {
                    ToastUtils.showString(this, getString(R.string.pwd_too_long));
                    return isSuccess;
                }
                mInvitePhone = UiUtils.getString(editInvitePhone);
                if(!TextUtils.isEmpty(mInvitePhone) && !ValidateUtils.isTelephone(mInvitePhone)){
                    ToastUtils.showString(this,getString(R.string.phone_not_yes));
                    return isSuccess;
                }
            }else if(TextUtils.equals(mOrigin,getString(R.string.forget))){
                if(!ValidateUtils.isTelephone(mTelephone)){
                    ToastUtils.showString(this,getString(R.string.phone_not_yes));
                    return isSuccess;
                }
                if (loginCode.getEditContext().trim().isEmpty()) {
                    ToastUtils.showString(this, getString(R.string.please_input_code));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().trim().isEmpty()) {
                    ToastUtils.showString(this, getString(R.string.please_input_pwd));
                    return isSuccess;
                }
                if (loginPaw2.getEditContext().trim().isEmpty()){
                    ToastUtils.showString(this, getString(R.string.please_input_pwd2));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().toString().trim().length() < 6) {
                    ToastUtils.showString(this, getString(R.string.pwd_too_small));
                    return isSuccess;
                }
                if (loginPaw.getEditContext().toString().trim().length() > 18) {
                    ToastUtils.showString(this, getString(R.string.pwd_too_long));
                    return isSuccess;
                }
                if (!loginPaw.getEditContext().equals(loginPaw2.getEditContext()))
                {
                    ToastUtils.showString(this, getString(R.string.pwd_different));
                    return isSuccess;
                }
            }
        }
        isSuccess = true;
        return isSuccess;
    }

    /**
     * Requires exactly four characters after trimming: " 1234 " passes, while "123" or "12345"
     * gets the four-digit message. The trimmed value becomes mCode for doNext.
     */
    private boolean checkCode() {
        boolean isSuccess = false;
        mCode = loginCode.getEditContext().toString().trim();
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showString(this, getString(R.string.please_input_code));
        } else if (mCode.length() != 4) {
            ToastUtils.showString(this, getString(R.string.input_four_code));
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Opens the follow-up screen for the current mode, passing the invite phone along only in
     * register mode.
     */
    private void startActivity() {
        if(TextUtils.equals(mOrigin,getString(R.string.forget))){
            startActivity(new Intent(this,ForgetRegisterActivity.class));
        }else if(TextUtils.equals(mOrigin,getString(R.string.register))){
            Intent intent =new Intent(this,OverRegisterActivity.class);
            intent.putExtra("invite_phone",mInvitePhone);
            startActivity(intent);
        }
    }

    /**
     * A null body and a transport failure both show the same send-failure toast. Only status 1
     * starts the resend countdown on the code field; any other status shows the server's info text
     * and leaves the code button ready for another try.
     */
    private void sendCodes() {
        UserService service = RetrofitUtils.getService();
        Call<JsonObject> call = service.registerLostFocus(mTelephone);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
                    return;
                }
                int status = body.get("status").getAsInt();
                if (status == 1) {
                    loginCode.Countdown();
                    ToastUtils.showString(getApplicationContext(), "验证码已发送到" + mTelephone);
                } else {
                    String info = body.get("info").getAsString();
                    ToastUtils.showString(getApplicationContext(), info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
            }
        });
    }

    /**
     * The loading dialog opened here stays up on success, because doUpdatePwd or doOverRegister
     * dismisses it when their own request finishes; each error path here dismisses it directly.
     * The phone is copied into the shared account before branching because both follow-up requests
     * read it from getAccount rather than from the field.
     */
    private void doNext() {
        showLoadingDialog();
        UserService service = RetrofitUtils.getService();
        Call<HttpResult> call = service.checkCode(mTelephone, mCode);
        call.enqueue(new retrofit2.Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                HttpResult body = response.body();
                if (body == null) {
                    dismissLoadingDialog();
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                String info = body.info;
                int status = body.status;
                if (status == 1) {
                    getAccount().setTelephone(mTelephone);
                    if(TextUtils.equals(mOrigin, getString(R.string.forget))){
                        doUpdatePwd();
                    }else if(TextUtils.equals(mOrigin,getString(R.string.register))){
                        doOverRegister();
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showString(getApplicationContext(), info);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @Override
    @OnClick({R.id.btn_next, R.id.ib_back, R.id.text_protocol_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.text_protocol_content:
                // The agreement page opens in whatever app handles ACTION_VIEW for that link,
                // outside this activity.
                Uri uri = Uri.parse("https://api.app.example/Wap/User/Help/agreement?is_app=1");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.btn_next:
                // The && short-circuits, so the code is validated only after the phone and
                // password checks pass, and mCode is refreshed only in that case.
                if(checkPhone() && checkCode()){
                    doNext();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the code field's resend countdown when the screen is torn down.
        loginCode.CancleCountdown();
    }

    /**
     * 注册第二部
     */
    private void doOverRegister() {
        // Sends the device token and the trimmed password, each passed through
        // RSAUtils.encryptPwd, together with the phone stored by doNext and the trimmed invite
        // field text.
        Call<JsonObject> call = RetrofitUtils.getService().register(RSAUtils.encryptPwd(((BaseApplication) getApplication()).getDavicesToke()), getAccount().getTelephone(),
                RSAUtils.encryptPwd(loginPaw.getEditContext().toString().trim()), editInvitePhone.getText().toString().trim());
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissing first in both callbacks closes the dialog left open by doNext,
                // whatever the reply.
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                Logger.json(response.body().toString());
                JsonObject jsonObject = response.body();
                String info = jsonObject.get("info").getAsString();
                // On status 1 the encrypted token is decrypted with RSAUtils.decryptData and, with
                // sid and the isCheck value, written to the in-memory account and to preferences;
                // the password goes into preferences encrypted. Statisticscreate then handles
                // navigation, so this screen stays open underneath.
                if (jsonObject.get("status").getAsInt() == 1) {
                    String token_encrypt = jsonObject.get("token_encrypt").getAsString();
                    String sid = jsonObject.get("sid").getAsString();
                    String acc_type = jsonObject.get("isCheck").getAsString();
                    String token = RSAUtils.decryptData(token_encrypt);
                    String time = System.currentTimeMillis() + "";
                    Account account = getAccount();
                    account.setPassword(loginPaw.getEditContext());
                    account.setAcc_type(acc_type);
                    account.setToken(token);
                    account.setSid(sid);
                    SPUtils.putString(getApplicationContext(), "sid", sid);
                    SPUtils.putString(getApplicationContext(), "token", token);
                    SPUtils.putString(getApplicationContext(), "phone", getAccount().getTelephone());
                    SPUtils.putString(getApplicationContext(), "password", RSAUtils.encryptPwd(loginPaw.getEditContext()));
                    Statisticscreate();
                } else {
                    // A non-success status shows the server's info text and keeps the form filled
                    // so the user can correct it and tap next again.
                    ToastUtils.showString(getApplicationContext(), info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Builds a StatisticscreateBean holding a fixed channel and registration source, the device's
     * Android ID and the app version, and posts it through the public service rather than the user
     * service. Both callbacks open FavouriteSettingActivity with origin 0, so a failed statistics
     * call never stops the user from continuing.
     */
    private void Statisticscreate() {
        String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        StatisticscreateBean.CommentBean commentBean=new StatisticscreateBean.CommentBean();
        commentBean.setChannel("guangdiantong2");
        commentBean.setDevice_token(androidId);
        commentBean.setRegister_source("phone");
        StatisticscreateBean mStatisticscreateBean=new StatisticscreateBean("2",commentBean,"android",UiUtils.getVersion(getApplicationContext()));
        Gson mGson=new Gson();
        // Gson serialises the bean by its field names, and the body carries an explicit UTF-8 JSON
        // content type.
        RequestBody mreq = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(mStatisticscreateBean));
        RetrofitUtils.getPubService().Statisticscreate(mreq).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("","");
                Intent intent = new Intent(RegisterActivity.this, FavouriteSettingActivity.class);
                intent.putExtra("origin",0);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                Intent intent = new Intent(RegisterActivity.this, FavouriteSettingActivity.class);
                intent.putExtra("origin",0);
                startActivity(intent);

            }
        });



    }

    /**
     * 忘记密码
     */
    private void doUpdatePwd() {
        // doNext already showed the dialog and left it open; both callbacks below dismiss it.
        showLoadingDialog();
        // Only the confirmation field is sent, which checkPhone has already required to equal the
        // first password field; it is sent untrimmed, whereas the length check used the trimmed
        // value.
        Call<JsonObject> call = RetrofitUtils.getService().updatePwd(getAccount().getTelephone(),
                RSAUtils.encryptPwd(loginPaw2.getEditContext()));
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                Logger.json(response.body().toString());
                JsonObject jsonObject = response.body();
                String info = jsonObject.get("info").getAsString();
                // On success the new password is kept on the shared account and the screen
                // finishes, returning to whichever screen started it; a failure shows the server's
                // info text and leaves the form filled.
                if (jsonObject.get("status").getAsInt() == 1) {
                    getAccount().setPassword(loginPaw2.getEditContext());
                    finish();
                } else {
                    ToastUtils.showString(getApplicationContext(), info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                // Logs the failure message before the generic network toast so the cause is
                // visible in the log.
                Logger.d(t.getMessage());
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

}
