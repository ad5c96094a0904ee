/*
 * Lets the user rate and review every item of the order named by the "id" intent extra. The items
 * load into a ShoppingAppraiseAdapter, and each item can gather photos from the camera or the
 * album. A submit tap walks the items with currentUpdataCounts: onClick runs the first step and
 * handlerPhoto runs each later one. getImgIdFromServer compresses one item's photos off the main
 * thread, and getImgIds stores the returned ids on that item's comment and moves on. SendAppraise
 * posts the whole review once the counter passes the last item. Picked photos come back through
 * onActivityResult, which adds them to the item held in CurrentPosition.
 */
package com.talvevex.zskche.easyshop.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingAppraiseAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.SendAppraiseBean;
import com.talvevex.zskche.bean.ShoppingAppraiseBean;
import com.talvevex.zskche.dialog.TakePictureDialog;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.JsonUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.utils.VersionUitls;
import com.talvevex.zskche.view.HeadColumnView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//订单结束后的商品评论
public class ShoppingAppraiseActivity extends BaseActivity {
    /**
     * The bound views below are filled in by ButterKnife.bind in onCreate, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.list_appraise)
    ListView listAppraise;
    @BindView(R.id.text_appraise)
    TextView textAppraise;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_hint)
    ImageView imgHint;
    @BindView(R.id.text_appraise_hint_success)
    TextView textAppraiseHintSuccess;
    @BindView(R.id.text_appraise_complete)
    TextView textAppraiseComplete;
    @BindView(R.id.ll_appraise_success)
    LinearLayout llAppraiseSuccess;

    List<ShoppingAppraiseBean.DataBean> mlist;
    ShoppingAppraiseAdapter mAdapter;
    /**
     * Read from the "id" extra in initView; it is both the key for loading the items and the order
     * id sent with the review.
     */
    private String secondOrderId = "";
    private TakePictureDialog takePictureDialog;
    //图片存放目录
    private String icondirPath;
    /**
     * File the camera or album writes into, with a fresh name from the current time for each pick;
     * performImageback and cropCameraImage read it back.
     */
    private File tempIcon;
    /**
     * AddPicture opens the picker only below this count: an item with 4 photos can add one more,
     * and an item with 5 gets nothing.
     */
    private int MaxPhotoNums = 5;
    private ImageFactory imageFactory;
    private List<String> photoUrl;
    /**
     * Item index that the next picked photo is added to; it stays -1 until AddPicture first sets
     * it.
     */
    private int CurrentPosition = -1;
    /**
     * Photo paths of the item being uploaded, copied out of the adapter's map; it is created
     * lazily in onClick and refilled for each item.
     */
    private List<String> mlistPhoto;
    private String mResPhotoDir;
    private Disposable mDisposable;
    private Call<HttpResult> doSubmitCall;
    /**
     * Kept so onDestroy can cancel the upload; the failure callback then sees isCanceled and shows
     * no network toast.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * Request body for addComment; the order id is set in initView and the comment list just
     * before each send.
     */
    SendAppraiseBean sendAppraiseBean;

    //handler上传图片
    private Handler handlerPhoto = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mAdapter.hashMap.size() > currentUpdataCounts) {
                if (mAdapter.hashMap.get(currentUpdataCounts).size() > 0) {
                    mlistPhoto.clear();
                    showLoadingDialog();
                    mlistPhoto.addAll(mAdapter.hashMap.get(currentUpdataCounts));
                    getImgIdFromServer();
                } else {
                    currentUpdataCounts++;
                    handlerPhoto.sendEmptyMessage(0);
                }
            } else {
                SendAppraise();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_comment_activity);
        // Binding must come before setClick and getData, which use headColumnView and
        // listAppraise.
        ButterKnife.bind(this);
        initView();
        setClick();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Stops a running compression so its consumers do not call back into a destroyed activity;
        // only the subscription stored last is disposed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (getImgIdsCall != null) {
            getImgIdsCall.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        secondOrderId = getIntent().getStringExtra("id");
        sendAppraiseBean = new SendAppraiseBean();
        sendAppraiseBean.setSecond_order_id(secondOrderId);
        icondirPath = FileUtils.getDir(this, "icon");
        imageFactory = new ImageFactory();
        //请求权限
        rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission for each requested name after the user answers, and
        // openCamera only reads the camera flag that this updates.
        rxPermissions.requestEach(Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission value) {
                        // Only the camera's own state counts, whichever permission this answer is for.
                        isOpenCameraPermission = ActivityCompat.checkSelfPermission(ShoppingAppraiseActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取数据，主要是订单评价列表
    private void getData() {
        // The loading dialog is dismissed on every outcome: null body, either status, and failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().getGoodsBySecondOrderId(secondOrderId).enqueue(new Callback<ShoppingAppraiseBean>() {
            @Override
            public void onResponse(Call<ShoppingAppraiseBean> call, Response<ShoppingAppraiseBean> response) {
                // Retrofit gives a null body for non-2xx responses, as well as for an empty one.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // The adapter is built only on the first successful load.
                    if (mAdapter == null) {
                        initAdapter(response.body().getData());
                    }
                } else {
                    ToastUtils.showString(response.body().getInfo());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ShoppingAppraiseBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    //加载适配器
    private void initAdapter(List<ShoppingAppraiseBean.DataBean> data) {

        if (mAdapter == null) {
            mAdapter = new ShoppingAppraiseAdapter(this, data, this);
        }
        listAppraise.setAdapter(mAdapter);
        // AddPicture records the tapped position before opening the picker, because the photo
        // returns later through onActivityResult with no position attached.
        mAdapter.setShoppingAppraiseCallBack(new ShoppingAppraiseAdapter.ShoppingAppraiseCallBack() {
            @Override
            public void AddPicture(int position) { //增加商品评论图片
                CurrentPosition = position;
                // Assumes the adapter holds a photo list for every position.
                photoUrl = mAdapter.hashMap.get(position);
                if (photoUrl.size() < MaxPhotoNums) {
                    TakePicture();
                }
            }

            @Override
            public void AppraiseType(int position, int type) {
                // The rating is kept as text, so type 2 is stored as "2".
                mAdapter.getCommentList().get(position).setLevel(type + "");
            }
        });
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Compresses each photo in mlistPhoto on an IO thread and packs all of them into one multipart
     * form. It hands that form to getImgIds on the main thread. On an error it only hides the
     * dialog, so the loop stops and currentUpdataCounts keeps pointing at this item.
     */
    private void getImgIdFromServer() {  //上传图片到服务器，生成相应id
        showLoadingDialog();
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < mlistPhoto.size(); i++) {
                    // The names depend only on the index, so each item overwrites the files of the
                    // item before it.
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    //实时压缩300k
                    imageFactory.compressAndGenImage(mlistPhoto.get(i), file, 300, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // Part names join the index and "1": photo 0 becomes "photo01" and photo 2
                    // becomes "photo21".
                    builder.addFormDataPart("photo" + i + "1", file.getName(), requestBody);
                }
                //设置类型
                builder.setType(MultipartBody.FORM);
                e.onNext(builder.build());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MultipartBody>() {
            @Override
            public void accept(MultipartBody multipartBody) throws Exception {
                getImgIds(multipartBody);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
            }
        });

    }

    //获取服务器返回的图片id
    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A missing body or data ends the loop without resetting the counter, so the next
                // submit tap resumes at this same item.
                if (response.body() == null || response.body().data == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    List<ImgBean> imgBeanList = response.body().data;
                    new StringBuilder();
                    // Takes at most as many ids as the item has photos: with 3 photos, 2 returned
                    // ids give 2 strings and 4 returned ids give the first 3.
                    mAdapter.getCommentList().get(currentUpdataCounts).setImg(getUpdataList(imgBeanList, 0, mAdapter.hashMap.get(currentUpdataCounts).size()));
                    dismissLoadingDialog();
                    // Advance before posting, so the next message checks the following item.
                    currentUpdataCounts++;
                    handlerPhoto.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }

    //获取(服务器)拼装上图片集合
    private List<String> getUpdataList(List<ImgBean> imgBeanList, int currentPositon, int endPosition) {
        // Collects the ids at indices from currentPositon up to endPosition that exist, as text.
        // Example: start 0, end 3 and two beans give the ids of beans 0 and 1.
        List<String> stringId = new ArrayList<>();
        for (int i = currentPositon; i < endPosition; i++) {
            if (i < imgBeanList.size()) {
                stringId.add(imgBeanList.get(i).getId() + "");
            }
        }
        return stringId;
    }

    //保存评论接口
    private void SendAppraise() {
        // Serializes the order id together with the adapter's comment list, including each
        // comment's level and image ids, to JSON and posts it.
        showLoadingDialog();
        sendAppraiseBean.setComment(mAdapter.getCommentList());
        String json = JsonUtils.toJson(sendAppraiseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtils.getPubService().addComment(requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() == null) {
                    // The counter goes back to 0 on every outcome, so the next tap starts again
                    // from the first item.
                    currentUpdataCounts = 0;
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Assumes the reply always carries both "status" and "info".
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {
                    // On success the list gives way to the success panel, and a broadcast with
                    // action "Goods_Shopping_Appraise" goes out to any registered receiver.
                    llAppraiseSuccess.setVisibility(View.VISIBLE);
                    listAppraise.setVisibility(View.GONE);
                    sendBroadcast(new Intent().setAction("Goods_Shopping_Appraise"));
                } else {
                    // Clears every comment's image ids, because a retry uploads the photos again
                    // from item 0 and sets the ids anew.
                    for (int i = 0; i < mAdapter.getCommentList().size(); i++) {
                        mAdapter.getCommentList().get(i).getImg().clear();
                    }
                    ToastUtils.showString(info);
                }
                currentUpdataCounts = 0;
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                currentUpdataCounts = 0;
                dismissLoadingDialog();
            }
        });
    }


    //##############---------------------------------增加商品评论图片---------------------------------#############//

    public void TakePicture() {//拍照或选择相册
        // The dialog is built once, but its callback is set again on every call.
        if (takePictureDialog == null) {
            takePictureDialog = new TakePictureDialog(this);
        }
        takePictureDialog.setTakePictureCallBack(new TakePictureDialog.TakePictureCallBack() {
            @Override
            public void TakePicture() {
                openCamera();
            }

            @Override
            public void Alumb() {
                // The album path makes its own temp file here, and the camera path makes one in
                // openCamera only once permission is held.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                openAlbum();
            }
        });
        takePictureDialog.show();
    }

    //打开摄像头
    private void openCamera() {
        // Set by the requestEach answers in initView or by onRequestPermissionsResult.
        if (isOpenCameraPermission) {
            tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to tempIcon, so onActivityResult reads the file and
            // ignores the returned data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("您需要在设置里打开相机权限。")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The answer arrives in onRequestPermissionsResult under
                            // REQUEST_CODE_ASK_PERMISSIONS.
                            ActivityCompat.requestPermissions(ShoppingAppraiseActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                        }
                    }).setNegativeButton("取消", null).create().show();
        }
    }

    //打开相册
    private void openAlbum() {
        // Asks for a cropped pick written to tempIcon; except where VersionUitls.isMIUI() is true,
        // onActivityResult then adds tempIcon as is.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));// 输出文件
        intent.putExtra("crop", "true");// 裁剪图片
        intent.putExtra("aspectX", 2);// 截取框比例
        intent.putExtra("aspectY", 1.5);
        intent.putExtra("outputX", 400);// 输出图片大小
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        startActivityForResult(intent, REQUEST_ALBUM);
    }


    /**
     * 表明调用照相机的标签
     */
    public static final int REQUEST_CAMERA = 5;
    /**
     * 裁剪图片的标签
     */
    private static final int PHOTO_REQUEST_CUT = 0x424;
    /**
     * The request codes must be distinct because onActivityResult routes on them.
     */
    public static final int REQUEST_ALBUM = 6;
    public static final int REQUEST_CROP = 7;
    /**
     * Set by startPhotoZoom and read when the PHOTO_REQUEST_CUT result arrives.
     */
    Uri uritempFile;
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 8;
    RxPermissions rxPermissions;
    /**
     * Stays false until a camera grant is seen.
     */
    private boolean isOpenCameraPermission = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera was requested, so the first entry holds its answer; an empty array, as
        // when the request is interrupted, leaves the flag as it was.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0) {
            isOpenCameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and crops are ignored, so no photo is added.
        if (resultCode == RESULT_OK) {
            // 拍照
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera result is posted to handler, which starts cropCameraImage; that
                    // crop's REQUEST_CROP result is what adds the photo.
                    Message msg = new Message();
                    msg.what = REQUEST_CAMERA;
                    handler.sendMessage(msg);
                    break;
                // 系统相册选择返回
                case REQUEST_ALBUM:
                    if (VersionUitls.isMIUI()) {  //判断是不是小米手机
                        // The picked image's uri is cropped to a 200 by 200 square by
                        // startPhotoZoom and comes back as PHOTO_REQUEST_CUT.
                        Uri uri = data.getData();
                        startPhotoZoom(uri, 200);
                    } else {
                        performImageback();
                    }
                    break;
                case PHOTO_REQUEST_CUT:  //这里针对小米
                    // Turns the crop output uri into a file path for the adapter.
                    String fileSrc = ValidateUtils.getRealFilePath(this, uritempFile);
                    mAdapter.addPhoto(CurrentPosition, fileSrc);
                    break;
                case REQUEST_CROP:
                    performImageback();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts a square crop of uri at size by size pixels, written to a new "<millis>small.jpg"
     * file at the root of external storage.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);

        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "small.jpg");
        intent.putExtra("output", uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Crops the camera image into its own file at 400 by 100 output; the REQUEST_CROP result then
     * adds that file.
     */
    private void cropCameraImage() {
        Uri uri = Uri.fromFile(tempIcon);
        Intent intent = new Intent("com.android.camera.action.CROP"); // 打开系统自带的裁剪图片的intent
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 10);// 设置裁剪框的比例
        intent.putExtra("aspectY", 1.5);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); // 裁剪以后把图片保存到刚才的那个文件
        startActivityForResult(intent, REQUEST_CROP);
    }


    //把tempIcon中的图片加入当前评论
    private void performImageback() {
        Bitmap bitmap = BitmapFactory.decodeFile(tempIcon.getAbsolutePath()); // 获取截图后的图片
        Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
        // The adapter keeps only the path, and the file is compressed later, at upload time.
        mAdapter.addPhoto(CurrentPosition, tempIcon.getAbsolutePath());
    }

    /**
     * Handles only REQUEST_CAMERA messages and ignores any other what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CAMERA:
                    cropCameraImage();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Index of the item being uploaded; getImgIds and handlerPhoto advance it, and the
     * SendAppraise callbacks reset it to 0.
     */
    private int currentUpdataCounts = 0; //当前上传的位置

    @OnClick({R.id.text_appraise, R.id.text_appraise_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_appraise:
                listAppraise.clearFocus(); //输入框失去焦点，保存正在输入的评论
                // Created here because every submit passes through this point before handlerPhoto
                // or getImgIdFromServer reads the list.
                if (mlistPhoto == null) {
                    mlistPhoto = new ArrayList<>();
                }
                // Runs the first loop step inline, with the same three cases as handlerPhoto.
                if (mAdapter.hashMap.size() > currentUpdataCounts) {
                    if (mAdapter.hashMap.get(currentUpdataCounts).size() > 0) {
                        mlistPhoto.clear();
                        mlistPhoto.addAll(mAdapter.hashMap.get(currentUpdataCounts));
                        getImgIdFromServer();
                    } else {
                        currentUpdataCounts++;
                        handlerPhoto.sendEmptyMessage(0);
                    }
                } else {
                    SendAppraise();
                }
                break;
            case R.id.text_appraise_complete:
                // Closes the screen from the success panel.
                finish();
                break;
            default:
                break;
        }
    }
}
