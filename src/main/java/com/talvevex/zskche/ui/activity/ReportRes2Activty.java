/*
 * Builds a report from an argument map passed in the "args" extra plus photos the user picks, and
 * sends it to the server. Tapping next shows a loading dialog and either submits the map directly
 * when no photos were picked, or first compresses the photos on an IO thread into one multipart
 * form. That form is uploaded, and the returned image ids are merged with any ids already in the
 * map before the report is submitted. After a successful submit, the "type" extra decides which
 * broadcast is sent and which screen opens or closes. onDestroy stops any pending compression or
 * request.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ReportResAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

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

public class ReportRes2Activty extends BaseActivity {


    /**
     * Request code matched in onActivityResult to recognise results from the image selector.
     */
    public static final int REQUEST_IMGS = 1;
    @BindView(R.id.recview)
    RecyclerView recview;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.edit_des)
    EditText editDes;
    private ArrayList<String> mImgList;
    private ReportResAdapter mAdapter;
    private MultiImageSelector mImgSelector;
    /**
     * Upper limit on photos for one report; initData lowers it by the number of ids already in the
     * map, e.g. an "imgIds" of "5,8,13" leaves 12 - 3 = 9.
     */
    private int mMaxImgLength = 12;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Map from the launching intent; it is sent as the report's parameters and is updated in place
     * with "imgIds" and "description" before submitting.
     */
    private HashMap<String, String> mArgsMap;
    /**
     * Ids from the incoming map, read before any upload so they can be appended after the newly
     * uploaded ids; null when the map had no "imgIds".
     */
    private String mOrigImgIds;
    private ImageFactory imageFactory;
    private String mResPhotoDir;
    private Disposable mDisposable;
    private Call<HttpResult> doSubmitCall;
    private Call<HttpResult2<ImgBean>> getImgIdsCall;

    /**
     * Value of the "type" extra; null when absent, which the submit handler treats like any
     * unmatched value.
     */
    String Type = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_res2);
        // Binding must happen before initData, which writes into editDes.
        ButterKnife.bind(this);
        initData();
        initView();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        // The cast is unchecked; the launching screen must put a HashMap<String, String> under
        // "args", since the map is used right away.
        mArgsMap = (HashMap<String, String>) intent.getSerializableExtra("args");
        mOrigImgIds = mArgsMap.get("imgIds");
        if (mArgsMap.containsKey("imgIds")) {
            String ids[] = mArgsMap.get("imgIds").split(",");
            //如果资源库已经发送了图片，需要减去发送图片的个数
            mMaxImgLength = mMaxImgLength - ids.length;
        }
        Logger.d(mArgsMap.toString());
        // Prefills the field with the incoming description; doSubmit later overwrites this key
        // with whatever the field holds.
        editDes.setText(mArgsMap.get("description"));
        imageFactory = new ImageFactory();
    }

    private void initView() {
        Type = getIntent().getStringExtra("type");

        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        mImgList = new ArrayList<>();
        // The adapter gets the same list that onActivityResult appends to, so notifyDataSetChanged
        // there is enough to refresh it.
        mAdapter = new ReportResAdapter(this,mImgList);
        recview.setLayoutManager(linearLayoutManager);
        recview.setItemAnimator(new DefaultItemAnimator());
        recview.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnDeleteAndAddListener(new ReportResAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int position) {
                mAdapter.deleteItem(position);
            }
        });
    }

    public void showAlbum() {
        // The selector is built once and given mImgList as its origin.
        if (mImgSelector == null) {
            mImgSelector = MultiImageSelector.create()
                    .showCamera(false)
                    .multi()
                    .origin(mImgList);
        }
        // The picker opens only while fewer photos are chosen than allowed; at the limit a toast
        // is shown instead. count receives the whole limit, not the remaining slots, e.g. with a
        // limit of 9 and 4 chosen it still passes 9.
        if (mMaxImgLength > mImgList.size()) {
            mImgSelector.count(mMaxImgLength).start(this, REQUEST_IMGS);
        } else {
            ToastUtils.showString(this,getResources().getString(R.string.res_toast));
        }
    }

    @OnClick({R.id.title_back,R.id.title_next,R.id.ib_add_img})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.ib_add_img:
                showAlbum();
                break;
            case R.id.title_next:
                showLoadingDialog();
                // With no photos the upload step is skipped and the map goes out with whatever
                // "imgIds" it arrived with.
                if (mImgList.size()==0){
                    doSubmit();
                }else {
                    getImgIdFromServer();
                }
                break;
            default:
                break;
        }
    }


    private void getImgIdFromServer() {
        // Compressed copies go into one app directory under fixed names res0.jpg, res1.jpg and so
        // on, so each run overwrites files from earlier runs.
        mResPhotoDir = FileUtils.getDir(getApplicationContext(),"resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                //最终进行提交的数据，提交一个用MuitipartBody封装文件和其他文字信息的OkhttpRequestBody
                MultipartBody.Builder builder = new MultipartBody.Builder();
                //压缩图片
                for (int i = 0; i < mImgList.size(); i++) {
                    //准备压缩文件需要的地址
                    File compressPhotoFile = new File(mResPhotoDir,"res" + i + ".jpg");
                    // This loop reads mImgList on the IO thread, so the list should not change
                    // while it runs.
                    imageFactory.compressAndGenImage(mImgList.get(i),compressPhotoFile,300,false);
                    Logger.d(compressPhotoFile.length());
                    //把文件封装为OkhttpRequestBody,用来最终进行提交
                    RequestBody fileBody = RequestBody.create(MultipartBody.FORM, compressPhotoFile);
                    //再把封装好的OkhttpRequestBody文件和文件名封装为MultipartBody.Builder
                    //最终Form表单的Key为:"photo" + i + "1"
                    builder.addFormDataPart("photo" + i + "1", compressPhotoFile.getName(), fileBody);
                }
                builder.setType(MultipartBody.FORM);

                // One body is emitted and the stream completes, so getImgIds runs once per tap on
                // next.
                e.onNext(builder.build());//把封装好后的数据给它
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //指定Subscriber的回调发生在主线程
                .subscribe(new Consumer<MultipartBody>() {


                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {

                        //开始请求服务器接口
                        getImgIds(multipartBody);
                    }
                }, new Consumer<Throwable>() {
                    // Compression or file errors arrive here on the main thread; the dialog is
                    // closed so the screen does not stay blocked.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    }
                });

    }

    /**
     * 请求服务器的接口
     */
    private void getImgIds(MultipartBody multipartBody) {

        // Stored so onDestroy can cancel the upload.
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                //为得到图片的id
                HttpResult2<ImgBean> body = response.body();
                // A null body covers responses that could not be parsed into a result, which
                // arrive in onResponse rather than onFailure.
                if (body == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                List<ImgBean> imgBeanList = body.data;
                StringBuilder addIds = new StringBuilder();

                // Joins the returned ids with commas, e.g. ids 21 and 22 become "21,22", and with
                // original ids "5,8" appended below the text becomes "21,22,5,8".
                for (int i = 0; i < imgBeanList.size(); i++) {
                    if (i != imgBeanList.size() - 1) {
                        addIds.append(imgBeanList.get(i).getId()).append(",");
                    } else {
                        addIds.append(imgBeanList.get(i).getId());
                    }
                }
                if(mOrigImgIds != null){
                    addIds.append(",").append(mOrigImgIds);
                }

                // If the joined text ends in a comma, one trailing comma is dropped before it is
                // stored as "imgIds".
                if (addIds.toString().substring(addIds.toString().length() - 1, addIds.toString().length()).equals(",")) {
                    mArgsMap.put("imgIds", addIds.toString().substring(0, addIds.toString().length() - 1));
                } else {
                    mArgsMap.put("imgIds", addIds.toString().substring(0, addIds.toString().length()));
                }
                Logger.e("ids", addIds.toString());
                //拿到图片id后提交举报
                doSubmit();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                // A call cancelled in onDestroy also ends here; the check keeps that case from
                // showing a network error toast.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }

    private void doSubmit() {
        //提交举报信息
        mArgsMap.put("description", UiUtils.getString(editDes));
        Logger.d(mArgsMap.toString());
        // The map, including any merged imgIds, becomes the report request; the call is kept so
        // onDestroy can cancel it.
        doSubmitCall = RetrofitUtils.getPubService().reportRes(mArgsMap);
        doSubmitCall.enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                dismissLoadingDialog();
                //取得结果
                if (response.body() != null) {
                    HttpResult body = response.body();
                    // The server's info text is shown for every parsed response, success or not;
                    // only status 1 moves on.
                    ToastUtils.showString(getApplicationContext(), body.info);
                    Logger.d(body.info);
                    if (body.status == 1) {
                        // Types "1" and "2" send a broadcast to a listening screen and call
                        // closeLastAddActivity(2) on the application; "3" opens the pending-order
                        // details screen; any other value, including null, opens the resource list
                        // and broadcasts an account change.
                        if (Type!=null&&Type.equals("1")){//抢单过程中添加资源库
                            //通知抢单活动添加订单资源
                            sendBroadcast(new Intent("grab_single_add_res"));
                            //关闭此界面与添加联系人界面
                            ((BaseApplication)getApplication()).closeLastAddActivity(2);
                        }else if (Type!=null&&Type.equals("2")){//抢单详情页添加资源库
                            //通知抢单详情页添加订单资源
                            sendBroadcast(new Intent("grab_single_order_details_add_res"));
                            //关闭此界面与添加联系人界面
                            ((BaseApplication)getApplication()).closeLastAddActivity(2);
                        }else if (Type!=null&&Type.equals("3")){//待下单-资源详情页添加资源库
                            startActivity(new Intent(getApplicationContext(),WaitOrderCreateDetailsActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), MyResActivity.class));
                            sendBroadcast(new Intent("account_info_changed"));
                            finish();
                        }
                    }
                } else {
                    ToastUtils.showServiceError(getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMGS) {
            if (resultCode == RESULT_OK) {
                //获取从相册中选择的照片的地址的集合
                List<String> listExtra = data.getStringArrayListExtra("select_result");
                //把集合中和数据源中 不重复的存到数据源中
                if (listExtra != null) {
                    for (String s : listExtra) {
                        // Duplicates are compared by path string, so re-selecting a photo already
                        // in the list adds nothing.
                        if (!mImgList.contains(s)) {
                            mImgList.add(s);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the compression pipeline so its callbacks do not run after the activity
        // is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // isExecuted is true once enqueue was called; cancelling then routes the pending call to
        // onFailure with isCanceled true, where the toast is skipped.
        if (doSubmitCall!=null&&doSubmitCall.isExecuted()){
            doSubmitCall.cancel();
        }
        if (getImgIdsCall!=null&&getImgIdsCall.isExecuted()){
            getImgIdsCall.cancel();
        }
    }



}
