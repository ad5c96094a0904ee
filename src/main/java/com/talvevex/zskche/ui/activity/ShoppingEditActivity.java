/*
 * Edits an existing goods listing whose id arrives as the "id" intent extra. onCreate loads the
 * listing from the server and copies its fields into the form and into savaShoppingEditBean, which
 * collects the request body as the user edits. Pictures, the linked item, the description and the
 * shipping companies are changed through dialogs and other activities, and their results come back
 * through onActivityResult. On save, pictures added on this screen are compressed on an io thread
 * and uploaded to get image ids; then the bean is posted as JSON with the ids of images and
 * shipping companies to add and remove. The order is upload first, then SaveEdit.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingUpdatePictureAdapter;
import com.talvevex.zskche.bean.GoodsEditBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean;
import com.talvevex.zskche.bean.SavaShoppingEditBean;
import com.talvevex.zskche.dialog.TakePictureDialog;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.utils.VersionUitls;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.PublicShoppingTextView;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 宝贝编辑
 */
public class ShoppingEditActivity extends BaseActivity {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.edit_baby_title)
    EditText editBabyTitle;
    @BindView(R.id.img_upload_theme)
    ImageView imgUploadTheme;
    @BindView(R.id.recview_upload_theme)
    RecyclerView recviewUploadTheme;
    @BindView(R.id.publish_shopping_depict)
    PublicShoppingTextView publishShoppingDepict;
    @BindView(R.id.publish_shopping_linked)
    PublicShoppingTextView publishShoppingLinked;
    @BindView(R.id.publish_shopping_traffic_money)
    PublicShoppingTextView publishShoppingTrafficMoney;
    @BindView(R.id.publish_shopping_traffic_way)
    PublicShoppingTextView publishShoppingTrafficWay;
    @BindView(R.id.switch_msg)
    Switch switchMsg;
    @BindView(R.id.text_save)
    TextView textSave;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Adapter for the horizontal picture strip, built on bitMapList; this class adds to bitMapList
     * and then calls notifyDataSetChanged, and removes pictures through madapter.deleteItem.
     */
    PublicShoppingUpdatePictureAdapter madapter;
    /**
     * Holder reassigned to a fresh object for each picture added, so entries already in bitMapList
     * are not touched.
     */
    PublicShoppingUpadatePictureBean publicShoppingUpadatePictureBean;
    public static final int REQUEST_ALBUM = 0x6;
    public static final int REQUEST_CAMERA = 0x5;
    private static final int PHOTO_REQUEST_CUT = 1060;
    /**
     * Directory returned by FileUtils.getDir for "icon"; camera and album files are created under
     * it, so initIconDir must run before either picker opens.
     */
    private String icondirPath;
    /**
     * Target file of the current camera or album pick; openCamera and the album callback set it,
     * and cropCameraImage and performImageback read it later, so it must be set before those
     * results arrive.
     */
    private File tempIcon;
    private TakePictureDialog takePictureDialog;
    public static final int REQUEST_BABY_DETAILS = 0x01;//接收宝贝介绍页面跳转的标识
    public static final int REQUEST_Traffic_Way = 0x03;//接收运送方式跳转的表示
    public static final int REQUEST_CROP = 0x7;
    public static final int REQUEST_Attention_list = 0x9;
    /**
     * All pictures shown in the strip: server pictures carry url and id, while pictures picked
     * here carry a bitmap and imgPath.
     */
    private List<PublicShoppingUpadatePictureBean> bitMapList;
    /**
     * Rebuilt on every save with only the entries that have an imgPath, which are the pictures to
     * compress and upload.
     */
    private List<PublicShoppingUpadatePictureBean> saveBitMapList;
    /**
     * Request body filled in step by step from the load, the form and picker results, then
     * serialized by Gson in SaveEdit.
     */
    SavaShoppingEditBean savaShoppingEditBean;
    /**
     * Subscription of the compression pipeline in getImgIdFromServer, disposed in onDestroy.
     */
    private Disposable mDisposable;
    private ImageFactory imageFactory;
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    private String mResPhotoDir;
    /**
     * Ids of server pictures the user deleted; sent as remove_image_ids.
     */
    private List<Integer> moveImg;
    Uri uritempFile;
    /**
     * Image ids returned by the upload; sent as add_image_ids.
     */
    private List<Integer> addImg;
    private List<Integer> addShippingCompany;
    private List<Integer> movehippingCompany;
    /**
     * String id from the intent; initData parses it with Integer.parseInt, so a non-numeric value
     * throws NumberFormatException there.
     */
    private String GoodsId;
    /**
     * First data entry of the load response; null until a load with status 1 arrives.
     */
    GoodsEditBean.DataBean mydataBean = null;
    /**
     * Shipping company ids attached when the page loaded; the traffic-way result diffs the new
     * pick against this list.
     */
    private List<Integer> oldtrafficList;
    private String alreadTrafficCompanyIds;
    /**
     * "Type" extra; "1" selects the seller broadcast after saving, and any other value, including
     * null, selects the warehouse one.
     */
    private String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_shopping_edit);
        ButterKnife.bind(this);
        GoodsId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("Type");
        // Order matters: the icon directory is set first, initView creates the lists and the
        // adapter that setClick registers on, and the network load runs last because its callback
        // fills those views and lists.
        initIconDir();
        initView();
        setClick();
        getgoodsEdits();
    }


    /**
     * Creates every list and the bean before any callback can use them, and lays the picture strip
     * out horizontally.
     */
    private void initView() {
        bitMapList = new ArrayList<>();
        saveBitMapList = new ArrayList<>();
        addImg = new ArrayList<>();
        moveImg = new ArrayList<>();
        addShippingCompany = new ArrayList<>();
        movehippingCompany = new ArrayList<>();
        savaShoppingEditBean = new SavaShoppingEditBean();
        imageFactory = new ImageFactory();
        gson = new Gson();
        madapter = new PublicShoppingUpdatePictureAdapter(this, bitMapList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recviewUploadTheme.setLayoutManager(linearLayoutManager);
        recviewUploadTheme.setAdapter(madapter);
    }

    Gson gson;

    /**
     * Loads the listing. A null body goes through onFailure, which dismisses the dialog, shows a
     * network error and finishes the screen. A status other than 1 only dismisses the dialog and
     * leaves the form empty.
     */
    private void getgoodsEdits() {
        showLoadingDialog();
        RetrofitUtils.getPubService().goodsEdits(GoodsId).enqueue(new Callback<GoodsEditBean>() {
            @Override
            public void onResponse(Call<GoodsEditBean> call, Response<GoodsEditBean> response) {
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // Only the first data entry is used, both to fill the form and as mydataBean.
                    initData(response.body().getData().get(0));
                    mydataBean = response.body().getData().get(0);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GoodsEditBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
                finish();
            }
        });
    }

    /**
     * Copies the loaded values into the save bean so that fields the user leaves unchanged are
     * sent back as they were.
     */
    private void initData(GoodsEditBean.DataBean dataBean) {
        if (oldtrafficList == null) {
            oldtrafficList = new ArrayList<>();
        }
        savaShoppingEditBean.setId(Integer.parseInt(GoodsId));
        savaShoppingEditBean.setDetail(dataBean.getDetail());
        savaShoppingEditBean.setTitle(dataBean.getTitle());
        savaShoppingEditBean.setRelated_task_area_id(dataBean.getRelated_task_area_id());
        savaShoppingEditBean.setFreight_type(dataBean.getFreight_type());
        editBabyTitle.setText(dataBean.getTitle());
        // A freight of "0.00" or an empty string counts as no freight: the field stays blank and
        // the bean value is not set.
        if (!dataBean.getReference_freight().equals("0.00") && !dataBean.getReference_freight().isEmpty()){
            publishShoppingTrafficMoney.setRightContext(dataBean.getReference_freight() + "");
            savaShoppingEditBean.setReference_freight(dataBean.getReference_freight());
        }
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderId = new StringBuilder();
        // Joins the company names with commas and records each id in oldtrafficList; names A and B
        // give "A,B,".
        for (GoodsEditBean.DataBean.ShippingCompaniesBean shippingCompaniesBean : dataBean.getShipping_companies()) {
            stringBuilder.append((shippingCompaniesBean.getName()) + ",");
            oldtrafficList.add(shippingCompaniesBean.getId());
        }
        if (stringBuilder.toString().length() > 0) {
            // Drops the trailing comma, so "A,B," becomes "A,B"; skipped when there are no
            // companies.
            publishShoppingTrafficWay.setRightContext(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
        }
        if (stringBuilderId.toString().length() > 0) {
            alreadTrafficCompanyIds = stringBuilderId.toString().substring(0, stringBuilderId.toString().length() - 1);
        }
        // Freight type 2 turns the switch on and any other value turns it off. setClick has
        // already registered the switch listener, so a change of state here also writes 2 or 1
        // into the bean.
        if (dataBean.getFreight_type() == 2) {
            switchMsg.setChecked(true);
        } else {
            switchMsg.setChecked(false);
        }
        // Server pictures get a url and an id but no imgPath, so a save never uploads them again,
        // and deleting one records its id.
        for (GoodsEditBean.DataBean.ImagesBean imagesBean : dataBean.getImages()) {
            if (publicShoppingUpadatePictureBean != null) {
                publicShoppingUpadatePictureBean = null;
            }
            publicShoppingUpadatePictureBean = new PublicShoppingUpadatePictureBean();
            publicShoppingUpadatePictureBean.setUrl(imagesBean.getUrl());
            publicShoppingUpadatePictureBean.setId(imagesBean.getId() + "");
            bitMapList.add(publicShoppingUpadatePictureBean);
        }
        madapter.notifyDataSetChanged();
        publishShoppingLinked.setRightContext(dataBean.getRelated_task_title());
    }

    /**
     * Registers the click handlers; it must run after initView because it attaches a listener to
     * madapter.
     */
    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the description editor; the text comes back under REQUEST_BABY_DETAILS.
        publishShoppingDepict.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShoppingEditActivity.this, PublicShoppingBabyDepictActivity.class);
                startActivityForResult(intent, REQUEST_BABY_DETAILS);
            }
        });
        // The current related_task_area_id is passed only after the load has set mydataBean; the
        // choice comes back under REQUEST_Attention_list.
        publishShoppingLinked.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShoppingEditActivity.this, BussinerAttentionGoodsListActivity.class);
                if (mydataBean != null) {
                    intent.putExtra("related_task_area_id", "" + mydataBean.getRelated_task_area_id());
                }
                startActivityForResult(intent, REQUEST_Attention_list);
            }
        });
        publishShoppingTrafficWay.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShoppingEditActivity.this, PublicShoppingTrafficWayActivity.class);
                startActivityForResult(intent, REQUEST_Traffic_Way);
            }
        });
        // A picture with a url came from the server, so its string id is parsed and queued in
        // moveImg for removal on save. A picture picked here is only dropped from the list.
        madapter.setOnDeleteAndAddListener(new PublicShoppingUpdatePictureAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int position) {
                if (madapter.getList().get(position).getUrl() != null) {
                    moveImg.add(Integer.valueOf(madapter.getList().get(position).getId()));
                }
                madapter.deleteItem(position);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        // Switch on means freight type 2 and off means 1, written straight into the save bean.
        switchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    savaShoppingEditBean.setFreight_type(2);
                } else {
                    savaShoppingEditBean.setFreight_type(1);
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a compression still in progress from calling sendUploadPic after the
        // activity is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Reuses one dialog and sets its callback each time. The camera option creates tempIcon inside
     * openCamera once permission is held. The album option creates tempIcon before openAlbum,
     * because openAlbum passes it as the output.
     */
    public void TakePicture() {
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
                // A timestamped name gives each pick its own file.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                openAlbum();
            }
        });
        takePictureDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and super is called only in that case; a cancelled
        // picker leaves all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_Attention_list:
                    String attentionName = data.getStringExtra("attention_name");
                    String attentionId = data.getStringExtra("attention_id");
                    publishShoppingLinked.setRightContext(attentionName);
                    // attention_id arrives as a string and is parsed into an int for the bean.
                    savaShoppingEditBean.setRelated_task_area_id(Integer.parseInt(attentionId));
                    break;
                case REQUEST_BABY_DETAILS:
                    String babyDecp = data.getStringExtra("baby_decp");
                    savaShoppingEditBean.setDetail(babyDecp);
                    break;
                case REQUEST_Traffic_Way: //运送方式
                    String trfficName = data.getStringExtra("trffic_name");
                    data.getStringExtra("trffic_Decp");
                    publishShoppingTrafficWay.setRightContext(trfficName);
                    // Copies the picked list so that the removeAll below changes only the copy.
                    List<Integer> addCompanyIds = new ArrayList<>(data.getIntegerArrayListExtra("trffic_id"));
                    // Leaves in addCompanyIds only the picked ids that were not attached when the page
                    // loaded. The bean keeps this list as the companies to add. For example,
                    // loaded [1, 2, 3] and picked [2, 4] leaves [4].
                    addCompanyIds.removeAll(oldtrafficList);
                    savaShoppingEditBean.setAdd_shipping_company_ids(addCompanyIds);
                    // The removal list starts as a copy of oldtrafficList, so the load-time list
                    // stays intact and every later pick is diffed against it; loaded [1, 2, 3] and
                    // picked [2, 4] give [1, 3] to remove.
                    List<Integer> pickedCompanyIds = data.getIntegerArrayListExtra("trffic_id");
                    List<Integer> removeCompanyIds = new ArrayList<>(oldtrafficList);
                    // Leaves in a copy of the loaded ids those that were not picked. Whatever
                    // remains is sent as the companies to remove.
                    removeCompanyIds.removeAll(pickedCompanyIds);
                    savaShoppingEditBean.setRemove_shipping_company_ids(removeCompanyIds);
                    break;
                case REQUEST_CAMERA:
                    // The crop is posted to the handler, so it starts from a later main-thread
                    // message instead of inside this callback.
                    Message msg = new Message();
                    msg.what = REQUEST_CAMERA;
                    handler.sendMessage(msg);
                    break;
                case REQUEST_ALBUM:
                    // On MIUI the picked image is cropped in a separate square 200 by 200 step
                    // whose result comes back as PHOTO_REQUEST_CUT. On other systems
                    // performImageback reads tempIcon, which openAlbum passed to the picker as its
                    // output.
                    if (VersionUitls.isMIUI()) {
                        startPhotoZoom(data.getData(), 200);
                    } else {
                        performImageback();
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    // Finds the cropped file from uritempFile, which startPhotoZoom set, and adds
                    // it as a local picture with that path, so the next save uploads it.
                    String fileSrc = ValidateUtils.getRealFilePath(this, uritempFile);
                    Bitmap bitmap = BitmapFactory.decodeFile(fileSrc);
                    Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
                    if (publicShoppingUpadatePictureBean != null) {
                        publicShoppingUpadatePictureBean = null;
                    }
                    publicShoppingUpadatePictureBean = new PublicShoppingUpadatePictureBean();
                    publicShoppingUpadatePictureBean.setBitmap(bitmap);
                    publicShoppingUpadatePictureBean.setImgPath(fileSrc);
                    bitMapList.add(publicShoppingUpadatePictureBean);
                    madapter.notifyDataSetChanged();
                    break;
                case REQUEST_CROP:
                    // The camera crop writes back into tempIcon, so the same read as for an album
                    // pick applies.
                    performImageback();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri, int size) {
        // Asks the system crop activity for a 1:1 crop of size by size pixels. The output goes to
        // a timestamped "small" file at the external storage root, and the PHOTO_REQUEST_CUT
        // branch reads it from uritempFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "small" + ".jpg");
        intent.putExtra("output", uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    private void initIconDir() {
        icondirPath = FileUtils.getDir(this, "icon");
    }

    /***
     * 裁剪相机拍摄图片方法
     */
    private void cropCameraImage() {
        // Crops the captured photo in place: the input and EXTRA_OUTPUT are the same tempIcon uri,
        // and the result arrives as REQUEST_CROP.
        Uri uri = Uri.fromFile(tempIcon);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1.5);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CROP);
    }

    private void performImageback() {
        // Decodes the picked or cropped file into a bitmap for the strip. Setting imgPath marks
        // the entry as local, so the save uploads it.
        Bitmap bitmap = BitmapFactory.decodeFile(tempIcon.getAbsolutePath());
        Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
        if (publicShoppingUpadatePictureBean != null) {
            publicShoppingUpadatePictureBean = null;
        }
        publicShoppingUpadatePictureBean = new PublicShoppingUpadatePictureBean();
        publicShoppingUpadatePictureBean.setBitmap(bitmap);
        publicShoppingUpadatePictureBean.setImgPath(tempIcon.getAbsolutePath());
        bitMapList.add(publicShoppingUpadatePictureBean);
        madapter.notifyDataSetChanged();
    }

    private void openAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        // Picks from external images and passes crop and output extras that point at tempIcon.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1.5);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Request code used when asking for the camera permission.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 0x8;

    private void openCamera() {
        // On Android M and later, a missing camera permission stops the launch. When a rationale
        // should be shown, the permission is requested at once; otherwise a dialog asks first, and
        // its confirm button requests it. The user has to tap the camera option again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCamera = checkSelfPermission(Manifest.permission.CAMERA);
            if (checkCamera != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }
                new AlertDialog.Builder(this)
                        .setMessage("您需要在设置里打开相机权限。")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(ShoppingEditActivity.this, new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CODE_ASK_PERMISSIONS);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                return;
            }
        }
        // Reached below Android M or once permission is granted; the photo is written into a new
        // timestamped tempIcon.
        tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 下面这句指定调用相机拍照后的照片存储的路径
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
        startActivityForResult(intentCamera, REQUEST_CAMERA);
    }

    /**
     * Handles only REQUEST_CAMERA messages, which start the crop of the captured photo.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REQUEST_CAMERA) {
                cropCameraImage();
            }
        }
    };

    @OnClick({R.id.img_upload_theme, R.id.text_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_upload_theme:
                TakePicture();
                break;
            case R.id.text_save:
                // A save needs a non-empty title and at least one picture, which may be a server
                // picture or a local one.
                if (editBabyTitle.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入宝贝标题");
                    return;
                }
                if (bitMapList.size() == 0) {
                    ToastUtils.showString("请选择主图");
                    return;
                }
                // Cleared so that repeated taps on save do not gather duplicates.
                saveBitMapList.clear();
                savaShoppingEditBean.setTitle(editBabyTitle.getText().toString());
                // The freight is taken from the field only when it has text; otherwise the loaded
                // value, or none, stays in the bean.
                if (!publishShoppingTrafficMoney.getRightextContext().isEmpty()) {
                    savaShoppingEditBean.setReference_freight(publishShoppingTrafficMoney.getRightextContext());
                }
                for (int i = 0; i < bitMapList.size(); i++) {
                    if (bitMapList.get(i).getImgPath() != null) {
                        saveBitMapList.add(bitMapList.get(i));
                    }
                }
                // Set here as well so that the save without uploads still sends the deleted
                // picture ids.
                savaShoppingEditBean.setRemove_image_ids(moveImg);
                // With local pictures the upload runs first and ends in SaveEdit; otherwise the
                // bean is saved at once.
                if (saveBitMapList.size() > 0) {
                    getImgIdFromServer();
                } else {
                    SaveEdit();
                }
                break;
        }
    }

    private void SaveEdit() {
        showLoadingDialog();
        // Serializes the whole bean, so every field set during loading and editing is sent in one
        // JSON body.
        String json = gson.toJson(savaShoppingEditBean);
        Logger.d(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtils.getPubService().Goodsupdate(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    dismissLoadingDialog();
                    return;
                }
                // Status 1 sends a broadcast and closes the screen; any other status shows the
                // server's info text and keeps the form open.
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {
                    if (mType != null && mType.equals("1")) {
                        sendBroadcast(new Intent().setAction("bussiner_edit_shopping_seller"));
                    } else {
                        sendBroadcast(new Intent().setAction("bussiner_edit_shopping_warehouse"));
                    }
                    finish();
                } else {
                    ToastUtils.showString(info);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request only dismisses the dialog; the form stays as it was so the user
                // can save again.
                Log.d("", "");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 从网络上获取图片的Id
     */
    private void getImgIdFromServer() {
        Log.d("", "");
        //imageFactory里面的压缩后的图片存储路径
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "pubilcShopping");
        // Compression runs on the io scheduler, and the finished body is delivered on the main
        // thread to sendUploadPic. An error in any step shows a toast and sends nothing.
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                //参数分别为请求key ，文件名称 ， RequestBody
                for (int i = 0; i < saveBitMapList.size(); i++) {
                    // Files are named by index, so each save overwrites business0.jpg,
                    // business1.jpg and so on from the previous run.
                    File file = new File(mResPhotoDir, "business" + i + ".jpg");
                    imageFactory.compressAndGenImage(saveBitMapList.get(i).getImgPath(), file, 300, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // Part names join "photo", the index and "1": index 0 gives "photo01" and
                    // index 12 gives "photo121".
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
                        sendUploadPic(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("ids", throwable.toString());
                        ToastUtils.showString("图片处理失败");
                    }
                });
    }

    /**
     * Uploads the pictures and reads the returned ids. On success it stores them as add_image_ids,
     * together with the removal ids, and then calls SaveEdit. On failure it only dismisses the
     * dialog, so the edit is not saved.
     */
    private void sendUploadPic(MultipartBody multipartBody) {
        showLoadingDialog();
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    dismissLoadingDialog();
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                // Cleared first so that a repeated upload does not carry ids from an earlier
                // attempt.
                addImg.clear();
                // Used only for logging; ids 7 and 9 give "7,9".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < imgBeanList.size(); i++) {
                    if (i != imgBeanList.size() - 1) {
                        builder.append(imgBeanList.get(i).getId()).append(",");
                    } else {
                        builder.append(imgBeanList.get(i).getId());
                    }
                    addImg.add(imgBeanList.get(i).getId());
                }
                savaShoppingEditBean.setAdd_image_ids(addImg);
                savaShoppingEditBean.setRemove_image_ids(moveImg);
                builder.toString();
                Logger.e("ids", builder.toString());
                // The dialog is dismissed before SaveEdit, which shows its own.
                dismissLoadingDialog();
                SaveEdit();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                Logger.e("ids", t.toString());
                dismissLoadingDialog();
            }
        });
    }
}
