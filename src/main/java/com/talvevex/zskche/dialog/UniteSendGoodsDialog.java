/*
 * Collects a shipping company, an order number and an optional remark in a full-width dialog for a
 * combined shipment. The company label is filled from outside: tapping it calls TrafficComPanyName
 * so the caller can pick a company and write it back with CompanyTitle. The confirm button
 * validates the company and the order number, shows a toast naming the first missing field, and
 * otherwise calls Confirm, after which the caller can read getGoodsCode and getRemaker. Confirm
 * does not dismiss the dialog, and CleanDialog resets the three fields for reuse.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.ToastUtils;

/**
 * Describe:联合发货弹出框
 */
public class UniteSendGoodsDialog extends Dialog {
    private ImageButton ibDlete;
    private TextView textTrafficCompanyName,textConfirm;
    private EditText editShoppingsCode,editRemaker;
    UniteSendGoodsCallBack uniteSendGoodsCallBack;
    private Context context;
    public UniteSendGoodsDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields exist only after this runs, when the dialog is first shown or created;
        // CompanyTitle and the getters depend on it.
        init();
    }
    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unite_send_goods, null);
        this.setContentView(view);
        ibDlete = (ImageButton) view.findViewById(R.id.ib_delete);
        editShoppingsCode = (EditText) view.findViewById(R.id.edit_shoppings_code);
        editRemaker = (EditText) view.findViewById(R.id.edit_remaker);
        textConfirm = (TextView) view.findViewById(R.id.text_confirm);
        ibDlete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
       textTrafficCompanyName = (TextView) findViewById(R.id.text_traffic_company_name);
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Checks run in order and stop at the first failure. The company check compares
             // against the literal placeholder text and also rejects an empty name, as CleanDialog
             // leaves it.
             if(textTrafficCompanyName.getText().toString().trim().equals("选择物流公司")
                     ||textTrafficCompanyName.getText().toString().trim().isEmpty()){
                 ToastUtils.showString("请选择物流公司");
             }else if(editShoppingsCode.getText().toString().trim().isEmpty()){
                 ToastUtils.showString("请填写订单编号");
             }else {
                 if(uniteSendGoodsCallBack!=null){
                     // The dialog stays open here, so closing it is left to the callback.
                     uniteSendGoodsCallBack.Confirm();
                 }
             }
            }
        });

       textTrafficCompanyName.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(uniteSendGoodsCallBack!=null){
                   uniteSendGoodsCallBack.TrafficComPanyName();
               }
           }
       });
        Window dialogWindow = this.getWindow();
        this.setCancelable( true );
                this.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources( ).getDisplayMetrics( ); // 获取屏幕宽、高
        // Width equals the screen width, e.g. 720 pixels on a 720-pixel-wide display.
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 清除Dialog的数据
     */
    public void CleanDialog(){
        // Before onCreate the fields are null, so this call does nothing until the dialog has been
        // created.
        if(textTrafficCompanyName!=null){
            textTrafficCompanyName.setText("");
            editShoppingsCode.setText("");
            editRemaker.setText("");
        }
    }

    /**
     * 获取订单编号
     */
    public String getGoodsCode(){
        // Not trimmed, so surrounding spaces reach the caller; e.g. ' A12 ' comes back as ' A12 '.
        return editShoppingsCode.getText().toString();
    }
    /**
     * 设置物流公司名称
     */
    public void CompanyTitle(String srt){
        textTrafficCompanyName.setText(srt);
    }

    /**
     * 获取留言信息
     */
    public String getRemaker(){

        // Returns the trimmed remark, e.g. '  fragile ' gives 'fragile'; blank input gives an
        // empty string.
        return editRemaker.getText().toString().trim().isEmpty()?"":editRemaker.getText().toString().trim();
    }
    /**
     * Stores the listener. It may be set before show(), since the listeners read it at tap time.
     */
    public void UniteSendGoodsCallBack(UniteSendGoodsCallBack uniteSendGoodsCallBack){
        this.uniteSendGoodsCallBack = uniteSendGoodsCallBack;
    }
    public interface UniteSendGoodsCallBack{
        void Confirm();
        void TrafficComPanyName();
    }

}
