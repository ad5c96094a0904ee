// Stand-in for Umeng's DingTalk share callback Activity (not served by the registry): with no DingTalk service there is nothing to deliver, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
