/*
 * Shows one row for each goods item of an order awaiting shipment in a BaseAdapter list. It fills
 * each row from the bean list and passes taps and edits to a callback that the owner sets. A
 * position-to-boolean map and the getList list together record which rows are picked, and both the
 * select icon and an accepted ship tap toggle them. Courier numbers and remarks typed into a row
 * are written back into that row's bean, so a later redraw shows them again. The flags
 * isRefundsGoods, isOpenEditGoods and issend decide which controls a row shows. OpenEditGoods and
 * AlreadSendGoods change a flag and then post a message so the redraw runs on the handler's
 * thread.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @描述 待发货的详情适配器
 */

public class ShoppingOrderWaitShipChildAdapter extends BaseAdapter {
    /**
     * Log tag used by getView's debug line.
     */
    private String TAG = "ShoppingOrderWaitShipChildAdapter";
    private Context context;
    private List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> mList;
    /**
     * getView and the click handlers unbox entries at each shown position, so every position from
     * 0 to mList.size()-1 needs an entry, which initMap provides.
     */
    private HashMap<Integer, Boolean> editSendShopsMap;   //存放每个位置的选中状态
    private int OrderStauts;
    /**
     * Holds the selected beans themselves, taken from mList, so removing one matches the entry
     * that was added earlier.
     */
    List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> getList;
    /**
     * May be null until setShoppingOrderWaitShipChildCallBack is called; most handlers below check
     * it before use.
     */
    ShoppingOrderWaitShipChildCallBack shoppingOrderWaitShipChildCallBack;

    public void isnotifyDataSetChanged(boolean isnotifyDataSetChanged) {
        this.isnotifyDataSetChanged = isnotifyDataSetChanged;
    }

    private boolean isnotifyDataSetChanged = false;

    //这两个判断标识一个是寄存判断打开编辑发货页面 一个是判断已发货状态去判断数据绑定
    boolean isOpenEditGoods = false;
    boolean issend = false;
    //是否为重寄订单
    boolean isRefundsGoods;

    /**
     * A Handler built with no Looper attaches to the thread that creates the adapter. Every
     * message, whatever its what value, simply triggers a full redraw there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();

        }
    };

    //给重寄商品发送已经发货的状态
    public void AlreadSendGoods() {
        // Polls at most 100 times, sleeping 100 ms between tries (about 10 s in total), until
        // context is non-null. It then sets issend and posts one redraw. If context stays null the
        // thread ends with nothing changed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < 100; i++) {
                    if (context != null) {
                        // With issend true, every row that is not a resend hides its shipping
                        // inputs and ship button in initData.
                        issend = true;
                        handler.sendEmptyMessage(0);
                        break;
                    } else {
                        try {
                            sleep(100);
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }


    //切换编辑发货状态并刷新列表
    public void OpenEditGoods(boolean OpenEditGoods) {
        this.isOpenEditGoods = OpenEditGoods;
        // Posting through the handler instead of calling notifyDataSetChanged directly lets this
        // setter be called from any thread.
        handler.sendEmptyMessage(0);
    }


    public List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> getSeleterList() {
        // Returns the field itself, so the caller sees later selection changes.
        return getList;
    }

    public List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> getList() {
        return mList;
    }

    public ShoppingOrderWaitShipChildAdapter(Context context, List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> mList, boolean isRefundsGoods, int OrderStauts) {
        this.context = context;
        this.OrderStauts = OrderStauts;
        this.mList = mList;
        // Selection starts empty, in line with initMap marking every position unselected.
        getList = new ArrayList<>();
        this.isRefundsGoods = isRefundsGoods;
        // initMap reads mList.size(), so the list passed in must be non-null.
        initMap();
    }

    //这里初始化这个集合
    public void initMap() {
        if (editSendShopsMap == null) {
            editSendShopsMap = new HashMap<>();
        }
        // Clearing first drops keys left over from a longer list. For a list of 3 items the map
        // ends as {0:false, 1:false, 2:false}.
        editSendShopsMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            editSendShopsMap.put(i, false);
        }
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
        // The position doubles as the id, so ids follow list order rather than the beans.
        return position;
    }

    @Override

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when the list offers no view to recycle; the holder rides in
        // the view's tag so a recycled row skips the lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_receipt_information_child, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Log.d(TAG, "getView: ---->执行了");
        // Listeners are set again on every call because they capture this position and bean; a
        // recycled row would otherwise act on the item it showed before.
        initClick(viewHolder, mList.get(position), position);
        initData(viewHolder, mList.get(position), position);
        // This runs after initData and overrides the llLogistics hiding done there. The logistics
        // line shows whenever the shipping company id is non-zero, for example 5 gives VISIBLE and
        // 0 gives GONE.
        if (mList.get(position).getShipping_company_id() != 0) {
            viewHolder.llLogistics.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llLogistics.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * @param holder
     * @param goodsListBean
     * @描述 这里是数据绑定
     */
    private void initData(ViewHolder holder, ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goodsListBean, final int position) {
        holder.textOrderCode.setText("子订单编号:" + goodsListBean.getSn());
        GlideUtils.loadNormalImg2(context, goodsListBean.getImage_url(), holder.imgGoods);
        holder.textGoodsName.setText(goodsListBean.getTitle());
        holder.textSkuCode.setText("SUK编码：" + goodsListBean.getSku());
        holder.textSpecification.setText("规格: " + goodsListBean.getSpecification());
        holder.textShoppingsPricas.setText("￥" + goodsListBean.getPrice());
        holder.textShoppingCounts.setText("x" + goodsListBean.getQuantity());
        holder.textLogisticsHint.setText(goodsListBean.getCourier_name());
        // The deduction label appears only for a non-zero quantity; for example, 2 shows
        // "平台抵扣:2件".
        if (goodsListBean.getPlatform_proxy_quantity() == 0) {
            holder.textDeductible.setVisibility(View.GONE);
        } else {
            holder.textDeductible.setVisibility(View.VISIBLE);
            holder.textDeductible.setText("平台抵扣:" + goodsListBean.getPlatform_proxy_quantity() + "件");
        }

        holder.textRemarks.setText(goodsListBean.getRemark());

        // A shipping company id of 0 is treated as not yet shipped, so the button and shipping
        // inputs stay editable; any other id locks them and the button reads "已发货".
        if (goodsListBean.getShipping_company_id() == 0) {
            holder.textShip.setText("确定发货");
            holder.textShip.setEnabled(true);
            holder.textLogisticsCompany.setEnabled(true);
            holder.editExpressDeliveryCode.setEnabled(true);
            holder.editRemarkContents.setEnabled(true);
        } else {
            holder.textShip.setText("已发货");
            holder.textShip.setEnabled(false);
            holder.textLogisticsCompany.setEnabled(false);
            holder.editExpressDeliveryCode.setEnabled(false);
            holder.editRemarkContents.setEnabled(false);
        }


        //注意编辑状态下代表显示选择按钮
        if (isRefundsGoods) {  //如果是重寄订单 就显示其选择框隐藏其发货信息
            holder.imgSelect.setVisibility(View.VISIBLE);
            holder.llShipInformation.setVisibility(View.GONE);
            holder.textShip.setVisibility(View.GONE);
        } else { //如果不是重寄订单 就隐藏其选择框显示其发货信息
            holder.imgSelect.setVisibility(View.GONE);
            holder.llShipInformation.setVisibility(View.VISIBLE);
            holder.textShip.setVisibility(View.VISIBLE);
            // Outside resend mode, only edit mode decides whether the select icon is visible.
            if (isOpenEditGoods) {
                holder.imgSelect.setVisibility(View.VISIBLE);
            } else {
                holder.imgSelect.setVisibility(View.GONE);
            }
            // Once issend is set, rows hide their shipping inputs and ship button; otherwise they
            // are shown.
            if (issend) {
                holder.llShipInformation.setVisibility(View.GONE);
                holder.textShip.setVisibility(View.GONE);
            } else {
                holder.llLogistics.setVisibility(View.GONE);
                holder.llShipInformation.setVisibility(View.VISIBLE);
                holder.textShip.setVisibility(View.VISIBLE);
            }
        }
        // The icon is read from the map rather than left on the holder, because a recycled row may
        // carry another position's icon.
        if (editSendShopsMap.get(position)) {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
        } else {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
        }

        // Every text is set on both branches so a recycled row never keeps the previous item's
        // values.
        if (goodsListBean.getShipping_company_name() != null) {
            holder.textLogisticsCompany.setText(goodsListBean.getShipping_company_name());
        } else {
            holder.textLogisticsCompany.setText("");
        }
        if (goodsListBean.getShipping_sn() != null && !goodsListBean.getShipping_sn().isEmpty()) {
            holder.editExpressDeliveryCode.setText(goodsListBean.getShipping_sn());
        } else {
            holder.editExpressDeliveryCode.setText("");
        }
        if (goodsListBean.getShipping_remark() != null && !goodsListBean.getShipping_remark().isEmpty()) {
            holder.editRemarkContents.setText(goodsListBean.getShipping_remark());
        } else {
            holder.editRemarkContents.setText("");
        }
    }

    /**
     * @param holder
     * @param goodsListBean
     * @描述 这里是点击事件绑定
     */
    private void initClick(final ViewHolder holder, final ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goodsListBean, final int position) {
        // The checks run in order: a logistics company must be chosen, the typed number is saved
        // and reported, and the number must be non-empty. Only then does the selection toggle and
        // Ship fire.
        holder.textShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsListBean.getShipping_company_name() == null || goodsListBean.getShipping_company_name().isEmpty()) {
                    ToastUtils.showString("请选择物流公司");
                    return;
                }
                String typedSn = holder.editExpressDeliveryCode.getText().toString();
                // The typed number is stored and reported before it is checked, so even an empty
                // entry reaches the bean and editExpressDeliveryCode.
                goodsListBean.setShipping_sn(typedSn);
                if (shoppingOrderWaitShipChildCallBack != null) {
                    shoppingOrderWaitShipChildCallBack.editExpressDeliveryCode(position, typedSn);
                }
                if (goodsListBean.getShipping_sn() == null || goodsListBean.getShipping_sn().isEmpty()) {
                    ToastUtils.showString("请填写快递单号");
                    return;
                }

                // This toggles the position flag together with getList and redraws the icon.
                if (editSendShopsMap.get(position)) {
                    getList.remove(mList.get(position));
                    editSendShopsMap.put(position, false);
                    holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                } else {
                    getList.add(mList.get(position));
                    editSendShopsMap.put(position, true);
                    holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
                }
                if (shoppingOrderWaitShipChildCallBack != null) {
                    // Ship runs after the toggle, with the bean id turned into text; for example,
                    // id 15 is passed as "15".
                    shoppingOrderWaitShipChildCallBack.Ship(position, "" + goodsListBean.getId());
                }
            }
        });

        //选择物流公司的标题
        holder.textLogisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingOrderWaitShipChildCallBack != null) {
                    shoppingOrderWaitShipChildCallBack.sendShopsWay(position);
                }
            }
        });


        //点击商品详情
        holder.rlShoppingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingOrderWaitShipChildCallBack != null) {
                    shoppingOrderWaitShipChildCallBack.ShopsDetails(position);
                }
            }
        });

        //点击订单的详情
        holder.rlOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingOrderWaitShipChildCallBack != null) {
                    shoppingOrderWaitShipChildCallBack.OrderDatails(position);
                }
            }
        });

        // On focus loss the typed number goes into the bean, but only when a callback is set.
        holder.editExpressDeliveryCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (shoppingOrderWaitShipChildCallBack != null) {
                        mList.get(position).setShipping_sn(holder.editExpressDeliveryCode.getText().toString());
                        shoppingOrderWaitShipChildCallBack.editExpressDeliveryCode(position, holder.editExpressDeliveryCode.getText().toString());
                    }

                }
            }
        });


        // The bean keeps the raw remark while the callback receives it trimmed; for example, " abc
        // " is stored as is and reported as "abc".
        holder.editRemarkContents.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mList.get(position).setShipping_remark(holder.editRemarkContents.getText().toString());
                    shoppingOrderWaitShipChildCallBack.ShopsRemarkContents(position, holder.editRemarkContents.getText().toString().trim());
                }
            }
        });


        //这里是选择的按钮
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that are shipped (non-zero company id) and have refund_status 0 refuse
                // selection. Any other row toggles exactly like an accepted ship tap, without the
                // company or number checks.
                if (goodsListBean.getShipping_company_id() != 0 && goodsListBean.getRefund_status() == 0) {
                    ToastUtils.showString("该商品已发货");
                } else {
                    if (editSendShopsMap.get(position)) {
                        getList.remove(mList.get(position));
                        editSendShopsMap.put(position, false);
                        holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                    } else {
                        getList.add(mList.get(position));
                        editSendShopsMap.put(position, true);
                        holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
                    }
                }
            }
        });

        holder.textLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingOrderWaitShipChildCallBack != null) {
                    shoppingOrderWaitShipChildCallBack.ViewsLogistics(position, "" + goodsListBean.getId());
                }
            }
        });

    }

    /**
     * Its fields are package-private so the binding class can assign them; they stay null until
     * the constructor's bind call finishes.
     */
    static class ViewHolder {
        @BindView(R.id.text_order_code)
        TextView textOrderCode;
        @BindView(R.id.text_deductible)
        TextView textDeductible;
        @BindView(R.id.rl_shopping_details)
        RelativeLayout rlShoppingDetails;
        @BindView(R.id.rl_order_details)
        RelativeLayout rlOrderDetails;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;
        @BindView(R.id.text_sku_code)
        TextView textSkuCode;
        @BindView(R.id.text_specification)
        TextView textSpecification;
        @BindView(R.id.text_shoppings_pricas)
        TextView textShoppingsPricas;
        @BindView(R.id.text_shopping_counts)
        TextView textShoppingCounts;
        @BindView(R.id.rl_goods_details)
        RelativeLayout rlGoodsDetails;
        @BindView(R.id.text_remarks)
        TextView textRemarks;
        @BindView(R.id.text_ship)
        TextView textShip;
        @BindView(R.id.text_logistics_company)
        TextView textLogisticsCompany;
        @BindView(R.id.edit_express_delivery_code)
        EditText editExpressDeliveryCode;
        @BindView(R.id.edit_remark_contents)
        EditText editRemarkContents;
        @BindView(R.id.ll_ship_information)
        LinearLayout llShipInformation;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;
        @BindView(R.id.text_logistics)
        TextView textLogistics;
        @BindView(R.id.text_logistics_hint)
        TextView textLogisticsHint;

        ViewHolder(View view) {
            // Must complete before initData or initClick touches any field, which getView ensures
            // by building the holder before both.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Can be set or replaced at any time, since each handler reads the field when it fires rather
     * than when it is attached.
     */
    public void setShoppingOrderWaitShipChildCallBack(ShoppingOrderWaitShipChildCallBack shoppingOrderWaitShipChildCallBack) {
        this.shoppingOrderWaitShipChildCallBack = shoppingOrderWaitShipChildCallBack;
    }

    //这里设置子页面的回调按钮
    public interface ShoppingOrderWaitShipChildCallBack {
        void Ship(int Possition, String id);

        void sendShopsWay(int position);

        void ShopsDetails(int position);

        void OrderDatails(int position);

        void editExpressDeliveryCode(int position, String editExpressDeliveryCode);

        void ShopsRemarkContents(int position, String ShopsRemarkContents);

        void ViewsLogistics(int position, String id);
    }
}
