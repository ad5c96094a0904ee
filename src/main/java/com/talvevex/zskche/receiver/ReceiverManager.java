/*
 * Eagerly created singleton that broadcasts the app-wide "go to login" intent action. gotoLogin
 * sends it through the application context, so the broadcast does not depend on the calling screen
 * staying alive.
 */
package com.talvevex.zskche.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * Description：广播管理
 */
public class ReceiverManager {

    public static final String action_goto_login = "android.intent.action.goto_login";
    private static ReceiverManager manager = new ReceiverManager();

    private ReceiverManager() {}

    public static ReceiverManager instance() {
        return manager;
    }

    public void gotoLogin(Context contex) {
        contex.getApplicationContext().sendBroadcast(new Intent(action_goto_login));
    }
}
