// Stand-in for the Umeng share SDK's ShareAction (not served by the registry): hands the content to the system share sheet and reports the result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private UMWeb web;
    private String subject, text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        send(platform);
    }

    public void open() {
        send(displayList != null && displayList.length > 0 ? displayList[0] : platform);
    }

    public void close() {
    }

    /**
     * Whatever platform is set, the content goes to the system share sheet as plain text, while
     * the Umeng SDK sends it through the chosen platform itself.
     */
    private void send(final SHARE_MEDIA media) {
        StringBuilder body = new StringBuilder();
        String title = subject;
        if (text != null) body.append(text);
        if (web != null) {
            if (title == null) title = web.getTitle();
            for (String part : new String[]{web.getDescription(), web.toUrl()}) {
                if (!TextUtils.isEmpty(part)) body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body.toString());
        if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
        final Intent chooser = Intent.createChooser(send, title);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart(media);
                try {
                    activity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    if (listener != null) listener.onError(media, e);
                    return;
                }
                // onResult fires as soon as the share sheet opens, not when a share succeeds, and
                // onCancel is never called.
                if (listener != null) listener.onResult(media);
            }
        });
    }
}
