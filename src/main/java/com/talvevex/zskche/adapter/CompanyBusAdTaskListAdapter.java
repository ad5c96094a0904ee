package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyShareTaskListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.BusFilterPop;
import com.talvevex.zskche.ui.activity.BusCompileTaskActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyBusAdTaskListAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyShareTaskListBean.DataBean> mList;

    public CompanyBusAdTaskListAdapter(Context context, List<CompanyShareTaskListBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    public void addList(List<CompanyShareTaskListBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<CompanyShareTaskListBean.DataBean> list) {
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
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
        final boolean isOn = "on".equals(bean.getStatus());
        holder.imgMore.setVisibility(isOn || "pause".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        holder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusFilterPop pop = new BusFilterPop(context);
                if (isOn) {
                    pop.setAdStyle();
                } else {
                    pop.setAdPauseStyle();
                }
                pop.setOnAdOperatingCallBack(new BusFilterPop.AdOperatingCallBack() {
                    @Override
                    public void EiditTsk() {
                        context.startActivity(new Intent(context, BusCompileTaskActivity.class).putExtra("share_id", bean.getShare_id()));
                    }

                    @Override
                    public void PauseTask() {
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

    private void operate(Call<JsonObject> call, final CompanyShareTaskListBean.DataBean bean) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(context);
                    return;
                }
                ToastUtils.showString(context, body.get("info").getAsString());
                if (body.get("status").getAsInt() == 1) {
                    mList.remove(bean);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showNetError(context);
            }
        });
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
