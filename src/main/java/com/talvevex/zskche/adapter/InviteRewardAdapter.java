/*
 * Shows invite rewards as rows of phone and money. The two values fill the invite reward layout's
 * text views in the order their IDs are passed to the parent constructor.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.InviteFriendBean;

import java.util.List;

public class InviteRewardAdapter extends RowAdapter<InviteFriendBean.DataBean> {

    public InviteRewardAdapter(Context context, List<InviteFriendBean.DataBean> datas) {
        super(context, datas, R.layout.item_invite_reward, R.id.text_phone, R.id.text_money);
    }

    @Override
    protected void bind(InviteFriendBean.DataBean data, View[] views) {
        setTexts(views, 0, data.getPhone(), data.getMoney());
    }
}
