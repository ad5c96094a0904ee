package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.InviteFriendBean;

import java.util.List;

public class InviteRewardAdapter extends AbsBaseAdapter<InviteFriendBean.DataBean> {

    public InviteRewardAdapter(Context context, List<InviteFriendBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new InviteRewardHolder(context);
    }

    static class InviteRewardHolder extends AbsBaseHolder<InviteFriendBean.DataBean> {
        private TextView textPhone, textMoney;

        InviteRewardHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_invite_reward, null);
            textPhone = (TextView) view.findViewById(R.id.text_phone);
            textMoney = (TextView) view.findViewById(R.id.text_money);
            return view;
        }

        @Override
        public void setDatas(InviteFriendBean.DataBean data) {
            textPhone.setText(data.getPhone());
            textMoney.setText(data.getMoney());
        }
    }
}
