/*
 * Binds SelectResActivity's fields to its layout views by id and sends clicks on the cancel,
 * confirm and search views to its onClick. The constructor has to run after the layout is set,
 * because every lookup is required and fails if the id is absent. unbind nulls the fields,
 * detaches the three click listeners and drops the target, so a second call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class SelectResActivity_ViewBinding<T extends SelectResActivity> implements Unbinder {
       protected T target;

       /**
        * The three clickable views are kept so unbind can remove their listeners.
        */
       private View ibCancleView;
       private View textComfirmView;
       private View textSearchView;

       @UiThread
       public SelectResActivity_ViewBinding(final T target, View source) {
              this.target = target;

              View view;
              // The description string is used in the error if the view is missing or has the
              // wrong type.
              view = Utils.findRequiredView(source, R.id.ib_cancle, "field 'ibCancle' and method 'onClick'");
              target.ibCancle = Utils.castView(view, R.id.ib_cancle, "field 'ibCancle'", ImageButton.class);
              ibCancleView = view;
              // ButterKnife's debouncing listener drops a click that arrives while an earlier one
              // is still pending, so rapid taps don't submit twice.
              view.setOnClickListener(new DebouncingOnClickListener() {
                     @Override
                      public void doClick(View p0) {
                            target.onClick(p0);
                     }
              });
              target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
              view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
              target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
              textComfirmView = view;
              view.setOnClickListener(new DebouncingOnClickListener() {
                     @Override
                      public void doClick(View p0) {
                            target.onClick(p0);
                     }
              });
              target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
              target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
              target.llSearchDate = Utils.findRequiredViewAsType(source, R.id.ll_search_date, "field 'llSearchDate'", LinearLayout.class);
              view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
              target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
              textSearchView = view;
              view.setOnClickListener(new DebouncingOnClickListener() {
                     @Override
                      public void doClick(View p0) {
                            target.onClick(p0);
                     }
              });
              target.pullupView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'pullupView'", BaseRefreshView.class);
              target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
              target.textSearchCounts = Utils.findRequiredViewAsType(source, R.id.text_search_counts, "field 'textSearchCounts'", TextView.class);
       }

       @CallSuper
       @Override
        public void unbind() {
              T target = this.target;
              // A null target means unbind has already run.
              if (target == null) throw new IllegalStateException("Bindings already cleared.");


              target.ibCancle = null;
              target.title = null;
              target.textComfirm = null;
              target.editSearch = null;
              target.listSearch = null;
              target.llSearchDate = null;
              target.textSearch = null;
              target.pullupView = null;
              target.llNoSearch = null;
              target.textSearchCounts = null;

              ibCancleView.setOnClickListener(null);
              ibCancleView = null;
              textComfirmView.setOnClickListener(null);
              textComfirmView = null;
              textSearchView.setOnClickListener(null);
              textSearchView = null;


              this.target = null;
       }
}
