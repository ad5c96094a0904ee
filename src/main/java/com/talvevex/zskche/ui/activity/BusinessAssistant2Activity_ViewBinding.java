/*
 * Binds BusinessAssistant2Activity's views and clicks. The constructor looks up twelve views by id
 * in source and stores them in the target's fields; the six described with method 'onClick' also
 * get a debouncing click listener that calls target.onClick with the clicked view. Those six views
 * are held in fields so unbind can remove their listeners. unbind clears the target's fields and
 * listeners and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessAssistant2Activity_ViewBinding<T extends BusinessAssistant2Activity> implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * The six clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131756765;
    private View view2131756743;
    private View view2131755355;
    private View view2131755398;
    private View view2131755401;
    private View view2131755399;

    @UiThread
    public BusinessAssistant2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        // The lookup fails if the id is missing or the view has another type; the quoted
        // description names the field in that error.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        // findRequiredView followed by castView gives the same checks while keeping an untyped
        // View to attach the listener to.
        view = Utils.findRequiredView(source, R.id.text_previous, "field 'textPrevious' and method 'onClick'");
        target.textPrevious = Utils.castView(view, R.id.text_previous, "field 'textPrevious'", TextView.class);
        view2131756765 = view;
        // Every listener forwards to the single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.imgStep1 = Utils.findRequiredViewAsType(source, R.id.img_step_1, "field 'imgStep1'", ImageView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.text_jump_over, "field 'textJumpOver' and method 'onClick'");
        target.textJumpOver = Utils.castView(view, R.id.text_jump_over, "field 'textJumpOver'", TextView.class);
        view2131756743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_icon, "field 'civIcon' and method 'onClick'");
        target.civIcon = Utils.castView(view, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
        view2131755355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_space_phone, "field 'imgAddSpacePhone' and method 'onClick'");
        target.imgAddSpacePhone = Utils.castView(view, R.id.img_add_space_phone, "field 'imgAddSpacePhone'", ImageView.class);
        view2131755398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.text_protocol_content, "field 'textProtocolContent' and method 'onClick'");
        target.textProtocolContent = Utils.castView(view, R.id.text_protocol_content, "field 'textProtocolContent'", TextView.class);
        view2131755401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onClick'");
        target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        view2131755399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBack = null;
        target.textPrevious = null;
        target.titleTitle = null;
        target.imgStep1 = null;
        target.titleMore = null;
        target.textJumpOver = null;
        target.civIcon = null;
        target.imgAddSpacePhone = null;
        target.recview = null;
        target.cbProtocol = null;
        target.textProtocolContent = null;
        target.llProtocol = null;

        // Listeners are removed so the views stop holding the target through them.
        view2131756765.setOnClickListener(null);
        view2131756765 = null;
        view2131756743.setOnClickListener(null);
        view2131756743 = null;
        view2131755355.setOnClickListener(null);
        view2131755355 = null;
        view2131755398.setOnClickListener(null);
        view2131755398 = null;
        view2131755401.setOnClickListener(null);
        view2131755401 = null;
        view2131755399.setOnClickListener(null);
        view2131755399 = null;

        this.target = null;
    }
}
