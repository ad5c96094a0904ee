/*
 * Shows the tasks of a selection dialog as one list built from five source lists. At construction,
 * initList adds the beans of each list into allResData in a fixed order: chosen, given up, in
 * contact, not contacted, capturable. It tags each bean with a status flag and a selected state,
 * and getView then picks the row icons from that flag. upDateItemIsSelect changes one row's
 * selection, and addResList appends more capturable rows and refreshes the list. The selection
 * shows on screen only for not-contacted and capturable rows.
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
import com.talvevex.zskche.bean.TaskDialogInfo;

import java.util.ArrayList;
import java.util.List;

//任务弹窗适配
public class TaskMultiAdapter extends BaseAdapter {
    /**
     * Status flags written onto each bean by initList and addResList; getView draws IS_CHOISE,
     * GIVE_UP and IN_CONTACT with a status badge and treats every other flag alike.
     */
    public static final int IS_CHOISE = 1;/*已选*/
    public static final int GIVE_UP = 2;/*放弃*/
    public static final int IN_CONTACT = 3;/*对接中*/
    public static final int NOT_CONTACT = 4;/*未对接*/
    public static final int CAN_CONTACT = 5; /*普通状态*/

    /**
     * The single backing list for getCount, getItem and getView; positions refer to this list, not
     * to the source lists.
     */
    private List<TaskDialogInfo.ResBean> allResData; // 全部数据
    private List<TaskDialogInfo.ResBean> is_choise; // 已选的数据
    private List<TaskDialogInfo.ResBean> give_up; // 已放弃的数据
    private List<TaskDialogInfo.ResBean> in_contact; // 对接中的数据
    private List<TaskDialogInfo.ResBean> not_contact; // 未对接的数据
    private List<TaskDialogInfo.ResBean> mCanCapture; // 可抢的数据
    private Context context;
    private String canGranbMaxNum;
    private String hasGrabTaskNum;


    public String getCanGranbMaxNum() {
        return canGranbMaxNum;
    }

    public void setCanGranbMaxNum(String canGranbMaxNum) {
        this.canGranbMaxNum = canGranbMaxNum;
    }

    public String getHasGrabTaskNum() {
        return hasGrabTaskNum;
    }

    public void setHasGrabTaskNum(String hasGrabTaskNum) {
        this.hasGrabTaskNum = hasGrabTaskNum;
    }

    public TaskMultiAdapter(Context context, List<TaskDialogInfo.ResBean> is_choise, List<TaskDialogInfo.ResBean> give_up, List<TaskDialogInfo.ResBean> in_contact, List<TaskDialogInfo.ResBean> not_contact, List<TaskDialogInfo.ResBean> can_capture) {
        this.context = context;
        this.is_choise = is_choise;
        this.give_up = give_up;
        this.in_contact = in_contact;
        this.not_contact = not_contact;
        this.mCanCapture = can_capture;
        // Runs once; none of the source lists may be null, and later additions to them do not
        // reach allResData, which is a separate list holding the same bean objects.
        initList();
    }

    /*重新定义list集合继承原有的基础加入类型flag*/
    private void initList() {
        // Example: with 2 chosen, 1 given up and 3 capturable beans, positions 0 and 1 get
        // IS_CHOISE, 2 gets GIVE_UP and 3 to 5 get CAN_CONTACT; the first three start selected and
        // the last three unselected. The caller's beans are changed in place.
        allResData = new ArrayList<>();
        for (int i = 0; i < is_choise.size(); i++) {
            TaskDialogInfo.ResBean rb = is_choise.get(i);
            rb.setFlag(IS_CHOISE);
            rb.setSelect(true);
            allResData.add(rb);
        }
        for (int i = 0; i < give_up.size(); i++) {
            TaskDialogInfo.ResBean rb = give_up.get(i);
            rb.setFlag(GIVE_UP);
            rb.setSelect(true);
            allResData.add(rb);
        }
        for (int i = 0; i < in_contact.size(); i++) {
            TaskDialogInfo.ResBean rb = in_contact.get(i);
            rb.setFlag(IN_CONTACT);
            rb.setSelect(true);
            allResData.add(rb);
        }
        for (int i = 0; i < not_contact.size(); i++) {
            TaskDialogInfo.ResBean rb = not_contact.get(i);
            rb.setFlag(NOT_CONTACT);
            rb.setSelect(true);
            allResData.add(rb);
        }
        for (int i = 0; i < mCanCapture.size(); i++) {
            TaskDialogInfo.ResBean rb = mCanCapture.get(i);
            rb.setFlag(CAN_CONTACT);
            rb.setSelect(false);
            allResData.add(rb);
        }
    }

    @Override
    public int getCount() {
        return allResData.size();
    }

    @Override
    public TaskDialogInfo.ResBean getItem(int position) {
        return allResData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in its tag, so the layout is inflated and
        // bound only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_item_capture_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskDialogInfo.ResBean rb = getItem(position);
        /*通过自定义flag做ui控制*/
        if (rb.getFlag() == IS_CHOISE) {
            //已选
        holder.imgRight.setImageResource(R.mipmap.task_selected);
        // Each status branch sets both icons and the badge visibility, so a recycled row keeps no
        // state from its earlier item.
        holder.imgLeft.setImageResource(R.mipmap.select_ok);
        holder.imgRight.setVisibility(View.VISIBLE);
        } else if (rb.getFlag() == GIVE_UP) {
            //放弃
        holder.imgRight.setImageResource(R.mipmap.task_giveup);
        holder.imgLeft.setImageResource(R.mipmap.select_ok);
        holder.imgRight.setVisibility(View.VISIBLE);
        } else if (rb.getFlag() == IN_CONTACT) {
            //对接中
        holder.imgRight.setImageResource(R.mipmap.task_contacting);
        holder.imgLeft.setImageResource(R.mipmap.select_ok);
        holder.imgRight.setVisibility(View.VISIBLE);
        } else {
            //其他的情况
            holder.imgRight.setVisibility(View.GONE);
            // NOT_CONTACT rows land here too and, because initList marks them selected, show the
            // selected icon unless upDateItemIsSelect cleared it.
            if (rb.isSelect()) {
                holder.imgLeft.setImageResource(R.mipmap.select_yes);
            } else {
                holder.imgLeft.setImageResource(R.mipmap.select_no);
            }
        }
        holder.tvTaskName.setText(rb.getChannel_name());
        return convertView;
    }

    /*修改选中状态*/
    public void upDateItemIsSelect(int postion, boolean isSelect) {
        // Changes only the bean; the row shows the new state once the list is refreshed, for
        // example by notifyDataSetChanged, which this method does not call.
        allResData.get(postion).setSelect(isSelect);
    }

    /*获取完整的数据*/
    public List<TaskDialogInfo.ResBean> getAllData() {
        // Returns the backing list itself, so callers read the current selections and flags
        // directly, and any change they make also changes what the adapter shows.
        return allResData;
    }

    /*补充剩余数据*/
    public void addResList(List<TaskDialogInfo.ResBean> dataMore) {
        // New beans always join as capturable and unselected, and they are appended after all
        // existing rows.
        for (int i = 0; i < dataMore.size(); i++) {
            TaskDialogInfo.ResBean rb = dataMore.get(i);
            rb.setFlag(CAN_CONTACT);
            rb.setSelect(false);
            allResData.add(rb);
        }
        // The refresh is needed here because the new rows change getCount.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.img_left)
        ImageView imgLeft;
        @BindView(R.id.tv_taskName)
        TextView tvTaskName;
        @BindView(R.id.img_right)
        ImageView imgRight;

        ViewHolder(View view) {
            // Binds the three annotated fields to views inside the row; this must finish before
            // getView touches them.
            ButterKnife.bind(this, view);
        }

        public ImageView getImgLeft() {
            return imgLeft;
        }

        public ImageView getImgRight() {
            return imgRight;
        }

        public TextView getTvTaskName() {
            return tvTaskName;
        }

    }
}
