/*
 * Hosts a BaseRefreshView under a header whose left button finishes the activity. The shown code
 * binds bsview but sets no data or listeners on it. The status bar gets the same StatusBarUtil
 * treatment as the other deposit screens.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

/**
 * 诚信金
 */

public class IntegrityGoldDeatailListActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_deatail_list);
        // Binding after setContentView is what lets setOnclick use headColumnView.
        ButterKnife.bind(this);
        setOnclick();
    }

    /**
     * Only the back action is wired. The header's right control has no handler on this screen.
     */
    private void setOnclick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The base setup runs first, then StatusBarUtil is applied with 0 and llRoot.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);

    }


}
