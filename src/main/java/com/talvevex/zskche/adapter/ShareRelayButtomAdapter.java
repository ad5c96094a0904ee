/*
 * Presents a list of proxy price entries as rows with a single-choice marker. getView reuses row
 * views through a tagged ViewHolder, fills four text values from the entry, and picks the selected
 * or normal icon from a position-to-flag map. A row click resets that map, marks the tapped row,
 * reports it through the optional callback and redraws the list. updataList replaces the contents
 * and clears the selection.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.utils.ImageFactory;

import java.util.HashMap;
import java.util.List;

public class ShareRelayButtomAdapter extends BaseAdapter {

    /**
     * Holds the list reference passed to the constructor, so updataList changes the caller's list
     * in place.
     */
    List<AgentByTaskBean.DataBean.ProxyBean> mList;
    private Context context;
    /**
     * Selection flag per row position; initMap keeps one key for each index from 0 to size-1,
     * which getView relies on when it unboxes the lookup.
     */
    private HashMap<Integer, Boolean> hashMap;
    ShareRelayButtomCallBack shareRelayButtomCallBack;

    public ShareRelayButtomAdapter(Context context, List<AgentByTaskBean.DataBean.ProxyBean> myList) {
        this.mList = myList;
        this.context = context;
        hashMap = new HashMap<Integer, Boolean>();
        initMap();
    }

    private void initMap() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    public void updataList(List<AgentByTaskBean.DataBean.ProxyBean> mylist) {
        mList.clear();
        mList.addAll(mylist);
        initMap();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotparticion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);
        if (hashMap.get(position)) {
            holder.idSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_bag_press));
        } else {
            holder.idSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because initMap first resets every flag to false, the check below always takes
                // the else branch: with three rows, tapping row 1 gives {0:false, 1:true, 2:false}
                // and the callback gets item 1, and tapping row 1 again gives the same map and
                // fires the callback again.
                initMap();
                if (hashMap.get(position)) {
                    hashMap.put(position, false);
                } else {
                    hashMap.put(position, true);
                    if (shareRelayButtomCallBack != null) {
                        shareRelayButtomCallBack.select(mList.get(position), position);
                    }
                }
                // Redrawing makes getView recompute each visible row's icon from the map.
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    /**
     * Only the four value views are written; position and the tvnumtype labels are not used here,
     * so those labels keep whatever the layout defines.
     */
    private void initData(ViewHolder holder, AgentByTaskBean.DataBean.ProxyBean proxyBean, int position) {
        holder.tvnum1.setText(proxyBean.getSale_num() + "件");

        holder.tvnum2.setText("￥" + proxyBean.getRule_price());

        holder.tvnum3.setText("" + proxyBean.getDiscount());

        holder.tvnum4.setText("￥" + proxyBean.getCps());
    }

    public void setShareRelayButtomCallBack(ShareRelayButtomCallBack shareRelayButtomCallBack) {
        this.shareRelayButtomCallBack = shareRelayButtomCallBack;
    }

    static class ViewHolder {
        @BindView(R.id.id_select)
        ImageView idSelect;
        @BindView(R.id.tvnumtype1)
        TextView tvnumtype1;
        @BindView(R.id.tvnumtype2)
        TextView tvnumtype2;
        @BindView(R.id.tvnumtype3)
        TextView tvnumtype3;
        @BindView(R.id.tvnumtype4)
        TextView tvnumtype4;
        @BindView(R.id.tvnum1)
        TextView tvnum1;
        @BindView(R.id.tvnum2)
        TextView tvnum2;
        @BindView(R.id.tvnum3)
        TextView tvnum3;
        @BindView(R.id.tvnum4)
        TextView tvnum4;

        ViewHolder(View view) {
            butterknife.ButterKnife.bind(this, view);
        }
    }

    public interface ShareRelayButtomCallBack {
        void select(AgentByTaskBean.DataBean.ProxyBean proxyBean, int position);
    }
}
