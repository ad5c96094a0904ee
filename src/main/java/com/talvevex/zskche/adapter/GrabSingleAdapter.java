/*
 * Lists resource entries (name, linkman with phone, channel address) in one of two modes fixed by
 * the constructor's type. With type 1, each row shows a cancel text, and tapping it reports the
 * row position to the registered callback. With any other type, each row shows a tick image driven
 * by the bean's check_status. The list is held by reference and changed in place by addList and
 * updateData, each of which then refreshes.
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
import com.talvevex.zskche.bean.NotUseTaskResourceListBean;

import java.util.List;

public class GrabSingleAdapter extends BaseAdapter {
    private Context context;
    private List<NotUseTaskResourceListBean.DataBean> mList;
    /**
     * 1 selects cancel mode and any other value selects tick mode. It cannot change after
     * construction.
     */
    private int mType;
    private GrabCancleCallBack grabCancleCallBack;

    public GrabSingleAdapter(Context context, List<NotUseTaskResourceListBean.DataBean> list, int type) {
        this.context = context;
        mList = list;
        mType = type;
    }

    public void setGrabCancleCallBack(GrabCancleCallBack grabCancleCallBack) {
        this.grabCancleCallBack = grabCancleCallBack;
    }

    public List<NotUseTaskResourceListBean.DataBean> getList() {
        return mList;
    }

    /**
     * Appends to the held list itself, so the caller's list grows too.
     */
    public void addList(List<NotUseTaskResourceListBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies the new items into the existing list instead of swapping references, so a list
     * obtained from getList stays current. When handed its own list, clearing first would empty
     * the source before addAll, so that case only refreshes.
     */
    public void updateData(List<NotUseTaskResourceListBean.DataBean> list) {
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grab_single, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NotUseTaskResourceListBean.DataBean bean = mList.get(position);
        holder.textName.setText(bean.getName());
        // Contact and phone are joined with two spaces; a null value prints as the text "null".
        holder.textLinkman.setText(bean.getLinkman() + "  " + bean.getTel());
        holder.textAddress.setText(bean.getChannel_address());
        // Each branch hides the control the other mode uses.
        if (mType == 1) {
            holder.imgSelect.setVisibility(View.GONE);
            holder.textCancle.setVisibility(View.VISIBLE);
            // The listener is set again on every bind, so a recycled row reports its current
            // position rather than the one it was built for.
            holder.textCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback registered, the tap does nothing.
                    if (grabCancleCallBack != null) {
                        grabCancleCallBack.Cancle(position);
                    }
                }
            });
        } else {
            holder.textCancle.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
            // A check_status of 1 shows the tick; any other value shows the empty mark.
            holder.imgSelect.setImageResource(bean.getCheck_status() == 1 ? R.mipmap.select_yes : R.mipmap.select_no);
        }
        return convertView;
    }

    /**
     * Receives the position of the row whose cancel text was tapped.
     */
    public interface GrabCancleCallBack {
        void Cancle(int position);
    }

    static class ViewHolder {
        ImageView imgSelect;
        TextView textName, textLinkman, textAddress, textCancle;

        ViewHolder(View view) {
            imgSelect = (ImageView) view.findViewById(R.id.img_select);
            textName = (TextView) view.findViewById(R.id.text_name);
            textLinkman = (TextView) view.findViewById(R.id.text_linkman);
            textAddress = (TextView) view.findViewById(R.id.text_address);
            textCancle = (TextView) view.findViewById(R.id.text_cancle);
        }
    }
}
