/*
 * Three-action popup for a bus advertising task. Its labels, icons and click handlers are set not
 * in the constructor but by setAdPauseStyle or setAdStyle. The caller builds it with a Context,
 * calls one style method for the task's current state and registers an AdOperatingCallBack. Each
 * tap then calls one callback method and dismisses. The two styles differ only in the middle item:
 * restart for a paused task, pause for a running one.
 */
package com.talvevex.zskche.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BusFilterPop extends PopupWindow {
    private View conentView;
    /**
     * Kept so the style methods can load drawables from resources after construction.
     */
    private Context mycontext;
    TextView textBeContacted;
    TextView textInContact;
    TextView textFinish;

    AdOperatingCallBack adOperatingCallBack;

    public BusFilterPop(final Context context) {
        this.mycontext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        conentView = inflater.inflate(R.layout.pop_bus_filter, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(conentView);
        //初始化
        textBeContacted = (TextView) conentView.findViewById(R.id.text_be_contacted);
        // Until a style method runs, these three views have no listeners, so tapping them does
        // nothing.
        textInContact = (TextView) conentView.findViewById(R.id.text_in_contact);
        textFinish = (TextView) conentView.findViewById(R.id.text_finish);


    }

    /**
     * Paused-task style: edit, restart and end, with the middle item wired to RebootTask. Calling
     * a style method again replaces the labels, icons and listeners set by the previous call.
     */
    public void setAdPauseStyle() {
        textBeContacted.setText("编辑任务");
        textInContact.setText("重启任务");
        textFinish.setText("结束任务");
        Drawable dwPlaut = mycontext.getResources().getDrawable(R.mipmap.icon_bus_ad_relive_task);
        // setCompoundDrawables draws within each drawable's bounds, so bounds are set to the
        // minimum size first; bounds left unset are empty and the icon would not appear.
        dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
        Drawable dwEnd = mycontext.getResources().getDrawable(R.mipmap.icon_bus_task_end);
        dwEnd.setBounds(0, 0, dwEnd.getMinimumWidth(), dwEnd.getMinimumHeight());
        Drawable dwEdit = mycontext.getResources().getDrawable(R.mipmap.icon_bus_ad_edit);
        dwEdit.setBounds(0, 0, dwEdit.getMinimumWidth(), dwEdit.getMinimumHeight());
        textBeContacted.setCompoundDrawables(dwEdit, null, null, null);
        textInContact.setCompoundDrawables(dwPlaut, null, null, null);
        textFinish.setCompoundDrawables(dwEnd, null, null, null);
        //处理 事件
        textBeContacted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.EiditTsk();
                }
                // Dismisses whether or not a callback is registered, unlike the delete popups,
                // which stay open without one.
                dismiss();
            }
        });
        textInContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.RebootTask();
                }
                dismiss();
            }
        });
        textFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.EndTask();
                }
                dismiss();
            }


        });
    }

    /**
     * Running-task style: the same as setAdPauseStyle except that the middle item shows the pause
     * icon and calls PauseTask.
     */
    public void setAdStyle() {
        textBeContacted.setText("编辑任务");
        textInContact.setText("暂停任务");
        textFinish.setText("结束任务");
        Drawable dwPlaut = mycontext.getResources().getDrawable(R.mipmap.icon_bus_task_pause);
        dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
        Drawable dwEnd = mycontext.getResources().getDrawable(R.mipmap.icon_bus_task_end);
        dwEnd.setBounds(0, 0, dwEnd.getMinimumWidth(), dwEnd.getMinimumHeight());
        Drawable dwEdit = mycontext.getResources().getDrawable(R.mipmap.icon_bus_ad_edit);
        dwEdit.setBounds(0, 0, dwEdit.getMinimumWidth(), dwEdit.getMinimumHeight());
        textBeContacted.setCompoundDrawables(dwEdit, null, null, null);
        textInContact.setCompoundDrawables(dwPlaut, null, null, null);
        textFinish.setCompoundDrawables(dwEnd, null, null, null);
        //处理 事件
        textBeContacted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.EiditTsk();
                }
                dismiss();
            }
        });
        textInContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.PauseTask();
                }
                dismiss();
            }
        });
        textFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adOperatingCallBack != null) {
                    adOperatingCallBack.EndTask();
                }
                dismiss();
            }
        });
    }

    /**
     * Each style uses three of the four methods: RebootTask only in the paused style, PauseTask
     * only in the running style.
     */
    public interface AdOperatingCallBack {
        void EiditTsk();//编辑任务

        void PauseTask();//暂停任务

        void RebootTask();//重启任务

        void EndTask();//结束任务

    }

    /**
     * Listeners read this field at click time, so it can be set before or after a style method.
     */
    public void setOnAdOperatingCallBack(AdOperatingCallBack adOperatingCallBacks) {
        this.adOperatingCallBack = adOperatingCallBacks;
    }
}
