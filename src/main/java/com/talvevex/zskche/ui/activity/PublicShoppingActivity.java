/*
 * Drives a three-page item publishing form, with its pages held in a non-swipeable pager and its
 * data gathered into a PublicShoppingBean and a list of picture beans. The page fragments call the
 * public methods here to change pages, take pictures, or open helper screens. Each helper screen
 * is started for a result, and onActivityResult sends that result back into the bean or into the
 * first or second fragment. A camera picture goes through the handler to the crop screen and then
 * to performImageback. An album picture is either read from tempIcon or cropped to a square
 * through startPhotoZoom. tempIcon and uritempFile are saved and restored so an in-flight picture
 * survives activity recreation.
 */
package com.talvevex.zskche.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingUpdatePictureAdapter;
import com.talvevex.zskche.bean.PublicShoppingBean;
import com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean;
import com.talvevex.zskche.dialog.TakePictureDialog;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.publicShopping.PublicShopping1Fragment;
import com.talvevex.zskche.ui.fragment.publicShopping.PublicShopping2Fragment;
import com.talvevex.zskche.ui.fragment.publicShopping.PublicShopping3Fragment;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.SoftKeyBroadManager;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.utils.VersionUitls;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.NoScrollViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicShoppingActivity extends BaseActivity {

    /**
     * Result code of the square crop started by startPhotoZoom, read back from uritempFile.
     */
    private static final int PHOTO_REQUEST_CUT =1060;
    /**
     * Set by initIconDir in onCreate; camera and album files are created in this directory.
     */
    private String icondirPath;
    /**
     * Each REQUEST_ code selects a branch in onActivityResult, except
     * REQUEST_CODE_ASK_PERMISSIONS, which is used for the camera permission request.
     */
    public static final int REQUEST_BABY_DETAILS=1;
    public static final int REQUEST_SPECIFY_MANAGER=2;
    public static final int REQUEST_Traffic_Way=3;
    public static final int REQUEST_Sort=4;
    public static final int REQUEST_CAMERA=5;
    public static final int REQUEST_ALBUM=6;
    public static final int REQUEST_CROP=7;
    public static final int REQUEST_CODE_ASK_PERMISSIONS=8;
    public static final int REQUEST_Attention_list=9;

    public static final int REQUEST_KEY_BOARD=10;

    /**
     * Holds the dataList extra returned by the detail screen, which gotoBabyDepic sends back so
     * that screen can restore its contents.
     */
    String babyDepict=null;
    @BindView(R.id.headColumnView) HeadColumnView headColumnView;
    @BindView(R.id.viewpager) NoScrollViewPager detailPager;
    @BindView(R.id.img_top) ImageView imgTop;
    private ArrayList<BaseFragment> fragments;

    PublicShopping1Fragment publicShopping1Fragment;
    PublicShopping2Fragment publicShopping2Fragment;
    PublicShopping3Fragment publicShopping3Fragment;

    private TakePictureDialog takePictureDialog;
    PublicShoppingBean publicShoppingBean;
    PublicShoppingUpadatePictureBean publicShoppingUpadatePictureBean;
    /**
     * Target file of the current camera capture or album pick; the crop output overwrites it in
     * place.
     */
    private File tempIcon;
    /**
     * Output file of the square crop, needed when the PHOTO_REQUEST_CUT result arrives.
     */
    Uri uritempFile;
    public int type=0;
    /**
     * Picture beans shown by the first fragment; TakePicture refuses to add more once it holds 8.
     */
    private List<PublicShoppingUpadatePictureBean> bitMapList;
    PublicShoppingUpdatePictureAdapter madapter;
    @BindView(R.id.ll_root) LinearLayout llRoot;
    @BindView(R.id.ll_main) LinearLayout llMain;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_shopping);
        ButterKnife.bind(this);
        // Restores the picture targets saved in onSaveInstanceState, so a result that arrives
        // after recreation still finds its file.
        if (savedInstanceState!=null){
            String tempPath=savedInstanceState.getString("tempIcon");
            if (tempPath!=null){
                tempIcon=new File(tempPath);
            }
            uritempFile=savedInstanceState.getParcelable("uritempFile");
        }
        initView();
        if ( getIntent().getStringExtra("type") !=null ){
            // The type extra arrives as a string and must be numeric, because Integer.valueOf
            // throws on anything else.
            type= Integer.valueOf(getIntent().getStringExtra("type"));
        }
        initFragment();
        setClick();
        initIconDir();
    }
    /**
     * One-based number of the visible page, so the pager index is currentPages - 1.
     */
    int currentPages=1;
    public PublicShoppingBean getPublicShoppingBean() {
        return publicShoppingBean;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempIcon!=null){
            outState.putString("tempIcon",tempIcon.getAbsolutePath());
        }
        if (uritempFile!=null){
            outState.putParcelable("uritempFile",uritempFile);
        }
    }

    /**
     * The left header button steps back one page and finishes on the first page. For example, on
     * page 3 the count drops to 2 and pager index 1 is shown, while on page 1 it drops to 0 and
     * the activity finishes.
     */
    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPages--;
                if (currentPages==1){
                    detailPager.setCurrentItem(0);
                    imgTop.setImageDrawable(ImageFactory.IntToDrawble(PublicShoppingActivity.this,R.mipmap.icon_public_shopping_top_1));
                }else if (currentPages==2){
                    detailPager.setCurrentItem(1);
                    imgTop.setImageDrawable(ImageFactory.IntToDrawble(PublicShoppingActivity.this,R.mipmap.icon_public_shopping_top_2));
                }else {
                    finish();
                }
            }
        });
    }


    private void initView() {
        // The bean is created before initFragment so the fragments can read it through
        // getPublicShoppingBean.
        publicShoppingBean=new PublicShoppingBean();
        bitMapList=new ArrayList<>();
    }

    public List<PublicShoppingUpadatePictureBean> getBitMapList() {
        return bitMapList;
    }

    //跳转到指定页的fragment
    public void NextFragment(int currentPage){
        currentPages=currentPage;
        if (currentPage==2){
            imgTop.setImageDrawable(ImageFactory.IntToDrawble(PublicShoppingActivity.this,R.mipmap.icon_public_shopping_top_2));
            detailPager.setCurrentItem(1);
        }else {
            imgTop.setImageDrawable(ImageFactory.IntToDrawble(PublicShoppingActivity.this,R.mipmap.icon_public_shopping_top_3));
            detailPager.setCurrentItem(2);
        }
    }

    /**
     * Entry point for adding a picture. With 8 or more pictures already present it only shows a
     * toast. Otherwise it shows the source dialog, whose callback is set again on every call.
     */
    public void TakePicture(){
        if (bitMapList==null){
            bitMapList=new ArrayList<>();
        }
        if (bitMapList.size()>=8){
            ToastUtils.showString("主图最多8张");
        }else {
            if (takePictureDialog==null){
                takePictureDialog=new TakePictureDialog(this);
            }
            takePictureDialog.setTakePictureCallBack(new TakePictureDialog.TakePictureCallBack() {
                @Override
                public void TakePicture() {
                    openCamera();
                }
                @Override
                public void Alumb() {
                    // The album path needs tempIcon before openAlbum, because openAlbum passes its
                    // Uri as the picker's output; the camera path creates its own file in
                    // openCamera.
                    tempIcon=new File(icondirPath,System.currentTimeMillis()+".jpg");
                    openAlbum();

                }
            });
            takePictureDialog.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed, so a cancelled screen leaves all state as it was.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_CAMERA:
                    // The camera result is not cropped here; message 5 is posted to the handler,
                    // which launches cropCameraImage after this callback returns.
                    Message message=new Message();
                    message.what=5;
                    handler.sendMessage(message);
                    break;
                case REQUEST_KEY_BOARD:
                    String pricas=data.getStringExtra("Prices");
                    String originPrice=data.getStringExtra("OragePrices");
                    int isFree=data.getIntExtra("isFree",0);
                    String gotoTraffic=data.getStringExtra("gotoTraffic");
                    // A non-null gotoTraffic extra moves straight on to the traffic screen without
                    // storing the returned prices.
                    if (gotoTraffic!=null){
                        gotoTrafficWay();
                        return;
                    }
                    publicShoppingBean.setPrice(pricas);
                    // The original price is stored only when non-empty, so an earlier value is
                    // kept when the keyboard returns none.
                    if (originPrice!=null&&!originPrice.isEmpty()){
                        publicShoppingBean.setOrigin_price(originPrice+"");
                    }
                    publicShoppingBean.setFreight_type(isFree);
                    publicShopping1Fragment.setPrica(pricas,originPrice);
                    break;
                case REQUEST_Attention_list:
                    String attentionName=data.getStringExtra("attention_name");
                    String attentionId=data.getStringExtra("attention_id");
                    publicShopping1Fragment.setAtention(attentionName,attentionId);
                    break;
                case REQUEST_CROP:
                    // The camera crop wrote its output over tempIcon, so performImageback can read
                    // the cropped image from that file.
                    performImageback();
                    break;
                case REQUEST_ALBUM:
                    // On MIUI the picked uri goes through startPhotoZoom as a 200 px square.
                    // Elsewhere the image is read from tempIcon, where openAlbum asked the picker
                    // to write it; a picker that did not write it is treated as on MIUI.
                    if(VersionUitls.isMIUI() || !tempIcon.exists()){
                        startPhotoZoom(data.getData(), 200);
                    } else {
                        performImageback();
                    }

                    break;
                case PHOTO_REQUEST_CUT://读取裁切后保存在sd卡的图片

                    if (publicShoppingUpadatePictureBean!=null){
                        publicShoppingUpadatePictureBean=null;
                    }
                    // Reads the square crop from the file that startPhotoZoom chose as its output.
                    String fileSrc = ValidateUtils.getRealFilePath(this, uritempFile);
                    Bitmap bitmap = BitmapFactory.decodeFile(fileSrc);
                    //绑定数据到控件
                    publicShoppingUpadatePictureBean=new PublicShoppingUpadatePictureBean();
                    publicShoppingUpadatePictureBean.setBitmap(bitmap);
                    publicShoppingUpadatePictureBean.setImgPath(fileSrc);
                    bitMapList.add(publicShoppingUpadatePictureBean);
                    publicShopping1Fragment.RefreshAdapter();

                    break;
                case REQUEST_Sort:
                    String typeName=data.getStringExtra("type_name");
                    String  typeId=data.getStringExtra("type_id");
                    publicShopping1Fragment.getTypeContext(typeName,typeId);
                    break;
                case REQUEST_Traffic_Way:
                    String trfficName=data.getStringExtra("trffic_name");
                    String trfficDecp=data.getStringExtra("trffic_Decp");
                    publicShopping1Fragment.getTrafficWay(trfficName,data.getIntegerArrayListExtra("trffic_id"),trfficDecp);
                    break;
                case REQUEST_SPECIFY_MANAGER:
                    String ManageName=data.getStringExtra("manage_name");
                    // itemPosition defaults to 0, the first entry, when the extra is absent.
                    int itemPosition=data.getIntExtra("itemPosition",0);
                    publicShopping2Fragment.setManagerName(itemPosition,ManageName,data.getIntegerArrayListExtra("manage_id"));
                    break;
                case REQUEST_BABY_DETAILS:
                    String babyDecp=data.getStringExtra("baby_decp");
                    babyDepict=data.getStringExtra("dataList");
                    // The description text goes into the bean, while the raw dataList is kept
                    // separately for reopening the detail screen.
                    getPublicShoppingBean().setDetail(babyDecp);
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 裁剪获取的文件
     */
    private void cropCameraImage(){
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(getApplicationContext(), "com.talvevex.zskche.fileprovider", tempIcon)
                : Uri.fromFile(tempIcon);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Output size follows the screen width. For example, a 1080 px wide display asks for a
        // 1080 x 360 crop.
        intent.putExtra("aspectX", 10);
        intent.putExtra("aspectY", 1.5);
        intent.putExtra("outputX", UiUtils.getDisplayWid(this));
        intent.putExtra("outputY", UiUtils.getDisplayWid(this)/3);
        intent.putExtra("scale", true);
        // Input and output are the same Uri, so the crop replaces the captured file.
        intent.putExtra("output", uri);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 截图返回图片数据
     */
    private void performImageback(){

        // BitmapFactory.decodeFile returns null when the file can't be decoded, and the bean then
        // carries a null bitmap with the path still set.
        Bitmap bitmap = BitmapFactory.decodeFile(tempIcon.getAbsolutePath());
        Log.e("MyinfoAcitivity_bitmap",tempIcon.getAbsolutePath());
        if (publicShoppingUpadatePictureBean!=null){
            publicShoppingUpadatePictureBean=null;
        }
        publicShoppingUpadatePictureBean=new PublicShoppingUpadatePictureBean();
        publicShoppingUpadatePictureBean.setBitmap(bitmap);
        publicShoppingUpadatePictureBean.setImgPath(tempIcon.getAbsolutePath());
        // The bean is appended to the shared list before the first fragment refreshes its adapter
        // from it.
        bitMapList.add(publicShoppingUpadatePictureBean);
        publicShopping1Fragment.RefreshAdapter();
    }

    public void gotoShoppingSort(){
        Intent intent=new Intent(PublicShoppingActivity.this,PublicShoppingSortActivity.class);
        startActivityForResult(intent,REQUEST_Sort);
    }

    //模拟器键盘
    public void gotoKeyBoard(){
        Intent intent=new Intent(PublicShoppingActivity.this, KeyboardActivity.class);
        // Current bean values are passed so the keyboard screen can show them; they come back as
        // Prices, OragePrices and isFree.
        intent.putExtra("price",publicShoppingBean.getPrice());
        intent.putExtra("origin_price",publicShoppingBean.getOrigin_price());
        intent.putExtra("isFree",publicShoppingBean.getFreight_type());
        startActivityForResult(intent,REQUEST_KEY_BOARD);
    }

    public void getAttention(){
        Intent intent =new Intent(PublicShoppingActivity.this,BussinerAttentionGoodsListActivity.class);
        startActivityForResult(intent,REQUEST_Attention_list);
    }

    //去指定帐号
    public void gotoSpecifyManager(int position,ArrayList<Integer> listId){
        Intent intent=new Intent(PublicShoppingActivity.this,SpecifyManagerActivity.class);
        // The position and ids passed here come back in the REQUEST_SPECIFY_MANAGER branch, where
        // itemPosition decides which entry of the second fragment is updated.
        intent.putExtra("currentPosition",position);
        intent.putIntegerArrayListExtra("list",listId);
        startActivityForResult(intent,REQUEST_SPECIFY_MANAGER);
    }

    //去交通方式
    public void gotoTrafficWay(){
        Intent intent=new Intent(PublicShoppingActivity.this,PublicShoppingTrafficWayActivity.class);
        startActivityForResult(intent,REQUEST_Traffic_Way);
    }

    //去详情界面
    public void gotoBabyDepic(){
        Intent intent=new Intent(PublicShoppingActivity.this,PublicShoppingBabyDepictActivity.class);
        // The extra is sent only after the detail screen has returned data at least once.
        if (babyDepict!=null){
            intent.putExtra("dataList",babyDepict);
        }
        startActivityForResult(intent,REQUEST_BABY_DETAILS);
    }

    /**
     * 创建指定目录
     */
    private void initIconDir(){
        icondirPath= FileUtils.getDir(this,"icon");
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent with alpha 0 over llRoot.
        StatusBarUtil.setTranslucentForImageView(this,0,llRoot);
    }

    /**
     * FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager id>:<position>",
     * so this finds pages that the FragmentManager restored after recreation.
     */
    private Fragment findPagerFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag("android:switcher:"+detailPager.getId()+":"+position);
    }

    private void initFragment() {
        fragments=new ArrayList<>();
        // Reusing restored fragments keeps these fields pointing at the instances actually on
        // screen; otherwise the result handlers would update detached copies.
        publicShopping1Fragment=findPagerFragment(0) instanceof PublicShopping1Fragment?(PublicShopping1Fragment)findPagerFragment(0):new PublicShopping1Fragment();
        publicShopping2Fragment=findPagerFragment(1) instanceof PublicShopping2Fragment?(PublicShopping2Fragment)findPagerFragment(1):new PublicShopping2Fragment();
        publicShopping3Fragment=findPagerFragment(2) instanceof PublicShopping3Fragment?(PublicShopping3Fragment)findPagerFragment(2):new PublicShopping3Fragment();
        fragments.add(publicShopping1Fragment);
        fragments.add(publicShopping2Fragment);
        fragments.add(publicShopping3Fragment);
        detailPager.setAdapter(new ProjectsPageAdapter(getSupportFragmentManager()));
        detailPager.setCurrentItem(0);
        // A limit of 3 is at least the two pages besides the current one, so all three fragments
        // stay alive and keep their input.
        detailPager.setOffscreenPageLimit(3);
    }
    /**
     * Serves the fixed list built in initFragment, so page positions 0 to 2 map to fragments 1 to
     * 3.
     */
    private class ProjectsPageAdapter extends FragmentPagerAdapter {
        public ProjectsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 开启相机
     */
    private void openCamera() {
        // On API 23 and above the camera permission is checked at run time. When it is missing,
        // the request is made directly if a rationale should be shown, or otherwise after a dialog
        // that directs the user to settings. In either case no capture starts on this call.
        if (Build.VERSION.SDK_INT>=23) {
            int checkPermission=checkSelfPermission(Manifest.permission.CAMERA);
            if(checkPermission!= PackageManager.PERMISSION_GRANTED){
                if(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},REQUEST_CODE_ASK_PERMISSIONS);
                }else {
                    new AlertDialog.Builder(this)
                            .setMessage("您需要在设置里打开相机权限。")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(PublicShoppingActivity.this,new String[]{Manifest.permission.CAMERA},REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                }
            }else {

                // A timestamped name gives each capture its own file, so earlier pictures in
                // bitMapList keep their paths.
                tempIcon=new File(icondirPath,System.currentTimeMillis()+".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The write grant lets the camera app write the capture to the content Uri given
                // as EXTRA_OUTPUT.
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.talvevex.zskche.fileprovider", tempIcon);
                } else {
                    imageUri = Uri.fromFile(tempIcon);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        } else {

            // Below API 23 the permission is granted at install time, so the capture starts at
            // once.
            tempIcon=new File(icondirPath,System.currentTimeMillis()+".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.talvevex.zskche.fileprovider", tempIcon);
            } else {
                imageUri = Uri.fromFile(tempIcon);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Starts a square crop of size x size pixels, with 200 used by the album branch. The output
     * goes to a new timestamped file at the root of external storage. That Uri is kept in
     * uritempFile for the PHOTO_REQUEST_CUT branch and in the saved state.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX,aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" +System.currentTimeMillis()+ "small.jpg");
        intent.putExtra("output", uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }
    /**
     * 开启相册
     */
    private void openAlbum() {
        // Picks an image with crop extras and asks the picker to write a 250 x 250 result to
        // tempIcon. The REQUEST_ALBUM branch checks whether that file exists to choose between
        // reading it and cropping the returned Uri.
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra("output", Uri.fromFile(tempIcon));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1.5);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        // 取得相片后返回本画面
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Message 5 is the only one handled, and it starts the camera crop.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==5){
                cropCameraImage();
            }
        }
    };

    public void initKeyBey(View rootview,View anchorView,int custom){
        // Only llMain is passed to the SoftKeyBroadManager created here, and the instance is not
        // kept.
        new SoftKeyBroadManager(llMain);
    }
}
