/*
 * Backs a list where each purchased goods item gets its own appraisal row: a rating choice, a
 * comment box and a horizontal strip of picked photos. Per-row state lives in maps keyed by list
 * position and built once in the constructor, because row views are recycled and cannot keep it
 * themselves. getView binds the goods data with initData, then ininClick restores the saved rating
 * and text and wires listeners that write back into those maps and into commentList. Rating
 * changes and add-picture taps go to the registered ShoppingAppraiseCallBack, and addPhoto is how
 * a chosen picture URL is brought into a row.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SendAppraiseBean;
import com.talvevex.zskche.bean.ShoppingAppraiseBean;
import com.talvevex.zskche.easyshop.ui.ShoppingAppraiseActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingAppraiseAdapter extends BaseAdapter {
    /**
     * These are the goods shown, one row each. Its size fixes the key range 0..size-1 of every map
     * below.
     */
    private List<ShoppingAppraiseBean.DataBean> mlist;
    private Context context;
    private List<String> photolist;
    SendAppraiseBean.CommentBean commentBean;
    /**
     * Holds one comment per goods item, in list order. Each carries the goods id as a string and,
     * once the text box loses focus, the trimmed text.
     */
    List<SendAppraiseBean.CommentBean> commentList;
    /**
     * Holds the photo URLs for each row. Each list is the same object handed to that row's photo
     * adapter, so adding here or deleting there changes both.
     */
    public HashMap<Integer, List<String>> hashMap;
    /**
     * There is one photo adapter and one horizontal layout manager per row, so a recycled view is
     * given the row's own instances instead of sharing them.
     */
    private HashMap<Integer, ShoppingAppraiseUpdatePhoneAdapter> adapterHashMap;
    private HashMap<Integer, LinearLayoutManager> linearLayoutManagerMap;
    /**
     * Stores the checked radio id per row; a row has no entry until the user changes its choice.
     */
    private HashMap<Integer, Integer> checkedMap = new HashMap<>();
    /**
     * Stores the comment text per row exactly as typed, used to refill the text box when a view is
     * rebound.
     */
    private HashMap<Integer, String> contentMap = new HashMap<>();
    ShoppingAppraiseUpdatePhoneAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;
    ShoppingAppraiseActivity activity;

    /**
     * Four passes over the list give every position from 0 to size-1 a comment bean, an empty
     * photo list, a photo adapter over that list and a layout manager. An empty list leaves all
     * maps empty, and a null list throws.
     */
    public ShoppingAppraiseAdapter(Context context, List<ShoppingAppraiseBean.DataBean> list, ShoppingAppraiseActivity activity) {
        this.context = context;
        this.mlist = list;
        this.activity = activity;
        commentList = new ArrayList<>();
        hashMap = new HashMap<>();
        adapterHashMap = new HashMap<>();
        linearLayoutManagerMap = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            commentBean = new SendAppraiseBean.CommentBean();
            commentBean.setGoods_id(list.get(i).getGoods_id() + "");
            commentList.add(commentBean);
        }
        for (int i = 0; i < list.size(); i++) {
            photolist = new ArrayList<>();
            hashMap.put(i, photolist);
        }
        for (int i = 0; i < list.size(); i++) {
            mAdapter = new ShoppingAppraiseUpdatePhoneAdapter(activity, hashMap.get(i));
            adapterHashMap.put(i, mAdapter);
        }
        for (int i = 0; i < list.size(); i++) {
            linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManagerMap.put(i, linearLayoutManager);

        }
    }

    public List<ShoppingAppraiseBean.DataBean> getmList() {
        return mlist;
    }


    /**
     * Appends a picture URL to the photo list of row positon; a row outside the built range has no
     * list, and the call throws. notifyDataSetChanged makes getView run again, which updates the
     * count label and re-attaches the row's photo adapter so the new picture shows.
     */
    public void addPhoto(int positon, String url) {
        int position = mlist.size();
        hashMap.get(positon).add(url);
        notifyDataSetChanged();
    }

    public List<SendAppraiseBean.CommentBean> getCommentList() {
        return commentList;
    }

    // getCount() 方法可以决定一共有多少个List对象
    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d("getView", "------->执行了...");
        ViewHolder holder = null;

        // A new view is inflated only when none is offered for reuse. Its holder travels along as
        // the tag, so a recycled view skips the id lookups.
        if (convertView == null) {
            // 导入布局并赋值给convertview
            convertView = LayoutInflater.from(context).inflate(R.layout.easyshop_comment_two_activity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalHolder = holder;
        // Both steps run on every call, for new and recycled views alike, because a reused holder
        // may still show another row's data and listeners.
        initData(finalHolder, mlist.get(position), position);
        ininClick(finalHolder, mlist.get(position), position);
        return convertView;
    }

    private void ininClick(final ViewHolder holder, ShoppingAppraiseBean.DataBean dataBean, final int position) {
        // The old listener is removed before check, so restoring the saved choice does not count
        // as a user change. Without this, rebinding would report a type to the callback and store
        // it in checkedMap for this row.
        holder.amHomeViewRadioGroup.setOnCheckedChangeListener(null);
        Integer checked = checkedMap.get(position);
        // With no saved choice, the group returns to whatever was checked when the layout was
        // inflated.
        holder.amHomeViewRadioGroup.check(checked != null ? checked : holder.defaultCheckedId);
        holder.amHomeViewRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedMap.put(position, checkedId);
                // For example, tapping main_shopping_mall_btn stores its id for this position and
                // reports type 2. Any id other than the first two buttons reports 3.
                int type = 0;
                if (checkedId == R.id.main_chebao_btn) {
                    type = 1;

                } else if (checkedId == R.id.main_shopping_mall_btn) {
                    type = 2;

                } else {
                    type = 3;
                }
                if (shoppingAppraiseCallBack != null)
                    shoppingAppraiseCallBack.AppraiseType(position, type);
            }
        });
        holder.imgAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingAppraiseCallBack != null)
                    shoppingAppraiseCallBack.AddPicture(position);
            }
        });
        // clearFocus runs while the listener from the view's previous binding is still attached.
        // Text typed for the row this view showed before is therefore saved under that earlier
        // position before the listener is replaced.
        holder.editAppraiseContext.clearFocus();
        holder.editAppraiseContext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Text is stored only when the box loses focus. contentMap keeps it as typed,
                    // while the comment bean gets it trimmed.
                    contentMap.put(position, holder.editAppraiseContext.getText().toString());
                    commentList.get(position).setContent(holder.editAppraiseContext.getText().toString().trim());
                }
            }
        });
        // This runs after the new listener is set. With no saved text the box is emptied, which
        // clears the previous row's text from a reused view.
        holder.editAppraiseContext.setText(contentMap.get(position));
        // Deletion goes through the row's own photo adapter, which removes the URL from the list
        // shared with hashMap. Item clicks are ignored.
        adapterHashMap.get(position).setOnDeleteAndAddListener(new ShoppingAppraiseUpdatePhoneAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int positions) {
                adapterHashMap.get(position).deleteItem(positions);
            }

            @Override
            public void onItemClick(int positions) {

            }
        });
    }

    private void initData(ViewHolder holder, ShoppingAppraiseBean.DataBean dataBean, final int position) {
        GlideUtils.loadNormalImg2(context, dataBean.getImg(), holder.ivTaskIcon);
        holder.textListCompanyName.setText(dataBean.getGoods_title());
        holder.textSku.setText(dataBean.getSku());
        holder.textCompanyBounty.setText(dataBean.getSpecification());

        holder.classifyshopTextPrice.setText(dataBean.getPrice());
        holder.classifyshopTextCheapprice.setText(dataBean.getOrigin_price());
        // Shows the photo count out of five; for example, two URLs give 2/5.
        holder.textPhoto.setText(hashMap.get(position).size() + "/5");
        // Each row's RecyclerView gets that row's own layout manager and adapter, so photos never
        // mix between rows.
        holder.recyclerView.setLayoutManager(linearLayoutManagerMap.get(position));
        holder.recyclerView.setAdapter(adapterHashMap.get(position));
    }

    static class ViewHolder {
        @BindView(R.id.iv_task_icon)
        ImageView ivTaskIcon;
        @BindView(R.id.text_list_company_name)
        TextView textListCompanyName;
        @BindView(R.id.text_company_bounty)
        TextView textCompanyBounty;
        @BindView(R.id.text_sku)
        TextView textSku;
        @BindView(R.id.ll_commission)
        LinearLayout llCommission;
        @BindView(R.id.classifyshop_textnon)
        TextView classifyshopTextnon;
        @BindView(R.id.classifyshop_text_price)
        TextView classifyshopTextPrice;
        @BindView(R.id.classifyshop_textnull)
        TextView classifyshopTextnull;
        @BindView(R.id.classifyshop_text_cheapprice)
        TextView classifyshopTextCheapprice;
        @BindView(R.id.classifyshop_textlinear)
        TextView classifyshopTextlinear;
        @BindView(R.id.main_chebao_btn)
        RadioButton mainChebaoBtn;
        @BindView(R.id.main_shopping_mall_btn)
        RadioButton mainShoppingMallBtn;
        @BindView(R.id.main_mydiscovery_btn)
        RadioButton mainMydiscoveryBtn;
        @BindView(R.id.am_home_view_radioGroup)
        RadioGroup amHomeViewRadioGroup;
        @BindView(R.id.edit_appraise_context)
        ContainsEmojiEditText editAppraiseContext;
        @BindView(R.id.img_add_picture)
        ImageView imgAddPicture;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.text_photo)
        TextView textPhoto;

        /**
         * This is the id checked in the freshly inflated layout, captured before any rebinding can
         * change it. It is the fallback when a row has no saved choice.
         */
        int defaultCheckedId;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            defaultCheckedId = amHomeViewRadioGroup.getCheckedRadioButtonId();
        }
    }


    /**
     * This receiver is optional. Every use checks for null, so rows still work without one but
     * report nothing.
     */
    ShoppingAppraiseCallBack shoppingAppraiseCallBack;

    public void setShoppingAppraiseCallBack(ShoppingAppraiseCallBack shoppingAppraiseCallBack) {
        this.shoppingAppraiseCallBack = shoppingAppraiseCallBack;
    }

    /**
     * AppraiseType gets the row position and 1, 2 or 3 from the radio group. AddPicture gets the
     * row whose add-picture image was tapped, and a picture chosen for it can be passed back
     * through addPhoto.
     */
    public interface ShoppingAppraiseCallBack {

        public void AppraiseType(int position, int appraiseintType);

        public void AddPicture(int position);
    }

}
