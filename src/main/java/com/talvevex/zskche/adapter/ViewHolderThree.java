/*
 * Holds one image view and six text views as public fields, which stay null until a caller assigns
 * them.
 */
package com.talvevex.zskche.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolderThree {
    public ImageView img;
    public TextView tvtile;
    public TextView tvauthor_time;
    public TextView tvcontent;
    public TextView tvread_num;
    public TextView tvfllow_num;
    public TextView tvshare_num;
}
