/*
 * Lists banks with a logo, a name and a selection mark, reusing row views through a tagged
 * ViewHolder. The mark goes on the row whose position equals the one given to setSelectedPosition.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class BankBrankAdapter extends BaseAdapter {
    private Context context;
    private List<BankBean> mList;
    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectedPosition = -1;

    public BankBrankAdapter(Context context, List<BankBean> list) {
        this.context = context;
        mList = list;
    }

    public void setSelectedPosition(int position) {
        // The new mark shows only once the list redraws, such as after notifyDataSetChanged.
        selectedPosition = position;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_brank, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankBean bean = mList.get(position);
        GlideUtils.loadCircleImg(context, bean.getBank_logo(), holder.civIcon);
        holder.textBankName.setText(bean.getBank_name());
        // The mark is set on every bind, since a recycled view may still show another row's mark.
        holder.imgSelect.setImageResource(position == selectedPosition ? R.mipmap.select_yes : R.mipmap.select_no);
        return convertView;
    }

    static class ViewHolder {
        ImageView civIcon, imgSelect;
        TextView textBankName;

        ViewHolder(View view) {
            civIcon = (ImageView) view.findViewById(R.id.civ_icon);
            imgSelect = (ImageView) view.findViewById(R.id.img_select);
            textBankName = (TextView) view.findViewById(R.id.text_bank_name);
        }
    }
}
