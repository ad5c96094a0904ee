package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SystemMessgaeBean;

import java.util.List;

public class SystemMessgaAdapter extends AbsBaseAdapter<SystemMessgaeBean.DataBean> {

    public SystemMessgaAdapter(Context context, List<SystemMessgaeBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new MessageHolder(context);
    }

    static class MessageHolder extends AbsBaseHolder<SystemMessgaeBean.DataBean> {
        private TextView textTitle, textTime, textContent;

        MessageHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_system_message, null);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textContent = (TextView) view.findViewById(R.id.text_content);
            return view;
        }

        @Override
        public void setDatas(SystemMessgaeBean.DataBean data) {
            textTitle.setText(data.getTitle());
            textTime.setText(data.getAdd_time());
            textContent.setText(data.getContent());
        }
    }
}
