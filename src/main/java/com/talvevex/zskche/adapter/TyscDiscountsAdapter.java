/*
 * Binds a list of discount goods entries to rows showing a name, an image, a claim state and an
 * optional code. Each bind reads the entry's draw flag to choose between the claim button and the
 * already-claimed image. When isShowCode is set, a later step overrides that choice and shows the
 * code. A tap on a row goes to the callback registered with setClick, and a tap on the image opens
 * ShopDetailsActivity for that goods id. The list is kept by reference, and getmList hands back
 * that same list.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TyscDiscountsBean;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class TyscDiscountsAdapter extends RecyclerView.Adapter<TyscDiscountsAdapter.TyscDiscountsHolder> {
    private List<TyscDiscountsBean.DataBean> mList;
    private Context context;
    /**
     * Only the three-argument constructor sets this. When it is true, every row shows its code and
     * the "立即使用" button whatever its draw flag says.
     */
    private boolean isShowCode = false;

    public TyscDiscountsAdapter(Context context, @NonNull List<TyscDiscountsBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public TyscDiscountsAdapter(Context context, @NonNull List<TyscDiscountsBean.DataBean> mList, boolean isShowCode) {
        this.context = context;
        this.mList = mList;
        this.isShowCode = isShowCode;
    }

    @Override
    public TyscDiscountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item's root layout parameters are not resolved
        // against the RecyclerView parent.
        View view = View.inflate(context, R.layout.item_nonactivated_member_favorable, null);
        return new TyscDiscountsHolder(view);
    }

    @Override
    public void onBindViewHolder(TyscDiscountsHolder holder, final int position) {
        // Name and draw state are read at the holder's layout position, while the image, the code
        // and both click handlers use the position argument.
        final int layoutPosition = holder.getLayoutPosition();
        holder.textName.setText(mList.get(layoutPosition).getGoods_name());
        GlideUtils.loadNormalImg2(context, mList.get(position).getGoods_img(), holder.imHead);
        // A draw flag of 1 sets the "立即使用" text and then hides the button behind the claimed
        // image. Any other value, such as 0 or 2, shows the "立即领取" button and hides the image.
        if (mList.get(layoutPosition).getIs_draw() == 1) {
            holder.TextRecevice.setText("立即使用");
            holder.TextRecevice.setVisibility(View.GONE);
            holder.imgAlreadyRecevice.setVisibility(View.VISIBLE);
        } else {
            holder.TextRecevice.setText("立即领取");
            holder.TextRecevice.setVisibility(View.VISIBLE);
            holder.imgAlreadyRecevice.setVisibility(View.GONE);
        }

        // The position is captured when the row is bound, but the listener is read at click time.
        // So setClick can be called after rows are bound, and taps are ignored while it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.ItemClick(mList.get(position).getId(), position);
                }
            }
        });

        holder.imHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳到商品详情
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // Appending "" turns the goods id into the String extra "GoodsId" whatever its
                // declared type.
                intent.putExtra("GoodsId", mList.get(position).getTysc_goods_id() + "");
                context.startActivity(intent);

            }
        });

        // This block runs after the draw-state branch, so it wins for flag 1 too. textCode is only
        // changed here, so with isShowCode false it keeps the layout's own visibility.
        if (isShowCode) {
            holder.textCode.setVisibility(View.VISIBLE);
            holder.TextRecevice.setText("立即使用");
            holder.TextRecevice.setVisibility(View.VISIBLE);
            holder.imgAlreadyRecevice.setVisibility(View.GONE);
            holder.textCode.setText(mList.get(position).getCode());
        }


    }

    /**
     * Changes made through the returned list reach the screen only after a notify call on this
     * adapter.
     */
    public List<TyscDiscountsBean.DataBean> getmList() {
        return mList;
    }

    static class TyscDiscountsHolder extends RecyclerView.ViewHolder {
        ImageView imHead;
        TextView textName;
        TextView textCode;
        TextView TextRecevice;
        ImageView imgAlreadyRecevice; //已领取 ，待使用，已使用等

        public TyscDiscountsHolder(View itemView) {
            super(itemView);
            imHead = (ImageView) itemView.findViewById(R.id.img_head);
            textName = (TextView) itemView.findViewById(R.id.text_name);
            textCode = (TextView) itemView.findViewById(R.id.text_code);
            TextRecevice = (TextView) itemView.findViewById(R.id.text_recevice);
            imgAlreadyRecevice = (ImageView) itemView.findViewById(R.id.img_already_recevice);
        }
    }

    /**
     * Package-private and null until setClick is called.
     */
    OnItemClick onItemClick;

    public void setClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClick {
        /**
         * Receives the entry's id and the position captured at bind time.
         */
        public void ItemClick(String discountId, int position);
    }
}
