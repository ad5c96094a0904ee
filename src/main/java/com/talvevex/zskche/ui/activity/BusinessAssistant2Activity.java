/*
 * Second step of a company sign-up form: it collects a logo and a horizontal list of office
 * pictures, uploads new images and submits the form map passed in by the previous screen. When an
 * accType extra is present, saved data is fetched and shown first, and its pictures keep their
 * server ids. The camera or album writes into tempIcon, onActivityResult routes the result to
 * performImageback, and PhotoType decides whether the image becomes the logo or a new list item.
 * Saving keeps server-side pictures by id and compresses local files off the main thread into one
 * multipart upload, whose returned ids are merged into mArgsMap before companyEntrance is called.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinerAssistantLoadPictureAdapter;
import com.talvevex.zskche.bean.BusinessAssistantBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.saveUserInfoBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.DialogBussinerAssistant;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessAssistant2Activity extends BaseActivity {
    /**
     * Base for stock logo images; initData appends the default_logo value and ".png" to it.
     */
    private String defualtLogoUrl = "https://api.company.example/Public/Public/images/header/";
    /**
     * Collects server ids of kept pictures, each prefixed with a comma, e.g. ids 7 and 9 give
     * ",7,9"; readers strip the first character with substring(1).
     */
    private String saveRemoveImgId = "";
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.text_previous)
    TextView textPrevious;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.img_step_1)
    ImageView imgStep1;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.text_jump_over)
    TextView textJumpOver;
    @BindView(R.id.recview)
    RecyclerView recview;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.img_add_space_phone)
    ImageView imgAddSpacePhone;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.text_protocol_content)
    TextView textProtocolContent;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    /**
     * Created once in initDialog; its callbacks set tempIcon and start the camera or the album.
     */
    DialogBussinerAssistant dialogBussinerAssistant;
    /**
     * Target file for the current camera or album pick; it is set just before each launch and read
     * by cropCameraImage and performImageback, so a result must follow a launch from the dialog.
     */
    private File tempIcon;
    private String icondirPath;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult;
     * REQUEST_CAMERA also serves as the handler's message code.
     */
    public static final int REQUEST_CAMERA = 5;
    public static final int REQUEST_ALBUM = 6;
    public static final int REQUEST_CROP = 7;
    /**
     * Absolute path of a newly chosen logo; null means the logo was not changed, which keeps it
     * out of the upload and leaves busi_logo as initData set it.
     */
    private String iconStr;
    private String accType, mResPhotoDir;
    private Bitmap bitmap;
    BussinerAssistantLoadPictureAdapter mAdapter;
    /**
     * Form fields from the previous step, read from the "args" extra; this screen adds its logo
     * and picture fields and sends the whole map in savaData.
     */
    HashMap<String, String> mArgsMap;
    /**
     * Pictures shown in the RecyclerView; an entry with a non-empty id is already on the server,
     * one with an empty id is a local file still to upload.
     */
    List<BusinessAssistantBean> showList;
    private LinearLayoutManager linearLayoutManager;
    private ImageFactory imageFactory;

    /**
     * Held so onDestroy can dispose the compression pipeline.
     */
    private Disposable mDisposable;
    /**
     * Held so onDestroy can cancel an upload in flight.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall; //上传图片

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_assistant_2);
        ButterKnife.bind(this);
        // On API 23 and above the content is laid out under the status bar, which is asked for
        // dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // accType only acts as a switch: when it is present, saved data is loaded for editing.
        accType = getIntent().getStringExtra("accType");
        // initView must run before getEditData because it creates showList and mAdapter and reads
        // mArgsMap, all of which initData fills.
        initView();
        if (null != accType) {
            getEditData();
        }
    }

    private void getEditData() {
        // The dialog is dismissed in both callbacks; a status other than 1 leaves the form empty.
        showLoadingDialog();
        RetrofitUtils.getPubService().saveUserInfo("android").enqueue(new RfCallBack<saveUserInfoBean>() {
            @Override
            public void onFailure(Call<saveUserInfoBean> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(saveUserInfoBean data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.getStatus() == 1) {
                    initData(data.getData());
                }
            }
        });

    }

    //将数据显示到界面
    private void initData(saveUserInfoBean.DataBean data) {
        // A non-null default_logo means a stock logo, loaded from defualtLogoUrl, and only
        // default_logo is written; otherwise the uploaded logo is shown from logo_path and its id
        // goes into busi_logo.
        if (null != data.getDefault_logo()) {
            GlideUtils.loadNormalImg2(this, defualtLogoUrl + data.getDefault_logo() + ".png", civIcon);
            mArgsMap.put("default_logo", "" + data.getDefault_logo());
        } else {
            GlideUtils.loadNormalImg3(this,data.getLogo_path(), civIcon);
            mArgsMap.put("busi_logo", "" + data.getBusi_logo());
        }
        // Each existing picture becomes a bean carrying its server id, so a later save keeps it by
        // id instead of uploading it again.
        if (data.getEnterprise_office_picture().size() > 0) {
            for (int i = 0; i < data.getEnterprise_office_picture().size(); i++) {
                BusinessAssistantBean bean = new BusinessAssistantBean(data.getEnterprise_office_picture().get(i).getPath(),data.getEnterprise_office_picture().get(i).getId()
                );
                showList.add(bean);
            }
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    private void initView() {
        // The previous step's form map; this screen adds its own fields to it.
        mArgsMap = (HashMap<String, String>) getIntent().getSerializableExtra("args");
        showList = new ArrayList<>();
        imageFactory = new ImageFactory();
        // The back arrow is swapped for a "previous" text button, and the right-hand title action
        // becomes the save button.
        titleBack.setVisibility(View.GONE);
        textPrevious.setVisibility(View.VISIBLE);
        titleTitle.setText("企业入住");
        textJumpOver.setText("保存");
        textJumpOver.setVisibility(View.VISIBLE);
        imgStep1.setImageResource(R.mipmap.icon_business_assistant_2);

        initDialog();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recview.setLayoutManager(linearLayoutManager);
        // The adapter is built on showList; initData appends to showList and then calls
        // notifyDataSetChanged.
        mAdapter = new BussinerAssistantLoadPictureAdapter(this, showList);
        recview.setAdapter(mAdapter);
        mAdapter.setOnDeleteAndAddListener(new BussinerAssistantLoadPictureAdapter.OnDeltetAndAddListener() {
            // Item taps do nothing; the delete callback asks the adapter to remove the entry at
            // that position.
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void deleteItem(int position) {
                mAdapter.deleteItem(position);
            }
        });
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @OnClick({R.id.civ_icon, R.id.text_previous, R.id.img_add_space_phone, R.id.text_protocol_content, R.id.ll_protocol, R.id.text_jump_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_icon:
                //更换头像
                PhotoType = 1;
                dialogBussinerAssistant.show();
                break;
            case R.id.text_previous:
                finish();
                break;
            case R.id.img_add_space_phone:
                //添加图片
                PhotoType = 2;
                dialogBussinerAssistant.show();
                break;
            case R.id.text_protocol_content:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "企业注册协议书");
                intent.putExtra("strUrl", "https://api.company.example/Public/Wap/im-vue/dist/index.html#/my/enterpriseSettlementAgreement");
                startActivity(intent);
                break;
            // Tapping anywhere on the row flips the checkbox.
            case R.id.ll_protocol:
                if (cbProtocol.isChecked()) {
                    cbProtocol.setChecked(false);
                } else {
                    cbProtocol.setChecked(true);
                }
                break;
            case R.id.text_jump_over:

                // Saving is blocked until the agreement box is ticked.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.showString("请同意招商快车服务条款");
                    return;
                }

                // A new logo is appended last with an empty id, so it is uploaded after every new
                // picture and its id comes back last; sendUploadPic relies on this order.
                if (null != iconStr) {
                    BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(iconStr,
                            "");
                    showList.add(businessAssistantBean);
                }
                // Items that already have a server id are kept by id and need no upload
                for (int i = 0; i < showList.size(); i++) {
                    if (null != showList.get(i).getId() && !showList.get(i).getId().isEmpty()) {
                        saveRemoveImgId += "," + showList.get(i).getId();
                        showList.remove(i);
                        i--;
                    }
                }
                // Entries still left are local files and must be uploaded first; with none left,
                // the kept ids become enterprise_office_picture directly, e.g. ",7,9" becomes
                // "7,9", and the form is saved.
                if (showList.size() > 0) {
                    getImgIdFromServer();
                } else {
                    // With no pictures at all, enterprise_office_picture is not written.
                    if (!saveRemoveImgId.isEmpty()) {
                        mArgsMap.put("enterprise_office_picture", saveRemoveImgId.substring(1));
                    }
                    savaData();
                }
                break;
            default:
                break;
        }
    }

    private void getImgIdFromServer() {
        // Compressed copies go to the "resPhotot" directory.
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        // Compression and body building run on the io scheduler; the body is delivered on the main
        // thread, where the upload starts.
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < showList.size(); i++) {
                    // Files are named by index, res0.jpg, res1.jpg and so on, so each save
                    // overwrites the files of the last run.
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    // Compresses the image at this entry's path into the file; 300 and false are
                    // passed through unchanged.
                    imageFactory.compressAndGenImage(showList.get(i).getPath(), file, 300, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // Part names are "photo", the index and "1": index 0 gives "photo01", index 2
                    // gives "photo21".
                    builder.addFormDataPart("photo" + i + "1", file.getName(), requestBody);
                }
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                e.onNext(multipartBody);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        // The logo entry was in showList only to be put into the body; removing it
                        // in both outcomes keeps a later save from adding it a second time.
                        removeLogoFromList();
                        sendUploadPic(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("ids", throwable.toString());
                        // On a compression error nothing is uploaded and no message is shown; the
                        // logo entry is still removed.
                        removeLogoFromList();
                    }
                });

    }


    /**
     * Walks backwards so a removal does not shift entries still to be checked; every entry whose
     * path equals iconStr is removed.
     */
    private void removeLogoFromList() {
        if (null == iconStr) {
            return;
        }
        for (int i = showList.size() - 1; i >= 0; i--) {
            if (iconStr.equals(showList.get(i).getPath())) {
                showList.remove(i);
            }
        }
    }

    private void sendUploadPic(MultipartBody multipartBody) {
        // Dismissed on every path below except a cancelled call.
        showLoadingDialog();
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A missing body or data list counts as a server error and stops the save.
                if (null == response.body() || null == response.body().data) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                StringBuilder builder = new StringBuilder();
                // With a new logo, the last returned id belongs to it and is written to busi_logo.
                // The other ids are joined with commas, e.g. "3,4,5".
                for (int i = 0; i < imgBeanList.size(); i++) {
                    //企业logo图片ID:
                    if (null != iconStr && i == imgBeanList.size() - 1) {
                        mArgsMap.put("busi_logo", "" + imgBeanList.get(i).getId());
                    } else {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        //企业柜台图片ids:
                        builder.append(imgBeanList.get(i).getId());
                    }
                }
                // Kept ids come first, then new ones: with saveRemoveImgId ",7,9" and new ids
                // "3,4" the field becomes "7,9,3,4"; with no new ids it becomes "7,9".
                if (!saveRemoveImgId.isEmpty()) {
                    mArgsMap.put("enterprise_office_picture", saveRemoveImgId.substring(1, saveRemoveImgId.length()) + (builder.length() > 0 ? "," + builder.toString() : ""));
                } else {
                    // Without kept ids the field holds only the new ids, an empty string when the
                    // logo was the only upload.
                    mArgsMap.put("enterprise_office_picture", builder.toString());
                }
                Logger.e("ids", builder.toString());
                dismissLoadingDialog();
                //需要将返回的Id数组拼接的原有数组中一起拼接成请求参数
                savaData();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                // A call cancelled in onDestroy ends here with no toast and no dialog change.
                if (call.isCanceled()) return;
                Logger.e("ids", t.toString());
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * 1 means the logo is being replaced and any other value adds a picture; it stays 0 until the
     * dialog has been opened.
     */
    int PhotoType = 0;
    /**
     * Camera results are posted here so the crop intent starts from a later main-thread message
     * rather than inside onActivityResult.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CAMERA:
                    cropCameraImage();
                    break;
            }
            ;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and tempIcon's file is left unused.
        if (resultCode == RESULT_OK) {
            Message msg;
            switch (requestCode) {
                // A camera shot still needs cropping; its result comes back as REQUEST_CROP.
                case REQUEST_CAMERA:
                    msg = new Message();
                    msg.what = REQUEST_CAMERA;
                    handler.sendMessage(msg);

                    break;
                // The album picker was asked to crop into tempIcon, so album and crop results are
                // both read from that file.
                case REQUEST_ALBUM:
                    performImageback();
                    break;
                case REQUEST_CROP:
                    performImageback();
                    break;
            }
        }
    }

    /**
     * Reads the image from tempIcon: for the logo it stores the path in iconStr and shows it,
     * otherwise it adds an entry with an empty id so the next save uploads it.
     */
    private void performImageback() {
        if (PhotoType == 1) {
            iconStr = tempIcon.getAbsolutePath();
            Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
            Glide.with(this).load(tempIcon.getAbsolutePath()).error(R.mipmap.default_error).into(civIcon);
        } else {
            BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(tempIcon.getAbsolutePath(),
                    "");
            mAdapter.addItem(businessAssistantBean);
        }
    }


    /**
     * The extras ask the picker to crop with a 4:3 aspect at 250x250 and write the
     * result into tempIcon.
     */
    private void openAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 裁剪
        intent.putExtra("output", Uri.fromFile(tempIcon));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true); // 这个属性可以处理拉伸变形的 如果为false图片可能会被插值拉伸
        startActivityForResult(intent, REQUEST_ALBUM);
    }


    /**
     * Sends the photo in tempIcon to the system crop activity with the same file as input and
     * output, so the cropped image replaces the shot.
     */
    private void cropCameraImage() {
        Uri uri = Uri.fromFile(tempIcon);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true); // 这个属性可以处理拉伸变形的 如果为false图片可能会被插值拉伸
        intent.putExtra("output", uri);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The dialog is created once, while the callbacks are set again on every call.
     */
    private void initDialog() {
        if (null == dialogBussinerAssistant) {
            dialogBussinerAssistant = new DialogBussinerAssistant(this);
        }
        //拍照
        icondirPath = FileUtils.getDir(this, "icon");
        dialogBussinerAssistant.setDialogBussinerAssistantCallBack(new DialogBussinerAssistant.DialogBussinerAssistantCallBack() {
            @Override
            public void TakePhoto() {
                // A timestamped name gives each capture its own file in the icon directory.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
                startActivityForResult(intent, REQUEST_CAMERA);
            }

            @Override
            public void Amlb() {//从相册里面获取
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                openAlbum();
            }

            @Override
            public void DefloatLogo() {
            }
        });
    }

    /**
     * Submits mArgsMap; status 1 broadcasts the success action and closes this screen, any other
     * status shows the server's info text.
     */
    private void savaData() {
            showLoadingDialog();
            RetrofitUtils.getPubService().companyEntrance(mArgsMap).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissLoadingDialog();
                    if (null == response.body()) {
                        ToastUtils.showServiceError(getApplicationContext());
                        return;
                    }
                    String info = response.body().get("info").getAsString();
                    if (response.body().get("status").getAsInt() == 1) {
                        // 发送广播通知提交资料成功
                        sendBroadcast(new Intent().setAction("Bussiner_Settled_Success"));
                        finish();
                    } else {
                        ToastUtils.showString(info);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending compression result, and cancelling makes the upload end
        // through the cancelled branch of onFailure.
        if (mDisposable != null) mDisposable.dispose();
        if (getImgIdsCall != null) getImgIdsCall.cancel();
        super.onDestroy();
    }
}
