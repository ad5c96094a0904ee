/*
 * Shows followed businesses as rows. The logo is loaded into the image at index 0, and the name,
 * type and area are passed to setTexts with a start index of 1.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AttentionBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class AttentionAdapter extends RowAdapter<AttentionBean.DataBean> {

    public AttentionAdapter(Context context, List<AttentionBean.DataBean> datas) {
        super(context, datas, R.layout.item_attention, R.id.iv_logo, R.id.text_name, R.id.text_type, R.id.text_area);
    }

    @Override
    protected void bind(AttentionBean.DataBean data, View[] views) {
        GlideUtils.loadNormalImg2(context, data.getBusi_logo(), (ImageView) views[0]);
        setTexts(views, 1, data.getBusi_name(), data.getBusi_type(), data.getBusi_area());
    }
}
