/*
 * Shows replies as rows of a circular avatar followed by user name, add time and content. The
 * image ID comes first among the constructor's IDs, so text filling starts at index 1.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.LeaveMessageReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class LeaveMessageReplyAdapter extends RowAdapter<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> {

    public LeaveMessageReplyAdapter(Context context, List<LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean> datas) {
        super(context, datas, R.layout.item_leave_reply, R.id.iv_logo, R.id.text_name, R.id.text_time, R.id.text_content);
    }

    @Override
    protected void bind(LeaveMessageReplyBean.DataBean.TaskVoiceMessageReplyListBean data, View[] views) {
        // views[0] is the avatar because R.id.iv_logo is the first ID passed to the parent
        // constructor.
        GlideUtils.loadCircleImg(context, data.getUser_logo(), (ImageView) views[0]);
        setTexts(views, 1, data.getUser_name(), data.getAdd_time(), data.getContent());
    }
}
