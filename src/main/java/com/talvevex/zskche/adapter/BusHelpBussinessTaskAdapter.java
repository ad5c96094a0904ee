/*
 * Supplies rows for a list of task orders, each row built from one TaskCenterTowBean.DataBean and
 * its first resource. getView reuses a row's ViewHolder, then runs, in this order, initDate for
 * the order fields and status-dependent buttons, initDes for the resource section and its three
 * image grids, and setClick for the handlers. Per-position state lives in maps keyed by list
 * index: isShowMoreMap records whether the resource section is expanded, and three maps cache the
 * grid adapters. Clicks either start activities with the order's id or report an operation code
 * through HelpBussinessTaskCallBack. addList and updateData keep the expand map sized to the list.
 */
package com.talvevex.zskche.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.BusHelpBussinessOrderDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.EditRemarksActivity;
import com.talvevex.zskche.ui.activity.UpdatePhoneActivity;
import com.talvevex.zskche.ui.activity.UpdatePhoneActivity2;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.view.GridViewAdapterSro;
import com.talvevex.zskche.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class BusHelpBussinessTaskAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference, not copied, so addList appends to the caller's own list.
     */
    List<TaskCenterTowBean.DataBean> list;
    private Activity activity;
    /**
     * businessAdapter, CreateAdapter and resPictureAdapter hold only the adapters made most
     * recently; rows read theirs from the per-position maps.
     */
    EnclosureAdapter businessAdapter;
    EnclosureAdapter CreateAdapter;
    private ResPictureAdapter resPictureAdapter;
    /**
     * Keyed by list position. Its size also decides in initDes whether a position still needs
     * adapters built, and CleanadapterMap clears only this map.
     */
    private HashMap<Integer, ResPictureAdapter> adapterMap;
    /**
     * Expanded state of each row's resource section, by position. Every index in list needs an
     * entry, because initDate and the toggle unbox the value directly and a missing key would
     * throw.
     */
    private HashMap<Integer, Boolean> isShowMoreMap;
    private HashMap<Integer, EnclosureAdapter> adapterCreate;
    private HashMap<Integer, EnclosureAdapter> adapterBussiner;
    private Gson gson;
    HelpBussinessTaskCallBack helpBussinessTaskCallBack;
    /**
     * Passed to the company contract adapter only for orders in status 1001 or 1003; other
     * statuses use 0.
     */
    private int Type = 0;
    /**
     * Forwarded unchanged to the order details screen when the row header is tapped; stays 0 until
     * setIntegrityStatus is called.
     */
    private int IsIntegrity;

    public BusHelpBussinessTaskAdapter(Context context, List<TaskCenterTowBean.DataBean> list, int Type) {
        this.context = context;
        this.list = list;
        this.Type = Type;
        // The context must be an Activity, since it is cast here and later handed to every
        // setGridWid call.
        activity = (Activity) this.context;
        adapterMap = new HashMap<>();
        adapterCreate = new HashMap<>();
        adapterBussiner = new HashMap<>();
        gson = new Gson();
        if (isShowMoreMap != null) {
            isShowMoreMap.clear();
        }
        isShowMoreMap = new HashMap<>();
        // Seed every row as collapsed; for example, a list of 3 gets keys 0, 1 and 2 mapped to
        // false.
        for (int i = 0; i < list.size(); i++) {
            isShowMoreMap.put(i, false);
        }
    }

    public void setIntegrityStatus(int IsIntegrity) {
        this.IsIntegrity = IsIntegrity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // order.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is no view to recycle; otherwise the
        // holder kept in the tag is reused. That reuse is why each bind step below must set, not
        // just add to, every view's state.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_bus_help_bussiness_task, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        initDate(holder, list.get(position), position);
        // Only the first resource is shown. Each order must carry at least one resource, because
        // get(0) throws on an empty list.
        initDes(holder, list.get(position).getResources().get(0), position);
        // Handlers are attached again on each bind so that they capture this position rather than
        // the one the recycled view last showed.
        setClick(holder, position);
        holder.ibMessage.setImageResource(R.mipmap.icon_bussiness_helper_message);
        holder.ibPhone.setImageResource(R.mipmap.icon_bussiness_helper_phone);
        return view;
    }

    /**
     * Clearing this map makes initDes rebuild all three adapters for each position on its next
     * bind. The other two maps are filled in the same step, so their entries are overwritten too.
     */
    public void CleanadapterMap() {
        adapterMap.clear();
    }

    /**
     * Each handler reads list.get(position) when clicked, so it sees whatever item sits at that
     * index at click time, not a snapshot from bind time.
     */
    private void setClick(final ViewHolder holder, final int position) {
        holder.rlGoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", list.get(position).getTask_origin_id());
                intent.putExtra("type", "BusinessTaskActivity");
                context.startActivity(intent);
            }
        });
        holder.textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helpBussinessTaskCallBack != null) {
                    // Sends operation 2 for status 0 or 1000 and operation 3 for status 1005,
                    // matching the labels initDate gives this button; other statuses send nothing.
                    if (list.get(position).getStatus() == 1000 || list.get(position).getStatus() == 0) {
                        //发送合约
                        helpBussinessTaskCallBack.MoreOperating(2, "" + list.get(position).getId(), position);
                    } else if (list.get(position).getStatus() == 1005) {
                        helpBussinessTaskCallBack.MoreOperating(3, "" + list.get(position).getId(), position);
                    }
                }
            }
        });
        // The callback is invoked here without a null check, so setOnHelpBussinessTaskCallBack
        // must be called before rows can be tapped.
        holder.textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //表示没有意向
                helpBussinessTaskCallBack.MoreOperating(1, "" + list.get(position).getId(), position);
            }
        });
        // Opens the contract upload screen in edit mode; initDate makes this button visible only
        // for status 1001.
        holder.textAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UpdatePhoneActivity.class).putExtra("taskId", "" + list.get(position).getId()).putExtra("type", "edit"));
            }
        });
        holder.llRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helpBussinessTaskCallBack != null) {
                }
            }
        });
        holder.llRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remarks open for editing only at status 1001; at any other status the tap does
                // nothing.
                if (list.get(position).getStatus() == 1001) {
                    context.startActivity(new Intent(context, EditRemarksActivity.class).putExtra("taskId", list.get(position).getId() + "").putExtra("Contents", list.get(position).getCompany_remark()));
                }
            }
        });
        holder.ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //电话联系负责人
                if (helpBussinessTaskCallBack != null) {
                    // Operation 4 passes the manager's phone number in the taskId argument, not
                    // the order id.
                    helpBussinessTaskCallBack.MoreOperating(4, "" + list.get(position).getChannel_manager_phone(), position);
                }
            }
        });
        holder.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在线聊天
                ChatUitls.goToChat(context, list.get(position).getChannel_manager_id() + "", list.get(position).getId() + "", list.get(position).getCompany_name());

            }
        });
        // The channel contract grid and its container open the same screen with the same extras;
        // the image list is sent as JSON produced by gson.
        holder.gridCreater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int idx, long id) {
                Intent intent = new Intent(context, UpdatePhoneActivity2.class);
                intent.putExtra("taskId", "" + list.get(position).getId());
                intent.putExtra("list", gson.toJson(list.get(position).getChannel_contract_images()));
                context.startActivity(intent);
            }
        });
        holder.llCreatePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UpdatePhoneActivity2.class);
                intent.putExtra("taskId", "" + list.get(position).getId());
                intent.putExtra("list", gson.toJson(list.get(position).getChannel_contract_images()));
                context.startActivity(intent);

            }
        });
        // The company contract grid and its container open UpdatePhoneActivity, in edit mode only
        // while the order is at status 1000 or 1001, with the images sent as JSON.
        holder.gridBussiner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int idx, long id) {
                Intent intent = new Intent(context, UpdatePhoneActivity.class);
                if (list.get(position).getStatus() == 1001 || list.get(position).getStatus() == 1000) {
                    intent.putExtra("type", "edit");
                }
                intent.putExtra("taskId", "" + list.get(position).getId());
                intent.putExtra("list", gson.toJson(list.get(position).getCompany_contract_images()));
                context.startActivity(intent);
            }
        });
        holder.llBussinessPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UpdatePhoneActivity.class);
                if (list.get(position).getStatus() == 1001 || list.get(position).getStatus() == 1000) {
                    intent.putExtra("type", "edit");
                }
                intent.putExtra("taskId", "" + list.get(position).getId());
                intent.putExtra("list", gson.toJson(list.get(position).getCompany_contract_images()));
                context.startActivity(intent);
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IsIntegrity is read at click time, so a later setIntegrityStatus call also
                // affects rows already bound.
                context.startActivity(new Intent(context, BusHelpBussinessOrderDetailsActivity.class).putExtra("id", list.get(position).getId() + "").putExtra("Is_integrity", IsIntegrity));
            }
        });
    }

    /**
     * Fills the order's text fields, restores the expand state, and applies the status rules to
     * the button row, the remark and the amount sections.
     */
    private void initDate(final ViewHolder holder, final TaskCenterTowBean.DataBean dataBean, final int position) {
        holder.textTaskHint.setText("订单编号:" + dataBean.getSn());
        holder.textRemark.setText(dataBean.getCompany_remark());
        holder.textReviewState.setText(dataBean.getStatus_desc());
        GlideUtils.loadNormalImgNoTitle(context, dataBean.getTask_cover(), holder.ivTaskIcon);
        holder.textListCompanyName.setText(dataBean.getTask_title());
        holder.textIncomeCounts.setText(dataBean.getAmount());
        holder.textPayCounts.setText(dataBean.getChannel_commission());
        // Every visibility the status switch touches is first reset to its default, so a recycled
        // row does not keep state from the order it showed before. For example, a row that last
        // showed status 1001 has textAddRes hidden; binding a status 0 order here shows it again.
        holder.llRes.setVisibility(View.GONE);
        holder.textAddFile.setVisibility(View.GONE);
        holder.textAddRes.setVisibility(View.VISIBLE);
        holder.textProducedOrder.setVisibility(View.VISIBLE);
        holder.llRemark.setVisibility(View.VISIBLE);
        holder.rlResBtn.setVisibility(View.VISIBLE);
        holder.imgGoPicture.setVisibility(View.VISIBLE);
        holder.llIncomeCounts.setVisibility(View.GONE);
        holder.llPayCounts.setVisibility(View.GONE);
        // The expand state comes from isShowMoreMap, so a row keeps it when it scrolls out and
        // back. rotateArrow gets true when the row is collapsed and false when it is expanded.
        if (isShowMoreMap.get(position)) {
            holder.llRes.setVisibility(View.VISIBLE);
            holder.textResNumsHint.setText("收起资源");
            AnimationsUtil.rotateArrow(holder.imgXiaArrow, false);
        } else {
            holder.llRes.setVisibility(View.GONE);
            holder.textResNumsHint.setText("查看资源");
            AnimationsUtil.rotateArrow(holder.imgXiaArrow, true);
        }
        // Statuses 0 and 1000 share labels, but 1000 hides the remark. Status 1001 swaps both
        // buttons for the upload button, and 1005 shows the amounts and relabels the order button.
        // Statuses 1003, 1102 and any unlisted status hide the whole button row, and 1102 also
        // shows the amounts.
        switch (dataBean.getStatus()) {
            case 0:
                holder.textAddRes.setText("没有意向");
                holder.textProducedOrder.setText("发送合约");
                break;
            case 1000:
                holder.textAddRes.setText("没有意向");
                holder.textProducedOrder.setText("发送合约");
                holder.llRemark.setVisibility(View.GONE);//隐藏备注
                break;
            case 1001:
                holder.textAddRes.setVisibility(View.GONE);
                holder.textProducedOrder.setVisibility(View.GONE);
                holder.textAddFile.setVisibility(View.VISIBLE);
                break;
            case 1003:
                holder.rlResBtn.setVisibility(View.GONE);
                break;
            case 1005:
                holder.textAddRes.setVisibility(View.GONE);
                holder.llIncomeCounts.setVisibility(View.VISIBLE);
                holder.llPayCounts.setVisibility(View.VISIBLE);
                holder.textProducedOrder.setText("付佣金");
                break;
            case 1102:
                holder.rlResBtn.setVisibility(View.GONE);
                holder.llIncomeCounts.setVisibility(View.VISIBLE);
                holder.llPayCounts.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rlResBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the resource section and grids from the row's first resource, skipping all of that
     * when the resource is null; the expand toggle is attached either way.
     */
    private void initDes(final ViewHolder holder, final TaskCenterTowBean.DataBean.ResourcesBean databean, final int position) {
        //商家资源
        if (databean != null) {
            holder.textGrabName.setText(databean.getTitle());
            holder.textGrabTime.setText("创建时间:" + databean.getAdd_time());
            // The first argument is a backslash followed by a real newline. Each such pair is
            // replaced with the two characters backslash and n before StringUtils.SplitEmptytoStr
            // runs.
            holder.textIndustry.setText(StringUtils.SplitEmptytoStr(databean.getIndustries().replace("\\\n", "\\n")));
            holder.textArea.setText("经营区域:" + databean.getArea());
            holder.textResContents.setText(databean.getDesc());
            // Adapters are built only while the map holds no more entries than this position.
            // Binding positions 0, 1 and 2 in order sees sizes 0, 1 and 2, so each builds its
            // three adapters once; a later rebind of position 1 finds size 3 and reuses them.
            if ((position + 1) > adapterMap.size()) {
                resPictureAdapter = new ResPictureAdapter(context, databean.getImages());
                adapterMap.put(position, resPictureAdapter);
                // The company contract adapter gets Type only for status 1001 or 1003. The choice
                // is fixed when the adapter is first built, so a later status change does not
                // reach it until the map is cleared.
                if (list.get(position).getStatus() == 1001 || list.get(position).getStatus() == 1003) {
                    businessAdapter = new EnclosureAdapter(context, list.get(position).getCompany_contract_images(), Type);
                } else {
                    businessAdapter = new EnclosureAdapter(context, list.get(position).getCompany_contract_images(), 0);
                }
                adapterBussiner.put(position, businessAdapter);
                CreateAdapter = new EnclosureAdapter(context, list.get(position).getChannel_contract_images(), 0);
                adapterCreate.put(position, CreateAdapter);
            }
            holder.gridImg.setAdapter(adapterMap.get(position));
            holder.gridImg.setGridWid(databean.getImages().size(), activity);

            holder.llAllRes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            holder.gridBussiner.setAdapter(adapterBussiner.get(position));

            // An empty contract list still sizes its grid as for one item, while gridImg above
            // gets the raw image count.
            if (list.get(position).getCompany_contract_images().size() == 0) {
                holder.gridBussiner.setGridWid(1, activity);
            } else {
                holder.gridBussiner.setGridWid(list.get(position).getCompany_contract_images().size(), activity);

            }
            holder.gridCreater.setAdapter(adapterCreate.get(position));
            if (list.get(position).getChannel_contract_images().size() == 0) {
                holder.gridCreater.setGridWid(1, activity);
            } else {
                holder.gridCreater.setGridWid(list.get(position).getChannel_contract_images().size(), activity);

            }
        }

        // Toggling updates the map and this row's views directly, without notifyDataSetChanged.
        // Because the map entry changes, initDate restores the same state when the row is bound
        // again.
        holder.llXiaArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowMoreMap.get(position)) {
                    isShowMoreMap.put(position, false);
                    holder.llRes.setVisibility(View.GONE);
                    AnimationsUtil.rotateArrow(holder.imgXiaArrow, true);
                    holder.textResNumsHint.setText("查看资源");
                } else {
                    isShowMoreMap.put(position, true);
                    holder.textResNumsHint.setText("收起资源");
                    holder.llRes.setVisibility(View.VISIBLE);
                    AnimationsUtil.rotateArrow(holder.imgXiaArrow, false);
                }
            }
        });
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * all of them in the constructor, and a layout missing any of these ids fails there.
     */
    static class ViewHolder {
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;

        @BindView(R.id.text_task_hint)
        TextView textTaskHint;
        @BindView(R.id.text_review_state)
        TextView textReviewState;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.iv_task_icon)
        RoundImageView ivTaskIcon;
        @BindView(R.id.text_list_company_name)
        TextView textListCompanyName;
        @BindView(R.id.ll_res)
        LinearLayout llRes;
        @BindView(R.id.text_add_res)
        TextView textAddRes;
        @BindView(R.id.text_produced_order)
        TextView textProducedOrder;
        @BindView(R.id.rl_res_btn)
        RelativeLayout rlResBtn;
        @BindView(R.id.rl_go_details)
        RelativeLayout rlGoDetails;
        @BindView(R.id.text_add_file)
        TextView textAddFile;
        @BindView(R.id.text_grab_name)
        TextView textGrabName;
        @BindView(R.id.text_grab_time)
        TextView textGrabTime;
        @BindView(R.id.text_industry)
        TextView textIndustry;
        @BindView(R.id.text_area)
        TextView textArea;
        @BindView(R.id.ib_message)
        ImageButton ibMessage;
        @BindView(R.id.ib_phone)
        ImageButton ibPhone;
        @BindView(R.id.text_res_contents)
        TextView textResContents;
        @BindView(R.id.grid_img)
        GridViewAdapterSro gridImg;
        @BindView(R.id.grid_bussiner)
        GridViewAdapterSro gridBussiner;
        @BindView(R.id.grid_creater)
        GridViewAdapterSro gridCreater;
        @BindView(R.id.img_go_picture)
        ImageView imgGoPicture;
        @BindView(R.id.img_create_go)
        ImageView imgCreateGo;
        @BindView(R.id.ll_pay_counts)
        LinearLayout llPayCounts;
        @BindView(R.id.ll_income_counts)
        LinearLayout llIncomeCounts;
        @BindView(R.id.ll_all_res)
        LinearLayout llAllRes;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.text_remark)
        TextView textRemark;
        @BindView(R.id.ll_bussiness_picture)
        LinearLayout llBussinessPicture;
        @BindView(R.id.ll_create_picture)
        LinearLayout llCreatePicture;

        @BindView(R.id.text_income_counts)
        TextView textIncomeCounts;
        @BindView(R.id.text_pay_counts)
        TextView textPayCounts;
        @BindView(R.id.text_res_nums_hint)
        TextView textResNumsHint;
        @BindView(R.id.img_xia_arrow)
        ImageView imgXiaArrow;
        @BindView(R.id.ll_xia_arrow)
        LinearLayout llXiaArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the new indexes get a collapsed entry, so existing rows keep their expand state; for
     * example, 10 rows plus 5 added fill keys 10 to 14.
     */
    public final void addList(List<TaskCenterTowBean.DataBean> addList) {
        list.addAll(addList);
        for (int i = isShowMoreMap.size(); i < list.size(); i++) {
            isShowMoreMap.put(i, false);
        }

        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list by reference and resets every row to collapsed. The cached adapters in
     * the three maps are kept, so positions already bound keep their old grid adapters until
     * CleanadapterMap is called.
     */
    public final void updateData(List<TaskCenterTowBean.DataBean> list) {
        if (isShowMoreMap != null) {
            isShowMoreMap.clear();
        }
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            isShowMoreMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public final List<TaskCenterTowBean.DataBean> getDatas() {
        return list;
    }

    public void setOnHelpBussinessTaskCallBack(HelpBussinessTaskCallBack helpBussinessTaskCallBack) {
        this.helpBussinessTaskCallBack = helpBussinessTaskCallBack;
    }

    /**
     * Receives an operation code, an id string and the row position: 1 from textAddRes, 2 or 3
     * from textProducedOrder depending on status, and 4 from the phone button, with a phone number
     * in place of the id.
     */
    public interface HelpBussinessTaskCallBack {
        void MoreOperating(int Type, String taskId, int positon);
    }
}
