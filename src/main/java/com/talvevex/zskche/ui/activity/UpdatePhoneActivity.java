/*
 * Shows and edits the contract pictures of one task: it lists server images, lets the user add
 * local photos from the album and delete entries, then uploads the new photos and links them to
 * the task. mList backs the grid and mixes server entries with local ones, while mPaths holds only
 * the local file paths still to be uploaded, so the two must change together. Saving runs a chain:
 * uploadPictures compresses the photos off the main thread into one multipart body, upload sends
 * it and collects the returned ids, and saveContract attaches those ids to mTaskId. The loading
 * dialog stays up across the whole chain and is dismissed at each of its end points.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.UpdatePictureAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.UpdateAnnexBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhoneActivity extends BaseActivity {
    /**
     * Request code for the album picker; onActivityResult only handles results carrying this code.
     */
    public static final int REQUEST_IMGS = 1;
    /**
     * Cap on the total grid size, counting server images and newly picked photos together.
     */
    private static final int MAX_IMGS = 9;
    private TextView textEmpty;
    private UpdatePictureAdapter mAdapter;
    /**
     * Passed to the adapter at creation; entries with a null id are local photos whose url is the
     * file path.
     */
    private final List<UpdateAnnexBean.DataBean> mList = new ArrayList<>();
    /**
     * Local paths picked on this screen and not yet uploaded; the upload iterates this list, and
     * its order sets the part names photo0, photo1 and so on.
     */
    private final ArrayList<String> mPaths = new ArrayList<>();
    /**
     * Task id from the "taskId" extra, sent with the fetch, delete and save requests.
     */
    private String mTaskId;
    /**
     * Holds the compression subscription so onDestroy can dispose it if the activity goes away
     * mid-processing.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        mTaskId = getIntent().getStringExtra("taskId");
        // Only the type extra "edit" enables editing; any other value, or none, opens the screen
        // read-only.
        boolean isEdit = "edit".equals(getIntent().getStringExtra("type"));
        HeadColumnView head = (HeadColumnView) findViewById(R.id.headColumnView);
        head.setTitle("合同图片");
        textEmpty = (TextView) findViewById(R.id.text_empty);
        RecyclerView recview = (RecyclerView) findViewById(R.id.recview);
        recview.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new UpdatePictureAdapter(this, mList);
        // The adapter gets type 1 in edit mode and 0 in view mode.
        mAdapter.setType(isEdit ? 1 : 0);
        recview.setAdapter(mAdapter);
        mAdapter.setOnDeleteAndAddListener(new UpdatePictureAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int position) {
                deletePicture(position);
            }

            @Override
            public void onItemClick(int position) {
                // Collects every entry's url in grid order, server URLs and local paths alike, so
                // position points at the same picture in the viewer.
                ArrayList<String> urls = new ArrayList<>();
                for (UpdateAnnexBean.DataBean bean : mList) {
                    urls.add(bean.getUrl());
                }
                startActivity(new Intent(UpdatePhoneActivity.this, BigPictureActivity.class)
                        .putStringArrayListExtra("list", urls).putExtra("position", position));
            }
        });
        View textSave = findViewById(R.id.text_save);
        if (isEdit) {
            head.setRightTextContext("添加");
            head.setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlbum();
                }
            });
            textSave.setVisibility(View.VISIBLE);
            textSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no new photos there is nothing to upload, so saving just closes the
                    // screen; deletions of server images have already been sent one by one.
                    if (mPaths.isEmpty()) {
                        finish();
                    } else {
                        uploadPictures();
                    }
                }
            });
        } else {
            textSave.setVisibility(View.GONE);
        }
        // A "list" extra carrying the pictures as JSON is shown directly and skips the network
        // fetch; without it the pictures are requested from the server.
        String json = getIntent().getStringExtra("list");
        if (json != null) {
            List<UpdateAnnexBean.DataBean> data = new Gson().fromJson(json, new TypeToken<List<UpdateAnnexBean.DataBean>>() {
            }.getType());
            showList(data);
        } else {
            getPictures();
        }
    }

    /**
     * Replaces the grid contents; a null list counts as empty, so failures show the empty-state
     * text rather than old entries.
     */
    private void showList(List<UpdateAnnexBean.DataBean> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getPictures() {
        showLoadingDialog();
        RetrofitUtils.getPubService().contractsPicture(mTaskId).enqueue(new Callback<UpdateAnnexBean>() {
            @Override
            public void onResponse(Call<UpdateAnnexBean> call, Response<UpdateAnnexBean> response) {
                dismissLoadingDialog();
                // Only status 1 counts as success; a missing body or any other status clears the
                // grid and shows a service-error toast.
                if (response.body() != null && response.body().getStatus() == 1) {
                    showList(response.body().getData());
                } else {
                    showList(null);
                    ToastUtils.showServiceError(getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<UpdateAnnexBean> call, Throwable t) {
                dismissLoadingDialog();
                showList(null);
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Local photos (null id) are removed at once from both mPaths and the grid without any
     * request; server images are removed only after the server answers with status 1, otherwise
     * the server's info text is shown and the grid is left as it was.
     */
    private void deletePicture(final int position) {
        UpdateAnnexBean.DataBean bean = mList.get(position);
        if (bean.getId() == null) {
            mPaths.remove(bean.getUrl());
            mAdapter.deleteItem(position);
            textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        showLoadingDialog();
        RetrofitUtils.getPubService().removeContract(mTaskId, bean.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Reads status and info straight from the raw JSON object rather than a typed
                // bean.
                if (body.get("status").getAsInt() == 1) {
                    mAdapter.deleteItem(position);
                    textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtils.showString(getApplicationContext(), body.get("info").getAsString());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Opens the multi-select album picker without camera, limited to the free slots; e.g. with 7
     * entries shown the picker allows 2 more, and at 9 or more only a toast appears.
     */
    private void showAlbum() {
        if (mList.size() >= MAX_IMGS) {
            ToastUtils.showString(this, getString(R.string.upload_toast));
            return;
        }
        MultiImageSelector.create().showCamera(false).multi().count(MAX_IMGS - mList.size()).start(this, REQUEST_IMGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths arrive under "select_result"; any path already in mPaths is skipped, so
        // picking the same photo twice does not add a duplicate entry.
        if (requestCode == REQUEST_IMGS && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String path : paths) {
                    if (!mPaths.contains(path)) {
                        mPaths.add(path);
                        mList.add(new UpdateAnnexBean.DataBean(path));
                    }
                }
            }
            // Refreshes the grid and empty-state text even when the picker returned no paths.
            mAdapter.notifyDataSetChanged();
            textEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * First step of the save chain: shows the loading dialog, which upload and saveContract later
     * dismiss, and builds the multipart body on an io thread before handing it to upload on the
     * main thread.
     */
    private void uploadPictures() {
        showLoadingDialog();
        final String dir = FileUtils.getDir(getApplicationContext(), "contract");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                ImageFactory imageFactory = new ImageFactory();
                for (int i = 0; i < mPaths.size(); i++) {
                    // Each photo is compressed into the app's "contract" directory under a name
                    // built only from its index, e.g. the third path becomes contract2.jpg, so
                    // files from an earlier save are overwritten.
                    File imgFile = new File(dir, "contract" + i + ".jpg");
                    imageFactory.compressAndGenImage(mPaths.get(i), imgFile, 300, false);
                    // Each file becomes a form part named photo plus its index, in the same order
                    // as mPaths.
                    builder.addFormDataPart("photo" + i, imgFile.getName(), RequestBody.create(MultipartBody.FORM, imgFile));
                }
                e.onNext(builder.build());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody body) throws Exception {
                        upload(body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception while compressing or building the body ends the chain here
                        // with the dialog dismissed and a failure toast.
                        dismissLoadingDialog();
                        ToastUtils.showString(getApplicationContext(), "图片处理失败");
                    }
                });
    }

    /**
     * Second step: sends the multipart body and turns the returned image records into a
     * comma-separated id list for saveContract, e.g. ids 12 and 15 become "12,15". The dialog
     * stays visible on success because saveContract dismisses it.
     */
    private void upload(MultipartBody body) {
        RetrofitUtils.getPubService().reportResImg(body).enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                HttpResult2<ImgBean> result = response.body();
                // A missing body or missing data list stops the chain here, so saveContract never
                // runs.
                if (result == null || result.data == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                List<String> ids = new ArrayList<>();
                for (ImgBean imgBean : result.data) {
                    ids.add(String.valueOf(imgBean.getId()));
                }
                saveContract(TextUtils.join(",", ids));
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Final step: links the uploaded file ids to the task by sending id and file_ids as a map. The
     * server's info text is toasted whenever a body arrives, and the screen closes only on status
     * 1, so a rejected save leaves the picked photos in place for another try.
     */
    private void saveContract(String fileIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mTaskId);
        map.put("file_ids", fileIds);
        RetrofitUtils.getPubService().contract(map).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                ToastUtils.showString(getApplicationContext(), response.body().info);
                if (response.body().status == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending compression result from reaching upload after the activity is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
