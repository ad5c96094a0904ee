/*
 * Feeds a home-page grid of at most ten shop category cells, each showing an icon and a name from
 * the category list, except the tenth cell, which shows a fixed classify icon and label.
 * changeStatue swaps in a new list and redraws the grid. getView fills recycled cells through a
 * ViewHolder kept in each view's tag. handleClickListener makes every cell open
 * ClassifyShopActivity with the tapped index as a string extra, or "0" for the tenth cell.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.EasyShopData;
import com.talvevex.zskche.easyshop.ui.ClassifyShopActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StringUtils;

import java.util.List;

public class EasyShopGridViewAdapter extends BaseAdapter {
    private List<EasyShopData.EasyShopDataBean.EasyShopCategories> datas;
    private Context context;

    public EasyShopGridViewAdapter(Context context, List<EasyShopData.EasyShopDataBean.EasyShopCategories> datas) {
        this.context=context;
        this.datas =datas;
    }


    public void changeStatue(List<EasyShopData.EasyShopDataBean.EasyShopCategories> mList){
        this.datas =mList;

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {

        // Caps the grid at ten cells: a 25-item list gives 10, a 4-item list gives 4, and a null
        // list gives 0. The fixed tenth cell therefore appears only when the list has at least ten
        // categories.
        return datas !=null ?(datas.size()> 10 ? 10:datas.size()): 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end.
        return datas!=null && position<datas.size() ? datas.get(position):null;

    }

    @Override
    public long getItemId(int position) {
        return datas!=null ? position:0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate( R.layout.item_homepage_recommend, parent, false);
            holder.item_homepage_recommend_iv = (ImageView) convertView.findViewById(R.id.item_homepage_recommend_iv);
            holder.item_homepage_recommend_tv = (TextView) convertView.findViewById(R.id.item_homepage_recommend_tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry is read even for the tenth cell, where its icon and name go unused; position
        // always stays below datas.size() because getCount never exceeds it.
        EasyShopData.EasyShopDataBean.EasyShopCategories easyShopCategories=datas.get(position);

        // the last grid cell is a fixed entry that opens the full category list
        if (position>8){
            holder.item_homepage_recommend_iv.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_shopping_classify));
            holder.item_homepage_recommend_tv.setText( "分类");
        }else {
            String img_url = StringUtils.getStringText(easyShopCategories.getIcon_url());
            String text_title = StringUtils.getStringText(easyShopCategories.getName());
            GlideUtils.loadNormalImg(context, img_url, holder.item_homepage_recommend_iv);
            holder.item_homepage_recommend_tv.setText(text_title);
        }

        handleClickListener(convertView,position);
        return convertView;
    }

    /**
     * Runs on every bind, so a recycled cell's listener is replaced and carries the position the
     * cell now shows.
     */
    private void handleClickListener(View convertView, final int position) {

        convertView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ClassifyShopActivity.class);
                // Position 9, the classify cell, sends "0" so the category screen opens at its
                // first entry. Positions 0 to 8 pass their own index, so the third cell sends "2".
                if(position> 8){
                    intent.putExtra("currentPostion",  "0");
                }else {
                    intent.putExtra("currentPostion",  position+"");
                }

                context.startActivity(intent);
            }
        });
    }

    private static class ViewHolder {
        private ImageView item_homepage_recommend_iv;
        private TextView item_homepage_recommend_tv;

    }
}
