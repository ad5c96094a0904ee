/*
 * Displays a web page in a fragment: the URL comes from the "url" argument set by newInstance, or
 * later from LoadAgain, and the WebView is torn down when the fragment is destroyed. mUrl keeps
 * the latest URL, so a view built after LoadAgain shows that page rather than the argument.
 */
package com.talvevex.zskche.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.UiUtils;

public class BusTaskDetailFragment extends BaseFragment {
    public static final String URL = "url";
    private WebView webView;
    private String mUrl;

    public static BusTaskDetailFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        BusTaskDetailFragment fragment = new BusTaskDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bustask_detail, null);
        webView = (WebView) view.findViewById(R.id.web_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(getActivity(), "android");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Returning true after loading the URL keeps every followed link inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The argument is used only when LoadAgain has not supplied a URL yet; e.g. LoadAgain("b")
        // before the view exists stores "b", and getView then loads "b".
        if (mUrl == null) {
            mUrl = getArguments().getString(URL);
        }
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
        return view;
    }

    @Override
    public void LoadAgain(String url) {
        mUrl = url;
        // Before getView has run, or after onDestroy, webView is null, so the URL is only stored.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Detaches the WebView from its parent before stopping and destroying it, and nulls
            // the field so later LoadAgain calls only store the URL.
            UiUtils.removerParent(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
