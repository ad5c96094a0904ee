package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyLeaveReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class BussinessLeavesReplyAdapter extends AbsBaseAdapter<CompanyLeaveReplyBean.DataBean.ReplyBean> {

    public BussinessLeavesReplyAdapter(Context context, List<CompanyLeaveReplyBean.DataBean.ReplyBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ReplyHolder(context);
    }

    static class ReplyHolder extends AbsBaseHolder<CompanyLeaveReplyBean.DataBean.ReplyBean> {
        private ImageView ivLogo;
        private TextView textName, textTime, textContent;

        ReplyHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_leave_reply, null);
            ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            textName = (TextView) view.findViewById(R.id.text_name);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textContent = (TextView) view.findViewById(R.id.text_content);
            return view;
        }

        @Override
        public void setDatas(CompanyLeaveReplyBean.DataBean.ReplyBean data) {
            GlideUtils.loadCircleImg(context, data.getLogo(), ivLogo);
            textName.setText(data.getName());
            textTime.setText(data.getTime());
            textContent.setText(data.getMsg());
        }
    }
}
