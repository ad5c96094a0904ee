// Stand-in for barteksc PDF viewer (not served by the registry): copies the stream to a cache file off the main thread, renders every page with PdfRenderer, stacks them in a scroll view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(-1, -2));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    private void addPage(Bitmap bitmap, int gap, boolean first) {
        ImageView iv = new ImageView(getContext());
        iv.setAdjustViewBounds(true);
        iv.setImageBitmap(bitmap);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = gap;
        pages.addView(iv, lp);
        if (first) iv.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                scrollTo(0, t);
            }
        });
    }

    public class Configurator {
        private final InputStream stream;
        private int defaultPage, spacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Every page is rendered to a full-width bitmap during this one load, unlike the library,
         * which renders pages in parts as they scroll into view and supports zoom.
         */
        public void load() {
            pages.removeAllViews();
            final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final int gap = (int) (spacing * getResources().getDisplayMetrics().density);
            new Thread(() -> {
                try {
                    File file = File.createTempFile("pdf", ".pdf", getContext().getCacheDir());
                    try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                        int count = renderer.getPageCount(), first = Math.max(0, Math.min(defaultPage, count - 1));
                        for (int i = 0; i < count; i++) {
                            PdfRenderer.Page page = renderer.openPage(i);
                            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            page.close();
                            final int index = i;
                            post(() -> addPage(bitmap, index == 0 ? 0 : gap, index == first));
                        }
                    } finally {
                        file.delete();
                    }
                } catch (Exception e) {
                    Log.e("PDFView", "load failed", e);
                }
            }).start();
        }
    }
}
