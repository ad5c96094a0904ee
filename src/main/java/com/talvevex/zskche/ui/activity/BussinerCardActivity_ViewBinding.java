// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the card screen's title bar, header, two arrow images and pager into the activity. Clicks
 * on four of those views go to the activity's onClick, which gets the tapped view and must tell
 * the four apart itself.
 */
public class BussinerCardActivity_ViewBinding implements Unbinder {
  private BussinerCardActivity target;

  /**
   * Each of these view fields keeps one clickable view for unbind. Unbind can then detach its
   * listener even after the activity's own fields have been set to null.
   */
  private View view2131296416;

  private View view2131296515;

  private View view2131296613;

  private View view2131296614;

  @UiThread
  public BussinerCardActivity_ViewBinding(BussinerCardActivity target) {
    // Binding through the decor view needs setContentView to have run already, or the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinerCardActivity_ViewBinding(final BussinerCardActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped because the same instance serves both the field and the click
    // listener. castView then checks that it really is an ImageButton and throws
    // IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // The debouncing listener ignores a click that arrives before the main loop has run again
    // after an accepted click. As a result, a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. The listener
        // therefore keeps the activity reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageButton.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // viewStats is bound as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.viewStats = Utils.findRequiredView(source, R.id.view_stats, "field 'viewStats'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is typed NoScrollViewPager, so the layout element with this id must be that class
    // or the cast throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.project_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing anything makes a repeated unbind fail at the check above
    // rather than clear views twice.
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleMore = null;
    target.rlHead = null;
    target.viewStats = null;
    target.llRoot = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.viewPager = null;

    // Removing each listener drops the captured target, so views that outlive this binding no
    // longer keep the activity alive.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
