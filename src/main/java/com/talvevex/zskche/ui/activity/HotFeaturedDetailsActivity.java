/*
 * Loads one featured item by the id passed in the intent, fills the header views and loads the
 * item's page in an embedded WebView. Follow, bookmark and share all act on the loaded detail, so
 * each stays inert until the detail request succeeds and dataBean is set. Follow and bookmark need
 * a logged-in user and set their labels from the status the server returns. Sharing builds its
 * content and dialog once and reuses them, and onActivityResult passes results back to the share
 * SDK.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.FollowBean;
import com.talvevex.zskche.bean.NewsHotPicksDetailBean;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.NetworkUtls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.TitleBarView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Response;

public class HotFeaturedDetailsActivity extends BaseActivity {
    @BindView(R.id.ttl)
    TitleBarView ttl;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_attention)
    TextView textAttention;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choice_detail)
    TextView tvChoiceDetail;
    @BindView(R.id.imgchoice_tag)
    ImageView imgchoiceTag;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fllow)
    TextView tvFllow;
    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Item id from the intent; the detail request and the bookmark request both use it.
     */
    private String Id;
    UMWeb web;
    /**
     * Set only after a successful detail response and null until then; follow, bookmark and share
     * check it before acting.
     */
    NewsHotPicksDetailBean.DataBean dataBean;
    PartyShareDialog partyShareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotchoice_detail);
        ButterKnife.bind(this);
        // Same extra key that the list screen puts on the intent.
        Id=getIntent().getStringExtra("task_area_id");
        getData();
    }

    /**
     * Configures the WebView for zoom, single-column layout, DOM storage, a database and
     * JavaScript, then loads the content URL.
     */
    private void initWebView(String url) {
        webView.requestFocusFromTouch();
        WebSettings setting = webView.getSettings();
        setting.setBlockNetworkImage(false);
        setting.setLoadWithOverviewMode(true);
        setting.setSaveFormData(true);
        setting.setSupportZoom(true); // 支持缩放
        setting.setAppCacheEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setBlockNetworkImage(false);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // When the network is available it uses normal caching; when offline it serves only cached
        // content.
        if (NetworkUtls.isAvailable(getApplicationContext())) {
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            setting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            // Loads every link inside this WebView and returns true, so navigation never leaves
            // the screen.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // The progress bar is hidden once the page has finished loading.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }
        });

    }


    /**
     * Shows the loading dialog and fetches the detail. Every path through both callbacks dismisses
     * the dialog.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getNewsHotPicksDetail(Id).enqueue(new retrofit2.Callback<NewsHotPicksDetailBean>() {
            @Override
            public void onResponse(Call<NewsHotPicksDetailBean> call, Response<NewsHotPicksDetailBean> response) {
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Status 1 means success. The field is set before initData because initData reads
                // the follow and bookmark flags through this.dataBean.
                if (response.body().getStatus() == 1) {

                    dataBean = response.body().getData();

                    initData(response.body().getData());
                } else {
                    // Any other status shows the message the server sent in info.
                    ToastUtils.showString(response.body().getInfo());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<NewsHotPicksDetailBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    private void initData(NewsHotPicksDetailBean.DataBean dataBean) {

        // The author image is loaded twice, into the round avatar and the large image view,
        // through two different GlideUtils helpers.
        GlideUtils.loadNormalImg2(this,dataBean.getAuthor_img(),civIcon);
        GlideUtils.loadNormalImg(this,dataBean.getAuthor_img(),img);
        tvTitle.setText(dataBean.getAuthor());
        tvChoiceDetail.setText(dataBean.getTitle());
        tvtime.setText(dataBean.getTime());
        tvContent.setText(dataBean.getContent());
        // Appending "" turns the int into a string; a bare int would make setText treat it as a
        // resource id.
        tvNum.setText(dataBean.getRead_num()+"");

        // Labels change only when a flag is 1; otherwise the layout's default text stays.
        if (this.dataBean.getFollow_status() == 1) {
            textAttention.setText("已关注");
        }

        if (this.dataBean.getCollect_status() == 1) {
            tvFllow.setText("已收藏");
        }

        initWebView(dataBean.getContent_url());
    }

    @OnClick({R.id.text_attention, R.id.title_back, R.id.tv_fllow, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_attention:
                // A user who is not logged in is sent to the login screen, and the handler returns
                // without sending a request.
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                    return;
                }
                // Runs only after the detail has loaded, because the request needs the author id
                // from dataBean.
                if (this.dataBean!= null) {
                    Attention();
                }
                break;
            case R.id.tv_fllow:
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                    return;
                }
                if (this.dataBean!= null) {
                   Collection();
                }
                break;
            case R.id.tv_share:  //分享
                onPenShare();
                break;

        }
    }

    /**
     * Sends a follow request for the item's author. The outer status marks a successful request,
     * and the status inside data decides which label is shown.
     */
    private void Attention() {
        showLoadingDialog();
        RetrofitUtils.getPubService().follow(dataBean.getAuthor_id() + "").enqueue(new retrofit2.Callback<FollowBean>() {
            @Override
            public void onResponse(Call<FollowBean> call, Response<FollowBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getStatus() == 1) {
                        textAttention.setText("已关注");
                    } else {
                        textAttention.setText("+ 关注");
                    }
                }

            }

            @Override
            public void onFailure(Call<FollowBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());

            }
        });
    }

    public void onPenShare() {
        if (dataBean != null) {
            if (partyShareDialog == null) {
                // The share content and the dialog are built together on the first tap only; later
                // taps reuse both. The share URL and image are paths from the detail, appended to
                // a fixed base address.
                web = new UMWeb("https://api.company.example/" + dataBean.getShare_url());
                web.setTitle(dataBean.getTitle());
                web.setThumb(new UMImage(this, "https://api.company.example/" + dataBean.getShare_img()));
                web.setDescription(dataBean.getContent());

                partyShareDialog = new PartyShareDialog(HotFeaturedDetailsActivity.this, 6);
                partyShareDialog.show();
                // Empty URL and title are passed here; the real content reaches the platform
                // through web in the PartShare callback.
                partyShareDialog.setShareUrlandTitle("", "");
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(HotFeaturedDetailsActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                        // partyShare comes from BaseActivity and sends the prepared web content to
                        // the chosen platform.
                        partyShare(web, share_media);

                    }

                    @Override
                    public void Code() {
                    }
                });

            } else {
                partyShareDialog.show();
            }

        }
    }


    @Override
    public void partyShareSuccess(SHARE_MEDIA platform) {
        super.partyShareSuccess(platform);
        // After the base handling, shows a toast naming the platform that succeeded.
        ToastUtils.showString(HotFeaturedDetailsActivity.this, platform + "分享成功!!!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share SDK so it gets results from the platform
        // screens it opened.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bookmarks the item itself by its Id, unlike the follow request, which uses the author id.
     * The label follows the status inside data, as in the follow request.
     */
    private void Collection() {
        showLoadingDialog();
        RetrofitUtils.getPubService().collect(Id).enqueue(new retrofit2.Callback<FollowBean>() {
            @Override
            public void onResponse(Call<FollowBean> call, Response<FollowBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getStatus() == 1) {
                        tvFllow.setText("已收藏");
                    } else {
                        tvFllow.setText("收藏");
                    }
                }

            }

            @Override
            public void onFailure(Call<FollowBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before loading stops and it is destroyed.
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.destroy();
    }
}
