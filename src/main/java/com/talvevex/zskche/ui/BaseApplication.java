/*
 * Application that sets up the process. It logs only in debug builds, loads the saved account,
 * registers for push messages and keeps the device token. It also initializes DemoHelper and
 * listens for a broadcast that opens the login screen. It keeps a list of activities that callers
 * add and remove themselves; the close methods finish either the most recently added ones or all
 * of them.
 */
package com.talvevex.zskche.ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AppCompatActivity;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.BuildConfig;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.hx.DemoHelper;
import com.talvevex.zskche.pushService.CustomNotificationHandler;
import com.talvevex.zskche.receiver.ReceiverManager;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.utils.SPUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * Kept static so code without a Context can reach it through getContext. It is null until
     * onCreate runs.
     */
    private static Context context;
    public Account account;
    public List<AppCompatActivity> activitys = new LinkedList<>();
    /**
     * Volatile because the push callback writes it while other threads read it. It stays empty
     * until registration succeeds, and onFailure leaves it empty.
     */
    private volatile String davicesToke = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });
        account = SPUtils.getAccount(this);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setNotificationClickHandler(new CustomNotificationHandler());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                davicesToke = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
        // Runs before any screen can use DemoHelper, since DemoHelper needs the context and the
        // saved user name.
        DemoHelper.getInstance().init(this);
        // This receiver stays registered for the life of the process. Starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                startActivity(new Intent(c, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, new IntentFilter(ReceiverManager.action_goto_login));
    }

    public static Context getContext() {
        return context;
    }

    public String getDavicesToke() {
        return davicesToke;
    }

    public void addActivity(AppCompatActivity activity) {
        activitys.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        activitys.remove(activity);
    }

    public void closeLastAddActivity(int count) {
        // Finishes up to count of the most recently added activities. With four in the list and
        // count 2, the last two are removed and finished. The loop stops early if the list
        // empties.
        for (int i = 0; i < count && !activitys.isEmpty(); i++) activitys.remove(activitys.size() - 1).finish();
    }

    public void closeApplication() {
        // Loops over a copy, so changes to the list during finish cannot break the iteration.
        for (AppCompatActivity activity : new LinkedList<>(activitys)) activity.finish();
        activitys.clear();
    }
}
