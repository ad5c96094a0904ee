/*
 * Fills contact rows from ContactsTowBean.DataBean entries through RowAdapter, which receives the
 * row layout and four view ids to look up.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ContactsTowBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class TowContactsAdapter extends RowAdapter<ContactsTowBean.DataBean> {

    public TowContactsAdapter(Context context, List<ContactsTowBean.DataBean> datas) {
        // The order of the ids fixes the views array used in bind: index 0 is the head image, and
        // indexes 1 to 3 are the name, phone and add-time text views.
        super(context, datas, R.layout.item_contacts, R.id.civ_head, R.id.text_name, R.id.text_phone, R.id.text_time);
    }

    @Override
    protected void bind(ContactsTowBean.DataBean data, View[] views) {
        GlideUtils.loadToCircleViewToContacts(context, data.getHead(), (ImageView) views[0]);
        // The start index 1 passes over the image at index 0.
        setTexts(views, 1, data.getName(), data.getPhone(), data.getAdd_time());
    }
}
