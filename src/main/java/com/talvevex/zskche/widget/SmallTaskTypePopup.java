/*
 * Shows a full-screen list of SmallTaskType items over a translucent black backdrop, using the
 * popup_listview_fixed layout. The constructor keeps the caller's list, builds a
 * SmallTaskTypeAdapter over it and wires the click handlers before applying size, focus and
 * background. Tapping a row marks it selected, hands the item and its position to the listener if
 * set, and dismisses; tapping the extra frame just dismisses.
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
import com.talvevex.zskche.adapter.SmallTaskTypeAdapter;
import com.talvevex.zskche.bean.SmallTaskType;

import java.util.List;

public class SmallTaskTypePopup extends PopupWindow {

    private Activity mActivity;
    private ListView listView;
    private List<SmallTaskType> mData;
    private SmallTaskTypeAdapter mAdapter;
    private FrameLayout fl_extra;
    /**
     * The list is held by reference, so changes the caller makes to it later show in the popup
     * once the adapter is notified.
     */
    public SmallTaskTypePopup(Activity activity, List<SmallTaskType> data) {
        mActivity = activity;
        mData = data;

        setContentView(initContentView());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        // Alpha 100 out of 255 dims the screen behind the full-screen popup.
        setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
    }

    private View initContentView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_listview_fixed, null);
        listView = (ListView) view.findViewById(R.id.lv);
        fl_extra = (FrameLayout) view.findViewById(R.id.fl_extra);

        mAdapter = new SmallTaskTypeAdapter(mActivity, mData);
        listView.setAdapter(mAdapter);

        initListener();

        return view;
    }

    private void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is kept in the adapter, so reopening this instance still highlights
                // the previous choice.
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                // Position indexes mData directly, which matches the rows because the adapter
                // renders this same list.
                SmallTaskType data = mData.get(position);
                if (mListener != null) {
                    // The listener gets the item object itself rather than a copy or a label.
                    mListener.menuItemClick(data, position);
                }
                dismiss();
            }
        });
        // The isShowing check skips dismissing a popup that is already hidden.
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
     * Read when a row is clicked; if null, the row is still marked and the popup still closes.
     */
    private onMenuPopupListener mListener;

    public void setOnMenuListener(onMenuPopupListener listener) {
        mListener = listener;
    }

    public interface onMenuPopupListener {
        void menuItemClick(SmallTaskType item, int position);
    }
}
