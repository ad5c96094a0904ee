/*
 * Shows the discover tab: two avatar slots for the latest project updates with unread dots, two
 * avatar slots for chat groups, and four entries that open projects, messages or the shop, or show
 * a toast. Data is fetched when the tab becomes visible to the user or resumes while visible, and
 * only for a logged-in user; the two requests run independently and each fills its own pair of
 * slots. The host must be a MainActivity, which supplies the login check and the login-gated
 * navigation.
 */
package com.talvevex.zskche.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.bean.LastUpdatedBean;
import com.talvevex.zskche.easyshop.ui.EasyShopActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.MessageListActivity;
import com.talvevex.zskche.ui.activity.MyProjectActivity;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindFragment extends BaseFragment {
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_chat_list)
    LinearLayout llChatList;
    @BindView(R.id.ll_game)
    LinearLayout llGame;
    @BindView(R.id.ll_go_shopping)
    LinearLayout llGoShopping;
    @BindView(R.id.img_circle_1)
    CircleImageView imgCircle1;
    @BindView(R.id.img_circle_2)
    CircleImageView imgCircle2;
    @BindView(R.id.img_circle_sms_1)
    CircleImageView imgCircleSmS1;
    @BindView(R.id.img_circle_sms_2)
    CircleImageView imgCircleSmS2;
    @BindView(R.id.img_red_dot_1)
    ImageView imgRedDot1;
    @BindView(R.id.rl_circle_1)
    RelativeLayout rlCircle1;
    @BindView(R.id.img_red_dot_2)
    ImageView imgRedDot2;
    @BindView(R.id.rl_circle_2)
    RelativeLayout rlCircle2;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ib_search)
    ImageButton ibSearch;
    @BindView(R.id.img_red_dot_sms_1)
    ImageView imgRedDotSms1;
    @BindView(R.id.rl_circle_sms_1)
    RelativeLayout rlCircleSms1;
    @BindView(R.id.img_red_dot_sms_2)
    ImageView imgRedDotSms2;
    @BindView(R.id.rl_circle_sms_2)
    RelativeLayout rlCircleSms2;

    /**
     * Cast in getView, so a host other than MainActivity fails there with a ClassCastException.
     */
    private MainActivity mActivity;

    @Override
    public View getView(LayoutInflater inflater) {
        mActivity = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_find, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before getView has bound the views; the rlCircle1 null
        // check skips the fetch until they exist.
        if (isVisibleToUser && rlCircle1 != null) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on resume only when this page is the one the user sees, e.g. returning to this
        // tab from another screen.
        if (getUserVisibleHint()) {
            getData();
        }
    }

    private void getData() {
        // Logged-out users trigger no request at all, so the slots keep whatever they showed
        // before.
        if (!mActivity.checkIsLogin()) {
            return;
        }
        RetrofitUtils.getPubService().LastUpdated("1").enqueue(new Callback<LastUpdatedBean>() {
            @Override
            public void onResponse(Call<LastUpdatedBean> call, Response<LastUpdatedBean> response) {
                LastUpdatedBean body = response.body();
                // A missing body, a status other than 1 or missing data leaves the slots
                // unchanged; network failures only toast.
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    showProject(0, rlCircle1, imgCircle1, imgRedDot1, body);
                    showProject(1, rlCircle2, imgCircle2, imgRedDot2, body);
                }
            }

            @Override
            public void onFailure(Call<LastUpdatedBean> call, Throwable t) {
                ToastUtils.showNetError(getContext());
            }
        });
        RetrofitUtils.getPubService().AddGrop().enqueue(new Callback<AddFriendsGropBean>() {
            @Override
            public void onResponse(Call<AddFriendsGropBean> call, Response<AddFriendsGropBean> response) {
                AddFriendsGropBean body = response.body();
                if (body != null && body.getStatus() == 1 && body.getData() != null) {
                    showChat(0, rlCircleSms1, imgCircleSmS1, body);
                    showChat(1, rlCircleSms2, imgCircleSmS2, body);
                }
            }

            @Override
            public void onFailure(Call<AddFriendsGropBean> call, Throwable t) {
                ToastUtils.showNetError(getContext());
            }
        });
    }

    /**
     * Fills slot i from item i of the list or hides it when the list is shorter; e.g. one item
     * shows slot 0 and hides slot 1. The red dot appears only when is_read is 0.
     */
    private void showProject(int i, RelativeLayout rl, CircleImageView img, ImageView dot, LastUpdatedBean body) {
        if (body.getData().size() > i) {
            rl.setVisibility(View.VISIBLE);
            GlideUtils.loadNormalImg2(getContext(), body.getData().get(i).getHead(), img);
            dot.setVisibility(body.getData().get(i).getIs_read() == 0 ? View.VISIBLE : View.GONE);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same slot rule as showProject but without an unread dot.
     */
    private void showChat(int i, RelativeLayout rl, CircleImageView img, AddFriendsGropBean body) {
        if (body.getData().size() > i) {
            rl.setVisibility(View.VISIBLE);
            GlideUtils.loadNormalImg2(getContext(), body.getData().get(i).getHead(), img);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Project, chat list and shop open through MainActivity's login-gated navigation; the game
     * entry only shows a toast.
     */
    @OnClick({R.id.ll_project, R.id.ll_chat_list, R.id.ll_game, R.id.ll_go_shopping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project:
                mActivity.IsLogingotoAcitivy(MyProjectActivity.class);
                break;
            case R.id.ll_chat_list:
                mActivity.IsLogingotoAcitivy(MessageListActivity.class);
                break;
            case R.id.ll_game:
                ToastUtils.showString(getContext(), "敬请期待");
                break;
            case R.id.ll_go_shopping:
                mActivity.IsLogingotoAcitivy(EasyShopActivity.class);
                break;
        }
    }
}
