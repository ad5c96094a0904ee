/*
 * Lets the user build an item description from picked gallery images and edits held in a list
 * adapter, then uploads the images and returns the result to the calling screen. A previous
 * description can be passed in as JSON under "dataList" and is restored into the list. The "add
 * picture" button opens the multi-image picker, and onActivityResult merges new paths into both
 * the bean list and the path list. "Finish" compresses every image on an IO thread and posts them
 * as one multipart request. The returned server paths are written back into the adapter's selected
 * entries, which are then turned into HTML.
 */
package com.talvevex.zskche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingBabyDepictAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.PublicShoppingBabyDepictBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicShoppingBabyDepictActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.text_add_picture)
    TextView textAddPicture;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_finish)
    TextView textFinish;
    PublicShoppingBabyDepictAdapter mAdapter;
    List<PublicShoppingBabyDepictBean> list;
    PublicShoppingBabyDepictBean publicShoppingBabyDepictBean;
    /**
     * JSON of an earlier description handed over by the caller; null when starting fresh.
     */
    private String dataList;
    /**
     * Request code that onActivityResult uses to recognise the picker's answer.
     */
    public static final int REQUEST_IMGS = 1;
    /**
     * Local paths of every image in the list, in list order; used both as the picker's
     * preselection and as the source for upload file order.
     */
    private ArrayList<String> mImgList;
    /**
     * Upper bound on images; once mImgList reaches 20 the picker is no longer opened.
     */
    private int mMaxImgLength = 20;
    private ImageFactory imageFactory;
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    /**
     * Directory that receives the compressed copies made before upload.
     */
    private String mResPhotoDir;
    /**
     * Subscription for the compress-and-build job, disposed in onDestroy.
     */
    private Disposable mDisposable;
    private Call<HttpResult> doSubmitCall;
    private MultiImageSelector mImgSelector;
    StringBuilder StrTohtml;
    Gson gson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_shopping_baby_depict);
        ButterKnife.bind(this);
        initView();
        setClick();
    }

    /**
     * Restores a passed-in list, keeping mImgList aligned with it so earlier images count toward
     * the limit and are skipped as duplicates.
     */
    private void initView() {
        dataList = getIntent().getStringExtra("dataList");

        gson = new Gson();
        list = new ArrayList<>();
        mImgList = new ArrayList<>();
        imageFactory = new ImageFactory();

        // Without the extra, list stays the empty list created above, so the adapter always gets a
        // non-null list.
        if (dataList != null) {
            Type type = new TypeToken<ArrayList<PublicShoppingBabyDepictBean>>() {
            }.getType();
            list = gson.fromJson(dataList, type);
            for (int i = 0; i < list.size(); i++) {
                mImgList.add(list.get(i).getImgOriginalUrl());
            }
        }
        mAdapter = new PublicShoppingBabyDepictAdapter(this, list);
        listView.setAdapter(mAdapter);
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 调用相册选择图片
     */
    public void showAlbum() {
        // The selector is built once and keeps a reference to mImgList, so later additions to that
        // list are seen on the next open.
        if (mImgSelector == null) mImgSelector = MultiImageSelector.create()
                .showCamera(false)
                .multi()
                .origin(mImgList);
        // With 20 images already present, a toast is shown instead of opening the picker.
        if (mMaxImgLength > mImgList.size()) mImgSelector.count(mMaxImgLength).start(this, REQUEST_IMGS);
        else ToastUtils.showString(this, getResources().getString(R.string.res_toast));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's OK result is handled; cancels and other request codes change
        // nothing.
        if ((requestCode == REQUEST_IMGS) && (resultCode == Activity.RESULT_OK)) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String path : paths) {
                    // A path already in the list is skipped, so picking the same image twice adds
                    // one entry, not two.
                    if (!mImgList.contains(path)) {
                        mImgList.add(path);
                        publicShoppingBabyDepictBean = new PublicShoppingBabyDepictBean();
                        publicShoppingBabyDepictBean.setImgOriginalUrl(path);
                        list.add(publicShoppingBabyDepictBean);
                    }
                }
            }
            // The adapter is refreshed even when nothing new was added.
            mAdapter.notifyDataSetChanged();
            mAdapter.EditList();
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * 从服务器获取图片ID
     */
    private void getImgIdFromServer() {
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "publicShoppingBabyDep");

        // The body is built inside Observable.create so that compression runs on Schedulers.io(),
        // while the result and errors arrive on the main thread where the network call and dialogs
        // run.
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();


                // Files are named by index, so image i always goes to "business" + i + ".jpg" and
                // overwrites the copy from any earlier attempt.
                for (int i = 0; i < mImgList.size(); i++) {
                    File file = new File(mResPhotoDir, "business" + i + ".jpg");
                    imageFactory.compressAndGenImage(mImgList.get(i), file, 600, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // The part name is "photo" + index + "1", for example "photo01" for i = 0 and
                    // "photo121" for i = 12.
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
                        // A failure while compressing or building the body is only logged and
                        // closes the loading dialog; the user stays on the screen.
                        Logger.e("img", throwable.toString());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 发送图片给服务器
     */
    private void sendUploadPic(MultipartBody multipartBody) {
        showLoadingDialog();
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A non-2xx reply, empty body or missing data list counts as a server error and
                // leaves the screen open.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < imgBeanList.size(); i++) {
                    // Server entries are matched to the adapter's selected entries by position, so
                    // the reply is taken to be in upload order.
                    mAdapter.getSelectList().get(i).setImgPath(imgBeanList.get(i).getPath());
                    if (i != imgBeanList.size() - 1) builder.append(imgBeanList.get(i).getId()).append(",");
                    else builder.append(imgBeanList.get(i).getId());
                }
                dismissLoadingDialog();
                // HTML is built only after every server path has been stored, because StringToHtml
                // reads those paths.
                String htmlStr = StringToHtml();
                Intent intent = new Intent();
                // The whole bean list goes back as JSON under the same "dataList" key this screen
                // reads, so reopening it restores the edit.
                intent.putExtra("dataList", gson.toJson(list));
                intent.putExtra("baby_decp", htmlStr);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                // A call cancelled in onDestroy returns quietly, without touching the dialog or
                // showing a toast on a closing screen.
                if (call.isCanceled()) return;
                Logger.e("ids", t.toString());
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Walks the selected entries in order and emits a paragraph for any text, then a paragraph
     * holding an image tag for any server path. For example, text "red" with path "a.jpg" gives
     * "<p>red</p><p><img src=" + host prefix + "a.jpg></p>".
     */
    private String StringToHtml() {
        StrTohtml = new StringBuilder();
        for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
            if (mAdapter.getSelectList().get(i).getContext() != null) {
                StrTohtml.append("<p>");
                StrTohtml.append(mAdapter.getSelectList().get(i).getContext());
                StrTohtml.append("</p>");
            }
            if (!mAdapter.getSelectList().get(i).getImgPath().isEmpty()) {
                StrTohtml.append("<p>");
                StrTohtml.append("<img src=https://media.example/" + mAdapter.getSelectList().get(i).getImgPath() + ">");
                StrTohtml.append("</p>");
            }
        }

        return StrTohtml.toString();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending compression job and an in-flight upload so neither reports back to a
        // destroyed activity.
        if (mDisposable != null) mDisposable.dispose();
        if (getImgIdsCall != null) getImgIdsCall.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.text_add_picture, R.id.text_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_add_picture:
                showAlbum();
                break;
            case R.id.text_finish:
                // An empty list shows a toast and starts no upload.
                if (list.size() == 0) {
                    ToastUtils.showString("请输入宝贝描述");
                    return;
                }
                showLoadingDialog();
                getImgIdFromServer();
                break;
        }
    }
}
