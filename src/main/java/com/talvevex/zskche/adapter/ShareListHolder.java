/*
 * Turns one ShareBean into a list row: initView inflates the row layout and keeps its banner image
 * and titles text, and setDatas then fills those two views, so initView must run before setDatas
 * on a holder.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShareBean;
import com.talvevex.zskche.netutils.GlideUtils;

public class ShareListHolder extends AbsBaseHolder<ShareBean> {
    private ImageView imgBanner;
    private TextView textShareTitles;

    public ShareListHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.item_share_list, null);
        imgBanner = (ImageView) view.findViewById(R.id.img_banner);
        textShareTitles = (TextView) view.findViewById(R.id.text_share_titles);
        return view;
    }

    @Override
    public void setDatas(ShareBean data) {
        GlideUtils.loadNormalImg(context, data.getShare_list_banner(), imgBanner);
        StringBuilder titles = new StringBuilder();
        // Titles are joined one per line, e.g. items titled A and B give "A" and "B" on two lines;
        // with no data list, or only empty titles, the text falls back to getInfo().
        if (data.getData() != null) {
            for (ShareBean.DataBean item : data.getData()) {
                if (titles.length() > 0) titles.append('\n');
                titles.append(item.getShare_title());
            }
        }
        textShareTitles.setText(titles.length() > 0 ? titles.toString() : data.getInfo());
    }
}
