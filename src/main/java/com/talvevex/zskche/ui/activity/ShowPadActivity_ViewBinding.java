// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the PDF screen's views into its fields and routes clicks on the back text to the
 * activity's no-argument onClick.
 */
public class ShowPadActivity_ViewBinding implements Unbinder {
  private ShowPadActivity target;

  /**
   * Keeps the back-text view so unbind can detach its click listener after the activity's own
   * field has been nulled.
   */
  private View view2131296620;

  @UiThread
  public ShowPadActivity_ViewBinding(ShowPadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPadActivity_ViewBinding(final ShowPadActivity target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView, and the lookup throws if the layout lacks text_back.
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    view2131296620 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then calls onClick without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'textDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.llRoot = null;
    target.textBack = null;
    target.titleTitle = null;
    target.textDetails = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
