/*
 * Shows a form with a name field, an ID card field and a bind button, and on creation tints the
 * first character of the header hint red. Of the two click targets, only the title back arrow has
 * an action: it closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;

public class AuthenticationActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.text_head_hint)
    TextView textHeadHint;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.fl_bind_weixin)
    FrameLayout flBindWeixin;
    @BindView(R.id.fl_authentication)
    FrameLayout flAuthentication;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.text_card)
    EditText textCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // colour the first character of the hint red
        SpannableStringBuilder builder = new SpannableStringBuilder(textHeadHint.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_ff0000));
        // The span covers index 0 up to but not including 1 and is exclusive at both ends, so text
        // inserted at either edge is not coloured; the hint must have at least one character or
        // setSpan throws.
        builder.setSpan(colorSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textHeadHint.setText(builder);
    }

    /**
     * The back arrow and the bind button share this handler, told apart by view id.
     */
    @OnClick({R.id.title_back, R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_bind:
                break;
        }
    }
}
