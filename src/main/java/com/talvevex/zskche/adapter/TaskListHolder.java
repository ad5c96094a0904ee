/*
 * Binds one task order to a list row. initView inflates the row layout, and setDatas fills the
 * row's views with the logo, name, location, amount, count and progress. The urgent and verified
 * badges appear only when those fields equal 1, and an assessment button takes its label,
 * background and click behavior from the is_evaluate value. The type passed to the constructor
 * decides whether the comment area is shown. The view fields are filled by
 * TaskListHolder_ViewBinding, so they must be bound before setDatas runs.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskOrderListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.WriteAssessActivity;

public class TaskListHolder extends AbsBaseHolder<TaskOrderListBean> {

    @BindView(R.id.iv_task_icon)
    ImageView ivTaskIcon;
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
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.rl_comments)
    RelativeLayout rlComments;

    /**
     * Set once in the constructor; only the value 1 hides the comment area, and every other value,
     * including the default 0, shows it.
     */
    private int Type = 0; //1 隐藏评论，其他显示评论

    public TaskListHolder(Context context, int type) {
        super(context);
        Type = type;
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the layout params on the item root are not resolved
        // against a container at this point.
        return LayoutInflater.from(context).inflate(R.layout.item_tasklist, null);
    }

    @Override
    public void setDatas(final TaskOrderListBean data) {
        GlideUtils.loadToCircleView(context, data.getLogo_path(), ivTaskIcon);
        textAnxious.setVisibility(Integer.valueOf(data.getIs_urgent()) == 1 ? View.VISIBLE : View.GONE);
        textCertificate.setVisibility(Integer.valueOf(data.getIs_verify()) == 1 ? View.VISIBLE : View.GONE);
        textListCompanyName.setText(data.getName());
        textCompanyLocation.setText(data.getLocation());
        // The amount is shown after a yuan sign, e.g. an amount of 500 displays as ￥500.
        textCompanyBounty.setText("￥" + data.getAmount());
        textRecommendCounts.setText(String.valueOf(data.getNowRobNumber_string()));
        textCompanySchedule.setText("招商进度" + data.getDone_process());

        // is_evaluate 0 and 1 both keep the clickable background and differ only in the label; any
        // other value, such as 2, gets the greyed background.
        if (data.getIs_evaluate() == 0){ //评价
            textComment.setText("评价");
            textComment.setBackgroundResource(R.drawable.shape_clickable_comment);
        }else if (data.getIs_evaluate() == 1){
            textComment.setText("追评");
            textComment.setBackgroundResource(R.drawable.shape_clickable_comment);
        }else {
            textComment.setText("追评");//不可点击
            textComment.setBackgroundResource(R.drawable.shape_not_click_comment);
        }

        // A new listener replaces the previous one on every bind, so a recycled row always acts on
        // the data it currently shows.
        textComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 0 and 1 open the assessment screen with this task's task_area_id; any
                // other value leaves the click with no effect.
                if (data.getIs_evaluate() == 0){
                    Intent intent = new Intent(context, WriteAssessActivity.class);
                    intent.putExtra("task_area_id",data.getTask_area_id());
                    context.startActivity(intent);
                }else if (data.getIs_evaluate() == 1){
                    Intent intent = new Intent(context, WriteAssessActivity.class);
                    intent.putExtra("task_area_id",data.getTask_area_id());
                    context.startActivity(intent);
                }
            }
        });

        // Applied on every bind; with Type 1 the button set up above stays hidden together with
        // its area.
        if (Type == 1){ //隐藏评论
            rlComments.setVisibility(View.GONE);
        }else {
            rlComments.setVisibility(View.VISIBLE);
        }
    }
}
