/*
 * Lists category names from a caller's list, held by reference, and reports taps by position.
 * getView reuses the row view when given one, sets the name, and rebinds a click listener on the
 * name text that passes the position to the optional ClassifyShopCallBack.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.ClassifyShopDataBean;

import java.util.List;

public class ClassifyShopAdapter extends BaseAdapter {
    private Context context;
    private List<ClassifyShopDataBean.ClassifyShopData> mList;
    private ClassifyShopCallBack classifyShopCallBack;

    public ClassifyShopAdapter(Context context, List<ClassifyShopDataBean.ClassifyShopData> list) {
        this.context = context;
        mList = list;
    }

    public void setClassifyShopCallBack(ClassifyShopCallBack classifyShopCallBack) {
        this.classifyShopCallBack = classifyShopCallBack;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing here.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters set on the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_shop, null);
        }
        TextView textName = (TextView) convertView.findViewById(R.id.text_classify_name);
        textName.setText(mList.get(position).getName());
        // The listener is replaced on every bind, so a recycled row reports its current position,
        // not the one it was first inflated for.
        textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifyShopCallBack != null) classifyShopCallBack.ClassifyShop(position);
            }
        });
        return convertView;
    }

    public interface ClassifyShopCallBack {
        void ClassifyShop(int position);
    }
}
