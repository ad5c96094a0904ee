/*
 * Base activity that gives its subclasses shared setup, navigation and sharing helpers. onCreate
 * starts push tracking, registers the activity with BaseApplication, caches the account, and shows
 * a no-network dialog when offline. onDestroy unregisters the activity and closes its dialogs. The
 * navigation helpers send the user to LoginActivity when checkIsLogin finds no usable session, and
 * to the requested screen otherwise. partyShare runs a Umeng share whose callbacks show and close
 * a progress dialog.
 */
package com.talvevex.zskche.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.dialog.NoNetWordDialog;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.utils.FixUtil;
import com.talvevex.zskche.utils.NetworkUtls;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.DialogLoading;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.text.SimpleDateFormat;

public class BaseActivity extends AppCompatActivity {
    protected DialogLoading mDialogLoading;
    private ProgressDialog dialog;
    private Account account;
    private NoNetWordDialog noNetWordDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getApplication().getApplicationContext()).onAppStart();
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "Android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        getWindow().setBackgroundDrawableResource(R.color.app_bg);
        BaseApplication application = (BaseApplication) getApplication();
        application.addActivity(this);
        // The account is taken from the application once, at creation; getAccount and checkIsLogin
        // read this field, so it must be non-null for the login check to run.
        account = application.account;
        // The dialog appears when offline at creation. Its confirm callback checks the connection
        // again and finishes the activity only if it is still offline, so a user who has
        // reconnected stays on the screen.
        if (!NetworkUtls.isConnceted(getApplicationContext())){
            if (noNetWordDialog == null){
                noNetWordDialog = new NoNetWordDialog(this);
            }
            noNetWordDialog.show();
            noNetWordDialog.setOnNoNetWordCallBack(new NoNetWordDialog.onNoNetWordCallBack() {
                @Override
                public void Comfirm() {if(!NetworkUtls.isConnceted(getApplicationContext())){
                    finish();
                }
                }
            });
        }

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_color), 0);
    }

    protected void showLoadingDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(this);
        }
        mDialogLoading.show();
    }

    protected void dismissLoadingDialog() {
        if (mDialogLoading != null) {mDialogLoading.dismiss();}
    }

    public Account getAccount() {
        return account;
    }

    /**
     * 全局检查是否登录
     */
    public final boolean checkIsLogin() {
        // A session counts as logged in only when sid and token are both non-empty and sid is not
        // the literal text "null". An empty or null value in either field, or that literal, makes
        // the result false.
        return !(TextUtils.isEmpty(account.getSid()) || TextUtils.isEmpty(account.getToken())
                || account.getSid() == null || account.getToken()==null || account.getSid().equals("null"));
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * When not logged in, the login screen receives the target class in the "class" extra, with
     * "is" set to true.
     */
    public void goLoginActivity(Class<?> cls) {
        if (!checkIsLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("is",true);
            intent.putExtra("class",cls);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, cls));
        }
    }

    /**
     * Unlike goLoginActivity, this drops the target when not logged in, and the login screen opens
     * with no extras.
     */
    public void IsLogingotoAcitivy(Class<?> cls) {
        if (!checkIsLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, cls));
        }
    }

    /**
     * keys[i] is the extra name and values[i] its value; values must be at least as long as keys.
     */
    public void gotoActivity(Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(this, cls);
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        startActivity(intent);
    }

    /**
     * Uses the same login gate as IsLogingotoAcitivy. Extras are attached only on the logged-in
     * path, pairing keys[i] with values[i], so values must be at least as long as keys.
     */
    public void gotoLoginActivity(Class<?> cls, String[] keys, String[] values) {
        if (!checkIsLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, cls);
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session statistics need onResume and onPause paired in every activity, which this
        // base class does for all subclasses.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BaseApplication application = (BaseApplication) getApplication();
        // This matches the addActivity call in onCreate, so the application stops tracking the
        // activity once it is destroyed.
        application.removeActivity(this);
        dismissLoadingDialog();
        if (dialog != null){
            SocializeUtils.safeCloseDialog(dialog);
        }
        FixUtil.fixInputMethodManagerLeak(this);//解决内存泄漏
    }

    /**
     * 下拉刷新
     */
    public void initPullToRefreshScrollView(final PullToRefreshScrollView mPullRefreshScrollView) {
        // The label shows when this method ran, in HH:mm:ss form (for example 刷新时间:14:05:09), not
        // when each refresh happens, because it is set only here.
        mPullRefreshScrollView.getLoadingLayoutProxy()
                .setLastUpdatedLabel(
                        "刷新时间:"+TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm:ss")));
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(
                getResources().getString(R.string.start_loading_over));
        mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
                getResources().getString(R.string.loading));
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
                getResources().getString(R.string.Loosen_the_refresh));
        // PULL_FROM_START allows pull-down refresh only, with no pull-up loading.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * These callbacks drive the progress dialog created in partyShare: it is shown on start and
     * closed on result, error or cancel. A successful result also calls partyShareSuccess, which
     * subclasses can override.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("onResult","platform"+share_media);
            SocializeUtils.safeShowDialog(dialog);
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult","platform"+platform);
            SocializeUtils.safeCloseDialog(dialog);
            partyShareSuccess(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.e("onError","throw:"+t.getMessage());
            }
            ToastUtils.showString("邀请失败");
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("onCancel",platform+" 取消了");
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtils.showString(platform+" 邀请取消了");
        }
    };
    //是否是第三方分享
    private boolean isDSFshare = false;
    /**
     * The progress dialog is created on the first share and reused after that. umShareListener
     * shows and closes it, and onDestroy closes it if it was created.
     */
    public void partyShare(UMWeb umWeb,SHARE_MEDIA share_media){
        if (dialog==null){
            dialog = new ProgressDialog(this);
        }
        new ShareAction(this).setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(umWeb).share();
    }
    public void partyShareSuccess(SHARE_MEDIA share_media){
        SocializeUtils.safeCloseDialog(dialog);
    }

    /**
     * Behaves like the offline check in onCreate, for callers that detect a lost connection later.
     * The confirm callback is attached again on each call.
     */
    public void showNotWordDialog(){
        if (noNetWordDialog == null){
            noNetWordDialog = new NoNetWordDialog(this);
        }
        noNetWordDialog.show();
        noNetWordDialog.setOnNoNetWordCallBack(new NoNetWordDialog.onNoNetWordCallBack() {
            @Override
            public void Comfirm() {if(!NetworkUtls.isConnceted(getApplicationContext())){
                finish();
            }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager;
        if (getCurrentFocus()!=null){
            mInputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus() .getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
