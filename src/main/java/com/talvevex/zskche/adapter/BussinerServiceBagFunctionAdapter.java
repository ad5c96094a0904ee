/*
 * Shows a service package's partner entries as a RecyclerView of icon-and-name tiles. Each tile
 * loads its icon from a URL with Glide. When the entry's jump URL is not empty, tapping the tile
 * opens WebActivity on that URL, with the entry's name as the page title.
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

import com.bumptech.glide.Glide;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.MyServicePackageInfoBean;
import com.talvevex.zskche.ui.activity.WebActivity;

import java.util.List;

public class BussinerServiceBagFunctionAdapter extends RecyclerView.Adapter<BussinerServiceBagFunctionAdapter.ReportHolder> {

	private Context context;

	private List<MyServicePackageInfoBean.DataBean.PartnersBean> mList;

	public BussinerServiceBagFunctionAdapter(Context context, @NonNull List<MyServicePackageInfoBean.DataBean.PartnersBean> mList) {
		this.context = context;
		this.mList = mList;
	}

	@Override
	public int getItemViewType(int position) {
		// Defers to the default, so every row uses the same single view type and layout.
		return super.getItemViewType(position);
	}

	@Override
	public BussinerServiceBagFunctionAdapter.ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The tile is inflated without a parent, so layout params from the root of the item XML
		// are not applied.
		View view = View.inflate(context, R.layout.item_bussiner_service_funciton_cv, null);
		return new ReportHolder(view);
	}

	@Override
	public void onBindViewHolder(BussinerServiceBagFunctionAdapter.ReportHolder holder, int position) {
		// The position is read once at bind time and captured by the click listener. A tap
		// therefore uses the entry that was bound here, even if the data changes later without a
		// rebind.
		final int layoutPosition = holder.getLayoutPosition();
		Glide.with(context).load(mList.get(position).getIcon_url()).into(holder.ivImg);
		holder.textName.setText(mList.get(position).getName());

		//条目点击事件
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Entries with an empty jump URL stay tappable but open nothing.
				if (!mList.get(layoutPosition).getJump_url().isEmpty()) {
                    Intent intent=new Intent(context, WebActivity.class);
                    intent.putExtra("title",mList.get(layoutPosition).getName());
                    // A fixed title query parameter is appended to the stored URL before it is
                    // passed to the web page as "strUrl".
                    intent.putExtra("strUrl",mList.get(layoutPosition).getJump_url()+"?title=blue");
                    context.startActivity(intent);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	static class ReportHolder extends RecyclerView.ViewHolder {

		ImageView ivImg;
		TextView textName;

		public ReportHolder(View itemView) {
			super(itemView);
			ivImg = (ImageView) itemView.findViewById(R.id.img_logo);
			textName = (TextView) itemView.findViewById(R.id.text_name);
		}
	}
}
