/*
 * Sets up a full-screen screen whose title bar, task icon, company, certificate and price views
 * are bound by ButterKnife in onCreate. initView fills titleList with five order-status labels and
 * creates one OrderFragment per label, so fragmentList has the same length as titleList. The back
 * button finishes the activity, and setStatusBar makes the status bar transparent over the layout,
 * which the window flags allow to extend beneath it.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.fragment.OrderFragment;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺订单列表
 */

public class MyOrderDetailsActivity extends BaseActivity {


    /**
     * Package-private so the _ViewBinding class can assign the fields directly; titleBack and
     * titleSearch also get click listeners there that forward to onClick.
     */
    @BindView(R.id.title_back)
    ImageButton  titleBack;
    @BindView(R.id.title_search)
    TextView     titleSearch;
    @BindView(R.id.iv_task_icon)
    ImageView    ivTaskIcon;
    @BindView(R.id.text_list_company_name)
    TextView     textListCompanyName;
    @BindView(R.id.text_certificate)
    TextView     textCertificate;
    @BindView(R.id.text_anxious)
    TextView     textAnxious;
    @BindView(R.id.text_company_bounty)
    TextView     textCompanyBounty;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.classifyshop_textnon)
    TextView     classifyshopTextnon;
    @BindView(R.id.classifyshop_text_price)
    TextView     classifyshopTextPrice;
    @BindView(R.id.classifyshop_textnull)
    TextView     classifyshopTextnull;
    @BindView(R.id.classifyshop_text_cheapprice)
    TextView     classifyshopTextCheapprice;
    @BindView(R.id.classifyshop_textlinear)
    TextView     classifyshopTextlinear;

    private int position;
    private List<String>           titleList    = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // setContentView must come before ButterKnife.bind, which looks up each of the thirteen
        // ids in the inflated layout and throws if one is missing.
        setContentView(R.layout.easyshop_myorderdetails_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleList.addAll(Arrays.asList(new String[]{"全部", "代付款", "代发货", "待收货", "待评价"}));
        // One fragment is created per title, so both lists end with five entries. Unlike in
        // MyOrderActivity, the fragments come from the no-argument constructor and get no tab
        // index.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(new OrderFragment());
        }
    }

    @Override
    public void setStatusBar() {
        // Overrides the base status-bar hook without calling super, so the transparent style
        // replaces the base class's styling.
        StatusBarUtil.setTransparent(this);
    }

    @OnClick({R.id.title_back, R.id.title_search})
    public void onClick(View view) {
        // Clicks reach this through the ButterKnife listeners on title_back and title_search;
        // title_back finishes the activity.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.title_search:
                break;
        }
    }
}
