/*
 * Two-action popup for a bus task. The first item pauses or restarts the task depending on the
 * type given at construction, and the second item ends it. Taps call the matching
 * OnBusTaskCallBack method when one is registered, and every tap dismisses the popup.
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
import com.talvevex.zskche.adapter.CompanyBusTaskListAdapter;

public class BusGoonPop extends PopupWindow {
    private View conentView;
    OnBusTaskCallBack onBusTaskCallBack;
    private CompanyBusTaskListAdapter adapter;
/**
 * Fixed at construction and read at click time to choose between PauseTask and reliveTask.
 */
int type;
    public BusGoonPop(Context context,int Type) {
        this.type=Type;
        LayoutInflater inflater = LayoutInflater.from(context);
        conentView = inflater.inflate(R.layout.pop_bus_goon, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(conentView);
        TextView textPause = (TextView) conentView.findViewById(R.id.text_pause);
        TextView textEndTask = (TextView) conentView.findViewById(R.id.text_end_task);
        textPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 pauses; every other value, including 2, calls reliveTask.
                if(type==1){
                    if (onBusTaskCallBack != null) {
                        onBusTaskCallBack.PauseTask();
                    }
                }else {
                    if (onBusTaskCallBack != null) {
                        onBusTaskCallBack.reliveTask();
                    }
                }
                dismiss();
            }
        });
        textEndTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBusTaskCallBack != null) {
                    onBusTaskCallBack.EndTask();
                }
                dismiss();
            }
        });
        // Only type 2 relabels the first item to restart and gives it the restart icon, so a type
        // other than 1 or 2 restarts while keeping the layout's own label.
        if(type==2){
            Drawable dwPlaut = context.getResources().getDrawable(R.mipmap.icon_bus_ad_relive_task);
            // Bounds are required because setCompoundDrawables draws at the drawable's bounds
            // rather than its intrinsic size.
            dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
            textPause.setText("重启任务");
            textPause.setCompoundDrawables(dwPlaut,null,null,null);
        }

    }

    @Override
    public void showAsDropDown(View view) {
        super.showAsDropDown(view);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnBusTaskCallBack {
            void PauseTask();

            void reliveTask();

            void EndTask();

    }

    /**
     * Can be set after construction, since both listeners read the field when clicked.
     */
    public void setOnBusTaskCallBack(OnBusTaskCallBack onBusTaskCallBacks) {
        this.onBusTaskCallBack = onBusTaskCallBacks;
    }
}
