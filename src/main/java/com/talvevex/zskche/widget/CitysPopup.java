/*
 * Shows a province list in a full-screen popup with a translucent background. The data comes from
 * JsonUtils.getAllpcMap, which maps each province to its cities. A city column is built for the
 * first province but set to GONE, so the visible flow is: tap a province, report it, close.
 * showPopupAsDown toggles the popup under an anchor view, and tapping fl_extra closes it.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.CitysPopupAdapter;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.utils.JsonUtils;
import com.talvevex.zskche.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CitysPopup extends PopupWindow{
	private Activity mActivity;
	private ListView mLeftView;
	private ListView mRightView;

	private List<CityBean> mLeftData;
	private List<CityBean> mRightData;
	private CitysPopupAdapter mLeftAdapter;
	private CitysPopupAdapter mRightAdapter;
	private FrameLayout fl_extra;
	private Map<CityBean, List<CityBean>> mCitysMap;
	private CityBean mSelectedProvince;

	public CitysPopup(Activity activity) {
		this.mActivity = activity;
		JsonUtils jsonUtils = JsonUtils.getInstance(mActivity
				.getApplicationContext());
		mCitysMap = jsonUtils.getAllpcMap();

		// Copies the province keys and sorts them. The get(0) calls in initContentView require at
		// least one province.
		mLeftData = new ArrayList<CityBean>(mCitysMap.keySet());
		jsonUtils.sort(mLeftData);


		View contentView = initContentView();
		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		this.setInputMethodMode(INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.setFocusable(true);
		this.setOutsideTouchable(true);

		// 实例化一个ColorDrawable颜色为半透明
		this.setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));

	}

	private View initContentView() {
		View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_citys_listview, null);

		LinearLayout content = (LinearLayout) contentView.findViewById(R.id.ll_content);
		ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
		// Fixes the list area at 300dp in pixels, for example 900px at density 3.
		layoutParams.height = UiUtils.dp2px(mActivity, 300);
		content.setLayoutParams(layoutParams);

		mLeftView = (ListView) contentView.findViewById(R.id.left_lv);
		mRightView = (ListView) contentView.findViewById(R.id.right_lv);
		fl_extra = (FrameLayout) contentView.findViewById(R.id.fl_extra);


		mLeftAdapter = new CitysPopupAdapter(mActivity, mLeftData);
		mLeftAdapter.setSelectedPosition(0);
		mLeftView.setAdapter(mLeftAdapter);

		mSelectedProvince =mLeftData.get(0);
		// Refers to the list stored in the map itself, not a copy. Nothing in this class modifies
		// it.
		mRightData = mCitysMap.get(mLeftData.get(0));
		mRightAdapter = new CitysPopupAdapter(mActivity, mRightData);
		mRightAdapter.setSelectedPosition(0);
		mRightView.setAdapter(mRightAdapter);
		// Only the province column is visible, so province taps are the ones that reach the
		// listener here.
		mRightView.setVisibility(View.GONE);
		
		initListener();
		return contentView;
	}

	private void initListener() {
		mLeftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mLeftAdapter.setSelectedPosition(position);
				mLeftAdapter.notifyDataSetChanged();
				mSelectedProvince = mLeftData.get(position);

				if (mListener != null)
					mListener.menuItemClick(mSelectedProvince, mSelectedProvince, position);
				dismiss();

			}
		});
		
		mRightView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Pairs the tapped city with the province held in mSelectedProvince.
				CityBean selectedCity = mRightData.get(position);
				mRightAdapter.setSelectedPosition(position);
				mRightAdapter.notifyDataSetChanged();

				if (mListener != null)
					mListener.menuItemClick(mSelectedProvince, selectedCity, position);

				dismiss();

			}
		});

		fl_extra.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The isShowing check makes a tap during the dismiss path a no-op.
				if (isShowing()) {
					dismiss();
				}
			}
		});

	}

	/**
	 * Acts as a toggle: a second call on an open popup closes it instead of showing it again.
	 */
	public void showPopupAsDown(View view) {
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(view);
		}
	}

	
	/**
	 * Replaces any earlier listener. Taps still close the popup when none is set.
	 */
	public void setOnMenuListener(onMenuPopupListener listener){
		this.mListener = listener;
	}
	
	public interface onMenuPopupListener{

		void menuItemClick(CityBean provinceBean, CityBean cityBean,int position);
	}
	
	private  onMenuPopupListener mListener;
}
