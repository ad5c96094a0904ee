/*
 * Lists shopping addresses, each row showing contact, phone, the joined address and a default
 * marker, with rows recycled through a ViewHolder kept in the view's tag. Row, edit and delete
 * taps are passed as the row position to the ShoppingAddressCallBack set by the caller. Tapping
 * the default area only changes is_default on the in-memory beans. Every method that changes the
 * list or the edit mode ends with notifyDataSetChanged so the ListView redraws.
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
import com.talvevex.zskche.bean.ShoppingAdressBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressAdapter extends BaseAdapter {
    private Context context;
    private List<ShoppingAdressBean.DataBean> mList;
    /**
     * When true, every row shows its edit area; it is set only through OpenEdit, so the list
     * redraws.
     */
    private boolean isEdit;
    private ShoppingAddressCallBack shoppingAddressCallBack;

    public ShoppingAddressAdapter(Context context, List<ShoppingAdressBean.DataBean> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount never has to check for null.
        mList = list == null ? new ArrayList<ShoppingAdressBean.DataBean>() : list;
    }

    public void OpenEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void RemoveItem(int position) {
        // An out-of-range position leaves the list unchanged, but the redraw still happens.
        if (position >= 0 && position < mList.size()) mList.remove(position);
        notifyDataSetChanged();
    }

    public void addList(List<ShoppingAdressBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<ShoppingAdressBean.DataBean> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // after the next redraw; getList hands back this same live list.
        mList = list == null ? new ArrayList<ShoppingAdressBean.DataBean>() : list;
        notifyDataSetChanged();
    }

    public List<ShoppingAdressBean.DataBean> getList() {
        return mList;
    }

    public void setShoppingAddressCallBack(ShoppingAddressCallBack shoppingAddressCallBack) {
        this.shoppingAddressCallBack = shoppingAddressCallBack;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShoppingAdressBean.DataBean bean = mList.get(position);
        holder.textContact.setText(bean.getContact());
        holder.textTel.setText(bean.getTel());
        // Province, city, area and detail are joined end to end with no separator.
        holder.textAddress.setText(bean.getProvince_name() + bean.getCity_name() + bean.getArea_name() + bean.getDetailed_address());
        // An is_default of exactly 1 both shows the default tag and picks the selected icon below;
        // any other value counts as not default.
        holder.textDefaultTag.setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        holder.llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.imgDefault.setImageResource(bean.getIs_default() == 1 ? R.mipmap.select_yes : R.mipmap.select_no);
        // Listeners are set again on every bind, so a recycled view reports its current position,
        // not the one it first showed.
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingAddressCallBack != null) shoppingAddressCallBack.RootClick(position);
            }
        });
        holder.llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the tapped bean the only default by setting 1 on it and 0 on all others,
                // compared by reference; no callback is told of the change.
                for (ShoppingAdressBean.DataBean item : mList) {
                    item.setIs_default(item == bean ? 1 : 0);
                }
                notifyDataSetChanged();
            }
        });
        holder.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingAddressCallBack != null) shoppingAddressCallBack.Edit(position);
            }
        });
        holder.textDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingAddressCallBack != null) shoppingAddressCallBack.Deleter(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views once per inflated layout; getView stores it in the view tag and reads
     * it back on reuse.
     */
    static class ViewHolder {
        View llAddress, llEdit, llDefault;
        TextView textContact, textTel, textAddress, textDefaultTag, textEdit, textDeleter;
        ImageView imgDefault;

        ViewHolder(View view) {
            llAddress = view.findViewById(R.id.ll_address);
            llEdit = view.findViewById(R.id.ll_edit);
            llDefault = view.findViewById(R.id.ll_default);
            textContact = (TextView) view.findViewById(R.id.text_contact);
            textTel = (TextView) view.findViewById(R.id.text_tel);
            textAddress = (TextView) view.findViewById(R.id.text_address);
            textDefaultTag = (TextView) view.findViewById(R.id.text_default_tag);
            textEdit = (TextView) view.findViewById(R.id.text_edit);
            textDeleter = (TextView) view.findViewById(R.id.text_deleter);
            imgDefault = (ImageView) view.findViewById(R.id.img_default);
        }
    }

    /**
     * Each method gets the adapter position of the tapped row, so the caller looks the bean up via
     * getList or getItem.
     */
    public interface ShoppingAddressCallBack {
        void Deleter(int position);

        void Edit(int position);

        void RootClick(int position);
    }
}
