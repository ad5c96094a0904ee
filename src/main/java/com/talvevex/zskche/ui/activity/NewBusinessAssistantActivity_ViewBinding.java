// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab bar, the more button, the divider, the container and the pager of
 * NewBusinessAssistantActivity into its fields. Only img_more gets a click handler.
 */
public class NewBusinessAssistantActivity_ViewBinding implements Unbinder {
  private NewBusinessAssistantActivity target;

  private View view2131296870;

  @UiThread
  public NewBusinessAssistantActivity_ViewBinding(NewBusinessAssistantActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessAssistantActivity_ViewBinding(final NewBusinessAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tabToolbox = Utils.findRequiredViewAsType(source, R.id.tab_toolbox, "field 'tabToolbox'", RadioButton.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", RadioButton.class);
    target.tabShopStreet = Utils.findRequiredViewAsType(source, R.id.tab_shop_street, "field 'tabShopStreet'", RadioButton.class);
    target.tabCenter = Utils.findRequiredViewAsType(source, R.id.tab_center, "field 'tabCenter'", RadioButton.class);
    // img_more fills both a field and a click handler, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine1 is bound as a plain View, with no type check.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first means a repeated unbind throws instead of running twice.
    NewBusinessAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tabToolbox = null;
    target.tabHome = null;
    target.tabShopStreet = null;
    target.tabCenter = null;
    target.imgMore = null;
    target.viewLine1 = null;
    target.ll1 = null;
    target.viewPager = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds a
    // listener that captures the activity.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
