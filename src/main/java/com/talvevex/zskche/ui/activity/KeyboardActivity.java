/*
 * Collects a sale price with a custom on-screen keyboard and returns it to the activity that
 * started this one. initView pre-fills the fields from the "price", "origin_price" and "isFree"
 * extras. It points one KeyboardUtil at whichever field is touched and limits the price field to
 * two decimals. OK returns RESULT_OK with "Prices", an optional "OragePrices" and "isFree" set to
 * 2 or 1. Cancel finishes with no result. Tapping the traffic hint returns only a "gotoTraffic"
 * marker.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.KeyboardUtil;
import com.talvevex.zskche.utils.MyKeyBoardView;
import com.talvevex.zskche.utils.ToastUtils;

/**
 * 键盘显示类
 */
public class KeyboardActivity extends BaseActivity {

    @BindView(R.id.keyboard_view)
    MyKeyBoardView keyboardView;
    @BindView(R.id.edit_wait_pay_menoy)
    EditText editWaitPayMenoy;
    @BindView(R.id.edit_original_menoy)
    EditText editOriginalMenoy;
    @BindView(R.id.checkbox_post)
    CheckBox checkboxPost;
    @BindView(R.id.text_traffic_hint)
    TextView textTrafficHint;
    @BindView(R.id.ll_salase_pricas)
    LinearLayout llSalasePricas;
    /**
     * Uses 2 for a checked post checkbox and 1 for unchecked. initView overwrites it from the
     * extra, which defaults to 0.
     */
    private int isFree = 2;
    String Prices, OragePrices;
    @BindView(R.id.edit_traffic_prices)
    EditText editTrafficPrices;
    @BindView(R.id.view_bg)
    View viewBg;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Prices arrive as String extras and null means absent, which leaves the field empty.
        Prices = getIntent().getStringExtra("price");
        if(Prices!=null){
            editWaitPayMenoy.setText(Prices+"");
        }
        OragePrices = getIntent().getStringExtra("origin_price");
        if(OragePrices!=null){
            editOriginalMenoy.setText(OragePrices+"");
        }
        // A missing extra gives 0. Only the value 2 checks the box; any other value leaves the
        // checkbox as the layout defines it.
        isFree = getIntent().getIntExtra("isFree", 0);
        if(isFree!=0){
            if(isFree==2){
                checkboxPost.setChecked(true);
            }
        }
        // All three fields share this one keyboard. attachTo re-targets it to the field just
        // touched, and its OK and cancel handlers are set once below.
        final KeyboardUtil keyboardUtil = new KeyboardUtil(this);
        editWaitPayMenoy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                keyboardUtil.attachTo(editWaitPayMenoy);

                // Returning false lets the EditText still handle the touch itself, for example
                // placing the cursor and taking focus.
                return false;
            }
        });
        // Restricts the price field to digits and a decimal point.
        editWaitPayMenoy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //设置字符过滤：最多两位小数，开头输入"."时补为"0."
        editWaitPayMenoy.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = null;
                // A dot typed into an empty field is replaced by "0.", so the value never starts
                // with a bare dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                } else {

                    if (dest.toString().contains(".")) {
                        int index = dest.toString().indexOf(".");
                        // The substring starts at the dot, so a length of 3 means two decimals
                        // already, e.g. "12.34" gives ".34". From then on every insertion after
                        // the dot is rejected.
                        int lenght = dest.toString().substring(index).length();
                        // Only insertions after the dot are blocked. Typing "5" at the start of
                        // "12.34" has dstart 0, which is not greater than index 2, so it is
                        // allowed and gives "512.34".
                        if (lenght == 3 && dstart > index) {
                            return "";
                        }
                    }

                }

                // Returning null tells the InputFilter to accept the source text unchanged.
                return result;
            }
        }});
        editOriginalMenoy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                keyboardUtil.attachTo(editOriginalMenoy);
                return false;
            }
        });
        editTrafficPrices.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                keyboardUtil.attachTo(editTrafficPrices);
                return false;
            }
        });
        //确定输入
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {


                // An empty price keeps the screen open and moves the keyboard back to the price
                // field.
                if (editWaitPayMenoy.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入价格");
                    keyboardUtil.attachTo(editWaitPayMenoy);
                } else {
                    Intent intent = new Intent();
                    // Prices are read and returned as Strings.
                    intent.putExtra("Prices", String.valueOf(editWaitPayMenoy.getText().toString()));
                    // The original price extra is left out when its field is empty, so the caller
                    // may receive "Prices" without "OragePrices".
                    if (!editOriginalMenoy.getText().toString().isEmpty()) {
                        intent.putExtra("OragePrices", String.valueOf(editOriginalMenoy.getText().toString()));
                    }

                    // The result is always 2 or 1, never the 0 that a missing input extra
                    // produces.
                    if (checkboxPost.isChecked()) {
                        intent.putExtra("isFree", 2);
                    } else {
                        intent.putExtra("isFree", 1);
                    }
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        //取消
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                finish();
            }
        });
        // Returns RESULT_OK carrying only the "gotoTraffic" extra and no "Prices". The caller
        // tells the two results apart by which extra is present.
        textTrafficHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("gotoTraffic","Traffic");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //点击背景：拦截点击，不做处理
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The keyboard opens on the price field at start, and focus is requested so the first key
        // presses land there.
        keyboardUtil.attachTo(editWaitPayMenoy);
        editWaitPayMenoy.setFocusable(true);
        editWaitPayMenoy.setFocusableInTouchMode(true);
        editWaitPayMenoy.requestFocus();

    }


}
