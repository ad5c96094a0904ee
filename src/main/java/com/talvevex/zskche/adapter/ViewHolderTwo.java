/*
 * Holds public references to text views, two LinearLayouts, a RelativeLayout, a Button and an
 * ImageView. It has no logic, and nothing here assigns the fields, so they stay null until a
 * caller fills them.
 */
package com.talvevex.zskche.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolderTwo {
    public TextView tvzstitle;
    public LinearLayout llTaskTitle;
    public TextView num1;
    public TextView num2;
    public TextView num3;
    public TextView num4;
    public TextView tvcps;
    public RelativeLayout rlPrice;
    public TextView buy_num;
    public TextView tvgoodstitle;
    public Button btnPartake;
    public LinearLayout llGoods;
    public ImageView imgoodsimg;
    public TextView read_num;
    public TextView leave_message_num;
}
