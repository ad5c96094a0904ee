package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ContactsTowBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class TowContactsAdapter extends AbsBaseAdapter<ContactsTowBean.DataBean> {

    public TowContactsAdapter(Context context, List<ContactsTowBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ContactsHolder(context);
    }

    static class ContactsHolder extends AbsBaseHolder<ContactsTowBean.DataBean> {
        private ImageView civHead;
        private TextView textName, textPhone, textTime;

        ContactsHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_contacts, null);
            civHead = (ImageView) view.findViewById(R.id.civ_head);
            textName = (TextView) view.findViewById(R.id.text_name);
            textPhone = (TextView) view.findViewById(R.id.text_phone);
            textTime = (TextView) view.findViewById(R.id.text_time);
            return view;
        }

        @Override
        public void setDatas(ContactsTowBean.DataBean data) {
            GlideUtils.loadToCircleViewToContacts(context, data.getHead(), civHead);
            textName.setText(data.getName());
            textPhone.setText(data.getPhone());
            textTime.setText(data.getAdd_time());
        }
    }
}
