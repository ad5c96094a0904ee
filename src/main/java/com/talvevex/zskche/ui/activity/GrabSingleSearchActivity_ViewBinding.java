// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search screen's views under a root view. Clicks on the back, search, resource and
 * confirm views go to the activity's onClick(View) with the clicked view, so one method can tell
 * them apart by id. unbind undoes all of it.
 */
public class GrabSingleSearchActivity_ViewBinding implements Unbinder {
  private GrabSingleSearchActivity target;

  /**
   * Each of the four view fields holds one clicked view, so unbind can remove its listener; every
   * listener captures target.
   */
  private View view2131296416;

  private View view2131296762;

  private View view2131296764;

  private View view2131296417;

  @UiThread
  public GrabSingleSearchActivity_ViewBinding(GrabSingleSearchActivity target) {
    // Uses the window's decor view as the root, so the layout must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabSingleSearchActivity_ViewBinding(final GrabSingleSearchActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: castView stores it as the typed field, and it
    // then hosts the listener. A wrong type throws with the field name from the quoted text.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
    target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSeletorRes = Utils.findRequiredViewAsType(source, R.id.text_seletor_res, "field 'textSeletorRes'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_res, "field 'rlRes' and method 'onClick'");
    target.rlRes = Utils.castView(view, R.id.rl_res, "field 'rlRes'", RelativeLayout.class);
    view2131296764 = view;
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
    // These views get fields only and no listener, so unbind only needs to null them.
    target.llRes = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llRes'", LinearLayout.class);
    target.imgEmpyt = Utils.findRequiredViewAsType(source, R.id.img_empyt, "field 'imgEmpyt'", ImageView.class);
    target.baseview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'baseview'", BaseRefreshView.class);
    target.editSearchContents = Utils.findRequiredViewAsType(source, R.id.edit_search_contents, "field 'editSearchContents'", EditText.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabSingleSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here rather than failing on
    // the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.textSearch = null;
    target.textSeletorRes = null;
    target.imgArrow = null;
    target.rlRes = null;
    target.textComfirm = null;
    target.llRes = null;
    target.imgEmpyt = null;
    target.baseview = null;
    target.editSearchContents = null;
    target.rlEmpty = null;

    // Removes each listener before dropping its view, which releases the listener's reference to
    // the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
