/*
 * Builds two Retrofit UserService instances for one base URL and hands them out through getService
 * and getPubService. Both are rebuilt whenever the zskche.base_url system property changes. Both
 * clients redirect requests for other hosts to the configured host, and pubService also sends the
 * current account's session as a PHPSESSID cookie. Call callbacks are posted to the main thread.
 */
package com.talvevex.zskche.netutils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvevex.zskche.bean.Account;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * The URL the current services were built for; null until the first call.
     */
    private static String baseUrl;
    private static UserService service, pubService;

    public static UserService getService() {
        check();
        return service;
    }

    public static UserService getPubService() {
        check();
        return pubService;
    }

    /**
     * Runs on every getter call but does nothing unless the URL has changed. It is synchronized so
     * two threads cannot build the services at once.
     */
    private static synchronized void check() {
        String url = System.getProperty("zskche.base_url", UserService.BASE_URL);
        // Retrofit requires a base URL ending in a slash. Normalizing here also makes a URL with
        // and without the slash compare equal.
        if (!url.endsWith("/")) url += "/";
        if (url.equals(baseUrl)) return;
        final HttpUrl base = HttpUrl.parse(url), home = HttpUrl.parse(UserService.BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // A request passes unchanged when it already targets the base host, or when the
                // base host is the default host. Otherwise only its scheme, host and port are
                // replaced, so the path and query go to the overriding server.
                if (request.url().host().equals(base.host()) || base.host().equals(home.host())) return chain.proceed(request);
                return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
            }
        }).build();
        service = create(url, client);
        pubService = create(url, client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The account is read on each request, so a login or logout applies without
                // rebuilding the services.
                Account account = Account.getAccount();
                Request request = chain.request();
                // With no account, or an empty session id, no cookie is added.
                if (account == null || TextUtils.isEmpty(account.getSid())) return chain.proceed(request);
                // header() replaces any Cookie header the request already had.
                return chain.proceed(request.newBuilder().header("Cookie", "PHPSESSID=" + account.getSid()).build());
            }
        }).build());
        // Recorded last, so if building throws, the next call tries again.
        baseUrl = url;
    }

    private static UserService create(String url, OkHttpClient client) {
        // Retrofit Call callbacks run through this executor, which posts them to the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(url).client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserService.class);
    }
}
