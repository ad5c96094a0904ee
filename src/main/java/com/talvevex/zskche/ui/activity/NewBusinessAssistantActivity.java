/*
 * Hosts a four-page business centre (home, shop street, toolbox, centre) in a pager that a
 * radio-button tab bar drives, and coordinates several async server calls around it. On create it
 * fetches the company wallet into data, which gates the publish popup behind the more button. It
 * also registers a receiver that reloads the wallet and the service-package status after payment
 * broadcasts. The public TakePicture leads through camera or album, then ClipImgActivity, then a
 * compressed multipart upload; the first image id the server returns is then set as the company
 * background. ServicePrackageStatus opens a service-bag screen, loading the status first when none
 * is cached.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyWalletBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.ServerPrackageStatusBean;
import com.talvevex.zskche.dialog.NoGoldIntegrityDialog;
import com.talvevex.zskche.dialog.TakePictureDialog;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterFragment;
import com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterHomeFragment;
import com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterShopStreetFragment;
import com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterToolboxFragment;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.NavigationBar;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.NoScrollViewPager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBusinessAssistantActivity extends BaseActivity {
    /**
     * Request code for the ClipImgActivity round trip; onActivityResult reads the cropped path
     * from the bitmap extra.
     */
    public static final int REQUEST_CLIP_IMG =9 ;
    NewBusinessAssistantBroadCastReiver broadCastReiver;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tab_toolbox)
    RadioButton tabToolbox;
    @BindView(R.id.tab_home)
    RadioButton tabHome;
    @BindView(R.id.tab_shop_street)
    RadioButton tabShopStreet;
    @BindView(R.id.tab_center)
    RadioButton tabCenter;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private List<BaseFragment> baseFragments;
    /**
     * Camera captures go into this external-storage directory under a millisecond-timestamp name
     * chosen in openCamera.
     */
    private String path = Environment.getExternalStorageDirectory() + "/aImage/";
    /**
     * File the camera is told to write to; the REQUEST_CAMERA result carries no path, so
     * onActivityResult relies on openCamera having set this first.
     */
    File file;
    private String mFileName;
    private String mFilePath;

       /* 照相使用的请求code */
    public static final int REQUEST_CAMERA = 5;
    /* 相册选择使用的请求code*/
    public static final int REQUEST_ALBUM = 6;
    /* 调用系统裁剪的请求code */
    public static final int REQUEST_CROP = 7;
    /**
     * Request code used by both camera permission requests in openCamera.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 8;
    BussinerCenterFragment bussinerCenterFragment;
    BussinerCenterHomeFragment bussinerCenterHomeFragment;
    BussinerCenterShopStreetFragment bussinerCenterShopStreetFragment;
    BussinerCenterToolboxFragment bussinerCenterToolboxFragment;
    private TakePictureDialog takePictureDialog;
    private File tempIcon;
    private String icondirPath;
    /**
     * Paths to upload; onActivityResult resets it to the single cropped image before each upload,
     * so getImgIdFromServer sends one part.
     */
    private List<String> showlist;
    private ImageFactory imageFactory;
    /**
     * Kept so onDestroy can cancel an upload that is in flight.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * Subscription of the compress-and-build step, disposed in onDestroy.
     */
    private Disposable mDisposable;
    private String mResPhotoDir;

    /**
     * Wallet data from getData; it stays null until that request returns status 1, and onClick
     * ignores the more button while it is null.
     */
    public CompanyWalletBean.DataBean data;
    /**
     * When false, the more button only shows a review-pending toast; onCreate sets it from the
     * acc_type extra.
     */
    public   Boolean isCreateBussiner=true;
    /**
     * Cached service-package status; null until getServerPrackageStatus gets a body, which makes
     * ServicePrackageStatus fetch before it navigates.
     */
    ServerPrackageStatusBean.DataBean dataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_business_assistant);
        // Binding must follow setContentView and precede initFragment and initView, which use the
        // bound pager and radio group.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.text_270749) , 0);
        // The launching intent must carry acc_type as a string extra, since equals is called on it
        // directly; values 1 and 4 allow creation, and any other value, e.g. 2, sets
        // isCreateBussiner to false.
        String acc_type=getIntent().getStringExtra("acc_type");
          if(acc_type.equals("1")||acc_type.equals("4")){
              isCreateBussiner=true;
          }else {
              isCreateBussiner=false;
          }
        initFragment();
        getData();
        initView();
        initBoradCast();
    }

    /**
     * Listens for two payment-success actions and one settlement action; onDestroy unregisters
     * this receiver.
     */
    private void initBoradCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        intentFilter.addAction("successful_weixin_pay");
        intentFilter.addAction("Bussiner_Settled_Success");
        broadCastReiver = new NewBusinessAssistantBroadCastReiver();
        registerReceiver(broadCastReiver, intentFilter);
    }

    private void initView() {
        // Resolved once here; the album branch of TakePicture builds tempIcon inside this
        // directory.
        icondirPath = FileUtils.getDir(this, "icon");
        showlist=new ArrayList<>();
        imageFactory = new ImageFactory();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to pages in the order initFragment adds the fragments: home 0, shop
                // street 1, toolbox 2, centre 3; each tab also recolours the status bar, with
                // toolbox and centre sharing one colour.
                switch (checkedId){
                    case R.id.tab_home:
                        StatusBarUtil.setColor(NewBusinessAssistantActivity.this,getResources().getColor(R.color.text_270749) , 0);
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab_shop_street:
                        StatusBarUtil.setColor(NewBusinessAssistantActivity.this,getResources().getColor(R.color.text_7060c0) , 0);
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab_toolbox:
                        viewPager.setCurrentItem(2);
                        StatusBarUtil.setColor(NewBusinessAssistantActivity.this,getResources().getColor(R.color.text_40b7f7) , 0);

                        break;
                    case R.id.tab_center:
                        viewPager.setCurrentItem(3);
                        StatusBarUtil.setColor(NewBusinessAssistantActivity.this,getResources().getColor(R.color.text_40b7f7) , 0);
                        break;
                }
            }
        });
    }

    /**
     * Loads the company wallet. A status other than 1 shows the server's info text and leaves data
     * as it was; a null body or a failure changes nothing. The receiver calls this again after a
     * payment.
     */
    private void getData() {

        RetrofitUtils.getPubService().getCompanyWallet().enqueue(new Callback<CompanyWalletBean>() {
            @Override
            public void onResponse(Call<CompanyWalletBean> call, Response<CompanyWalletBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()!=1){
                    ToastUtils.showString(response.body().getInfo());
                }else{
                    data=response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<CompanyWalletBean> call, Throwable t) {

            }
        });
    }

    NoGoldIntegrityDialog dialog;

    /**
     * One dialog instance is reused across taps.
     */
    private void initDialog() {
        if (dialog==null){
            dialog=new NoGoldIntegrityDialog(this);
        }
        dialog.show();
    }

    /**
     * The dialog is created once, but its callback is set again on each call, so both choices
     * always act on this activity's current state.
     */
    public void TakePicture() {
        if (takePictureDialog==null){
            takePictureDialog =new TakePictureDialog(this);
        }
        takePictureDialog.setTakePictureCallBack(new TakePictureDialog.TakePictureCallBack() {
            @Override
            public void TakePicture() {
                openCamera();
            }

            @Override
            public void Alumb() {
                // Each album pick gets a fresh timestamp name.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                openAlbum();
            }
        });
        takePictureDialog.show();
    }

    /**
     * List order fixes the page positions and must match the tab switch in initView; the centre
     * fragment is created first but added last, at position 3.
     */
    private void initFragment() {
        if (baseFragments==null){
            baseFragments=new ArrayList<BaseFragment>();
        }
        bussinerCenterFragment=new BussinerCenterFragment();
        bussinerCenterHomeFragment=new BussinerCenterHomeFragment();
        bussinerCenterShopStreetFragment=new BussinerCenterShopStreetFragment();
        bussinerCenterToolboxFragment=new BussinerCenterToolboxFragment();
        baseFragments.add(bussinerCenterHomeFragment);
        baseFragments.add(bussinerCenterShopStreetFragment);
        baseFragments.add(bussinerCenterToolboxFragment);
        baseFragments.add(bussinerCenterFragment);
        viewPager.setAdapter(new BussinerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // Keeps one neighbouring page on each side of the current page attached.
        viewPager.setOffscreenPageLimit(1);
    }

    @OnClick(R.id.img_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                // Review-pending accounts are stopped here before the wallet is checked.
                if(!isCreateBussiner){
                 ToastUtils.showToast(this,"企业入驻申请审核中，暂无法使用此功能。");
                }else if (data != null) {
                    // data comes from the async wallet request in getData(); until it has come the
                    // tap does nothing. Only an integrity value of 1 opens the publish popup. Any
                    // other value shows NoGoldIntegrityDialog instead.
                    if (data.getIs_integrity() == 1) {
                        popWindows();
                    } else {
                        initDialog();
                    }
                }

                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call; delete and spread dismiss it, while product and
     * task start their activities and leave it showing.
     */
    private void popWindows() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popwindow, null);
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();

            }
        });
        view.findViewById(R.id.spread).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(PublicActivity.class);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PublicShoppingActivity receives type 1 as a string extra.
                gotoActivity(PublicShoppingActivity.class, new String[]{"type"}, new String[]{"1"});

            }
        });
        view.findViewById(R.id.task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ReleaseOrderTaskActivity.class);
            }
        });
        //设置popwindow的动画属性
        pop.setAnimationStyle(R.style.NewsBussinessPop);


        if (NavigationBar.checkDeviceHasNavigationBar(this)) {  //判断设备是否有底南栏
            int height = NavigationBar.getNavigationBarHeight(this);     //获取底南栏的高度
            pop.showAtLocation(view, Gravity.BOTTOM, 0, height);  //控制位置
        } else {
            // Without a navigation bar a fixed y offset of 100 pixels is passed to showAtLocation.
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 100);  //控制位置
        }
    }
    /**
     * On API 23+ with the camera permission missing, it requests the permission directly when a
     * rationale is due, or else shows a dialog whose confirm button requests it. Both paths return
     * without opening the camera, so the user has to choose the camera again after granting.
     */
    private void openCamera() {
        // 申请相机权限
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }
                new AlertDialog.Builder(NewBusinessAssistantActivity.this).setMessage("您需要在设置里打开相机权限。")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(NewBusinessAssistantActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CODE_ASK_PERMISSIONS);

                            }
                        }).setNegativeButton("取消", null).create().show();
                return;
            }
        }
        // Capture needs mounted external storage; otherwise only a log line is written and no
        // camera activity starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mFileName = System.currentTimeMillis() + ".jpg";
            file = new File(path, mFileName);
            // Removes any file already holding this name so the capture writes a fresh one.
            if (file.exists()) {
                file.delete();
            }
            FileUtils.startActionCapture(this, file, REQUEST_CAMERA);
        } else {
            Log.e("main", "sdcard not exists");
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // The REQUEST_ALBUM result carries a content URI, which onActivityResult turns into a file
        // path.
        Intent intent = new Intent(Intent.ACTION_PICK, Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that are not RESULT_OK are dropped entirely, and super is not called for them.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // Crop done: the list is reset to the cropped path, the home fragment previews it
                // at once, and the upload starts.
                case REQUEST_CLIP_IMG:
                    String saveBitmapPath=data.getStringExtra("bitmap");
                    if(saveBitmapPath!=null){
                        showlist.clear();
                        showlist.add(saveBitmapPath);
                        bussinerCenterHomeFragment.setHeadBroadground(saveBitmapPath);
                        getImgIdFromServer();
                    }
                        break;
                case REQUEST_CAMERA:
                    // Uses the absolute path of the capture file chosen in openCamera.
                    gotoClip(file.getAbsolutePath());
                    break;
                case REQUEST_ALBUM:
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {Media.DATA};
                    // Resolves the picked URI to a file path through the DATA column of the first
                    // row, then hands that path to the crop step.
                    Cursor c = this.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    String imagePath = c.getString(columnIndex);
                    gotoClip(imagePath);
                    c.close();
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * A null or empty path shows a failure toast and stops. Otherwise the crop result returns
     * through REQUEST_CLIP_IMG.
     */
    private void gotoClip(String imgPath) {
        if (imgPath==null||imgPath.isEmpty()){
            ToastUtils.showString("照片获取失败");
            return;
        }
        Intent intent=new Intent(this,ClipImgActivity.class);
        intent.putExtra("bitmap",imgPath);
        startActivityForResult(intent,REQUEST_CLIP_IMG);


    }

    /**
     * Compresses each path in showlist on an io thread into resPhotot/res<i>.jpg, builds a
     * multipart form and passes it to getImgIds on the main thread. The loading dialog shown here
     * is closed by the error consumer, by getImgIds on failure, or later by getBroadGroud.
     */
    private void getImgIdFromServer() {
        showLoadingDialog();
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {

            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < showlist.size(); i++) {
                    // Fixed res<i>.jpg names mean each upload reuses the files of the previous
                    // one.
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    imageFactory.compressAndGenImage(showlist.get(i), file, 1000, false);
                    Logger.d(Long.valueOf(file.length()));
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // Part names join photo, the index and a literal 1; for index 0 that gives
                    // photo01.
                    builder.addFormDataPart("photo" + i + "1", file.getName(), requestBody);
                }
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                e.onNext(multipartBody);
                e.onComplete();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        getImgIds(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error while compressing or building the form ends here: the dialog
                        // closes and a service error is shown.
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    }
                });
    }

    /**
     * Posts the form and uses only the first ImgBean id in the reply; a null body, null list or
     * empty list closes the dialog and shows a service error.
     */
    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                if (response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    List<ImgBean> imgBeanList = response.body().data;
                    String imgStr = "";
                    // Appending to the empty string turns the id into its string form before it is
                    // sent on.
                    imgStr += imgBeanList.get(0).getId();
                    getBroadGroud(imgStr);
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                // A cancelled call, as from onDestroy, closes the dialog quietly; any other
                // failure shows a network error.
                if (call.isCanceled()) {
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }
    /*
     * 修改企业背景
     * */
    private void getBroadGroud(String id) {
        // Sends the uploaded image id as the company background. With a body, the server's info
        // text is shown as a toast whatever its status; a null body shows a service error.
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyAssistantAddImg(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    dismissLoadingDialog();
                } else {
                    int status = response.body().get("status").getAsInt();
                    String info = response.body().get("info").getAsString();
                    ToastUtils.showString(info);
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * When true, a fresh status response also runs ServicePrackageStatus so the user is taken on;
     * the receiver sets it false, so a refresh after payment only updates the cache.
     */
    boolean isLoadServicePrackageStatusWays = false;

    /**
     * Fetches and caches dataBean; a null body or a failure keeps the old cache and only closes
     * the dialog.
     */
    private void getServerPrackageStatus(){
        showLoadingDialog();
        RetrofitUtils.getPubService().getServerPrackageStatus().enqueue(new Callback<ServerPrackageStatusBean>() {
            @Override
            public void onResponse(Call<ServerPrackageStatusBean> call, Response<ServerPrackageStatusBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                dataBean=response.body().getData();
                if(isLoadServicePrackageStatusWays){
                    ServicePrackageStatus();
                }
            }
            @Override
            public void onFailure(Call<ServerPrackageStatusBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Status 1 opens the service-bag screen with type 1. For status 2 or 3, account type 2 goes to
     * the service-bag screen with type 3; other accounts go to the function screen for 2, or to
     * function details with type 2 for 3. Any other status does nothing.
     */
    public void ServicePrackageStatus(){
        if(dataBean==null){
            getServerPrackageStatus();
            // Set after the request is queued, yet before its callback runs: Retrofit on Android
            // delivers callbacks on the main thread once this method has returned, so onResponse
            // sees true.
            isLoadServicePrackageStatusWays=true;
        }else{
            if(dataBean.getServer_prackage_status()==1){
                gotoActivity(BussinerServiceBagActivity.class,new String[]{"type"},new String[]{"1"});
            }else if(dataBean.getServer_prackage_status()==2){
              if(getAccount().getAcc_type().equals("2")){
                   startActivity(new Intent(this,BussinerServiceBagActivity.class).putExtra("type","3"));
              }else{
                  startActivity(new Intent(this,BussinerServiceBagfunctionActivity.class));
              }
            }else if(dataBean.getServer_prackage_status()==3){
                if(getAccount().getAcc_type().equals("2")){
                    startActivity(new Intent(this,BussinerServiceBagActivity.class).putExtra("type","3"));
                }else{
                    gotoActivity(BussinerFunctionBagDetailsActivity.class,new String[]{"type"},new String[]{"2"});
                }
            }
        }
    }

    /**
     * Serves the fragment list by position; initFragment runs once and adds four fragments, so the
     * count is four.
     */
    private class BussinerAdapter extends FragmentPagerAdapter{
        public BussinerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return baseFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return   baseFragments.get(position);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the compress step so it cannot hand a form to getImgIds after the activity is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        // isExecuted is true once enqueue has run, so only a started upload is cancelled, and its
        // onFailure then sees isCanceled.
        if (getImgIdsCall != null && getImgIdsCall.isExecuted()) {
            getImgIdsCall.cancel();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if (getImgIdsCall != null && getImgIdsCall.isExecuted()) {
            getImgIdsCall.cancel();
        }

        // Pairs with the registration in initBoradCast during onCreate.
        unregisterReceiver(broadCastReiver);
    }

    /**
     * A settlement broadcast only refreshes the centre fragment. Either payment action reloads the
     * wallet and refreshes the cached package status without navigating.
     */
    private class NewBusinessAssistantBroadCastReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
             if(intent.getAction().equals("Bussiner_Settled_Success")){
                 bussinerCenterFragment.UpdatedData();
             }else{
                 getData();
                 isLoadServicePrackageStatusWays=false;
                 getServerPrackageStatus();
             }
        }
    }
}
