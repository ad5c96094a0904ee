/*
 * Shows the page given by the intent extras "url" and "title" in a WebView that opens links in
 * place and lets page script start the invite-friends share flow. Script calls gotoInvateFridend
 * through the name "android" on API 17 and above. On the UI thread, that method sends a user who
 * is not logged in to LoginActivity; otherwise it fetches the share content, and onPenShare opens
 * the share dialog. The share content, UMWeb and dialog are built once and reused. Back presses
 * step through web history first, and activity results are passed to UMShareAPI.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShareContentBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.TitleBarView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePagerAcitivty extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.titlebar)
    TitleBarView titlebar;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Created on the first Code choice in the share dialog and reused after that.
     */
    InviteFriendsDialog inviteFriendsDialog;

    /**
     * Built together with the share dialog and passed to partyShare for each platform the user
     * picks.
     */
    UMWeb web;
    PartyShareDialog partyShareDialog;
    private String url;
    /**
     * Stays null until a response with status 1; onPenShare fetches the content while it is null.
     */
    ShareContentBean shareContentBean = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headpager);
        ButterKnife.bind(this);
        initData();
        initWebview();
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    private void initData() {
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        titlebar.setTitleTitle(title);
        Logger.d(url);
    }

    private void initWebview() {
        WebSettings settings = webView.getSettings();
        // Without the cache, each visit loads the page from the network again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setAllowFileAccess(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 根据传入的参数再去加载新的网页
                return true; // 表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is hidden when the first page finishes and is not shown again
                // in this class.
                pb.setVisibility(View.GONE);
            }
        });
        if(Build.VERSION.SDK_INT >= 17){
            // On API 17 and above, script can call only this object's methods marked
            // @JavascriptInterface, which here means gotoInvateFridend.
            webView.addJavascriptInterface(this,"android");
        }
        webView.requestFocusFromTouch();
    }

    @Override
    protected void onDestroy() {
        // Loading stops and the view leaves its parent before destroy, and the field is cleared so
        // later code sees no live WebView.
        if (webView != null) {
            webView.stopLoading();
            UiUtils.removerParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no web history left, the key goes to the default handling, which closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result to finish its third-party share callbacks.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
    @JavascriptInterface
    public void gotoInvateFridend(){
        // Script calls arrive on a WebView thread rather than the UI thread, so the login check
        // and the dialog work are posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkIsLogin() == false) {
                    gotoActivity(LoginActivity.class);
                } else {
                    getShareContacts();
                }
            }
        });
    }

    /**
     * On status 1 it stores the content and calls onPenShare, which now builds the dialog. A null
     * body or a failed call shows a network error. Any other status does nothing.
     */
    private void getShareContacts() {
        RetrofitUtils.getPubService().getShareContent("https://api.service.example/User/InviteFriends/shareContent")
                .enqueue(new Callback<ShareContentBean>() {
                    @Override
                    public void onResponse(Call<ShareContentBean> call, Response<ShareContentBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showNetError(getApplicationContext());
                        } else if (response.body().getStatus() == 1) {
                            shareContentBean = response.body();
                            onPenShare();
                        }
                        Log.d("", "");
                    }

                    @Override
                    public void onFailure(Call<ShareContentBean> call, Throwable t) {
                        Log.d("", "");
                        ToastUtils.showNetError(getApplicationContext());

                    }
                });
    }
    public void onPenShare() {
        // With no content yet, this method fetches it, and the successful response calls back
        // here, so the first open takes two passes.
        if (shareContentBean == null) {
            getShareContacts();
        } else {
            // The UMWeb and the dialog are built only on the first pass. Later calls show the same
            // dialog again, so content fetched afterwards is not applied.
            if (partyShareDialog == null) {
                web = new UMWeb(shareContentBean.getData().getUrl());
                web.setTitle(shareContentBean.getData().getTitle());//标题
                web.setThumb(new UMImage(this, "https://api.service.example/" + shareContentBean.getData().getCover_path()));  //缩略图
                web.setDescription(shareContentBean.getData().getContent());//描述
                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle(shareContentBean.getData().getRole_title(), shareContentBean.getData().getRole_url());
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(HomePagerAcitivty.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {
                        if (inviteFriendsDialog == null) {
                            inviteFriendsDialog = new InviteFriendsDialog(HomePagerAcitivty.this, shareContentBean.getData().getUrl());
                        }
                        inviteFriendsDialog.show();
                    }

                    @Override
                    public void PartShare(SHARE_MEDIA type) {
                        // partyShare comes from BaseActivity and shares the stored UMWeb to the
                        // chosen platform.
                        partyShare(web, type);
                    }
                });
            } else {
                partyShareDialog.show();
            }
        }
    }
    @Override
    public void partyShareSuccess(SHARE_MEDIA type) {
        super.partyShareSuccess(type);
        ToastUtils.showString(this,type+"邀请成功!!!");

    }

}
