// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the wallet screen: title bar, avatar, VIP badge, name, phone and three balance texts, plus
 * four entry texts. The four entry texts and the back button are click targets, and all five go to
 * the activity's onClick with the tapped view.
 */
public class BussinerWalletActivity_ViewBinding implements Unbinder {
  private BussinerWalletActivity target;

  /**
   * One field per clickable view, five in all, so unbind can remove each listener after the
   * activity's own fields are cleared.
   */
  private View view2131296416;

  private View view2131296681;

  private View view2131296682;

  private View view2131296683;

  private View view2131296684;

  @UiThread
  public BussinerWalletActivity_ViewBinding(BussinerWalletActivity target) {
    // The decor view is used as the root, which requires the activity's layout to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinerWalletActivity_ViewBinding(final BussinerWalletActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the typed field and the listener target. castView throws
    // IllegalStateException if the element is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The avatar field is a CircleImageView from the circleimageview library, so the layout
    // element must be that class or the cast fails.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    // The cash, bean and wealth texts are display-only. They get fields but no listener.
    target.textCash = Utils.findRequiredViewAsType(source, R.id.text_cash, "field 'textCash'", TextView.class);
    target.textBean = Utils.findRequiredViewAsType(source, R.id.text_bean, "field 'textBean'", TextView.class);
    target.textWealth = Utils.findRequiredViewAsType(source, R.id.text_wealth, "field 'textWealth'", TextView.class);
    // Each of the four entry texts below follows the same pattern: look up, cast to TextView,
    // store the view for unbind, and attach a debounced listener to onClick.
    view = Utils.findRequiredView(source, R.id.text_bussiner_cash, "field 'textBussinerCash' and method 'onClick'");
    target.textBussinerCash = Utils.castView(view, R.id.text_bussiner_cash, "field 'textBussinerCash'", TextView.class);
    view2131296681 = view;
    // The debouncing listener drops a click that arrives before the main loop has run again after
    // an accepted one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bussiner_kuaidou, "field 'textBussinerKuaidou' and method 'onClick'");
    target.textBussinerKuaidou = Utils.castView(view, R.id.text_bussiner_kuaidou, "field 'textBussinerKuaidou'", TextView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bussiner_card_pack, "field 'textBussinerCardPack' and method 'onClick'");
    target.textBussinerCardPack = Utils.castView(view, R.id.text_bussiner_card_pack, "field 'textBussinerCardPack'", TextView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bussiner_integrity_gold, "field 'textBussinerIntegrityGold' and method 'onClick'");
    target.textBussinerIntegrityGold = Utils.castView(view, R.id.text_bussiner_integrity_gold, "field 'textBussinerIntegrityGold'", TextView.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.llRoot = null;
    target.civIcon = null;
    target.imgVip = null;
    target.textName = null;
    target.textPhone = null;
    target.textCash = null;
    target.textBean = null;
    target.textWealth = null;
    target.textBussinerCash = null;
    target.textBussinerKuaidou = null;
    target.textBussinerCardPack = null;
    target.textBussinerIntegrityGold = null;

    // Detaching the listeners releases the activity they captured, even if the views themselves
    // are still referenced elsewhere.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
