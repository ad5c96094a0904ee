/*
 * Builds and binds one row view. The constructor calls the subclass's initView, binds annotated
 * fields to that view with Butter Knife, and tags the view with this holder so an adapter can find
 * the holder again on reuse.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class AbsBaseHolder<T> {
    protected Context context;
    protected View mContentView;

    public AbsBaseHolder(Context context) {
        this.context = context;
        mContentView = initView();
        ButterKnife.bind(this, mContentView);
        mContentView.setTag(this);
    }

    public View getContentView() {
        return mContentView;
    }

    public abstract View initView();

    public abstract void setDatas(T data);
}
