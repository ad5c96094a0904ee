/*
 * Binds leave-message replies into rows through RowAdapter, each showing the replier's image,
 * name, time and reply text.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShppingsLeaveMsReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class ShppingsLeaveMsReplyAdapter extends RowAdapter<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> {

    public ShppingsLeaveMsReplyAdapter(Context context, List<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> datas) {
        super(context, datas, R.layout.item_shppings_leave_reply, R.id.iv_company_logo, R.id.text_name, R.id.text_time, R.id.text_company_res);
    }

    @Override
    protected void bind(ShppingsLeaveMsReplyBean.DataBean.ReplyBean data, View[] views) {
        // Slot 0 is cast to ImageView for the image, and setTexts fills from slot 1 in the order
        // of the remaining ids passed to super: name, time, content.
        GlideUtils.LoadManagePhoto(context, data.getReply_img(), (ImageView) views[0]);
        setTexts(views, 1, data.getReply_name(), data.getReply_time(), data.getReply_content());
    }
}
