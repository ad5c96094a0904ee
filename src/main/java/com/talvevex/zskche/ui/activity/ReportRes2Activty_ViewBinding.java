// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three ReportRes2Activty fields (recview, ivPoint, editDes) and wires title_back,
 * title_next and ib_add_img to target.onClick without storing those three views on the activity.
 */
public class ReportRes2Activty_ViewBinding implements Unbinder {
  private ReportRes2Activty target;

  /**
   * The only references to the three click-only views; unbind needs them because the activity has
   * no field for them.
   */
  private View view2131296416;

  private View view2131296547;

  private View view2131296441;

  @UiThread
  public ReportRes2Activty_ViewBinding(ReportRes2Activty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRes2Activty_ViewBinding(final ReportRes2Activty target, View source) {
    this.target = target;

    View view;
    // recview must be a support-library RecyclerView in the layout, or the typed lookup throws.
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    // Without castView any View type is accepted here, since only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_next and ib_add_img share onClick with title_back, so onClick has to distinguish them
    // by the view it is passed.
    view = Utils.findRequiredView(source, R.id.title_next, "method 'onClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add_img, "method 'onClick'");
    view2131296441 = view;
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
    ReportRes2Activty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three stored fields are cleared; the click-only views are released through the
    // binding's own fields below.
    target.recview = null;
    target.ivPoint = null;
    target.editDes = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
