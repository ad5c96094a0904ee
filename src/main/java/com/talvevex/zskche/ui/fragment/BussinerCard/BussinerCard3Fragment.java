/*
 * Shows one business card style: company name, phone, logo, banner and up to three slogan lines,
 * taken from the host BussinerCardActivity's data bean, plus a QR code of the card link drawn with
 * the logo. Data loads lazily. setUserVisibleHint and onCreateView each check that the page is
 * visible and its view is bound, so initData runs in whichever call comes second. initData fills
 * the views, then returnBitMap downloads the logo on a worker thread and posts to handler, which
 * builds the QR code on the UI thread. onDestroy drops pending messages and frees the logo.
 */
package com.talvevex.zskche.ui.fragment.BussinerCard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BussinerCardBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BussinerCardActivity;
import com.talvevex.zskche.utils.UiUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BussinerCard3Fragment extends BaseFragment {
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_introduction)
    TextView textIntroduction;
    @BindView(R.id.text_introduction_hint)
    TextView textIntroductionHint;
    @BindView(R.id.text_introduction_hint_1)
    TextView textIntroductionHint1;
    @BindView(R.id.ll_introduction)
    LinearLayout linearLayout;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_logo_hint)
    ImageView imgLogoHint;
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Set to llRoot by initData, so it stays null until data has been loaded at least once.
     */
    public LinearLayout MylinearLayout;
    public String companyName;
    private String cardType;
    /**
     * VisibleToUser and isLoad together gate initData: the page must be visible and its views
     * bound. isLoad is cleared when initData runs, so a later visibility change does not refill
     * the same view.
     */
    private boolean VisibleToUser = false;
    private boolean isLoad = false;
    private boolean dataisLoad = false;
    /**
     * Link is the QR content. logobitmap is written by the download thread. Both are read by
     * handler when it draws.
     */
    private String Link;
    private Bitmap logobitmap;
    BussinerCardActivity bussinerCardActivity;
    /**
     * Built with the no-argument Handler constructor on the thread that creates the fragment, so
     * handleMessage runs on that thread's looper even though returnBitMap's worker thread sends
     * the messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the fragment is detached there is no activity to convert sizes with, so a late
            // message is dropped.
            if (getActivity() == null) {
                return;
            }
            //生成带logo的二维码
            Bitmap CodeBitmap = CodeUtils.createImage(Link,
                    UiUtils.dp2px(getActivity(), 120), UiUtils.dp2px(getActivity(), 120), logobitmap);
            // The code is 120 dp square, converted to pixels for this device, and is built from
            // Link and whatever logobitmap holds, which is null if no download has produced a
            // bitmap.
            imgCode.setImageBitmap(CodeBitmap);
        }
    };

    /**
     * The card type travels in the arguments under "cardtype". onCreate reads getArguments()
     * without a null check, so the fragment must be created through this method.
     */
    public static BussinerCard3Fragment newInstance(String cardType) {
        Bundle args = new Bundle();
        args.putString("cardtype", cardType);
        BussinerCard3Fragment fragment = new BussinerCard3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_bussiner_card_3, null);
    }

    /**
     * Loads a new banner into imgBanner, so the views must already be bound.
     */
    public void setBanner(String Url) {
        GlideUtils.loadNormalImg2(getActivity(), Url, imgBanner);
    }

    /**
     * Hideslogan and Showslogan only change the text of textIntroductionHint and leave any colour
     * initData set.
     */
    public void Hideslogan() {
        textIntroductionHint.setText("");
    }

    public void Showslogan() {
        textIntroductionHint.setText("宣传语审核中");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BussinerCardActivity: the cast fails otherwise, and both load paths
        // and onClick call into it.
        cardType = getArguments().getString("cardtype");
        bussinerCardActivity = (BussinerCardActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibleToUser = isVisibleToUser;
        // Covers a page whose view already exists when it becomes visible. Example: the page is
        // created off screen (isLoad true, not visible), then becoming visible calls this with
        // true, and initData runs here.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initData(bussinerCardActivity.getDataBean());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this, rootView);
        isLoad = true;
        // Covers visibility reported before the view existed: the earlier setUserVisibleHint(true)
        // found isLoad false, so loading happens here instead.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initData(bussinerCardActivity.getDataBean());

        }
        return rootView;
    }

    /**
     * getImage, getLogo and getPublicity_three must be non-null, since isEmpty is called on each.
     */
    public void initData(BussinerCardBean.DataBean data) {
        MylinearLayout = llRoot;
        //设置公司名称和联系方式
        companyName = data.getName();
        textPhone.setText(data.getMobile());
        textCompanyName.setText(data.getName());
        GlideUtils.loadNormalImg2(getActivity(), data.getLogo(), imgCompanyLogo);
        // An empty image keeps whatever banner the layout or setBanner already shows.
        if (!data.getImage().isEmpty()) {
            GlideUtils.loadNormalImg2(getActivity(), data.getImage(), imgBanner);
        }
        // An empty logo hides the logo view. returnBitMap("") then fails URL parsing, and the QR
        // code is drawn without a new logo.
        if (data.getLogo().isEmpty()) {
            imgCompanyLogo.setVisibility(View.GONE);
        }
        //设置标语
        textIntroduction.setText(data.getPublicity_one());
        textIntroductionHint.setText(data.getPublicity_two());
        // The third line is made visible only when it has text.
        if (!data.getPublicity_three().isEmpty()) {
            textIntroductionHint1.setVisibility(View.VISIBLE);
            textIntroductionHint1.setText(data.getPublicity_three());
        }
        // Status 1 blanks the first and third lines and shows the fixed under-review text in red.
        // Status 3 shows getPublicity_error in red instead. Any other status keeps the slogans set
        // above.
        if (data.getPublicity_status() == 1) {
            textIntroduction.setText("");
            textIntroductionHint1.setText("");
            textIntroductionHint.setText("宣传语审核中");
            textIntroductionHint.setTextColor(getResources().getColor(R.color.text_fb5959));
        } else if (data.getPublicity_status() == 3) {
            textIntroduction.setText("");
            textIntroductionHint1.setText("");
            textIntroductionHint.setText(data.getPublicity_error());
            textIntroductionHint.setTextColor(getResources().getColor(R.color.text_fb5959));
        }
        // Link must be set before the download starts, because handler reads it when the worker
        // posts.
        Link = data.getLink();
        returnBitMap(data.getLogo());
    }

    /**
     * Starts a worker thread that downloads url into logobitmap and posts message 0 after a
     * success, a malformed URL or an I/O error, so the QR code is drawn in each of those cases. It
     * returns right after starting the thread, with the field as it stands then; initData ignores
     * the result.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;
                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // On a malformed URL the QR code is drawn without a new logo.
                if (imageurl == null) {
                    handler.sendEmptyMessage(0);
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream gives null when the bytes are not an image, and the QR code is
                    // then built with a null logo.
                    logobitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    handler.sendEmptyMessage(0);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
        return logobitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending message 0 first keeps a queued redraw from reading the logo after it is
        // recycled below.
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (logobitmap != null) {
            logobitmap.recycle();
            logobitmap = null;
        }
    }

    /**
     * A banner tap calls the activity's takePhot. A tap on the introduction block calls
     * showIntroduction.
     */
    @OnClick({R.id.ll_introduction, R.id.img_banner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_introduction:
                bussinerCardActivity.showIntroduction();
                break;
            case R.id.img_banner:
                bussinerCardActivity.takePhot();
                break;
        }
    }

}
