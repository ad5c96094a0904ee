/*
 * Shows a text countdown of days, hours, minutes and seconds by posting itself as a Runnable once
 * a second. setTime and setType supply the start value and the prefix before beginRun. Each run
 * counts down one second through ComputeTime, formats the digits, sets the text and posts again.
 * When zero is reached it calls stopRun and still posts once more; that last run removes pending
 * callbacks and notifies OnTimeOverListener. Calling stopRun from outside ends the countdown the
 * same way at the next scheduled run.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时textview
 */
public class TimerTextView extends TextView implements Runnable {
    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Reads the first four elements as day, hour, minute and second, so the array needs at least
     * four entries.
     */
    public void setTime(long[] mtime) {
        mday = mtime[0];
        mhour = mtime[1];
        mmin = mtime[2];
        msecond = mtime[3];
    }
    /**
     * UI状态，前缀不一样
     */
    public void setType(int mytag){
        switch (mytag){
            case 1:
                type = "距离开拍仅剩:";
                break;
            case 2:
                type = "距离竞拍结束:";
                break;
            case 3:
                type = "";
                break;
        }
    }
    private String type; //UI状态
    private long mday; //天
    private long mhour; //小时
    private long mmin; //分钟
    private long msecond; //秒
    private boolean run = false; //是否运行
    private String Strmday;
    private String Strmhour;
    private String Strmmin;
    private String Strmsecond;
    SpannableStringBuilder builder = null;
    ForegroundColorSpan whiteSpan = null;

    /**
     * 判断是否在运行
     */
    public boolean isRun() {
        return run;
    }

    /**
     * 开始运行
     */
    public void beginRun() {
        // Runs at once, so the first second is taken off immediately instead of after a one-second
        // delay.
        run = true;
        run();
    }

    /**
     * 结束运行
     */
    public void stopRun() {
        run = false;
    }

    @Override
    public void run() {
        if (run) {
            ComputeTime();
            // A single digit becomes "0 " plus the digit. Two-digit minutes get two spaces between
            // their digits, for example 45 becomes "4  5", while hours and seconds get one space.
            if (mmin < 10) {
                Strmmin = "0 " + mmin;
            } else {
                Strmmin = mmin + "";
                char[] chammin = Strmmin.toCharArray();
                Strmmin = chammin[0] + "  " + chammin[1];
            }

            if (mhour < 10) {
                Strmhour = "0 " + mhour;
            } else {
                Strmhour = mhour + "";
                char[] chamhour = Strmhour.toCharArray();
                Strmhour = chamhour[0] + " " + chamhour[1];
            }
            if (msecond < 10) {
                Strmsecond = "0 " + msecond;
            } else {
                Strmsecond = msecond + "";
                char[] chamsecond = Strmsecond.toCharArray();
                Strmsecond = chamsecond[0] + " " + chamsecond[1];
            }
            // The day part appears only when the day count is positive, for example "2天 ".
            if (mday <= 0) {
                Strmday = "";
            } else {
                Strmday = mday + "天 ";
            }
            String strTime = type + Strmday + Strmhour + "  : " + Strmmin + " : " + Strmsecond;
            setText(strTime);

            // On reaching zero the countdown stops but still posts; the next run takes the else
            // branch, so the listener fires about one second after the zero is shown.
            if (mday == 0 && mhour == 0 && mmin == 0 && msecond <= 0) {
                stopRun();
            }

            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
            if(null != onTimeOverListener){
                onTimeOverListener.TimeOver();
            }
        }
    }
    private void ComputeTime() {
        // Holds at zero instead of going negative. Borrowing cascades: 1 day 00:00:00 becomes 0
        // days 23:59:59.
        if (mday == 0 && mhour == 0 && mmin == 0 && msecond <= 0) {
            return;
        }
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mhour--;
                mmin = 59;
                if (mhour < 0) {
                    mday--;
                    mhour = 23;
                }
            }
        }
    }
    private OnTimeOverListener onTimeOverListener;

    public interface OnTimeOverListener{
        public void TimeOver();
    }

    public void setOnTimeOverListener(OnTimeOverListener onTimeOverListener) {
        this.onTimeOverListener = onTimeOverListener;
    }
}
