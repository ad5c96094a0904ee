/*
 * Shows a web page in a WebView tied to native screens: the Intent supplies the page URL and
 * title, the account session id goes in as a cookie for the service host, and page script calls
 * the object registered as "android" to close the screen, open native activities, start sharing or
 * pick photos. Sharing first fetches share content over Retrofit into shareContentBean, then
 * builds one PartyShareDialog that later taps reuse. After a successful share the screen either
 * shows NewYearDialog or records the share and reloads the page. Picked photos collect in mImgList
 * and are compressed off the main thread into a multipart body and uploaded; the returned ids and
 * paths go back to the page through androidUpImgSuccess. Cookies are cleared on start and again on
 * destroy, where pending upload work is also cancelled.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.WebPhotoBean;
import com.talvevex.zskche.bean.shareInfoBean;
import com.talvevex.zskche.dialog.NewYearDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ScreenshotUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebActivity extends BaseActivity {
    @BindView(R.id.pb_loading)
    ProgressBar progressBar;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.webview)
    WebView webView;
    CookieManager cookieManager;
    /**
     * Only checked for null: any is_share extra, even an empty one, shows the share button.
     */
    private String isShare;
    /**
     * Host of the service, set in syncCookie; until then isServiceHost returns false for every
     * URL.
     */
    private String ServicerUrl;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    String Titile;
    /**
     * Page URL from the Intent. initView calls contains on it with no null check, so the extra is
     * required. Several branches key off substrings in it: actions/redEnvelope, title=blue,
     * port=android and toType=todayTask.
     */
    String strUrl;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    private Timer myTimer =new Timer();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // Read before initView, which sets the share button's visibility from it.
        isShare = getIntent().getStringExtra("is_share");
        initView();
        initClick();
    }
    /**
     * The red-envelope page (URL containing actions/redEnvelope) shares with type 2 and any other
     * page with type 1. The type only matters while no share content is loaded.
     */
    private void initClick() {
        titleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享邀请好友
                if(strUrl != null && strUrl.contains("actions/redEnvelope")){
                    onPenShare(2);
                }else{
                    onPenShare(1);
                }
            }
        });
    }
    /**
     * Runs in two passes. With no share content loaded it starts the matching request (type 1
     * calls getShareContacts, any other type calls appHongBaoShareData), and that request's
     * success callback stores shareContentBean and calls this method again. On the second pass the
     * dialog is built. After that the dialog and its UMWeb are reused, so a later call only shows
     * the dialog again.
     */
    public void onPenShare(int type) {
        if(shareContentBean == null){
            if(type == 1){
                getShareContacts();
            }else{
                appHongBaoShareData();
            }
        }else {
            if (partyShareDialog == null) {
                // Built once from the loaded content. The PartShare callback below captures it.
                web = new UMWeb(shareContentBean.getLink());
                web.setTitle(shareContentBean.getTitle());
                web.setThumb(new UMImage(this, shareContentBean.getIcon_url()));
                web.setDescription(shareContentBean.getContent());
                partyShareDialog = new PartyShareDialog(this, 5);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle("", "");
                // On the red-envelope page, two targets are removed from the dialog by their
                // display titles.
                if(strUrl != null && strUrl.contains("actions/redEnvelope")){
                    partyShareDialog.RemoveShareTitle("朋友圈");
                    partyShareDialog.RemoveShareTitle("通讯录");
                }
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        // The contacts entry opens the native contacts screen instead of sharing
                        // through the SDK.
                        startActivity(new Intent(WebActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {

                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                        partyShare(web, share_media);
                    }
                });

            } else {
                partyShareDialog.show();
            }
        }

    }

    /**
     * Created lazily in onPenShare and kept for the activity's lifetime.
     */
    PartyShareDialog partyShareDialog;
    UMWeb web;

    /**
     * Requests share info with argument "1". On status 1 the first data entry becomes
     * shareContentBean and onPenShare(1) resumes the flow. Any other status, a null body or a
     * failure only closes the loading dialog, so the tap shows nothing more. The data list is
     * expected to be non-empty.
     */
    private void getShareContacts() {
        showLoadingDialog();
        RetrofitUtils.getPubService().shareInfo("1")
                .enqueue(new Callback<shareInfoBean>() {
                    @Override
                    public void onResponse(Call<shareInfoBean> call, Response<shareInfoBean> response) {
                        dismissLoadingDialog();
                        if (response.body() != null && response.body().getStatus() == 1) {
                            shareContentBean = response.body().getData().get(0);
                            onPenShare(1);
                        }
                    }
                    @Override
                    public void onFailure(Call<shareInfoBean> call, Throwable t) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 红包分享
     */
    private void appHongBaoShareData() {
        showLoadingDialog();
        // Follows the same pattern as getShareContacts but fetches red-envelope content, and a
        // status other than 1 shows the server's info text as a toast.
        RetrofitUtils.getPubService().appShareData()
                .enqueue(new Callback<shareInfoBean>() {
                    @Override
                    public void onResponse(Call<shareInfoBean> call, Response<shareInfoBean> response) {
                        dismissLoadingDialog();
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getStatus() == 1) {
                            shareContentBean = response.body().getData().get(0);
                            onPenShare(2);
                        }else {
                            ToastUtils.showString(response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<shareInfoBean> call, Throwable t) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Null until a share request succeeds. The null check in onPenShare uses it to choose between
     * fetching and showing.
     */
    shareInfoBean.DataBean shareContentBean;
/**
 * Tracking code of the last successful share. It starts at 0 and keeps its previous value for
 * platforms outside the five mapped cases.
 */
private int source;
    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        //拿到SHARE_MEDIA的值然后根据不同的值打点
        switch (share_media) {
            case WEIXIN:
                source = 1;
                break;
            case WEIXIN_CIRCLE:
                source = 4;
                break;
            case SINA:
                source = 5;
                break;

            case QQ:
                source = 2;
                break;
            case QZONE:
                source = 3;
                break;
            default:
                break;

        }
        if(strUrl != null && strUrl.contains("actions/redEnvelope")){
            initNewYearDialog();
        }else{
            RecordShareAction(source + "");
        }
    }

    NewYearDialog newYearDialog;

    /**
     * Creates the dialog once and reuses it. The listener is set again on each show and replaces
     * the previous one. Its invite action restarts the red-envelope share flow.
     */
    private void initNewYearDialog() {
        if (newYearDialog == null) {
            newYearDialog = new NewYearDialog(this);
        }
        newYearDialog.show();
        newYearDialog.setNewYearInterface(new NewYearDialog.NewYearInterface() {
            @Override
            public void InviteFriends() {
                onPenShare(2);
            }
        });

    }

    /**
     * Records the share with type "1" and the code as a string, so source 5 is sent as "5". Status
     * 1 reloads the page so it shows the new state and displays a success toast; any other status
     * shows the server's info. The body is expected to carry both status and info keys.
     */
    private void RecordShareAction(String source) {
        showLoadingDialog();
        RetrofitUtils.getPubService().recordShareAction("1",source)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d("","");
                        dismissLoadingDialog();
                        if(response.body() != null){
                            int status = response.body().get("status").getAsInt();
                            String info = response.body().get("info").getAsString();
                            if(status == 1){
                                webView.reload();
                                ToastUtils.showString(WebActivity.this,"分享成功，恭喜您获得一次抽奖机会");
                            }else{
                                ToastUtils.showString(WebActivity.this,info);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.d("","");
                        dismissLoadingDialog();

                    }
                });
    }

    /**
     * Order matters here: all cookies are cleared, the settings are applied, the session cookie is
     * set, and only then is the URL loaded, so the first request carries the cookie. The
     * WebViewClient is attached after loadUrl.
     */
    private void initView() {
        // Created here, before any page script can reach showAlbum or the upload callback.
        upDateList = new ArrayList<>();
        mImgList = new ArrayList<>();
        // The bridge is registered only from API 17, where only annotated methods are exposed to
        // script. Below API 17 the page gets no android object.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.addJavascriptInterface(this, "android");
        }

        Titile = getIntent().getStringExtra("title");
        strUrl = getIntent().getStringExtra("strUrl");
        if(isShare!=null){
            titleShare.setVisibility(View.VISIBLE);
        }else{
            titleShare.setVisibility(View.GONE);
        }
        // A title=blue query turns the title bar and status bar blue.
        if(strUrl.contains("title=blue")){
            titlebar.setBackgroundResource(R.color.text_40b7f7);
            StatusBarUtil.setColor(this,getResources().getColor(R.color.text_40b7f7),0);
        }

        titleTitle.setText(Titile);
        // port=android hides the native header, so the page draws its own.
        if (strUrl.contains("port=android")) {
            llHead.setVisibility(View.GONE);
        }
        clearWebViewCache();
        RelativeLayout.LayoutParams mWebViewLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(mWebViewLP);
        // A 25 percent initial scale, together with wide viewport and overview mode, fits wide
        // pages to the screen width.
        webView.setInitialScale(25);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        // With no caching, every load fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true); //双击，变大变小的问题
        syncCookie(strUrl);
        webView.loadUrl(strUrl);
        Log.e("URL", strUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isReadApp = false;
                // On a toType=todayTask page, every navigation goes to the starting URL instead of
                // the clicked one.
                if(strUrl.contains("toType=todayTask")){
                    url = strUrl;
                }
                if (url != null) {
                    try {
                        // Only the opened page's own site and the service keep the bridge; other
                        // web links open in the browser.
                        if ((url.startsWith("http:") || url.startsWith("https:")) && (isServiceHost(url) || TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(strUrl).getHost()))) {
                            view.loadUrl(url);
                            isReadApp = true;
                            return isReadApp;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            isReadApp = true;
                        }
                    } catch (Exception e) {
                    }//防止crush掉，如果遇到那种rtsp请求的视频或者其他，别做处理
                }
                return isReadApp;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden when any page finishes; nothing in this class shows it again.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    class loaderTask extends TimerTask {

        @Override
        public void run() {
        }
    }

    /**
     * Sets PHPSESSID from the current account's sid only when the URL is on the service host or
     * one of its subdomains. The cookie is scoped to that host with path /. Returns whether any
     * cookie is now stored for the URL. Below API 21 the CookieSyncManager must be synced for the
     * cookie to persist.
     */
    public boolean syncCookie(String url) {
        //用当前账号的sid生成cookie
        try {
            // Fills ServicerUrl, which the isServiceHost check just below depends on.
            ServicerUrl = new URL("https://api.service.example/").getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        cookieManager = CookieManager.getInstance();
        if (isServiceHost(url)) {
            cookieManager.setCookie(url, "PHPSESSID=" + getAccount().getSid()+ ";Path=/; domain=" + ServicerUrl);
        }
        String newCookie = cookieManager.getCookie(url);

        if (Build.VERSION.SDK_INT < 21) {

            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
            cookieSyncManager.sync();
        }
        if (TextUtils.isEmpty(newCookie)) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Compares the URL host with ServicerUrl, ignoring case, and also accepts subdomains. With
     * base api.example.com, both api.example.com and m.api.example.com match, but
     * myapi.example.com does not, because the suffix check includes the leading dot. A null URL, a
     * URL with no host or an unset base gives false.
     */
    private boolean isServiceHost(String url) {
        if (url == null || TextUtils.isEmpty(ServicerUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        String base = ServicerUrl.toLowerCase(Locale.US);
        return host.equals(base) || host.endsWith("." + base);
    }


    @JavascriptInterface
    public void PaySuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebActivity.this.finish();
            }
        });
    }
    @JavascriptInterface
    public void Back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebActivity.this.finish();
            }
        });
    }
    /**
     * Broadcasts the pay_success action before finishing, so receivers registered for it learn of
     * the payment.
     */
    @JavascriptInterface
    public void KqPaySuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebActivity.this.sendBroadcast(new Intent().setAction("pay_success"));
                WebActivity.this.finish();
            }
        });
    }

    /**
     * Always fetches red-envelope content again, whatever is cached. On success onPenShare(2)
     * shows the dialog and reuses one if it already exists.
     */
    @JavascriptInterface
    public void HongBaoShare() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appHongBaoShareData();
            }
        });
    }

    @JavascriptInterface
    public void gotobusTask() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens business tasks for the nationwide scope with parent id and city id 0,
                // marked as coming from the web view.
                startActivity(new Intent(WebActivity.this, BusinessTaskActivity.class)
                        .putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0")
                        .putExtra("type", "webView"));
            }
        });
    }


    /**
     * Opens the multi-image picker; the selection comes back in onActivityResult under
     * REQUEST_IMGS.
     */
    @JavascriptInterface
    public void TakePhoto() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAlbum();
            }
        });
    }

    /**
     * Keeps the native list in step with the page when a photo is removed. The position must be a
     * valid index into mImgList, counted in the order photos were added.
     */
    @JavascriptInterface
    public void DeleteTakePhoto(final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mImgList.remove(position);
            }
        });
    }

    /**
     * This entry is meant for users who are not logged in: a logged-in user gets a notice, anyone
     * else goes to login.
     */
    @JavascriptInterface
    public void gotoLogion() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkIsLogin()) {
                    ToastUtils.showString("亲，此活动仅限于未注册用户，谢谢您的关注。");
                } else {
                    gotoActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Users who are not logged in open registration, tagged with the register string as origin.
     * Logged-in users get the same notice as in gotoLogion.
     */
    @JavascriptInterface
    public void gotoRegister() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!checkIsLogin()) {
                    Intent intent = new Intent(WebActivity.this, RegisterActivity.class);
                    intent.putExtra("origin", getString(R.string.register));
                    startActivity(intent);
                } else {
                    ToastUtils.showString("亲，此活动仅限于未注册用户,谢谢您的关注");
                }
            }
        });
    }

    @JavascriptInterface
    public void gotoBussiner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WebActivity.this, BusinessAssistantActivity.class).putExtra("acc_type", "0")
                        .putExtra("type", "webView"));
            }
        });
    }

    /**
     * 开启e世界会员
     **/
    @JavascriptInterface
    public void OpenEMember() {
        // Login comes first; only a logged-in user reaches the member page.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(WebActivity.this, OpenEMemberActivity.class));
                }
            }
        });
    }


    /**
     * 快豆列表
     */
    @JavascriptInterface
    public void gotoKuaiDou() {
        // A logged-in user goes to the KuaiDouListActivity list; anyone else goes to login.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);

                } else {
                    gotoActivity(KuaiDouListActivity.class, new String[]{"JumpType"}, new String[]{"JumpType"});
                }
            }
        });
    }

    @JavascriptInterface
    public void SaveBitMap(String Base64Img) {

        // Captures the rendered WebView as a bitmap and saves it to the gallery, named with the
        // current time in milliseconds. A null capture shows a size toast instead. The screen
        // closes in both cases.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ScreenshotUtils.captureWebView(webView);
                if (bitmap == null) {
                    ToastUtils.showString("图片太大无法保存");
                    finish();
                } else {
                    FileUtils.saveBmp2Gallery(bitmap, "" + System.currentTimeMillis(), WebActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Request code matched in onActivityResult to tell picker results from share SDK results.
     */
    public static final int REQUEST_IMGS = 1;
    private MultiImageSelector mImgSelector;
    private ArrayList<String> mImgList;
    /**
     * 最大长度
     */
    private int mMaxImgLength = 4;

    /**
     * The selector is built once, with mImgList as its preselected origin. It opens only while
     * fewer than mMaxImgLength (4) photos are held; otherwise a limit toast is shown.
     */
    public void showAlbum() {
        if (mImgSelector == null) {
            mImgSelector =
                    MultiImageSelector.create()
                            .showCamera(false)
                            .multi()
                            .origin(mImgList);
        }
        if (mMaxImgLength > mImgList.size()) {
            mImgSelector.count(mMaxImgLength).start(this, REQUEST_IMGS);

        } else {
            ToastUtils.showString(this, getResources().getString(R.string.res_toast));
        }
    }

    private String mResPhotoDir;
    /**
     * Holds the compression pipeline so onDestroy can dispose it.
     */
    private Disposable mDisposable;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMGS && resultCode == RESULT_OK) {
            if (upDateList != null) {
                upDateList.clear();
            }
            List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (paths != null) {
                for (String path : paths) {
                    if (!mImgList.contains(path)) {
                        mImgList.add(path);
                    }
                }
            }
            showLoadingDialog();
            getImgIdFromServer();

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch Intent only reloads the current page; its extras are not read.
        webView.reload();
    }

    private ImageFactory imageFactory;

    /**
     * On an io thread, each photo is compressed into res<i>.jpg in the resPhotot directory,
     * overwriting files from earlier rounds, and added as form part photo<i>1. For example, the
     * third photo becomes res2.jpg under part photo21. The built body reaches getImgIds on the
     * main thread. An error closes the loading dialog and is logged.
     */
    private void getImgIdFromServer() {
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        if (imageFactory == null) {
            imageFactory = new ImageFactory();
        }
        //压缩图片
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < mImgList.size(); i++) {
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    imageFactory.compressAndGenImage(mImgList.get(i), file, 300, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    builder.addFormDataPart("photo" + i + "1", file.getName(), requestBody);
                }
                builder.setType(MultipartBody.FORM);
                e.onNext(builder.build());
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        getImgIds(multipartBody);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        Log.e("WebActivity", "prepare upload failed", throwable);
                    }
                });
    }

    /**
     * Kept so onDestroy can cancel an upload in flight.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;

    /**
     * Id and path pairs sent to the page as JSON after each upload, cleared before each new one.
     */
    private List<WebPhotoBean> upDateList;
    WebPhotoBean webPhotoBean;
    Gson gson;

    /**
     * 上传图片
     *
     * @param multipartBody
     */
    private void getImgIds(MultipartBody multipartBody) {
        // On success, each returned image is added to upDateList as a WebPhotoBean. The list is
        // serialized with Gson and passed, wrapped in single quotes, to the page's
        // androidUpImgSuccess function. A null body or null data shows a service error instead.
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall
                .enqueue(new Callback<HttpResult2<ImgBean>>() {
                    @Override
                    public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                        if (response.body() == null || response.body().data == null) {
                            dismissLoadingDialog();
                            ToastUtils.showServiceError(getApplicationContext());
                        } else {
                            List<ImgBean> imgBeanList = response.body().data;
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < imgBeanList.size(); i++) {
                                if (i != imgBeanList.size() - 1) {
                                    builder.append(imgBeanList.get(i).getId()).append(",");
                                } else {
                                    builder.append(imgBeanList.get(i).getId());
                                }
                                upDateList.add(new WebPhotoBean(imgBeanList.get(i).getId() + "", imgBeanList.get(i).getPath()));
                            }
                            if (gson == null) {
                                gson = new Gson();
                            }
                            webView.loadUrl("javascript:androidUpImgSuccess('" + gson.toJson(upDateList) + "')");
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                        dismissLoadingDialog();
                        // Only onDestroy cancels this call in this class, so a cancelled call
                        // shows no toast.
                        if (!call.isCanceled()) {
                            ToastUtils.showNetError(getApplicationContext());
                        }
                    }
                });
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    /**
     * 清除WebView的cookie
     */
    public void clearWebViewCache() {
        // Removes every cookie in the app's shared WebView store, including the session cookie set
        // in syncCookie. The CookieSyncManager instance is created before CookieManager is used.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed after super. Cookies are cleared only if syncCookie
        // ran. Pending compression and a pending upload are cancelled, so their callbacks don't
        // run against the destroyed WebView.
        super.onDestroy();
        webView.stopLoading();
        webView.destroy();
        if (cookieManager != null) {
            clearWebViewCache();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // isExecuted is true once the call has been enqueued, so any upload that was started gets
        // cancelled.
        if (getImgIdsCall != null && getImgIdsCall.isExecuted()) {
            getImgIdsCall.cancel();
        }
    }





}
