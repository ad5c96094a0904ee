/*
 * Lets the user choose an invoice title type, personal or company, from a radio group in a bottom
 * sheet. onCreate calls init, which inflates the layout and wires the group so that checking a
 * button closes the dialog and reports the choice through InvoiceTypeCallBack. The close button
 * only dismisses. The callback is registered through the method named InvoiceTypeCallBack, which
 * shares the interface's name.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.talvevex.zskche.R;

public class InvoiceTypeDialog extends Dialog {
    private Context context;
    private RadioGroup radioGroup;
    private ImageButton ibDelete;
    InvoiceTypeCallBack invoiceTypeCallBack;

    public InvoiceTypeDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_type, null);
        setContentView(view);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ibDelete = (ImageButton) view.findViewById(R.id.ib_delete);
        // Fires only when the checked button changes, so tapping the option that is already
        // checked does nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Dismissed before the callback runs, so the callback is called with the dialog
                // already closing.
                dismiss();
                // rb_personal maps to "个人" with type 1; every other checked id, not only the
                // company button, maps to "企业" with type 2.
                if (checkedId == R.id.rb_personal) {
                    if (invoiceTypeCallBack != null) {
                        invoiceTypeCallBack.selector("个人", 1);
                    }
                } else {
                    if (invoiceTypeCallBack != null) {
                        invoiceTypeCallBack.selector("企业", 2);
                    }
                }
            }
        });

        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Window window = this.getWindow(); //得到对话框窗口
        window.setGravity(Gravity.BOTTOM);//设置对话框显示在底部
        window.setWindowAnimations(R.style.dialogstyle);
        // Zero decor padding lets the MATCH_PARENT width run to both edges of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);//取消padding
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);//将设置好的属性set回去
    }

    /**
     * Implemented by the caller; name is the label for the chosen type and type is its numeric
     * code, which this dialog sends as 1 or 2.
     */
    public interface InvoiceTypeCallBack {
        public void selector(String name, int type);
    }

    public void InvoiceTypeCallBack(InvoiceTypeCallBack invoiceTypeCallBack) {
        this.invoiceTypeCallBack = invoiceTypeCallBack;
    }
}
