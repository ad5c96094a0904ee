/*
 * Shows a full-width popup menu with three filter options laid over a background view. Each option
 * calls its matching callback method and then closes the popup, while a tap on the background view
 * only closes it. The options act only after setCompCallBack has supplied a callback.
 */
package com.talvevex.zskche.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BusinessLeaveSmsMorePop extends PopupWindow{

    private View mMenuView;
    private Activity Currentactivity;
    private TextView textAllLeavesSms,textWaitReply,textAlreadyReply;
    LeavesSmssCallback leavesSmsCallback;
    public BusinessLeaveSmsMorePop(Activity context) {
        super();
        Currentactivity = context;

        LayoutInflater inflater = context
                .getLayoutInflater();

        mMenuView = inflater.inflate(R.layout.pop_business_leave_sms_more, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setOutsideTouchable, a non-null background drawable lets touches outside
        // the window dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        //设置popWindow可获得焦点
        setFocusable(true);
        //设置popWindow外部可触摸
        setOutsideTouchable(true);
        //设置视图
        this.setContentView(mMenuView);


        textAllLeavesSms = (TextView) mMenuView.findViewById(R.id.text_all_leaves_sms);
        textWaitReply = (TextView) mMenuView.findViewById(R.id.text_wait_reply);
        textAlreadyReply = (TextView) mMenuView.findViewById(R.id.text_already_reply);
        // 点击背景区域关闭
        View view_bg = mMenuView.findViewById(R.id.view_bg);
        view_bg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        textAllLeavesSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss call sits inside the null check, so with no callback set a tap
                // neither reports anything nor closes the popup. The same holds for the other two
                // options.
                if(leavesSmsCallback!=null){
                    leavesSmsCallback.AllLeaveSms();
                    dismiss();
                }
            }
        });
        textWaitReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leavesSmsCallback!=null){
                    leavesSmsCallback.WaitReply();
                    dismiss();
                }
            }
        });
        textAlreadyReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leavesSmsCallback!=null){
                    leavesSmsCallback.AlreadyReply();
                    dismiss();
                }
            }
        });
    }

    /**
     * Replaces any earlier callback. All three options route through whichever callback is current
     * at tap time.
     */
    public void setCompCallBack(LeavesSmssCallback leavesSmsCallback) {
        this.leavesSmsCallback = leavesSmsCallback;
    }

    /**
     * Each method corresponds to one option view: all messages, awaiting reply, and already
     * replied.
     */
    public interface LeavesSmssCallback{//给外部用的时候实现这个接口的自定义方法
        public void AllLeaveSms();
        public void WaitReply();
        public void AlreadyReply();
    }
}
