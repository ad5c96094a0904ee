/*
 * Shows the novice task list for earning points. onCreate sets the title, hides the share button,
 * shows a loading dialog and requests the task list with a signed call. A successful response is
 * kept in bean, and InitDate fills five fixed rows with each task's points and either an action
 * image or a completed label. Tapping an action image opens the matching screen, mostly through
 * IsLogingotoAcitivy. The pay-password row picks its screen from isHavePayWd.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.NewTaskBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.Md5Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoviceTaskActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.rb_register)
    ImageView rbRegister;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.img_set_pay_password)
    ImageView imgSetPayPassword;
    @BindView(R.id.img_bind_bank)
    ImageView imgBindBank;
    @BindView(R.id.img_bind_weixin)
    ImageView imgBindWeixin;
    @BindView(R.id.img_authentication)
    ImageView imgAuthentication;
    @BindView(R.id.text_register_complite)
    TextView textRegisterComplite;
    @BindView(R.id.text_personal_complite)
    TextView textPersonalComplite;
    @BindView(R.id.text_authentication_complite)
    TextView textAuthenticationComplite;
    @BindView(R.id.text_set_pay_password_complite)
    TextView textSetPayPasswordComplite;
    @BindView(R.id.text_bind_weixin_complite)
    TextView textBindWeixinComplite;
    @BindView(R.id.text_bind_bank_complite)
    TextView textBindBankComplite;
    @BindView(R.id.text_register_interagl)
    TextView textRegisterInteragl;
    @BindView(R.id.text_presonal_interagl)
    TextView textPresonalInteragl;
    @BindView(R.id.text_pay_password_interagl)
    TextView textPayPasswordInteragl;
    @BindView(R.id.text_bind_weixin_interagl)
    TextView textBindWeixinInteragl;
    @BindView(R.id.text_authentication_interagl)
    TextView textAuthenticationInteragl;
    @BindView(R.id.text_bind_bank_interagl)
    TextView textBindBankInteragl;
    /**
     * Only the value 1 leads to ChangePayPwd1Activity; any other value opens ChangePayPwd4Activity
     * and is passed to it as an extra.
     */
    private int isHavePayWd = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_tack);
        ButterKnife.bind(this);
        titleTitle.setText("赚积分-新手任务");
        titleShare.setVisibility(View.GONE);
        // Both callbacks of getDate close this dialog, so it closes on success, on a failed status
        // and on a network failure.
        showLoadingDialog();
        getDate();
    }

    /**
     * The timestamp is read once because the same value goes into the hash and into the time
     * parameter. For example, token "abc" and time 1000 send the MD5 of "abc1000" together with
     * "1000".
     */
    private void getDate() {
        final long time = System.currentTimeMillis();
        RetrofitUtils.getPubService()
                .getNewTaskList(getAccount().getSid(),
                        Md5Utils.encode(getAccount().getToken() + time),
                        String.valueOf(time)).enqueue(new Callback<NewTaskBean>() {
            @Override
            public void onResponse(Call<NewTaskBean> call, Response<NewTaskBean> response) {
                Log.d("", "");
                // On a missing body or a status other than 1, bean keeps its previous value and
                // the rows keep their layout state.
                if (response.body() != null && response.body().getStatus() == 1) {
                    bean = response.body();
                    InitDate();
                }
                // Placed after InitDate so the dialog closes on every response, whatever its
                // status.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<NewTaskBean> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * No case handles a tap on img_bind_weixin, so it does nothing.
     */
    @OnClick({R.id.title_back, R.id.rb_register, R.id.img_personal, R.id.img_set_pay_password, R.id.img_bind_bank, R.id.img_authentication, R.id.img_bind_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_register:
                IsLogingotoAcitivy(LoginActivity.class);
                break;
            case R.id.img_personal:
                IsLogingotoAcitivy(MyinfoAcitivy.class);
                break;
            case R.id.img_set_pay_password:
                // The change screen is used when a pay password is said to exist; otherwise the
                // other screen opens with the flag attached.
                if (isHavePayWd == 1) {
                    startActivity(new Intent(this, ChangePayPwd1Activity.class));
                } else {
                    Intent intent1 = new Intent(this, ChangePayPwd4Activity.class);
                    intent1.putExtra("isHavePayWd", isHavePayWd);
                    startActivity(intent1);
                }
                break;
            case R.id.img_bind_bank:
                IsLogingotoAcitivy(BankManagerActivity.class);
                break;
            case R.id.img_authentication:
                IsLogingotoAcitivy(AuthenticationActivity.class);
                break;
        }
    }

    /**
     * Assigned only by a successful getDate response. InitDate reads it without a null check, so
     * it must run only after this field is set.
     */
    NewTaskBean bean;

    /**
     * Rows are read by list position: 0 register, 1 personal info, 2 pay password, 3 WeChat
     * binding, 4 bank card. The list must hold at least five items, or get throws
     * IndexOutOfBoundsException.
     */
    private void InitDate() {
        // Each row shows its score followed by "积分" ("points"). A value of 0 for is_complete keeps
        // the action image and sets its icon; any other value hides the image and shows a
        // completed label instead.
        textRegisterInteragl.setText(bean.getData().get(0).getScore() + "积分");
        if (bean.getData().get(0).getIs_complete() == 0) {//未注册
            rbRegister.setImageResource(R.mipmap.icon_go_bind);
        } else {
            // A finished row's image is set to GONE, so it takes no space and can no longer be
            // tapped.
            rbRegister.setVisibility(View.GONE);
            textRegisterComplite.setText("已注册");
            textRegisterComplite.setVisibility(View.VISIBLE);
        }

        textPresonalInteragl.setText(bean.getData().get(1).getScore() + "积分");
        if (bean.getData().get(1).getIs_complete() == 0) {
            imgPersonal.setImageResource(R.mipmap.icon_go_perfect);
        } else {
            imgPersonal.setVisibility(View.GONE);
            textPersonalComplite.setText("已完善");
            textPersonalComplite.setVisibility(View.VISIBLE);
        }

        textPayPasswordInteragl.setText(bean.getData().get(2).getScore() + "积分");
        if (bean.getData().get(2).getIs_complete() == 0) {
            imgSetPayPassword.setImageResource(R.mipmap.icon_go_perfect);
        } else {
            imgSetPayPassword.setVisibility(View.GONE);
            textSetPayPasswordComplite.setText("已完善");
            textSetPayPasswordComplite.setVisibility(View.VISIBLE);
        }

        textBindWeixinInteragl.setText(bean.getData().get(3).getScore() + "积分");
        if (bean.getData().get(3).getIs_complete() == 0) {
            imgBindWeixin.setImageResource(R.mipmap.icon_go_bind);
        } else {
            imgBindWeixin.setVisibility(View.GONE);
            textBindWeixinComplite.setText("已绑定");
            textBindWeixinComplite.setVisibility(View.VISIBLE);
        }

        // The bank row's completed label uses the same "已完善" ("completed") text as the
        // personal-info and pay-password rows, not the "已绑定" ("bound") text of the WeChat row.
        textBindBankInteragl.setText(bean.getData().get(4).getScore() + "积分");
        if (bean.getData().get(4).getIs_complete() == 0) {
            imgBindBank.setImageResource(R.mipmap.icon_go_bind);
        } else {
            imgBindBank.setVisibility(View.GONE);
            textBindBankComplite.setText("已完善");
            textBindBankComplite.setVisibility(View.VISIBLE);
        }
    }
}
