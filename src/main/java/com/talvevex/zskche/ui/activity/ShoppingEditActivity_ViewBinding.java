/*
 * Binds ShoppingEditActivity's view fields to layout views by id when constructed on an inflated
 * source view. It wires the upload image and save text to the target's onClick(View).
 * findRequiredView fails when an id is absent from the layout. unbind reverses this once: it nulls
 * the fields and detaches both listeners, and a second call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.PublicShoppingTextView;

public class ShoppingEditActivity_ViewBinding<T extends ShoppingEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the upload image view.
   */
  private View view2131756013;

  private View view2131756020;

  @UiThread
  public ShoppingEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // The view is fetched as a plain View for the listener and then cast for the typed field, with
    // an error message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_upload_theme, "field 'imgUploadTheme' and method 'onClick'");
    target.imgUploadTheme = Utils.castView(view, R.id.img_upload_theme, "field 'imgUploadTheme'", ImageView.class);
    view2131756013 = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recviewUploadTheme = Utils.findRequiredViewAsType(source, R.id.recview_upload_theme, "field 'recviewUploadTheme'", RecyclerView.class);
    target.editBabyTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_title, "field 'editBabyTitle'", EditText.class);
    target.publishShoppingDepict = Utils.findRequiredViewAsType(source, R.id.publish_shopping_depict, "field 'publishShoppingDepict'", PublicShoppingTextView.class);
    target.publishShoppingTrafficWay = Utils.findRequiredViewAsType(source, R.id.publish_shopping_traffic_way, "field 'publishShoppingTrafficWay'", PublicShoppingTextView.class);
    target.publishShoppingTrafficMoney = Utils.findRequiredViewAsType(source, R.id.publish_shopping_traffic_money, "field 'publishShoppingTrafficMoney'", PublicShoppingTextView.class);
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onClick'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    view2131756020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.publishShoppingLinked = Utils.findRequiredViewAsType(source, R.id.publish_shopping_linked, "field 'publishShoppingLinked'", PublicShoppingTextView.class);
    target.switchMsg = Utils.findRequiredViewAsType(source, R.id.switch_msg, "field 'switchMsg'", Switch.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headColumnView = null;
    target.imgUploadTheme = null;
    target.recviewUploadTheme = null;
    target.editBabyTitle = null;
    target.publishShoppingDepict = null;
    target.publishShoppingTrafficWay = null;
    target.publishShoppingTrafficMoney = null;
    target.textSave = null;
    target.llRoot = null;
    target.publishShoppingLinked = null;
    target.switchMsg = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131756013.setOnClickListener(null);
    view2131756013 = null;
    view2131756020.setOnClickListener(null);
    view2131756020 = null;

    this.target = null;
  }
}
