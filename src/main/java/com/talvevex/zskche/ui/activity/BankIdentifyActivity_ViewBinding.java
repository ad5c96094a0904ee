// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven view fields of a BankIdentifyActivity and sends clicks on four of them (back,
 * submit and the two FrameLayout rows) to the activity's single onClick. Each clicked view is also
 * held in a field here so unbind can take its listener off.
 */
public class BankIdentifyActivity_ViewBinding implements Unbinder {
  private BankIdentifyActivity target;

  private View view2131296416;

  private View view2131296546;

  private View view2131296543;

  private View view2131296541;

  @UiThread
  public BankIdentifyActivity_ViewBinding(BankIdentifyActivity target) {
    // Lookups start from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankIdentifyActivity_ViewBinding(final BankIdentifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // The back control is bound as an ImageView here, so any ImageView subclass in the layout
    // passes the cast, while any other type throws.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131296416 = view;
    // Every listener in this class forwards to the same target.onClick, which has to branch on
    // p0's id. The debounce wrapper keeps a quick double tap on submit from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.editCardHolder = Utils.findRequiredViewAsType(source, R.id.edit_card_holder, "field 'editCardHolder'", EditText.class);
    target.editCardId = Utils.findRequiredViewAsType(source, R.id.edit_card_id, "field 'editCardId'", EditText.class);
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'textBank'", TextView.class);
    target.textAccountAddree = Utils.findRequiredViewAsType(source, R.id.text_account_addree, "field 'textAccountAddree'", TextView.class);
    // For views that are both stored and clickable, one findRequiredView result feeds the cast
    // field and the listener, so the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_account_addree, "field 'flAccountAddree' and method 'onClick'");
    target.flAccountAddree = Utils.castView(view, R.id.fl_account_addree, "field 'flAccountAddree'", FrameLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent. A missing id aborts the constructor with an exception, and the
    // fields bound before it stay set.
    view = Utils.findRequiredView(source, R.id.fl_brank, "field 'flBrank' and method 'onClick'");
    target.flBrank = Utils.castView(view, R.id.fl_brank, "field 'flBrank'", FrameLayout.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankIdentifyActivity target = this.target;
    // A second unbind throws rather than running the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. This order works because the clicked views are still
    // reachable through this binding's own fields below.
    target.titleBack = null;
    target.titleTitle = null;
    target.editCardHolder = null;
    target.editCardId = null;
    target.textBank = null;
    target.textAccountAddree = null;
    target.btnSubmit = null;
    target.flAccountAddree = null;
    target.flBrank = null;
    target.editBankName = null;
    target.rlHead = null;

    // Detaching each listener stops later clicks from calling onClick on a target whose view
    // fields are now null.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
