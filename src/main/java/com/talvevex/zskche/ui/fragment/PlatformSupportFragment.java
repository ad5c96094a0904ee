/*
 * Shows the static platform support layout and nothing else; newInstance attaches an empty
 * argument Bundle, and getView inflates the layout without a parent, ignoring the inflater it is
 * passed.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseFragment;

public class PlatformSupportFragment extends BaseFragment {
    public static PlatformSupportFragment newInstance() {
        Bundle args = new Bundle();
        PlatformSupportFragment fragment = new PlatformSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return View.inflate(getContext(), R.layout.fragment_platsupport,null);
    }
}
