/*
 * Collects a task form (a grid of up to four banner images, one cover image, an industry category
 * from a two-level picker filled by a server call, an end date, a title, a description and a
 * contact name and phone), then uploads the images and hands the filled bean on to
 * TaskAreaActivity. On submit, checkData validates the fields in a fixed order and copies them
 * into dataBean. The cover is then appended to selfPath, every path is compressed on an io thread
 * into one multipart body, and getImgIds turns the returned image ids into the banner and logo
 * fields before starting the next screen. selfPath, titlePath, catid and dataBean are the state
 * shared across these steps, and onDestroy cancels whichever upload stage is still pending.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ReleaseTaskAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.ReleaseOrderTaskBean;
import com.talvevex.zskche.bean.WorkCategory;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click listener so taps on grid cells and their delete icons arrive in
 * onItemClick.
 */
public class ReleaseOrderTaskActivity extends BaseActivity implements ReleaseTaskAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.titleText)
    TextView title;
    @BindView(R.id.adv_image)
    RecyclerView adv;
    private ReleaseTaskAdapter adapter;
    /**
     * Local paths of the banner images; the adapter holds this same list instance, and while an
     * upload runs it also holds the cover path as its last element.
     */
    private ArrayList<String> selfPath;
    /**
     * Request code that routes the banner picker's result in onActivityResult.
     */
    private int requestConde = 10;
    /**
     * Request code that routes the cover picker's result in onActivityResult.
     */
    private int titleImgCode = 11;
    private MultiImageSelector mImgSelector;
    /**
     * Cover picker, created on first use by addTitleImg and reused afterwards.
     */
    private MultiImageSelector mImgSelectorfenmian;
    /**
     * With select, makes onActivityResult insert one picked path at this index instead of
     * replacing the whole list.
     */
    private int clickPosition;
    private boolean select = false;
    /**
     * Filled field by field by checkData and getImgIds, then passed as the "args" extra to
     * TaskAreaActivity.
     */
    ReleaseOrderTaskBean dataBean;
    private RxPermissions rxPermissions;
    @BindView(R.id.img_add)
    ImageView imageView;
    @BindView(R.id.delete_image)
    ImageView deleteImage;
    @BindView(R.id.select_time)
    TextView selectTime;

    private TimePickerView timePickerView;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.right_icon)
    TextView categoery;

    private OptionsPickerView categoeryOptions;

    @BindView(R.id.content_num)
    TextView num;
    @BindView(R.id.task_title)
    EditText taskTitle;
    @BindView(R.id.edit_task_content)
    EditText editTaskContent;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    private ArrayList<String> titleImg;
    /**
     * Set only by the time picker's callback; checkData needs it because the date label's text
     * alone does not show whether a date was picked.
     */
    private boolean isSelectTime;
    private ImageFactory imageFactory;
    private String mResPhotoDir;
    /**
     * Kept so onDestroy can dispose a compression job that is still running.
     */
    private Disposable mDisposable;
    /**
     * Kept so onDestroy can cancel an upload that is still in flight.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    private String name;
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_task);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView uses the bound views.
        initView();
    }

    private void initView() {
        title.setText("发布招商任务");
        selfPath = new ArrayList<>();
        dataBean = new ReleaseOrderTaskBean();
        imageFactory = new ImageFactory();
        // The adapter gets the same list object, so later changes to selfPath reach it; 4 matches
        // the grid's span count.
        adapter = new ReleaseTaskAdapter(this, selfPath, 4);
        adapter.setOnItemClickListener(this);
        adv.setLayoutManager(new GridLayoutManager(this, 4));
        adv.setHasFixedSize(true);
        adv.setAdapter(adapter);
        rxPermissions = new RxPermissions(this);
        titleImg = new ArrayList<>();
        // The time picker is built once here, while getWork loads the categories asynchronously,
        // so the category picker has no entries until that response arrives.
        selectTime();
        getWork();
    }




    /**
     * Shows the description's length and turns the counter red once it passes 140, e.g. 141
     * characters are red and 140 stay grey.
     */
    @OnTextChanged(value = R.id.edit_task_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void contentChange(Editable editable) {
        num.setText(String.valueOf(editable.length()));
        if (editable.length() > 140)
            num.setTextColor(Color.RED);
        else {
            num.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * A tap on a delete icon removes that banner. Any other tap opens a multi-select picker capped
     * at four, with the current paths preselected, so its result can replace the whole list.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.delete_image:
                selfPath.remove(position);
                adapter.setImage(selfPath);
                break;
            default:
                mImgSelector = MultiImageSelector.create().multi().showCamera(true);
                mImgSelector.count(4).origin(selfPath).start(this, requestConde);
                break;
        }
    }

    /**
     * Second callback required by the adapter interface; it does nothing here.
     */
    @Override
    public void onItemClick(View view, int position, int viewId) {
    }

    @OnTextChanged(value = R.id.contact_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void editName(Editable s) {
        name = s.toString();
    }

    @OnTextChanged(value = R.id.contact_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void phone(Editable editable) {
        phone = editable.toString();

    }

    @OnClick({R.id.img_add, R.id.delete_image, R.id.right_icon, R.id.select_time, R.id.leftButton, R.id.rightButton})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                addTitleImg();
                break;
            case R.id.delete_image:
                // With the cover cleared, checkData rejects the form until another cover is
                // picked.
                titlePath = null;
                imageView.setImageResource(R.mipmap.icon_add_res_pictrue);
                deleteImage.setVisibility(View.INVISIBLE);
                break;
            case R.id.right_icon:
                selectCategoery();
                break;
            case R.id.select_time:
                // Passing the label makes it the view handed to onTimeSelect, which writes the
                // chosen date into it.
                timePickerView.show(selectTime);
                break;
            case R.id.leftButton:
                finish();
                break;
            case R.id.rightButton:
                if (checkData()) {
                    // The cover is appended as the last element so it is uploaded with the
                    // banners. getImgIds relies on this: it reads the last returned image as the
                    // logo. This element is removed again once the upload ends, whatever the result.
                    selfPath.add(titlePath);
                    // Every end of the upload chain (compression error, bad response, failure or
                    // success) dismisses this dialog.
                    showLoadingDialog();
                    getImgIdFromServer();
                }
                break;
        }
    }

    /**
     * Industry id from the first level of the category picker; 0 means nothing has been picked
     * yet.
     */
    int catid = 0;

    /**
     * Stops at the first failed check and shows a prompt. Each value that passes is written into
     * dataBean before the next check runs, so a rejected form can leave the earlier fields set.
     * Returns true only after the phone number passes ValidateUtils.isTelephone.
     */
    private boolean checkData() {
        boolean isOk = false;
        if (catid == 0) {
            ToastUtils.showString("请选择行业类型");
        } else {
            dataBean.setIndu_id("" + catid);
            if (taskTitle.getText().toString().isEmpty())
                ToastUtils.showString("请输入任务标题");
            else {
                dataBean.setTitle(taskTitle.getText().toString());
                if (editTaskContent.getText().toString().isEmpty())
                    ToastUtils.showString("请输入任务简介");
                else {
                    dataBean.setRemark(editTaskContent.getText().toString());
                    if (selfPath.size() == 0)
                        ToastUtils.showString("请选择广播轮播图");
                    else {
                        // A cover is required; titlePath is null until one is picked and after it
                        // is deleted.
                        if (titlePath != null && !titlePath.isEmpty()) {

                            if (!isSelectTime) {
                                ToastUtils.showString("请选择任务截止时间");

                            } else {
                                // The label holds the picker's yyyy-MM-dd text once isSelectTime
                                // is true.
                                dataBean.setEnddate(selectTime.getText().toString());
                                if (contactName.getText().toString().isEmpty())
                                    ToastUtils.showString("请输入联系人");
                                else {
                                    dataBean.setLinkman(contactName.getText().toString());
                                    if (contactPhone.getText().toString().isEmpty())
                                        ToastUtils.showString("请输入联系电话");
                                    else {
                                        if (ValidateUtils.isTelephone(contactPhone.getText().toString())) {
                                            dataBean.setPhone(contactPhone.getText().toString());
                                            isOk = true;
                                        } else {
                                            ToastUtils.showString("请输入正确的电话号码");
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showString("请选择封面图");
                        }
                    }
                }
            }
        }
        return isOk;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    List<WorkCategory.Data> infos = new ArrayList<>();

    /**
     * Builds a date-only picker (year, month and day wheels on, time wheels off) limited to the
     * range from today to endData, using a custom layout whose buttons are wired in customLayout.
     */
    private void selectTime() {
        Calendar currentTime = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        endData.set(2050, 11, 31);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                ((TextView) view).setText(getTime(date));
                isSelectTime = true;
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .isCenterLabel(false).setDividerColor(Color.DKGRAY).setSubmitColor(Color.parseColor("#ff9b30"))
                .setCancelColor(Color.parseColor("#999999")).setContentSize(21).setDate(currentTime).setRangDate(currentTime, endData).setDate(Calendar.getInstance())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the wheel's current date;
                                // cancel only dismisses, so isSelectTime is left unchanged.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                }).setBackgroundId(0x66000000).setDecorView(content).setDividerColor(Color.parseColor("#dadada")).build();
    }

    /**
     * Formats dates as year-month-day, e.g. the fifth of March gives a value like 2024-03-05.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    private void addTitleImg() {
        if (mImgSelectorfenmian == null) {
            mImgSelectorfenmian = MultiImageSelector.create();
        }
        // Single-select mode with no preselected paths; the result comes back under titleImgCode.
        mImgSelectorfenmian.single().origin(new ArrayList<String>()).start(this, titleImgCode);
    }

    /**
     * Second-level category lists, indexed in step with infos so that the picker's first index
     * selects the matching sublist.
     */
    List<List<WorkCategory.Data>> categoryData = new ArrayList<>();

    /**
     * Rebuilds the picker on every tap so that it reads the current infos and categoryData after
     * getWork has filled them.
     */
    private void selectCategoery() {
        categoeryOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first-level catid is kept for submission; the label joins the first-
                // and second-level names with "-".
                catid = infos.get(options1).getCatid();
                ((TextView) v).setText(infos.get(options1).getCatname() + "-" + categoryData.get(options1).get(options2).getCatname());

            }
        })
                .setSelectOptions(0, 1).setContentTextSize(16)
                .setDividerColor(Color.parseColor("#dadada")).setBackgroundId(0x66000000).isCenterLabel(false)//是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                categoeryOptions.returnData();
                                categoeryOptions.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                categoeryOptions.dismiss();
                            }
                        });
                    }
                }).build();

        categoeryOptions.setPicker(infos, categoryData);
        categoeryOptions.show(categoery);
    }

    /**
     * Loads the categories. A response counts only when its body exists and its status is 1. For
     * each top-level entry it adds one sublist, substituting a one-element placeholder list when
     * the entry has no array, so categoryData stays the same length as infos. A failed request is
     * ignored, and the picker stays empty.
     */
    private void getWork() {

        RetrofitUtils.getPubService().getWorkCategory2().enqueue(new Callback<WorkCategory>() {
            @Override
            public void onResponse(Call<WorkCategory> call, Response<WorkCategory> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    if (response.body().getStatus() == 1) {
                        // Replaces the infos reference, so the picker reads the server's list from
                        // now on.
                        infos = response.body().getData();
                        for (int i = 0; i < infos.size(); i++) {
                            if (infos.get(i).getArray() == null) {
                                List<WorkCategory.Data> all = new ArrayList<WorkCategory.Data>();
                                all.add(new WorkCategory().getInnerData());
                                categoryData.add(all);
                            } else {
                                categoryData.add(response.body().getData().get(i).getArray());
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<WorkCategory> call, Throwable t) {

            }
        });
    }

    private String titlePath = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as from a cancelled picker, leaves the banner list as it was.
        if (requestCode == requestConde) {
            if (data != null) {
                List<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                if (path != null) {
                    if (!select) {
                        // Clearing and refilling, rather than assigning a new list, keeps the
                        // instance the adapter already holds.
                        selfPath.clear();
                        selfPath.addAll(path);
                        adapter.setImage(selfPath);
                    } else {
                        // Insert mode puts the first picked path at the tapped index and then
                        // returns to whole-list replacement.
                        selfPath.add(clickPosition, path.get(0));
                        adapter.setImage(path);
                        select = false;
                    }
                }
            }
        } else if (requestCode == titleImgCode) {
            // Cover result: takes the first picked path, shows it in the add slot and reveals the
            // delete icon.
            if (data != null) {
                List<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                titlePath = path.get(0);
                GlideUtils.LoadManagePhoto(this, titlePath, imageView);
                deleteImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On an io thread, compresses each path in selfPath (the banners, then the cover appended by
     * click) into a file in the app's photo folder and collects the files into one multipart form.
     * The form is delivered on the main thread to getImgIds. On error the dialog is closed and the
     * appended cover is removed.
     */
    private void getImgIdFromServer() {

        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < selfPath.size(); i++) {
                    // The file names depend only on the index, so each submit overwrites the files
                    // of the one before.
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    imageFactory.compressAndGenImage(selfPath.get(i), file, 1000, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // The part name joins the strings "photo", i and 1, so index 0 gives photo01
                    // and index 2 gives photo21.
                    builder.addFormDataPart("photo" + i + 1, file.getName(), requestBody);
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
                        dismissLoadingDialog();
                        selfPath.remove(selfPath.size() - 1);
                    }
                });
    }

    /**
     * Sends the form and expects one image record per uploaded file, in upload order, to build the
     * id fields of dataBean.
     */
    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A missing body or an empty list counts as a service error; the cover is removed
                // from selfPath as on every other end.
                if (response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                    dismissLoadingDialog();
                    selfPath.remove(selfPath.size() - 1);
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    List<ImgBean> imgBeanList = response.body().data;
                    StringBuilder builder = new StringBuilder();
                    // Every record but the last adds "id," to the banner list, and the last
                    // becomes the logo. E.g. ids 7, 8 and 9 give ad_baners "7,8" and logo "1,1,9_"
                    // followed by that image's path.
                    for (int i = 0; i < imgBeanList.size(); i++) {
                        if (i == imgBeanList.size() - 1) {
                            dataBean.setLogo("1," + "1," + imgBeanList.get(i).getId() + "_" + imgBeanList.get(i).getPath());
                        } else {
                            builder.append(imgBeanList.get(i).getId() + ",");
                        }
                    }
                    // Cuts the trailing comma left by the loop.
                    dataBean.setAd_baners(builder.toString().substring(0,builder.length()-1));
                    Log.d("", "");
                    dismissLoadingDialog();
                    // The cover is removed before the next screen opens, so on return the grid
                    // again holds only banners.
                    selfPath.remove(selfPath.size() - 1);
                     Intent intent = new Intent(ReleaseOrderTaskActivity.this, TaskAreaActivity.class);
                     intent.putExtra("args",dataBean);
                     startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                selfPath.remove(selfPath.size() - 1);
                // A call cancelled by onDestroy lands here too; the check keeps it from showing a
                // network error.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }

            }
        });
    }

    /**
     * Stops pending background work so that its callbacks do not touch the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The call is only cancelled once it has been enqueued, which isExecuted reports.
        if (getImgIdsCall != null && getImgIdsCall.isExecuted()) {
            getImgIdsCall.cancel();
        }
    }
}
