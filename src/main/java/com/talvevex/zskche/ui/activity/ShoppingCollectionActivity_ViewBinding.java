// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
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
 * Binds a ShoppingCollectionActivity's root, header, content and bottom bar, and routes taps on
 * the select button and the delete text to one onClick(View) that is handed the tapped view.
 */
public class ShoppingCollectionActivity_ViewBinding implements Unbinder {
  private ShoppingCollectionActivity target;

  /**
   * Holds the select button for unbind, which must clear its listener after target.ibSelect is set
   * to null.
   */
  private View view2131297114;

  /**
   * Holds the delete text for the same reason.
   */
  private View view2131297112;

  @UiThread
  public ShoppingCollectionActivity_ViewBinding(ShoppingCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are taken from source in this order; the first missing or wrongly typed one throws
   * IllegalStateException and the rest stay unbound.
   */
  @UiThread
  public ShoppingCollectionActivity_ViewBinding(final ShoppingCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // mContentView is filled from the bsview id; the quoted text only labels the field in the
    // exception message.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.ib_select, "field 'ibSelect' and method 'onClick'");
    target.ibSelect = Utils.castView(view, R.id.ib_select, "field 'ibSelect'", ImageButton.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_deleter, "field 'textDeleter' and method 'onClick'");
    target.textDeleter = Utils.castView(view, R.id.text_deleter, "field 'textDeleter'", TextView.class);
    view2131297112 = view;
    // Both listeners call the same method; the passed view p0 is how the handler can tell the two
    // taps apart.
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
    ShoppingCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.llRoot = null;
    target.headColumnView = null;
    target.mContentView = null;
    target.llBottom = null;
    target.ibSelect = null;
    target.textDeleter = null;

    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
