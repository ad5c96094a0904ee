/*
 * Connects the 15 view fields of ShareRelayButtomDialog to their views in the dialog layout, and
 * clears them again. The constructor assigns each looked-up view to its field on the target, and
 * the dialog's ButterKnife.bind(this) call in its constructor is what builds an instance. unbind
 * nulls the same fields and the target, after which a repeat call throws.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

/**
 * T accepts subclasses of the dialog, so they reuse these bindings.
 */
public class ShareRelayButtomDialog_ViewBinding<T extends ShareRelayButtomDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ShareRelayButtomDialog_ViewBinding(T target, View source) {
    // Held so that unbind can reach the same instance whose fields were set here.
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another class, so the layout must
    // contain every one of these IDs.
    target.tvZsTitle = Utils.findRequiredViewAsType(source, R.id.tv_zs_title, "field 'tvZsTitle'", TextView.class);
    target.imggoodsImg = Utils.findRequiredViewAsType(source, R.id.imggoods_img, "field 'imggoodsImg'", ImageView.class);
    target.tvgoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvgoods_title, "field 'tvgoodsTitle'", TextView.class);
    target.tvreadnum = Utils.findRequiredViewAsType(source, R.id.tvreadnum, "field 'tvreadnum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvbuynum = Utils.findRequiredViewAsType(source, R.id.tvbuynum, "field 'tvbuynum'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvleavemessagenum = Utils.findRequiredViewAsType(source, R.id.tvleavemessagenum, "field 'tvleavemessagenum'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.cpstype = Utils.findRequiredViewAsType(source, R.id.cpstype, "field 'cpstype'", TextView.class);
    target.cpssymbol = Utils.findRequiredViewAsType(source, R.id.cpssymbol, "field 'cpssymbol'", TextView.class);
    target.cps = Utils.findRequiredViewAsType(source, R.id.cps, "field 'cps'", TextView.class);
    // The ListView that showDialog attaches ShareRelayButtomAdapter to.
    target.listiew = Utils.findRequiredViewAsType(source, R.id.listiew, "field 'listiew'", ListView.class);
    target.textGo = Utils.findRequiredViewAsType(source, R.id.text_go, "field 'textGo'", TextView.class);
    target.textCancle = Utils.findRequiredViewAsType(source, R.id.text_cancle, "field 'textCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, any later use of the views, such as in showDialog, finds null.
    target.tvZsTitle = null;
    target.imggoodsImg = null;
    target.tvgoodsTitle = null;
    target.tvreadnum = null;
    target.tv1 = null;
    target.tvbuynum = null;
    target.tv2 = null;
    target.tvleavemessagenum = null;
    target.tv3 = null;
    target.cpstype = null;
    target.cpssymbol = null;
    target.cps = null;
    target.listiew = null;
    target.textGo = null;
    target.textCancle = null;

    // Cleared last, which marks this binding as released for the guard above.
    this.target = null;
  }
}
