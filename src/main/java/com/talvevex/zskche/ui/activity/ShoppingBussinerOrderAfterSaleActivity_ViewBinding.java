// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Binds the header, search and list views of a ShoppingBussinerOrderAfterSaleActivity and sends
 * taps on the search text to its no-argument onClick, the only click this binding routes.
 */
public class ShoppingBussinerOrderAfterSaleActivity_ViewBinding implements Unbinder {
  private ShoppingBussinerOrderAfterSaleActivity target;

  /**
   * Kept so unbind can remove the search listener even though target.textSearch is nulled before
   * it.
   */
  private View view2131296849;

  @UiThread
  public ShoppingBussinerOrderAfterSaleActivity_ViewBinding(ShoppingBussinerOrderAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException naming its field if the id is missing or holds
   * the wrong view type, so the layout must hold all seven ids.
   */
  @UiThread
  public ShoppingBussinerOrderAfterSaleActivity_ViewBinding(final ShoppingBussinerOrderAfterSaleActivity target,
      View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
    target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    view2131296849 = view;
    // The tap is passed on without its view because the target method takes no argument;
    // debouncing drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // listSearch, llSearch, editSearch and bsview are bound without listeners, so unbind only
    // nulls them.
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBussinerOrderAfterSaleActivity target = this.target;
    // Reached on a repeat call, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.llRoot = null;
    target.textSearch = null;
    target.listSearch = null;
    target.llSearch = null;
    target.editSearch = null;
    target.bsview = null;

    // Detaching the listener releases the activity captured by the anonymous class.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
