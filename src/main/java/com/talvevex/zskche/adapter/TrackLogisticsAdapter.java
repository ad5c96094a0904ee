/*
 * Shows logistics tracking entries as a vertical timeline. getView reuses a row's ViewHolder when
 * it can and passes the entry to initData, which picks colors by two tests. The first test is
 * whether the source string equals "bussinees", which gives the blue theme; any other source, null
 * included, gives the orange theme. The second test is whether the row is the first one. The first
 * row hides its top connector and shows the colored dot with both texts in the theme color. Later
 * rows show the connector, a gray dot, a gray description and a themed time.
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
import com.talvevex.zskche.bean.OrderCourierBean;
import com.talvevex.zskche.utils.ImageFactory;

import java.util.List;

public class TrackLogisticsAdapter extends BaseAdapter {

    private Context context;
    private List<OrderCourierBean.DataBean.MessageBean> mList;
    /**
     * May be null; only the exact value "bussinees" selects the blue theme.
     */
    private String souce;//订单来源

    public TrackLogisticsAdapter(Context context, List<OrderCourierBean.DataBean.MessageBean> list, String souce) {
        this.context = context;
        this.souce = souce;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so it must not be null, and changes to it appear only
        // after the adapter is refreshed.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_track_logistics, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);
        return convertView;
    }

    private void initData(ViewHolder holder, OrderCourierBean.DataBean.MessageBean bean, int position) {
        // The null check comes first, so a null source falls through to the orange branch instead
        // of throwing.
        if (souce != null && souce.equals("bussinees")){
            if (position == 0) {
                // Each branch sets the top line, the dot and both text colors, so a recycled row
                // never keeps the look of another position, e.g. a reused first row regains its
                // connector at position 1.
                holder.viewTopLine.setVisibility(View.GONE);
                holder.imgDot.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_ship_logistics_bule_dot));
                holder.textArrivalPricas.setTextColor(context.getResources().getColor(R.color.text_40b7f7));
                holder.textArrivalTime.setTextColor(context.getResources().getColor(R.color.text_40b7f7));
            } else {
                holder.viewTopLine.setVisibility(View.VISIBLE);
                holder.imgDot.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_ship_logistics_gray_dot));
                holder.textArrivalPricas.setTextColor(context.getResources().getColor(R.color.text_666));
                holder.textArrivalTime.setTextColor(context.getResources().getColor(R.color.text_40b7f7));
            }
        }else {
            if (position == 0) {
                holder.viewTopLine.setVisibility(View.GONE);
                holder.imgDot.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_ship_logistics_org_dot));
                holder.textArrivalPricas.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
                holder.textArrivalTime.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
            } else {
                holder.viewTopLine.setVisibility(View.VISIBLE);
                holder.imgDot.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_ship_logistics_gray_dot));
                holder.textArrivalPricas.setTextColor(context.getResources().getColor(R.color.text_666));
                holder.textArrivalTime.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
            }
        }
        // The text is set after styling, whichever branch ran, so every row shows its entry's
        // description and time.
        holder.textArrivalPricas.setText(bean.getContext());
        holder.textArrivalTime.setText(bean.getTime());

    }

    static class ViewHolder {
        @BindView(R.id.view_top_line)
        View viewTopLine;
        @BindView(R.id.img_dot)
        ImageView imgDot;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.text_arrival_pricas)
        TextView textArrivalPricas;
        @BindView(R.id.text_arrival_time)
        TextView textArrivalTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
