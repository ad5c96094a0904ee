/*
 * Shows HotspotBean.DataBean.NewsBean entries with the same item_commodity_agent row layout that
 * Hotagency2Adapter uses, but through a smaller ViewHolder. getView inflates a row only when none
 * is offered for reuse, keeps its holder in the view's tag, and then fills the views and sets the
 * click handler on every call. updateData and addList change the shared backing list in place and
 * then ask the widget to redraw. Only the partake button reports taps, through the
 * HotagencyCallBack with the row position.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.HotspotBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class HotagencyAdapter extends BaseAdapter {


    private Context context;
    /**
     * Shares the caller's list object rather than a copy, so both sides see each other's changes;
     * it must be mutable for updateData and addList.
     */
    private List<HotspotBean.DataBean.NewsBean> mlist;

    public HotagencyAdapter(Context context, List<HotspotBean.DataBean.NewsBean> mList) {
        this.context = context;
        mlist = mList;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are bound just once. Reused rows take the holder
        // stored in their tag, which avoids repeating the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity_agent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for reused rows too, so a recycled row shows and reports the current entry instead
        // of an earlier one.
        initData(holder, mlist.get(position), position);
        initClick(holder, mlist.get(position), position);
        return convertView;
    }

    /**
     * Because clear runs before addAll, passing the list returned by getList would leave the
     * adapter empty.
     */
    public void updateData(List<HotspotBean.DataBean.NewsBean> myList) {
        mlist.clear();
        mlist.addAll(myList);
        notifyDataSetChanged();
    }

    /**
     * Adds entries after the current ones: 20 shown plus 10 passed in gives a getCount of 30, and
     * existing positions stay the same.
     */
    public void addList(List<HotspotBean.DataBean.NewsBean> myList) {

        mlist.addAll(myList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself; changing it directly needs a notifyDataSetChanged call for the
     * screen to catch up.
     */
    public List<HotspotBean.DataBean.NewsBean> getList() {

        return mlist;
    }

    /**
     * The listener is replaced on each bind and captures that bind's position. The callback is
     * read at click time, so clicks do nothing until one is set.
     */
    private void initClick(ViewHolder holder, HotspotBean.DataBean.NewsBean dataBean, int position) {
        holder.btnPartake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotagencyCallBack != null) {
                    hotagencyCallBack.Partake(position);
                }
            }
        });
    }


    private void initData(ViewHolder holder, HotspotBean.DataBean.NewsBean dataBean, int position) {
        // The header shows the entry's title, and the picture comes from its img value rather than
        // from goods fields.
        holder.tvZsTitle.setText(dataBean.getTitle());
        GlideUtils.loadNormalImg2(context, dataBean.getImg(), holder.imggoodsImg);
        holder.tvgoodsTitle.setText(dataBean.getGoods_title());
        // Concatenating an empty string turns each value into text. For an int value, calling
        // setText directly would choose the resource-id overload instead of showing the number.
        holder.tvreadnum.setText(dataBean.getRead_num() + "");
        holder.tvbuynum.setText(dataBean.getBuy_num() + "");
        holder.tvleavemessagenum.setText(dataBean.getLeave_message_num() + "");
        holder.tvnum1.setText(dataBean.getSale_num() + "");
        holder.tvnum2.setText(dataBean.getRule_price() + "");
        holder.tvnum3.setText(dataBean.getDiscount() + "");
        // The cps value appears in both tvnum4 and the cps view.
        holder.tvnum4.setText(dataBean.getCps() + "");
        holder.cps.setText(dataBean.getCps()+"");


    }

    /**
     * Binds 25 views of one row. Each id must exist in the inflated layout, or the bind in the
     * constructor throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_zs_title)
        TextView tvZsTitle;
        @BindView(R.id.imggoods_img)
        ImageView imggoodsImg;
        @BindView(R.id.tvgoods_title)
        TextView tvgoodsTitle;
        @BindView(R.id.tvreadnum)
        TextView tvreadnum;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tvbuynum)
        TextView tvbuynum;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tvleavemessagenum)
        TextView tvleavemessagenum;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.tvnumtype1)
        TextView tvnumtype1;
        @BindView(R.id.tvnumtype2)
        TextView tvnumtype2;
        @BindView(R.id.tvnumtype3)
        TextView tvnumtype3;
        @BindView(R.id.tvnumtype4)
        TextView tvnumtype4;
        @BindView(R.id.imgo)
        ImageView imgo;
        @BindView(R.id.tvnum1)
        TextView tvnum1;
        @BindView(R.id.tvnum2)
        TextView tvnum2;
        @BindView(R.id.tvnum3)
        TextView tvnum3;
        @BindView(R.id.tvnum4)
        TextView tvnum4;
        @BindView(R.id.rl_Price)
        RelativeLayout rlPrice;
        @BindView(R.id.v2)
        View v2;
        @BindView(R.id.cpstype)
        TextView cpstype;
        @BindView(R.id.cpssymbol)
        TextView cpssymbol;
        @BindView(R.id.cps)
        TextView cps;
        @BindView(R.id.btn_partake)
        Button btnPartake;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Null until setHotagencyCallBack is called, and checked before every use.
     */
    HotagencyCallBack hotagencyCallBack;

    /**
     * Implemented by the hosting screen; it receives the position, within the backing list, of the
     * row whose partake button was tapped.
     */
    public interface HotagencyCallBack {
        void Partake(int postion);//参与

    }

    public void setHotagencyCallBack(HotagencyCallBack hotagencyCallBack) {
        this.hotagencyCallBack = hotagencyCallBack;
    }
}
