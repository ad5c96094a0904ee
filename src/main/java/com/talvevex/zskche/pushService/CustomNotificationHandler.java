/*
 * Handles taps and dismissals of push notifications from the Umeng push SDK. Each handler lets the
 * SDK run its default action first, then records an analytics event and a debug log. Launch-app,
 * open-activity, open-url and auto-update taps are recorded as "click_notification" with an
 * "action" attribute naming the kind. Custom-action taps instead send the message's own extra map
 * as event attributes, broadcast an intent chosen by the role in the embedded "extra" JSON, and
 * then open the system message screen.
 */
package com.talvevex.zskche.pushService;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.talvevex.zskche.bean.ExTraBean;
import com.talvevex.zskche.ui.activity.SystemMessgeActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

public class CustomNotificationHandler extends UmengNotificationClickHandler {
    public final String TAG = "PuSh";

    @Override
    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);


        MobclickAgent.onEvent(context, "dismiss_notification");
        Log.d(TAG, "dismissNotification" + msg.toString());
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);

        Map<String,String> maps = new HashMap<>();
        maps.put("action","launch_app");
        MobclickAgent.onEvent(context,"click_notification",maps);
        Log.d(TAG, "launchApp: " + msg.toString());
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);

        Map<String,String> maps = new HashMap<>();
        maps.put("action","open_activity");
        MobclickAgent.onEvent(context,"click_notification",maps);
        Log.d(TAG, "openActivity: " + msg.toString());
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);

        Map<String,String> maps = new HashMap<>();
        maps.put("action","open_url");
        MobclickAgent.onEvent(context,"click_notification",maps);
        Log.d(TAG, "openUrl: " + msg.toString());
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);

        // The message's extra map supplies both the analytics attributes just below and the
        // "extra" JSON parsed afterwards.
        Map<String, String> extra = msg.extra;
        MobclickAgent.onEvent(context, "click_notification",extra);
        Log.d(TAG, "dealWithCustomAction: " + msg.toString());

        String type = extra.get("type");
        String record_id = extra.get("record_id");
        String extraJson = extra.get("extra");

        Gson gson = new Gson();
        // Roles 1, 2 and 3 each broadcast their own action. Any other role, or a missing or empty
        // "extra" entry, sends no broadcast, but the message screen still opens.
        if (extraJson != null && !extraJson.isEmpty()){
            ExTraBean exTraBean = gson.fromJson(extraJson, ExTraBean.class);
            if (exTraBean.getRole() == 1){
                context.sendBroadcast(new Intent()
                        .setAction("push_find"));
            }else if(exTraBean.getRole() == 2){
                context.sendBroadcast(new Intent()
                        .setAction("push_task_cent"));
            }else if (exTraBean.getRole() == 3){
                context.sendBroadcast(new Intent()
                        .setAction("push_bus_help_bussiness_task"));
            }
        }

        // FLAG_ACTIVITY_NEW_TASK lets the screen start even when the given context is not an
        // Activity.
        context.startActivity(new Intent(context,SystemMessgeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    @Override
    public void autoUpdate(Context context, UMessage msg) {
        super.autoUpdate(context, msg);

        Map<String,String> maps = new HashMap<>();
        maps.put("action","auto_update");
        MobclickAgent.onEvent(context,"click_notification",maps);
        Log.d(TAG, "autoUpdate: "+msg.toString());
    }
}
