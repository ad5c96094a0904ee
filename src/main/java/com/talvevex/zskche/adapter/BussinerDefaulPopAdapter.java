/*
 * Supplies the pages of a ViewPager from a fixed list of fragments. The page count is the list
 * size, and each position returns the fragment already stored at that index, without creating a
 * new one. Both calls write a verbose log line each time the pager asks.
 */
package com.talvevex.zskche.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.talvevex.zskche.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BussinerDefaulPopAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> list;
	public BussinerDefaulPopAdapter(FragmentManager childFragmentManager, ArrayList<BaseFragment> lists) {
		super(childFragmentManager);
		// The list passed in is kept as it is, so changes the caller makes to it later change the
		// pages shown.
		list = lists;
	}

	public int getCount() {
		Log.v("zms", "MyFragmentPagerAdapter里的getCount:"+list.size()+"个");
		return list.size();
	}

	public Fragment getItem(int position) {
		Log.v("zms", "MyFragmentPagerAdapter里的 getitem:"+ position);
		return list.get(position);
	}
}
