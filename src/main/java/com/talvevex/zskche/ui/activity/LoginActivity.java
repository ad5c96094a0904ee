/*
 * Signs a user in with a phone number and password, or through a QQ, Weixin or Sina social login,
 * and then logs the same user into the chat service before leaving the screen. The phone path runs
 * checkData, doSignin and then dealWithLogin. The social path runs authListener, then UmenLogin,
 * and then either BindPhoneActivity or dealWithLogin. dealWithLogin stores the session, getHxId
 * fetches chat credentials, hxLogin signs in with them, and getImUserInfo fills in a missing
 * avatar. The phone and password captured by checkData stay in fields that every later step reads.
 */
package com.talvevex.zskche.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.bean.HXUserBean;
import com.talvevex.zskche.bean.ImUserInfoBean;
import com.talvevex.zskche.hx.DemoHelper;
import com.talvevex.zskche.hx.db.DemoDBManager;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.view.LoginEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title_regist)
    TextView titleRegist;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.text_forget)
    TextView textForget;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.img_weixin_auth)
    TextView ImgWeiXinAuth;
    @BindView(R.id.img_sina_auth)
    TextView btnSinaAuth;
    @BindView(R.id.img_qq_auth)
    TextView ImgQQAuth;
    /**
     * Holds the phone number that is actually submitted; checkData reads it with getEditContext,
     * and the password watcher checks it for emptiness.
     */
    @BindView(R.id.login_phone)
    LoginEditText loginPhone;
    /**
     * Holds the password that is actually submitted. Its inner EditText drives the login button's
     * enabled state, and its forget callback opens RegisterActivity just as text_forget does.
     */
    @BindView(R.id.login_pwd)
    LoginEditText loginPwd;
    /**
     * Collects the social profile fields in authListener.onComplete, after which UmenLogin turns
     * it into JSON. onCreate creates it after initView has run, which is early enough because it
     * is first used in a click callback.
     */
    HashMap<String, String> map;
    /**
     * 判断是否是其他页面过来登录
     */
    private boolean isFromOtherPage=false;
    private Class<?> cls;
    /**
     * Created on the first doSignin and reused on later attempts, so each attempt overwrites
     * mobile, version, passwd and device_token.
     */
    private HashMap<String, String> mArgsMap;
    /**
     * Set by checkData before a phone login, and read by doSignin, showImgCode and dealWithLogin.
     * A social login replaces it with the mobile number the server returns.
     */
    private String mTelephone;
    /**
     * Set only by checkData; dealWithLogin writes it into the Account and into storage.
     */
    private String mPassword;
    /**
     * Holds the oauth value (qq, weixin or sina) taken from map in UmenLogin, which is passed on
     * to BindPhoneActivity.
     */
    private String unofficialSouce;
    /**
     * Only the restored social-auth callbacks in initView show and close this dialog. Every other
     * step uses the BaseActivity loading dialog.
     */
    private ProgressDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ibBack.setVisibility(View.GONE);
        titleRegist.setVisibility(View.VISIBLE);
        titleName.setVisibility(View.GONE);

        //实现沉浸式状态栏的操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initView(savedInstanceState);
        if (map == null) {
            map = new HashMap<>();
        }
        // Any caller that passes the "is" extra gets a close button, and it also gets its value in
        // isFromOtherPage. When that value is true, enterApp only finishes this screen instead of
        // starting MainActivity.
        if (getIntent().hasExtra("is")) {
            ibBack.setVisibility(View.VISIBLE);
            isFromOtherPage = getIntent().getBooleanExtra("is", false);
            cls = (Class<?>) getIntent().getSerializableExtra("class");
            ibBack.setImageResource(R.mipmap.delete_photo);
        }
    }

    private void initView(final Bundle savedInstanceState) {
        dialog = new ProgressDialog(this);
        // The button starts disabled and greyed out. Only the password watcher below turns it on.
        btnLogin.setBackgroundResource(R.drawable.shape_login_defalut);
        btnLogin.setEnabled(false);
        // Picks up a social authorization that was still running when the activity was recreated.
        // It reads the state written by onSaveInstanceState, so the two calls must stay paired.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SocializeUtils.safeShowDialog(dialog);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize succeed", Toast.LENGTH_SHORT).show();
                SocializeUtils.safeCloseDialog(dialog);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize onError", Toast.LENGTH_SHORT).show();
                SocializeUtils.safeCloseDialog(dialog);

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(getApplicationContext(), "onRestoreInstanceState Authorize onCancel", Toast.LENGTH_SHORT).show();
                SocializeUtils.safeCloseDialog(dialog);

            }
        });
        loginPwd.setLoginCallBack(new LoginEditText.LoginCallBack() {
            @Override
            public void sendCode() {

            }

            @Override
            public void forget() {
                Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
                intent1.putExtra("origin", getString(R.string.forget));
                startActivity(intent1);
            }
        });
        loginPwd.getCurrentEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables login once the phone field is non-empty and the password has at least 6
                // characters. No branch turns the button off again, so checkData still validates
                // on click; for example, a password later trimmed to 5 characters shows the
                // too-short toast.
                if (!loginPhone.getEditContext().isEmpty() && !s.toString().isEmpty()) {
                    if (s.toString().length() >= 6) {
                        btnLogin.setBackgroundResource(R.drawable.shap_btn_pressed2);
                        btnLogin.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public void setStatusBar() {

        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * Both register entries open RegisterActivity with the register origin, and text_forget uses
     * the forget origin. The social buttons start platform authorization, and btn_login runs
     * checkData before doSignin.
     */
    @Override
    @OnClick({R.id.img_code, R.id.img_qq_auth, R.id.img_weixin_auth, R.id.img_sina_auth, R.id.ib_back, R.id.text_register, R.id.text_forget, R.id.btn_login, R.id.title_regist})
    public void onClick(View v) {
        switch (v.getId()) {
            //注册&忘记密码
            case R.id.text_register:
            case R.id.title_regist:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("origin", getString(R.string.register));
                startActivity(intent);
                break;
            case R.id.text_forget:
                Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
                intent1.putExtra("origin", getString(R.string.forget));
                startActivity(intent1);
                break;

            case R.id.ib_back:
                this.finish();
                break;

            case R.id.img_code:
                showImgCode();
                break;

            case R.id.btn_login:
                // checkData must run first because it fills mTelephone and mPassword, which
                // doSignin sends.
                if (checkData()) {
                    doSignin();
                }
                break;
            case R.id.img_sina_auth:
                // Authorizes with the platform and fetches the user's profile, with the result
                // delivered to authListener. The platform's result comes back through
                // onActivityResult, which forwards it to the SDK.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.img_qq_auth:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.img_weixin_auth:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }
    private void doSignin() {
        showLoadingDialog();
        // The device token from the application is encrypted with the same RSAUtils.encryptPwd as
        // the password before it is sent.
        String devicesName =((BaseApplication)getApplication()).getDavicesToke();
        Log.d(TAG, "--->"+devicesName);
        if (mArgsMap == null) {
            mArgsMap = new HashMap<>();
        }
        // The code key is added only when the captcha field has text, which happens after a
        // response has revealed the captcha row.
        if (!editCode.getText().toString().isEmpty()) {
            mArgsMap.put("code", editCode.getText().toString());
        }
        mArgsMap.put("mobile", mTelephone);
        mArgsMap.put("version", UiUtils.getVersion(this));
        mArgsMap.put("passwd",RSAUtils.encryptPwd(mPassword));
        mArgsMap.put("device_token", RSAUtils.encryptPwd(devicesName));
        Call<JsonObject> call = RetrofitUtils.getService().login(mArgsMap);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject jsonObject = response.body();
                if (jsonObject == null) {
                    ToastUtils.showString(LoginActivity.this, "服务器异常");
                    return;
                }

                Logger.json(jsonObject.toString());
                // A status other than 1 counts as failure: the captcha image is refreshed and the
                // server's info is shown. On status 1, login_error decides the outcome: 1 reveals
                // the captcha row, 0 continues to dealWithLogin, and any other value refreshes the
                // captcha.
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (status == 1) {
                    int login_status = jsonObject.get("login_error").getAsInt();
                    if (login_status == 1) {
                        //需要图片验证码时显示该view
                        llLoginCode.setVisibility(View.VISIBLE);
                        showImgCode();
                        ToastUtils.showString(LoginActivity.this, info);
                    } else if (login_status == 0) {
                        dealWithLogin(jsonObject, false);
                    } else {
                        showImgCode();
                        ToastUtils.showString(LoginActivity.this, info);
                    }
                } else {
                    showImgCode();
                    ToastUtils.showString(LoginActivity.this, info);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showString(LoginActivity.this, getString(R.string.login_failure));
            }

        });
    }
    /**
     * Closes the local database and sets the helper's current user name before calling login, so
     * the chat data that follows belongs to this user.
     */
    private void hxLogin(String name, String pwd) {
        DemoDBManager.getInstance().closeDB();
        String currentUsername = name;
        String currentPassword = pwd;
        DemoHelper.getInstance().setCurrentUserName(currentUsername);
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("onSuccess", "login: onSuccess");
                // ** manually load all local groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // A stored avatar lets the user straight into the app. Otherwise the fixed
                // 17-character suffix is stripped from the chat name to get the id for
                // getImUserInfo; for example, "42_1187170620115418" becomes "42".
                EaseUser easeUser = DemoHelper.getInstance().getPbcUserInfo2(name);
                if (easeUser.getAvatar() != null) {
                    // enter main screen
                    enterApp();
                } else {
                    //没有头像需要调用接口获取
                    getImUserInfo(name.substring(0, name.length() - "_1187170620115418".length()));

                }
            }

            @Override
            public void onProgress(int progress, String status) {

                Log.d("LoginActivity", "login: onProgress");
            }

            // A failed chat login still lets the user in, because the app login has already
            // succeeded. The dialog and the navigation are moved onto the UI thread.
            @Override
            public void onError(final int code, final String message) {
                Log.d("LoginActivity", "login: onError: " + code);

                LoginActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();

                        enterApp();

                    }
                });
            }
        });
    }

    /**
     * The && short-circuits, so an invalid phone stops before the password is checked and only one
     * toast appears.
     */
    private boolean checkData() {
        mTelephone = loginPhone.getEditContext();
        mPassword = loginPwd.getEditContext();
        return checkMobile(mTelephone) && checkPwd(mPassword);
    }

    /**
     * Accepts lengths 6 to 18 inclusive. For example, "12345" gets the too-small toast, a
     * 19-character password gets the too-long toast, and an 8-character one passes.
     */
    private boolean checkPwd(String mPassword) {
        if (mPassword.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_pwd));
            return false;
        } else if (mPassword.length() < 6) {
            ToastUtils.showString(this, getString(R.string.pwd_too_small));
            return false;
        } else if (mPassword.length() > 18) {
            ToastUtils.showString(this, getString(R.string.pwd_too_long));
            return false;
        } else return true;
    }

    /**
     * An empty number gets its own message before ValidateUtils checks the format.
     */
    private boolean checkMobile(String mTelephone) {
        if (mTelephone.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_phone));
            return false;
        } else if (!ValidateUtils.isTelephone(mTelephone)) {
            ToastUtils.showString(this, getString(R.string.phone_not_yes));
            return false;
        } else return true;
    }


    /**
     * One listener serves all three platforms. onStart shows the loading dialog, which onError,
     * onCancel or the UmenLogin callbacks later dismiss.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            showLoadingDialog();
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String temp = "";
            for (String key : data.keySet()) {
                temp += key + " : " + data.get(key) + "\n";
            }
            // Only QQ and Weixin add province and city, under the key "prvinice". Any other
            // platform, which here means Sina, sends only its oauth name and the shared fields
            // below.
            if (platform == SHARE_MEDIA.QQ) {
                map.put("oauth", "qq");
                map.put("prvinice", data.get("province"));
                map.put("city", data.get("city"));
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                map.put("oauth", "weixin");
                map.put("prvinice", data.get("province"));
                map.put("city", data.get("city"));
            } else
                map.put("oauth", "sina");
            // The platform's uid, profile_image_url, gender and screen_name values are copied into
            // openid, head_pic, gender and nickname.
            map.put("openid", data.get("uid"));
            map.put("head_pic", data.get("profile_image_url"));
            map.put("gender", data.get("gender"));
            map.put("nickname", data.get("screen_name"));
            UmenLogin();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoadingDialog();
            Toast.makeText(LoginActivity.this.getApplicationContext(), "获取数据失败", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoadingDialog();
            Toast.makeText(LoginActivity.this.getApplicationContext(), "取消了", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * The social SDK only receives the platform authorization result if it is forwarded from here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity and closes any loading dialog still showing.
        UMShareAPI.get(this).release();
        dismissLoadingDialog();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the in-progress authorization so that fetchAuthResultWithBundle in initView can
        // restore it.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Sends the whole map to the server as one Gson JSON string. If the response has status 1 and
     * bind_status 0, the social account has no linked phone yet, so BindPhoneActivity opens with
     * third_id and the source platform. Any other bind_status completes the login through
     * dealWithLogin with isDisanfang set to true.
     */
    private void UmenLogin() {
        unofficialSouce = map.get("oauth");
        String date = new Gson().toJson(map);
        Log.d("HsapMap", date);
        Call<JsonObject> call = RetrofitUtils.getService().umengLogin(date);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showString(LoginActivity.this, "服务器异常");
                    return;
                }
                JsonObject jsonObject = response.body();
                int Currentstatus = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (Currentstatus == 1) {
                    int bind_status = jsonObject.get("bind_status").getAsInt();
                    if (bind_status == 0) {
                        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                        int third_id = dataObject.get("third_id").getAsInt();
                        gotoActivity(BindPhoneActivity.class, new String[]{"third_id", "unofficialSouce"}, new String[]{third_id + "", unofficialSouce});
                    } else {
                        dealWithLogin(jsonObject, true);
                    }
                } else {
                    ToastUtils.showString(LoginActivity.this, info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
                ToastUtils.showString(LoginActivity.this, getString(R.string.login_failure));
            }
        });
    }

    /**
     * Reads token_encrypt, sid and isCheck from the login response and decrypts the token with
     * RSAUtils. A social login takes the phone number from the response, because no phone was
     * typed.
     */
    private void dealWithLogin(JsonObject jsonObject, boolean isDisanfang) {
        String token_encrypt = jsonObject.get("token_encrypt").getAsString();
        String sid = jsonObject.get("sid").getAsString();
        String acc_type = jsonObject.get("isCheck").getAsString();
        String token = RSAUtils.decryptData(token_encrypt);
        String s = System.currentTimeMillis() + "";
        if (isDisanfang) {
            mTelephone = jsonObject.get("mobile").getAsString();
        }
        // The session goes both into the Account object and into SPUtils storage. The stored
        // password is encrypted first, while the Account gets the plain mPassword.
        Account account = getAccount();
        account.setTelephone(mTelephone);
        account.setPassword(mPassword);
        account.setToken(token);
        account.setSid(sid);
        account.setAcc_type(acc_type);
        SPUtils.putString(this, "sid", sid);
        SPUtils.putString(this, "acc_type", acc_type);
        SPUtils.putString(this, "token", token);
        SPUtils.putString(this, "phone", mTelephone);
        SPUtils.putString(this, "password", RSAUtils.encryptPwd(mPassword));
        SPUtils.putBoolean(this, "is_first_login", true);
        // Getting the chat credentials is the last step, so navigation happens only after the chat
        // login has been tried.
        getHxId();
    }

    /**
     * Takes the first entry of a status 1 response, signs in with it through hxLogin and saves its
     * user name as hx_user_id. A null body, any other status, empty data or a network failure goes
     * straight to enterApp, so the missing chat credentials do not block the app login.
     */
    private void getHxId() {
        showLoadingDialog();
        // 获取环信用户ID
        Call<HXUserBean> call = RetrofitUtils.getPubService().getHXID();
        call.enqueue(new retrofit2.Callback<HXUserBean>() {
            @Override
            public void onResponse(Call<HXUserBean> call, Response<HXUserBean> response) {
                Log.d("", "");
                if (response.body() != null && response.body().getStatus() == 1
                        && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    hxLogin(response.body().getData().get(0).getUser_name(), response.body().getData().get(0).getPassword());
                    SPUtils.putString(LoginActivity.this, "hx_user_id", response.body().getData().get(0).getUser_name());
                } else {
                    dismissLoadingDialog();
                    enterApp();
                }
            }

            @Override
            public void onFailure(Call<HXUserBean> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
                enterApp();
            }
        });
    }

    /**
     * Leaves the login screen once the login has succeeded, whether or not the chat login did:
     * back to the screen that asked for it, or into MainActivity.
     */
    private void enterApp() {
        if (isFromOtherPage) {
            LoginActivity.this.finish();
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            LoginActivity.this.finish();
        }
    }

    /**
     * Loads the captcha image for the current phone number with Glide's memory and disk caches
     * bypassed, so every call fetches a fresh image. When the number is empty, a toast is shown
     * instead.
     */
    private void showImgCode() {
        if (mTelephone.isEmpty()) {
            ToastUtils.showString("手机号码不能为空");
        } else {
            Glide.with(this).load("https://api.login-service.example/User/Public/verifyLogin?mobile=" + mTelephone)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgCode);
        }
    }

    /**
     * Saves each returned entry's avatar and name to the contact stored under its id plus the same
     * suffix that hxLogin strips, then enters the app. A null body or empty data shows a service
     * error and leaves the user on this screen.
     */
    private void getImUserInfo(String userId) {
        Call<ImUserInfoBean> call = RetrofitUtils.getPubService().getImUserInfo(userId);
        call.enqueue(new retrofit2.Callback<ImUserInfoBean>() {
            @Override
            public void onResponse(Call<ImUserInfoBean> call, Response<ImUserInfoBean> response) {
                if (response.body()!=null&&response.body().getData().size()>0){
                    for (int i=0;i<response.body().getData().size();i++){
                        EaseUser easeUser=DemoHelper.getInstance().getPbcUserInfo2(response.body().getData().get(i).getId()+"_1187170620115418");
                        easeUser.setAvatar(response.body().getData().get(i).getPath());
                        easeUser.setNick(response.body().getData().get(i).getName());
                        DemoHelper.getInstance().saveContact(easeUser);
                    }
                    DemoHelper.getInstance().getPbcUserInfo2(userId+"_1187170620115418");
                    enterApp();
                }else{
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            }
            @Override
            public void onFailure(Call<ImUserInfoBean> call, Throwable throwable) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }
}
