/*
 * Shows a second business card style: company name, a labelled phone number, logo, banner and up
 * to three slogan lines from the host BussinerCardActivity's data bean, plus a QR code of the card
 * link drawn with the logo. Loading is lazy. setUserVisibleHint and onCreateView both require a
 * visible page and bound views, so initData runs on whichever comes second. initData fills the
 * views and starts returnBitMap, whose worker thread downloads the logo and posts to handler,
 * which builds the QR code on the UI thread. onDestroy frees the logo and drops pending messages.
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
import android.widget.RelativeLayout;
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

public class BussinerCard4Fragment extends BaseFragment {
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.text_bussiness)
    TextView textBussiness;
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_telephone_number)
    TextView textTelephoneNumber;
    @BindView(R.id.text_slogan_1)
    TextView textSlogan1;
    @BindView(R.id.text_slogan_2)
    TextView textSlogan2;
    @BindView(R.id.text_slogan_3)
    TextView textSlogan3;
    @BindView(R.id.ll_slogan)
    LinearLayout llSlogan;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Assigned rlRoot by initData, so it is null until data has been loaded.
     */
    public RelativeLayout MyrelativeLayout;
    private String cardType;
    /**
     * VisibleToUser and isLoad gate initData. Clearing isLoad when it runs keeps later visibility
     * changes from reloading the same view.
     */
    private boolean VisibleToUser = false;
    private boolean isLoad = false;
    private boolean dataisLoad = false;
    BussinerCardActivity bussinerCardActivity;
    /**
     * Link is the QR content. logobitmap is written by the download thread and read by handler.
     */
    private String Link;
    private Bitmap logobitmap;
    /**
     * The no-argument constructor ties handler to the creating thread's looper, so drawing happens
     * there rather than on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message arriving after detach has no activity to convert sizes with, so it is
            // ignored.
            if (getActivity() == null) {
                return;
            }
            //生成带logo的二维码
            Bitmap CodeBitmap = CodeUtils.createImage(Link,
                    UiUtils.dp2px(getActivity(), 120), UiUtils.dp2px(getActivity(), 120), logobitmap);
            // Built at 120 dp square in device pixels from Link, with logobitmap as the logo,
            // which may be null.
            imgCode.setImageBitmap(CodeBitmap);
        }
    };

    /**
     * onCreate reads "cardtype" from the arguments without a null check, so create instances here.
     */
    public static BussinerCard4Fragment newInstance(String cardType) {
        Bundle args = new Bundle();
        args.putString("cardtype", cardType);
        BussinerCard4Fragment fragment = new BussinerCard4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_bussiner_card_4, null);
    }


    /**
     * Hideslogan and Showslogan change only the text of textSlogan2, not its colour.
     */
    public void Hideslogan() {
        textSlogan2.setText("");
    }

    public void Showslogan() {
        textSlogan2.setText("宣传语审核中");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a BussinerCardActivity host, which the load paths and onClick depend
        // on.
        cardType = getArguments().getString("cardtype");
        bussinerCardActivity = (BussinerCardActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibleToUser = isVisibleToUser;
        // Loads when the page becomes visible after its view was bound, for example when a page
        // built off screen is shown.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initData(bussinerCardActivity.getDataBean());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initData writes to them.
        ButterKnife.bind(this, rootView);
        isLoad = true;
        // Loads here when visibility was reported before the view existed.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initData(bussinerCardActivity.getDataBean());

        }
        return rootView;
    }

    /**
     * getImage, getLogo and getPublicity_three must be non-null because isEmpty is called on each.
     */
    public void initData(BussinerCardBean.DataBean data) {
        MyrelativeLayout = rlRoot;
        //设置公司名称和联系方式
        textCompanyName.setText(data.getName());
        // The phone number is shown after a fixed label prefix.
        textTelephoneNumber.setText("联系电话：" + data.getMobile());
        GlideUtils.loadNormalImg2(getActivity(), data.getLogo(), imgCompanyLogo);
        if (!data.getImage().isEmpty()) {
            GlideUtils.loadNormalImg2(getActivity(), data.getImage(), imgBanner);
        }
        // An empty logo hides the logo view. The later download fails on the empty URL, and the QR
        // code is drawn without a new logo.
        if (data.getLogo().isEmpty()) {
            imgCompanyLogo.setVisibility(View.GONE);
        }
        //设置标语
        textSlogan1.setText(data.getPublicity_one());
        textSlogan2.setText(data.getPublicity_two());
        // The third slogan becomes visible only when it has text.
        if (!data.getPublicity_three().isEmpty()) {
            textSlogan3.setVisibility(View.VISIBLE);
            textSlogan3.setText(data.getPublicity_three());
        }
        // Status 1 blanks slogans one and three and shows the fixed under-review text in red.
        // Status 3 shows getPublicity_error in red. Other statuses keep the slogans.
        if (data.getPublicity_status() == 1) {
            textSlogan1.setText("");
            textSlogan3.setText("");
            textSlogan2.setText("宣传语审核中");
            textSlogan2.setTextColor(getResources().getColor(R.color.text_fb5959));

        } else if (data.getPublicity_status() == 3) {
            textSlogan1.setText("");
            textSlogan3.setText("");
            textSlogan2.setText(data.getPublicity_error());
            textSlogan2.setTextColor(getResources().getColor(R.color.text_fb5959));
        }
        //二维码放置logo
        Link = data.getLink();
        // Link is assigned just above, so handler has it when the download posts.
        returnBitMap(data.getLogo());
    }

    /**
     * Downloads url into logobitmap on a new thread and posts message 0 after a success, a bad URL
     * or an I/O error, so the QR code is drawn in each case. The immediate return value is the
     * field before the download; initData ignores it.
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
                // On a bad URL the QR code is drawn without a new logo.
                if (imageurl == null) {
                    handler.sendEmptyMessage(0);
                    return;
                }
                // Declared outside the try so the finally block can disconnect whether the
                // download succeeds or throws.
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // A null result, from bytes that are not an image, gives a QR code with a null
                    // logo.
                    logobitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    handler.sendEmptyMessage(0);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return logobitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The logo is recycled before pending messages are removed. Both onDestroy and handler run
        // on the UI thread, so no queued draw can run between these two steps.
        if (logobitmap != null) {
            logobitmap.recycle();
            logobitmap = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * A banner tap calls takePhot on the activity, and a tap on the slogan block calls
     * showIntroduction.
     */
    @OnClick({R.id.img_banner, R.id.ll_slogan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_banner:
                bussinerCardActivity.takePhot();
                break;
            case R.id.ll_slogan:
                bussinerCardActivity.showIntroduction();
                break;
        }
    }


}
