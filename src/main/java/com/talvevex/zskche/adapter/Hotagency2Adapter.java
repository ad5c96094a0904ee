/*
 * Shows a list of HotagencyBean.DataBean entries as rows of a ListView-style widget, fills a
 * reusable row layout from each entry, and passes taps back to a listener. getView inflates
 * item_commodity_agent once for each new row and keeps its ViewHolder in the view's tag. On every
 * call it writes the entry's values into the holder's views (initData) and attaches fresh click
 * handlers (initClick). The backing list is held by reference; updateData and addList change it in
 * place and then ask the widget to redraw. Taps on the partake button, the merchant title area and
 * the goods area go to the HotagencyCallBack with the row position.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.HotagencyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class Hotagency2Adapter extends BaseAdapter {


    private Context context;
    /**
     * The caller's own list object, never copied, so changes made here show in the caller's list
     * and the other way round; it must support clear and addAll.
     */
    private List<HotagencyBean.DataBean> mlist;

    public Hotagency2Adapter(Context context, List<HotagencyBean.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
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
        // Ids are plain positions, so they shift when entries are inserted or removed and do not
        // identify an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // holder is built once and stored in the tag. Reused rows get their holder back from the
        // tag without new lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity_agent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both steps run on every call, whether the row is new or reused, so each shown value and
        // listener is overwritten with this entry's data; without them a recycled row would keep
        // showing or reporting an earlier entry.
        initData(holder, mlist.get(position), position);
        initClick(holder, mlist.get(position), position);
        return convertView;
    }

    /**
     * Replaces the contents in place. clear runs first, so passing the adapter's own list, such as
     * the one from getList, would empty it before addAll copies anything.
     */
    public void updateData(List<HotagencyBean.DataBean> myList) {
        mlist.clear();
        mlist.addAll(myList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries: with 10 shown and 5 passed in, getCount becomes 15 and
     * positions 0 to 9 keep their entries.
     */
    public void addList(List<HotagencyBean.DataBean> myList) {

        mlist.addAll(myList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changing it without notifyDataSetChanged leaves
     * the screen out of date.
     */
    public List<HotagencyBean.DataBean> getList() {

        return mlist;
    }

    /**
     * Listeners are replaced on each bind and capture that bind's position and entry, so a
     * recycled row reports its current position. The callback field is read only when a click
     * happens, so a callback set after the rows were drawn still gets clicks, and with none set
     * clicks are ignored.
     */
    private void initClick(ViewHolder holder, final HotagencyBean.DataBean dataBean, final int position) {
        holder.btnPartake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotagencyCallBack != null) {
                    hotagencyCallBack.Partake(position);
                }
            }
        });
        holder.llTaskTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotagencyCallBack != null) {
                    // The merchant id is turned into a String by concatenation before it is handed
                    // on.
                    hotagencyCallBack.gotoBussinerDetails(position, dataBean.getZs_id() + "");
                }
            }
        });
        holder.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotagencyCallBack != null) {
                    if (hotagencyCallBack != null) {
                        // The task id is passed on as a String in the same way.
                        hotagencyCallBack.gotoProxyDetails(position, dataBean.getTask_id() + "");
                    }
                }
            }
        });


    }


    /**
     * position is not used here; only the entry's values are shown.
     */
    private void initData(ViewHolder holder, HotagencyBean.DataBean dataBean, int position) {
        holder.tvZsTitle.setText(dataBean.getZs_title());//商家标题
        GlideUtils.loadNormalImg2(context, dataBean.getGoods_img(), holder.imggoodsImg);
        holder.tvgoodsTitle.setText(dataBean.getGoods_title());
        // Appending an empty string turns each count into text. If a getter returns an int,
        // passing it straight to setText would pick the resource-id overload instead of showing
        // the number.
        holder.tvreadnum.setText(dataBean.getRead_num() + "");
        holder.tvbuynum.setText(dataBean.getBuy_num() + "");
        holder.tvleavemessagenum.setText(dataBean.getLeave_message_num() + "");
        holder.tvnum1.setText(dataBean.getSale_num() + "");
        holder.tvnum2.setText(dataBean.getRule_price() + "");
        holder.tvnum3.setText(dataBean.getDiscount() + "");
        // The cps value is shown twice, in tvnum4 and in the cps view.
        holder.tvnum4.setText(dataBean.getCps() + "");
        holder.cps.setText(dataBean.getCps()+"");
    }

    /**
     * Holds the views of one row. The constructor binds every annotated field, so the row layout
     * must contain each of these ids or the bind throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_zs_title)
        TextView tvZsTitle;
        @BindView(R.id.ll_task_title)
        LinearLayout llTaskTitle;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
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
     * Null until setHotagencyCallBack is called; each click handler checks it before use.
     */
    HotagencyCallBack hotagencyCallBack;

    /**
     * Implemented by the screen that hosts the list. Each method receives the tapped row's
     * position in the backing list.
     */
    public interface HotagencyCallBack {
        void Partake(int postion);//参与

        void gotoBussinerDetails(int position, String commodityId);//跳转商户详情

        void gotoProxyDetails(int position, String taskId);//跳转任务详情

    }

    public void setHotagencyCallBack(HotagencyCallBack hotagencyCallBack) {
        this.hotagencyCallBack = hotagencyCallBack;
    }
}
