/*
 * Shows one full-screen guide layout picked by the type extra. Tapping the confirm image stores a
 * per-guide flag in shared preferences and closes the screen. The back key is consumed, so back
 * cannot close the guide.
 */
package com.talvevex.zskche.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.SPUtils;

public class NewGuidePageActivity extends Activity {
    private static final String TYPE = "type";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type extra must be present and parse as an integer; 1 to 6 each pick a layout, and
        // any other value falls back to the bus-list guide used for 4.
        type = Integer.valueOf(getIntent().getStringExtra(TYPE));
        if (type == 1)
            setContentView(R.layout.guide_home);
        else if (type == 2)
            setContentView(R.layout.guide_ad_share);
        else if (type == 3)
            setContentView(R.layout.guide_bus);
        else if (type == 4)
            setContentView(R.layout.guide_bus_list);
        else if(type==5)
            setContentView(R.layout.guide_invate_friends);
        else if(type==6)
            setContentView(R.layout.guide_contasts);
        else
            setContentView(R.layout.guide_bus_list);
        ButterKnife.bind(this);
        imgKown.setEnabled(true);
    }

    @OnClick(R.id.img_kown)
    public void onClick() {
        // Flag keys follow type, except that 5 and any unknown value share the invite-friends key;
        // type 7, for example, shows the bus-list layout but records guide_home_invate_fridends.
        if (type == 1)
            SPUtils.putBoolean(getApplicationContext(), "guide_home", true);
        else if (type == 2)
            SPUtils.putBoolean(getApplicationContext(), "guide_ad", true);
        else if (type == 3)
            SPUtils.putBoolean(getApplicationContext(), "guide_bus", true);
        else if (type == 4)
            SPUtils.putBoolean(getApplicationContext(), "guide_bus_list",true);
        else if (type == 6)
            SPUtils.putBoolean(getApplicationContext(), "guide_contast",true);
        else
            SPUtils.putBoolean(getApplicationContext(), "guide_home_invate_fridends",true);
        finish();
    }

    @BindView(R.id.img_kown)
    ImageView imgKown;
    /**
     * Stays 0 until onCreate parses the extra.
     */
    private int type = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the guide stays until the confirm image is tapped.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
