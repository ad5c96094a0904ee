/*
 * Shows a full-screen list of strings over a dimmed backdrop and closes once a choice is made. The
 * constructor first inflates the content, which builds the adapter over the given list and wires
 * both click handlers, then sets size, focus and background. A row tap marks the row selected in
 * the adapter, passes the string and its index to the registered listener and dismisses the popup.
 * A tap on the extra frame dismisses it without a choice.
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

public class MenuBottomPopup extends PopupWindow {

    private Activity mActivity;
    private ListView listView;
    private List<String> mData;
    private PopupAdapter mAdapter;
    private FrameLayout fl_extra;

    /**
     * The list is kept by reference as List<String>, so every element must be a String or
     * mData.get in the click handler throws ClassCastException.
     */
    public MenuBottomPopup(Activity activity, List data) {
        mActivity = activity;
        mData = data;

        setContentView(initContentView());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        // Black at alpha 100 of 255, about 39% opacity, dims the screen behind the full-size
        // popup.
        setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
    }

    private View initContentView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_list_bottom, null);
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
                // Selection is stored before notifying so a redraw shows the chosen row, even
                // though the popup closes right after.
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                // The click position indexes mData directly, which only lines up because the
                // adapter was built on this same list.
                String data = mData.get(position);
                if (mListener != null) {
                    mListener.menuItemClick(data, position);
                }
                dismiss();
            }
        });
        // The isShowing check avoids calling dismiss on a popup that is already hidden.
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
     * Read at click time, so the listener can be set any time before a row is tapped; with none
     * set, a tap only selects and closes.
     */
    private onMenuPopupListener mListener;

    public void setOnMenuListener(onMenuPopupListener listener) {
        mListener = listener;
    }

    public interface onMenuPopupListener {
        void menuItemClick(String item, int position);
    }
}
