/*
 * Offers two entry points from the home screen, a business assistant and a service package, in a
 * full-width dialog pinned to the top. The constructor builds the whole view and captures the
 * login flag and account type. setLoginStatus can replace both later, and each tap reads the
 * current values. Both buttons close the dialog first and open LoginActivity when the user is not
 * logged in. The service package route fetches the package status over Retrofit and picks the next
 * screen from the server's answer.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ServerPrackageStatusBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.activity.BusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.BussinerFunctionBagDetailsActivity;
import com.talvevex.zskche.ui.activity.BussinerServiceBagActivity;
import com.talvevex.zskche.ui.activity.BussinerServiceBagfunctionActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeBussinerDialog extends Dialog {
    private Context context;
    private TextView textGoBussiner;
    private TextView textServiceBag;
    private ImageButton ibDeleter;
    /**
     * Compared as a string: "0" picks BusinessAssistantActivity, and any other value picks
     * NewBusinessAssistantActivity. "2" also changes the service package route, but only when the
     * package status is 2.
     */
    private String accType;
    private boolean isLogin;

    public HomeBussinerDialog(Context context,String accTypes,boolean isLogins) {
        super(context, R.style.DialogTheme);
        this.context = context;
        accType=accTypes;
        isLogin=isLogins;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_home_bussiner, null);
        setContentView(view);
        ibDeleter=(ImageButton)view.findViewById(R.id.ib_delete);
        textGoBussiner=(TextView)view.findViewById(R.id.text_go_bussiner);
        textServiceBag=(TextView)view.findViewById(R.id.text_go_bussiner_service_bag);
        ibDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        textGoBussiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before navigation, so the next screen opens with the
                // dialog already gone.
                dismiss();
                if(!isLogin){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    // Example: accType "1" opens NewBusinessAssistantActivity, and accType "0"
                    // opens BusinessAssistantActivity.
                    if(!accType.equals("0")){
                        // The extra carries the current accType, which setLoginStatus may have
                        // updated.
                        context.startActivity(new Intent(context, NewBusinessAssistantActivity.class).putExtra("acc_type", accType));
                    }else{
                        context.startActivity(new Intent(context, BusinessAssistantActivity.class).putExtra("acc_type", accType));

                    }
                }
            }
        });
        textServiceBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the request starts; when the reply arrives, activities are
                // started through the stored context rather than through this dialog.
                dismiss();
                if(!isLogin){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    getServerPrackageStatus();
                }
            }
        });
        Window dialogWindow = getWindow();
        setCancelable(true);        //是否可用返回键取消
        setCanceledOnTouchOutside(false);     //点击空白处是否可取消
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 1.0);  //  设置dialog宽为屏幕宽度
        dialogWindow.setAttributes(lp);
        // Gravity is applied after the width, so the full-width window sits at the top of the
        // screen.
        dialogWindow.setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Updates the login state and accType used by later taps. The acc_type extra on the business
     * assistant route uses the updated value.
     */
    public void setLoginStatus(boolean isLoginss,String accTypes){
        isLogin=isLoginss;
        accType=accTypes;
    }

    /**
     * Disables the service package button while the request is in flight, so repeated taps cannot
     * start another request; both the response path and the failure path enable it again.
     */
    private void getServerPrackageStatus() {
        textServiceBag.setEnabled(false);
        RetrofitUtils.getPubService().getServerPrackageStatus().enqueue(new Callback<ServerPrackageStatusBean>() {
            @Override
            public void onResponse(Call<ServerPrackageStatusBean> call, Response<ServerPrackageStatusBean> response) {
                textServiceBag.setEnabled(true);
                // A response with no body is handled like a network error.
                if (response.body() == null) {
                    ToastUtils.showNetError(context);
                } else if (response.body().getStatus() == 1) {
                    // Example: package status 1 opens BussinerServiceBagActivity with type "1".
                    // Status 2 opens it with type "3" when accType is "2", and otherwise opens
                    // BussinerServiceBagfunctionActivity. Status 3 opens
                    // BussinerFunctionBagDetailsActivity with type "2", and any other value opens
                    // nothing.
                    if (response.body().getData().getServer_prackage_status() == 1) {//当前没开通
                        context.startActivity(new Intent(context, BussinerServiceBagActivity.class).putExtra("type", "1"));
                    } else if (response.body().getData().getServer_prackage_status() == 2) {////当前有功能包  2过期 3有效 1无功能包
                        if (accType.equals("2")) {
                            context.startActivity(new Intent(getContext(), BussinerServiceBagActivity.class).putExtra("type", "3"));
                        } else {
                            context.startActivity(new Intent(getContext(),BussinerServiceBagfunctionActivity.class));
                        }
                    } else if (response.body().getData().getServer_prackage_status() == 3) {////当前有功能包  2过期 3有效 1无功能包
                        context.startActivity(new Intent(context, BussinerFunctionBagDetailsActivity.class).putExtra("type", "2"));
                    }
                }
                // Runs for every response, including ones with no body; the failure path only
                // shows the toast and does not call dismiss.
                dismiss();
            }

            @Override
            public void onFailure(Call<ServerPrackageStatusBean> call, Throwable t) {
                textServiceBag.setEnabled(true);
                ToastUtils.showNetError(context);
            }
        });
    }
}
