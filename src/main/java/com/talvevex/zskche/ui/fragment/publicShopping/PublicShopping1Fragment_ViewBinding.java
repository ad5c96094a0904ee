/*
 * Binds the fragment's fields to views found by id in the inflated layout and routes clicks on the
 * upload picture and next views, through debounced listeners, to the fragment's onClick. The
 * constructor must run before the fragment touches any bound field. unbind reverses this by
 * nulling every field and detaching both click listeners, and it can run only once per binding.
 */
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.PublicShoppingTextView;

public class PublicShopping1Fragment_ViewBinding<T extends PublicShopping1Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from this view after the fragment field is
   * cleared.
   */
  private View imgUploadThemeView;

  /**
   * Kept for the same reason for the next button.
   */
  private View textNextView;

  @UiThread
  public PublicShopping1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming both the field and the method in
    // the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.img_upload_theme, "field 'imgUploadTheme' and method 'onClick'");
    target.imgUploadTheme = Utils.castView(view, R.id.img_upload_theme, "field 'imgUploadTheme'", ImageView.class);
    imgUploadThemeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, which keeps a double tap from
    // running onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each plain field is looked up and type-checked in one call, failing with the field name if
    // the view is missing or of the wrong class.
    target.recviewUploadTheme = Utils.findRequiredViewAsType(source, R.id.recview_upload_theme, "field 'recviewUploadTheme'", RecyclerView.class);
    target.editBabyTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_title, "field 'editBabyTitle'", EditText.class);
    target.publishShoppingDepict = Utils.findRequiredViewAsType(source, R.id.publish_shopping_depict, "field 'publishShoppingDepict'", PublicShoppingTextView.class);
    target.publishShoppingLocation = Utils.findRequiredViewAsType(source, R.id.publish_shopping_location, "field 'publishShoppingLocation'", PublicShoppingTextView.class);
    target.publishShoppingLinked = Utils.findRequiredViewAsType(source, R.id.publish_shopping_linked, "field 'publishShoppingLinked'", PublicShoppingTextView.class);
    target.publishShoppingSort = Utils.findRequiredViewAsType(source, R.id.publish_shopping_sort, "field 'publishShoppingSort'", PublicShoppingTextView.class);
    target.publishShoppingSku = Utils.findRequiredViewAsType(source, R.id.publish_shopping_sku, "field 'publishShoppingSku'", EditText.class);
    target.publishShoppingFormat = Utils.findRequiredViewAsType(source, R.id.publish_shopping_format, "field 'publishShoppingFormat'", PublicShoppingTextView.class);
    target.publishShoppingPrice = Utils.findRequiredViewAsType(source, R.id.publish_shopping_price, "field 'publishShoppingPrice'", PublicShoppingTextView.class);
    target.publishShoppingSales = Utils.findRequiredViewAsType(source, R.id.publish_shopping_sales, "field 'publishShoppingSales'", PublicShoppingTextView.class);
    target.publishShoppingTrafficWay = Utils.findRequiredViewAsType(source, R.id.publish_shopping_traffic_way, "field 'publishShoppingTrafficWay'", PublicShoppingTextView.class);
    target.publishShoppingTrafficMoney = Utils.findRequiredViewAsType(source, R.id.publish_shopping_traffic_money, "field 'publishShoppingTrafficMoney'", PublicShoppingTextView.class);
    target.publishShoppingWeight = Utils.findRequiredViewAsType(source, R.id.publish_shopping_weight, "field 'publishShoppingWeight'", PublicShoppingTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    // Next uses the same debounced routing, so both clickable views share the fragment's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUploadTheme = null;
    target.recviewUploadTheme = null;
    target.editBabyTitle = null;
    target.publishShoppingDepict = null;
    target.publishShoppingLocation = null;
    target.publishShoppingLinked = null;
    target.publishShoppingSort = null;
    target.publishShoppingSku = null;
    target.publishShoppingFormat = null;
    target.publishShoppingPrice = null;
    target.publishShoppingSales = null;
    target.publishShoppingTrafficWay = null;
    target.publishShoppingTrafficMoney = null;
    target.publishShoppingWeight = null;
    target.scrollView = null;
    target.textNext = null;
    target.llRoot = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    imgUploadThemeView.setOnClickListener(null);
    imgUploadThemeView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;

    // Clearing target marks the binding as released, which is what makes a repeated unbind throw.
    this.target = null;
  }
}
