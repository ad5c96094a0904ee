/*
 * Shows a list of pictures, each with an editable description, and writes typed text straight back
 * into the matching bean. One TextWatcher is attached per inflated row and finds its bean through
 * the ViewHolder's position, which getView updates on every bind. EditList copies the current
 * beans into selectList, read by callers through getSelectList; since both lists hold the same
 * bean objects, edits appear in both.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PublicShoppingBabyDepictBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicShoppingBabyDepictAdapter extends BaseAdapter {
    private Context context;
    private List<PublicShoppingBabyDepictBean> mList;
    private List<PublicShoppingBabyDepictBean> selectList = new ArrayList<>();

    /**
     * The list must be non-null: EditList and getCount use it directly.
     */
    public PublicShoppingBabyDepictAdapter(Context context, List<PublicShoppingBabyDepictBean> list) {
        this.context = context;
        mList = list;
        EditList();
    }

    public void EditList() {
        selectList.clear();
        selectList.addAll(mList);
        notifyDataSetChanged();
    }

    public List<PublicShoppingBabyDepictBean> getSelectList() {
        return selectList;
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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_shopping_baby_depict, null);
            holder = new ViewHolder(convertView);
            holder.editDepict.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bounds check skips the write while the holder is unbound, that is while
                    // position is -1.
                    if (holder.position >= 0 && holder.position < mList.size()) {
                        mList.get(holder.position).setContext(s.toString());
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PublicShoppingBabyDepictBean bean = mList.get(position);
        // Unbinds the holder before setText, because setText fires afterTextChanged; on a view
        // recycled from row 2 to row 5, leaving position at 2 would copy row 5's text into row 2's
        // bean.
        holder.position = -1;
        holder.editDepict.setText(bean.getContext());
        holder.position = position;
        GlideUtils.loadNormalImg2(context, bean.getImgOriginalUrl(), holder.imgPicture);
        return convertView;
    }

    /**
     * position is the row the view is bound to, or -1 while it is being rebound.
     */
    static class ViewHolder {
        ImageView imgPicture;
        EditText editDepict;
        int position = -1;

        ViewHolder(View view) {
            imgPicture = (ImageView) view.findViewById(R.id.img_picture);
            editDepict = (EditText) view.findViewById(R.id.edit_depict);
        }
    }
}
