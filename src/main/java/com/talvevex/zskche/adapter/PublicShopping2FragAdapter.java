/*
 * Backs a list of up to three discount tiers on a shop-publishing form. Each row holds editable
 * numbers, a manager choice and a visibility toggle. Two parallel lists share each position: list
 * holds the chosen manager text for a row, with "0" meaning none, and proxyRules holds the rule
 * bean that typing updates. getView reattaches text watchers and click handlers for the row's
 * position, then fills the fields from the bean. The host screen supplies manager choices through
 * setListContext and reads the finished rules through getProxyRules.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PublicShoppingBean;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.PublicShoppingTextView;

import java.util.ArrayList;
import java.util.List;

/*
    第二页适配器
 */
public class PublicShopping2FragAdapter extends BaseAdapter {

    private Context context ;
    /**
     * The row count comes from this list, so it and proxyRules must grow together. "0" is the
     * marker for no manager chosen.
     */
    private List<String> list;
    List<PublicShoppingBean.ProxyRulesBean> proxyRules ;
    /**
     * The most recently added rule, which is also held in proxyRules.
     */
    PublicShoppingBean.ProxyRulesBean proxyRulesBean;

   /**
    * Starts with one row: a "0" manager entry and a rule whose visibility is 1, which initData
    * shows as public.
    */
   public PublicShopping2FragAdapter(Context context ){
      this.context=context;
      list = new ArrayList<>();
      list.add("0");
      proxyRules = new ArrayList<>();
      proxyRulesBean= new PublicShoppingBean.ProxyRulesBean();
      proxyRulesBean . setVisibility(1);
      proxyRules.add(proxyRulesBean);
   }
    public int ListSices(){
        return list.size();
    }
   public void AddList(){
       // Caps the tiers at three. With three rows it only shows a toast and adds nothing.
       if(list.size()>=3) {
           ToastUtils.showString("最多能添加3个折扣分档");
       }else {
           // Adds the placeholder manager entry and a new public rule at the same index, so
           // position lookups in both lists match.
           list.add("0");
           if (proxyRulesBean != null) {
               proxyRulesBean =null;
           }

           proxyRulesBean= new PublicShoppingBean.ProxyRulesBean();
           proxyRulesBean . setVisibility(1);
           proxyRules.add(proxyRulesBean);
           notifyDataSetChanged();
       }
   }
public List<PublicShoppingBean.ProxyRulesBean> getProxyRules(){
       return proxyRules;
}
    /**
     * position must be an existing row index, such as the one reported through gotoSpeciftManger.
     * An index past the end makes list.set throw IndexOutOfBoundsException.
     */
    public void setListContext(int position,String context, ArrayList<Integer> manageId){

        list.set(position,context);
        proxyRules.get(position).setChannel_manager_ids(manageId);
        notifyDataSetChanged();
    }
    /**
     * Lets the host change a rule's visibility code and redraw. initData shows 0 and 2 as hidden
     * and any other value as public.
     */
    public void setVisibility(int position,int type){
        proxyRules.get(position).setVisibility(type);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored in the recycled row's tag, so one holder can serve different
        // positions over time.
        final ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_public_shopping_2,null);
             holder= new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
             holder= (ViewHolder) convertView.getTag();
        }
        // Handlers are rebound on every call because the recycled row may last have shown another
        // position.
        setOnclick(holder,position);
        initData(holder,position);
        return convertView;
    }

    private void initData(ViewHolder holder, int position) {
        //折扣
       if( proxyRules.get(position).getDiscount()==0){
        holder.publishShoppingAmplitude.setRightContext("");
       }else {
           holder.publishShoppingAmplitude.setRightContext(""+proxyRules.get(position).getDiscount());
       }
       // 销售量
       if( proxyRules.get(position).getQuantity_to_be_sale()==0){
           holder.publishShoppingSalesCounts.setRightContext("");
       }else {
           holder.publishShoppingSalesCounts.setRightContext(""+proxyRules.get(position).getQuantity_to_be_sale());
       }
       //任务量
       if( proxyRules.get(position).getTask_quantity()==0){
           holder.publishShoppingSku.setRightContext("");
       }else {
           holder.publishShoppingSku.setRightContext(""+proxyRules.get(position).getTask_quantity());
       }


       //保证金
        if( proxyRules.get(position).getGuarantee_money()==0){
            holder.publishShoppingManagerIntegrilGold.setRightContext("");
        }else {
            holder.publishShoppingManagerIntegrilGold.setRightContext(""+proxyRules.get(position).getGuarantee_money());
        }

        //cps佣金
        if( proxyRules.get(position).getCommission_percent()==null||Integer.valueOf(proxyRules.get(position).getCommission_percent())==0){
            holder.publishShoppingCpsCommission.setRightContext("");
        }else {
            holder.publishShoppingCpsCommission.setRightContext(""+proxyRules.get(position).getCommission_percent());
        }


        //指定店长
        if(!list.get(position).equals("0")){

        holder.publishShoppingSpecifyManager.setRightContext(list.get(position));}else {
            holder.publishShoppingSpecifyManager.setRightContext("");
        }

        //公开性
        if(proxyRules.get(position).getVisibility()==0||proxyRules.get(position).getVisibility()==2){
            holder.checkboxAuthority.setImageDrawable(ImageFactory.IntToDrawble(context,R.mipmap.icon_public_shopping_purview_hide));
            holder.textAuthorityHint.setText("非公开可见");
        }else {
            holder.checkboxAuthority.setImageDrawable(ImageFactory.IntToDrawble(context,R.mipmap.icon_public_shopping_purview_show));
            holder.textAuthorityHint.setText("公开可见");
        }
        // The total is sales quantity times task quantity. For example, 10 and 5 show "50", while
        // a zero in either shows the hint text instead.
        if(proxyRules.get(position).getQuantity_to_be_sale()* proxyRules.get(position).getTask_quantity()==0){
            holder.textTotalsMuns.setText("自动算出：销售量*任务量");
        }else {
            holder.textTotalsMuns.setText(""+proxyRules.get(position).getQuantity_to_be_sale()* proxyRules.get(position).getTask_quantity());
        }
    }

    private void setOnclick(final  ViewHolder holder,final int position) {
        // Detaches the watchers left from the row's previous position before attaching new ones.
        // Without this, typing would also write into the old position's rule.
        holder.publishShoppingAmplitude.getRightEdittext().removeTextChangedListener(holder.amplitudeWatch);
        holder.publishShoppingSalesCounts.getRightEdittext().removeTextChangedListener(holder.salesCountsWatch);
        holder.publishShoppingSku.getRightEdittext().removeTextChangedListener(holder.skuWatch);
        holder.amplitudeWatch = new amplitudeTextWatch(position);
        holder.salesCountsWatch = new SalesCountsTextWatch(position);
        // The task-quantity watcher also takes the holder, so it can update the total label while
        // typing.
        holder.skuWatch = new myTextWatch(holder,position);
        holder.publishShoppingAmplitude.getRightEdittext().addTextChangedListener(holder.amplitudeWatch);
        holder.publishShoppingSalesCounts.getRightEdittext().addTextChangedListener(holder.salesCountsWatch);
        holder.publishShoppingSku.getRightEdittext().addTextChangedListener(holder.skuWatch);
        // Guarantee money is stored as it is typed, while the field is not empty. Clearing the
        // field keeps the previous value. The text must parse as an int.
        holder.publishShoppingManagerIntegrilGold.getRightEdittext().removeTextChangedListener(holder.integrilGoldWatch);
        holder.integrilGoldWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!holder.publishShoppingManagerIntegrilGold.getRightextContext().isEmpty()){
                    proxyRules.get(position).setGuarantee_money(Integer.valueOf(holder.publishShoppingManagerIntegrilGold.getRightextContext()));}
            }
        };
        holder.publishShoppingManagerIntegrilGold.getRightEdittext().addTextChangedListener(holder.integrilGoldWatch);
        // Commission is stored as the raw field text as it is typed. An empty field keeps the
        // previous value.
        holder.publishShoppingCpsCommission.getRightEdittext().removeTextChangedListener(holder.cpsCommissionWatch);
        holder.cpsCommissionWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!holder.publishShoppingCpsCommission.getRightextContext().isEmpty()){
                    proxyRules.get(position).setCommission_percent(holder.publishShoppingCpsCommission.getRightextContext());}
            }
        };
        holder.publishShoppingCpsCommission.getRightEdittext().addTextChangedListener(holder.cpsCommissionWatch);
        // The manager field only reports its position to the callback. The handler itself changes
        // no data.
        holder.publishShoppingSpecifyManager.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(publicShoppingGotoSpeciftMangerCallBack!=null){
                    publicShoppingGotoSpeciftMangerCallBack.gotoSpeciftManger(position);
                }
            }
        });

        holder.llAuthority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle works only once a manager is chosen. With the "0" marker the click
                // does nothing.
                if(!list.get(position).equals("0")) {

                    // Hidden (0 or 2) flips to public 1, and public flips to 2. The icon and text
                    // are updated directly, without notifyDataSetChanged, and then the new code
                    // and position are reported.
                    if (proxyRules.get(position).getVisibility()==0||proxyRules.get(position).getVisibility()==2) {
                        holder.checkboxAuthority.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_purview_show));
                        holder.textAuthorityHint.setText("公开可见");
                        proxyRules.get(position).setVisibility(1);
                    } else {
                        holder.checkboxAuthority.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_purview_hide));
                        holder.textAuthorityHint.setText("非公开可见");
                        proxyRules.get(position).setVisibility(2);
                    }
                    if(publicShoppingGotoSpeciftMangerCallBack!=null){
                        publicShoppingGotoSpeciftMangerCallBack.setvisible(proxyRules.get(position).getVisibility(),position);
                    }
                }

            }
        });

    }
    /**
     * Optional host callback. Every use checks it for null, so rows work without one.
     */
    PublicShoppingGotoSpeciftMangerCallBack publicShoppingGotoSpeciftMangerCallBack;
    public void    setPublicShoppingGotoSpeciftMangerCallBack(PublicShoppingGotoSpeciftMangerCallBack publicShoppingGotoSpeciftMangerCallBack){
        this.publicShoppingGotoSpeciftMangerCallBack=publicShoppingGotoSpeciftMangerCallBack;
    }
    /**
     * Host hooks: gotoSpeciftManger is called for a manager field click, and setvisible after a
     * visibility toggle with the new code.
     */
    public interface PublicShoppingGotoSpeciftMangerCallBack{
         void gotoSpeciftManger(int position);
         void setvisible(int visible,int position);
    }

    /**
     * ButterKnife.bind fills the view fields through the generated binding. The watcher fields
     * remember what setOnclick attached, so the next bind can remove it.
     */
    static class  ViewHolder{
        @BindView(R.id.publish_shopping_amplitude)
        PublicShoppingTextView publishShoppingAmplitude;
        @BindView(R.id.publish_shopping_sales_counts)
        PublicShoppingTextView publishShoppingSalesCounts;
        @BindView(R.id.publish_shopping_sku)
        PublicShoppingTextView publishShoppingSku;
        @BindView(R.id.publish_shopping_manager_integril_gold)
        PublicShoppingTextView publishShoppingManagerIntegrilGold;
        @BindView(R.id.publish_shopping_cps_commission)
        PublicShoppingTextView publishShoppingCpsCommission;
        @BindView(R.id.publish_shopping_specify_manager)
        PublicShoppingTextView publishShoppingSpecifyManager;
        @BindView(R.id.checkbox_authority)
        ImageView checkboxAuthority;
        @BindView(R.id.ll_authority)
        LinearLayout llAuthority;
        @BindView(R.id.text_authority_hint)
        TextView textAuthorityHint;
        @BindView(R.id.text_totals_muns)
        TextView textTotalsMuns;
        TextWatcher amplitudeWatch;
        TextWatcher salesCountsWatch;
        TextWatcher skuWatch;
        TextWatcher integrilGoldWatch;
        TextWatcher cpsCommissionWatch;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Each watcher captures its row position when created. setOnclick replaces them whenever the
     * row is rebound.
     */
    private class SalesCountsTextWatch implements TextWatcher {int itemPosition;
     public SalesCountsTextWatch(int itemPositions){
         itemPosition=itemPositions;
     }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length()>0){
                // Non-empty trimmed text that isn't an int throws NumberFormatException. An empty
                // field stores zero.
                proxyRules.get(itemPosition).setQuantity_to_be_sale(Integer.valueOf(s.toString().trim()));
            }else {
                proxyRules.get(itemPosition).setQuantity_to_be_sale(0);
            }
        }
    }
    private class amplitudeTextWatch implements TextWatcher {

        int itemPosition;
        public amplitudeTextWatch(int itemPositions){
            itemPosition=itemPositions;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length()>0){
                // Same rule as the sales watcher: an empty field stores 0, otherwise the trimmed
                // text is parsed.
                proxyRules.get(itemPosition).setDiscount(Integer.valueOf(s.toString().trim()));
            }else {
                proxyRules.get(itemPosition).setDiscount(0);
            }
        }
    }
    private class myTextWatch implements TextWatcher {
        ViewHolder viewHolder;
        int itemPosition;
        public myTextWatch(ViewHolder myviewHolder,int itemPositions){
            viewHolder=myviewHolder;
            itemPosition=itemPositions;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length()>0){
                // The quantity is parsed from the field's text. The total multiplies the stored
                // sales quantity by the Editable s, so sales 10 and input "5" gives "50".
                proxyRules.get(itemPosition).setTask_quantity( Integer.valueOf(viewHolder.publishShoppingSku.getRightextContext()));
                viewHolder.textTotalsMuns.setText(""+proxyRules.get(itemPosition).getQuantity_to_be_sale()*Integer.valueOf(s.toString()));
            }else {
                proxyRules.get(itemPosition).setTask_quantity(0);
                // An emptied field resets the task quantity to zero and shows the hint instead of
                // a total.
                viewHolder.textTotalsMuns.setText("自动算出：销售量*任务量");
            }
        }
    }
}
