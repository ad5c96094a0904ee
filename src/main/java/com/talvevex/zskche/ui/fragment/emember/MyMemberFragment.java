/*
 * Builds the member's profile tab, which shows the avatar, name and phone, a privilege list, a
 * prize list and a list of claimed coupon codes. Each section is filled by its own server request.
 * The first visibility hint that reports the fragment as visible starts all four requests
 * together, and isFirstLoad keeps them from running again. The member-info response is kept in
 * dataBean. A tap on text_member_info uses dataBean to build MyMemberInfoDialog once and then show
 * that same dialog on later taps. Empty prize or coupon lists swap their RecyclerView for an
 * empty-state image.
 */
package com.talvevex.zskche.ui.fragment.emember;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MemberMyPrivilegeAdapter;
import com.talvevex.zskche.adapter.MyMemberPrizeAdapter;
import com.talvevex.zskche.adapter.TyscDiscountsAdapter;
import com.talvevex.zskche.bean.EmemberAwardBean;
import com.talvevex.zskche.bean.EmemberInfoBean;
import com.talvevex.zskche.bean.IEquityBean;
import com.talvevex.zskche.bean.TyscDiscountsBean;
import com.talvevex.zskche.dialog.MyMemberInfoDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.EMemberActivity;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.view.FullyLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMemberFragment extends BaseFragment {
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_member_info)
    TextView textMemberInfo;
    @BindView(R.id.recview_privilege)
    RecyclerView recviewPrivilege;
    MemberMyPrivilegeAdapter memberMyPrivilegeAdapter;
    @BindView(R.id.recycler_prize)
    RecyclerView recyclerPrize;
    MyMemberPrizeAdapter myMemberPrizeAdapter;
    @BindView(R.id.recview_favorable)
    RecyclerView recviewFavorable;
    TyscDiscountsAdapter tyscDiscountsAdapter;
    EMemberActivity activity;
    /**
     * Holds the member data from the last successful info response. It is null until then, and the
     * info tap is ignored while it is null.
     */
    EmemberInfoBean.DataBean dataBean;
    protected boolean isVisible;
    /**
     * isFirstLoad turns true on the first visible hint and nothing in this class clears it, so the
     * four requests run at most once per fragment instance.
     */
    protected boolean isFirstLoad;
    @BindView(R.id.img_prize_empty)
    ImageView imgPrizeEmpty;
    @BindView(R.id.img_favorable_empty)
    ImageView imgFavorableEmpty;
    /**
     * Created on the first info tap and then reused.
     */
    private MyMemberInfoDialog infoDialog;

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent view group, so layout params on the root tag are not applied
        // against a container.
        return inflater.inflate(R.layout.fragment_my_member, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after the super call, because the bound fields are looked up in the
        // view that call returns.
        ButterKnife.bind(this, view);
        activity = (EMemberActivity) getActivity();
        if (isVisible && !isFirstLoad) {
            isFirstLoad = true;
            isVisible = true;
            initMemberinfo();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Starts all four requests at once, and their replies may arrive in any order. Three of
        // them show the loading dialog, and EmemberAward runs without one.
        if (isVisible && !isFirstLoad) {
            isFirstLoad = true;
            isVisible = true;
            initMemberinfo();
            Favorable();
            iEquity();
            EmemberAward();
        }
    }

    private void initDialog(EmemberInfoBean.DataBean dataBean) {
        // Only the first call builds the dialog. Later calls show it with the dataBean it was
        // first built with, even if dataBean was replaced since.
        if (infoDialog == null) {
            infoDialog = new MyMemberInfoDialog(getActivity(), dataBean);
        }
        infoDialog.show();
    }

    private void Favorable() {
        showLoadingDialog();
        // The claimed codes from getDrawCode are shown through the same TyscDiscountsAdapter as
        // the home tab, built with an extra true argument.
        RetrofitUtils.getPubService().getDrawCode().enqueue(new Callback<TyscDiscountsBean>() {
            @Override
            public void onResponse(Call<TyscDiscountsBean> call, Response<TyscDiscountsBean> response) {
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {
                    // A successful but empty list hides the RecyclerView and shows the empty
                    // image. A failed or non-1 response changes neither.
                    if (response.body().getData().size() > 0) {
                        recviewFavorable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
                        tyscDiscountsAdapter = new TyscDiscountsAdapter(getActivity(), response.body().getData(), true);
                        recviewFavorable.setAdapter(tyscDiscountsAdapter);
                        tyscDiscountsAdapter.setClick(new TyscDiscountsAdapter.OnItemClick() {
                            @Override
                            public void ItemClick(String Code, int position) {
                                // The copied code is read from the adapter's list at the tapped
                                // position.
                                StringUtils.CopyToCutAndPaste(getContext(), tyscDiscountsAdapter.getmList().get(position).getCode());
                            }
                        });
                    } else {
                        recviewFavorable.setVisibility(View.GONE);
                        imgFavorableEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<TyscDiscountsBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    private void iEquity() {
        showLoadingDialog();
        RetrofitUtils.getPubService().iEquity().enqueue(new Callback<IEquityBean>() {
            @Override
            public void onResponse(Call<IEquityBean> call, Response<IEquityBean> response) {
                // Privileges appear only for status 1 with a non-empty list. Any other reply
                // leaves the list without an adapter and shows no empty image.
                if (response.body() != null && response.body().getStatus() == 1 && response.body().getData().size() > 0) {
                    recviewPrivilege.setLayoutManager(new LinearLayoutManager(getActivity()));
                    memberMyPrivilegeAdapter = new MemberMyPrivilegeAdapter(getActivity(), response.body().getData());
                    recviewPrivilege.setAdapter(memberMyPrivilegeAdapter);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<IEquityBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    private void initMemberinfo() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getEmemberInfo().enqueue(new Callback<EmemberInfoBean>() {
            @Override
            public void onResponse(Call<EmemberInfoBean> call, Response<EmemberInfoBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Storing dataBean here is what lets the info tap open the dialog.
                    dataBean = response.body().getData();
                    GlideUtils.loadNormalImg2(getContext(), response.body().getData().getPath(), civIcon);
                    textName.setText(response.body().getData().getName());
                    textPhone.setText(response.body().getData().getMobile());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<EmemberInfoBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    private void EmemberAward() {
        // This request shows no loading dialog, and a failed call leaves the prize section as it
        // was.
        RetrofitUtils.getPubService().EmemberAward().enqueue(new Callback<EmemberAwardBean>() {
            @Override
            public void onResponse(Call<EmemberAwardBean> call, Response<EmemberAwardBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    // For example, a status-1 reply with zero prizes hides recyclerPrize and shows
                    // imgPrizeEmpty.
                    if (response.body().getData().size() > 0) {
                        recyclerPrize.setLayoutManager(new LinearLayoutManager(getActivity()));
                        myMemberPrizeAdapter = new MyMemberPrizeAdapter(getActivity(),response.body().getData());
                        recyclerPrize.setAdapter(myMemberPrizeAdapter);
                    } else {
                        recyclerPrize.setVisibility(View.GONE);
                        imgPrizeEmpty.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call<EmemberAwardBean> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.text_member_info)
    public void onClick() {
        // A tap that comes before the member info has loaded does nothing.
        if (dataBean != null) {
            initDialog(dataBean);
        }
    }


}
