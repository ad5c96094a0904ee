/*
 * Base adapter for order cards in one shared layout. getView first hides the three action buttons,
 * then lets the subclass's bind fill the card and show buttons through the OrderHolder helpers. It
 * then shows the button bar only if at least one button ended up visible. OrderHolder binds the
 * header, the first resource of an order as an expandable section, and two contract image grids.
 * The expanded state is a set of row positions shared by the adapter and the expand click
 * listeners, and updateData clears it.
 */
package com.talvevex.zskche.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.view.GridViewAdapterSro;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class OrderCardAdapter<T> extends BaseAdapter {
    protected Context context;
    private List<T> mList;
    /**
     * Holds positions, not items. addList keeps the set because appended rows do not shift
     * existing positions. updateData clears it, since new items take over old positions.
     */
    private Set<Integer> expanded = new HashSet<>();

    public OrderCardAdapter(Context context, List<T> list) {
        this.context = context;
        // A null list becomes a fresh empty list, so getCount never sees null.
        mList = list == null ? new ArrayList<T>() : list;
    }

    public void addList(List<T> list) {
        // Skipping a list that is the adapter's own means passing getDatas back only refreshes
        // instead of duplicating rows.
        if (list != null && list != mList) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference rather than copying, so later changes to the caller's list show at
     * the next refresh.
     */
    public void updateData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        expanded.clear();
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mList;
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

    /**
     * Fills the card for one row; it only needs to show buttons, since getView has already hidden
     * all three.
     */
    protected abstract void bind(OrderHolder holder, T bean, int position);

    /**
     * Builds a new picture adapter on every bind, and a null resource passes null images.
     * Subclasses may override this to cache by position.
     */
    protected ResPictureAdapter pictures(TaskCenterTowBean.DataBean.ResourcesBean res, int position) {
        return new ResPictureAdapter(context, res == null ? null : res.getImages());
    }

    protected void bindRes(OrderHolder holder, List<TaskCenterTowBean.DataBean.ResourcesBean> resources, int position) {
        // Only the first resource is shown; a null or empty list hides the whole resource block.
        TaskCenterTowBean.DataBean.ResourcesBean res = resources == null || resources.isEmpty() ? null : resources.get(0);
        holder.bindRes(context, res, pictures(res, position), expanded, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_help_bussiness_task, null);
            holder = new OrderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderHolder) convertView.getTag();
        }
        // The buttons are reset before bind because rows are recycled and a previous order may
        // have shown them.
        holder.textAddFile.setVisibility(View.GONE);
        holder.textAddRes.setVisibility(View.GONE);
        holder.textProducedOrder.setVisibility(View.GONE);
        bind(holder, mList.get(position), position);
        // Evaluated after bind, so the bar reflects exactly the buttons the subclass showed. For
        // example, status 1001 shows only the upload button, which keeps the bar visible.
        holder.rlResBtn.setVisibility(holder.textAddFile.getVisibility() == View.VISIBLE || holder.textAddRes.getVisibility() == View.VISIBLE
                || holder.textProducedOrder.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Holds every view of the card plus helpers that bind the header, resource section, contract
     * grids and buttons.
     */
    static class OrderHolder {
        View ll1, rlGoDetails, llIncomeCounts, llPayCounts, llAllRes, llXiaArrow, llRes, llRemark, llBussinessPicture, llCreatePicture, rlResBtn;
        ImageView civIcon, ivTaskIcon, imgXiaArrow, ibMessage, ibPhone, imgGoPicture, imgCreateGo;
        TextView textTaskHint, textReviewState, textListCompanyName, textIncomeCounts, textPayCounts, textGrabName, textGrabTime,
                textResNumsHint, textIndustry, textArea, textResContents, textRemark, textAddFile, textAddRes, textProducedOrder;
        GridViewAdapterSro gridImg, gridBussiner, gridCreater;

        OrderHolder(View view) {
            ll1 = view.findViewById(R.id.ll_1);
            rlGoDetails = view.findViewById(R.id.rl_go_details);
            llIncomeCounts = view.findViewById(R.id.ll_income_counts);
            llPayCounts = view.findViewById(R.id.ll_pay_counts);
            llAllRes = view.findViewById(R.id.ll_all_res);
            llXiaArrow = view.findViewById(R.id.ll_xia_arrow);
            llRes = view.findViewById(R.id.ll_res);
            llRemark = view.findViewById(R.id.ll_remark);
            llBussinessPicture = view.findViewById(R.id.ll_bussiness_picture);
            llCreatePicture = view.findViewById(R.id.ll_create_picture);
            rlResBtn = view.findViewById(R.id.rl_res_btn);
            civIcon = (ImageView) view.findViewById(R.id.civ_icon);
            ivTaskIcon = (ImageView) view.findViewById(R.id.iv_task_icon);
            imgXiaArrow = (ImageView) view.findViewById(R.id.img_xia_arrow);
            ibMessage = (ImageView) view.findViewById(R.id.ib_message);
            ibPhone = (ImageView) view.findViewById(R.id.ib_phone);
            imgGoPicture = (ImageView) view.findViewById(R.id.img_go_picture);
            imgCreateGo = (ImageView) view.findViewById(R.id.img_create_go);
            textTaskHint = (TextView) view.findViewById(R.id.text_task_hint);
            textReviewState = (TextView) view.findViewById(R.id.text_review_state);
            textListCompanyName = (TextView) view.findViewById(R.id.text_list_company_name);
            textIncomeCounts = (TextView) view.findViewById(R.id.text_income_counts);
            textPayCounts = (TextView) view.findViewById(R.id.text_pay_counts);
            textGrabName = (TextView) view.findViewById(R.id.text_grab_name);
            textGrabTime = (TextView) view.findViewById(R.id.text_grab_time);
            textResNumsHint = (TextView) view.findViewById(R.id.text_res_nums_hint);
            textIndustry = (TextView) view.findViewById(R.id.text_industry);
            textArea = (TextView) view.findViewById(R.id.text_area);
            textResContents = (TextView) view.findViewById(R.id.text_res_contents);
            textRemark = (TextView) view.findViewById(R.id.text_remark);
            textAddFile = (TextView) view.findViewById(R.id.text_add_file);
            textAddRes = (TextView) view.findViewById(R.id.text_add_res);
            textProducedOrder = (TextView) view.findViewById(R.id.text_produced_order);
            gridImg = (GridViewAdapterSro) view.findViewById(R.id.grid_img);
            gridBussiner = (GridViewAdapterSro) view.findViewById(R.id.grid_bussiner);
            gridCreater = (GridViewAdapterSro) view.findViewById(R.id.grid_creater);
            // These views are hidden once at creation; nothing in this class shows them again.
            civIcon.setVisibility(View.GONE);
            imgGoPicture.setVisibility(View.GONE);
            imgCreateGo.setVisibility(View.GONE);
            ibMessage.setImageResource(R.mipmap.icon_bussiness_helper_message);
            ibPhone.setImageResource(R.mipmap.icon_bussiness_helper_phone);
        }

        void bindHead(Context context, String sn, String statusDesc, String cover, String title, String amount, String commission, String remark) {
            // The prefix reads "Order number:".
            textTaskHint.setText("订单编号:" + sn);
            textReviewState.setText(statusDesc);
            GlideUtils.loadNormalImgNoTitle(context, cover, ivTaskIcon);
            textListCompanyName.setText(title);
            textIncomeCounts.setText(amount);
            // A null or empty amount hides its row; commission and remark follow the same rule.
            llIncomeCounts.setVisibility(amount == null || amount.isEmpty() ? View.GONE : View.VISIBLE);
            textPayCounts.setText(commission);
            llPayCounts.setVisibility(commission == null || commission.isEmpty() ? View.GONE : View.VISIBLE);
            textRemark.setText(remark);
            llRemark.setVisibility(remark == null || remark.isEmpty() ? View.GONE : View.VISIBLE);
        }

        void bindRes(Context context, TaskCenterTowBean.DataBean.ResourcesBean res, ResPictureAdapter pictureAdapter, final Set<Integer> expanded, final int position) {
            // With no resource, the block is hidden and the earlier texts stay unseen in the
            // recycled view.
            llAllRes.setVisibility(res == null ? View.GONE : View.VISIBLE);
            if (res == null) return;
            textGrabName.setText(res.getTitle());
            // The prefixes read "Created:" here and "Business area:" below.
            textGrabTime.setText("创建时间:" + res.getAdd_time());
            textIndustry.setText(res.getIndustries() == null ? "" : StringUtils.SplitEmptytoStr(res.getIndustries()));
            textArea.setText("经营区域:" + res.getArea());
            textResContents.setText(res.getDesc());
            gridImg.setAdapter(pictureAdapter);
            // setGridWid needs an Activity, so other contexts leave the width unset. Math.max
            // passes at least 1, so zero pictures sizes the grid for one.
            if (context instanceof Activity) gridImg.setGridWid(Math.max(pictureAdapter.getCount(), 1), (Activity) context);
            // The open state comes from the shared set, so a row keeps it when scrolled away and
            // rebound.
            boolean open = expanded.contains(position);
            llRes.setVisibility(open ? View.VISIBLE : View.GONE);
            // The labels mean "Hide resources" when open and "View resources" when closed.
            textResNumsHint.setText(open ? "收起资源" : "查看资源");
            // The arrow is told true exactly when the section is closed, the same rule the click
            // handler follows with wasOpen.
            AnimationsUtil.rotateArrow(imgXiaArrow, !open);
            // Reads the set at click time rather than the captured open flag, so repeated taps
            // toggle correctly; it updates the views directly without a list refresh.
            llXiaArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean wasOpen = expanded.contains(position);
                    if (wasOpen) expanded.remove(position);
                    else expanded.add(position);
                    llRes.setVisibility(wasOpen ? View.GONE : View.VISIBLE);
                    textResNumsHint.setText(wasOpen ? "查看资源" : "收起资源");
                    AnimationsUtil.rotateArrow(imgXiaArrow, wasOpen);
                }
            });
        }

        void bindContracts(Context context, List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> company, List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> channel) {
            bindGrid(context, llBussinessPicture, gridBussiner, company);
            bindGrid(context, llCreatePicture, gridCreater, channel);
        }

        private void bindGrid(Context context, View row, GridViewAdapterSro grid, List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> images) {
            // A null or empty image list hides that contract row.
            boolean empty = images == null || images.isEmpty();
            row.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) return;
            grid.setAdapter(new EnclosureAdapter(context, images, 0));
            // The grid is sized by the image count and only when the context is an Activity.
            if (context instanceof Activity) grid.setGridWid(images.size(), (Activity) context);
        }

        /**
         * Shows the button with the given text; hiding is left to getView's reset.
         */
        void showButton(TextView button, String text) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
        }
    }
}
