/*
 * Binds the seven view fields of a BankManagerAdapter.BankHolder from its inflated row and clears
 * them on unbind. The constructor must run before the holder's fields are read. unbind may be
 * called only once, because it nulls the stored target.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BankManagerAdapter$BankHolder_ViewBinding<T extends BankManagerAdapter.BankHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BankManagerAdapter$BankHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in its
    // message.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textBankType = Utils.findRequiredViewAsType(source, R.id.text_bank_type, "field 'textBankType'", TextView.class);
    target.textBankId = Utils.findRequiredViewAsType(source, R.id.text_bank_id, "field 'textBankId'", TextView.class);
    target.textBankIdLast = Utils.findRequiredViewAsType(source, R.id.text_bank_id_last, "field 'textBankIdLast'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ibtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'ibtnDelete'", ImageButton.class);
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.textBankName = null;
    target.textBankType = null;
    target.textBankId = null;
    target.textBankIdLast = null;
    target.rlItem = null;
    target.ibtnDelete = null;

    // Dropping the target last marks the binding as cleared.
    this.target = null;
  }
}
