/*
 * Downloads a PDF from the URL passed in the intent and shows it in a PDFView, under the title
 * from the intent. onCreate shows a loading dialog and starts an AsyncTask whose background step
 * only enqueues an asynchronous Retrofit call. On success the callback keeps the response body in
 * mybody and posts a message to the handler, which closes the dialog and streams the body into the
 * viewer. The call is kept in downloadCall so that onDestroy can cancel it and drop any pending
 * handler message.
 */
package com.talvevex.zskche.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ShowPadActivity extends BaseActivity {

    private static final String TAG = "ShowPadActivity";
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_details)
    TextView textDetails;
    private String fileUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        ButterKnife.bind(this);
        showLoadingDialog();
        fileUrl = getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        titleTitle.setText(title);
        // The title is set before the download starts, so it shows while the loading dialog is up.
        new downloadFile().execute();
    }

    private class downloadFile extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... arg0) {

            // enqueue returns at once and the download finishes on Retrofit's own threads.
            // doInBackground therefore ends right away, and the result arrives only through the
            // callback.
            Call<ResponseBody> call = RetrofitUtils.getPubService()
                    .downloadFileWithDynamicUrlAsync(fileUrl);
            // The call is stored before enqueueing so that onDestroy can cancel it even while it
            // is still in flight.
            downloadCall = call;
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    // Only a successful response stores the body and signals the handler. A
                    // non-success response or a failure closes the loading dialog and says so.
                    if (response.isSuccessful()) {
                        Log.d(TAG, "server contacted and has file");

                        mybody = response.body();
                        handle.sendEmptyMessage(1);
                    } else {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Cancelling the call in onDestroy also ends in onFailure. Those cancellations
                    // are skipped, so no dialog work or toast happens for a screen that is
                    // closing.
                    if (!call.isCanceled()) {
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Written in the Retrofit callback and read by the handler, which opens its byte stream for
     * the viewer.
     */
    private ResponseBody mybody;

    /**
     * Volatile because it is written on the AsyncTask's background thread and read in onDestroy on
     * the main thread.
     */
    private volatile Call<ResponseBody> downloadCall;


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent with alpha 0 over the root layout.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Created in a field initializer, so it is bound to the main thread's looper and may touch
     * views. handleMessage ignores the message code.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            // The viewer reads the PDF straight from the response stream and opens at the first
            // page with no gap between pages.
            pdfView.fromStream(mybody.byteStream())
                    .defaultPage(0)
                    .spacing(0)
                    .load();
        }

    };

    @OnClick(R.id.text_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        // Drops a queued load message, so the handler does not feed the viewer after the activity
        // is destroyed.
        handle.removeCallbacksAndMessages(null);
    }
}
