package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AttentionBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class AttentionAdapter extends AbsBaseAdapter<AttentionBean.DataBean> {

    public AttentionAdapter(Context context, List<AttentionBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new AttentionHolder(context);
    }

    static class AttentionHolder extends AbsBaseHolder<AttentionBean.DataBean> {
        private ImageView ivLogo;
        private TextView textName, textType, textArea;

        AttentionHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_attention, null);
            ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            textName = (TextView) view.findViewById(R.id.text_name);
            textType = (TextView) view.findViewById(R.id.text_type);
            textArea = (TextView) view.findViewById(R.id.text_area);
            return view;
        }

        @Override
        public void setDatas(AttentionBean.DataBean data) {
            GlideUtils.loadNormalImg2(context, data.getBusi_logo(), ivLogo);
            textName.setText(data.getBusi_name());
            textType.setText(data.getBusi_type());
            textArea.setText(data.getBusi_area());
        }
    }
}
