// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the upload screen's title bar, recycler view, hint and save text, and sends clicks on the
 * back button and the save text to one onClick(View). The activity can tell the two apart only
 * through the view it receives.
 */
public class UpLoadMoreActivity_ViewBinding implements Unbinder {
  private UpLoadMoreActivity target;

  /**
   * Back-button view, kept so unbind can remove its listener.
   */
  private View viewTitleBack;

  /**
   * Save-text view, kept for the same reason.
   */
  private View viewTextSava;

  @UiThread
  public UpLoadMoreActivity_ViewBinding(UpLoadMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadMoreActivity_ViewBinding(final UpLoadMoreActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so the view found once is cast to
    // ImageButton and then given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // titleMore is bound as a field only; no click listener is attached to it here.
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    // Same pattern as the back button: one required lookup, a cast to TextView, then the
    // debouncing listener that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.text_sava, "field 'textSava' and method 'onClick'");
    target.textSava = Utils.castView(view, R.id.text_sava, "field 'textSava'", TextView.class);
    viewTextSava = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleMore = null;
    target.recview = null;
    target.textSava = null;
    target.textHint = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // nulled above.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTextSava.setOnClickListener(null);
    viewTextSava = null;
  }
}
