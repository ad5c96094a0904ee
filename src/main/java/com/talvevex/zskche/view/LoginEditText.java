/*
 * Builds a login input row from an inflated layout: an edit field, a left icon, a clear button, a
 * show-password button, a "forget password" text and a text for requesting a code. The constructor
 * inflates the layout and wires listeners first, then reads XML attributes that decide which parts
 * are visible. The view is itself the click, text and focus listener for its children, so
 * onTextChanged and onFocusChange together decide when the clear and show buttons appear. Clicks
 * on the code and forget texts go to an optional LoginCallBack. Countdown disables the code text
 * for 60 seconds while showing the seconds left.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

import java.util.regex.Pattern;

/**
 * 登录输入框：左侧图标、清除按钮、密码显示切换、忘记密码和验证码倒计时
 */
public class LoginEditText extends RelativeLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    private Context context;
    /**
     * False while the text is masked; onClick flips it after each press of the show button.
     */
    private boolean passwordDisplayTag;//设置密码显示标志
    private EditText editText;
    private ImageView imgLeft;
    private ImageButton imgDeleter;
    private TextView identifyCode;
    private ImageButton imgShow; //第二张图片
    /**
     * Set only from the isPassword XML attribute; setIsPassword does not change it, so the text
     * and focus handlers always follow the XML value.
     */
    private boolean passwordTag;//设置密码标志
    private boolean showNumber;//显示数字键盘
    private boolean isShowCode;
    private boolean isLetterDigitOnly;//是否只允许输入字母和数字
    private TextView textForgetPwd;//忘记密码
    /**
     * Created on the first Countdown call and reused by later calls and by CancleCountdown.
     */
    private CountDownTimer timer;//定时器

    /**
     * With null attrs, obtainStyledAttributes returns defaults, so every flag is false and no icon
     * or hint is set.
     */
    public LoginEditText(Context context) {
        this(context, null);
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // init must come before getArrrs, because getArrrs changes the visibility of the children
        // that init inflates.
        init();
        getArrrs(attrs);

    }

    private void init() {
        // Inflating with this as the root attaches the children directly to this RelativeLayout.
        View viewGroup = LayoutInflater.from(context).inflate(R.layout.view_login_edittext, this);
        editText = (EditText) viewGroup.findViewById(R.id.edit_context);
        imgLeft = (ImageView) viewGroup.findViewById(R.id.img_left);
        imgDeleter = (ImageButton) viewGroup.findViewById(R.id.img_deleter);
        identifyCode = (TextView) viewGroup.findViewById(R.id.identify_code);
        imgShow = (ImageButton) viewGroup.findViewById(R.id.img_show_pwd);
        textForgetPwd = (TextView) viewGroup.findViewById(R.id.text_forget);
        setListener();
    }

    private void setListener() {
        imgDeleter.setOnClickListener(this);
        imgShow.setOnClickListener(this);
        editText.addTextChangedListener(this);
        textForgetPwd.setOnClickListener(this);
        identifyCode.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);
    }

    /**
     * The show and clear buttons are hidden first and then shown again only in password mode. The
     * forget text is made visible only in password mode; otherwise it keeps its state from the
     * layout.
     */
    private void getArrrs(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginEditTextStyle);
        passwordTag = typedArray.getBoolean(R.styleable.LoginEditTextStyle_isPassword, false);
        showNumber = typedArray.getBoolean(R.styleable.LoginEditTextStyle_numberOnly, false);
        isShowCode = typedArray.getBoolean(R.styleable.LoginEditTextStyle_showCode, false);
        isLetterDigitOnly = typedArray.getBoolean(R.styleable.LoginEditTextStyle_letterDigitOnly, false);
        Drawable iconLfte = typedArray.getDrawable(R.styleable.LoginEditTextStyle_leftIcon);
        String hintContext = typedArray.getString(R.styleable.LoginEditTextStyle_editHint);
        // All values are copied out before recycle, so the drawable and hint stay usable
        // afterwards.
        typedArray.recycle();
        showOrHideDrawableView(imgLeft, iconLfte);
        imgShow.setVisibility(GONE);
        imgDeleter.setVisibility(GONE);
        if (passwordTag) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgShow.setVisibility(VISIBLE);
            textForgetPwd.setVisibility(VISIBLE);
        }
        if (isShowCode) {
            identifyCode.setVisibility(VISIBLE);
        }
        if (showNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (hintContext != null) {
            editText.setHint(hintContext);
        }
    }

    public void setEditHint(String context) {
        editText.setHint(context);
    }

    /**
     * 设置是否是密码框
     */
    public void setIsPassword(boolean passwordTag, Drawable visibleDrawable) {
        if (passwordTag) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showOrHideDrawableView(imgShow, visibleDrawable);
        } else {
            showOrHideDrawableView(imgShow, null);
        }
    }

    public void setHintForget() {
        textForgetPwd.setVisibility(GONE);
    }

    /**
     * Sets the image of the show-password button, not the left icon; a null drawable hides that
     * button.
     */
    public void setIconView(Drawable drawable) {
        showOrHideDrawableView(imgShow, drawable);
    }

    /**
     * Returns "" for empty text, otherwise the full untrimmed text.
     */
    public String getEditContext() {
        return editText.getText().toString().isEmpty() ? "" : editText.getText().toString();
    }

    public void showOrHideDrawableView(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(drawable);
        }
    }

    public Editable getEditText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getCurrentEditText() {
        return editText;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on child id, because this one listener is registered on four children.
        switch (v.getId()) {
            case R.id.identify_code:
                if (loginCallBack != null) {
                    loginCallBack.sendCode();
                }
                break;
            case R.id.text_forget:
                if (loginCallBack != null) {
                    loginCallBack.forget();
                }
                break;
            case R.id.img_deleter://清除editext字符串
                editText.setText("");
                break;
            case R.id.img_show_pwd: //显示密码
                // For example, with the flag false the text is shown in plain form and the button
                // is selected; the flag then becomes true, so the next press masks the text again.
                if (!passwordDisplayTag) {
                    imgShow.setSelected(true);
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgShow.setSelected(false);
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the display mode changes.
                editText.setSelection(editText.getText().length());
                passwordDisplayTag = !passwordDisplayTag;
                break;

        }
    }

    public interface LoginCallBack {
        void sendCode();

        void forget();
    }

    /**
     * CountDownTimer(60000, 1000) ticks about once a second, and integer division gives whole
     * seconds, for example 59999 ms shows 59. Calling this again while the timer runs restarts it
     * from 60 seconds.
     */
    public void Countdown() {
        if (timer == null) {
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    identifyCode.setText(millisUntilFinished / 1000 + "秒后可获取");
                }

                @Override
                public void onFinish() {
                    identifyCode.setEnabled(true);
                    identifyCode.setText("获取验证码");
                }
            };
        }
        identifyCode.setEnabled(false);
        timer.start();
    }

    /**
     * cancel does not run onFinish, so the code text stays disabled and keeps showing the last
     * count.
     */
    public void CancleCountdown() {
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reacts only while this view or a child has focus, so calling setText on an unfocused
        // field leaves the buttons alone.
        if (hasFocus()) {
            if (s.length() > 0) {
                imgDeleter.setVisibility(VISIBLE);
                // Code fields and password fields never show the delete button. These checks
                // override the VISIBLE set just above. A password field shows its show button
                // again, which losing focus hid.
                if (isShowCode) {
                    imgDeleter.setVisibility(GONE);
                }
                if (passwordTag) {
                    imgDeleter.setVisibility(GONE);
                    imgShow.setVisibility(VISIBLE);
                }
                // Strips everything except ASCII letters and digits: "ab-1 " becomes "ab1".
                // setText calls onTextChanged again, but that second pass finds nothing to remove,
                // so the recursion stops.
                if (isLetterDigitOnly) {
                    String editable = editText.getText().toString();
                    String regEx = "[^a-zA-Z0-9]";//这里定义输入要求，现在只有a-z，A-Z，0-9
                    Pattern p = Pattern.compile(regEx);
                    String str = p.matcher(editable).replaceAll("").trim();
                    if (!editable.equals(str)) {
                        editText.setText(str);
                        editText.setSelection(str.length());
                    }
                }
            } else {
                imgDeleter.setVisibility(GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 验证码回调
     */
    public LoginCallBack loginCallBack;

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus with text present shows the clear button for every kind of field,
        // including code and password fields, unlike onTextChanged.
        if (!hasFocus) {
            imgDeleter.setVisibility(GONE);
            imgShow.setVisibility(GONE);
        } else if (editText.getText().length() > 0) {
            imgDeleter.setVisibility(VISIBLE);
            if (passwordTag) {
                imgShow.setVisibility(VISIBLE);
            }
        }
    }
}
