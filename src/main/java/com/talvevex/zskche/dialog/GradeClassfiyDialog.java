/*
 * Displays a list of GradeClassfiyBean.DataBean entries in a full-width dialog with a close icon.
 * The view is built in the constructor, so lstview exists before the first show. Callers then use
 * showDialog with fresh data each time instead of plain show.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.GradeClassfiyAdapter;
import com.talvevex.zskche.bean.GradeClassfiyBean;

import java.util.List;

public class GradeClassfiyDialog extends Dialog {
    private Context context;
    private ImageView imDeleter;
    private ListView lstview;
    /**
     * Created by the first showDialog call and reused by later ones.
     */
    GradeClassfiyAdapter gradeClassfiyAdapter;

    public GradeClassfiyDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }

    //初始化 view
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grade_classfity, null);
        setContentView(view);
        imDeleter = (ImageView) view.findViewById(R.id.img_deleter);
        lstview = (ListView) view.findViewById(R.id.lstview);
        imDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        // The back key closes the dialog but touches outside it do not; the close icon is the
        // other way out.
        setCancelable(true);        //是否可用返回键取消
        setCanceledOnTouchOutside(false);     //点击空白处是否可取消
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 1.0);  //  设置dialog宽为屏幕宽度
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The first call builds the adapter and attaches it to the list; later calls pass the new list
     * to updataList on the same adapter. Every call then shows the dialog.
     */
    public void showDialog(List<GradeClassfiyBean.DataBean> mlist) {
        if (gradeClassfiyAdapter == null) {
            gradeClassfiyAdapter = new GradeClassfiyAdapter(context, mlist);
            lstview.setAdapter(gradeClassfiyAdapter);
        } else {
            gradeClassfiyAdapter.updataList(mlist);
        }
        show();
    }
}
