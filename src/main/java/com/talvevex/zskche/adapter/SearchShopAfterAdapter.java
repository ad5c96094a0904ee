/*
 * Adapter for search-result goods in an AdapterView, which recycles rows through a ViewHolder kept
 * in each view's tag. The result list is held by reference: addList appends a further page, and
 * updateData replaces the contents in place. Both refresh the view afterwards. getView fills the
 * image, price, original price and title, and sets a click that opens ShopDetailsActivity for that
 * item's id.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.GoodssearchBean;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class SearchShopAfterAdapter extends BaseAdapter {
    private Context context;
    private List<GoodssearchBean.DataBean> mList;

    public SearchShopAfterAdapter(Context context,List<GoodssearchBean.DataBean> list){
        this.context = context;
        this.mList = list;

    }

    public void addList(List<GoodssearchBean.DataBean> List) {
        mList.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object, so a list obtained from getList keeps showing the
     * current data.
     */
    public void updateData(List<GoodssearchBean.DataBean> List){
        mList.clear();
        mList.addAll(List);
        notifyDataSetChanged();
    }

    public List<GoodssearchBean.DataBean> getList(){
        return mList;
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
        // Ids are positions, so they change after addList or updateData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as a tag; only a new row inflates the
        // layout and binds its views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.classifyshop_gridview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);

        // The listener is set again on each call, because a recycled row may now show a different
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // The id is sent as a String extra, so id 42 becomes "42" and the receiver must
                // read it as a string.
                intent.putExtra("GoodsId",""+mList.get(position).getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private void initData(ViewHolder holder, GoodssearchBean.DataBean dataBean, int position) {
        GlideUtils.loadNormalImg2(context,dataBean.getImg(), holder.classifyshopItemImgBand);
                // Concatenating with an empty string passes text to setText, so a number shows as
                // its digits instead of being taken as a resource id.
                holder.classifyshopTextPrice.setText(""+dataBean.getPrice());
                holder.classifyshopTextCheapprice.setText(""+dataBean.getOrigin_price());
                holder.classifyshopItemTextTitle.setText(dataBean.getTitle());

        }

    static class ViewHolder {
        @BindView(R.id.classifyshop_item_img_band)
        ImageView classifyshopItemImgBand;
        @BindView(R.id.classifyshop_textnon)
        TextView classifyshopTextnon;
        @BindView(R.id.classifyshop_text_price)
        TextView classifyshopTextPrice;
        @BindView(R.id.classifyshop_textnull)
        TextView classifyshopTextnull;
        @BindView(R.id.classifyshop_text_cheapprice)
        TextView classifyshopTextCheapprice;
        @BindView(R.id.classifyshop_textlinear)
        TextView classifyshopTextlinear;
        @BindView(R.id.classifyshop_item_text_title)
        TextView classifyshopItemTextTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
