/*
 * Collects a project description and a task description, each with images picked through
 * MultiImageSelector, and sends them with the ReleaseOrderTaskBean passed in the "args" extra.
 * Submission runs as a chain. onClick checks the input and writes the text into dataBean.
 * getImgIdFromServer then compresses one image list on an io thread into a multipart body, and
 * getImgIds uploads it and stores the returned ids as a comma-separated string. The project branch
 * hands off to the task list, and Submit sends dataBean as JSON. The shared fields mDisposable and
 * getImgIdsCall let onDestroy stop whichever step is still running.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ReleaseTaskAdapter;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.ReleaseOrderTaskBean;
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
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both onItemClick overloads of the adapter listener. Only the three-argument one does
 * any work; it carries the id of the RecyclerView that the reporting adapter was built for.
 */
public class TaskPublicActivity extends BaseActivity implements ReleaseTaskAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.add_project_img)
    RecyclerView projectImgs;
    @BindView(R.id.add_task_img)
    RecyclerView taskImgs;
    @BindView(R.id.project_num)
    TextView projectNum;
    @BindView(R.id.task_num)
    TextView taskNum;
    private ReleaseTaskAdapter projectAdapter, taskAdapter;
    /**
     * These request codes route the two picker results apart in onActivityResult.
     */
    private final int projectCode = 11;
    private final int taskCode = 12;
    /**
     * These are set only when the tapped position equals the adapter's item count. The flag tells
     * onActivityResult to insert one picked path at the saved position instead of replacing the
     * list, and it is cleared once used.
     */
    private int projectClickPosition, taskClickPosition;
    private boolean taskSelect = false, projectSelect = false;
    /**
     * These backing lists are shared with the adapters and passed to the picker as origin. Deletes
     * and pick results change them in place.
     */
    private ArrayList<String> projectList, taskList;
    private ImageFactory imageFactory;
    /**
     * Read from the "args" extra in initView. onClick and getImgIds write text, port and image ids
     * into it, and Submit serializes the whole object.
     */
    private ReleaseOrderTaskBean dataBean;  //项目信息
    Gson gson;
    private String mResPhotoDir;
    /**
     * Both are kept in fields so onDestroy can stop the compression job and the upload call.
     */
    private Disposable mDisposable;
    private Call<HttpResult2<ImgBean>> getImgIdsCall;
    @BindView(R.id.rightButton)
    TextView rightButton;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.message)
    View message;
    @BindView(R.id.area)
    View area;
    @BindView(R.id.details)
    View details;
    @BindView(R.id.schedule)
    RelativeLayout schedule;
    @BindView(R.id.details_text)
    TextView detailsText;
    @BindView(R.id.project_details)
    EditText projectDetails;
    @BindView(R.id.details_max_num)
    TextView detailsMaxNum;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.add_img_tips1)
    TextView addImgTips1;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.task_text)
    TextView taskText;
    @BindView(R.id.task_details)
    EditText taskDetails;
    @BindView(R.id.task_max_num)
    TextView taskMaxNum;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.add_img_tips)
    TextView addImgTips;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_public);
        ButterKnife.bind(this);
        initView();
    }


    //项目信息编辑监听
    @OnTextChanged(value = R.id.project_details, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void projectText(Editable editable) {
        // The counter updates on every change. Past 3000 characters only the colour changes;
        // onClick does not check the length.
        projectNum.setText(String.valueOf(editable.length()));
        if (editable.length() > 3000) {
            projectNum.setTextColor(Color.RED);
        } else {
            projectNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    //任务详情编辑监听
    @OnTextChanged(value = R.id.task_details, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void taskText(Editable editable) {
        // Applies the same 3000-character colour rule as projectText, for the task text.
        taskNum.setText(String.valueOf(editable.length()));
        if (editable.length() > 3000) {
            taskNum.setTextColor(Color.RED);
        } else {
            taskNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    @OnClick(R.id.leftButton)
    public void click() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initView() {
        projectList = new ArrayList<>();
        taskList = new ArrayList<>();
        imageFactory = new ImageFactory();
        dataBean = (ReleaseOrderTaskBean) getIntent().getSerializableExtra("args");
        // Each adapter gets its RecyclerView's id and passes it back as viewId in onItemClick.
        // This lets one listener tell the two lists apart.
        projectAdapter = new ReleaseTaskAdapter(this, projectList, 20, projectImgs.getId());
        taskAdapter = new ReleaseTaskAdapter(this, taskList, 20, taskImgs.getId());
        projectAdapter.setOnItemClickListener(this);
        taskAdapter.setOnItemClickListener(this);

        //设置上传图片的ADapter
        projectImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        projectImgs.setHasFixedSize(true);
        projectImgs.setAdapter(projectAdapter);

        taskImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        taskImgs.setHasFixedSize(true);
        taskImgs.setAdapter(taskAdapter);
    }

    @Override
    public void onItemClick(View view, int poistion, int viewId) {
        // The id of the tapped child picks the action: the delete icon removes that path, and any
        // other child opens the picker.
        switch (view.getId()) {
            case R.id.delete_image:
                if (viewId == projectImgs.getId()) {
                    // Removes the path from the shared list, then resets the adapter so the row
                    // disappears.
                    projectList.remove(poistion);
                    projectAdapter.setImage(projectList);
                } else if (viewId == taskImgs.getId()) {
                    taskList.remove(poistion);
                    taskAdapter.setImage(taskList);
                }
                break;
            default:
                if (viewId == projectImgs.getId()) {
                    // Two of the three branches open a multi-select picker of up to 20, preloaded
                    // with the current paths, and its result replaces the list. Only a tap whose
                    // position equals getItemCount opens a single picker and records the position
                    // for insertion. Example: with a count of 3, a tap at 1 goes multi and a tap
                    // at 3 goes single.
                    if (projectAdapter.getItemCount() == 1) {
                        MultiImageSelector.create().count(20).showCamera(true).origin(projectList).start(this, projectCode);
                    } else if (poistion != projectAdapter.getItemCount()) {
                        MultiImageSelector.create().count(20).showCamera(true).origin(projectList).start(this, projectCode);
                    } else {
                        projectClickPosition = poistion;
                        projectSelect = true;
                        MultiImageSelector.create().single().showCamera(true).origin(projectList).start(this, projectCode);
                    }
                } else if (viewId == taskImgs.getId()) {
                    // Uses the same branching as the project list, with taskCode and the task
                    // fields.
                    if (taskAdapter.getItemCount() == 1) {
                        MultiImageSelector.create().count(20).showCamera(true).origin(taskList).start(this, taskCode);
                    } else if (poistion != taskAdapter.getItemCount()) {
                        MultiImageSelector.create().count(20).showCamera(true).origin(taskList).start(this, taskCode);
                    } else {
                        taskClickPosition = poistion;
                        taskSelect = true;
                        MultiImageSelector.create().single().showCamera(true).origin(taskList).start(this, taskCode);
                    }
                }
                break;
        }
    }

    /**
     * This screen does not use the two-argument overload.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //项目信息图片回调
        if (requestCode == projectCode) {
            if (data != null) {
                List<String> path = data.getStringArrayListExtra("select_result");
                if (path != null) {
                    // The picker was started with the current list as origin, so its result is
                    // taken as the full new list rather than appended.
                    if (!projectSelect) {
                        projectList.clear();
                        projectList.addAll(path);
                        projectAdapter.setImage(projectList);
                    } else {
                        // For a single pick, the first returned path is inserted at the saved
                        // position. The flag is then cleared so the next result goes back to
                        // replace mode.
                        projectList.add(projectClickPosition, path.get(0));
                        projectAdapter.setImage(path);
                        projectSelect = false;
                    }
                }
            }
        } else if (requestCode == taskCode) {
            if (data != null) {
                List<String> path = data.getStringArrayListExtra("select_result");
                if (path != null) {
                    // Applies the same replace-or-insert handling to the task list.
                    if (!taskSelect) {
                        taskList.clear();
                        taskList.addAll(path);
                        taskAdapter.setImage(taskList);
                    } else {
                        taskList.add(taskClickPosition, path.get(0));
                        taskAdapter.setImage(path);
                        taskSelect = false;
                    }
                }
            }
        }
    }

    //提交按钮
    @OnClick(R.id.rightButton)
    public void onClick() {
        //在判断完之后取出详细信息内容
        if (projectDetails.getText().toString().isEmpty() && projectAdapter.getmyData().size() == 0) {
            ToastUtils.showString("请填写项目详情内容 或者图片");
            return;
        }
        // As with the project section, the task section needs text or at least one image before
        // anything is sent; both checks show the same message.
        if (taskDetails.getText().toString().isEmpty() && taskAdapter.getmyData().size() == 0) {
            ToastUtils.showString("请填写项目详情内容 或者图片");
            return;
        }
        //详情内容
        if (!projectDetails.getText().toString().isEmpty()) {
            // Empty text leaves the bean's existing value as it was instead of overwriting it.
            dataBean.setProduct_detail(projectDetails.getText().toString());
        }
        if (!taskDetails.getText().toString().isEmpty()) {
            dataBean.setInvestment_policy(taskDetails.getText().toString());
        }
        dataBean.setPort("android");
        // At most one upload starts here. The project upload's callback starts the task upload, so
        // Submit runs only after the last needed upload. With no images in either list, Submit
        // runs directly.
        if (projectAdapter.getmyData().size() > 0) {
            showLoadingDialog();
            getImgIdFromServer(projectAdapter.getData(), 1);
            return;
        }
        if (taskAdapter.getmyData().size() > 0) {
            showLoadingDialog();
            getImgIdFromServer(taskAdapter.getData(), 2);
            return;
        }
        Submit();
    }

    /**
     * 压缩本地图片并上传，从服务器获取图片id集合
     *
     * @param mImgList 本地图片路径
     * @param type     1:项目信息 2:政策依据
     */
    private void getImgIdFromServer(final List<String> mImgList, final int type) {
        // Compressed copies go to this directory under fixed names res0.jpg, res1.jpg and so on.
        // Each run overwrites the files left by the one before, and the task run reuses the names
        // the project run wrote.
        mResPhotoDir = FileUtils.getDir(this.getApplicationContext(), "resPhotot");
        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {

            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Runs on the io scheduler. Each path is compressed by ImageFactory, with the
                // arguments 1000 and false, into its numbered file, and that file becomes one form
                // part.
                for (int i = 0; i < mImgList.size(); i++) {
                    File file = new File(mResPhotoDir, "res" + i + ".jpg");
                    imageFactory.compressAndGenImage(mImgList.get(i), file, 1000, false);
                    Logger.d(file.length());
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    // String concatenation runs left to right, so the part name for i = 0 is
                    // "photo01" and for i = 2 is "photo21".
                    builder.addFormDataPart("photo" + i + 1 + "", file.getName(), requestBody);
                }
                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                // Emits a single body and then completes. The consumer below receives it on the
                // main thread and starts the upload.
                e.onNext(multipartBody);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody multipartBody) throws Exception {
                        getImgIds(multipartBody, type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A compression failure logs the error and hides the dialog. No toast is
                        // shown, and the chain stops here.
                        Log.e("TaskPublicActivity", "image compression failed", throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取文件id
     * 1:项目信息 2:政策依据
     */
    private void getImgIds(final MultipartBody multipartBody, final int type) {
        // Kept in the field so onDestroy can cancel it. A later upload replaces it.
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(multipartBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // A missing body or an empty id list ends the chain with a service-error toast.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    List<ImgBean> imgBeanList = response.body().data;
                    if (imgBeanList == null || imgBeanList.isEmpty()) {
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                        return;
                    }
                    StringBuilder builder = new StringBuilder();
                    if (type == 1) {  //返回的是项目信息图片
                        // Joins the ids with commas and drops the trailing one: ids 7 and 9 give
                        // "7,9,", which is cut to "7,9". The empty check above guarantees at least
                        // one id, so the cut length never goes negative.
                        for (int i = 0; i < imgBeanList.size(); i++) {
                            builder.append(imgBeanList.get(i).getId() + ",");
                        }
                        dataBean.setProjectInfoImg(builder.toString().substring(0, builder.length() - 1));
                        //政策依据有图片则继续上传
                        if (taskAdapter.getmyData().size() > 0) {
                            // Chains into the task upload while the dialog stays up. This is why
                            // task images are uploaded after project images.
                            showLoadingDialog();
                            getImgIdFromServer(taskAdapter.getData(), 2);
                        } else {
                            Submit();
                        }
                    } else {
                        for (int i = 0; i < imgBeanList.size(); i++) {
                            builder.append(imgBeanList.get(i).getId() + ",");
                        }
                        // Task images always come last, so their ids lead straight to Submit.
                        dataBean.setPolicyImg(builder.toString().substring(0, builder.length() - 1));

                        Submit();
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                dismissLoadingDialog();
                // A cancel from onDestroy also arrives here; the toast is skipped for it.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }


    private void Submit() {
        // Gson is created on the first submit and reused after that.
        if (gson == null) {
            gson = new Gson();
        }
        showLoadingDialog();
        // The whole bean, including the image id strings and the port, becomes the JSON body.
        String json = gson.toJson(dataBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d("ttttttttt",""+ json);
        RetrofitUtils.getPubService().addTask(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("","");
                dismissLoadingDialog();
                // The response needs both the "status" and "info" keys. The "info" text is shown
                // as the result message.
                if (response.body() == null || !response.body().has("status") || !response.body().has("info")) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                response.body().get("status").getAsInt();
                ToastUtils.showString(response.body().get("info").getAsString());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("","");
                // A network failure only hides the dialog.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the compression job and any enqueued upload, so their callbacks do not run against
        // a destroyed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (getImgIdsCall != null && getImgIdsCall.isExecuted()) {
            getImgIdsCall.cancel();
        }
    }
}
