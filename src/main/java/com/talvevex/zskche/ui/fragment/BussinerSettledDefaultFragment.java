/*
 * Shows a grid of default logo images whose URLs are built from a numbered range, and reports the
 * chosen logo's number and URL to a registered callback. newInstance stores the range start, the
 * range end and a selected count as strings, and onCreate reads them back. onCreateView builds the
 * URL list and grid once per instance. A tap marks the position in the adapter's map and, if a
 * callback is set, passes on the number taken from the file name together with the full URL.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinerSettledDefaultAdapter;
import com.talvevex.zskche.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BussinerSettledDefaultFragment extends BaseFragment {

    public static final String show_counts = "show_counts";
    public static final String current_counts = "current_counts";
    public static final String current_select_counts = "current_select_counts";
    @BindView(R.id.gridview)
    GridView gridview;
    /**
     * Kept as strings because the arguments are stored as strings; initView parses them with
     * Integer.valueOf.
     */
    private String showCounts,currentSelectCounts,currentCounts;
    private List<String> mList;
    private String defualtLogoUrl = "https://api.appserver.example/Public/Public/images/header/";
    BussinerSettledDefaultAdapter mAdapter;

    public static BussinerSettledDefaultFragment newInstance(int counts,int current,int currentSelectCounts){
        Bundle bundle = new Bundle();
        bundle.putString(show_counts,String.valueOf(counts));
        bundle.putString(current_counts,String.valueOf(current));
        bundle.putString(current_select_counts,String.valueOf(currentSelectCounts));
        BussinerSettledDefaultFragment fragment = new BussinerSettledDefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_bussiner_settled_default,null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        showCounts = bundle.getString(show_counts);
        currentSelectCounts = bundle.getString(current_select_counts);
        currentCounts = bundle.getString(current_counts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        // The URL list is built only while mList is null, so it is not appended to again for the
        // same instance.
        if (mList == null){
            initView();
        }
        return view;
    }

    private void initView() {
        if (mList == null){
            mList = new ArrayList<>();
        }
        // The start is inclusive and the end exclusive: current 0 and show 3 give the files 0.png,
        // 1.png and 2.png under the base URL.
        for (int i = Integer.valueOf(currentCounts); i < Integer.valueOf(showCounts); i++) {
            mList.add(defualtLogoUrl+i+".png");
        }
        // The adapter receives the selected count minus one, so a selected count of 1 becomes
        // index 0.
        mAdapter = new BussinerSettledDefaultAdapter(getActivity(), mList,Integer.valueOf(currentSelectCounts)-1);
        gridview.setAdapter(mAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.initMap();
                // Only a position whose map entry is false is marked, redrawn and reported.
                if (!mAdapter.getMap().get(position)){
                    mAdapter.getMap().put(position,true);
                    mAdapter.notifyDataSetChanged();

                    if (bussinerSettledDefaultCallBack != null){
                        // the file name without extension is the logo index
                        String logoUrl = mAdapter.getList().get(position);
                        // Strips the base URL and splits on the dot, so a URL ending in 5.png
                        // yields the string 5.
                        String[] strings = logoUrl.substring(defualtLogoUrl.length(),mAdapter.getList().get(position).length()).split("\\.");
                        bussinerSettledDefaultCallBack.getDefalut(strings[0],mAdapter.getList().get(position));
                    }
                }
            }
        });

    }

    /**
     * Optional listener; when it is unset, taps still update the selection but nothing is
     * reported.
     */
    BussinerSettledDefaultCallBack bussinerSettledDefaultCallBack;

    public void setBussinerSettledDefaultCallBack(BussinerSettledDefaultCallBack bussinerSettledDefaultCallBack) {
        this.bussinerSettledDefaultCallBack = bussinerSettledDefaultCallBack;
    }

    public interface BussinerSettledDefaultCallBack{
        void getDefalut(String count,String url);
    }
}
