/*
 * Shows a business card in four templates, one per page of a pager, and lets the user switch the
 * template, replace the card image, edit the introduction, share a link and save a screenshot. The
 * card data is loaded from the server at start; only a successful first load builds the four
 * fragments, and later loads refresh just the shown one. A new image goes through one chain:
 * camera, album or clip result, then compression on an IO thread, upload, linking the returned
 * path to the card, and reloading the card. currentFragmentPosition is shared state across paging,
 * upload naming, screenshots, refreshes and the template saved when the screen finishes.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BussinerCardBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.dialog.BussinerCardBottomDialog;
import com.talvevex.zskche.dialog.BussinerCardIntroductionDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.BussinerCard.BussinerCard1Fragment;
import com.talvevex.zskche.ui.fragment.BussinerCard.BussinerCard2Fragment;
import com.talvevex.zskche.ui.fragment.BussinerCard.BussinerCard3Fragment;
import com.talvevex.zskche.ui.fragment.BussinerCard.BussinerCard4Fragment;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ScreenshotUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.NoScrollViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

public class BussinerCardActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.view_stats)
    View viewStats;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;

    /**
     * Template fragments in pager order, read live by BussinerAdapter; empty until the first card
     * load succeeds, which the right-arrow bound check relies on.
     */
    private List<BaseFragment> baseFragments;
    @BindView(R.id.project_pager)
    NoScrollViewPager viewPager;
    /**
     * These four stay null until getCardData(0) gets card data, and Screenshots and the refresh
     * path call them directly, so both need a finished first load.
     */
    BussinerCard1Fragment bussinerCard1Fragment;
    BussinerCard2Fragment bussinerCard2Fragment;
    BussinerCard3Fragment bussinerCard3Fragment;
    BussinerCard4Fragment bussinerCard4Fragment;

    /**
     * Zero-based index of the shown template; changed only by the arrow clicks and by the saved
     * template on first load, and saved back as index plus one.
     */
    private int currentFragmentPosition = 0;

    /**
     * Copied from the card's publicity status on first load; showIntroduction opens the dialog
     * only while it is not 1.
     */
    private int CurrentIntroductionStatus = 0;//当前的简介状态是否已经通过

    private String path = Environment.getExternalStorageDirectory() + "/aImage/";//用于存放相机拍摄的照片
    /**
     * Set in openCamera just before the capture intent and read back under REQUEST_CAMERA, so both
     * must see the same name.
     */
    private String fileName;

    /**
     * Makes finish save the template once: saveCard clears it when the server answers, so its own
     * later finish call only closes the screen.
     */
    private boolean saveFragment=true;

    /**
     * Latest card from the server, replaced only when the response status is 1; null before that,
     * and the more button stays inert while it is null.
     */
    BussinerCardBean.DataBean dataBean;
    BussinerCardBottomDialog bussinerCardBottomDialog;

    private BussinerCardIntroductionDialog bussinerCardIntroductionDialog;//名片简介

    PartyShareDialog partyShareDialog;
    /**
     * Share payload built on the first onPenShare call only; later calls reuse it and the dialog,
     * so their arguments are not applied.
     */
    UMWeb web;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiner_card);
        // Views must be bound before initView, whose callbacks later use viewPager and the other
        // bound views.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        // The compression chain and the upload call can outlive the screen, so both are stopped; a
        // cancelled upload reaches onFailure, which returns early.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (getImgIdsCall != null) {
            getImgIdsCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Dialogs and the image factory are set up before getCardData(0), whose argument 0 selects
     * building the pager instead of refreshing one page.
     */
    private void initView() {
        initDialog();

        imageFactory = new ImageFactory();
        baseFragments = new ArrayList<>();

        getCardData(0);
    }

    /**
     * Public entry that opens the bottom dialog and hands over to its own photo action.
     */
    public void takePhot(){
        if(bussinerCardBottomDialog!=null){
            bussinerCardBottomDialog.show();
            bussinerCardBottomDialog.takePhot();
        }
    }


    @OnClick({R.id.title_back, R.id.title_more, R.id.img_left, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://退回
                finish();
                break;
            case R.id.title_more://更多
                if(dataBean!=null && bussinerCardBottomDialog!=null){
                    bussinerCardBottomDialog.show();
                    // The dialog is shown first and then told to hide part of its content for the
                    // more menu.
                    bussinerCardBottomDialog.Cleanhide();
                }
                break;
            // Left wraps from the first template to index 3 without animation, and right wraps
            // from the last back to 0; steps in range animate. With four pages, pressing right on
            // index 3 gives index 0.
            case R.id.img_left:
                if (currentFragmentPosition > 0) {
                    currentFragmentPosition--;
                    viewPager.setCurrentItem(currentFragmentPosition);
                } else {
                    currentFragmentPosition = 3;
                    viewPager.setCurrentItem(currentFragmentPosition, false);
                }
                break;
            case R.id.img_right:
                if (currentFragmentPosition < baseFragments.size() - 1) {
                    currentFragmentPosition++;
                    viewPager.setCurrentItem(currentFragmentPosition);
                } else {
                    currentFragmentPosition = 0;
                    viewPager.setCurrentItem(currentFragmentPosition, false);
                }
                break;
        }
    }

    /**
     * Reuses dialogs that already exist, then registers the callbacks; initView calls this once,
     * so each callback is added once.
     */
    private void initDialog() {
        if (bussinerCardBottomDialog == null) {
            bussinerCardBottomDialog = new BussinerCardBottomDialog(this);
        }
        bussinerCardBottomDialog.setBussinerCardBottomCallBack(new BussinerCardBottomDialog.BussinerCardBottomCallBack() {
            @Override
            public void MoreOperations(int num) {
                // Action codes from the bottom dialog: 1 screenshot, 2 share, 3 introduction, 4
                // album, 5 camera; any other code is ignored.
                switch (num) {
                    case 1://截屏
                        Screenshots();
                        break;
                    case 2://朋友圈
                        shareFriends();
                        break;
                    case 3://名片简介
                        if (bussinerCardIntroductionDialog != null) {
                            bussinerCardIntroductionDialog.show();
                        }
                        break;
                    case 4://从相册中选取
                        openAlbum();
                        break;
                    case 5://打开相机
                        openCamera();
                        break;
                }
            }
        });

        if (bussinerCardIntroductionDialog == null) {
            bussinerCardIntroductionDialog = new BussinerCardIntroductionDialog(this);
        }
        bussinerCardIntroductionDialog.addBussinerCardIntroductionCallBack(new BussinerCardIntroductionDialog.BussinerCardIntroductionCallBack() {
            @Override
            public void Introduction(String Introduction1, String Introduction2, String Introduction3) {

                // The three texts go straight to the server; a success reloads the card.
                CompanyCardpublicity(Introduction1, Introduction2, Introduction3);

            }
        });
    }


    /**
     * Opens the introduction dialog unless the status loaded at start is 1.
     */
    public void showIntroduction() {
        if (bussinerCardIntroductionDialog != null && CurrentIntroductionStatus != 1) {
            bussinerCardIntroductionDialog.show();
        }
    }

    private void openCamera() {
        // From API 23 camera permission is a runtime check; without it the method asks for
        // permission, directly or after a dialog, and returns without starting the capture, so the
        // camera opens only on a later call made while permission is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查是否已授予相机权限
            int result = checkSelfPermission(Manifest.permission.CAMERA);
            if (result != PackageManager.PERMISSION_GRANTED) {
                //检查权限是否已经向用户申请过
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, BussinerCardActivity.REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    //没有向用户申请过
                    new AlertDialog.Builder(this)
                            .setMessage("您需要在设置里打开相机权限。")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(BussinerCardActivity.this, new String[]{Manifest.permission.CAMERA}, BussinerCardActivity.REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
                return;
            }
        }

        //已有相机权限，跳转到拍照
        File file = new File(path);
        if (!file.exists()) {
            // mkdir makes only the last folder, which is enough here because its parent is the
            // storage root.
            file.mkdir();
        }
        // A millisecond timestamp keeps each capture in a new file, so an earlier photo is not
        // overwritten.
        fileName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size picture to this file instead of returning it in the
        // result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path + fileName)));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void openAlbum() {
        // The pick result comes back under REQUEST_ALBUM and is turned into a file path through
        // the media DATA column.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void shareFriends() {
        // All branches pass the same card link, name, logo and description, so the shared content
        // does not depend on the template; dataBean is dereferenced and must be loaded.
        if (currentFragmentPosition == 0) {

            onPenShare(dataBean.getLink(), dataBean.getName(), dataBean.getLogo(), dataBean.getDesc());
        } else if (currentFragmentPosition == 1) {
            onPenShare(dataBean.getLink(), dataBean.getName(), dataBean.getLogo(), dataBean.getDesc());
        } else {
            onPenShare(dataBean.getLink(), dataBean.getName(), dataBean.getLogo(), dataBean.getDesc());
        }
    }

    private void Screenshots() {

        // Each capture hides the slogan, takes the image, then shows the slogan again, so the
        // slogan is left out of the saved picture. Pages 0 and 1 capture a whole scroll view over
        // a color string; pages 2 and 3 capture a layout over a color resource. Any index from 3
        // up takes the last branch.
        if (currentFragmentPosition == 0) {
            bussinerCard1Fragment.Hideslogan();
            // The current time in milliseconds serves as the gallery file name.
            FileUtils.saveBmp2Gallery(ScreenshotUtils.shotScrollView(bussinerCard1Fragment.myScrollView, "#40b7f7"), "" + System.currentTimeMillis(), this);
            bussinerCard1Fragment.Showslogan();
        } else if (currentFragmentPosition == 1) {
            bussinerCard2Fragment.Hideslogan();
            FileUtils.saveBmp2Gallery(ScreenshotUtils.shotScrollView(bussinerCard2Fragment.myScrollView, "#efefef"), "" + System.currentTimeMillis(), this);
            bussinerCard2Fragment.Showslogan();
        } else if (currentFragmentPosition == 2) {
            bussinerCard3Fragment.Hideslogan();
            FileUtils.saveBmp2Gallery(ScreenshotUtils.getViewBp(bussinerCard3Fragment.MylinearLayout, R.color.text_2c2e30), "" + System.currentTimeMillis(), this);
            bussinerCard3Fragment.Showslogan();
        } else {
            bussinerCard4Fragment.Hideslogan();
            FileUtils.saveBmp2Gallery(ScreenshotUtils.getViewBp(bussinerCard4Fragment.MyrelativeLayout, R.color.text_2c2e30), "" + System.currentTimeMillis(), this);
            bussinerCard4Fragment.Showslogan();
        }
    }

    @Override//封装的第三方分享接口回调
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        ToastUtils.showString(this, share_media + "分享成功!!!");
    }


    public void onPenShare(String shareUrl, String shareTitle, String shareImg, String shareContent) {
        // The first call builds the dialog and the share payload together and wires the platform
        // choice to partyShare; the contacts and code actions do nothing.
        if (partyShareDialog == null) {
            partyShareDialog = new PartyShareDialog(this, 5);
            partyShareDialog.show();

            web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setThumb(new UMImage(this, shareImg));  //缩略图
            web.setDescription(shareContent);//描述

            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void PartShare(SHARE_MEDIA platform) {
                    partyShare(web, platform);
                }

                @Override
                public void Contacts() {

                }

                @Override
                public void Code() {

                }
            });
        } else {
            partyShareDialog.show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share library first so its share flows can finish, whether
        // or not the result is OK.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, so nothing is uploaded and no loading
        // dialog is opened.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA://拍照
                    // The camera returns no data, so the file is rebuilt from path and the
                    // fileName chosen before launch.
                    File file = new File(path + fileName);
                    getImgIdFromServer(file.getAbsolutePath());
                    break;
                case REQUEST_ALBUM://相册选取
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // A null cursor or an empty first row ends the case without uploading, and the
                    // finally block closes the cursor on every path through the try.
                    Cursor c = this.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    if (c == null) {
                        break;
                    }
                    try {
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(filePathColumns[0]);
                            String imagePath = c.getString(columnIndex);

                            if (imagePath != null) {
                                getImgIdFromServer(imagePath);
                            }
                        }
                    } finally {
                        c.close();
                    }
                    break;
                case REQUEST_CLIP_IMG:
                    // The path comes back in the same "bitmap" extra that gotoClip sends, and a
                    // missing path uploads nothing.
                    String saveBitmapPath = data.getStringExtra("bitmap");
                    if (saveBitmapPath != null){
                        getImgIdFromServer(saveBitmapPath);
                    }
                    break;
            }
        }
    }


    /**
     * 跳转至图片剪切界面
     *
     * @param path
     */
    private void gotoClip(String path) {
        // A null or empty path shows a failure toast instead of opening the clip screen.
        if (path != null && !path.isEmpty()) {
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.putExtra("bitmap", path);
            startActivityForResult(intent, REQUEST_CLIP_IMG);
        } else
            ToastUtils.showString("照片获取失败");
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Lays the status bar over llRoot on top of the base setup done by the superclass.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }


    /**
     * Kept so onDestroy can cancel the upload in flight; replaced by each new upload.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * Compression subscription, disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Folder for compressed upload copies, looked up again at each upload.
     */
    private String mResPhotoDir;


    private void getImgIdFromServer(String PicUrl) {
        // The loading dialog stays open across compression, upload and linking; each failure point
        // closes it.
        showLoadingDialog();
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        //压缩
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {

            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                MultipartBody multipartBody;
                // One file per template, overwritten on each upload: on page 2 the file is
                // res2.jpg and the form part is named photo21.
                File file = new File(mResPhotoDir, "res" + currentFragmentPosition + ".jpg");
                imageFactory.compressAndGenImage(PicUrl, file, 1000, false);
                Logger.d(file.length());
                RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                builder.addFormDataPart("photo" + currentFragmentPosition + "" + "1", file.getName(), requestBody);

                // The builder defaults to a mixed multipart type, so the form type is set before
                // build to send multipart/form-data.
                builder.setType(MultipartBody.FORM);
                multipartBody = builder.build();
                // Exactly one body is emitted before completion, so getImgIds runs once per chosen
                // image, on the main thread.
                e.onNext(multipartBody);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        getImgIds(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the dialog is closed on a compression error; no message is shown.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Keeps the call in a field so onDestroy can cancel it. onFailure does nothing for a cancelled
     * call.
     */
    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // With an empty body or no data the dialog is closed here. Otherwise it stays open, because
                // CompanyCardimage closes it after linking the first returned path.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    List<ImgBean> listImgBean = response.body().data;
                    if (listImgBean == null || listImgBean.isEmpty()) {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    // Only the first returned path is linked to the card.
                    CompanyCardimage(listImgBean.get(0).getPath());
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                if (call.isCanceled())
                    return;
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    //将上传后的图片地址设置到名片
    private void CompanyCardimage(String Path) {
        // Closes the loading dialog on any answer; a null body ends quietly, and status 1 starts
        // getCardData(1), which opens it again and refreshes the shown page.
        RetrofitUtils.getPubService().CompanyCardimage(Path).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {//成功后重新获取名片信息
                    getCardData(1);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 获取名片
     */
    private void getCardData(final int num) {
        // num 0 builds the pager on first load; num 1 only pushes fresh data into the shown
        // fragment. A response with a status other than 1 keeps the previous dataBean, so a
        // refresh then shows the old card.
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyCard("0").enqueue(new Callback<BussinerCardBean>() {
            @Override
            public void onResponse(Call<BussinerCardBean> call, Response<BussinerCardBean> response) {
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1)
                    dataBean = response.body().getData();


                // Only the visible fragment gets new data; the other pages keep what they had.
                if (num == 1) {
                    //补刷新
                    if (currentFragmentPosition == 0) {
                        bussinerCard1Fragment.initData(dataBean);
                    } else if (currentFragmentPosition == 1) {
                        bussinerCard2Fragment.initData(dataBean);
                    } else if (currentFragmentPosition == 2) {
                        bussinerCard3Fragment.initData(dataBean);
                    } else if (currentFragmentPosition == 3) {
                        bussinerCard4Fragment.initData(dataBean);
                    }
                    dismissLoadingDialog();
                } else if (dataBean == null) {
                    // The templates are filled from dataBean, so none are built without it.
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    // In this branch dataBean is non-null and was null before, so this response
                    // had status 1 and its data is the same object.
                    CurrentIntroductionStatus = response.body().getData().getPublicity_status();

                    bussinerCard1Fragment = BussinerCard1Fragment.newInstance("1");
                    bussinerCard2Fragment = BussinerCard2Fragment.newInstance("2");
                    bussinerCard3Fragment = BussinerCard3Fragment.newInstance("3");
                    bussinerCard4Fragment = BussinerCard4Fragment.newInstance("4");

                    baseFragments.add(bussinerCard1Fragment);
                    baseFragments.add(bussinerCard2Fragment);
                    baseFragments.add(bussinerCard3Fragment);
                    baseFragments.add(bussinerCard4Fragment);

                    // The adapter is set only after the list is filled, because it reads count and
                    // items from that list.
                    viewPager.setAdapter(new BussinerAdapter(getSupportFragmentManager()));
                    // The server stores the template one-based: a stored 3 shows index 2, while 0
                    // or less keeps index 0.
                    if(response.body().getData().getTemplate()>0){
                        currentFragmentPosition=response.body().getData().getTemplate()-1;
                    }
                    viewPager.setCurrentItem(currentFragmentPosition);
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.d("", "");
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<BussinerCardBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Returns the latest loaded card, or null before any successful load.
     */
    public BussinerCardBean.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * 调用公共简介
     */
    private void CompanyCardpublicity(String Introduction1, String Introduction2, String Introduction3) {
        // Same pattern as the image link: the dialog closes on any answer and status 1 triggers a
        // refresh of the shown page.
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyCardpublicity(Introduction1, Introduction2, Introduction3).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {//成功后重新获取名片信息
                    getCardData(1);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Serves the shared fragment list, so its count and items reflect that list whenever the pager
     * asks.
     */
    private class BussinerAdapter extends FragmentPagerAdapter {

        public BussinerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return baseFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return baseFragments.get(position);
        }
    }


    @Override
    public void finish() {
        // The screen starts closing first, and the template save follows on the first call only.
        super.finish();
        if(saveFragment){
            saveCard();
        }
    }

    //保存当前选中的名片模板
    private void saveCard(){
        showLoadingDialog();
        // Stored one-based to match the load, so index 2 is sent as "3".
        int template=currentFragmentPosition+1;
        RetrofitUtils.getPubService().CompanyCardtemp(""+template).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                // Cleared before the status check, so the finish call below only closes the screen
                // and a failed save is not retried.
                saveFragment=false;
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {
                    finish();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                saveFragment=false;
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Request codes shared by the launch calls and onActivityResult; their values must stay
     * distinct from each other.
     */
    public static final int REQUEST_CAMERA = 5;

    /**
     * Created in initView and used on the IO thread to compress images before upload.
     */
    private ImageFactory imageFactory;
    public static final int REQUEST_ALBUM = 6;
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 8;//打开摄像头权限
    public static final int REQUEST_CLIP_IMG = 9;//对拍照获取的图片裁剪
}
