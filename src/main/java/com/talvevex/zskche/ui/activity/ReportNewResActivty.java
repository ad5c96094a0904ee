/*
 * Form screen for reporting a new resource or editing an existing one. It collects contact names
 * and phones, a resource name, a description, an address from a city picker and up to twelve
 * pictures. On confirm, checkData validates the fields into member strings, which are copied into
 * the shared mArgsMap. Any local pictures are compressed and uploaded first, and the ids the
 * server returns are merged with the existing picture ids before doSubmit posts the map. mImgList
 * and mImgListID are parallel lists that every add and remove keeps aligned. A broadcast with
 * action "deleter_wait_order" closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ReportResAdapter;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.ResourceAddBean;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.widget.CitysPickerPopup;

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

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Type, read from the launching intent, decides which links are shown and where the screen goes
 * after a successful submit.
 */
public class ReportNewResActivty extends BaseActivity {


    @BindView(R.id.ib_cancle)
    ImageButton ibCancle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.img_add_contacts)
    ImageView imgAddContacts;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.edit_door_name)
    EditText editDoorName;
    @BindView(R.id.recview)
    RecyclerView recview;
    @BindView(R.id.ib_add_img)
    ImageView ibAddImg;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_remark_counts)
    TextView textRemarkCounts;
    @BindView(R.id.text_res_hint)
    TextView textResHint;
    private ReportResAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Request code for the multi-image selector, matched in onActivityResult.
     */
    public  static final int REQUEST_IMGS = 1;
    /**
     * Picture paths shown by the adapter: server paths and local paths mixed, where a local path
     * is any that contains "storage/emulated".
     */
    private ArrayList<String> mImgList;
    private MultiImageSelector mImgSelector;
    /**
     * Request code for picking a contact, matched in onActivityResult.
     */
    public  static final int REQUEST_ADD_CONTACTS = 1000;

    /**
     * Upper bound on pictures; showAlbum refuses to open once the list holds this many and
     * otherwise passes it to the selector as its count.
     */
    private int mMaxImgLength = 12;
    private String mResPhotoDir;
    /**
     * Set only when the intent carries a non-empty task_area_id, and then forwarded to the
     * resource picker and the success screen.
     */
    private String task_area_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_res);
        ButterKnife.bind(this);
        initView();
        initBoreadCaseReceiver();
    }
    /**
     * Registered here and unregistered in onDestroy, so the receiver lives exactly as long as the
     * activity.
     */
    private void initBoreadCaseReceiver(){
        reportNewResReceiver = new ReportNewResReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deleter_wait_order");
        registerReceiver(reportNewResReceiver,intentFilter);
    }
    /**
     * Any broadcast matching the filter closes the screen; the intent's contents are not read.
     */
    private class ReportNewResReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null){
                finish();
            }
        }
    }
    @BindView(R.id.ll_res_library)
    LinearLayout llResLibrary;
    /**
     * Server id of each picture, index for index with mImgList; "0" marks a locally picked picture
     * that has no id yet.
     */
    private ArrayList<String> mImgListID;
    ReportNewResReceiver reportNewResReceiver;
    /**
     * Builds the argument map from the intent, fills the form when editing, and wires the list,
     * the counter and the delete listener.
     */
    private void initView(){
        mArgsMap = new HashMap<>();
        // "type" arrives as a string and is parsed to an int; types 3, 4 and 5 hide the
        // resource-library row, and 1, 2 or a missing type leave it shown.
        if (getIntent().getStringExtra("type")!=null){
            Type = Integer.valueOf(getIntent().getStringExtra("type"));
            if (Type==1||Type==2){

            }else {
                if (Type==3||Type==4||Type==5){
                    llResLibrary.setVisibility(View.GONE);
                }
            }
        }
        // A task launch adds task_area_id and one_key_submit "1" to the map; taskid is read only
        // in this case, so otherwise it stays null.
        if (getIntent()
                .getStringExtra("task_area_id")!=null&&!getIntent().getStringExtra("task_area_id").isEmpty()){
            task_area_id = getIntent().getStringExtra("task_area_id");
            taskid = getIntent().getStringExtra("taskid");
            mArgsMap.put("task_area_id",task_area_id);
            mArgsMap.put("one_key_submit","1");
        }
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false);
        imageFactory = new ImageFactory();
        mImgList = new ArrayList<>();
        mImgListID = new ArrayList<>();
        mAdapter = new ReportResAdapter(this, mImgList);
        recview.setLayoutManager(linearLayoutManager);
        recview.setItemAnimator(new DefaultItemAnimator());
        recview.setAdapter(mAdapter);
        //编辑资源传过来的参数
      EditMargsMap = (HashMap<String, String>) getIntent
                ().getSerializableExtra("args");
        // Form fields are filled from the same keys doSubmit later writes back (linkman, tel,
        // name, description), so unchanged fields are resubmitted as they were.
        if(EditMargsMap != null) {
            mArgsMap=EditMargsMap;
            editContactName.setText(mArgsMap.get("linkman"));
            editContactPhone.setText(mArgsMap.get("tel"));
            editDoorName.setText(mArgsMap.get("name"));
            editDes.setText(mArgsMap.get("description"));
            textAddress.setText(getIntent().getStringExtra("address"));
            if (getIntent().getStringArrayListExtra("mImgList")!=null){
                mImgList.addAll(getIntent().getStringArrayListExtra("mImgList"));//修改的imgs
                mImgListID.addAll(getIntent().getStringArrayListExtra("imgsId"));//imgid
                mAdapter.notifyDataSetChanged();
            }

        }
        // An "id" key marks an existing resource; doSubmit then only closes the screen instead of
        // opening the success screen.
        if (mArgsMap.get("id")!=null){
            llResLibrary.setVisibility(View.GONE);
        }
        editDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the description at 300 characters: pasting 350 truncates the text to its
                // first 300, which triggers this watcher again with length 300, and the counter
                // ends at "300/300".
                if (editable.toString().length() > 300) {
                    Toast.makeText(ReportNewResActivty.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    editDes.setText(editable.subSequence(0, 300));

                    textRemarkCounts.setText("300/300");
                }else {
                    textRemarkCounts.setText(editable.length() + "/300");
                }

            }
        });
        initListener();

    }

    /**
     * The adapter reports a delete by position; the id at the same position is removed first so
     * mImgListID stays aligned with the adapter's list.
     */
    private void initListener() {
        mAdapter.setOnDeleteAndAddListener(new ReportResAdapter.OnDeltetAndAddListener() {

            @Override
            public void deleteItem(int position) {

                mImgListID.remove(position);
                mAdapter.deleteItem(position);
            }

        });
    }

    private String mEditPhone;
    private String mEditCity;
    private String mEditResName;
    private String mEditName;

    /**
     * Checks name, phone and address in that order, stopping at the first failure with a toast,
     * and stores the read values in the mEdit fields that the confirm handler then puts into
     * mArgsMap. The resource name is read but may be empty.
     */
    private boolean checkData() {
        mEditName = UiUtils.getString(editContactName);
        if (TextUtils.isEmpty(mEditName)) {
            ToastUtils.showString(this, getString(R.string.toast_empty_name));
            return false;
        }
        // Phones may be comma-separated, as built by the contact picker: two numbers joined by a
        // comma split into two entries, and each must pass ValidateUtils.isTelephone. A lone ","
        // splits to no entries and is validated whole instead.
        mEditPhone = UiUtils.getString(editContactPhone);
        if (TextUtils.isEmpty(mEditPhone)) {
            ToastUtils.showString(this, getString(R.string.toast_empty_phone));
            return false;
        }
        //判断多个电话号码
        if(mEditPhone.split(",").length > 0){
            String[] phones = mEditPhone.split(",");
            for(int i=0;i<phones.length;i++){
                if (!ValidateUtils.isTelephone(phones[i])) {
                    ToastUtils.showString(this, getString(R.string.phone_not_yes));
                    return false;
                }
            }
        }else{
            if (!ValidateUtils.isTelephone(mEditPhone)) {
                ToastUtils.showString(this, getString(R.string.phone_not_yes));
                return false;
            }
        }
        // The address is checked only as display text; the prov_id, city_id and area_id that go
        // with it are put into the map by the picker popup.
        mEditCity = UiUtils.getString(textAddress);
        if (TextUtils.isEmpty(mEditCity)) {
            ToastUtils.showString(this, getString(R.string.toast_empty_city));
            return false;
        }
        mEditResName = UiUtils.getString(editDoorName);
        return true;
    }

    /**
     * Map passed in by the caller when editing; after initView it is the same object as mArgsMap.
     */
    private HashMap<String, String> EditMargsMap;
    /**
     * Request parameters shared by the picker popup, the confirm handler, getImgIds and doSubmit,
     * and posted as-is by doSubmit.
     */
    private HashMap<String, String> mArgsMap;
    private CitysPickerPopup citysPickerPopup;

    @OnClick({R.id.text_comfirm, R.id.ib_cancle,R.id.text_res_hint,
            R.id.img_add_contacts,R.id.text_address, R.id.ib_add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // Type 2 sends addResList "0" to the resource picker and every other type sends "1";
            // keys and values are paired by position.
            case R.id.text_res_hint:
                if (Type!=0&&Type==2){

                    gotoLoginActivity(SelectResActivity.class,
                            new String[]{"task_area_id", "taskid", "addResList", "type"},
                            new String[]{task_area_id, taskid,"0", Type+"" });
                }else {

                    gotoLoginActivity(SelectResActivity.class,
                            new String[]{"task_area_id", "taskid", "addResList", "type"},
                            new String[]{task_area_id, taskid, "1", Type+"" });
                }
                break;
            case R.id.text_comfirm:
                // Fields are put into the map only after checkData succeeds, since checkData is
                // what fills mEditName, mEditPhone and mEditResName.
                if (checkData()) {
                    // 上传
                    mArgsMap.put("name", mEditResName);
                    mArgsMap.put("linkman", mEditName);
                    mArgsMap.put("tel", mEditPhone);
                    mArgsMap.put("description", UiUtils.getString(editDes));
                    showLoadingDialog();
                    //判断照片数量
                    int localCount = 0;
                    // Counts local paths to decide whether an upload is needed before the submit.
                    for (int i = 0; i < mImgList.size(); i++) {
                        if (mImgList.get(i).contains("storage/emulated")){
                            localCount++;
                        }
                    }
                    // With no local pictures, the existing ids are joined with a leading comma
                    // that substring(1) removes: ids 7 and 9 build ",7,9" and send "7,9". With no
                    // ids at all, imgIds is not touched, so a value from an edited map stays.
                    if (localCount == 0){
                        if (mImgListID.size()>0){
                            ArleadUpData = "";
                            for (int i = 0;i < mImgListID.size();i++){
                               ArleadUpData =  ArleadUpData+","+mImgListID.get(i);
                            }
                            if (ArleadUpData!=null){
                                mArgsMap.put("imgIds",ArleadUpData.substring(1,ArleadUpData.length()));
                            }
                        }
                        doSubmit();
                    }else {
                        getImgIdFromServer();
                    }
                }
                break;
            // Closes without submitting; onDestroy cancels any pending work.
            case R.id.ib_cancle:
                finish();
                break;

            // The chosen contact comes back through onActivityResult under REQUEST_ADD_CONTACTS.
            case R.id.img_add_contacts:
                startActivityForResult(new Intent(this,AddContactsActivity.class),
                        REQUEST_ADD_CONTACTS);
                break;
            case R.id.text_address:
                showPickerPopup();
                break;
            case R.id.ib_add_img:
                showAlbum();

            default:
                break;
        }
    }

    private ImageFactory imageFactory;

    private Disposable mDisposable;

    /**
     * Compresses the local pictures on an io thread, then hands the multipart body to getImgIds on
     * the main thread. The disposable is kept so onDestroy can stop it, and a failure dismisses
     * the loading dialog with a service-error toast.
     */
    private void getImgIdFromServer() {
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(final ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                File f;
                RequestBody body;
                // Each local picture is compressed to res{n}.jpg in the resPhotot directory and sent
                // as part "photo" + n + "1", where n counts the local pictures. For example, n = 2
                // gives file res2.jpg and part photo21. Remote pictures are skipped.
                // The files are rewritten on every upload.
                int n = 0;
                for (int i = 0; i < mImgList.size(); i++) {
                    if (!mImgList.get(i).contains("storage/emulated")) continue;
                    f = new File(mResPhotoDir, "res" + n + ".jpg");//资源
                    imageFactory.compressAndGenImage(mImgList.get(i), f, 300, false);
                    Logger.d(f.length());
                    body = RequestBody.create(MultipartBody.FORM, f);
                    builder.addFormDataPart("photo" + n + "1", f.getName(), body);
                    n++;
                }
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                e.onNext(multipartBody);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        // Runs on the main thread because of observeOn, so getImgIds may touch
                        // views and mArgsMap.
                        getImgIds(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    }
                });
    }

    /**
     * Kept so onDestroy can cancel the upload.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * Existing ids to keep, each followed by a comma. It is a field and is rebuilt only when
     * mImgListID is non-empty.
     */
    private  StringBuilder stringBuilder;
    /**
     * Uploads the picture body and, on success, writes the merged imgIds into mArgsMap before
     * calling doSubmit. Every failure path dismisses the loading dialog instead.
     */
    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {

                // A response without a body ends the chain here, and nothing is submitted.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                // Returned ids are joined with commas between them and none after the last, so ids
                // 11 and 12 give "11,12".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < imgBeanList.size(); i++) {
                    if (i != imgBeanList.size() - 1){
                        builder.append(imgBeanList.get(i).getId()).append(",");
                    }else {
                        builder.append(imgBeanList.get(i).getId());
                    }
                }




                // Entries equal to "0" belong to local pictures whose new ids come from this
                // response, so only real ids are kept: [7, 0, 0] builds "7,".
                if (mImgListID.size()>0){
                    stringBuilder = new StringBuilder();
                    for (int i = 0;i<mImgListID.size();i++){
                        if (!mImgListID.get(i).equals("0")){//默认是0
                            stringBuilder.append(mImgListID.get(i)+",");
                        }
                    }
                }
                // Ids are joined as the uploaded ids, then the kept existing ids. For example,
                // uploads 11,12 and kept ids "7," give "11,12,7". The existing-id builder always
                // ends in a comma, so its
                // last character is cut off before joining.
                if (builder.toString().substring(builder.toString().length()-1,builder.toString().length()).equals(",")){//最后一位是逗号
                    if (stringBuilder!=null&&!stringBuilder.toString().isEmpty()){
                        mArgsMap.put("imgIds", builder.toString().substring(0,builder.toString().length()-1)
                                +","+stringBuilder.toString().substring(0,stringBuilder.toString().length()-1));
                    }else {
                        mArgsMap.put("imgIds", builder.toString().substring(0,builder.toString().length()-1));
                    }
                }else {//最后一位不是逗号
                    if (stringBuilder!=null&&!stringBuilder.toString().isEmpty()){
                        mArgsMap.put("imgIds", builder.toString().substring(0,builder.toString().length())
                                +","+stringBuilder.toString().substring(0,stringBuilder.toString().length()-1));
                    }else {
                        mArgsMap.put("imgIds", builder.toString().substring(0,builder.toString().length()));
                    }
                }
                Logger.e("ids", builder.toString());
                doSubmit();

            }




            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                // A call cancelled in onDestroy also lands here; the check keeps it from showing a
                // network toast.
                if(!call.isCanceled())
                    ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * The selector is built once with the current list as its origin, and selections return
     * through onActivityResult under REQUEST_IMGS.
     */
    public void showAlbum() {
        if (mImgSelector == null)
            mImgSelector = MultiImageSelector.create().showCamera(false).multi().origin(mImgList);
        // With 12 pictures already in the list, a toast is shown instead of opening the selector.
        if (mMaxImgLength > mImgList.size())
            mImgSelector.count(mMaxImgLength).start(this, REQUEST_IMGS);
        else
            ToastUtils.showString(this, getResources().getString(R.string.res_toast));
    }

    private void showPickerPopup() {
        // The popup and its listener are created on the first call only and reused afterwards.
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup
                    .onMenuPopupListener() {

                @Override
                public void middItemClick(CityBean province, CityBean city, int
                        position) {
                    // Picking only a city drops any area_id from an earlier three-level pick or
                    // from the edited resource.
                    textAddress.setText(province.name + city.name);
                    mArgsMap.put("prov_id", province.id);
                    mArgsMap.put("city_id", city.id);
                    mArgsMap.remove("area_id");
                }

                // A three-level pick sets province, city and county ids, and the shown address is
                // their names joined without separators.
                @Override
                public void rightItemClick(CityBean province, CityBean city,
                                           CityBean county, int position) {
                    textAddress.setText(province.name + city.name + county.name);
                    mArgsMap.put("prov_id", province.id);
                    mArgsMap.put("city_id", city.id);
                    mArgsMap.put("area_id", county.id);
                }
            });
        }
        citysPickerPopup.showAtLocation(textAddress, Gravity
                .CENTER, 0, 0);
    }

    /**
     * Kept so onDestroy can cancel the submit.
     */
    private Call<ResourceAddBean> doSubmitCall;
    /**
     * Stays 0 when the intent has no "type"; that falls into the general success branch of
     * doSubmit.
     */
    private int Type = 0;
    /**
     * Comma-joined existing ids, built only on the no-upload path of the confirm handler.
     */
    private String ArleadUpData = "";
    /**
     * Forwarded as taskid + "", which gives the text "null" when no task was passed in.
     */
    private String taskid;
    /**
     * Posts mArgsMap and routes on the reply. The dialog is dismissed first on every outcome, and
     * the screen stays open unless the status is 1.
     */
    private void doSubmit() {
        Logger.d(mArgsMap.toString());
        doSubmitCall = RetrofitUtils.getPubService().reportRes2(mArgsMap);
        doSubmitCall.enqueue(new Callback<ResourceAddBean>() {

            @Override
            public void onResponse(Call<ResourceAddBean> call, Response<ResourceAddBean>
                    response) {
                dismissLoadingDialog();
                if(response.body() ==null ){
                    ToastUtils.showServiceError(getApplicationContext());
                }else{
                    // The server's info text is shown whatever the status, so a rejected submit
                    // still gives the reason.
                    ToastUtils.showString(getApplicationContext(), response.body().getInfo());
                       if (response.body().getStatus() == 1) {
                           // Type 6 returns to the web screen. Type 5 opens the success screen as
                           // type "4" with the first returned resource id. Other types open it
                           // only for a new resource that is not type 4.
                           if (Type == 6)
                           {
                               gotoActivity(WebActivity.class);
                               finish();
                           }else if (Type == 5){
                               Intent intent = new Intent(ReportNewResActivty.this, AddResSuccessActivity.class);
                               intent.putExtra("type","4" );
                               intent.putExtra("Orderid",response.body().getData().get(0).getResource_id()+"");
                               intent.putExtra("task_id",taskid+"");
                               startActivity(intent);
                               finish();
                           }
                           else {

                           // The general success screen gets the full map, pictures, address and
                           // task ids, and a "deleter_wait_order_res" broadcast is sent. Its
                           // action differs from the one this screen listens for, so it does not
                           // trigger this screen's receiver.
                           if (mArgsMap.get("id")==null&&Type!=4){
                               Intent intent = new Intent(ReportNewResActivty.this, AddResSuccessActivity.class);
                               intent.putExtra("args", mArgsMap);
                               intent.putExtra("mImgList", mImgList);
                               intent.putExtra("type", Type+"");
                               intent.putExtra("address",textAddress.getText().toString());
                               intent.putExtra("task_area_id",task_area_id);
                               intent.putExtra("task_id",taskid+"");
                               intent.putExtra("Orderid",response.body().getData().get(0).getResource_id()+"");
                               startActivity(intent);
                               sendBroadcast(new Intent().setAction("deleter_wait_order_res"));
                               finish();

                           }else {
                               finish();
                           }
                           }
                       }
                }
             
            }
              
            @Override 
            public void onFailure(Call<ResourceAddBean> call, Throwable t) {
                dismissLoadingDialog();
                // Cancelled calls show no toast, as in getImgIds.
                if(!call.isCanceled())
                    ToastUtils.showNetError(getApplicationContext());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results are handled only on RESULT_OK; contact results are handled whenever data
        // is present.
        if (requestCode == REQUEST_IMGS ) {
            if (resultCode == RESULT_OK) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                // The selector returns the full local selection, so old local entries are dropped
                // with their ids before re-adding. Stepping i back rechecks the element that
                // shifted into the removed slot.
                for (int i = 0;i < mImgList.size();i++){
                    if(mImgList.get(i).contains("storage/emulated")){//资源
                        mImgListID.remove(i);
                        mImgList.remove(i);
                        i = i -1;
                    }
                }
                // Example: [A remote, B local, C local] with ids [7, 0, 0] and result [C, D]
                // becomes [A] and [7], then [A, C, D] and [7, 0, 0].
                if (paths != null) {
                    for (String path : paths) {
                        // A path already in the list is skipped so no duplicates are added, and
                        // each added path gets id "0" to keep the lists aligned.
                        if (!mImgList.contains(path)) {
                            mImgList.add(path);
                            mImgListID.add("0");//默认id是0
                        }
                    }
                }

                Logger.e("ids",mImgList.toString());
                mAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == REQUEST_ADD_CONTACTS){
                if(data != null){
                   String name = data.getStringExtra("name");
                   String phone = data.getStringExtra("phone");
                    // Each pick is appended after a comma when the field already has text,
                    // building the comma lists that checkData splits into phone numbers.
                    if (!editContactName.getText().toString().isEmpty()){
                        editContactName.setText(editContactName.getText().toString()+","+name);
                    }else {
                        editContactName.setText(name);
                    }
                    if (!editContactPhone.getText().toString().isEmpty()){
                        editContactPhone.setText(editContactPhone.getText().toString()+","+phone);
                    }else {
                        editContactPhone.setText(phone);
                    }

                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a compression still running so it does not deliver into a destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        // Cancelled calls reach onFailure with isCanceled true and stay silent.
        if (doSubmitCall != null && doSubmitCall.isExecuted())
            doSubmitCall.cancel();
        if (getImgIdsCall != null && getImgIdsCall.isExecuted())
            getImgIdsCall.cancel();
        // Pairs with the registration in initBoreadCaseReceiver.
        unregisterReceiver(reportNewResReceiver);
    }
}
