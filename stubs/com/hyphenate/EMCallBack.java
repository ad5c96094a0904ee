// Stand-in for Hyphenate IM's EMCallBack (not served by the registry): told how a call to the IM service went.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
