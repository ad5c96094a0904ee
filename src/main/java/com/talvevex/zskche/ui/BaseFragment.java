/*
 * Base fragment that builds its root view once through getView and returns that same instance on
 * later onCreateView calls. It also owns a lazily created loading dialog that subclasses show and
 * hide, and that is dismissed on destroy.
 */
package com.talvevex.zskche.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.widget.DialogLoading;

public abstract class BaseFragment extends Fragment {
    protected DialogLoading mDialogLoading;
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once: a page that the pager builds again gets the same view back, as the subclasses assume.
        if (mRootView == null) {
            mRootView = getView(inflater);
        }
        // The framework refuses a view that still has a parent, so the reused view goes through
        // removerParent before each return.
        UiUtils.removerParent(mRootView);
        return mRootView;
    }

    public abstract View getView(LayoutInflater inflater);

    public void LoadAgain(String url) {
    }

    protected void showLoadingDialog() {
        // No dialog is shown when the fragment is not attached to an activity.
        if (getActivity() == null) return;
        // One dialog per fragment, created on first use and reused afterwards.
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(getActivity());
        }
        mDialogLoading.show();
    }

    protected void dismissLoadingDialog() {
        if (mDialogLoading != null) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }
}
