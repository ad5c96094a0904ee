/*
 * Drives the first page of a product listing form: it shows the chosen pictures in a horizontal
 * list, collects title, category, location, related area, specification, prices, shipping and
 * weight, and writes them into the activity's shared listing bean. onCreateView binds the views
 * and then runs initView before setOnClick, because setOnClick registers a listener on the adapter
 * that initView creates. The activity calls back into getTypeContext, setPrica, setAtention and
 * getTrafficWay after its own pickers return. Tapping next validates the fields, copies them into
 * the bean, compresses every picture on an io thread into one multipart body and uploads it. The
 * returned image ids are stored in the bean before the activity is told to move to page 2.
 */
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingUpdatePictureAdapter;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.PublicShoppingActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.PublicShoppingTextView;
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
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicShopping1Fragment extends BaseFragment {
    @BindView(R.id.img_upload_theme)
    ImageView imgUploadTheme;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recview_upload_theme)
    RecyclerView recviewUploadTheme;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.edit_baby_title)
    EditText editBabyTitle;
    @BindView(R.id.publish_shopping_depict)
    PublicShoppingTextView publishShoppingDepict;
    @BindView(R.id.publish_shopping_location)
    PublicShoppingTextView publishShoppingLocation;
    @BindView(R.id.publish_shopping_linked)
    PublicShoppingTextView publishShoppingLinked;
    @BindView(R.id.publish_shopping_sort)
    PublicShoppingTextView publishShoppingSort;
    @BindView(R.id.publish_shopping_sku)
    EditText publishShoppingSku;
    @BindView(R.id.publish_shopping_format)
    PublicShoppingTextView publishShoppingFormat;
    @BindView(R.id.publish_shopping_price)
    PublicShoppingTextView publishShoppingPrice;
    @BindView(R.id.publish_shopping_sales)
    PublicShoppingTextView publishShoppingSales;
    @BindView(R.id.publish_shopping_traffic_way)
    PublicShoppingTextView publishShoppingTrafficWay;
    @BindView(R.id.publish_shopping_traffic_money)
    PublicShoppingTextView publishShoppingTrafficMoney;
    @BindView(R.id.publish_shopping_weight)
    PublicShoppingTextView publishShoppingWeight;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Created on first use in showPickerPopup and then reused, so its listener is attached only
     * once.
     */
    private CitysPickerPopup citysPickerPopup;

    /**
     * A null value doubles as the "not set up yet" flag in onCreateView, so initView and
     * setOnClick run only while it is null.
     */
    PublicShoppingUpdatePictureAdapter madapter;
    /**
     * Cast in getView, so this fragment only works inside a PublicShoppingActivity; any other host
     * throws ClassCastException there.
     */
    PublicShoppingActivity activity;
    /**
     * Resolved on the main thread in getImgIdFromServer before the compression work that writes
     * into it starts.
     */
    private String mResPhotoDir;
    private Disposable mDisposable;
    private ImageFactory imageFactory;

    /**
     * Created on the first successful upload and cleared on each later one, so it holds only the
     * ids of the latest upload; the same list object is handed to the bean.
     */
    public ArrayList<Integer> imgListId;
    /**
     * Kept so onDestroyView can cancel an upload in flight; the cancelled call then reaches
     * onFailure, which returns early.
     */
    private Call<HttpResult2<ImgBean>> getImgIdsCall;

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent; the host activity is captured here so later handlers can
        // reach the shared bitmap list and bean.
        View Mview = inflater.inflate(R.layout.fragment_public_shopping_1, null);
        activity = (PublicShoppingActivity) getActivity();
        return Mview;
    }

    private void initView() {
        // The adapter is given the activity's own bitmap list, so changes made by either side show
        // up after RefreshAdapter or the adapter's own deleteItem.
        madapter = new PublicShoppingUpdatePictureAdapter(getActivity(), activity.getBitMapList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recviewUploadTheme.setLayoutManager(linearLayoutManager);
        recviewUploadTheme.setAdapter(madapter);
        imageFactory = new ImageFactory();

        //根据软键盘弹起更改Margins
        final View decorView = getActivity().getWindow().getDecorView();
        // Keeps the form reachable while the soft keyboard is up by setting the scroll view's
        // bottom margin to the height the keyboard covers. For example, with a root height of 1920
        // and a visible frame ending at 1200 the margin becomes 720, and it returns to 0 when the
        // frame ends at 1920 again.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int recentlyActualHeight = r.bottom;
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - recentlyActualHeight;
                // The cast assumes the scroll view's parent is a LinearLayout; another parent type
                // would throw here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                // requestLayout causes another global layout pass, so returning when the margin
                // already matches stops the listener from re-laying out on every pass.
                if (layoutParams.bottomMargin == heightDifference) return;
                layoutParams.setMargins(0, 0, 0, heightDifference);
                scrollView.requestLayout();
            }
        });
    }

    //刷新适配器
    public void RefreshAdapter() {
        // Needed when the shared bitmap list changes outside the adapter, since the adapter does
        // not observe the list itself.
        madapter.notifyDataSetChanged();
    }

    private void setOnClick() {
        publishShoppingDepict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoBabyDepic();
            }
        });

        publishShoppingSales.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoKeyBoard();
            }
        });

        publishShoppingSort.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoShoppingSort(); //切换页面
            }
        });

        publishShoppingLocation.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerPopup();
            }
        });

        madapter.setOnDeleteAndAddListener(new PublicShoppingUpdatePictureAdapter.OnDeltetAndAddListener() {
            @Override
            public void deleteItem(int pos) {
                // The adapter removes the entry; because it shares the activity's list, the logged
                // size reflects the removal.
                madapter.deleteItem(pos);
                int size = activity.getBitMapList().size();
                Log.d("", size + "");
            }

            @Override
            public void onItemClick(int pos) {
            }
        });

        publishShoppingTrafficWay.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoTrafficWay();
            }
        });

        // Sets the bean's default freight type; this runs only when setOnClick runs, i.e. once per
        // fragment instance.
        activity.getPublicShoppingBean().setFreight_type(2);

        publishShoppingLinked.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getAttention();
            }
        });

        // Each focus listener asks the activity to set up its keyboard handling for the field that
        // just gained focus; losing focus does nothing.
        editBabyTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    activity.initKeyBey(llRoot, editBabyTitle, 5);
            }
        });

        publishShoppingFormat.getRightEdittext().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    activity.initKeyBey(llRoot, publishShoppingFormat.getRightEdittext(), 5);
            }
        });

        publishShoppingWeight.getRightEdittext().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    activity.initKeyBey(llRoot, publishShoppingWeight.getRightEdittext(), 5);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView, which uses the RecyclerView and scroll view fields.
        ButterKnife.bind(this, view);

        if (madapter == null) {
            initView();
            setOnClick();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the compression pipeline and the upload so neither callback touches views or shows
        // dialogs after the view is gone.
        if (mDisposable != null) mDisposable.dispose();
        if (getImgIdsCall != null) getImgIdsCall.cancel();
        super.onDestroyView();
    }

    public void getTypeContext(String cotext, String Id) {
        publishShoppingSort.setRightContext(cotext);
        // Integer.valueOf throws NumberFormatException for a non-numeric id; a non-zero id is what
        // lets the category check in onClick pass.
        activity.getPublicShoppingBean().setCategory_id(Integer.valueOf(Id));
    }

    public void setPrica(String price, String originPrice) {
        // The price is always shown, and a null price would appear as the text "null"; the
        // original price is shown only when it is non-empty.
        publishShoppingSales.setRightContext("" + price);
        if (originPrice != null && !originPrice.isEmpty()) {
            publishShoppingPrice.setRightContext("" + originPrice);
        }
    }

    public void setAtention(String name, String id) {
        publishShoppingLinked.setRightContext(name);
        // The id must be numeric, as Integer.valueOf throws otherwise.
        activity.getPublicShoppingBean().setRelated_task_area_id(Integer.valueOf(id));
    }

    public void getTrafficWay(String Name, ArrayList<Integer> ids, String decp) {
        publishShoppingTrafficWay.setRightContext(Name);
        // The description is shown as the hint of the freight amount field rather than as its
        // text.
        publishShoppingTrafficMoney.setRightEdittextHint(decp);
        activity.getPublicShoppingBean().setShipping_company_ids(ids);
    }

    /**
     * 从服务器端获取图片id
     */
    private void getImgIdFromServer() {
        mResPhotoDir = FileUtils.getDir(getActivity().getApplicationContext(), "pubilcShopping");

        mDisposable = Observable.create(new ObservableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(ObservableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                /**压缩图片**/
                for (int i = 0; i < activity.getBitMapList().size(); i++) {
                    File file = new File(mResPhotoDir, "business" + i + ".jpg");
                    imageFactory.compressAndGenImage(activity.getBitMapList().get(i).getImgPath(), file, 800, false);
                    Logger.d(file.length());
                    RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
                    builder.addFormDataPart("photo" + i + "1", file.getName(), requestFile);

                }
                builder.setType(MultipartBody.FORM);
                MultipartBody requestBody = builder.build();  //要创建的requestBody
                // One body is emitted and the stream completes; an exception thrown while
                // compressing goes to the error consumer instead.
                e.onNext(requestBody);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipartBody>() {
                    @Override
                    public void accept(MultipartBody requestBody) throws Exception {
                        // Runs on the main thread because of observeOn, so the upload and its
                        // dialog start from the UI thread.
                        sendUploadPic(requestBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("ids", throwable.toString());
                        // Closes the loading dialog that onClick opened before compression
                        // started.
                        dismissLoadingDialog();
                        ToastUtils.showString("图片上传失败");
                    }
                });
    }

    /**
     * 向服务器端上传图片
     *
     * @param requestBody
     */
    private void sendUploadPic(MultipartBody requestBody) {
        showLoadingDialog();
        getImgIdsCall = RetrofitUtils.getPubService().reportResImg(requestBody);
        getImgIdsCall.enqueue(new Callback<HttpResult2<ImgBean>>() {
            @Override
            public void onResponse(Call<HttpResult2<ImgBean>> call, Response<HttpResult2<ImgBean>> response) {
                // 服务器出错时没有返回体
                if (response.body() == null || response.body().data == null) {
                    dismissLoadingDialog();
                    ToastUtils.showString("图片上传失败");
                    return;
                }
                List<ImgBean> imgBeanList = response.body().data;
                StringBuilder builder = new StringBuilder();

                // Clearing before filling means tapping next again after a failure or return does
                // not accumulate ids from earlier uploads.
                if (imgListId == null) imgListId = new ArrayList<>();
                imgListId.clear();

                // Builds a comma-joined id string for the log, e.g. ids 5, 9 and 12 give "5,9,12"
                // with no trailing comma.
                for (int i = 0; i < imgBeanList.size(); i++) {
                    imgListId.add(imgBeanList.get(i).getId());
                    if (i != imgBeanList.size() - 1) {
                        builder.append(imgBeanList.get(i).getId()).append(",");
                    } else {
                        builder.append(imgBeanList.get(i).getId());
                    }
                }
                String ids = builder.toString();
                Logger.e("ids", builder.toString());
                dismissLoadingDialog();
                // The ids must be stored in the bean before NextFragment(2), so the next page sees
                // them.
                activity.getPublicShoppingBean().setImage_ids(imgListId);
                activity.NextFragment(2);
            }

            @Override
            public void onFailure(Call<HttpResult2<ImgBean>> call, Throwable t) {
                // A call cancelled by onDestroyView ends here silently, without a toast or dialog
                // change.
                if (call.isCanceled()) return;
                Logger.e("ids", t.toString());
                dismissLoadingDialog();
                ToastUtils.showString("图片上传失败");
            }
        });
    }

    /**
     * 显示popupwindow
     */
    private void showPickerPopup() {
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(getActivity());
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {
                @Override
                public void middItemClick(CityBean province, CityBean city, int position) {
                    // A two-level pick stores the city id as the area id; a three-level pick below
                    // stores the district id instead.
                    publishShoppingLocation.setRightContext(province.name + city.name);
                    activity.getPublicShoppingBean().setArea_id(Integer.valueOf(city.id));
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean area, int position) {
                    publishShoppingLocation.setRightContext(province.name + city.name + area.name);
                    activity.getPublicShoppingBean().setArea_id(Integer.valueOf(area.id));
                }
            });
        }
        // Shown centred in the window of the location row's edit text, whether the popup was just
        // created or reused.
        citysPickerPopup.showAtLocation(publishShoppingLocation.getRightEdittext(), Gravity.CENTER, 0, 0);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: at least one picture, a non-empty
     * title of 2 to 32 characters (1 or 33 fails), a non-zero category, a non-empty specification
     * and a non-empty sales price. Only then are the fields copied and the upload started.
     */
    @OnClick({R.id.img_upload_theme, R.id.text_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_upload_theme:
                activity.TakePicture();
                break;
            case R.id.text_next:
                if (activity.getBitMapList().size() <= 0){
                    ToastUtils.showString("请选择主图");
                    return;
                }
                if (editBabyTitle.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入商品标题");
                    return;
                }
                if (editBabyTitle.getText().toString().length()<2||editBabyTitle.getText().toString().length()>32)
                {
                    ToastUtils.showString("商品标题为2到32个字符");
                    return;
                }
                else if (activity.getPublicShoppingBean().getCategory_id()==0) {
                    ToastUtils.showString("请选择分类");
                    return;
                }
                else if (publishShoppingFormat.getRightextContext().isEmpty()){
                    ToastUtils.showString("请输入规格");
                    return;
                }
                else if (publishShoppingSales.getRightextContext().isEmpty()){
                    ToastUtils.showString("平台销售价");
                    return;
                }
                else {
                    // Optional fields below are written only when non-empty, so an empty field
                    // leaves whatever the bean already holds.
                    activity.getPublicShoppingBean().setTitle(editBabyTitle.getText().toString());
                    activity.getPublicShoppingBean().setSku(publishShoppingSku.getText().toString());
                    activity.getPublicShoppingBean().setSpecification(publishShoppingFormat.getRightextContext());
                    if (!publishShoppingPrice.getRightextContext().isEmpty())
                        activity.getPublicShoppingBean().setOrigin_price(publishShoppingPrice.getRightextContext());
                    if (!publishShoppingSales.getRightextContext().isEmpty())
                        activity.getPublicShoppingBean().setPrice(String.valueOf(publishShoppingSales.getRightextContext()));
                    if (!publishShoppingTrafficMoney.getRightextContext().isEmpty())
                        activity.getPublicShoppingBean().setReference_freight(publishShoppingTrafficMoney.getRightextContext());
                    if (!publishShoppingWeight.getRightextContext().isEmpty())
                        activity.getPublicShoppingBean().setWeight(publishShoppingWeight.getRightextContext());

                    Log.d("caonima", "--》 " + activity.getPublicShoppingBean().toString());

                    // The dialog is shown before compression starts, and each failure path of the
                    // upload closes it again.
                    showLoadingDialog();
                    getImgIdFromServer();
                }
                break;
        }
    }
}
