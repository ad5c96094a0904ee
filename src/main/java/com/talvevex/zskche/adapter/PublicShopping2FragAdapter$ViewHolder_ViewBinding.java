/*
 * Binds the row views of the second-page adapter's ViewHolder to their layout ids, and releases
 * them again. The constructor looks up each view in the inflated row and stores it in the holder's
 * package-private fields. unbind clears those same fields and the stored target. Both lists must
 * stay in step with the holder's @BindView fields.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.PublicShoppingTextView;

public class PublicShopping2FragAdapter$ViewHolder_ViewBinding<T extends PublicShopping2FragAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public PublicShopping2FragAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses the view id and expects the given class. The quoted description names the
    // field in the exception ButterKnife throws when the view is missing or of another type.
    target.publishShoppingAmplitude = Utils.findRequiredViewAsType(source, R.id.publish_shopping_amplitude, "field 'publishShoppingAmplitude'", PublicShoppingTextView.class);
    target.publishShoppingSalesCounts = Utils.findRequiredViewAsType(source, R.id.publish_shopping_sales_counts, "field 'publishShoppingSalesCounts'", PublicShoppingTextView.class);
    target.publishShoppingSku = Utils.findRequiredViewAsType(source, R.id.publish_shopping_sku, "field 'publishShoppingSku'", PublicShoppingTextView.class);
    target.publishShoppingManagerIntegrilGold = Utils.findRequiredViewAsType(source, R.id.publish_shopping_manager_integril_gold, "field 'publishShoppingManagerIntegrilGold'", PublicShoppingTextView.class);
    target.publishShoppingCpsCommission = Utils.findRequiredViewAsType(source, R.id.publish_shopping_cps_commission, "field 'publishShoppingCpsCommission'", PublicShoppingTextView.class);
    target.publishShoppingSpecifyManager = Utils.findRequiredViewAsType(source, R.id.publish_shopping_specify_manager, "field 'publishShoppingSpecifyManager'", PublicShoppingTextView.class);
    target.checkboxAuthority = Utils.findRequiredViewAsType(source, R.id.checkbox_authority, "field 'checkboxAuthority'", ImageView.class);
    target.llAuthority = Utils.findRequiredViewAsType(source, R.id.ll_authority, "field 'llAuthority'", LinearLayout.class);
    target.textAuthorityHint = Utils.findRequiredViewAsType(source, R.id.text_authority_hint, "field 'textAuthorityHint'", TextView.class);
    target.textTotalsMuns = Utils.findRequiredViewAsType(source, R.id.text_totals_muns, "field 'textTotalsMuns'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishShoppingAmplitude = null;
    target.publishShoppingSalesCounts = null;
    target.publishShoppingSku = null;
    target.publishShoppingManagerIntegrilGold = null;
    target.publishShoppingCpsCommission = null;
    target.publishShoppingSpecifyManager = null;
    target.checkboxAuthority = null;
    target.llAuthority = null;
    target.textAuthorityHint = null;
    target.textTotalsMuns = null;

    // Dropping the holder reference last means any later unbind hits the check above.
    this.target = null;
  }
}
