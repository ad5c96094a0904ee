/*
 * Row holder for ResBean list items. It inflates the list row and fills the city, contact and name
 * text views from the bean, and it sets the icon from a local image resource.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ResBean;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResListHolder extends AbsBaseHolder<ResBean> {
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_trade)
    TextView textTrade;
    @BindView(R.id.text_city)
    TextView textCity;

    public ResListHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return LayoutInflater.from(context).inflate(R.layout.item_reslist, null);
    }

    @Override
    public void setDatas(ResBean data) {
        textCity.setText(data.getChannel_address());

        // Contact and phone are joined by two spaces, so "A" and "123" give "A  123". A null value
        // shows as the text "null".
        textName.setText(data.getLinkman() + "  " + data.getTel());
        textTrade.setText(data.getName());
        // always shows the default logo
        GlideUtils.loadNativeImg(context, R.mipmap.icon_defalut_res_list_logo,civIcon);
        if (data.getChannel_pic() == null) {}

    }
}
