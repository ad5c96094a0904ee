/*
 * Runs the second step of publishing a share task: it collects the content text and an optional
 * image, uploads images, posts the task and opens the commission payment screen. onCreate reads a
 * SpreadBean and a cover image path from the intent. The user can pick at most one content image,
 * kept in taskContentPath. release starts an Rx pipeline that compresses and uploads the cover and
 * any content image on an io thread, writing the returned ids into spreadBean. When that pipeline
 * completes, spreadBean is sent as JSON. The in-flight calls and the subscription are held in
 * fields so onDestroy can cancel them.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.ReleaseTaskBean;
import com.talvevex.zskche.bean.SpreadBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicContentActivity extends BaseActivity {

    /**
     * Request code given to the image selector and checked in onActivityResult.
     */
    public static final int REQUEST_IMGS = 0x01;
    Bundle bundle;
    @BindView(R.id.titleText)
    TextView title;
    @BindView(R.id.edit_task_content)
    EditText taskContent;
    @BindView(R.id.img_add)
    ImageView imageAdd;
    @BindView(R.id.desc_num)
    TextView num;
    @BindView(R.id.rightButton)
    Button release;
    @BindView(R.id.delete_image)
    ImageView deleteImage;

    /**
     * Reference to the activity, used as the Intent context inside the Retrofit callback, where
     * this refers to the callback.
     */
    private PublicContentActivity self;
    SpreadBean spreadBean;
    private ImageFactory imageFactory;
    private String mResPhotoDir;
    private HashMap<String, String> mArgsMap;
    String imageTitlePath;
    /**
     * Path of the picked content image. null means no image, and deleteImg resets it to null so no
     * content upload happens.
     */
    private String taskContentPath=null;
    /**
     * These are kept so onDestroy can cancel them: getTitleImgIdsCall for the cover upload,
     * getImgIdsCall for the content image and releaseTaskCall for the publish request.
     */
    private Call<HttpResult2<ImgBean>> getTitleImgIdsCall;
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    private Call<ReleaseTaskBean> releaseTaskCall;
    private Disposable uploadDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_content);
        ButterKnife.bind(this);
        release.setText("发布");
        // The caller must supply a "spread" bundle holding a SpreadBean under "data". Otherwise
        // bundle is null and the getSerializable call below throws.
        bundle = getIntent().getBundleExtra("spread");
        //标题图片路径
        imageTitlePath = getIntent().getStringExtra("titleImage");
        spreadBean = (SpreadBean) bundle.getSerializable("data");
        // 压缩工厂
        imageFactory = new ImageFactory();
        //创建文件夹
        mResPhotoDir = FileUtils.getDir(getApplicationContext(), "resPhotot");
        self = this;
    }

    @OnClick(R.id.leftButton)
    public void back() {
        finish();
    }

    @OnTextChanged(value = R.id.edit_task_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void taskDesc(Editable editable) {
        // Shows a live character count; typing "abc" sets num to "3".
        num.setText(String.valueOf(editable.length()));
    }

    @OnClick(R.id.img_add)
    public void imageAdd() {
        // Opens a single-image selector with a camera option. The result comes back in
        // onActivityResult under REQUEST_IMGS.
        MultiImageSelector.create().showCamera(true)
                .count(1)
                .single()
                .start(this, REQUEST_IMGS);
    }

    @OnClick(R.id.delete_image)
    public void deleteImg() {
        // Puts back the add-picture placeholder and hides the delete button, undoing
        // onActivityResult.
        GlideUtils.loadNativeImg(getApplicationContext(), R.mipmap.icon_add_res_pictrue, imageAdd);
        deleteImage.setVisibility(View.INVISIBLE);
        taskContentPath=null;
    }

    @OnClick(R.id.rightButton)
    public void release() {
        // The dialog is dismissed in releaseTask's callbacks, or in onError when an upload fails.
        showLoadingDialog();
        // imageTitlePath (the cover) is always uploaded; taskContentPath may be null.
        imageId(imageTitlePath, taskContentPath);
    }

    private void imageId(final String imagePath, final String taskContentPath) {

        // Emits one multipart body per image, cover first. With no content image it emits only the
        // cover body and completes. Otherwise it emits two bodies and the zip ends once the
        // boolean source finishes.
        Observable<MultipartBody> multipartBodyObservable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                //创建文件请求对象
                MultipartBody.Builder builder = new MultipartBody.Builder();

                // The substring keeps the leading separator: "/sdcard/a/b.jpg" gives "/b.jpg", and
                // new File(dir, "/b.jpg") resolves to dir/b.jpg. The compressed copy therefore
                // keeps the original file name.
                String imageName = imagePath.substring(imagePath.lastIndexOf(File.separator));
                File image = new File(mResPhotoDir, imageName);

                // Writes a compressed copy of imagePath into image, and that copy is the file
                // actually uploaded.
                imageFactory.compressAndGenImage(imagePath, image, 2048, false);

                RequestBody requestBody = RequestBody.create(MultipartBody.FORM, image);
                //给builder对象设置name等属性
                builder.addFormDataPart(image.getName(), image.getName(), requestBody);

                builder.setType(MultipartBody.FORM);
                //建立请求对象
                MultipartBody multipartBody = builder.build();
                e.onNext(multipartBody);
                if(!TextUtils.isEmpty(taskContentPath)){

                    MultipartBody.Builder builder1 = new MultipartBody.Builder();
                    String imageName1 = taskContentPath.substring(taskContentPath.lastIndexOf(File.separator));
                    File image1 = new File(mResPhotoDir, imageName1);

                    imageFactory.compressAndGenImage(taskContentPath, image1, 2048, false);

                    RequestBody requestBody1 = RequestBody.create(MultipartBody.FORM, image1);

                    builder1.addFormDataPart(image1.getName(), image1.getName(), requestBody1);

                    builder1.setType(MultipartBody.FORM);
                    //建立请求对象
                    MultipartBody multipartBody1 = builder1.build();
                    e.onNext(multipartBody1);
                }else {
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io());
        // Supplies each body's role by position: true for the first (the cover) and false for the
        // second (the content image).
        Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                e.onNext(true);

                e.onNext(false);

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        // zip pairs items by index, so the cover body meets true and the content body meets false.
        // It stops once a source has completed with nothing left to pair. With no content image,
        // only cover+true is uploaded, then the multipart source completes and onComplete fires.
        Observable.zip(multipartBodyObservable, booleanObservable, new BiFunction<MultipartBody, Boolean, SpreadBean>() {
            @Override
            public SpreadBean apply(MultipartBody multipartBody, Boolean aBoolean) throws Exception {
                // Runs on an io thread because of subscribeOn, so the blocking execute inside
                // stays off the main thread. RxJava 2 rejects a null result from the zipper with a
                // NullPointerException, which sends a failed upload to onError.
                return getImgIds(aBoolean, multipartBody);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SpreadBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Saved so onDestroy can stop the pipeline.
                uploadDisposable = d;
            }

            @Override
            public void onNext(SpreadBean value) {
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }

            @Override
            public void onComplete() {
                // Reached only after every upload has succeeded, since any failure ends in onError
                // instead.
                spreadBean.setSummary(taskContent.getText().toString());
                releaseTask();
            }
        });
    }

    private void releaseTask() {
        //发布任务
        Gson gson = new Gson();
        // Content is set to the same text that onComplete just stored as the summary.
        spreadBean.setContent(taskContent.getText().toString());
        // The body is all of spreadBean as JSON, including share_cover and share_picture_ids set
        // during the uploads.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(spreadBean));
        releaseTaskCall = RetrofitUtils.getPubService().releaseTask(body);
        releaseTaskCall.enqueue(new Callback<ReleaseTaskBean>() {
            @Override
            public void onResponse(Call<ReleaseTaskBean> call, Response<ReleaseTaskBean> response) {
                dismissLoadingDialog();
                ReleaseTaskBean taskBean = response.body();
                if(taskBean==null){
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // On status 1, the first entry of data supplies the share id and reward for the
                // payment screen. Any other status shows the server's info text.
                if(taskBean.getStatus()==1){
                    ReleaseTaskBean.ReleaseTaskData releaseTaskBean =  taskBean.getData().get(0);
                    //跳转支付佣金页面
                    Intent intent = new Intent(self, PayCommissionActivity.class);
                    // The payment screen gets the share id and reward as strings, plus the fixed
                    // type "appSharePay" and the task flag.
                    intent.putExtra("share_id", String.valueOf(releaseTaskBean.getShare_id()));
                    intent.putExtra("PayMenoy", String.valueOf(releaseTaskBean.getShare_reward()));
                    intent.putExtra("type", "appSharePay");
                    intent.putExtra("task", true);
                    startActivity(intent);
                    // Finishing removes this form from the back stack, so going back from the
                    // payment screen skips it.
                    finish();
                }else {
                    ToastUtils.showString(getApplicationContext(),taskBean.getInfo());
                }
            }

            @Override
            public void onFailure(Call<ReleaseTaskBean> call, Throwable t) {
                dismissLoadingDialog();
                // A cancel from onDestroy also ends up here; in that case no toast is shown.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }

    /**
     * With isCover true, uploads the cover and sets share_cover. With false, uploads a content
     * image and sets share_picture_ids to a one-element list. Blocks the calling thread, and
     * returns null when the upload fails or the server sends no body.
     */
    private SpreadBean getImgIds(boolean isCover, MultipartBody multipartBody) {
        HttpResult2<ImgBean> imgBeanHttpResult2;
        if (isCover) {
            getTitleImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
            try {
                // execute blocks until a response arrives, which is why this method runs on the
                // zip's io thread.
                Response<HttpResult2<ImgBean>> response = getTitleImgIdsCall.execute();
                imgBeanHttpResult2 = response.body();
                if(imgBeanHttpResult2==null||imgBeanHttpResult2.data==null||imgBeanHttpResult2.data.isEmpty()){
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return null;
                }
                // The first entry's id is parsed to an int. A non-numeric id throws
                // NumberFormatException, which is not caught here and reaches onError through the
                // zip.
                int imgId = Integer.valueOf(imgBeanHttpResult2.data.get(0).getId());
                spreadBean.setShare_cover(imgId);
            } catch (IOException e) {
                ToastUtils.showNetError(getApplicationContext());
                return null;
            }
        } else {
            getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
            try {
                Response<HttpResult2<ImgBean>> response = getImgIdsCall.execute();
                imgBeanHttpResult2 = response.body();
                if(imgBeanHttpResult2!=null&&imgBeanHttpResult2.data!=null&&!imgBeanHttpResult2.data.isEmpty()){
                    int imgId = Integer.valueOf(imgBeanHttpResult2.data.get(0).getId());
                    List<Integer> list = new ArrayList<>();
                    list.add(imgId);
                    // Replaces any earlier list; with at most one content image, the list always
                    // holds one id.
                    spreadBean.setShare_picture_ids(list);
                }else {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return null;
                }
            } catch (IOException e) {
                ToastUtils.showNetError(getApplicationContext());
                return null;
            }
        }

        return spreadBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (requestCode == REQUEST_IMGS && resultCode == RESULT_OK) {
            // If there is no result list, the current selection is left unchanged.
            if(data.getStringArrayListExtra("select_result")==null) return;
            List<String> path = data.getStringArrayListExtra("select_result");
            // Single mode returns one path, and only the first entry is used.
            taskContentPath = path.get(0);
            GlideUtils.loadPicture(this, taskContentPath, imageAdd);
            deleteImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the pipeline from reaching the Observer. Cancelling the calls makes a
        // blocking execute throw IOException and sends enqueued callbacks to onFailure with
        // isCanceled true.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        if (getTitleImgIdsCall != null) {
            getTitleImgIdsCall.cancel();
        }
        if (getImgIdsCall != null) {
            getImgIdsCall.cancel();
        }
        if (releaseTaskCall != null) {
            releaseTaskCall.cancel();
        }
        super.onDestroy();
    }
}
