/*
 * Feeds a ListView with hot featured articles, one item_hot_selected row per
 * HotFeaturedBean.DataBean. getView reuses a recycled row when it is given one, taking the
 * ViewHolder from the view tag. initData then copies the item's title, author and time, image,
 * content and three counts into that holder. The list from the constructor is kept and changed in
 * place by updateData and addList, which then trigger a redraw.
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
import com.talvevex.zskche.bean.HotFeaturedBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

/**
 * des $热门精选
 */

public class HotFeaturedAdapter extends BaseAdapter {
    private Context context;
    private List<HotFeaturedBean.DataBean> mlist;

    public HotFeaturedAdapter(Context context, List<HotFeaturedBean.DataBean> mlist) {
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
        return position;
    }

    /**
     * Clears the shared backing list and refills it, so the caller's list changes too; the order
     * follows myList.
     */
    public void updateData(List<HotFeaturedBean.DataBean> myList) {
        mlist.clear();
        mlist.addAll(myList);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing items, leaving earlier rows at their positions.
     */
    public void addList(List<HotFeaturedBean.DataBean> myList) {
        mlist.addAll(myList);
        notifyDataSetChanged();
    }
    public List<HotFeaturedBean.DataBean> getList(){
        return mlist;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        // There is only one row type, so any recycled view already carries a ViewHolder tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_selected, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        initData(holder, mlist.get(i),i);

        return view;
    }

    private void initData(ViewHolder holder, HotFeaturedBean.DataBean dataBean,int position) {

        holder.tvChoice.setText(dataBean.getTitle());
        // Author and time share one TextView, joined by two spaces, as in "author  time".
        holder.tvAuthorTime.setText(dataBean.getAuthor() + "  " + dataBean.getTime());
        GlideUtils.loadNormalImg(context,dataBean.getImg(),holder.imgChoice);
        holder.tvChoiceContent.setText(dataBean.getContent());
        // Appending "" makes each count a String so setText shows it as text; if the getter
        // returns an int, passing it bare would make TextView treat it as a string resource id.
        holder.tvReadNum.setText(dataBean.getRead_num()+"");
        holder.tvFllowNum.setText(dataBean.getFllow_num()+"");
        holder.tvShareNum.setText(dataBean.getShare_num()+"");
    }

    /**
     * Fields are filled by ButterKnife.bind from the row layout, which throws if an id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.imgchoice_tag)
        ImageView imgchoiceTag;
        @BindView(R.id.tv_choice)
        TextView tvChoice;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.img_choice)
        ImageView imgChoice;
        @BindView(R.id.tv_choice_content)
        TextView tvChoiceContent;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.tv_fllow_num)
        TextView tvFllowNum;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
