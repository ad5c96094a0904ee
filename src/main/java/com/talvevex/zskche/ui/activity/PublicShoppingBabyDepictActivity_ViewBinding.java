// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills six view fields of a PublicShoppingBabyDepictActivity and forwards clicks on
 * textAddPicture and textFinish to target.onClick. unbind clears fields and listeners and works
 * once.
 */
public class PublicShoppingBabyDepictActivity_ViewBinding implements Unbinder {
  private PublicShoppingBabyDepictActivity target;

  /**
   * view2131297054 keeps textAddPicture and view2131297055 keeps textFinish for unbind.
   */
  private View view2131297054;

  private View view2131297055;

  @UiThread
  public PublicShoppingBabyDepictActivity_ViewBinding(PublicShoppingBabyDepictActivity target) {
    // Uses the decor view as the search root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicShoppingBabyDepictActivity_ViewBinding(final PublicShoppingBabyDepictActivity target,
      View source) {
    this.target = target;

    View view;
    // headColumnView must be the project's HeadColumnView and listView a ListView, or binding
    // throws IllegalStateException.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    // textAddPicture is found, cast to TextView and stored before it gets its listener, so unbind
    // can reach the same object.
    view = Utils.findRequiredView(source, R.id.text_add_picture, "field 'textAddPicture' and method 'onClick'");
    target.textAddPicture = Utils.castView(view, R.id.text_add_picture, "field 'textAddPicture'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // textFinish follows the same steps. Both clicks land in one onClick, which must tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.text_finish, "field 'textFinish' and method 'onClick'");
    target.textFinish = Utils.castView(view, R.id.text_finish, "field 'textFinish'", TextView.class);
    view2131297055 = view;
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
    PublicShoppingBabyDepictActivity target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.listView = null;
    target.textHint = null;
    target.textAddPicture = null;
    target.llRoot = null;
    target.textFinish = null;

    // Detaching the listeners removes the references the views hold to the activity through the
    // captured target.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
  }
}
