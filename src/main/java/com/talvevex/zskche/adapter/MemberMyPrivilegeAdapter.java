/*
 * Lists the member's privileges, each row showing an icon, a title and a text value, and opens
 * another screen when a row is tapped. The adapter only reads the list it was given. The tapped
 * position picks the destination: position 1 opens the account detail activity, and every other
 * position opens the KuaiDou list activity with extras built from that row.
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
import com.talvevex.zskche.bean.IEquityBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.KuaiDouListActivity;
import com.talvevex.zskche.ui.activity.NewAccountDetailActivity;

import java.util.List;

public class MemberMyPrivilegeAdapter extends RecyclerView.Adapter<MemberMyPrivilegeAdapter.MemberMyPrivilegeHolder> {

    private Context context;
    /**
     * Held by reference, not copied; changes made by the caller appear only after a notify call on
     * this adapter.
     */
    private List<IEquityBean.DataBean> mList;

    public MemberMyPrivilegeAdapter(Context context, @NonNull List<IEquityBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }


    @Override
    public MemberMyPrivilegeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_member_my_privilege, null);
        return new MemberMyPrivilegeHolder(contentView);
    }


    @Override
    public void onBindViewHolder(MemberMyPrivilegeHolder holder, int position) {
        final int layoutPosition = holder.getLayoutPosition();

        // The row's icon value is handed, together with the holder's ImageView, to
        // GlideUtils.loadNormalImg2.
        GlideUtils.loadNormalImg2(context, mList.get(layoutPosition).getIco(), holder.ingIcom);
        holder.textName.setText(mList.get(layoutPosition).getTitle());
        holder.textKuaidou.setText(mList.get(layoutPosition).getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The destination depends on the list index, not on the row's content, so
                // reordering the data changes which row opens the account detail screen.
                if (position == 1) {
                    //账户明细
                    context.startActivity(new Intent(context, NewAccountDetailActivity.class));
                } else {
                    // JumpType is always "MyMemberFragment", and businessType carries the tapped
                    // row's getKd_status value; for example, a tap on position 0 passes item 0's
                    // value.
                    context.startActivity(new Intent(context
                            , KuaiDouListActivity.class)
                            .putExtra("JumpType", "MyMemberFragment")
                            .putExtra("businessType", mList.get(position).getKd_status()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MemberMyPrivilegeHolder extends RecyclerView.ViewHolder {

        /**
         * 图片
         */
        ImageView ingIcom;

        /**
         * 名称
         */
        TextView textName;

        /**
         * 快豆的数量
         */
        TextView textKuaidou;

        /**
         * Finds the three views by id once per holder, so binding does not search the layout
         * again.
         */
        public MemberMyPrivilegeHolder(View itemView) {
            super(itemView);
            ingIcom = (ImageView) itemView.findViewById(R.id.ing_icom);
            textName = (TextView) itemView.findViewById(R.id.text_name);
            textKuaidou = (TextView) itemView.findViewById(R.id.text_kuaidou);
        }
    }
}
