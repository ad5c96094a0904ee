/*
 * Binds MyContactsActivity's annotated fields to views in its layout and wires its clicks. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * target. The back, add-contacts, dec and help views also get debouncing listeners that forward to
 * target.onClick, and are kept in fields so unbind can detach them. unbind clears every field and
 * listener and refuses a second call.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class MyContactsActivity_ViewBinding<T extends MyContactsActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields do the same
   * for their views.
   */
  private View titleBackView;

  private View textAddContactsView;

  private View titleDecView;

  private View titleHelpView;

  @UiThread
  public MyContactsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in a single
    // step.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_add_contacts, "field 'textAddContacts' and method 'onClick'");
    target.textAddContacts = Utils.castView(view, R.id.text_add_contacts, "field 'textAddContacts'", TextView.class);
    textAddContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_dec, "field 'titleDec' and method 'onClick'");
    target.titleDec = Utils.castView(view, R.id.title_dec, "field 'titleDec'", TextView.class);
    titleDecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.title_help, "field 'titleHelp' and method 'onClick'");
    target.titleHelp = Utils.castView(view, R.id.title_help, "field 'titleHelp'", ImageButton.class);
    titleHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.rbTowContacts = Utils.findRequiredViewAsType(source, R.id.rb_tow_contacts, "field 'rbTowContacts'", RadioButton.class);
    target.rbThreeContacts = Utils.findRequiredViewAsType(source, R.id.rb_three_contacts, "field 'rbThreeContacts'", RadioButton.class);
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    target.rgContants = Utils.findRequiredViewAsType(source, R.id.rg_contants, "field 'rgContants'", RadioGroup.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.titleRule = Utils.findRequiredViewAsType(source, R.id.title_rule, "field 'titleRule'", TextView.class);
    // mContentView is bound here, inside ButterKnife.bind, so the activity can use it right after
    // that call in onCreate.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titleTitle = null;
    target.textAddContacts = null;
    target.titleDec = null;
    target.titleCollect = null;
    target.titleShare = null;
    target.titleHelp = null;
    target.titlebar = null;
    target.rbTowContacts = null;
    target.rbThreeContacts = null;
    target.detailPager = null;
    target.rgContants = null;
    target.titleMore = null;
    target.titleRule = null;
    target.mContentView = null;

    // Detaches the forwarding listeners so these views stop holding references that lead to the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    textAddContactsView.setOnClickListener(null);
    textAddContactsView = null;
    titleDecView.setOnClickListener(null);
    titleDecView = null;
    titleHelpView.setOnClickListener(null);
    titleHelpView = null;

    // Clearing target makes any later unbind hit the guard above.
    this.target = null;
  }
}
