/*
 * Hosts the main screen: four pages (home, task, find, me) in a pager that only the bottom bar or
 * an incoming intent can switch, plus a floating ad that can show only on the home page. onCreate
 * binds views and builds the pages. It then starts async requests for a version check and for
 * share content, and registers a chat listener that lights a red dot through a Handler. Callbacks
 * share state kept in fields: shareContentBean and isVip from the share request, bannerBean and
 * isVisibilityAd for the ad, and exitTime for the double-back exit. onDestroy removes the chat
 * listener and any pending handler messages.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CheckVersionBean2;
import com.talvevex.zskche.bean.NewHomeHeadBean;
import com.talvevex.zskche.bean.ShareContentBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.NewPersonWelfareDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.dialog.UpdateVersionDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.GuideHomePop;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.FindFragment;
import com.talvevex.zskche.ui.fragment.HomeFragment;
import com.talvevex.zskche.ui.fragment.MeFragment;
import com.talvevex.zskche.ui.fragment.TaskCenterFragment;
import com.talvevex.zskche.utils.H5JumpPathUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.VersionUitls;
import com.talvevex.zskche.view.NoScrollViewPager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    public static final String[] mTagArray = new String[]{"home", "task", "find", "me"};

    @BindView(R.id.main_pager)
    NoScrollViewPager mainPager;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.text_home)
    TextView textHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.img_task_car)
    ImageView imgTaskCar;
    @BindView(R.id.text_task_car)
    TextView textTaskCar;
    @BindView(R.id.rl_task_car)
    RelativeLayout rlTaskCar;
    @BindView(R.id.img_find)
    ImageView imgFind;
    @BindView(R.id.text_find)
    TextView textFind;
    @BindView(R.id.rl_find)
    RelativeLayout rlFind;
    @BindView(R.id.img_me)
    ImageView imgMe;
    @BindView(R.id.text_me)
    TextView textMe;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.img_ad_logo)
    CircleImageView imgAdLogo;
    @BindView(R.id.img_deleter_ad)
    ImageView imgDeleterAd;
    /**
     * Red dot on the find tab. The handler shows it for incoming chat messages, and tapping the
     * find tab hides it.
     */
    @BindView(R.id.img_sms_dot_sms)
    ImageView imgRedDotSms1;

    private HomeFragment homeFragment;
    private TaskCenterFragment taskCenterFragment;
    private FindFragment findFragment;
    private MeFragment meFragment;
    private ArrayList<BaseFragment> fragments;
    private boolean isFullScreen = false;
    private int[] colors = new int[]{R.color.text_999, R.color.app_color};
    /**
     * Filled by showAdBanner. It stays null until then, which is why the rl_ad click case checks
     * it.
     */
    NewHomeHeadBean.DataBean.BannerBean bannerBean;
    /**
     * Once this is false, from the close button or hideBottomAda, page changes no longer reveal
     * the ad. showAdBanner sets the ad visible without reading this flag.
     */
    private boolean isVisibilityAd = true;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always more than 2000 ms after it and only shows the toast.
     */
    private long exitTime = 0;

    GuideHomePop guideInvatePop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        initListener();
        DetectVersion();
        getShareContacts();
        getHXmessage();

        // Any account type other than "0" goes to gotoLoginActivity with
        // NewBusinessAssistantActivity, passing key acc_type with the account's type as value.
        if (!getAccount().getAcc_type().equals("0")){
            gotoLoginActivity(NewBusinessAssistantActivity.class, new String[]{"acc_type"}, new String[]{getAccount().getAcc_type()});
        }

        // The welfare dialog opens only when checkIsLogin is false and the is_first_login
        // preference is not set. Nothing shown here writes that preference.
        if (!checkIsLogin()&&!SPUtils.getBoolean(this,"is_first_login")) {
            newPersonWelfareDialog = new NewPersonWelfareDialog(this);
            newPersonWelfareDialog.show();
        }
        Permissions();
    }

    /**
     * 获取权限
     */
    RxPermissions rxPermissions;

    /**
     * Asks for four permissions, each reported separately. The observer ignores every callback, so
     * a denial changes nothing in this class.
     */
    private void Permissions() {
        rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does the same as the ad's close button: it hides the ad and clears isVisibilityAd so later
     * page changes keep the ad hidden.
     */
    public void hideBottomAda() {
        isVisibilityAd = false;
        rlAd.setVisibility(View.GONE);
    }

    private void initListener() {
        // Returning true consumes every touch, so swiping cannot change pages. Pages change only
        // through setCurrentItem calls in onClick and onNewIntent.
        mainPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initView() {
        // The adapter reads this list for its count and items, so it must be filled before
        // setAdapter.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        taskCenterFragment = new TaskCenterFragment();
        findFragment = new FindFragment();
        meFragment = new MeFragment();

        fragments.add(homeFragment);
        fragments.add(taskCenterFragment);
        fragments.add(findFragment);
        fragments.add(meFragment);

        mainPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        mainPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive instead of letting the pager
        // rebuild it.
        mainPager.setOffscreenPageLimit(1);
        // Tab numbers are page index plus one, so 1 highlights home to match item 0.
        setTextColor(1);

        mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The ad shows only on page 0 while isVisibilityAd is still true. Every other page
                // hides it.
                if (position == 0 && isVisibilityAd) {
                    rlAd.setVisibility(View.VISIBLE);
                } else {
                    rlAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Finishes every activity in the application's activitys list except this one, skipping null
     * entries.
     */
    private void finishPreviousActivity() {
        BaseApplication application = (BaseApplication) this.getApplication();
        ListIterator<AppCompatActivity> iterator = application.activitys.listIterator();
        while (iterator.hasNext()) {
            AppCompatActivity appCompatActivity = iterator.next();
            if (appCompatActivity != null && appCompatActivity != this)
                appCompatActivity.finish();
        }
    }

    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Checking ACTION_DOWN counts one press per key stroke. Example: with exitTime 0, a press
        // at 10000 ms gives 10000 > 2000, so the toast shows and exitTime becomes 10000. A press
        // at 11500 ms gives 1500, which is not above 2000, so the app closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime ) > 2000) {
                ToastUtils.showString(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else
                closeApplication();
            // Returning true in both branches means the default back behaviour, finishing this
            // activity, never runs.
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void closeApplication() {
        BaseApplication application = (BaseApplication) getApplication();
        application.closeApplication();
    }


    /**
     * Shows the ad, keeps the banner for the click handler, and loads its image into the circular
     * logo.
     */
    public void showAdBanner(NewHomeHeadBean.DataBean.BannerBean bannerBeans) {
        rlAd.setVisibility(View.VISIBLE);
        this.bannerBean = bannerBeans;
        GlideUtils.loadNormalImg2(MainActivity.this, bannerBean.getUrl(), imgAdLogo);
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent over llMain with alpha 0. isFullScreen records that
        // this was done.
        isFullScreen = true;
        StatusBarUtil.setTranslucentForImageView(this, 0, llMain);
    }

    /**
     * On API 19 and up, clears the top padding of the content root and pads the fragment's view by
     * the status bar height so it sits below the translucent bar. It skips the padding when the
     * fragment's view does not exist yet.
     */
    public void resetFragmentView(Fragment fragment) {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            View contentViews = findViewById(android.R.id.content);
            if (contentViews != null) {
                ViewGroup root = (ViewGroup) ((ViewGroup) contentViews).getChildAt(0);
                if (root.getPaddingTop() != 0) {
                    root.setPadding(0, 0, 0, 0);
                }
            }
            if (fragment.getView() != null) {
                fragment.getView().setPadding(0, getStatusBarHeight(MainActivity.this), 0, 0);
            }
        }
    }

    /**
     * Looks up the framework's status_bar_height dimension by name and returns it in pixels.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Hands out the fragments built in initView by position.
     */
    private class MainAdapter extends FragmentPagerAdapter {

        public MainAdapter(FragmentManager fm) {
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


    /**
     * Stays 0 until the share-content request returns status 1, then holds that response's is_vip
     * value.
     */
    public int isVip=0;

    public int getIsVip() {
        return isVip;
    }

    ShareContentBean shareContentBean=null;
    PartyShareDialog partyShareDialog;
    UMWeb web;
    InviteFriendsDialog inviteFriendsDialog;
    /**
     * Has three states. With no share content yet, it only requests it, so the user must tap again
     * after the response arrives. With content but no dialog, it builds the share link and dialog
     * once. Otherwise it shows the cached dialog, so later content changes do not reach it.
     */
    public void onPenShare() {
        if(shareContentBean==null){getShareContacts();}
        else if(partyShareDialog==null){
            web = new UMWeb(shareContentBean.getData().getUrl());
            web.setTitle(shareContentBean.getData().getTitle());
            // The thumbnail URL is the fixed host followed by the server's cover_path.
            web.setThumb(new UMImage(this, "https://api.app.example/"+shareContentBean.getData().getCover_path()));
            web.setDescription(shareContentBean.getData().getContent());
            partyShareDialog = new PartyShareDialog(MainActivity.this,6);
            partyShareDialog.show();
            partyShareDialog.setShareUrlandTitle(shareContentBean.getData().getRole_title(),shareContentBean.getData().getRole_url());
            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void Contacts() {
                    startActivity(new Intent(MainActivity.this,ContactsFriendActivity.class));
                }
                @Override
                public void Code() {
                    // The QR invite dialog is created on first use with the share URL and reused
                    // after that.
                    if(inviteFriendsDialog==null){
                        inviteFriendsDialog= new InviteFriendsDialog(MainActivity.this,shareContentBean.getData().getUrl());
                    }
                    inviteFriendsDialog.show();
                }

                @Override
                public void PartShare(SHARE_MEDIA share_media) {
                    // Hands the link built above and the chosen platform to the base class's
                    // partyShare.
                    partyShare(web,share_media);
                }
            });
        }
        else{
            partyShareDialog.show();
        }
    }

    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        // The toast puts the platform's name in front of the success text.
        ToastUtils.showString(MainActivity.this,share_media+"邀请成功!!!");
    }

    private void getShareContacts() {
           RetrofitUtils.getPubService().getShareContent("https://api.app.example/User/InviteFriends/shareContent").enqueue(new Callback<ShareContentBean>() {
               @Override
               public void onResponse(Call<ShareContentBean> call, Response<ShareContentBean> response) {
                   // A null body shows a service error and leaves state unchanged. A status other
                   // than 1 also leaves shareContentBean null, so the next onPenShare asks again.
                   if (response.body() == null) {
                       ToastUtils.showServiceError(getApplicationContext());
                       return;
                   }
                   if (response.body().getStatus() == 1) {
                       shareContentBean = response.body();
                     isVip =  shareContentBean.getData().getIs_vip();
                   }
                   Log.d("", "");
               }
               @Override
               public void onFailure(Call<ShareContentBean> call, Throwable t) {
                   Log.d("", "");
               }
           });
       }


    UpdateVersionDialog updateVersionDialog;
    //版本更新
    private void DetectVersion() {
        // Sends the installed version name. The server's answer decides whether an update dialog
        // appears.
        RetrofitUtils.getService().checkVersion2(VersionUitls.getVersionName(getApplicationContext())).enqueue(new Callback<CheckVersionBean2>() {
            @Override
            public void onResponse(Call<CheckVersionBean2> call, Response<CheckVersionBean2> response) {
                final CheckVersionBean2 checkVersionBean = response.body();
                if (checkVersionBean == null)
                    return;
                if (checkVersionBean.getStatus() == 1) {
                    final String CurrentVersion = VersionUitls.getVersionName(getApplicationContext());
                    // Only the first entry of the data list is read. Any difference in the version
                    // string opens the dialog, newer or not. For example, server "1.0.0" against
                    // installed "1.0.1" still shows it.
                    final CheckVersionBean2.DataBean dataBean = checkVersionBean.getData().get(0);
                    if (!dataBean.getExtra_version().equals(CurrentVersion)) {
                        // The is_must_updated value goes to the dialog. Dismissing or closing it
                        // shuts the whole app through closeApplication, while Update starts the
                        // download from the given link.
                        updateVersionDialog = new UpdateVersionDialog(MainActivity.this, dataBean.getTitle(), dataBean.getIs_must_updated(), dataBean.getContent(), new UpdateVersionDialog.UpdateVersion() {
                            @Override
                            public void Update() {
                                VersionUitls.downApkFromH5(MainActivity.this, dataBean.getDownload_link());
                            }

                            @Override
                            public void dissMiss() {
                                closeApplication();
                            }

                            @Override
                            public void CloseActivity() {
                                closeApplication();
                            }
                        });

                        if (updateVersionDialog!=null){
                            updateVersionDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckVersionBean2> call, Throwable t) {
                Log.d("", "");
            }
        });
    }

    private NewPersonWelfareDialog newPersonWelfareDialog;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so its share callbacks can finish.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
    @OnClick({R.id.rl_home, R.id.rl_task_car, R.id.rl_find, R.id.rl_me, R.id.rl_ad,R.id.img_deleter_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                mainPager.setCurrentItem(0);
                setTextColor(1);
                break;
            case R.id.rl_task_car:
                mainPager.setCurrentItem(1);
                setTextColor(2);
                break;
            case R.id.rl_find:
                imgRedDotSms1.setVisibility(View.GONE);
                mainPager.setCurrentItem(2);
                setTextColor(3);
                break;
            case R.id.rl_me:
                mainPager.setCurrentItem(3);
                setTextColor(4);
                break;
            case R.id.rl_ad:
                if (bannerBean != null) {
                    // Type and link id go to the jump helper as strings, together with the
                    // banner's link text, name and link.
                    H5JumpPathUtils.AdLinkJumpPath(MainActivity.this, bannerBean.getType() + "", bannerBean.getLink_id() + "", bannerBean.getLink_str(), bannerBean.getName(), bannerBean.getLink());
                }
                break;

            case R.id.img_deleter_ad:
                isVisibilityAd = false;
                rlAd.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets all four icons and labels to normal, then highlights 1 home, 2 task, 3 find or 4 me.
     * Any other value leaves every tab unselected.
     */
    private void setTextColor(int Type) {
        imgHome.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.home_normal));
        imgTaskCar.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.task_normal));
        imgFind.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.find_normal));
        imgMe.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.me_normal));
        textHome.setSelected(false);
        textTaskCar.setSelected(false);
        textFind.setSelected(false);
        textMe.setSelected(false);
        if (Type == 1) {
            imgHome.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.home_pressed));
            textHome.setSelected(true);
        } else if (Type == 2) {
            imgTaskCar.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.task_pressed));
            textTaskCar.setSelected(true);
        } else if (Type == 3) {
            imgFind.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.find_pressed));
            textFind.setSelected(true);
        } else if (Type == 4) {
            imgMe.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.me_pressed));
            textMe.setSelected(true);
        }
    }

    private void getHXmessage() {
        // Registered once from onCreate and removed in onDestroy, so the listener does not outlive
        // this activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        // Drops any queued red-dot message so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Only onMessageReceived acts. It posts to the handler rather than touching the view itself.
     */
    private EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            Log.d("", "");
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            Log.d("", "");
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.d("", "");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            Log.d("", "");
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            Log.d("", "");
        }
    };
    /**
     * Created while the activity is constructed, which ties the handler to that thread's Looper,
     * so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any message, whatever its what value, shows the dot.
            imgRedDotSms1.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("", "");
        // Replacing the stored intent makes the getIntent call below read the new extras.
        setIntent(intent);
        String type = getIntent().getStringExtra("Type");
        // A Type extra of "GrabSingleActivity" opens the task page with its tab highlighted. Any
        // other value, or no extra, leaves the page unchanged.
        if (type != null && type.equals("GrabSingleActivity")) {
            mainPager.setCurrentItem(1);
            setTextColor(2);
        }
    }
}
