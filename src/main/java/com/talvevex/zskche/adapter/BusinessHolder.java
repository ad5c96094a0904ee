/*
 * Holds one row of the business task list: initView inflates the row layout, and setDatas copies a
 * BusinessInfo record's name, location, logo, amount, hit count, remaining count and description
 * into the annotated views. Both methods use the context field inherited from AbsBaseHolder, which
 * the constructor passes up.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

public class BusinessHolder extends AbsBaseHolder<BusinessInfo> {
    @BindView(R.id.iv_task_icon)
    RoundImageView ivTaskIcon;
    @BindView(R.id.text_list_company_name)
    TextView textListCompanyName;
    @BindView(R.id.text_certificate)
    TextView textCertificate;
    @BindView(R.id.text_anxious)
    TextView textAnxious;
    @BindView(R.id.text_company_bounty)
    TextView textCompanyBounty;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.text_commission_hint)
    TextView textCommissionHint;
    @BindView(R.id.text_recommend_counts)
    TextView textRecommendCounts;
    @BindView(R.id.text_company_schedule)
    TextView textCompanySchedule;
    @BindView(R.id.text_company_location)
    TextView textCompanyLocation;
    @BindView(R.id.text_company_desp)
    TextView textCompanyDesp;
    @BindView(R.id.text_looks)
    TextView textLooks;

    public BusinessHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Inflates the same row layout that AttentionMerchantsAdapter uses, so both holders expect
        // the same ids in it.
        return LayoutInflater.from(context).inflate(R.layout.item_bus_task_list, null);
    }

    @Override
    public void setDatas(BusinessInfo data) {
        textListCompanyName.setText(data.getName());
        textCompanyLocation.setText(data.getLocation());
        GlideUtils.loadNormalImg2(context,data.getLogo_path(), ivTaskIcon);

        textCompanyBounty.setText(data.getAmount());
        // Concatenating with an empty string turns the hit count into text before it is displayed.
        textLooks.setText(data.getHits()+"");
        textRecommendCounts.setText(String.valueOf(data.getNowRobNumber_string()));
        // The remaining count sits between a fixed prefix and suffix; for example, num 3 shows the
        // prefix, then 3, then the unit.
        textCompanySchedule.setText("还剩"+data.getNum()+"个");
        textCompanyDesp.setText(data.getContent());
        textRecommendCounts.setText(data.getFavorites_num()+"");
    }

}
