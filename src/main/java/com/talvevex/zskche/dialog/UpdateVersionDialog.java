/*
 * Shows a full-width update prompt that never closes on an outside tap and whose flow depends on
 * isMustUpdated. For an optional update, back and the cancel text just dismiss, and the update
 * text dismisses and then calls Update. For a forced update, back cannot cancel: the cancel text
 * dismisses and calls CloseActivity, the update text calls Update but leaves the dialog open, and
 * releasing back dismisses and calls dissMiss. Each listener call is skipped when updateVersion is
 * null.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class UpdateVersionDialog extends Dialog {
    private Context context;
    private String title;
    private int isMustUpdated;
    private String content;
    private UpdateVersion updateVersion;

    public UpdateVersionDialog(Context context, String title, int isMustUpdated, String content, UpdateVersion updateVersion) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.isMustUpdated = isMustUpdated;
        this.content = content;
        this.updateVersion = updateVersion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null);
        setContentView(view);
        TextView textTitle = (TextView) view.findViewById(R.id.text_title);
        TextView textContent = (TextView) view.findViewById(R.id.text_content);
        TextView textCancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView textUpdate = (TextView) view.findViewById(R.id.text_update);
        // Only the exact value 1 forces the update; 0, 2 or any other number gives the optional
        // flow.
        final boolean must = isMustUpdated == 1;
        textTitle.setText(title);
        textContent.setText(content);
        // Lets content longer than the TextView scroll inside it.
        textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        textCancle.setText(must ? "退出应用" : "以后再说");
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (must && updateVersion != null) {
                    updateVersion.CloseActivity();
                }
            }
        });
        textUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the forced case the dialog stays open, so each tap calls Update again.
                if (!must) {
                    dismiss();
                }
                if (updateVersion != null) {
                    updateVersion.Update();
                }
            }
        });
        // Back cancels only optional prompts. In the forced case the key listener below handles
        // back itself, because Dialog offers keys to that listener first.
        setCancelable(!must);
        setCanceledOnTouchOutside(false);
        if (must) {
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP keeps the down and up events of one press from both
                    // firing; returning true consumes the event.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                        if (updateVersion != null) {
                            updateVersion.dissMiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Multiplying by 1.0 keeps the full screen width, e.g. 1080 px on a 1080-pixel-wide
        // display.
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
    }

    public interface UpdateVersion {
        void Update();

        void dissMiss();

        void CloseActivity();
    }
}
