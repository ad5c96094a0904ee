/*
 * Lists leave messages, one row per LeaveMessageListBean.DataBean, with AbsBaseAdapter asking
 * getHolder for a row holder. InviteRewardHolder inflates item_leava_message_list, and its
 * @BindView fields are the ones LeaveMessgeAdapter$InviteRewardHolder_ViewBinding fills. setDatas
 * then writes one message into those fields and wires the reply link to LeaveMsReplyActivity.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.LeaveMessageListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.LeaveMsReplyActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaveMessgeAdapter extends AbsBaseAdapter<LeaveMessageListBean.DataBean> {

    public LeaveMessgeAdapter(Context context, List<LeaveMessageListBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new InviteRewardHolder(context);
    }


    static class InviteRewardHolder extends AbsBaseHolder<LeaveMessageListBean.DataBean> {

        @BindView(R.id.iv_company_logo)
        CircleImageView ivCompanyLogo;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_company_res)
        TextView textCompanyRes;
        @BindView(R.id.text_reply_counts)
        TextView textReplyCounts;
        @BindView(R.id.text_reply)
        TextView textReply;
        @BindView(R.id.text_bus_reply_hint)
        TextView textBusReplyHint;
        @BindView(R.id.text_bus_reply)
        TextView textBusReply;
        @BindView(R.id.ll_bus_reply)
        LinearLayout llBusReply;

        public InviteRewardHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            return View.inflate(context, R.layout.item_leava_message_list, null);
        }

        @Override
        public void setDatas(final LeaveMessageListBean.DataBean data) {
            GlideUtils.loadCircleImg(context, data.getUser_logo(), ivCompanyLogo);
            textName.setText(data.getTask_voice_message_user_name());
            textCompanyRes.setText(data.getTask_voice_message_content());
            // The reply count gets the 回复 suffix, so 3 becomes "3回复"; the same text is passed on
            // as the ReplyCounts extra.
            textReplyCounts.setText(data.getReplie_num()+"回复");
            // Only the first reply is shown, and an empty list hides the whole reply block.
            // getReply_content() must not be null, since size() is called on it.
            if (data.getReply_content().size() > 0) {
                llBusReply.setVisibility(View.VISIBLE);
                textBusReply.setText(data.getReply_content().get(0).getContent());
            } else {
                llBusReply.setVisibility(View.GONE);
            }

           textReply.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Starts the activity from the holder's context; replyId carries the message id
                   // as a string.
                   context.startActivity(new Intent(context, LeaveMsReplyActivity.class).putExtra("ReplyCounts", data.getReplie_num()+"回复").putExtra("replyId",data.getTask_voice_message_id()+""));
               }
           });
        }

    }
}
