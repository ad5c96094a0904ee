/*
 * Offers two tool entries, the message board and the company card, which open only while the host
 * activity's isCreateBussiner flag is true. getView inflates the layout and takes the host
 * activity. onCreateView binds the views and click handlers to the view the base class returns.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BussinerCardActivity;
import com.talvevex.zskche.ui.activity.BussinessLeaveBoardActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.utils.ToastUtils;

public class BussinerCenterToolboxFragment extends BaseFragment {

    /**
     * Set in getView and read by onClick for the isCreateBussiner check.
     */
    NewBusinessAssistantActivity activity;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bussiner_toolbox, null);
        activity = (NewBusinessAssistantActivity) getActivity();
        return view;
    }

    @BindView(R.id.text_leave_sms)
    TextView textLeaveSms;
    @BindView(R.id.text_bussiner_card)
    TextView textBussinerCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @OnClick({R.id.text_leave_sms, R.id.text_bussiner_card})
    public void onClick(View view) {
        // When the flag is false, a toast is shown and no screen opens, whichever entry was
        // tapped.
        if (!activity.isCreateBussiner) {
            ToastUtils.showToast(activity, "企业入驻申请审核中，暂无法使用此功能。");
            return;
        }
        // Both ids share this handler, so the clicked view's id picks the screen to start.
        switch (view.getId()) {
            case R.id.text_leave_sms:
                startActivity(new Intent(getContext(), BussinessLeaveBoardActivity.class));
                break;
            case R.id.text_bussiner_card:

                startActivity(new Intent(getActivity(), BussinerCardActivity.class));

                break;
        }
    }


}
