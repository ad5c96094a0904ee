package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.LeaveMessageReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class LeaveMessageReplyAdapter extends AbsBaseAdapter<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> {

    public LeaveMessageReplyAdapter(Context context, List<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ReplyHolder(context);
    }

    static class ReplyHolder extends AbsBaseHolder<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> {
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
        public void setDatas(LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean data) {
            GlideUtils.loadCircleImg(context, data.getUser_logo(), ivLogo);
            textName.setText(data.getUser_name());
            textTime.setText(data.getAdd_time());
            textContent.setText(data.getContent());
        }
    }
}
