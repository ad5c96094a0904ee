// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of EMemberActivity by id into its fields. It sets no click handlers, so unbind
 * only has to clear the fields.
 */
public class EMemberActivity_ViewBinding implements Unbinder {
  private EMemberActivity target;

  @UiThread
  public EMemberActivity_ViewBinding(EMemberActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EMemberActivity_ViewBinding(EMemberActivity target, View source) {
    // Keeping target tells unbind which object to clear and whether it has already done so.
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws at bind time,
    // with the field named in the message, rather than leaving the field null.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", RadioButton.class);
    target.tabShopStreet = Utils.findRequiredViewAsType(source, R.id.tab_shop_street, "field 'tabShopStreet'", RadioButton.class);
    target.tabToolbox = Utils.findRequiredViewAsType(source, R.id.tab_toolbox, "field 'tabToolbox'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // viewHeadBg is typed as a plain View, so it is found without a class check.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EMemberActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed once the activity is gone; any use of them after
    // unbind sees null.
    target.headColumnView = null;
    target.ll1 = null;
    target.tabHome = null;
    target.tabShopStreet = null;
    target.tabToolbox = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.viewHeadBg = null;
    target.llRoot = null;
  }
}
