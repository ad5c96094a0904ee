package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShppingsLeaveMsReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class ShppingsLeaveMsReplyAdapter extends AbsBaseAdapter<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> {

    public ShppingsLeaveMsReplyAdapter(Context context, List<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ReplyHolder(context);
    }

    static class ReplyHolder extends AbsBaseHolder<ShppingsLeaveMsReplyBean.DataBean.ReplyBean> {
        private ImageView ivCompanyLogo;
        private TextView textName, textTime, textCompanyRes;

        ReplyHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_shppings_leave_reply, null);
            ivCompanyLogo = (ImageView) view.findViewById(R.id.iv_company_logo);
            textName = (TextView) view.findViewById(R.id.text_name);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textCompanyRes = (TextView) view.findViewById(R.id.text_company_res);
            return view;
        }

        @Override
        public void setDatas(ShppingsLeaveMsReplyBean.DataBean.ReplyBean data) {
            GlideUtils.LoadManagePhoto(context, data.getReply_img(), ivCompanyLogo);
            textName.setText(data.getReply_name());
            textTime.setText(data.getReply_time());
            textCompanyRes.setText(data.getReply_content());
        }
    }
}
