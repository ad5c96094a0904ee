/*
 * Shows a bottom sheet listing collection accounts from GatheringAccountBean.DataBean items and
 * lets the user pick one. The list handed to the constructor feeds a GatheringAccountAdapter built
 * in onCreate. A row tap flips that row's entry in the adapter's position-to-boolean map, reports
 * a newly selected row's title and id through GatheringAccountCallBack, and closes the dialog. The
 * callback can be set any time before a tap, since it is read only inside the click handler.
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
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.GatheringAccountAdapter;
import com.talvevex.zskche.bean.GatheringAccountBean;

import java.util.List;

public class GatheringAccountDialog extends Dialog {
    private Context context;
    private ListView listView;
    private ImageButton imageButton;
    /**
     * Held as given and passed to the adapter; row lookups in the click handler go through the
     * adapter's getList rather than this field.
     */
    private List<GatheringAccountBean.DataBean> list;

    public GatheringAccountDialog(Context context,  List<GatheringAccountBean.DataBean> data) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gathering_account, null);
        setContentView(view);
        imageButton = (ImageButton) view.findViewById(R.id.ib_delete);
        listView = (ListView) view.findViewById(R.id.listView);

        gatheringAccountAdapter = new GatheringAccountAdapter(context,list);
        listView.setAdapter(gatheringAccountAdapter);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's initMap2 runs before the row's flag is read, so the toggle below
                // works on the map as that call leaves it.
                gatheringAccountAdapter.initMap2();
                if (gatheringAccountAdapter.hashMap.get(position)) {//如果当前的位置为选中则修改为没有选中
                    gatheringAccountAdapter.hashMap.put(position, false);
                } else {
                    gatheringAccountAdapter.hashMap.put(position, true);
                    if (gatheringAccountCallBack != null) {
                        gatheringAccountCallBack.SelectWallet(gatheringAccountAdapter.getList().get(position).getTitle(),gatheringAccountAdapter.getList().get(position).getId()+"");
                    }
                }
                // Closes on every row tap, whether the row was just selected or deselected.
                dismiss();
            }
        });


        Window window = this.getWindow(); //得到对话框窗口
        window.setGravity( Gravity.BOTTOM);//设置对话框显示在底部
        window.setWindowAnimations(R.style.dialogstyle);
        // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);//取消padding
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);//将设置好的属性set回去
    }

    public interface GatheringAccountCallBack {
        void SelectWallet(String accountType,String selectedId);
    }

    private GatheringAccountCallBack gatheringAccountCallBack;
    /**
     * Package-private and created in onCreate, so it stays null until the dialog has been created.
     */
    GatheringAccountAdapter gatheringAccountAdapter;

    public void setGatheringAccountCallBack(GatheringAccountCallBack gatheringAccountCallBack) {
        this.gatheringAccountCallBack = gatheringAccountCallBack;
    }
}
