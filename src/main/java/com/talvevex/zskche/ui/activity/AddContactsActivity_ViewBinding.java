// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddContactsActivity's layout views into its fields and sends clicks on four of them to its
 * onClick(View); unbind undoes both.
 */
public class AddContactsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private AddContactsActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View view2131296416;

  private View view2131296417;

  private View view2131296418;

  private View view2131296421;

  @UiThread
  public AddContactsActivity_ViewBinding(AddContactsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactsActivity_ViewBinding(final AddContactsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type, so the layout and the fields must agree.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131296416 = view;
    // All four listeners call the same onClick, so the activity has to tell the views apart by id.
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
    target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_main_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancle_contexts, "field 'textCancleContexts' and method 'onClick'");
    target.textCancleContexts = Utils.castView(view, R.id.text_cancle_contexts, "field 'textCancleContexts'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSeachContexts = Utils.findRequiredViewAsType(source, R.id.edit_seach_contexts, "field 'editSeachContexts'", EditText.class);
    target.listviewSearch = Utils.findRequiredViewAsType(source, R.id.listview_search, "field 'listviewSearch'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactsActivity target = this.target;
    // Guards against a second unbind; target is nulled just after this, so every later call also
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.textComfirm = null;
    target.detailTab = null;
    target.detailPager = null;
    target.llSearch = null;
    target.imgSearch = null;
    target.textCancleContexts = null;
    target.editSeachContexts = null;
    target.listviewSearch = null;

    // Listeners are removed through the kept view references, since the target's fields are
    // already null at this point.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
