/*
 * Collects a company's profile in a form, lets the user attach licence, ID card, logo and office
 * photos from the camera or gallery, and submits everything to the companyEntrance endpoint.
 * onCreate builds the views and lists first, then loads any existing profile through getEditData,
 * which fills the form and switches the request from "add" to "update". Each picked or cropped
 * photo comes back through onActivityResult, and PhotoType decides which field keeps its file
 * path. On save, onClick validates the form, gathers the local files that still lack a server id
 * into mList, uploads them through getImgIdFromServer and sendUploadPic, writes the returned ids
 * into hashMap and then calls savaData. A successful save sends a broadcast that finishes this
 * screen and any other registered receiver for the same action.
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
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.talvevex.zskche.bean.CompanyGradeBean;
import com.talvevex.zskche.bean.CompanyTypeBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.saveUserInfoBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.BussinerAssistantPhotoHintDialog;
import com.talvevex.zskche.dialog.BussinerTypeDialog;
import com.talvevex.zskche.dialog.DialogBussinerAssistant;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.BussinerDefaultDialogFragment;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.utils.VersionUitls;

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
import retrofit2.Response;

//新增或修改企业信息页面
public class BusinessAssistantActivity extends BaseActivity {
    /**
     * This is the request code for the MIUI crop step. startPhotoZoom and onActivityResult use it.
     */
    private static final int PHOTO_REQUEST_CUT = 1060;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the camera
     * result does not crop at once but goes through handler, which then starts the REQUEST_CROP
     * step.
     */
    public static final int REQUEST_CAMERA = 5;
    public static final int REQUEST_ALBUM = 6;
    public static final int REQUEST_CROP = 7;
    /**
     * Used only for the runtime CAMERA permission request made from the photo dialog's TakePhoto
     * callback.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 8;

    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.edit_business_contact_person)
    EditText editBusinessContactPerson;
    @BindView(R.id.edit_business_phone)
    EditText editBusinessPhone;
    @BindView(R.id.im_business_license)
    ImageView imBusinessLicense;
    @BindView(R.id.im_business_license_deleter)
    ImageView imBusinessLicenseDeleter;
    @BindView(R.id.edit_corporate_name)
    EditText editCorporateName;
    @BindView(R.id.edit_company_adress_name)
    EditText editCompanyAdressName;
    @BindView(R.id.edit_company_office_area)
    EditText editCompanyOfficeArea;
    @BindView(R.id.edit_firm_type)
    TextView editFirmType;
    @BindView(R.id.im_legal_phone_positive)
    ImageView imLegalPhonePositive;
    @BindView(R.id.im_legal_phone_positive_deleter)
    ImageView imLegalPhonePositiveDeleter;
    @BindView(R.id.im_legal_phone_negative)
    ImageView imLegalPhoneNegative;
    @BindView(R.id.im_legal_phone_negative_deleter)
    ImageView imLegalPhoneNegativeDeleter;
    @BindView(R.id.text_protocol_content)
    TextView textProtocolContent;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.text_previous)
    TextView textPrevious;
    @BindView(R.id.text_jump_over)
    TextView textJumpOver;
    @BindView(R.id.img_step_1)
    ImageView imgStep1;
    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_yinye_example)
    TextView textYinyeExample;
    @BindView(R.id.text_legal_photos_example)
    TextView textLegalPhotosExample;
    @BindView(R.id.img_add_space_phone)
    ImageView imgAddSpacePhone;
    @BindView(R.id.text_official_website)
    EditText textOfficialWebsite;
    @BindView(R.id.text_Paste)
    TextView textPaste;
    @BindView(R.id.recview)
    RecyclerView recview;

    /**
     * Target file for the camera capture or gallery crop, named by the current time in
     * milliseconds under the "icon" directory; performImageback reads the picture back from this
     * path.
     */
    private File tempIcon;
    private Bitmap bitmap;
    DialogBussinerAssistant dialogBussinerAssistant;
    BussinerAssistantPhotoHintDialog bussinerAssistantPhotoHintDialog;
    /**
     * Output location of the MIUI crop step; startPhotoZoom sets it and the PHOTO_REQUEST_CUT
     * branch turns it back into a file path.
     */
    Uri uritempFile;
    /**
     * Selects which slot the next picked photo fills: 1 licence, 2 ID front, 3 ID back, 4 logo, 5
     * office picture; -1 until a photo control is tapped.
     */
    private int PhotoType = -1;
    private String mResPhotoDir;//上传到服务器照片的临时存放地址
    private String icondirPath;//临时存放地址
    private ImageFactory imageFactory;
    private String defualtLogoUrl = "https://api.company.example/Public/Public/images/header/";
    /**
     * Kept so onDestroy can cancel a running upload; its onFailure returns early on a cancelled
     * call, so no toast or dialog call runs after that.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * The disposable of the compress-and-build step in getImgIdFromServer, disposed in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * The intent's "type" extra; savaData only checks it for null, and when it is non-null it
     * opens WebActivity after a successful save.
     */
    private String type;
    private String protocolUrl = "https://api.company.example/Public/Wap/im-vue/dist/index.html#/my/enterpriseSettlementAgreement";//用户服务协议
    /**
     * Upload queue built on each save: entries with an upDateType of 1 to 5 and a local path,
     * whose list position must match the order of ids the upload response returns.
     */
    private List<BusinessAssistantBean> mList;
    /**
     * Office pictures shown by the horizontal RecyclerView; the adapter is built on this list, so
     * initData adds server pictures here and then notifies the adapter.
     */
    List<BusinessAssistantBean> SpaceList;
    private LinearLayoutManager linearLayoutManager;
    BussinerDefaultDialogFragment bussinerDefaultPop;
    /**
     * Id of the chosen default logo, also used as the fragment tag when the default-logo dialog is
     * shown.
     */
    private int defalutHead = 0;
    BusinessAssistantBean businessAssistantBean;
    /**
     * Request parameters for companyEntrance; the "type" key is "add" by default and becomes
     * "update" once existing data has been loaded.
     */
    private HashMap hashMap;
    /**
     * Local path of the new licence photo; null means no licence and blocks saving in checkValuse,
     * while an empty string means the server already holds one and nothing needs uploading.
     */
    private String strBusinessList;
    private String strLegalPerson1;
    private String strLegalPerson2;
    /**
     * Local path of a newly chosen logo; when it is uploaded, sendUploadPic replaces default_logo
     * with busi_logo.
     */
    private String firmLogo;
    BussinerAssistantLoadPictureAdapter mAdapter;
    BusinessAssistantBroadCast broadCast;

    /**
     * Comma-joined front and back ID card ids sent as boss_card; the deleter clicks overwrite
     * boss_card with only the side that is left.
     */
    String boss_cardId = "";//身份证
    String boss_carId_on = "";
    String boss_carId_after = "";
    BussinerTypeDialog bussinerTypeDialog;

    private String accType;

    /**
     * Order matters here: initView must run before getEditData and getCompanyType, because their
     * callbacks write into hashMap, mList, SpaceList and mAdapter, which initView creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_assistant);
        ButterKnife.bind(this);
        // On API 23 and above the layout draws under the status bar, which uses dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Read before any request starts, because savaData only checks it later.
        type = getIntent().getStringExtra("type");
        initView();
        initBroadCast();
        getCompanyType();
        accType = getIntent().getStringExtra("acc_type");
        getEditData();
        // acc_type sets how the form behaves: each of the four known values fetches the grade
        // hint, "2" and "4" lock the form and hide the save button, and "3" keeps saving possible;
        // any other value or none leaves the form editable and shows no grade hint.
        if (accType != null && accType.equals("2")) {
            getCompanyGrade();
            textHint.setVisibility(View.VISIBLE);
            textJumpOver.setVisibility(View.INVISIBLE);
            setFailure();
        } else if (accType != null && accType.equals("1")) {
            getCompanyGrade();
            textHint.setVisibility(View.GONE);
        } else if (accType != null && accType.equals("3")) {
            getCompanyGrade();
            textHint.setVisibility(View.VISIBLE);
            textJumpOver.setVisibility(View.VISIBLE);
        } else if (accType != null && accType.equals("4")) {
            getCompanyGrade();
            textHint.setVisibility(View.VISIBLE);
            setFailure();
            textJumpOver.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes every input and photo control read-only; the protocol checkbox is not disabled, but
     * the callers also hide text_jump_over, so no save can start.
     */
    private void setFailure() {
        editCompanyName.setEnabled(false);
        editBusinessContactPerson.setEnabled(false);
        editBusinessPhone.setEnabled(false);
        imBusinessLicense.setEnabled(false);
        imBusinessLicenseDeleter.setVisibility(View.GONE);
        editCorporateName.setEnabled(false);
        textOfficialWebsite.setEnabled(false);
        imLegalPhonePositive.setEnabled(false);
        imLegalPhoneNegative.setEnabled(false);
        civIcon.setEnabled(false);
        editFirmType.setEnabled(false);
        editCompanyAdressName.setEnabled(false);
        editCompanyOfficeArea.setEnabled(false);
        imgAddSpacePhone.setEnabled(false);
        textPaste.setEnabled(false);
    }

    /**
     * Lets a successful save, here or in another screen that sends the same action, close this
     * activity; onDestroy unregisters it.
     */
    private void initBroadCast() {
        //广播接受器
        broadCast = new BusinessAssistantBroadCast();
        //创建意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        //给意图过滤器添加一个动作
        intentFilter.addAction("Bussiner_Settled_Success");
        //广播注册
        registerReceiver(broadCast, intentFilter);
    }

    /**
     * Asks the server for a grade message and shows it in textHint when status is 1; failures are
     * ignored, so the hint keeps whatever visibility onCreate set.
     */
    private void getCompanyGrade() {
        RetrofitUtils.getPubService().getCompanyGrade()
                .enqueue(new retrofit2.Callback<CompanyGradeBean>() {
                    @Override
                    public void onResponse(Call<CompanyGradeBean> call, Response<CompanyGradeBean> response) {
                        if (response.body() != null && response.body().getStatus() == 1) {
                            textHint.setVisibility(View.VISIBLE);
                            textHint.setText(response.body().getData().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CompanyGradeBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds the company-type picker from the server list only once; until the response arrives
     * bussinerTypeDialog stays null and the edit_firm_type click does nothing.
     */
    private void getCompanyType() {
        RetrofitUtils.getPubService().getCompanyType()
                .enqueue(new retrofit2.Callback<CompanyTypeBean>() {
                    @Override
                    public void onResponse(Call<CompanyTypeBean> call, Response<CompanyTypeBean> response) {
                        if (response.body() != null && response.body().getStatus() == 1) {
                            if (bussinerTypeDialog == null) {
                                bussinerTypeDialog = new BussinerTypeDialog(BusinessAssistantActivity.this, response.body().getData());
                                bussinerTypeDialog.setBussinerTypeCallBack(new BussinerTypeDialog.BussinerTypeCallBack() {
                                    @Override
                                    public void BussinerType(int id, String name) {
                                        // The picked type id goes into the request as busi_type,
                                        // and only the name is shown.
                                        hashMap.put("busi_type", id + "");
                                        editFirmType.setText(name);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CompanyTypeBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the saved profile with a loading dialog; initData runs only when status is 1 and
     * is_null equals "1", otherwise the form stays in "add" mode.
     */
    private void getEditData() {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .saveUserInfo("android")
                .enqueue(new RfCallBack<saveUserInfoBean>() {

                    @Override
                    public void onFailure(Call<saveUserInfoBean> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(saveUserInfoBean data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        if (data.getStatus() == 1 && data.getData().getIs_null().equals("1")) {
                            initData(data.getData());
                        }
                    }
                });
    }

    /**
     * Fills the form from the server profile and seeds hashMap with the ids of pictures the server
     * already holds, so a save needs to upload only photos that were changed.
     */
    private void initData(saveUserInfoBean.DataBean dataBean) {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        // Any data from the server means the save edits an existing entry.
        hashMap.put("type", "update");
        editCompanyName.setText(dataBean.getName());//商户名称
        editBusinessContactPerson.setText(dataBean.getLinkman());//企业联系人
        editBusinessPhone.setText(dataBean.getTellphone());//企业电话
        editCompanyOfficeArea.setText(dataBean.getArea());//公司所属区域
        textOfficialWebsite.setText(dataBean.getWebsite());//公司官网
        if (dataBean.getBusi_licence().size() > 0) {
            //加载图片
            GlideUtils.loadNormalImg3(this, dataBean.getBusi_licence().get(0).getPath(), imBusinessLicense);
            hashMap.put("busi_licence", "" + dataBean.getBusi_licence().get(0).getId());
            imBusinessLicenseDeleter.setVisibility(View.VISIBLE);
            BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(dataBean.getBusi_licence().get(0).getPath(), dataBean.getBusi_licence().get(0).getId(), 1);
            // These mList entries carry server ids; onClick clears mList before each save anyway,
            // so they are not uploaded.
            mList.add(businessAssistantBean);
            // Empty rather than null: checkValuse sees a licence and passes, while onClick skips
            // the upload because the string is empty, so the busi_licence id set above is sent.
            strBusinessList = "";
        }
        editCorporateName.setText(dataBean.getBoss_name());//法人名称
        if (dataBean.getCard1().size() > 0) {
            GlideUtils.loadNormalImg3(this, dataBean.getCard1().get(0).getPath(), imLegalPhonePositive);
            imLegalPhonePositiveDeleter.setVisibility(View.VISIBLE);
            //保存身份证id
            boss_carId_on = dataBean.getCard1().get(0).getId();
            BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(dataBean.getCard1().get(0).getPath(), dataBean.getCard1().get(0).getId(), 2);
            mList.add(businessAssistantBean);
            imLegalPhonePositiveDeleter.setVisibility(View.VISIBLE);
            hashMap.put("boss_card_1", "" + dataBean.getCard1().get(0).getId());
        }
        if (dataBean.getCard2().size() > 0) {
            GlideUtils.loadNormalImg3(this, dataBean.getCard2().get(0).getPath(), imLegalPhoneNegative);
            //保存身份证id
            boss_cardId = boss_carId_on + "," + dataBean.getCard2().get(0).getId();
            imLegalPhoneNegativeDeleter.setVisibility(View.VISIBLE);
            BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(dataBean.getCard2().get(0).getPath(), dataBean.getCard2().get(0).getId(), 3);
            mList.add(businessAssistantBean);
            hashMap.put("boss_card_2", "" + dataBean.getCard2().get(0).getId());
        }
        // Any busi_type other than "1", including an empty one, is shown as the personal type.
        if (dataBean.getBusi_type().equals("1")) {
            editFirmType.setText("企业");
        } else {
            editFirmType.setText("个人");
        }
        if (dataBean.getEnterprise_office_picture().size() > 0) {//经营场所
            for (int i = 0; i < dataBean.getEnterprise_office_picture().size(); i++) {
                // Built with the server id, so these office pictures are dropped from the upload
                // list and are not sent again.
                BusinessAssistantBean businessAssistantBean = new BusinessAssistantBean(dataBean.getEnterprise_office_picture().get(i).getPath(), dataBean.getEnterprise_office_picture().get(i).getId());
                SpaceList.add(businessAssistantBean);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // A string cannot equal both "0" and "1", so the default-logo branch runs exactly when
        // busi_logo is "0" and logo_path is empty; the default image URL is defualtLogoUrl plus
        // the default_logo value plus ".png".
        if (dataBean.getBusi_logo().equals("0") && (dataBean.getBusi_logo().equals("1") || dataBean.getLogo_path().isEmpty())) {
            //默认头像
            GlideUtils.loadNormalImg2(this, defualtLogoUrl + dataBean.getDefault_logo() + ".png", civIcon);
            hashMap.put("default_logo", dataBean.getDefault_logo() + "");//默认的id
        } else {
            GlideUtils.loadNormalImg3(this, dataBean.getLogo_path(), civIcon);
            hashMap.put("busi_logo", "" + dataBean.getBusi_logo());
        }
        //身份证
        hashMap.put("boss_card", boss_cardId);
        editCompanyAdressName.setText(dataBean.getAddr());
        //如果是审核中，或者是审核成功,那么删除就去掉
        if ("2".equals(accType) || "4".equals(accType)) {
            imBusinessLicenseDeleter.setVisibility(View.GONE);
            imLegalPhonePositiveDeleter.setVisibility(View.GONE);
            imLegalPhoneNegativeDeleter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);

    }

    /**
     * Creates the lists, the request map and the office-picture adapter that later steps depend
     * on, and puts the save action on text_jump_over.
     */
    private void initView() {
        titleTitle.setText("企业助手");
        //设置图片压缩类
        imageFactory = new ImageFactory();
        textJumpOver.setVisibility(View.VISIBLE);
        textJumpOver.setText("保存");
        mList = new ArrayList<>();
        SpaceList = new ArrayList<>();
        //创建dataMap
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        // Default mode; initData replaces it with "update" when a profile exists.
        hashMap.put("type", "add");//默认添加

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recview.setLayoutManager(linearLayoutManager);
        mAdapter = new BussinerAssistantLoadPictureAdapter(this, SpaceList);
        recview.setAdapter(mAdapter);
        mAdapter.setOnDeleteAndAddListener(new BussinerAssistantLoadPictureAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int position) {
                // Removal happens only inside the adapter; its list is the one read by the save
                // step, so a removed picture is neither uploaded nor counted.
                mAdapter.deleteItem(position);
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        initDialog();

        // Created here with no message, so the newInstance branch in showDialog is skipped on
        // later calls.
        if (bussinerDefaultPop == null) {
            bussinerDefaultPop = new BussinerDefaultDialogFragment();
        }
        bussinerDefaultPop.setBussinerDefaultInterface(new BussinerDefaultDialogFragment.BussinerDefaultInterface() {
            @Override
            public void getDefault(int defalutId, String deflautUrl) {
                // Remembered so showDialog can use it as the fragment tag; the URL is only used
                // for display.
                defalutHead = defalutId;
                GlideUtils.loadNormalImg2(BusinessAssistantActivity.this, deflautUrl, civIcon);
                //上传默认头像的id
                hashMap.put("default_logo", defalutId + "");
            }
        });
    }

    /*
     * 功能描述 展示默认弹窗
     */
    public void showDialog(String msg) {
        if (bussinerDefaultPop == null) {
            bussinerDefaultPop = BussinerDefaultDialogFragment.newInstance(msg);
        }
        FragmentManager fm = getSupportFragmentManager();
        bussinerDefaultPop.show(fm, defalutHead + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered on destroy to pair with initBroadCast; cancelling the pending call and
        // disposable keeps callbacks from touching this finished activity.
        unregisterReceiver(broadCast);
        if (mDisposable != null) mDisposable.dispose();
        if (getImgIdsCall != null) getImgIdsCall.cancel();
    }

    /**
     * All click handling for the form, bound by ButterKnife; each photo control sets PhotoType
     * before opening the picker dialog, so onActivityResult knows where the image belongs.
     */
    @OnClick({R.id.title_back, R.id.civ_icon, R.id.text_yinye_example, R.id.im_business_license, R.id.im_business_license_deleter, R.id.text_Paste, R.id.text_legal_photos_example, R.id.im_legal_phone_positive, R.id.im_legal_phone_positive_deleter, R.id.im_legal_phone_negative, R.id.im_legal_phone_negative_deleter, R.id.img_add_space_phone, R.id.text_protocol_content, R.id.text_jump_over, R.id.edit_firm_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.civ_icon:// 打开相册 或 拍照
                dialogBussinerAssistant.show();
                //显示 推荐默认
                dialogBussinerAssistant.showDefault();
                PhotoType = 4;
                break;
            case R.id.text_yinye_example://营业执照例子
                bussinerAssistantPhotoHintDialog.show();
                bussinerAssistantPhotoHintDialog.showHint(R.mipmap.icon_new_business_license);
                break;
            case R.id.im_business_license://营业执照
                PhotoType = 1;
                dialogBussinerAssistant.show();
                //隐藏 默认头像
                dialogBussinerAssistant.hideDefault();
                break;
            case R.id.im_business_license_deleter://营业执照删除图片
                imBusinessLicense.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_add_res_picture));
                imBusinessLicenseDeleter.setVisibility(View.GONE);
                // Setting null makes checkValuse demand a new licence before the next save.
                strBusinessList = null;
                break;
            case R.id.text_Paste://官网地址
                textOfficialWebsite.setText(StringUtils.PasteContext(this));
                break;
            case R.id.text_legal_photos_example://法人手持身份证正面
                bussinerAssistantPhotoHintDialog.show();
                bussinerAssistantPhotoHintDialog.showHint(R.mipmap.icon_new_bussiner_legal_photos);
                break;
            case R.id.im_legal_phone_positive://身份证正面
                PhotoType = 2;
                dialogBussinerAssistant.show();
                //隐藏 默认头像
                dialogBussinerAssistant.hideDefault();
                break;
            case R.id.im_legal_phone_positive_deleter:
                imLegalPhonePositive.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_add_res_picture));
                imLegalPhonePositiveDeleter.setVisibility(View.GONE);
                strLegalPerson1 = null;
                boss_carId_on = "";
                // Keeps only the back card id, if any, in boss_card.
                hashMap.put("boss_card", boss_carId_after);
                break;
            case R.id.im_legal_phone_negative://法人身份证反面
                PhotoType = 3;
                dialogBussinerAssistant.show();
                //隐藏 默认头像
                dialogBussinerAssistant.hideDefault();
                break;
            case R.id.im_legal_phone_negative_deleter://删除 法人身份证反面
                imLegalPhoneNegative.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_add_res_picture));
                imLegalPhoneNegativeDeleter.setVisibility(View.GONE);
                strLegalPerson2 = null;
                boss_carId_after = "";
                hashMap.put("boss_card", boss_carId_on);
                break;
            case R.id.img_add_space_phone://添加经营场所
                dialogBussinerAssistant.show();
                //隐藏 默认头像
                dialogBussinerAssistant.hideDefault();
                PhotoType = 5;
                break;
            case R.id.text_protocol_content://用户协议
                //跳转到协议页面
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "示例平台服务条款");
                intent.putExtra("strUrl", protocolUrl);
                startActivity(intent);
                break;
            case R.id.text_jump_over:
                // The first failing check shows its toast and stops the save.
                if (checkValuse()) {
                    hashMap.put("name", editCompanyName.getText().toString());
                    hashMap.put("linkman", editBusinessContactPerson.getText().toString());
                    hashMap.put("tellphone", editBusinessPhone.getText().toString());//手机号
                    hashMap.put("website", textOfficialWebsite.getText().toString());//公司官网
                    // Optional fields are put only when filled, so an empty field leaves any value
                    // already in hashMap unchanged.
                    if (!editCompanyAdressName.getText().toString().isEmpty()) {
                        hashMap.put("addr", editCompanyAdressName.getText().toString());//公司详细地址
                    }
                    if (!editCorporateName.getText().toString().isEmpty()) {
                        hashMap.put("boss_name", editCorporateName.getText().toString());//法人姓名
                    }
                    if (!editCompanyOfficeArea.getText().toString().isEmpty()) {
                        hashMap.put("area", editCompanyOfficeArea.getText().toString());//公司地址
                    }
                    //预先把这些图片设置到list中，方便后续的上传
                    mList.clear();
                    if (strBusinessList != null && !strBusinessList.isEmpty()) {
                        businessAssistantBean = new BusinessAssistantBean(strBusinessList, null, 1);
                        mList.add(businessAssistantBean);
                    }
                    if (strLegalPerson1 != null) {
                        businessAssistantBean = new BusinessAssistantBean(strLegalPerson1, null, 2);
                        mList.add(businessAssistantBean);
                    }
                    if (strLegalPerson2 != null) {
                        businessAssistantBean = new BusinessAssistantBean(strLegalPerson2, null, 3);
                        mList.add(businessAssistantBean);
                    }
                    if (firmLogo != null) {
                        businessAssistantBean = new BusinessAssistantBean(firmLogo, null, 4);
                        mList.add(businessAssistantBean);
                    }
                    // Office pictures are appended last, after the single-picture slots.
                    if (mAdapter.getList().size() > 0) {
                        mList.addAll(mAdapter.getList());
                    }
                    //去除getId不为空的数据（id不为空，说明是从服务器返回数据，无需上传）
                    for (int j = 0; j < mList.size(); j++) {
                        if (mList.get(j).getId() != null && !mList.get(j).getId().isEmpty()) {
                            mList.remove(j);
                            j--;
                        }
                    }
                    // With nothing new to upload the map is saved at once; otherwise savaData runs
                    // from the upload callback.
                    if (mList.size() > 0) {
                        getImgIdFromServer();
                    } else {
                        savaData();
                    }
                }
                break;
            case R.id.edit_firm_type://选择企业类型
                // Null until getCompanyType has returned a successful list, so the click is
                // ignored before then.
                if (bussinerTypeDialog != null) {
                    bussinerTypeDialog.show();
                }
                break;
        }
    }

    /**
     * Compresses each queued image on an io thread into files named res0.jpg, res1.jpg and so on
     * in the "resPhotot" directory, builds one multipart form and hands it to sendUploadPic on the
     * main thread; errors are only logged.
     */
    private void getImgIdFromServer() {
        //返回照片地址
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                File file;
                //创建 MultipartBody
                MultipartBody.Builder builder = new MultipartBody.Builder();
                //遍历数据集合
                for (int i = 0; i < mList.size(); i++) {
                    // Files are named by queue index, so each save overwrites the files from the
                    // save before.
                    file = new File(mResPhotoDir, "res" + i + ".jpg");
                    //压缩并保存图片
                    imageFactory.compressAndGenImage(mList.get(i).getPath(), file, 300, false);
                    Logger.d(file.length());
                    //创建 RequestBody
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // Part names join "photo", the index and 1, for example photo01 for the first
                    // item and photo11 for the second.
                    builder.addFormDataPart("photo" + i + "" + 1, file.getName(), requestBody);
                }
                //设置类型
                builder.setType(MultipartBody.FORM);
                //生成MultipartBody
                MultipartBody multipartBody = builder.build();
                e.onNext(multipartBody);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody o) throws Exception {
                        sendUploadPic(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        Logger.e("ids", t.toString());
                    }
                });
    }

    /**
     * Uploads the form and maps each returned id back to its queue entry by index, so the response
     * must list ids in the same order as the parts were added.
     */
    private void sendUploadPic(MultipartBody multipartBody) {
        showLoadingDialog();
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new retrofit2.Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // An empty body only closes the dialog; nothing is saved and no message is shown.
                if (response.body() == null || response.body().data == null) {
                    dismissLoadingDialog();
                    return;
                }
                List<ImgBean> data = response.body().data;
                StringBuilder strFromServer = new StringBuilder();
                //遍历mList
                for (int i = 0; i < data.size(); i++) {
                    if (mList.get(i).getUpDateType() == 1) {
                        hashMap.put("busi_licence", "" + data.get(i).getId());
                    } else if (mList.get(i).getUpDateType() == 2) {
                        hashMap.put("boss_card_1", "" + data.get(i).getId());
                    } else if (mList.get(i).getUpDateType() == 3) {
                        hashMap.put("boss_card_2", "" + data.get(i).getId());
                    } else if (mList.get(i).getUpDateType() == 4) {//公司的logo上传
                        hashMap.put("busi_logo", "" + data.get(i).getId());
                        hashMap.remove("default_logo");
                    } else if (mList.get(i).getUpDateType() == 5) {
                        // Office pictures are always last in the queue, so the last response index
                        // ends the list and no comma trails.
                        if (i != data.size() - 1) {
                            strFromServer.append(data.get(i).getId()).append(",");
                        } else {
                            strFromServer.append(data.get(i).getId());
                        }
                    }
                }
                //上传多场所的经营场所图片的id
                if (!strFromServer.toString().isEmpty()) {
                    hashMap.put("enterprise_office_picture", strFromServer.toString());
                }
                Logger.e("ids", strFromServer.toString());
                dismissLoadingDialog();
                savaData();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                // A call cancelled in onDestroy also reaches onFailure; returning here avoids UI
                // work on a finished activity.
                if (call.isCanceled()) return;
                Logger.e("ids", t.toString());
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Sends the collected map; on status 1 it marks a new entry's account state as "4", notifies
     * receivers, optionally opens WebActivity, and closes this screen.
     */
    private void savaData() {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .companyEntrance(hashMap).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // info is read before the status check, so it is available for the error toast.
                String info = response.body().get("info").getAsString();
                if (response.body().get("status").getAsInt() == 1) {
                    // Only a new entry changes the stored account state; an update keeps the
                    // current one.
                    if (hashMap.get("type").equals("add")) {//为添加企业信息添加就是企业，修改就是原状态
                        getAccount().setAcc_type("4");//审核中
                    }
                    // This activity's own receiver also gets the action and calls finish, in
                    // addition to the finish below.
                    sendBroadcast(new Intent().setAction("Bussiner_Settled_Success"));
                    if (type != null) {
                        gotoActivity(WebActivity.class);
                    }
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

    //验证是否有空值
    private boolean checkValuse() {
        boolean isPass = false;
        if (editCompanyName.getText().toString().isEmpty()) {
            ToastUtils.showString("请输入企业名称");
        } else if (editBusinessContactPerson.getText().toString().isEmpty()) {
            ToastUtils.showString("请输入企业联系人");
        } else if (editBusinessPhone.getText().toString().isEmpty()) {
            ToastUtils.showString("请输入企业电话");
        } else if (strBusinessList == null) {
            ToastUtils.showString("请上传营业执照");
        } else if (!cbProtocol.isChecked()) {
            ToastUtils.showString("请先同意企业协议");
        } else {
            isPass = true;
        }
        return isPass;
    }

    /**
     * Sets up the picker dialog's three choices, camera, gallery and default logo, plus the
     * example-photo dialog; both dialogs are created only if not yet present.
     */
    private void initDialog() {
        //初始化 dialogBussinerAssistant
        if (dialogBussinerAssistant == null) {
            dialogBussinerAssistant = new DialogBussinerAssistant(this);
        }
        icondirPath = FileUtils.getDir(this, "icon");
        dialogBussinerAssistant.setDialogBussinerAssistantCallBack(new DialogBussinerAssistant.DialogBussinerAssistantCallBack() {
            @Override
            public void TakePhoto() {
                // On API 23 and above without permission it asks for it and returns; the user must
                // tap the camera option again once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        // When the system would show a rationale the request is made at once;
                        // otherwise a dialog explains first and its confirm button asks for the
                        // permission.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            ActivityCompat.requestPermissions(BusinessAssistantActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                            return;
                        }
                        //提示用户在设置里打开相机权限
                        new AlertDialog.Builder(BusinessAssistantActivity.this)
                                .setMessage("您需要在设置里打开相机权限。")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(BusinessAssistantActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                        return;
                    }
                }
                // A new time-named file for each capture, so a new photo does not overwrite one
                // still referenced by another slot.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
                startActivityForResult(intent1, REQUEST_CAMERA);
            }

            @Override
            public void Amlb() {
                // The gallery crop writes its result to this file, which performImageback then
                // reads.
                tempIcon = new File(icondirPath, System.currentTimeMillis() + ".jpg");
                openAlbum();
            }

            @Override
            public void DefloatLogo() {
                //弹出 默认头像选择dialog
                showDialog("");
            }
        });
        if (bussinerAssistantPhotoHintDialog == null) {
            bussinerAssistantPhotoHintDialog = new BussinerAssistantPhotoHintDialog(this);
        }
    }

    /**
     * Opens the gallery with crop extras that ask for a 4:3 crop scaled to 250 by 250 and written
     * to tempIcon; on MIUI onActivityResult does the crop in a second step instead.
     */
    private void openAlbum() {
        Intent intent1 = new Intent();
        intent1.setAction(Intent.ACTION_PICK);                        //设置Action为"选择某个东西"
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//设置数据和媒体类型
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempIcon));
        /**
         * 设置修剪图片的具体属性
         */
        intent1.putExtra("crop", "true");
        intent1.putExtra("aspectX", 4);
        intent1.putExtra("aspectY", 3);
        intent1.putExtra("outputX", 250);
        intent1.putExtra("outputY", 250);
        intent1.putExtra("scale", true);
        //启动跳转，返回码为REQUEST_ALBUM
        startActivityForResult(intent1, REQUEST_ALBUM);
    }

    /**
     * Crops the captured photo in place: the input and output URI are both tempIcon, so
     * performImageback reads the cropped file from the same path.
     */
    private void cropCameraImage() {
        Uri uri = Uri.fromFile(tempIcon);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the crop activity read the file URI on API 23 and above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra("output", uri);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or crops change nothing, so PhotoType keeps the value set by the last
        // tap.
        if (resultCode == Activity.RESULT_OK) {//用户点击同意选择的图片
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The crop is started from a handler message rather than here, so it begins on
                    // a later turn of the main message loop.
                    Message msg = new Message();
                    msg.what = REQUEST_CAMERA;
                    handler.sendMessage(msg);
                    break;
                case REQUEST_ALBUM:
                    // On MIUI the picked URI is cropped again to a square with startPhotoZoom and
                    // handled under PHOTO_REQUEST_CUT; other systems are expected to have written
                    // the crop into tempIcon already.
                    if (VersionUitls.isMIUI()) {
                        //获取选中照片的uri
                        Uri uri = data.getData();
                        //调用裁剪图片方法
                        startPhotoZoom(uri, 200);

                    } else
                        performImageback();
                    break;
                case REQUEST_CROP:
                    performImageback();
                    break;
                case PHOTO_REQUEST_CUT:
                    // Turns the crop output URI into a file path; each branch below copies the
                    // matching branch of performImageback but uses this path in place of tempIcon.
                    String fileSrc = ValidateUtils.getRealFilePath(BusinessAssistantActivity.this, uritempFile);
                    //将uri转化为string类型
                    if (PhotoType == 1) {
                        strBusinessList = fileSrc;
                        bitmap = BitmapFactory.decodeFile(fileSrc);
                        Log.e("MyinfoAcitivity_bitmap", fileSrc);
                        imBusinessLicense.setImageBitmap(bitmap);
                        imBusinessLicenseDeleter.setVisibility(View.VISIBLE);
                    } else if (PhotoType == 2) {
                        Log.e("MyinfoAcitivity_bitmap", fileSrc);
                        //加载图片
                        Glide.with(this).load(fileSrc).into(imLegalPhonePositive);
                        imLegalPhonePositiveDeleter.setVisibility(View.VISIBLE);
                        strLegalPerson1 = fileSrc;
                    } else if (PhotoType == 3) {
                        strLegalPerson2 = fileSrc;
                        //加载图片
                        Glide.with(this).load(fileSrc).into(imLegalPhoneNegative);
                        Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
                        imLegalPhoneNegativeDeleter.setVisibility(View.VISIBLE);
                        // A new back photo clears the stored back card id, so the id from this
                        // photo's upload is the one that counts.
                        boss_carId_after = "";
                    } else if (PhotoType == 4) {//公司logo
                        firmLogo = fileSrc;
                        Glide.with(this).load(fileSrc).error(R.mipmap.default_error).into(civIcon);
                        civIcon.setImageBitmap(bitmap);
                    } else if (PhotoType == 5) {
                        BusinessAssistantBean photoNPath = new BusinessAssistantBean(fileSrc, "", 5);
                        // New office pictures get an empty id, so the save step uploads them.
                        mAdapter.addItem(photoNPath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /***
     * 裁剪图片方法实现
     * @param uri
     * @param outputX
     */
    private void startPhotoZoom(Uri uri, int outputX) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputX);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "small.jpg");
        intent.putExtra("output", uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Stores tempIcon's path in the field chosen by PhotoType and shows the picture; the save step
     * later uploads these paths.
     */
    private void performImageback() {
        if (PhotoType == 1) {
            // Besides storing the path, this makes the licence check in checkValuse pass.
            strBusinessList = tempIcon.getAbsolutePath();
            bitmap = BitmapFactory.decodeFile(tempIcon.getAbsolutePath());
            Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
            imBusinessLicense.setImageBitmap(bitmap);
            imBusinessLicenseDeleter.setVisibility(View.VISIBLE);
        } else if (PhotoType == 2) {
            Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
            Glide.with(this).load(tempIcon.getAbsolutePath()).into(imLegalPhonePositive);
            imLegalPhonePositiveDeleter.setVisibility(View.VISIBLE);
            strLegalPerson1 = tempIcon.getAbsolutePath();
        } else if (PhotoType == 3) {
            strLegalPerson2 = tempIcon.getAbsolutePath();
            Glide.with(this).load(tempIcon.getAbsolutePath()).into(imLegalPhoneNegative);
            Log.e("MyinfoAcitivity_bitmap", tempIcon.getAbsolutePath());
            imLegalPhoneNegativeDeleter.setVisibility(View.VISIBLE);
            boss_carId_after = "";
        } else if (PhotoType == 4) {
            firmLogo = tempIcon.getAbsolutePath();
            Glide.with(this).load(tempIcon.getAbsolutePath()).error(R.mipmap.default_error).into(civIcon);
            civIcon.setImageBitmap(bitmap);
        } else if (PhotoType == 5) {
            BusinessAssistantBean photoNPath = new BusinessAssistantBean(tempIcon.getAbsolutePath(), "", 5);
            mAdapter.addItem(photoNPath);
        }
    }

    /**
     * Created on the main thread without a looper argument, so it handles messages there; its only
     * use is starting the crop after a camera result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CAMERA:
                    cropCameraImage();
                    break;
            }
        }
    };

    /**
     * Closes the screen when any Bussiner_Settled_Success broadcast arrives, including the one
     * savaData sends.
     */
    private class BusinessAssistantBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

}
