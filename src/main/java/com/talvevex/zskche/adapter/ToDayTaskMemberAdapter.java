/*
 * Binds a list of NewBannerBean entries to rows that show an image and an optional name, and sends
 * a tapped row to H5JumpPathUtils.AdLinkJumpPath with that entry's link data. The adapter keeps
 * the caller's list object rather than a copy, so edits to that list show up after a refresh.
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
import com.talvevex.zskche.bean.NewBannerBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.H5JumpPathUtils;

import java.util.List;

public class ToDayTaskMemberAdapter extends BaseAdapter {
    private Context context;
    private List<NewBannerBean> mList;

    public ToDayTaskMemberAdapter(Context context, List<NewBannerBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index mList directly and depend on the
        // framework asking only for positions below this count.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled convertView is offered. The image, name,
            // visibility and click listener are all set again on every call, so a reused row never
            // keeps the previous entry's values.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_today_task_member, null);
        }
        final NewBannerBean bean = mList.get(position);
        GlideUtils.loadNormalImg2(context, bean.getUrl(), (ImageView) convertView.findViewById(R.id.img_ad));
        TextView textName = (TextView) convertView.findViewById(R.id.text_ad_name);
        textName.setText(bean.getName());
        // A null or empty name hides the text view entirely, so no blank label is left under the
        // image.
        textName.setVisibility(bean.getName() == null || bean.getName().isEmpty() ? View.GONE : View.VISIBLE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries without a type do nothing when tapped. For the others, the link gets
                // "?toType=todayTask" appended, so a link value p is passed on as
                // p?toType=todayTask.
                if (bean.getType() != null) {
                    H5JumpPathUtils.AdLinkJumpPath(context, bean.getType(), bean.getLink_id(), bean.getLink_str(), bean.getName(), bean.getLink() + "?toType=todayTask");
                }
            }
        });
        return convertView;
    }
}
