/*
 * Displays a document given by the fileUrl extra, under the title extra. A URL whose path ends in
 * .pdf is downloaded through the shared Retrofit service and streamed into the PDFView, with the
 * WebView hidden. Any other URL is loaded into a WebView with JavaScript, DOM storage and zoom
 * turned on, with the PDFView hidden. The back key walks the WebView's history only while the
 * WebView is showing, and onDestroy tears the WebView down whichever path was taken.
 */
package com.talvevex.zskche.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.HeadColumnView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTaskToolkitActivity extends BaseActivity {
    private WebView webView;
    private PDFView pdfView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_task_toolkit);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.web_view);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        String fileUrl = getIntent().getStringExtra("fileUrl");
        // A missing or empty URL ends setup with a toast; both views were already looked up, so
        // onDestroy still finds webView.
        if (fileUrl == null || fileUrl.isEmpty()) {
            ToastUtils.showString(getApplicationContext(), "文件不存在");
            return;
        }
        // Lowercases the URL, cuts it at the first ? and checks the ending: a/Report.PDF?v=2
        // becomes a/report.pdf and counts as a PDF.
        if (fileUrl.toLowerCase().split("\\?")[0].endsWith(".pdf")) {
            webView.setVisibility(View.GONE);
            loadPdf(fileUrl);
        } else {
            pdfView.setVisibility(View.GONE);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            webView.setWebViewClient(new WebViewClient() {
                // Loading the link in this same view and returning true keeps navigation inside
                // the screen and builds the history that onKeyDown walks back through.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(fileUrl);
        }
    }

    private void loadPdf(String fileUrl) {
        showLoadingDialog();
        RetrofitUtils.getPubService().downloadFileWithDynamicUrlAsync(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog is dismissed on every outcome: success, an HTTP error or a
                // network failure.
                dismissLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Opens at the first page with no gap between pages; an unsuccessful reply or
                    // an empty body shows a service error instead.
                    pdfView.fromStream(response.body().byteStream()).defaultPage(0).spacing(0).load();
                } else {
                    ToastUtils.showServiceError(getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In PDF mode the WebView is hidden, so the back key always falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // This runs after the missing-file return as well, since webView is looked up before that
        // check.
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
