/*
 * Feeds an AdapterView with three row layouts, chosen per item by the type value each NewsBean
 * carries: share rows (type 1), commodity and task rows (type 2) and article rows (type 3).
 * getView reads the item at the position and, on first use, inflates the layout for its type. It
 * caches the looked-up child views in a holder stored as a keyed tag, and on recycled views pulls
 * that holder back by the same key and rebinds. Every row's click listeners forward an id string
 * and the position to the HotspotCallBack registered through HotspotCallBack(...), and do nothing
 * until one is set. The list can be appended to with addList or swapped with updateData, and both
 * redraw through notifyDataSetChanged.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.HotspotBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class HotspotAdapter extends BaseAdapter {
    /**
     * The list the rows are read from. The constructor keeps the caller's reference rather than a
     * copy, so addList changes the caller's list too, until updateData swaps in another. It must
     * not be null, because getCount calls size() on it.
     */
    private List<HotspotBean.DataBean.NewsBean> dataList;
    private LayoutInflater inflater;
    /**
     * Values matched against NewsBean.getType() in getView; they are also the view types that
     * getItemViewType reports.
     */
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    private Context mContext;
    /**
     * Receiver for all row clicks. It is package-private and stays null until HotspotCallBack(...)
     * is called; while it is null, every listener skips the call.
     */
    HotspotCallBack hotspotCallBack;

    public HotspotAdapter(Context context, List<HotspotBean.DataBean.NewsBean> dataList) {
        this.dataList = dataList;
        mContext = context;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the NewsBean at the position as an Object; getView reads dataList directly
        // instead of going through this.
        return dataList.get(position);
    }

    /**
     * The id is the position itself, so an item moved by updateData gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Android requires each getItemViewType result to lie in 0 to getViewTypeCount()-1. With 4 the
     * range is 0–3, which holds the three types 1, 2 and 3 used in getView.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * The recycler hands getView only convertViews that were made for the same type. That is what
     * lets the else branch cast the tag to the matching holder.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    /**
     * Appends in place and redraws. Existing positions keep their items, so listeners built for
     * earlier positions still find the same entries.
     */
    public void addList(List<HotspotBean.DataBean.NewsBean> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list for the given one without copying it and redraws; later addList calls
     * then append to this new list.
     */
    public void updateData(List<HotspotBean.DataBean.NewsBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // The item is fetched once and captured by the type-two task-title listener; the other
        // listeners call dataList.get(position) again when clicked.
        final HotspotBean.DataBean.NewsBean dataBean = dataList.get(position);
        // Type picks both the layout to inflate and the tag key used to read the holder back; it
        // equals the item's getType().
        int Type = getItemViewType(position);
        Log.d(Type + "", "aaa");
        if (convertView == null) {//当convertView 为空时，将布局文件转成View！ 并且新建一个ViewHolder 设置Tag！
            switch (Type) {
                case one:
                    ViewHolderOne viewHolderOne = new ViewHolderOne();
                    // Each case inflates its own layout and looks up every child view once, so
                    // recycled rows skip findViewById.
                    convertView = inflater.inflate(R.layout.item_share_relay, null);
                    Log.d(viewHolderOne.rdimageView + "", "aaa");
                    viewHolderOne.rdimageView = (RoundImageView) convertView
                            .findViewById(R.id.civ_icon);//圆形图片
                    viewHolderOne.tvtitle = (TextView) convertView.findViewById(R.id.share_title);//分享标题
                    viewHolderOne.tvsummary = (TextView) convertView.findViewById(R.id.share_des);//内容简介
                    viewHolderOne.tvclicks = (TextView) convertView.findViewById(R.id.text_see_counts);//点击
                    viewHolderOne.rlShareDetails = (RelativeLayout) convertView.findViewById(R.id.rl_share_details);
                    viewHolderOne.tvclick_like = (TextView) convertView.findViewById(R.id.text_zan_counts);//点赞
                    viewHolderOne.tvalready_share_num = (TextView) convertView.findViewById(R.id.text_share_counts);//分享转发
                    viewHolderOne.tvhits = (TextView) convertView.findViewById(R.id.text_hit);//热度
                    // The fill-in below duplicates case one of the else branch, so a change to how
                    // a share row shows must be made in both places.
                    GlideUtils.loadNormalImg2(mContext, dataBean.getShare_cover(), viewHolderOne.rdimageView);
                    viewHolderOne.tvtitle.setText(dataBean.getShare_title());
                    viewHolderOne.tvsummary.setText(dataBean.getSummary());
                    // Counts become text through + "" because setText with a bare int would treat
                    // the value as a string resource id.
                    viewHolderOne.tvclicks.setText(dataBean.getClicks() + "");
                    viewHolderOne.tvclick_like.setText(dataBean.getClick_like() + "");
                    viewHolderOne.tvalready_share_num.setText(dataBean.getAlready_share_num() + "");
                    viewHolderOne.tvhits.setText(dataBean.getHits() + "");
                    //跳转到分享直播详情
                    viewHolderOne.rlShareDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoShareDetails(dataList.get(position).getShare_id() + "", position);
                            }
                        }
                    });
                    // Keyed tags need an id resource as the key, and setTag throws
                    // IllegalArgumentException otherwise. Each type uses its own key, and the else
                    // branch must read back with the same one.
                    convertView.setTag(R.id.viewHolderOne, viewHolderOne);
                    break;
                case two:
                    ViewHolderTwo viewHolderTwo = new ViewHolderTwo();
                    convertView = inflater.inflate(R.layout.item_commodity_agent, null);
                    viewHolderTwo.tvzstitle = (TextView) convertView.findViewById(R.id.tv_zs_title);//业务标题
                    viewHolderTwo.imgoodsimg = (ImageView) convertView.findViewById(R.id.imggoods_img);//商品图片
                    viewHolderTwo.btnPartake = (Button) convertView.findViewById(R.id.btn_partake);//参与
                    viewHolderTwo.tvgoodstitle = (TextView) convertView.findViewById(R.id.tvgoods_title);//商品标题
                    viewHolderTwo.read_num = (TextView) convertView.findViewById(R.id.tvreadnum);//阅读总量
                    viewHolderTwo.buy_num = (TextView) convertView.findViewById(R.id.tvbuynum);//购买总量
                    viewHolderTwo.llTaskTitle = (LinearLayout) convertView.findViewById(R.id.ll_task_title);
                    viewHolderTwo.leave_message_num = (TextView) convertView.findViewById(R.id.tvleavemessagenum);//留言总量
                    viewHolderTwo.tvcps = (TextView) convertView.findViewById(R.id.cps);//代理提成
                    viewHolderTwo.num1 = (TextView) convertView.findViewById(R.id.tvnum1);//销量
                    viewHolderTwo.rlPrice = (RelativeLayout) convertView.findViewById(R.id.rl_Price);
                    viewHolderTwo.num2 = (TextView) convertView.findViewById(R.id.tvnum2);//零售价
                    viewHolderTwo.num3 = (TextView) convertView.findViewById(R.id.tvnum3);//折扣
                    viewHolderTwo.num4 = (TextView) convertView.findViewById(R.id.tvnum4);//利润
                    viewHolderTwo.llGoods = (LinearLayout) convertView.findViewById(R.id.ll_goods);
                    GlideUtils.loadNormalImg2(mContext, dataBean.getGoods_img(), viewHolderTwo.imgoodsimg);
                    viewHolderTwo.tvzstitle.setText(dataBean.getZs_title());
                    viewHolderTwo.tvgoodstitle.setText(dataBean.getGoods_title());
                    viewHolderTwo.read_num.setText(dataBean.getRead_num() + "");
                    viewHolderTwo.buy_num.setText(dataBean.getBuy_num() + "");
                    viewHolderTwo.leave_message_num.setText(dataBean.getLeave_message_num() + "");
                    viewHolderTwo.tvcps.setText(dataBean.getCps() + "");
                    // The sale count gets the 件 suffix, so 30 becomes "30件"; the retail price and
                    // num4 get a leading ￥.
                    viewHolderTwo.num1.setText(dataBean.getSale_num() + "件");
                    viewHolderTwo.num2.setText("￥" + dataBean.getRule_price());
                    viewHolderTwo.num3.setText(dataBean.getDiscount() + "");
                    // getCps() fills two views: tvcps shows it bare and num4 with ￥, so a cps of
                    // 12 shows as "12" and "￥12".
                    viewHolderTwo.num4.setText("￥" + dataBean.getCps());
                    //跳转任务标题
                    viewHolderTwo.llTaskTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A zero zs id ends the click here, so gotoBussDetails never receives
                            // "0".
                            if (dataBean.getZs_id() == 0) {
                                return;
                            }
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoBussDetails(dataBean.getZs_id() + "", position);
                            }
                        }
                    });
                    // The price block and the partake button both send the task id, but to
                    // participate and Partake respectively; the goods block sends the same task id
                    // to gotoGoodsDetails.
                    viewHolderTwo.rlPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.participate(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    //跳转商品详情
                    viewHolderTwo.llGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoGoodsDetails(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    //参与任务
                    viewHolderTwo.btnPartake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.Partake(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    convertView.setTag(R.id.viewHolderTwo, viewHolderTwo);
                    break;
                case three:
                    ViewHolderThree viewHolderThree = new ViewHolderThree();
                    convertView = inflater.inflate(R.layout.item_hot_selected, null);
                    viewHolderThree.tvtile = (TextView) convertView.findViewById(R.id.tv_choice);//标题
                    viewHolderThree.img = (ImageView) convertView.findViewById(R.id.img_choice);
                    viewHolderThree.tvauthor_time = (TextView) convertView.findViewById(R.id.tv_author_time);
                    viewHolderThree.tvcontent = (TextView) convertView.findViewById(R.id.tv_choice_content);
                    viewHolderThree.tvread_num = (TextView) convertView.findViewById(R.id.tv_read_num);//阅读量
                    viewHolderThree.tvfllow_num = (TextView) convertView.findViewById(R.id.tv_fllow_num);//关注量
                    viewHolderThree.tvshare_num = (TextView) convertView.findViewById(R.id.tv_share_num);//分享量
                    GlideUtils.loadNormalImg2(mContext, dataBean.getImg(), viewHolderThree.img);
                    viewHolderThree.tvtile.setText(dataBean.getTitle());
                    // The author and the time are joined by two spaces into one line.
                    viewHolderThree.tvauthor_time.setText(dataBean.getAuthor() + "  " + dataBean.getTime());
                    viewHolderThree.tvcontent.setText(dataBean.getContent());
                    viewHolderThree.tvread_num.setText(dataBean.getRead_num() + "");
                    viewHolderThree.tvfllow_num.setText(dataBean.getFllow_num() + "");
                    viewHolderThree.tvshare_num.setText(dataBean.getShare_num() + "");
                    // Type-three rows listen on the whole row view rather than on one child, and
                    // they report the item's getId().
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.ShowStalls(dataList.get(position).getId() + "", position);
                            }
                        }
                    });
                    convertView.setTag(R.id.viewHolderThree, viewHolderThree);
                    break;
            }
        } else {//当convertView不为空时，不需要去做转换。只要View.getTag赋值即可
            switch (Type) {
                case one:
                    // getTag returns the holder stored at inflation for this type. The cast holds
                    // because convertView was built for the same view type.
                    ViewHolderOne viewHolderOne = (ViewHolderOne) convertView.getTag(R.id.viewHolderOne);
                    GlideUtils.loadNormalImg2(mContext, dataBean.getShare_cover(), viewHolderOne.rdimageView);
                    viewHolderOne.tvtitle.setText(dataBean.getShare_title());
                    viewHolderOne.tvsummary.setText(dataBean.getSummary());
                    viewHolderOne.tvclicks.setText(dataBean.getClicks() + "");
                    viewHolderOne.tvclick_like.setText(dataBean.getClick_like() + "");
                    viewHolderOne.tvalready_share_num.setText(dataBean.getAlready_share_num() + "");
                    viewHolderOne.tvhits.setText(dataBean.getHits() + "");
                    //跳转到分享直播详情
                    viewHolderOne.rlShareDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoShareDetails(dataList.get(position).getShare_id() + "", position);
                            }
                        }
                    });
                    break;
                case two:
                    ViewHolderTwo viewHolderTwo = (ViewHolderTwo) convertView.getTag(R.id.viewHolderTwo);
                    GlideUtils.loadNormalImg2(mContext, dataBean.getGoods_img(), viewHolderTwo.imgoodsimg);
                    viewHolderTwo.tvzstitle.setText(dataBean.getZs_title());
                    viewHolderTwo.tvgoodstitle.setText(dataBean.getGoods_title());
                    viewHolderTwo.read_num.setText(dataBean.getRead_num() + "");
                    viewHolderTwo.buy_num.setText(dataBean.getBuy_num() + "");
                    viewHolderTwo.leave_message_num.setText(dataBean.getLeave_message_num() + "");
                    viewHolderTwo.tvcps.setText(dataBean.getCps() + "");
                    viewHolderTwo.num1.setText(dataBean.getSale_num() + "件");
                    viewHolderTwo.num2.setText("￥" + dataBean.getRule_price());
                    viewHolderTwo.num3.setText(dataBean.getDiscount() + "");
                    viewHolderTwo.num4.setText("￥" + dataBean.getCps());
                    //跳转任务标题
                    viewHolderTwo.llTaskTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same zero-id guard as in the inflation branch.
                            if (dataBean.getZs_id() == 0) {
                                return;
                            }
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoBussDetails(dataBean.getZs_id() + "", position);
                            }
                        }
                    });
                    viewHolderTwo.rlPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.participate(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    //跳转商品详情
                    viewHolderTwo.llGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.gotoGoodsDetails(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    //参与任务
                    viewHolderTwo.btnPartake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.Partake(dataList.get(position).getTask_id() + "", position);
                            }
                        }
                    });
                    break;
                case three:
                    ViewHolderThree viewHolderThree = (ViewHolderThree) convertView.getTag(R.id.viewHolderThree);
                    GlideUtils.loadNormalImg2(mContext, dataBean.getImg(), viewHolderThree.img);
                    viewHolderThree.tvtile.setText(dataBean.getTitle());
                    viewHolderThree.tvauthor_time.setText(dataBean.getAuthor() + "  " + dataBean.getTime());
                    viewHolderThree.tvcontent.setText(dataBean.getContent());
                    viewHolderThree.tvread_num.setText(dataBean.getRead_num() + "");
                    viewHolderThree.tvfllow_num.setText(dataBean.getFllow_num() + "");
                    viewHolderThree.tvshare_num.setText(dataBean.getShare_num() + "");
                    // Replacing the whole-row listener here keeps a recycled article row pointing
                    // at its new position.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hotspotCallBack != null) {
                                hotspotCallBack.ShowStalls(dataList.get(position).getId() + "", position);
                            }
                        }
                    });
                    break;
            }

        }
        // After the switch, convertView holds the freshly inflated or rebound row for this
        // position.
        return convertView;
    }

    /**
     * Hands out the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged is called.
     */
    public List<HotspotBean.DataBean.NewsBean> getDatas() {
        return dataList;
    }

    /**
     * Registers the receiver for all row clicks, and a later call replaces an earlier one. Rows
     * already bound pick up the new receiver, because the listeners read the field at click time.
     */
    public void HotspotCallBack(HotspotCallBack hotspotCallBack) {
        this.hotspotCallBack = hotspotCallBack;
    }

    /**
     * Each method gets the clicked item's id as a string plus its adapter position. ShowStalls
     * comes from type-three rows (getId), gotoShareDetails from type one (share id), and
     * gotoBussDetails from the type-two title (zs id, never zero). participate, Partake and
     * gotoGoodsDetails all come from type two with the task id.
     */
    public interface HotspotCallBack {
        void ShowStalls(String id, int position);

        void participate(String id, int position);

        void Partake(String id, int position);

        void gotoShareDetails(String id, int position);

        void gotoBussDetails(String id, int position);

        void gotoGoodsDetails(String id, int position);
    }


}
