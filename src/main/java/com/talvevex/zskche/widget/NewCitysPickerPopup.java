/*
 * Runs a three-column area picker in a full-screen popup, where each column is a list whose row 0
 * is a synthetic "全部" entry with id "0". The host fills the columns with setLeftViewData,
 * setMiddleViewData and setRightViewData, and the left and middle clicks report the chosen name
 * and id through the callback so the host can load the next column. Each adapter keeps its chosen
 * name, and the last chosen id is kept in CityId. The confirm button closes the popup, reads the
 * names back from the adapters and passes them with CityId to Comfirm; cancel only closes.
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
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.CitysPickerAdapter;
import com.talvevex.zskche.bean.SubBean;

import java.util.ArrayList;
import java.util.List;

public class NewCitysPickerPopup extends PopupWindow {
	private Activity mActivity;
	private TextView textCancle;
	private TextView textComfirm;
    private FrameLayout fl_extra;
	private ListView mLeftView;
	private ListView mMiddleView;
	private ListView mRightView;
	/**
	 * Each list is created once in initContentView and then cleared and refilled by the setters,
	 * so the adapter built on it sees new rows after notifyDataSetChanged.
	 */
	List<SubBean.DataBean> mLeftList;
	List<SubBean.DataBean> mRightList;
	List<SubBean.DataBean> mMiddleList;
	CitysPickerAdapter mLeftAdapter;
	CitysPickerAdapter mRightAdapter;
	CitysPickerAdapter mMiddleAdapter;
	String province;
	String city;
	/**
	 * Overwritten on confirm only when the right adapter reports a non-empty name, so an earlier
	 * area survives a later confirm with nothing named on the right.
	 */
	String Area="";
	/**
	 * Starts null and is passed to Comfirm as null if no row ever set it.
	 */
	String CityId;
	public NewCitysPickerPopup(Activity activity) {
		
		mActivity = activity;
		setContentView(initContentView());
		
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
	}


	private View initContentView() {
		View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_new_picker_list, null);
		mLeftView = (ListView) view.findViewById(R.id.left_lv);
		mMiddleView = (ListView) view.findViewById(R.id.middle_lv);
		mRightView = (ListView) view.findViewById(R.id.right_lv);
        fl_extra = (FrameLayout) view.findViewById(R.id.fl_extra);
		textCancle=(TextView)view.findViewById(R.id.text_cancle);
		textComfirm=(TextView)view.findViewById(R.id.text_comfirm);
		mLeftList=new ArrayList<>();
		mRightList=new ArrayList<>();
		mMiddleList=new ArrayList<>();
		initListener();

        return view;
	}
    private void initListener() {
		textCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		textComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The popup closes before the callback runs; province and city are refreshed only
				// from columns whose adapter exists, otherwise earlier values are kept.
				dismiss();
				if(newCitysPickerCallBack!=null){
					if(mLeftAdapter!=null){
						province=mLeftAdapter.getCityName();
					}
					if(mMiddleAdapter!=null){
						city=mMiddleAdapter.getCityName();
					}
					if(mRightAdapter!=null){
						if(!mRightAdapter.getCityName().isEmpty()){
							Area=mRightAdapter.getCityName();
						}
					}
					// cityId comes from the last qualifying click: a right row, a middle row other
					// than 0, or "0" from a left row.
					newCitysPickerCallBack.Comfirm(province,city,Area,CityId);
				}
			}
		});
		mLeftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is the "全部" entry: choosing it only resets CityId to "0", with no
				// selection change and no callback.
				if(position==0){
					CityId="0";
				}
				else {
					// Without a registered callback, a left click on any other row changes nothing
					// at all.
					if(newCitysPickerCallBack!=null){
						mLeftAdapter.setSelectedPosition(position);
						CityId="0";
						if(mMiddleAdapter!=null){
							// The middle column falls back to its "全部" row, and the right column's
							// rows are cleared so areas under the previous province no longer
							// show.
							mMiddleAdapter.setSelectedPosition(0);
						}
						if(mRightAdapter!=null&&mRightAdapter.getData().size()>0){
							mRightAdapter.setSelectedPosition(0);
							mRightAdapter.getData().clear();
							mRightAdapter.notifyDataSetChanged();
						}

						// Stored on the adapter because the confirm handler reads the province
						// name back from here.
						mLeftAdapter.setCityName(mLeftAdapter.getData().get(position).getAreaname());
						newCitysPickerCallBack.ItemLeftClick(mLeftAdapter.getData().get(position).getAreaname(), mLeftAdapter.getData().get(position).getAreaid());
					}
				}
			}
		});
		mMiddleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A middle click on row 0 is ignored entirely, leaving CityId as it was.
				if(position!=0){
					// CityId is updated before the callback check, so it changes even when no
					// callback is set.
					CityId=mMiddleAdapter.getData().get(position).getAreaid();
					if(newCitysPickerCallBack!=null){
						if(mRightAdapter!=null){
							// The right column is reset to its first row but not cleared here; the
							// host is expected to replace its rows through setRightViewData.
							mRightAdapter.setSelectedPosition(0);
						}
						mMiddleAdapter.setSelectedPosition(position);
						mMiddleAdapter.setCityName(mMiddleAdapter.getData().get(position).getAreaname());
						newCitysPickerCallBack.ItemMiddleClick(mMiddleAdapter.getData().get(position).getAreaname(), mMiddleAdapter.getData().get(position).getAreaid());

					}
				}
			}
		});
		mRightView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// No row-0 guard and no callback here: picking "全部" sets CityId to "0" and the
				// stored name to "全部", which confirm then passes as Area because it is not empty.
				mRightAdapter.setSelectedPosition(position);
				mRightAdapter.setCityName(mRightAdapter.getData().get(position).getAreaname());
				CityId=mRightAdapter.getData().get(position).getAreaid();
			}
		});
    }

	/**
	 * For example, a list of 3 areas becomes 4 rows with "全部" at position 0, so input index i
	 * shows as row i + 1.
	 */
	public void setLeftViewData(List<SubBean.DataBean> mList){
		mLeftList.clear();
		SubBean.DataBean dataBean=new SubBean.DataBean();
		dataBean.setAreaname("全部");
		dataBean.setAreaid("0");
		mLeftList.add(dataBean);
		mLeftList.addAll(mList);
		// The adapter is created on the first call and reused afterwards, with later calls only
		// refilling the same list and notifying.
		if(mLeftAdapter==null){
			mLeftAdapter=new CitysPickerAdapter(mActivity,mLeftList);
			mLeftView.setAdapter(mLeftAdapter);
		}
		else
			mLeftAdapter.notifyDataSetChanged();
	}

	public void setMiddleViewData(List<SubBean.DataBean> mList){
		mMiddleList.clear();
		SubBean.DataBean dataBean=new SubBean.DataBean();
		dataBean.setAreaname("全部");
		dataBean.setAreaid("0");
		mMiddleList.add(dataBean);
		mMiddleList.addAll(mList);
		if(mMiddleAdapter==null){
			mMiddleAdapter=new CitysPickerAdapter(mActivity,mMiddleList);
			mMiddleView.setAdapter(mMiddleAdapter);
		}
		else
			mMiddleAdapter.notifyDataSetChanged();
	}

	public void setRightViewData(List<SubBean.DataBean> mList){
		mRightList.clear();
	SubBean.DataBean dataBean=new SubBean.DataBean();
	dataBean.setAreaname("全部");
	dataBean.setAreaid("0");
	mRightList.add(dataBean);
	mRightList.addAll(mList);
		if(mRightAdapter==null){
			mRightAdapter=new CitysPickerAdapter(mActivity,mRightList);
			mRightView.setAdapter(mRightAdapter);
		}
		else
			mRightAdapter.notifyDataSetChanged();
	}
	/**
	 * Checked on each click, so it should be set before rows are tapped for the left and middle
	 * columns to drive loading.
	 */
	NewCitysPickerCallBack newCitysPickerCallBack;
	public void setOnNewCitysPickerCallBack(NewCitysPickerCallBack newCitysPickerCallBack){
		this.newCitysPickerCallBack=newCitysPickerCallBack;
	}

	public interface NewCitysPickerCallBack{
		void ItemLeftClick(String cityName,String cityId);
		void ItemMiddleClick(String cityName,String cityId);
		void Comfirm(String province, String city, String Area, String cityId);
	}
}
