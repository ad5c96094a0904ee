/*
 * Shows a merchant's profile screen. On creation it reads the company, task and mode extras and
 * fetches the firm record with Retrofit. Only after a successful reply does it fill the header and
 * build three web-content pages in a ViewPager that is kept in step with a radio group. Until that
 * reply arrives firmInfo is null, so click handlers that read it return early. Follow and unfollow
 * requests flip the follow flag and fan count held in firmInfo and mirror both in the header.
 * Sharing uses a share dialog created on first use, and the JavaScript-callable methods open other
 * screens on the UI thread.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.FirmInfo;
import com.talvevex.zskche.bean.FirmPhotoBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.BusTaskDetailFragment;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* 商家详情
*
*/
public class FirmDetailActivity extends BaseActivity {

    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_prases)
    TextView textPrases;
    @BindView(R.id.text_ratio)
    TextView textRatio;
    @BindView(R.id.rl_leave_sms)
    RelativeLayout rlLeaveSms;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    @BindView(R.id.rg_bussiness_introduction)
    RadioButton rgBussinessIntroduction;
    @BindView(R.id.rg_all_task)
    RadioButton rgAllTask;
    @BindView(R.id.rg_task_evaluation)
    RadioButton rgTaskEvaluation;
    @BindView(R.id.rg_big_tools)
    RadioGroup rgBigTools;
    @BindView(R.id.text_leave_sms)
    TextView textLeaveSms;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.text_attention)
    TextView textAttention;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.text_fans)
    TextView textFans;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ib_setting)
    ImageButton ibSetting;

    private String company_id;//企业id
    private String task_id;
    /**
     * A non-null "type" extra switches the screen to owner mode: initView shows the settings
     * button and relabels the leave-message row as task management, and onClick opens
     * ControlTaskActivity from that row instead of AdvisoryActivity.
     */
    private String Type;//传递
    private FirmInfo firmInfo;
    /**
     * Filled in initView in page order: introduction, all tasks, comments. The pager adapter reads
     * this list for its count and pages, so it must be filled before the adapter is attached.
     */
    private ArrayList<BaseFragment> fragments;
    private ArrayList<FirmPhotoBean> mImgList;
    /**
     * Created on the first share and reused afterwards, so its callbacks keep the web object built
     * at that time.
     */
    PartyShareDialog partyShareDialog;
    InviteFriendsDialog inviteFriendsDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmdetail);
        // Must follow setContentView so that the @BindView fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        company_id = getIntent().getStringExtra("company_id");
        task_id = getIntent().getStringExtra("task_id");
        Type = getIntent().getStringExtra("type");
        // Forwarded unchanged as "type" when a business task detail is opened from JavaScript.
        type_value = getIntent().getStringExtra("type_value");
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Both callbacks dismiss this dialog on every path, including the null-body and
        // error-status branches.
        showLoadingDialog();
        RetrofitUtils.getPubService().getFrimInfo(company_id).enqueue(new Callback<HttpResult<FirmInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<FirmInfo>> call, Response<HttpResult<FirmInfo>> response) {
                HttpResult<FirmInfo> body = response.body();
                // Retrofit returns a null body for a non-2xx reply or an empty one, so this counts
                // as a network error.
                if (body == null) {
                    ToastUtils.showNetError();
                } else if (body.status == 1) {
                    // Status 1 means success, and only the first element of data is used. Any
                    // other status shows the server's info text instead.
                    FirmDetailActivity.this.firmInfo = body.data.get(0);
                    // Runs only after firmInfo is set, because initView reads it throughout.
                    initView();
                } else {
                    ToastUtils.showString(body.info);

                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<FirmInfo>> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError();
            }

        });
    }

    private void initView() {
        // The logo path from the record is appended to a fixed base address. A failed load falls
        // back to the default ad image.
        Picasso.with(this).load("https://api.company.example/" + firmInfo.getBusi_logo())
                .error(R.mipmap.icon_ad_default_img).into(civIcon);
        textName.setText(firmInfo.getBusi_name());
        textRatio.setText(firmInfo.getComplete_rate());
        textPrases.setText(firmInfo.getFavourable_comment_rate());
        textFans.setText("粉丝 " + firmInfo.getFollows());
        // Only a value of 1 changes the button. Any other value keeps the text and background from
        // the layout.
        if (firmInfo.getIsFollowCompany() == 1) {
            textAttention.setText("已关注");
            textAttention.setBackgroundResource(R.drawable.shape_alreal_attention_down);
        }
        if (Type != null) {
            ibSetting.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            Drawable dwPlaut = getResources().getDrawable(R.mipmap.icon_firm_contronl);
            dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
            textLeaveSms.setCompoundDrawables(dwPlaut, null, null, null);
            textLeaveSms.setText("任务管理");
        }
        fragments = new ArrayList<>();
        // Each page is the same fragment class, loaded with a different URL from the record's
        // url_list.
        fragments.add(BusTaskDetailFragment.newInstance(firmInfo.getUrl_list().getCompany_info_url()));
        fragments.add(BusTaskDetailFragment.newInstance(firmInfo.getUrl_list().getAll_task_list_url()));
        fragments.add(BusTaskDetailFragment.newInstance(firmInfo.getUrl_list().getComment_list_url()));
        detailPager.setAdapter(new ContactsPageAdapter(getSupportFragmentManager()));
        // This listener and the radio-group listener below feed each other. For example, swiping
        // to page 1 checks rgAllTask, whose listener then calls setCurrentItem(1), which is
        // already the current page, so nothing more happens.
        detailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("", "");
                if (position == 0) {
                    rgBussinessIntroduction.setChecked(true);
                } else if (position == 1) {
                    rgAllTask.setChecked(true);
                } else if (position == 2) {
                    rgTaskEvaluation.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgBigTools.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rg_bussiness_introduction) {
                    detailPager.setCurrentItem(0);
                } else if (checkedId == R.id.rg_all_task) {
                    detailPager.setCurrentItem(1);
                } else if (checkedId == R.id.rg_task_evaluation) {
                    detailPager.setCurrentItem(2);
                }
            }
        });
        // The tooltip shows once per stored preference. The flag is saved right after the first
        // showing and suppresses the tooltip on every later visit.
        if (!SPUtils.getBoolean(this, "FirmDetailPop")) {
            pop();
            SPUtils.putBoolean(this, "FirmDetailPop", true);
        }
    }

    //提示弹窗
    private void pop() {
        // Touches inside and outside are set not to dismiss it, so the button wired below is the
        // only way this code closes it.
        final SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(this)
                .anchorView(textAttention)
                .gravity(Gravity.BOTTOM)
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(false)
                .contentView(R.layout.recharge_tips)
                .focusable(true)
                .showArrow(true)
                .arrowColor(Color.parseColor("#ee222222"))
                .build();
        simpleTooltip.show();
        // The tip text and button come from the tooltip's content layout and are looked up only
        // after show() has been called.
        TextView textTips = (TextView) simpleTooltip.findViewById(R.id.tipsText);
        textTips.setText("此次关注可得5快豆奖励");
        simpleTooltip.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleTooltip.isShowing()) {
                    simpleTooltip.dismiss();
                }
            }
        });
    }


    @OnClick({R.id.title_back, R.id.rl_leave_sms, R.id.rl_share, R.id.text_attention, R.id.ib_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.rl_share://分享
                doShare();
                break;
            case R.id.rl_leave_sms://给商家留言
                // In owner mode, task management opens through the login-checking helper.
                // Otherwise the advisory screen opens with type "3" and the task and company ids.
                if (Type != null) {
                    IsLogingotoAcitivy(ControlTaskActivity.class);
                } else {
                    gotoLoginActivity(AdvisoryActivity.class,
                            new String[]{"task_id", "type", "company_id"}, new String[]{task_id + "", "3", company_id});
                }
                break;
            case R.id.text_attention://关注商家
                if (checkIsLogin()) {
                    // The follow button can be tapped before the firm request returns, and both
                    // follow calls need firmInfo.
                    if (firmInfo == null) {
                        break;
                    }
                    // The stored flag picks the request: 1 sends an unfollow, anything else sends
                    // a follow.
                    if (firmInfo.getIsFollowCompany() == 1) {
                        CancleAttention();
                    } else {
                        addAttention();
                    }
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.ib_setting://商家助手
                IsLogingotoAcitivy(BusinessAssistantActivity.class);
                break;

        }
    }

    private void startActivity(int position) {
        Intent intent = new Intent(this, ShowImageActivity.class);
        intent.putParcelableArrayListExtra("FirmPhotoBean", mImgList);
        intent.putExtra("position", position);
    }

    /**
     * Built together with the share dialog on the first share and handed to partyShare by the
     * dialog's PartShare callback.
     */
    UMWeb web;

    private void doShare() {
        if (firmInfo == null) {
            return;
        }
        // The first call builds the share content and the dialog. Later calls only show the
        // existing dialog again, so the content stays as it was on the first share.
        if (partyShareDialog == null) {
            web = new UMWeb(firmInfo.getShare_url());
            web.setTitle(firmInfo.getBusi_name());
            web.setThumb(new UMImage(this, firmInfo.getBusi_logo()));
            web.setDescription(firmInfo.getShare_description());
            partyShareDialog = new PartyShareDialog(this, 4);
            partyShareDialog.show();

            partyShareDialog.setShareItemCounts(4);
            partyShareDialog.setShareUrlandTitle(firmInfo.getRole_title(), firmInfo.getRole_url());

            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void Contacts() {
                    FirmDetailActivity.this.startActivity(new Intent(FirmDetailActivity.this, ContactsFriendActivity.class));
                }

                @Override
                public void Code() {
                    if (inviteFriendsDialog == null) {
                        inviteFriendsDialog = new InviteFriendsDialog(FirmDetailActivity.this, firmInfo.getShare_url());
                    }
                    inviteFriendsDialog.show();

                }

                @Override
                public void PartShare(SHARE_MEDIA share_media) {
                    partyShare(web, share_media);
                }
            });
        } else {
            partyShareDialog.show();
        }
    }

    //添加关注
    private void addAttention() {
        showLoadingDialog();
        // The company id is taken from the loaded firm record and sent as a string. The unfollow
        // request uses the company_id extra instead.
        RetrofitUtils.getPubService().addCompanyFollow("" + firmInfo.getCompany_id()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject jsonObject = response.body();
                if (jsonObject == null) {
                    ToastUtils.showString(getApplicationContext(), "网络异常");
                    return;
                }
                // Reads "status" and "info" straight from the JSON. The info text is toasted
                // whether or not status is 1.
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (status == 1) {
                    firmInfo.setIsFollowCompany(1);
                    textAttention.setText("已关注");
                    textAttention.setBackgroundResource(R.drawable.shape_alreal_attention_down);
                    // follows is held as a string, so it is parsed, incremented and stored back;
                    // for example, "12" becomes "13" and the fans label is redrawn from it.
                    firmInfo.setFollows((Integer.valueOf(firmInfo.getFollows()) + 1) + "");
                    textFans.setText("粉丝 " + firmInfo.getFollows());
                }
                ToastUtils.showString(getApplicationContext(), info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showString(getApplicationContext(), "网络异常");

            }
        });
    }

    //取消关注
    private void CancleAttention() {
        showLoadingDialog();
        RetrofitUtils.getPubService().cancelFollowCompany(company_id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                dismissLoadingDialog();
                if (jsonObject == null) {
                    ToastUtils.showString(getApplicationContext(), "网络异常");
                    return;
                }
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (status == 1) {
                    firmInfo.setIsFollowCompany(0);
                    textAttention.setText("+关注");
                    textAttention.setBackgroundResource(R.drawable.shape_alreal_attention);
                    // Mirror of the follow path: for example, "12" becomes "11" and the button
                    // returns to the "+关注" text and background.
                    firmInfo.setFollows((Integer.valueOf(firmInfo.getFollows()) - 1) + "");
                    textFans.setText("粉丝 " + firmInfo.getFollows());
                }
                ToastUtils.showString(getApplicationContext(), info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showString(getApplicationContext(), "网络异常");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the share targets are forwarded to UMShareAPI so the share library can
        // finish its flow and report back.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        // Hook inherited from BaseActivity. It is called after a successful share and toasts the
        // platform name.
        ToastUtils.showString(this, share_media + "分享成功!!!");
    }

    /*js返回点击*/
    //企业基本信息
    @android.webkit.JavascriptInterface
    public void enterpriseBasicInformation() {
        // JavascriptInterface methods are called on a WebView background thread, so the screen
        // change is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirmDetailActivity.this, BusinessAssistantActivity.class);//商家助手
                startActivity(intent);
            }
        });
    }

    private String type_value;

    @android.webkit.JavascriptInterface
    public void enterBussinessDatails(final String task_area_id) {//商圈任务详情
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirmDetailActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                intent.putExtra("type", type_value);
                startActivity(intent);
                // After the task detail screen starts, a "close_repeat_task" broadcast goes out to
                // any receivers registered for it, and this screen finishes.
                sendBroadcast(new Intent().setAction("close_repeat_task"));
                finish();
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void enterShareTaskDatails(final String task_area_id) {//分享任务详情
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty id from the page is ignored, so no share detail screen opens.
                if (!task_area_id.isEmpty()) {
                    Intent intent = new Intent(FirmDetailActivity.this, ShareDetailActivity.class);
                    intent.putExtra("share_task_id", task_area_id);
                    startActivity(intent);
                }
            }
        });
    }

    @android.webkit.JavascriptInterface
    public void FirmPhotos() {//进入到商家的相册页面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirmDetailActivity.this, FirmPhotoActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Supplies the prebuilt fragments by index. The page count follows the list size, which is 3
     * after initView.
     */
    private class ContactsPageAdapter extends FragmentPagerAdapter {
        public ContactsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
