/*
 * Binds PublicShopping3Fragment's wallet row and create button from the source view and routes
 * create-button taps to target.onClick() through a debouncing listener. unbind clears both fields,
 * the listener and the target reference, so a second unbind throws IllegalStateException.
 */
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.PublicShoppingTextView;

public class PublicShopping3Fragment_ViewBinding<T extends PublicShopping3Fragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View view2131756673;

  @UiThread
  public PublicShopping3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, naming the field in the message.
    target.publishShoppingWallet = Utils.findRequiredViewAsType(source, R.id.publish_shopping_wallet, "field 'publishShoppingWallet'", PublicShoppingTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_create_shopping, "field 'textCreateShopping' and method 'onClick'");
    target.textCreateShopping = Utils.castView(view, R.id.text_create_shopping, "field 'textCreateShopping'", TextView.class);
    view2131756673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishShoppingWallet = null;
    target.textCreateShopping = null;

    view2131756673.setOnClickListener(null);
    view2131756673 = null;

    this.target = null;
  }
}
