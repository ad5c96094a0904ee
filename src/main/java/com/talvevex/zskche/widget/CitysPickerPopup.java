/*
 * Shows a three-column province, city and county picker in a full-screen popup with a translucent
 * background. The data comes from JsonUtils.getPccMap as province, then city, then county list.
 * Picking a province refills the city column and shows the first city's counties. Picking a city
 * loads its counties; if it has none, the popup reports province and city and closes. Picking a
 * county reports all three and closes. Tapping fl_extra also closes the popup.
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
import com.talvevex.zskche.adapter.PickerAdapter;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CitysPickerPopup extends PopupWindow {
    private Activity mActivity;
    private ListView mLeftView;
    private ListView mMiddleView;
    private ListView mRightView;

    private List<CityBean> mLeftData;
    private List<CityBean> mMiddleData;
    private List<CityBean> mRightData;
    private PickerAdapter mLeftAdapter;
    private PickerAdapter mMiddleAdapter;
    private PickerAdapter mRightAdapter;
    /**
     * Maps each province to a map from its cities to their county lists.
     */
    private Map<CityBean, Map<CityBean, List<CityBean>>> mProvinceMap;
    /**
     * Holds the city map of the current province. The city and county handlers read it, so a
     * province click must refresh it first.
     */
    private Map<CityBean, List<CityBean>> mCitysMap;
    private CityBean mSelectedProvince;
    private CityBean mSelectedCity;
    private CityBean mSelectedCounty;
    private FrameLayout fl_extra;
    private final JsonUtils jsonUtils;
    /**
     * Index of the last clicked city. A province click resets it to 0, and the county handler uses
     * it to tell whether the city shown first is the one in effect.
     */
    private int mMiddleViewPosition = 0;

    public CitysPickerPopup(Activity activity) {
        this.mActivity = activity;
        jsonUtils = JsonUtils.getInstance(activity.getApplicationContext());
        mProvinceMap = jsonUtils.getPccMap();

        setContentView(initContentView());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.argb(100, 0, 0, 0)));
    }

    private View initContentView() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_picker_listview, null);

        mLeftView = (ListView) contentView.findViewById(R.id.left_lv);
        mMiddleView = (ListView) contentView.findViewById(R.id.middle_lv);
        mRightView = (ListView) contentView.findViewById(R.id.right_lv);
        fl_extra = (FrameLayout) contentView.findViewById(R.id.fl_extra);

        // Copies the province keys and sorts them with jsonUtils.sort. The get(0) calls that
        // follow require at least one province, a city under the first province and a county under
        // that city.
        mLeftData = new ArrayList<CityBean>(mProvinceMap.keySet());
        jsonUtils.sort(mLeftData);
        mLeftAdapter = new PickerAdapter(mActivity, mLeftData);
        mLeftView.setAdapter(mLeftAdapter);

        mSelectedProvince = mLeftData.get(0);
        mCitysMap = mProvinceMap.get(mLeftData.get(0));
        mMiddleData = new ArrayList<CityBean>(mCitysMap.keySet());
        jsonUtils.sort(mMiddleData);
        mMiddleAdapter = new PickerAdapter(mActivity, mMiddleData);
        mMiddleView.setAdapter(mMiddleAdapter);

        mSelectedCity = mMiddleData.get(0);
        // 复制一份，避免后续clear()修改原始数据
        mRightData = new ArrayList<CityBean>(mCitysMap.get(mMiddleData.get(0)));
        mRightAdapter = new PickerAdapter(mActivity, mRightData);
        mRightView.setAdapter(mRightAdapter);

        mSelectedCounty = mRightData.get(0);

        initListener();
        return contentView;
    }

    private void initListener() {
        mLeftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mMiddleViewPosition = 0;


                mLeftAdapter.setSelectedPosition(position);

                mSelectedProvince = mLeftData.get(position);

                mCitysMap = mProvinceMap.get(mSelectedProvince);

                // The city list is cleared and refilled in place rather than replaced, then handed
                // to the adapter through setData.
                mMiddleData.clear();
                mMiddleData.addAll(mCitysMap.keySet());
                jsonUtils.sort(mMiddleData);
                mMiddleAdapter.setData(mMiddleData);
                // A province with no cities leaves the county column showing the previous
                // counties. mSelectedCity is not updated here either; the county handler covers
                // that case.
                if (mMiddleData.size() > 0) {
                    mRightData.clear();
                    mRightData.addAll(mCitysMap.get(mMiddleData.get(0)));
                    mRightAdapter.setData(mRightData);
                }

            }
        });

        mMiddleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mMiddleViewPosition = position;
                mMiddleAdapter.setSelectedPosition(position);


                mSelectedCity = mMiddleData.get(position);

                // Builds a fresh copy of the city's county list, so later clear() calls on
                // mRightData never empty the lists stored in the map.
                mRightData = new ArrayList<>(mCitysMap.get(mSelectedCity));
                mRightAdapter.setData(mRightData);
                // A city without counties ends the pick at this level: province and city go to
                // middItemClick and the popup closes.
                if (mRightData.size() == 0) {//没有右侧列表 直接弹回结果
                    if (mListener != null)
                        mListener.middItemClick(mSelectedProvince, mSelectedCity, position);
                    dismiss();
                }

            }
        });

        mRightView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //当右侧列表未滑动前就点击右侧列表，故手动设置item
                if (mMiddleViewPosition == 0) {
                    mSelectedCity = mMiddleData.get(mMiddleViewPosition);
                }
                mRightAdapter.setSelectedPosition(position);

                // Position indexes mRightData, which holds the counties currently shown.
                mSelectedCounty = mRightData.get(position);

                if (mListener != null)
                    mListener.rightItemClick(mSelectedProvince, mSelectedCity, mSelectedCounty, position);
                dismiss();
            }
        });

        // fl_extra acts as the dismiss area outside the lists.
        fl_extra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }


    /**
     * Replaces any earlier listener. With none set, picks still close the popup but report
     * nothing.
     */
    public void setOnPickerListener(onMenuPopupListener listener) {
        this.mListener = listener;
    }

    /**
     * middItemClick covers cities that have no counties. rightItemClick covers a full three-level
     * pick.
     */
    public interface onMenuPopupListener {

        void middItemClick(CityBean provinceBean, CityBean cityBean, int position);

        void rightItemClick(CityBean provinceBean, CityBean cityBean, CityBean countyBean, int position);
    }

    private onMenuPopupListener mListener;
}
