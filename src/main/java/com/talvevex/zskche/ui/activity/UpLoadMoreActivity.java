/*
 * Lets the user pick up to nine gallery photos, shows them in a three-column grid, and on save
 * uploads them and submits the returned ids. Two lists are kept in step: mImgList holds only file
 * paths, while myImgList feeds the adapter and may also hold a placeholder tile at index 0 that
 * opens the selector. Saving runs in three steps. getImgIdFromServer compresses each path into a
 * file and builds a multipart body on an io thread. getImgIds posts that body and joins the
 * returned ids. submit then sends mArgsMap and, on status 1, broadcasts and finishes.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.UpLoadMorePicAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.UpLoadMorePicBean;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;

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

public class UpLoadMoreActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.recview)
    RecyclerView recview;


    UpLoadMorePicAdapter mAdapter;
    UpLoadMorePicBean upLoadMorePicBean;
    /**
     * Adapter items: a placeholder tile (empty path, upload icon) at index 0 while more photos may
     * be added, followed by one item per picked path in pick order.
     */
    private ArrayList<UpLoadMorePicBean> myImgList;
    /**
     * Picked paths only, in the same order as the photo items in myImgList; this list is what gets
     * uploaded and what the selector receives as its preselection.
     */
    private ArrayList<String> mImgList;
    /**
     * Form fields for submit: "from" is fixed to "mobile", and the joined ids are added under
     * "enterprise_office_picture".
     */
    private HashMap<String, String> mArgsMap;
    /**
     * Request code that onActivityResult matches to accept results from the selector.
     */
    public final static int REQUEST_IMGS = 1;
    private MultiImageSelector mImgSelector;
    private int mMaxImgLength = 9;

    @BindView(R.id.text_sava)
    TextView textSava;
    @BindView(R.id.text_hint)
    TextView textHint;
    /**
     * Set false when a photo is added or the placeholder is put back, and true when the
     * placeholder is dropped at the nine-photo limit; deleteItem re-inserts the placeholder only
     * while it is true.
     */
    private
    boolean isAddDefoutPic = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_more_pic);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        titleTitle.setText("企业办公司空间照片");
        myImgList = new ArrayList<>();
        mImgList = new ArrayList<>();
        upLoadMorePicBean = new UpLoadMorePicBean();
        upLoadMorePicBean.setCurrentFileStr("");
        upLoadMorePicBean.setRes(R.mipmap.icon_upload_picture);
        // The grid starts with just the placeholder tile.
        myImgList.add(upLoadMorePicBean);
        mAdapter = new UpLoadMorePicAdapter(this, myImgList);
        recview.setLayoutManager(new GridLayoutManager(this, 3));
        recview.setItemAnimator(new DefaultItemAnimator());
        recview.setAdapter(mAdapter);

        mArgsMap = new HashMap<>();
        mArgsMap.put("from", "mobile");
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        imageFactory = new ImageFactory();
    }

    @OnClick({R.id.title_back, R.id.text_sava})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_sava:
                getImgIdFromServer();
                break;

        }
    }

    private void initListener() {
        mAdapter.setOnDeleteAndAddListener(new UpLoadMorePicAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int position) {
                // Equal sizes mean no placeholder is present, so grid positions map straight to
                // path indexes. Otherwise the placeholder at index 0 shifts them by one: with the
                // placeholder plus three photos, deleting grid position 2 removes path index 1.
                if (myImgList.size() == mImgList.size()) {
                    mImgList.remove(position);
                } else {
                    mImgList.remove(position - 1);
                }
                mAdapter.deleteItem(position);
                // After a delete from a full grid there is room again, so the placeholder is
                // re-inserted at the front and the adapter is allowed to add again.
                if (isAddDefoutPic) {
                    isAddDefoutPic = false;
                    upLoadMorePicBean = new UpLoadMorePicBean();
                    upLoadMorePicBean.setCurrentFileStr("");
                    upLoadMorePicBean.setRes(R.mipmap.icon_upload_picture);
                    myImgList.add(0, upLoadMorePicBean);
                    mAdapter.isAllow(true);
                }

            }

            @Override
            public void OpenAlmb() {
                showAlbum();
            }
        });
    }

    /**
     * 调用多图选择器，选择相册图片
     */
    public void showAlbum() {
        // 多图选择器
        if (mImgSelector == null) {
            // 是否显示相机
            mImgSelector = MultiImageSelector.create().showCamera(false)
                    .multi()
                    .origin(mImgList);   // 默认选择
        }
        // 选择图片最大数量9张
        if (mMaxImgLength > mImgList.size()) {
            // count receives the overall limit of nine, not the number of free slots.
            mImgSelector.count(mMaxImgLength)
                    .start(this, REQUEST_IMGS);
        } else {
            // Reached when nine paths are already held, so the selector is not opened.
            ToastUtils.showString(this,getResources().getString(R.string.upload_toast));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMGS && resultCode == RESULT_OK) {
            // Paths already in mImgList are skipped by the contains check below, so a returned
            // selection never duplicates a tile.
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String path : paths) {
                    if (!mImgList.contains(path)) {
                        mImgList.add(path);
                        upLoadMorePicBean = new UpLoadMorePicBean();
                        upLoadMorePicBean.setCurrentFileStr(path);
                        upLoadMorePicBean.setRes(0);
                        myImgList.add(upLoadMorePicBean);
                        isAddDefoutPic = false;
                    }
                }
            }
            // The placeholder plus nine photos makes ten items, so the placeholder at index 0 is
            // dropped, leaving exactly nine photo tiles, and the adapter is told not to allow
            // adding.
            if (myImgList.size() > 9) {
                myImgList.remove(0);
                isAddDefoutPic = true;
                mAdapter.isAllow(false);
            }
            // Refreshed once after the whole batch, whether or not the limit was hit.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the compression pipeline and cancelling an enqueued upload keeps their
        // callbacks from running into this activity after it is destroyed; the cancelled upload's
        // onFailure skips its toast.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (getImgIdsCall != null && getImgIdsCall.isExecuted())
            getImgIdsCall.cancel();
    }


    private Disposable mDisposable;

    private String mResPhotoDir;
    private ImageFactory imageFactory;

    /**
     * 从服务器上获取图片Id
     */
    private void getImgIdFromServer() {
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        // A copy, so later edits to mImgList on the main thread cannot change the list the
        // background loop is walking.
        final List<String> imgList = new ArrayList<>(mImgList);
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < imgList.size(); i++) {
                    // 执行图片的压缩
                    File imgFile = new File(mResPhotoDir, "res" + i + ".jpg");
                    imageFactory.compressAndGenImage(imgList.get(i), imgFile, 300, false);

                    Logger.d(imgFile.length());
                    RequestBody requestBody = RequestBody
                            .create(MultipartBody.FORM, imgFile);
                    // Part names concatenate left to right, so index 0 gives "photo01" and index 2
                    // gives "photo21".
                    builder.addFormDataPart("photo" + i + "" + 1, imgFile.getName(), requestBody);
                }
                builder.setType(MultipartBody.FORM);
                // With no picked paths the builder has no parts and OkHttp's build throws, which
                // reaches the error consumer below and shows the failure toast.
                MultipartBody multipartBody = builder.build();
                // One body is emitted per save; compression runs on an io thread and the body
                // reaches getImgIds on the main thread.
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
                        ToastUtils.showString("上传失败");
                    }
                });
    }

    private Call<HttpResult2<ImgBean>> getImgIdsCall;

    private void getImgIds(MultipartBody multipartBody) {
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A failed status, empty body or missing data list ends the flow here with a
                // network-error toast, and submit is not called.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    dismissLoadingDialog();
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                StringBuilder builder = new StringBuilder();
                // Ids are joined with commas and no trailing comma: ids 5, 8 and 12 give "5,8,12".
                for (int i = 0; i < imgBeanList.size(); i++) {
                    if (i != (imgBeanList.size() - 1)) {
                        builder.append(imgBeanList.get(i).getId()).append(",");
                    } else {
                        builder.append(imgBeanList.get(i).getId());
                    }
                }
                // When mArgsMap already has an "imgIds" entry, its value is appended after a
                // comma: "5,8,12" plus "3" gives "5,8,12,3".
                if (mArgsMap.containsKey("imgIds")) {
                    String imgIds = mArgsMap.get("imgIds");
                    builder.append(",").append(imgIds);
                }
                // Replaces any earlier value, so a repeated save sends only the latest ids.
                mArgsMap.put("enterprise_office_picture", builder.toString());
                Logger.e("ids", builder.toString());
                submit();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                if (!call.isCanceled())
                    ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void submit() {
        // The loading dialog starts only here, after the upload succeeded, and both callbacks
        // dismiss it.
        showLoadingDialog();
        RetrofitUtils.getPubService().addUserCertification(mArgsMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
                dismissLoadingDialog();
                JsonObject jsonObject = response.body();
                if (!response.isSuccessful() || jsonObject == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                // The server's info text is toasted whatever the status. Only status 1 broadcasts
                // the "busi_hepler" action with Type "enterprise_office_picture" and closes the
                // screen; otherwise the user stays on it.
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                ToastUtils.showString(info);
                if (status == 1) {
                    sendBroadcast(new Intent().setAction("busi_hepler").putExtra("Type", "enterprise_office_picture"));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
                Log.d("", "");
            }
        });
    }
}
