/*
 * Shows a company's summary (logo, name, follow and fan counts) and opens the message board or the
 * message list on tap. getView inflates the layout, binds its views, takes the host activity and
 * calls getData while isLoad is still true. getData requests the company data through Retrofit; on
 * a status of 1 it fills the views and clears isLoad. onCreateView binds again, this time to the
 * view the base class returns. The host must be a NewBusinessAssistantActivity, since both getView
 * and onAttach cast to it.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.getCompanyFollowBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BussinessLeaveBoardActivity;
import com.talvevex.zskche.ui.activity.MessageListActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商企街
 */
public class BussinerCenterShopStreetFragment extends BaseFragment {

    /**
     * The host activity, set in onAttach and again in getView.
     */
    NewBusinessAssistantActivity activity;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bussiner_shop_street, null);
        ButterKnife.bind(this, view);
        activity = (NewBusinessAssistantActivity) getActivity();
        InitView();
        return view;
    }

    @BindView(R.id.img_company_logo)
    CircleImageView imgCompanyLogo;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_attention)
    TextView textAttention;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.text_fens)
    TextView textFens;
    @BindView(R.id.rl_fens)
    RelativeLayout rlFens;
    @BindView(R.id.img_circle_sms_1)
    CircleImageView imgCircleSms1;
    @BindView(R.id.img_red_dot_sms_1)
    ImageView imgRedDotSms1;
    @BindView(R.id.rl_circle_sms_1)
    RelativeLayout rlCircleSms1;
    @BindView(R.id.img_circle_sms_2)
    CircleImageView imgCircleSms2;
    @BindView(R.id.img_red_dot_sms_2)
    ImageView imgRedDotSms2;
    @BindView(R.id.rl_circle_sms_2)
    RelativeLayout rlCircleSms2;
    @BindView(R.id.ll_chat_list)
    LinearLayout llChatList;

    /**
     * Stays true until a response with status 1 arrives. A failed or rejected request therefore
     * lets the next InitView call fetch again.
     */
    private boolean isLoad = true;

    private void InitView() {
        if (isLoad) getData();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a ClassCastException if the fragment is attached to any other activity type.
        activity = (NewBusinessAssistantActivity) context;
    }

    @OnClick(R.id.text_leave_sms)
    public void leaveSms() {
        startActivity(new Intent(getContext(), BussinessLeaveBoardActivity.class));
    }

    /**
     * 获取企业相关信息
     */
    private void getData() {
        Call<getCompanyFollowBean> call = RetrofitUtils.
                getPubService().getCompanyFollow();
        // enqueue runs the request off the main thread and, on Android, delivers the callback on
        // the main thread, so the views can be updated directly.
        call.enqueue(new Callback<getCompanyFollowBean>() {
            @Override
            public void onResponse(Call<getCompanyFollowBean> call, Response<getCompanyFollowBean> response) {
                // A missing body or any status other than 1 leaves both the views and isLoad
                // unchanged.
                if (response.body() != null && response.body().getStatus() == 1) {
                    isLoad = false;
                    GlideUtils.loadNormalImg3(getActivity(), response.body().getData().getHead_img(), imgCompanyLogo);
                    textCompanyName.setText(response.body().getData().getCompanyName());
                    // The count is appended to the label: an idol value of 12 gives 关注12, and the
                    // fan label is built the same way.
                    textAttention.setText("关注" + response.body().getData().getIdol());
                    textFens.setText("粉丝" + response.body().getData().getVermicelli());
                }

            }

            @Override
            public void onFailure(Call<getCompanyFollowBean> call, Throwable t) {
                // On a network failure only the loading dialog is dismissed, and isLoad remains
                // true.
                dismissLoadingDialog();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parentView);
        return parentView;

    }

    /**
     * Bound to the chat list container, so a tap anywhere in it opens the message list.
     */
    @OnClick(R.id.ll_chat_list)
    public void onClick() {
        startActivity(new Intent(getActivity(), MessageListActivity.class));
    }
}
