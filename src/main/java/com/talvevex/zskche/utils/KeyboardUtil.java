/*
 * Drives an in-app numeric KeyboardView and applies its keys to one EditText. attachTo must run
 * first: it suppresses the system keyboard, finds the view with id keyboard_view, sets it up and
 * shows it. onKey then turns done and cancel into the optional callbacks, and any other key code
 * into a deletion or an inserted character at the selection.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talvevex.zskche.R;

public class KeyboardUtil implements KeyboardView.OnKeyboardActionListener {
    public interface OnOkClick {
        void onOkClick();
    }

    public interface onCancelClick {
        void onCancellClick();
    }

    private final Activity activity;
    private final Keyboard keyboard;
    private KeyboardView keyboardView;
    private EditText editText;
    private OnOkClick onOkClick;
    private onCancelClick onCancelClick;

    public KeyboardUtil(Activity activity) {
        this.activity = activity;
        this.keyboard = new Keyboard(activity, R.xml.keyboard_number);
    }

    public void attachTo(EditText editText) {
        this.editText = editText;
        // setShowSoftInputOnFocus exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Looks in the edit text's view tree first, then in the activity; if neither has the view,
        // the method stops after hiding the system keyboard and nothing is shown.
        KeyboardView view = (KeyboardView) editText.getRootView().findViewById(R.id.keyboard_view);
        if (view == null) view = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        if (view == null) return;
        // Setup runs only when the found view differs from the last one, so attaching to another
        // field reuses the configured view.
        if (view != keyboardView) {
            keyboardView = view;
            keyboardView.setKeyboard(keyboard);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setOnKeyboardActionListener(this);
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (onOkClick != null) onOkClick.onOkClick();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            if (onCancelClick != null) onCancelClick.onCancellClick();
        } else if (editText != null) {
            Editable text = editText.getText();
            // An absent selection reports a negative index, which is clamped to 0; min and max
            // handle a selection dragged backwards. Delete on a selection of 2..5 removes
            // characters 2 to 4, and with the caret at 3 it removes the character at index 2.
            int start = Math.max(0, editText.getSelectionStart()), end = Math.max(0, editText.getSelectionEnd());
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start != end) text.delete(Math.min(start, end), Math.max(start, end));
                else if (start > 0) text.delete(start - 1, start);
            } else {
                // The key code itself is inserted as a character, replacing any selection.
                text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
            }
        }
    }

    /**
     * The remaining listener callbacks are required by the interface and do nothing.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
