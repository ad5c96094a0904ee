/*
 * Shows one assessment entry: user name, score, time, comment text and a round avatar. initView
 * inflates the row layout and setDatas copies one entry's fields into the bound views, so the view
 * fields must be bound before setDatas runs.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AssessInfo;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssessInfoHolder extends AbsBaseHolder<AssessInfo.DataBean> {
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_assess_info)
    TextView textAssessInfo;

    public AssessInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return LayoutInflater.from(context).inflate(R.layout.item_assess, null);
    }


    @Override
    public void setDatas(AssessInfo.DataBean data) {
        textName.setText(data.getUsername());
        // The score is shown followed by the character for points.
        textScore.setText(data.getScore() + "分");
        textTime.setText(data.getAddtime());
        textAssessInfo.setText(data.getContent());
        // The avatar is loaded with the application context rather than the holder's own context.
        GlideUtils.loadToCircleView(context.getApplicationContext(), data.getUser_logo(), civIcon);
    }
}
