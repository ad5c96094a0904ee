/*
 * Turns one share record into a list row: initView inflates the share item layout and setDatas
 * writes the cover image, title, summary, hit count and three counters into the bound views. The
 * views must be bound before setDatas runs, since the fields are null until then.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShareBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

public class ShareRelayHolder extends AbsBaseHolder<ShareBean.DataBean> {

    @BindView(R.id.civ_icon)
    RoundImageView civIcon;
    @BindView(R.id.share_title)
    TextView shareTitle;
    @BindView(R.id.share_des)
    TextView shareDes;
    @BindView(R.id.text_see_counts)
    TextView textSeeCounts;
    @BindView(R.id.text_zan_counts)
    TextView textZanCounts;
    @BindView(R.id.text_share_counts)
    TextView textShareCounts;
    @BindView(R.id.text_hit)
    TextView textHit;

    public ShareRelayHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(context, R.layout.item_share_relay, null);
    }

    @Override
    public void setDatas(ShareBean.DataBean data) {
        GlideUtils.loadToCircleView(context, data.getShare_cover(), civIcon);
        shareDes.setText(data.getSummary());
        shareTitle.setText(data.getShare_title());
        textHit.setText("热度:  " + data.getHits());

        // Appending "" hands setText a String, so a numeric count is shown as text rather than
        // read as a resource id.
        textSeeCounts.setText(data.getClicks() + "");
        textZanCounts.setText(data.getClick_like() + "");
        textShareCounts.setText(data.getAlready_share_num() + "");
    }
}
