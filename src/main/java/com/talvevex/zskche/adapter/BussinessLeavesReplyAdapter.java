/*
 * Shows replies to a message. The sender's logo goes into the image at index 0 through a circle
 * loader, and the name, time and message go to setTexts from index 1.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyLeaveReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class BussinessLeavesReplyAdapter extends RowAdapter<CompanyLeaveReplyBean.DataBean.ReplyBean> {

    public BussinessLeavesReplyAdapter(Context context, List<CompanyLeaveReplyBean.DataBean.ReplyBean> datas) {
        super(context, datas, R.layout.item_leave_reply, R.id.iv_logo, R.id.text_name, R.id.text_time, R.id.text_content);
    }

    @Override
    protected void bind(CompanyLeaveReplyBean.DataBean.ReplyBean data, View[] views) {
        GlideUtils.loadCircleImg(context, data.getLogo(), (ImageView) views[0]);
        setTexts(views, 1, data.getName(), data.getTime(), data.getMsg());
    }
}
