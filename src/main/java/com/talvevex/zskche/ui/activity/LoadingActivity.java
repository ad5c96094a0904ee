/*
 * Gives activities that show a loading dialog two Retrofit callback forms, and both close that
 * dialog before handling a reply. finishCallBack reads a JSON reply: it shows the reply's info
 * text in a toast and, when status is 1, finishes the activity, setting RESULT_OK first if asked.
 * LoadingCallBack puts the same dialog dismissal in front of RfCallBack's own response and failure
 * handling.
 */
package com.talvevex.zskche.ui.activity;

import com.google.gson.JsonObject;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LoadingActivity extends BaseActivity {

    /**
     * A null body, which Retrofit gives for a non-2xx reply, shows a service-error toast and
     * leaves the activity open. Any status other than 1 only shows the info toast, for example
     * status 0 keeps the screen up.
     */
    protected Callback<JsonObject> finishCallBack(final boolean resultOk) {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                ToastUtils.showString(getApplicationContext(), body.get("info").getAsString());
                if (body.get("status").getAsInt() == 1) {
                    if (resultOk) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        };
    }

    /**
     * It is an inner class so it can reach the activity's dismissLoadingDialog, which runs before
     * RfCallBack's own handling.
     */
    protected abstract class LoadingCallBack<T> extends RfCallBack<T> {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            dismissLoadingDialog();
            super.onResponse(call, response);
        }

        @Override
        public void onfail() {
            dismissLoadingDialog();
            super.onfail();
        }
    }
}
