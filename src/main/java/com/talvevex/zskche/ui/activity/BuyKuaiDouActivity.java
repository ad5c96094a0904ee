/*
 * Screen where the user types a whole-number amount: a text watcher shows that amount multiplied
 * by 100 as the count, and the next button passes the trimmed amount text on to
 * PayCommissionActivity. ButterKnife has to bind the views before Click() attaches the back and
 * text listeners. An optional JumpType extra switches the header, the head backdrop and the next
 * button to orange resources.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

public class BuyKuaiDouActivity extends BaseActivity {


    @BindView(R.id.text_kuaidou_counts)
    TextView textKuaidouCounts;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.edit_prices)
    EditText editPrices;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.text_kuaidou_counts_hint)
    TextView textKuaidouCountsHint;
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    /**
     * Overwritten in onCreate by getStringExtra, which returns null when the extra is absent. Any
     * non-null value, even an empty one, selects the orange styling.
     */
    private String JumpType="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_kuaidou);
        // Binding must come before Click(), which calls methods on headColumnView and editPrices
        // and would fail on unbound null fields.
        ButterKnife.bind(this);
        Click();
        JumpType=getIntent().getStringExtra("JumpType");
        // Only the presence of the extra is checked, not its value. Without it, the layout's
        // default resources stay.
        if (JumpType!=null){
            headColumnView.OragerBackground();
            viewHeadBg.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_small_orange_bg));
            textNext.setBackgroundResource(R.drawable.selector_recharge_orange_account);
        }
    }

    private void Click() {

        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editPrices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 12 shows 1200. Clearing the field shows 0 instead of leaving the
                // last count on screen.
                if (s.toString().length()>0){
                    textKuaidouCounts.setText((Integer.valueOf(s.toString())*100)+"");
                }else {
                    textKuaidouCounts.setText("0");

                }
            }
        });
    }
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Runs the base status-bar setup first, then hands llRoot to StatusBarUtil for the
        // translucent treatment.
        StatusBarUtil.setTranslucentForImageView(this,0, llRoot);
    }

    @OnClick(R.id.text_next)
    public void onClick() {
        // Only emptiness after trimming is checked, so a blank or whitespace-only field shows a
        // toast and stays on this screen.
        if (editPrices.getText().toString().trim().isEmpty()){
            ToastUtils.showString("请输入金额");
            return;
        }else {
            // Both share_id and PayMenoy carry the same trimmed text and type is fixed to kd. The
            // payment screen therefore gets the amount as typed, not the multiplied count.
            startActivity(new Intent(this,PayCommissionActivity.class)
                    .putExtra("type","kd")
                    .putExtra("share_id",""+editPrices.getText().toString().trim())
                    .putExtra("PayMenoy",""+editPrices.getText().toString().trim()));

        }
    }
}
