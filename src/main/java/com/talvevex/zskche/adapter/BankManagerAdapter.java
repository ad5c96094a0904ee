/*
 * Displays a list of bank cards in a RecyclerView, one card per row, showing the logo, bank name,
 * background color and the last three characters of the card number. Taps on a row and on its
 * delete button go to optional listeners set from outside. The delete button appears only after
 * showDeleteImg(true). The delete listener receives the position and card number, and a row is
 * removed only when deleteItem is called.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 展示银行卡的recyclerView的适配器
 */
public class BankManagerAdapter extends RecyclerView.Adapter<BankManagerAdapter.BankHolder> {
    /**
     * The caller's list, shared without copying.
     */
    private List<BankBean> mList;
    /**
     * Read on every bind; it stays false until showDeleteImg is called.
     */
    private boolean isShownDelete;
    private OnDeltetListener mListener;
    private Context context;
    private OnItemClickListen mItemListener;

    public BankManagerAdapter(Context context, @NonNull List<BankBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_manager, parent, false);
        return new BankHolder(view);
    }

    @Override
    public void onBindViewHolder(BankHolder holder, final int position) {
        // Captured when the row is bound and used later by the delete click, so the value changes
        // only when the row is rebound.
        final int layoutPosition = holder.getLayoutPosition();
        final BankBean bankBean = mList.get(position);

        GlideUtils.loadToCircleView(context, bankBean.getBank_logo(), holder.civIcon);
        holder.textBankName.setText(bankBean.getBank_name());

        // A non-empty color must be in a format Color.parseColor accepts, such as #RRGGBB, or
        // parseColor throws IllegalArgumentException. A null or empty color leaves the background
        // as it was.
        if (!TextUtils.isEmpty(bankBean.getBank_color()))
            holder.rlItem.setBackgroundColor(Color.parseColor(bankBean.getBank_color()));

        final String cardID = bankBean.getBank_card_no();

        // Keeps the last three characters; for example, 6222021234567890 gives 890. The card
        // number must have at least three characters, or substring throws.
        String lastNum = cardID.substring(cardID.length() - 3, cardID.length());
        holder.textBankIdLast.setText(lastNum);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.onItemClick(bankBean, position);
                }
            }
        });
        holder.ibtnDelete.setVisibility(isShownDelete ? View.VISIBLE : View.GONE);
        holder.ibtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteItem(layoutPosition, cardID);
                }
            }
        });
    }

    public void showDeleteImg(boolean isShown) {
        isShownDelete = isShown;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Example: with 4 cards, deleting position 1 leaves 3. The adapter announces the removal and
     * then rebinds positions 1 and 2, so their click handlers capture their new positions.
     * Deleting position 3 also leaves 3, and no range update is needed.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        if (position != mList.size())
            notifyItemRangeChanged(position, mList.size() - position);
    }

    public List<BankBean> getList() {
        return mList;
    }

    public void setOnDeleteListener(OnDeltetListener listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        mItemListener = listener;
    }

    static class BankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.text_bank_name)
        TextView textBankName;
        @BindView(R.id.text_bank_type)
        TextView textBankType;
        @BindView(R.id.text_bank_id)
        TextView textBankId;
        @BindView(R.id.text_bank_id_last)
        TextView textBankIdLast;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.ibtn_delete)
        ImageButton ibtnDelete;

        public BankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeltetListener {
        void deleteItem(int position, String bankId);
    }

    public interface OnItemClickListen {
        void onItemClick(BankBean bankBean, int position);
    }
}
