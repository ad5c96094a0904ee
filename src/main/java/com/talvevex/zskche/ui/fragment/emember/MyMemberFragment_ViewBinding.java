// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment.emember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of the member profile screen; only the member-info text is clickable, so it is
 * the single view kept for unbinding.
 */
public class MyMemberFragment_ViewBinding implements Unbinder {
  private MyMemberFragment target;

  private View view2131297258;

  @UiThread
  public MyMemberFragment_ViewBinding(final MyMemberFragment target, View source) {
    this.target = target;

    View view;
    // The avatar uses the third-party CircleImageView, so the type check fails if the layout
    // declares another image class.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_member_info, "field 'textMemberInfo' and method 'onClick'");
    target.textMemberInfo = Utils.castView(view, R.id.text_member_info, "field 'textMemberInfo'", TextView.class);
    view2131297258 = view;
    // Calls the fragment's no-argument onClick, since with one clickable view there is no need to
    // pass which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The three recycler views and two image views are only looked up; none of them gets a
    // listener here.
    target.recviewPrivilege = Utils.findRequiredViewAsType(source, R.id.recview_privilege, "field 'recviewPrivilege'", RecyclerView.class);
    target.recyclerPrize = Utils.findRequiredViewAsType(source, R.id.recycler_prize, "field 'recyclerPrize'", RecyclerView.class);
    target.recviewFavorable = Utils.findRequiredViewAsType(source, R.id.recview_favorable, "field 'recviewFavorable'", RecyclerView.class);
    target.imgPrizeEmpty = Utils.findRequiredViewAsType(source, R.id.img_prize_empty, "field 'imgPrizeEmpty'", ImageView.class);
    target.imgFavorableEmpty = Utils.findRequiredViewAsType(source, R.id.img_favorable_empty, "field 'imgFavorableEmpty'", ImageView.class);
  }

  /**
   * Clears all nine fragment fields and the one listener; a second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civIcon = null;
    target.textName = null;
    target.textPhone = null;
    target.textMemberInfo = null;
    target.recviewPrivilege = null;
    target.recyclerPrize = null;
    target.recviewFavorable = null;
    target.imgPrizeEmpty = null;
    target.imgFavorableEmpty = null;

    // Removing the listener releases the anonymous class that holds the fragment through the
    // captured target.
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
  }
}
