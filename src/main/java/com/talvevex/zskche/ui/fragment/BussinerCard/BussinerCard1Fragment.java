/*
 * Shows one business-card layout: company name, phone, cover picture, logo, up to three slogan
 * lines and a QR code that encodes the card's link together with the company logo. The card data
 * comes from the hosting BussinerCardActivity through getDataBean(). initData copies it into the
 * views, but only after the views are bound (isLoad) and the page is visible (VisibleToUser),
 * whichever of onCreateView and setUserVisibleHint happens last. initData stores the link and
 * starts a thread that downloads the logo into logobitmap. The thread then posts message 0 to
 * handler, which builds the QR bitmap on the handler's thread. Taps on the cover and the
 * introduction area are passed to the activity.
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
import android.widget.ScrollView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BussinerCard1Fragment extends BaseFragment {
    /**
     * Set in onCreate by casting getActivity(), so the host must be a BussinerCardActivity or
     * onCreate throws ClassCastException.
     */
    BussinerCardActivity bussinerCardActivity;
    @BindView(R.id.img_company_logo)
    CircleImageView imgCompanyLogo;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_company_phone)
    TextView textCompanyPhone;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.text_introduction)
    TextView textIntroduction;
    @BindView(R.id.text_introduction_hint)
    TextView textIntroductionHint;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.text_introduction_hint_1)
    TextView textIntroductionHint1;
    @BindView(R.id.img_dotted_line)
    ImageView imgDottedLne;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    private String cardType;
    /**
     * The text the QR code encodes. It is assigned in initData before the download thread starts,
     * so the handler reads the current link.
     */
    private String Link;
    /**
     * Written by the download thread, read by handler and recycled in onDestroy. It stays null
     * when no logo was decoded, and the QR code is then built with a null logo.
     */
    private Bitmap logobitmap;
    /**
     * VisibleToUser and isLoad must both be true, with dataisLoad false, before initData runs.
     * isLoad is set when the views are bound and cleared as soon as initData is triggered.
     */
    private boolean VisibleToUser=false;
    private boolean isLoad=false;
    private boolean dataisLoad=false;
    /**
     * Assigned only on the onCreateView path, just before initData.
     */
    public   ScrollView myScrollView ;
    /**
     * Puts the card type into the arguments under "cardtype", where onCreate reads it back. A
     * fragment built without arguments would throw in onCreate when getArguments() returns null.
     */
    public static BussinerCard1Fragment newInstance(String cardtype) {
        Bundle args = new Bundle();
        args.putString("cardtype", cardtype);
        BussinerCard1Fragment fragment = new BussinerCard1Fragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_bussiner_card_1, null);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardType = getArguments().getString("cardtype");
        bussinerCardActivity=(BussinerCardActivity) getActivity();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibleToUser=isVisibleToUser;
        if(VisibleToUser&&isLoad&&!dataisLoad){
            // Cleared before initData so that a later visible hint does not fill the views a
            // second time.
            isLoad=false;
            initData(bussinerCardActivity.getDataBean());
        }
    }
    /**
     * Lets the activity replace the cover picture with another URL without reloading the whole
     * card.
     */
    public void setBanner(String Url) {
        GlideUtils.loadNormalImg2(getActivity(), Url, imgCover);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initData, which writes to the bound view fields.
        ButterKnife.bind(this, rootView);
        isLoad=true;
        if(VisibleToUser&&isLoad&&!dataisLoad){
            isLoad=false;
            myScrollView=scrollView;
            initData(bussinerCardActivity.getDataBean());
        }
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(logobitmap != null ){
            logobitmap.recycle();
            logobitmap = null ;
        }
        // Drops a pending message 0 so the handler does not build a QR code after the fragment is
        // destroyed.
        if(handler!=null){
            handler.removeMessages(0);
        }
    }
    /**
     * Calls isEmpty on image, logo and the three slogans, so none of them may be null. A publicity
     * status of 1 replaces the slogans with a red under-review notice, and a status of 3 shows
     * getPublicity_error() in red. Other values leave the slogans as set.
     */
    public void initData(BussinerCardBean.DataBean data) {
        textCompanyName.setText(data.getName());
        textCompanyPhone.setText("联系电话：" + data.getMobile());
        if (!data.getImage().isEmpty()) {
            GlideUtils.loadNormalImg2(getActivity(), data.getImage(), imgCover);
        }
        // An empty logo URL hides the view, but the load below still runs with that URL.
        if(data.getLogo().isEmpty()){
            imgCompanyLogo.setVisibility(View.GONE);
        }
        GlideUtils.loadNormalImg2(getActivity(), data.getLogo(), imgCompanyLogo);
        textIntroduction.setText(data.getPublicity_one());
        textIntroductionHint.setText(data.getPublicity_two());
        if(!data.getPublicity_three().isEmpty()){
            textIntroductionHint1.setVisibility(View.VISIBLE);
            textIntroductionHint1.setText(data.getPublicity_three());
        }
        // Checks the raw slogan values, not the status overrides. With status 1 and a non-empty
        // slogan, the dotted line therefore stays visible.
        if(data.getPublicity_one().isEmpty()&&data.getPublicity_two().isEmpty()&&data.getPublicity_three().isEmpty()){
            imgDottedLne.setVisibility(View.GONE);
        }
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
        Link = data.getLink();
        // The return value is ignored; the QR image is set later, when the handler receives
        // message 0.
        returnBitMap(data.getLogo());
    }
    /**
     * Hideslogan and Showslogan change only the second slogan line. The first and third lines keep
     * their text.
     */
    public  void Hideslogan(){
        textIntroductionHint.setText("");
    }
    public  void Showslogan(){
        textIntroductionHint.setText("宣传语审核中");
    }
    /**
     * Builds a 120dp square QR bitmap from Link and logobitmap. It returns early when the fragment
     * has no activity, because dp2px needs a context.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null) {
                return;
            }
            Bitmap CodeBitmap = CodeUtils.createImage(Link, UiUtils.dp2px(getActivity(), 120), UiUtils.dp2px(getActivity(), 120), logobitmap);
            imgCode.setImageBitmap(CodeBitmap);
        }
    };

    // Downloads the logo in the background and then draws the QR code with it;
    // the returned bitmap is whatever was loaded before.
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
                // An empty or malformed logo URL ends the thread here, and the QR code is drawn
                // without a new logo. An IOException below has the same result.
                if (imageurl == null) {
                    handler.sendEmptyMessage(0);
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, which leaves the QR
                    // code without a logo.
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
    @OnClick({R.id.img_cover,R.id.ll_introduction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_introduction:
                bussinerCardActivity.showIntroduction();
                break;
            case R.id.img_cover:
                bussinerCardActivity.takePhot();
                break;
        }
    }


}
