/*
 * Shows a full-width dialog with one hint image that back or an outside tap can close. The image
 * can be set before or after the dialog is created, because showHint stores the resource id and
 * init applies it once the ImageView exists.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;

public class BussinerAssistantPhotoHintDialog extends WideDialog {
    private ImageView imgHint;
    private int hintRes;

    public BussinerAssistantPhotoHintDialog(Context context) {
        super(context, R.layout.dialog_bussiner_assistant_photo_hint, true, true);
    }

    @Override
    protected void init(View view) {
        imgHint = (ImageView) view.findViewById(R.id.img_hint);
        // Zero is the field's default, so it means showHint has not run yet.
        if (hintRes != 0) {
            imgHint.setImageResource(hintRes);
        }
        dismissOn(view, R.id.text_know);
    }

    public void showHint(int res) {
        hintRes = res;
        if (imgHint != null) {
            imgHint.setImageResource(res);
        }
    }
}
