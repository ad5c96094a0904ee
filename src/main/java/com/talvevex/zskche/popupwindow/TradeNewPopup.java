/*
 * Shows a full-screen, dimmed popup that lists trade categories and reports the tapped one to a
 * listener. The list is a JSON array stored in shared preferences under "new_getCate", which Gson
 * parses into TradeBean objects while the constructor builds the content view. Item 0 starts
 * selected. A tap moves the adapter highlight, updates mSelectedTrade, calls the listener with
 * that trade, a null second argument and the position, and then dismisses the popup. The stored
 * array must hold at least one entry, since item 0 is read during construction.
 */
package com.talvevex.zskche.popupwindow;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TradesPopupAdapter;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TradeNewPopup extends PopupWindow {
	private Activity mActivity;
	private ListView mLeftView;
	private TradesPopupAdapter mLeftAdapter;
	private FrameLayout fl_extra;

	private List<TradeBean> mLeftData;
    Gson gson;

	private TradeBean mSelectedTrade;
	private onMenuPopupListener mListener;

	public TradeNewPopup(Activity activity) {
		super();
		mActivity = activity;

		View contentView = initContentView();

		setContentView(contentView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// INPUT_METHOD_NEEDED with ADJUST_RESIZE makes the popup work with the soft keyboard and
		// resize for it instead of being covered.
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 设置PopupWindow可点击
		setFocusable(true);
		setOutsideTouchable(true);
		// Color.argb(100, 0, 0, 0) is black at about 39% opacity (100/255), so the match-parent
		// window dims the screen behind the list.
		setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));

	}

	private View initContentView() {
		View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_citys_listview, null);
		mLeftView = (ListView) contentView.findViewById(R.id.left_lv);
		fl_extra = (FrameLayout) contentView.findViewById(R.id.fl_extra);
		// initContentView runs from the constructor before gson is assigned, so this branch parses
		// the stored list once for each popup.
		if(gson==null){
			gson = new Gson();
			String mCateGory = SPUtils.getString(mActivity, "new_getCate");

			Type type = new TypeToken<ArrayList<TradeBean>>(){}.getType();
			mLeftData = gson.fromJson(mCateGory, type);
		}
		mLeftAdapter = new TradesPopupAdapter(mActivity, mLeftData);
		// Item 0 starts highlighted and selected, matching mSelectedTrade.
		mLeftAdapter.setSelectedPosition(0);
		mLeftView.setAdapter(mLeftAdapter);
		mSelectedTrade = mLeftData.get(0);
		mLeftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mLeftAdapter.setSelectedPosition(position);
				mLeftAdapter.notifyDataSetChanged();
				// The selection is read from mLeftData by the same index the adapter highlights,
				// so the list and the adapter must stay in the same order.
				mSelectedTrade = mLeftData.get(position);
				if (null != mListener)
					mListener.menuItemClick(mSelectedTrade,null,position);
                dismiss();
			}
		});

		return contentView;
	}

	public void setOnMenuListener(onMenuPopupListener listener) {
		mListener = listener;
	}

	/**
	 * Callback for a chosen trade; this popup passes the selected trade first, null as the second
	 * argument, and the list index as position.
	 */
	public interface onMenuPopupListener {
		void menuItemClick(TradeBean province, TradeBean city, int position);
	}

}
