/*
 * Lets the user crop an image file to a fixed 2:1 frame and returns the crop as a new JPEG file.
 * onCreate decodes the path from the bitmap extra at a reduced size and puts a ClipView on screen.
 * ClipView keeps one matrix that drag and pinch gestures change and that both drawing and cropping
 * use, so the saved image is what lies inside the frame on screen. Confirm writes the crop to the
 * app's clip folder and returns that file's path under the bitmap extra.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.FileUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClipImgActivity extends BaseActivity implements View.OnClickListener {
    private ClipView mClipView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_img);
        Bitmap bitmap = decode(getIntent().getStringExtra("bitmap"));
        // A missing extra or an undecodable file ends the screen with no result set.
        if (bitmap == null) {
            ToastUtils.showString(this, "照片获取失败");
            finish();
            return;
        }
        mClipView = new ClipView(this, bitmap);
        ((FrameLayout) findViewById(R.id.fl_clip)).addView(mClipView);
        findViewById(R.id.text_cancel).setOnClickListener(this);
        findViewById(R.id.text_confirm).setOnClickListener(this);
    }

    private Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the sample size can be chosen without
        // loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Limits each decoded side to twice the longer screen side.
        int max = Math.max(UiUtils.getDisplayWid(this), UiUtils.getDisplayHig(this)) * 2;
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit: a 1080x1920 screen gives a max of 3840,
        // and an 8000x6000 image goes 1, then 2 (4000 still too wide), then 4, decoding at
        // 2000x1500.
        while (options.outWidth / options.inSampleSize > max || options.outHeight / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at that sample size.
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_cancel) {
            finish();
            return;
        }
        // The timestamp in the name gives each confirm a new file rather than overwriting an
        // earlier crop.
        File file = new File(FileUtils.getDir(getApplicationContext(), "clip"), "clip_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both success and failure; the JPEG is written at
        // quality 90 of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            mClipView.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showString(this, "图片保存失败");
            return;
        }
        // The caller receives the file path, not bitmap data, under the key bitmap.
        setResult(RESULT_OK, new Intent().putExtra("bitmap", file.getAbsolutePath()));
        finish();
    }

    private static class ClipView extends View {
        /**
         * The decoded image is never modified; all moves and zooms live in mMatrix.
         */
        private final Bitmap mBitmap;
        /**
         * Maps bitmap pixels to view coordinates; it is set in onSizeChanged and then changed in
         * place by gestures.
         */
        private final Matrix mMatrix = new Matrix();
        /**
         * Crop rectangle in view coordinates: full width minus padding on both sides, and half as
         * tall.
         */
        private final RectF mFrame = new RectF();
        private final Paint mShade = new Paint();
        private final Paint mBorder = new Paint();
        private final ScaleGestureDetector mScaleDetector;
        /**
         * Last touch position, updated on every event, so each move translates by the delta since
         * the previous event.
         */
        private float mLastX, mLastY;

        ClipView(Context context, Bitmap bitmap) {
            super(context);
            mBitmap = bitmap;
            mShade.setColor(0x99000000);
            mBorder.setColor(Color.WHITE);
            mBorder.setStyle(Paint.Style.STROKE);
            mBorder.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Scaling around the fingers' focus point keeps the spot under them fixed; no
                    // zoom limit is applied.
                    mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    invalidate();
                    return true;
                }
            });
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float pad = 16 * getResources().getDisplayMetrics().density;
            // At density 2 and width 1080: pad 32, frame 1016 by 508, centred vertically.
            float frameW = w - 2 * pad, frameH = frameW / 2;
            mFrame.set(pad, (h - frameH) / 2, pad + frameW, (h + frameH) / 2);
            // The larger ratio makes the image cover the whole frame: a 2000x1500 bitmap gets
            // max(0.508, 0.339) = 0.508 and is drawn 1016x762, filling the width and overflowing
            // top and bottom.
            float scale = Math.max(frameW / mBitmap.getWidth(), frameH / mBitmap.getHeight());
            mMatrix.setScale(scale, scale);
            // Centres the scaled image on the frame; any size change resets the user's pan and
            // zoom.
            mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * scale / 2, mFrame.centerY() - mBitmap.getHeight() * scale / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(mBitmap, mMatrix, null);
            // Four rectangles shade everything outside the frame without covering it.
            canvas.drawRect(0, 0, getWidth(), mFrame.top, mShade);
            canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mShade);
            canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mShade);
            canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mShade);
            canvas.drawRect(mFrame, mBorder);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            mScaleDetector.onTouchEvent(event);
            // Panning only with one finger and no pinch in progress keeps a move from fighting the
            // scale.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                invalidate();
            }
            // Updated on down and multi-finger events too, so the first move after a new touch
            // does not jump.
            mLastX = event.getX();
            mLastY = event.getY();
            return true;
        }

        Bitmap clip() {
            // The output has the frame's size in view pixels, truncated to int, not the source
            // image's resolution.
            Bitmap out = Bitmap.createBitmap((int) mFrame.width(), (int) mFrame.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // White shows wherever the user moved the image away from part of the frame.
            canvas.drawColor(Color.WHITE);
            // Shifting by the frame's corner maps view coordinates onto the output, so the same
            // matrix draws the same content.
            canvas.translate(-mFrame.left, -mFrame.top);
            canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            return out;
        }
    }
}
