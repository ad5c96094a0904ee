/*
 * Fills one share-task row. initView inflates the row layout, and setDatas loads the image path
 * into the circular icon and writes the share title and the per-task reward text.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskShareBean;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskShareHolder extends AbsBaseHolder<TaskShareBean>{

    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_reward)
    TextView textReward;

    public TaskShareHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(context, R.layout.item_tasklist_share, null);
    }

    @Override
    public void setDatas(TaskShareBean data) {
        // The image goes through GlideUtils into the circular view, while the two text fields are
        // set directly from the bean.
        GlideUtils.loadToCircleView(context,data.getPath(),civIcon);
        textName.setText(data.getShare_title());
        textReward.setText(data.getEvery_task_share_reward());
    }
}
