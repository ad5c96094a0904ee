/*
 * Holds public references to several text views, a RoundImageView and a RelativeLayout. It has no
 * methods, and nothing here assigns the fields, so they stay null until set by a caller.
 */
package com.talvevex.zskche.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.view.RoundImageView;

class ViewHolderOne {
    public TextView tvclick_like;
    public TextView tvtitle;
    public TextView tvclicks;
    public TextView tvhits;
    public TextView tvsummary;
    public RoundImageView rdimageView;
    public RelativeLayout rlShareDetails;
    public TextView tvalready_share_num;
}
