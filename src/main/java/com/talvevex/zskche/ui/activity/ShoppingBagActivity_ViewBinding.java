// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShoppingBagActivity's header, content, selection and totals views to its fields and
 * sends taps on delete, remove-collection, close-account and the select row to the shared
 * onClick(View), which gets the tapped view to choose the action.
 */
public class ShoppingBagActivity_ViewBinding implements Unbinder {
  private ShoppingBagActivity target;

  /**
   * Each of these four fields holds one clickable view so unbind can detach its listener once the
   * matching target field has been cleared.
   */
  private View view2131297112;

  private View view2131297111;

  private View view2131297113;

  private View view2131297106;

  /**
   * Uses the decor view as the search root, so it works only after the activity's content view is
   * set.
   */
  @UiThread
  public ShoppingBagActivity_ViewBinding(ShoppingBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBagActivity_ViewBinding(final ShoppingBagActivity target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // mContentView is filled from the R.id.bsview view; the quoted string only names the field in
    // the exception message if the lookup fails.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    // imgSelect and textAllSelect are bound without listeners; among the selection views only
    // llSelect reacts to taps.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.textAllSelect = Utils.findRequiredViewAsType(source, R.id.text_all_select, "field 'textAllSelect'", TextView.class);
    // findRequiredView returns a plain View so it can be both stored for the listener and cast;
    // castView throws IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_deleter, "field 'textDeleter' and method 'onClick'");
    target.textDeleter = Utils.castView(view, R.id.text_deleter, "field 'textDeleter'", TextView.class);
    view2131297112 = view;
    // DebouncingOnClickListener lets one doClick through and drops further taps until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_remove_collection, "field 'textRemoveCollection' and method 'onClick'");
    target.textRemoveCollection = Utils.castView(view, R.id.text_remove_collection, "field 'textRemoveCollection'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTotalPrices = Utils.findRequiredViewAsType(source, R.id.text_total_prices, "field 'textTotalPrices'", TextView.class);
    target.textFareBag = Utils.findRequiredViewAsType(source, R.id.text_fare_bag, "field 'textFareBag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_close_account, "field 'textCloseAccount' and method 'onClick'");
    target.textCloseAccount = Utils.castView(view, R.id.text_close_account, "field 'textCloseAccount'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTotal and llRoot are plain lookups with no listener, so unbind only nulls them.
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBagActivity target = this.target;
    // A second unbind throws here, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.mContentView = null;
    target.imgSelect = null;
    target.textAllSelect = null;
    target.textDeleter = null;
    target.textRemoveCollection = null;
    target.textTotalPrices = null;
    target.textFareBag = null;
    target.textCloseAccount = null;
    target.llSelect = null;
    target.llTotal = null;
    target.llRoot = null;

    // Removing each listener stops taps from reaching a torn-down activity and drops the reference
    // the anonymous classes hold to it.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
