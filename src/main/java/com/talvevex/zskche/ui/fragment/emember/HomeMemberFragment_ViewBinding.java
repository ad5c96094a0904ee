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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the member home screen's recycler view plus four clickable views; all four clicks go to
 * the fragment's onClick(View), so the handler must distinguish them by the view argument.
 */
public class HomeMemberFragment_ViewBinding implements Unbinder {
  private HomeMemberFragment target;

  /**
   * Each of these four fields holds one clickable view from the constructor so unbind can detach
   * its listener; the recycler view gets no listener and so has no field.
   */
  private View view2131297224;

  private View view2131297222;

  private View view2131297223;

  private View view2131297221;

  @UiThread
  public HomeMemberFragment_ViewBinding(final HomeMemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step, throwing if the view
    // is absent or of another class.
    target.recviewFavorable = Utils.findRequiredViewAsType(source, R.id.recview_favorable, "field 'recviewFavorable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_invite_friends, "field 'imgInviteFriends' and method 'onClick'");
    target.imgInviteFriends = Utils.castView(view, R.id.img_invite_friends, "field 'imgInviteFriends'", ImageView.class);
    view2131297224 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views while one click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_company, "field 'textInviteCompany' and method 'onClick'");
    target.textInviteCompany = Utils.castView(view, R.id.text_invite_company, "field 'textInviteCompany'", TextView.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_today_task, "field 'textTodayTask' and method 'onClick'");
    target.textTodayTask = Utils.castView(view, R.id.text_today_task, "field 'textTodayTask'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ad, "field 'imgAd' and method 'onClick'");
    target.imgAd = Utils.castView(view, R.id.img_ad, "field 'imgAd'", ImageView.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target first so a repeated call hits the guard and throws, then nulls the fragment's
   * view fields and detaches each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recviewFavorable = null;
    target.imgInviteFriends = null;
    target.textInviteCompany = null;
    target.textTodayTask = null;
    target.imgAd = null;

    // Detaching the listeners drops the anonymous classes, which hold the fragment through the
    // captured target, from the views.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
