/*
 * Lists a company's share tasks with a cover, title, summary and three counters, and lets running
 * or paused tasks be managed from a popup menu. Tapping the more button builds a BusFilterPop
 * whose style depends on the task status. Its callbacks open the edit screen with the share id, or
 * send pause, resume or close requests through operate along with the row's bean.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyShareTaskListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.BusFilterPop;
import com.talvevex.zskche.ui.activity.BusCompileTaskActivity;

import java.util.List;

public class CompanyBusAdTaskListAdapter extends OperateListAdapter<CompanyShareTaskListBean.DataBean> {

    public CompanyBusAdTaskListAdapter(Context context, List<CompanyShareTaskListBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_ad_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CompanyShareTaskListBean.DataBean bean = mList.get(position);
        GlideUtils.loadNormalImg2(context, bean.getShare_cover(), holder.ivCover);
        holder.textTitle.setText(bean.getShare_title());
        holder.textSummary.setText(bean.getSummary());
        holder.textClicks.setText("浏览 " + bean.getClicks());
        holder.textZan.setText("点赞 " + bean.getClick_like());
        holder.textShare.setText("分享 " + bean.getAlready_share_num());
        // The status check is captured for the click handler, so the popup reflects the status
        // seen at bind time.
        final boolean isOn = "on".equals(bean.getStatus());
        // Only tasks with status "on" or "pause" show the button; any other status, null included,
        // hides it.
        holder.imgMore.setVisibility(isOn || "pause".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind because a recycled view must act on the bean of its
        // current position.
        holder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusFilterPop pop = new BusFilterPop(context);
                // A status of "on" takes the ad style; every other status here takes the pause
                // style.
                if (isOn) {
                    pop.setAdStyle();
                } else {
                    pop.setAdPauseStyle();
                }
                pop.setOnAdOperatingCallBack(new BusFilterPop.AdOperatingCallBack() {
                    @Override
                    public void EiditTsk() {
                        // The edit screen receives the task's share id as the "share_id" extra.
                        context.startActivity(new Intent(context, BusCompileTaskActivity.class).putExtra("share_id", bean.getShare_id()));
                    }

                    @Override
                    public void PauseTask() {
                        // Each request is built from the share id and handed to operate together
                        // with the bean.
                        operate(RetrofitUtils.getPubService().pauseShareTask(bean.getShare_id()), bean);
                    }

                    @Override
                    public void RebootTask() {
                        operate(RetrofitUtils.getPubService().reliveShareTask(bean.getShare_id()), bean);
                    }

                    @Override
                    public void EndTask() {
                        operate(RetrofitUtils.getPubService().closeShareTask(bean.getShare_id()), bean);
                    }
                });
                pop.showAsDropDown(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivCover, imgMore;
        TextView textTitle, textSummary, textClicks, textZan, textShare;

        ViewHolder(View view) {
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textSummary = (TextView) view.findViewById(R.id.text_summary);
            textClicks = (TextView) view.findViewById(R.id.text_clicks);
            textZan = (TextView) view.findViewById(R.id.text_zan);
            textShare = (TextView) view.findViewById(R.id.text_share);
        }
    }
}
