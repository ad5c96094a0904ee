/*
 * Feeds a RecyclerView with privilege entries, each an icon, a title and a description.
 * onCreateViewHolder inflates a row and wraps it in an EquityHolder that caches its views, and
 * onBindViewHolder fills those views from the bean at the position.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.IEquityBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class EquityPrivilegeAdapter extends RecyclerView.Adapter<EquityPrivilegeAdapter.EquityHolder> {
    private Context context;
    private List<IEquityBean.DataBean> mList;

    public EquityPrivilegeAdapter(Context context, List<IEquityBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public EquityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters on the row's root are not
        // applied against the RecyclerView.
        return new EquityHolder(View.inflate(context, R.layout.item_equity_privilege, null));
    }

    @Override
    public void onBindViewHolder(EquityHolder holder, int position) {
        IEquityBean.DataBean bean = mList.get(position);
        GlideUtils.loadNormalImg2(context, bean.getIco(), holder.ingIcom);
        holder.textName.setText(bean.getTitle());
        holder.textDesc.setText(bean.getText());
    }

    @Override
    public int getItemCount() {
        // The list from the constructor must not be null.
        return mList.size();
    }

    static class EquityHolder extends RecyclerView.ViewHolder {
        ImageView ingIcom;
        TextView textName, textDesc;

        /**
         * Views are looked up once here and reused on every bind of this holder.
         */
        EquityHolder(View itemView) {
            super(itemView);
            ingIcom = (ImageView) itemView.findViewById(R.id.ing_icom);
            textName = (TextView) itemView.findViewById(R.id.text_name);
            textDesc = (TextView) itemView.findViewById(R.id.text_desc);
        }
    }
}
