/*
 * Lists a company's tasks with a color mark each, and has a mode for picking new colors. Picks
 * made in that mode live in colorMap, keyed by row position, until RestartResInitMap writes them
 * into the beans or getCheinColors turns them into JSON. Outside that mode, the more button offers
 * pause, resume and close requests, sent through operate with the row's bean.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.UserTaskListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.BusGoonPop;
import com.talvevex.zskche.popupwindow.BusSelectorColorPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompanyBusTaskListAdapter extends OperateListAdapter<UserTaskListBean.DataBean> {
    /**
     * A color value from a bean or from a pick is an index into this array; index 0 is also the
     * fallback.
     */
    private static final int[] COLORS = {Color.WHITE, 0xFFFFC107, 0xFFFB5959, 0xFF40B7F7};
    private int mType;
    private boolean isOpen = false;
    /**
     * Maps row position to picked color index, with -1 meaning no pick.
     */
    private HashMap<Integer, Integer> colorMap = new HashMap<>();

    public CompanyBusTaskListAdapter(Context context, List<UserTaskListBean.DataBean> list, int type) {
        super(context, list);
        mType = type;
        addMap(mList.size());
    }

    /**
     * Refills the map with -1 for positions 0 to size-1; for size 3 it holds {0:-1, 1:-1, 2:-1}.
     */
    public void addMap(int size) {
        colorMap.clear();
        for (int i = 0; i < size; i++) {
            colorMap.put(i, -1);
        }
    }

    @Override
    protected void removed() {
        // Removing a row shifts later positions, so old picks would land on the wrong rows; all
        // picks are reset instead.
        addMap(mList.size());
    }

    public void openMoreSelect(boolean open) {
        // While open, each row shows its color picker and hides the more button.
        isOpen = open;
        notifyDataSetChanged();
    }

    public void RestartResInitMap() {
        for (Map.Entry<Integer, Integer> e : colorMap.entrySet()) {
            // Only real picks for rows still in the list are written; -1 entries and positions
            // past the end are skipped.
            if (e.getValue() >= 0 && e.getKey() < mList.size()) {
                mList.get(e.getKey()).setRgb(e.getValue());
            }
        }
        // After saving into the beans, the picks are cleared, so rows show the beans' own colors.
        addMap(mList.size());
        notifyDataSetChanged();
    }

    /**
     * Builds a JSON array with one object per picked row, holding its task_id and rgb; with picks
     * {0:-1, 1:2}, only row 1 appears, with rgb 2. HashMap iteration order is not defined, so
     * entries need not follow row order.
     */
    public String getCheinColors() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : colorMap.entrySet()) {
            if (e.getValue() >= 0 && e.getKey() < mList.size()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("task_id", mList.get(e.getKey()).getTask_id());
                item.put("rgb", e.getValue());
                list.add(item);
            }
        }
        return new Gson().toJson(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_bus_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserTaskListBean.DataBean bean = mList.get(position);
        GlideUtils.loadNormalImg2(context, bean.getLogo_path(), holder.ivTaskIcon);
        holder.textName.setText(bean.getName());
        holder.textAmount.setText("￥" + bean.getAmount());
        holder.textSchedule.setText("招商进度" + bean.getDone_process());
        holder.textLocation.setText(bean.getLocation());
        // A missing entry, such as for a row added after the map was built, counts as no pick.
        Integer picked = colorMap.get(position);
        int color = picked != null && picked >= 0 ? picked : bean.getRgb();
        // Out-of-range indexes fall back to the first color, so a bean rgb of 4 or -1 shows
        // COLORS[0].
        holder.viewColor.setBackgroundColor(COLORS[color >= 0 && color < COLORS.length ? color : 0]);
        holder.textSelectColor.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        holder.textSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusSelectorColorPop pop = new BusSelectorColorPop(context);
                pop.setOnBusColorListCallBack(new BusSelectorColorPop.BusColorListCallBack() {
                    @Override
                    public void Color(int color) {
                        // The pick is stored under this row's position and shown at once; the bean
                        // keeps its old value until RestartResInitMap.
                        colorMap.put(position, color);
                        notifyDataSetChanged();
                    }
                });
                pop.showAsDropDown(v);
            }
        });
        // The more button appears only when the type passed in is 7 and the color mode is off.
        holder.imgMore.setVisibility(mType == 7 && !isOpen ? View.VISIBLE : View.GONE);
        holder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusGoonPop pop = new BusGoonPop(context, 1);
                pop.setOnBusTaskCallBack(new BusGoonPop.OnBusTaskCallBack() {
                    @Override
                    public void PauseTask() {
                        operate(RetrofitUtils.getPubService().stopTask(bean.getTask_id()), bean);
                    }

                    @Override
                    public void reliveTask() {
                        operate(RetrofitUtils.getPubService().reliveTask(bean.getTask_id()), bean);
                    }

                    @Override
                    public void EndTask() {
                        operate(RetrofitUtils.getPubService().closeTask(bean.getTask_id()), bean);
                    }
                });
                pop.showAsDropDown(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        View viewColor;
        ImageView ivTaskIcon, imgMore;
        TextView textName, textAmount, textSchedule, textLocation, textSelectColor;

        ViewHolder(View view) {
            viewColor = view.findViewById(R.id.view_color);
            ivTaskIcon = (ImageView) view.findViewById(R.id.iv_task_icon);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            textName = (TextView) view.findViewById(R.id.text_name);
            textAmount = (TextView) view.findViewById(R.id.text_amount);
            textSchedule = (TextView) view.findViewById(R.id.text_schedule);
            textLocation = (TextView) view.findViewById(R.id.text_location);
            textSelectColor = (TextView) view.findViewById(R.id.text_select_color);
        }
    }
}
