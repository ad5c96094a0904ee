/*
 * Copies each view that a ShoppingAppraiseAdapter.ViewHolder needs out of an inflated row into the
 * holder's fields, and later clears those fields again. The constructor does all the lookups
 * against the given root view. unbind nulls the same eighteen fields and drops the held target, so
 * it can succeed only once per binding.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ContainsEmojiEditText;

/**
 * The class is generic over the holder type, so it works for that holder or a subclass. As an
 * Unbinder, it is the object a caller keeps in order to release the views later.
 */
public class ShoppingAppraiseAdapter$ViewHolder_ViewBinding<T extends ShoppingAppraiseAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled in. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * This must run on the UI thread. Each lookup searches source by resource id and casts the
   * result to the given class. If a view is absent the call throws, and the quoted field name
   * appears in the message, so a layout lacking any of these ids fails here rather than later.
   */
  @UiThread
  public ShoppingAppraiseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    target.classifyshopTextPrice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_price, "field 'classifyshopTextPrice'", TextView.class);
    target.classifyshopTextnull = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnull, "field 'classifyshopTextnull'", TextView.class);
    target.classifyshopTextCheapprice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_cheapprice, "field 'classifyshopTextCheapprice'", TextView.class);
    target.classifyshopTextlinear = Utils.findRequiredViewAsType(source, R.id.classifyshop_textlinear, "field 'classifyshopTextlinear'", TextView.class);
    // The three radio buttons and their group come from the same row. The adapter reads the
    // group's checked id to choose an appraisal type.
    target.mainChebaoBtn = Utils.findRequiredViewAsType(source, R.id.main_chebao_btn, "field 'mainChebaoBtn'", RadioButton.class);
    target.mainShoppingMallBtn = Utils.findRequiredViewAsType(source, R.id.main_shopping_mall_btn, "field 'mainShoppingMallBtn'", RadioButton.class);
    target.mainMydiscoveryBtn = Utils.findRequiredViewAsType(source, R.id.main_mydiscovery_btn, "field 'mainMydiscoveryBtn'", RadioButton.class);
    target.amHomeViewRadioGroup = Utils.findRequiredViewAsType(source, R.id.am_home_view_radioGroup, "field 'amHomeViewRadioGroup'", RadioGroup.class);
    target.editAppraiseContext = Utils.findRequiredViewAsType(source, R.id.edit_appraise_context, "field 'editAppraiseContext'", ContainsEmojiEditText.class);
    target.imgAddPicture = Utils.findRequiredViewAsType(source, R.id.img_add_picture, "field 'imgAddPicture'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textPhoto = Utils.findRequiredViewAsType(source, R.id.text_photo, "field 'textPhoto'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or its views
   * stay referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the holder stop referencing the row's views once the row is
    // released.
    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textCompanyBounty = null;
    target.textSku = null;
    target.llCommission = null;
    target.classifyshopTextnon = null;
    target.classifyshopTextPrice = null;
    target.classifyshopTextnull = null;
    target.classifyshopTextCheapprice = null;
    target.classifyshopTextlinear = null;
    target.mainChebaoBtn = null;
    target.mainShoppingMallBtn = null;
    target.mainMydiscoveryBtn = null;
    target.amHomeViewRadioGroup = null;
    target.editAppraiseContext = null;
    target.imgAddPicture = null;
    target.recyclerView = null;
    target.textPhoto = null;

    // Clearing target last makes this binding unusable and arms the check above.
    this.target = null;
  }
}
