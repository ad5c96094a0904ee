/*
 * Builds a product-detail row with a left label and a right edit field, plus a required-field star
 * and a percent sign. Only the two-argument constructor inflates the layout and reads the XML
 * attributes, which set visibility, whether the field can be edited, the keyboard type and the
 * texts. A text watcher shows the percent sign only when the percentSign attribute is set and the
 * field holds text. Callers read and write the field through the getters and setters, and can
 * attach a click listener to it.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

/**
 * 商品详情公共部分：左侧文字，右侧输入框
 */
public class PublicShoppingTextView extends RelativeLayout {

    private Context context;
    private TextView textLeft;//左面文字
    private EditText editRight;//右面文字
    private TextView textRequiredSign;//必填*号
    private TextView textPercentSign;//%号
    /**
     * Read once from XML; the text watcher checks it on every change.
     */
    private boolean isPercentSign;//右边是%号

    public PublicShoppingTextView(Context context) {
        super(context);
        this.context = context;
    }

    public PublicShoppingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        getArrrs(attrs);
    }

    private void init() {
        // Passing attachToRoot true makes the children part of this RelativeLayout.
        View viewGroup = LayoutInflater.from(context).inflate(R.layout.view_public_shopping_buttom_text, this, true);
        textLeft = (TextView) viewGroup.findViewById(R.id.text_left);
        editRight = (EditText) viewGroup.findViewById(R.id.edit_right);
        textRequiredSign = (TextView) viewGroup.findViewById(R.id.text_required_sign);
        textPercentSign = (TextView) viewGroup.findViewById(R.id.text_percent_sign);

    }

    private void getArrrs(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicShopping);
        boolean symbolBoolean = typedArray.getBoolean(R.styleable.PublicShopping_requiredSign, false);//是否显示必填符号
        // Defaults to true. When false, the field cannot take focus, so a tap does not raise the
        // keyboard and instead reaches a listener set through onSetRightTextClick.
        boolean editBoolean = typedArray.getBoolean(R.styleable.PublicShopping_editable, true);//是否可写
        boolean CanOnlyNumbre = typedArray.getBoolean(R.styleable.PublicShopping_numberKeyboard, false);//是否只显示数字键盘
        isPercentSign = typedArray.getBoolean(R.styleable.PublicShopping_percentSign, false); //右侧是否显示%号
        boolean canWritePoint = typedArray.getBoolean(R.styleable.PublicShopping_decimalPoint, false); //是否可以写小数点
        String leftContext = typedArray.getString(R.styleable.PublicShopping_leftText);
        typedArray.getString(R.styleable.PublicShopping_rightText);
        String rigntHint = typedArray.getString(R.styleable.PublicShopping_rightHint);

        if (symbolBoolean) {
            textRequiredSign.setVisibility((VISIBLE));
        }
        if (!editBoolean) {
            editRight.setFocusable(false);
            editRight.setFocusableInTouchMode(false);
        }

        if (CanOnlyNumbre) { //显示数字键盘
            editRight.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // This runs after the number-only check and replaces its input type, so the decimal
        // keyboard wins when both flags are set.
        if (canWritePoint) {
            editRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        textLeft.setText(leftContext);
        editRight.setHint(rigntHint);
        initClick();
        // Recycled only after every value has been read and applied.
        typedArray.recycle();
    }

    private void initClick() {
        editRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with percentSign true, typing "5" shows the % sign and clearing the
                // field hides it again; with percentSign false the sign always stays hidden.
                if (s.toString().length() > 0 && isPercentSign) {
                    textPercentSign.setVisibility(VISIBLE);
                } else {
                    textPercentSign.setVisibility(GONE);
                }
            }
        });
    }

    public EditText getRightEdittext() {
        return editRight;
    }

    public void setRightEdittextHint(String context) {
        editRight.setHint(context);
    }

    public void setRightContext(String Context) {
        editRight.setText(Context);
    }

    /**
     * The listener goes on the edit field itself, which pairs with editable set to false so the
     * row acts as a tappable picker.
     */
    public void onSetRightTextClick(OnClickListener onClickListener) {
        editRight.setOnClickListener(onClickListener);
    }

    /**
     * Leading and trailing spaces are trimmed, so "  12 " returns "12".
     */
    public String getRightextContext() {
        return editRight.getText().toString().trim();
    }
}
