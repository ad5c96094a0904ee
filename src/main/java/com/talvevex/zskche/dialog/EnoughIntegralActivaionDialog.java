/*
 * Shows a full-width prompt saying how many points activating membership costs, and offers two
 * ways to proceed: by money or by points. The caller passes the point amount to the constructor,
 * registers an EnoughIntegralActivaionCallBck through the setter, then shows the dialog. onCreate
 * builds the view from the stored fields, and each button tap reports the chosen route to the
 * callback before closing.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class EnoughIntegralActivaionDialog extends Dialog {

    private Context context;
    /**
     * Inserted verbatim into the prompt text, so it is passed as a ready-made string rather than a
     * number.
     */
    private String Integral;
    /**
     * Package-private and may be null; while it is null, both option buttons ignore taps and the
     * dialog stays open.
     */
    EnoughIntegralActivaionCallBck enoughIntegralActivaionCallBck;

    public EnoughIntegralActivaionDialog(Context context, String Integral) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.Integral = Integral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    //初始化 view
    private void init() {
        // Inflated with a null parent, so the window width set at the end of this method decides
        // the dialog's width, not the layout root's own size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_integral_activation, null);
        setContentView(view);
        TextView textIntegral = (TextView) view.findViewById(R.id.text_integral);
        TextView textMoneyActivation = (TextView) view.findViewById(R.id.text_money_activation);
        TextView textIntegralActivation = (TextView) view.findViewById(R.id.text_integral_activation);
        textIntegral.setText("激活会员需要消耗" + Integral + "积分");

        textMoneyActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enoughIntegralActivaionCallBck != null) {
                    enoughIntegralActivaionCallBck.UseMenoy();
                    dismiss();
                }
            }
        });
        textIntegralActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enoughIntegralActivaionCallBck != null) {
                    enoughIntegralActivaionCallBck.UseIntegral();
                    dismiss();
                }
            }
        });
        Window dialogWindow = getWindow();
        setCancelable(false);        //是否可用返回键取消
        setCanceledOnTouchOutside(true);     //点击空白处是否可取消
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Multiplying by 1.0 keeps the full screen width, e.g. a 1080-pixel-wide display gives a
        // 1080-pixel dialog.
        lp.width = (int) (d.widthPixels * 1.0);  //  设置dialog宽为屏幕宽度
        dialogWindow.setAttributes(lp);
    }

    public void setEnoughIntegralActivaionCallBck(EnoughIntegralActivaionCallBck enoughIntegralActivaionCallBck) {
        this.enoughIntegralActivaionCallBck = enoughIntegralActivaionCallBck;
    }

    /**
     * Implemented by the caller; one of the two methods runs per tap, and the dialog closes right
     * after it returns.
     */
    public interface EnoughIntegralActivaionCallBck {
        void UseIntegral();

        void UseMenoy();
    }
}
