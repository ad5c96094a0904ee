/*
 * Shows a full-screen popup whose grid lists classify items over a translucent dark background.
 * The constructor does all the setup: it inflates the layout, sizes the window to the display,
 * binds the list to a ClassifyShopAdapter and makes both the close button and the background view
 * dismiss the popup. An item tap goes from the adapter's callback to whichever
 * ClassifyPopWindowCallBack is set, carrying only the tapped position.
 */
package com.talvevex.zskche.easyshop.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.adapter.ClassifyShopAdapter;
import com.talvevex.zskche.easyshop.model.ClassifyShopDataBean;

import java.util.List;

public class ClassifyPopWindow extends PopupWindow{

    private Activity context;
    private GridView gridView;
    private ImageButton ibDeleter;
    private  ClassifyShopAdapter classyifyItemAdapter;
    private List<ClassifyShopDataBean.ClassifyShopData> classifyShopDatas;
    private View viewGg;
    public ClassifyPopWindowCallBack classifyPopWindowCallBack;

    /**
     * mlist goes to the adapter as given, and the activity is needed for its window manager when
     * sizing the popup.
     */
    public ClassifyPopWindow(Activity context, List<ClassifyShopDataBean.ClassifyShopData> mlist) {
        super();
        this.context=context;
        this.classifyShopDatas=mlist;
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView=inflater.inflate(R.layout.classify_pop_gridview, null);
        this.setContentView(contentView);
        DisplayMetrics metrics = new DisplayMetrics();
        // The size comes from the default display's metrics in pixels, so a 1080 by 1920 screen
        // gives a 1080 by 1920 window and the popup covers the whole display.
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setWidth(width);
        this.setHeight(height);
        // In ARGB, 0x90000000 is black with alpha 0x90 (144 of 255), so the content underneath
        // stays faintly visible.
        ColorDrawable dw = new ColorDrawable(0x90000000);
        this.setBackgroundDrawable(dw);
        gridView=(GridView)contentView.findViewById(R.id.classify_gridView);
        ibDeleter=(ImageButton)contentView.findViewById(R.id.ib_delete);
        viewGg=contentView.findViewById(R.id.view_bg);
        classyifyItemAdapter=new ClassifyShopAdapter(context,classifyShopDatas);
        gridView.setAdapter(classyifyItemAdapter);
        classyifyItemAdapter.setClassifyShopCallBack(new ClassifyShopAdapter.ClassifyShopCallBack() {
            @Override
            public void ClassifyShop(int position) {
                // Until a callback is set, item taps are dropped instead of causing a null
                // dereference.
                if (classifyPopWindowCallBack!=null){
                    classifyPopWindowCallBack.Onclickitem(position);
                }
            }
        });
        // The delete button and the background view do the same thing, and touches outside are
        // also enabled above.
        ibDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * This replaces any earlier callback, and passing null turns forwarding of item taps off
     * again.
     */
    public void setClassifyPopWindow(ClassifyPopWindowCallBack classifyPopWindowCallBack){
        this.classifyPopWindowCallBack=classifyPopWindowCallBack;
    }
    /**
     * The implementer receives the grid position of the tapped item.
     */
    public interface ClassifyPopWindowCallBack {
        void   Onclickitem(int position);
    }
}
