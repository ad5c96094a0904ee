/*
 * Presents a string list in a full-screen popup over a translucent black backdrop, using the
 * popup_listview layout. Construction inflates the layout, binds a PopupAdapter to the caller's
 * list and attaches the click handlers before the window size, focus and background are applied.
 * Choosing a row records it as selected, hands the string and its position to the listener if one
 * is set, then dismisses. Tapping the extra frame only dismisses.
 */
package com.talvevex.zskche.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PopupAdapter;

import java.util.List;

public class MenuPopup extends PopupWindow {

    private Activity mActivity;
    private ListView listView;
    private List<String> mData;
    private PopupAdapter mAdapter;
    private FrameLayout fl_extra;

    /**
     * The untyped list is treated as List<String>; any non-String element fails with
     * ClassCastException only when its row is clicked.
     */
    public MenuPopup(Activity activity, List data) {
        mActivity = activity;
        mData = data;

        setContentView(initContentView());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        // The 100/255 alpha backdrop covers the whole screen, because width and height are both
        // MATCH_PARENT.
        setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
    }

    private View initContentView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_listview, null);
        listView = (ListView) view.findViewById(R.id.lv);
        fl_extra = (FrameLayout) view.findViewById(R.id.fl_extra);

        mAdapter = new PopupAdapter(mActivity, mData);
        listView.setAdapter(mAdapter);

        initListener();

        return view;
    }

    private void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the selection across shows, so reopening this same instance
                // highlights the last row picked.
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                // Position maps straight into mData, the same list the adapter renders, with no
                // header offset.
                String data = mData.get(position);
                if (mListener != null) {
                    mListener.menuItemClick(data, position);
                }
                dismiss();
            }
        });

        // Dismissal here is guarded by isShowing, so repeated taps during closing do nothing
        // extra.
        fl_extra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }
    /**
     * Fetched when a row is clicked; if null, the choice is still marked and the popup still
     * closes.
     */
    private onMenuPopupListener mListener;

    public void setOnMenuListener(onMenuPopupListener listener) {
        mListener = listener;
    }

    public interface onMenuPopupListener {
        void menuItemClick(String item, int position);
    }
}
