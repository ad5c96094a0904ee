/*
 * Shows a bottom sheet that lists the company type entries passed to the constructor through
 * BussinesTypeAdapter. Confirm takes the first entry from the adapter's selection and reports its
 * id and name to the callback, then dismisses. Cancel only dismisses. The list is stored as given
 * and handed to the adapter only when onCreate runs.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinesTypeAdapter;
import com.talvevex.zskche.bean.CompanyTypeBean;

import java.util.List;

/**
 * 专业类别选择
 */
public class BussinerTypeDialog extends Dialog {

    private Context context;
    private TextView textCancle, textComfime;

    /**
     * Public, so callers may assign it directly as well as through setBussinerTypeCallBack.
     */
    public BussinerTypeCallBack bussinerTypeCallBack;
    private ListView listView;
    BussinesTypeAdapter mAdapter;
    private List<CompanyTypeBean.DataBean> list;

    public BussinerTypeDialog(Context context, List<CompanyTypeBean.DataBean> data) {
        super(context, R.style.ShareDialog);
        this.context = context;
        // Only the reference is kept. Changes made to this list before onCreate are what the
        // adapter shows.
        this.list=data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bussiner_type, null);
        setContentView(view);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        textComfime = (TextView) view.findViewById(R.id.text_comfirm);
        listView = (ListView) view.findViewById(R.id.listView);

        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        textComfime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerTypeCallBack!=null)
                {
                    // Assumes getSelectList holds at least one entry. Both the id and the name
                    // come from its first element, so any further selections are ignored.
                    bussinerTypeCallBack.BussinerType(mAdapter.getSelectList().get(0).getId(),mAdapter.getSelectList().get(0).getName());
                }
                dismiss();
            }
        });

        // Built after the listeners are attached, but confirm reads mAdapter only when tapped, by
        // which time it is set.
        mAdapter = new BussinesTypeAdapter(context,list);
        listView.setAdapter(mAdapter);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogstyle);

        // Zero decor padding plus MATCH_PARENT width lets the sheet fill the screen width at the
        // bottom. The height wraps the list.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    public void setBussinerTypeCallBack(BussinerTypeCallBack bussinerTypeCallBack) {
        this.bussinerTypeCallBack = bussinerTypeCallBack;
    }

    public interface BussinerTypeCallBack {
        void BussinerType(int id,String name);
    }
}
