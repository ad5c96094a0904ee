/*
 * Lists proxy tiers of a goods item in item_hotparticion rows, filling four text cells with sale
 * count, rule price, discount and cps, with the row's selection control hidden.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskDetaiByGoodsIdBean;

import java.util.List;

public class ProxyGoodsDetailAdapter extends BaseAdapter {
    private Context context;
    private List<TaskDetaiByGoodsIdBean.DataBean.ProxyBean> mList;

    public ProxyGoodsDetailAdapter(Context context, List<TaskDetaiByGoodsIdBean.DataBean.ProxyBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotparticion, null);
            // Hidden once at inflation; recycled views keep the GONE state, so rebinding need not
            // repeat it.
            convertView.findViewById(R.id.id_select).setVisibility(View.GONE);
        }
        // Sale count gets a unit suffix and both prices a yen sign; the empty-string prefix on
        // discount makes sure the value reaches setText as text, whatever its type.
        TaskDetaiByGoodsIdBean.DataBean.ProxyBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tvnum1)).setText(bean.getSale_num() + "件");
        ((TextView) convertView.findViewById(R.id.tvnum2)).setText("￥" + bean.getRule_price());
        ((TextView) convertView.findViewById(R.id.tvnum3)).setText("" + bean.getDiscount());
        ((TextView) convertView.findViewById(R.id.tvnum4)).setText("￥" + bean.getCps());
        return convertView;
    }
}
