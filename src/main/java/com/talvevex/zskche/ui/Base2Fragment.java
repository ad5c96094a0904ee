/*
 * Base fragment that inflates the layout id returned by getLayoutResource without attaching it to
 * the container, then calls initView once the view exists. Subclasses look up their views in
 * initView. onListRefresh does nothing unless a subclass overrides it.
 */
package com.talvevex.zskche.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Base2Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    public void onListRefresh() {
    }
}
