/*
 * Shows a loading dialog with the dialog_loading style and an animated GIF loaded through Glide,
 * at 70% window opacity. A touch outside does not cancel it, but the back key does.
 */
package com.talvevex.zskche.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvevex.zskche.R;

public class DialogLoading extends AlertDialog {
	private ImageView imgLoading;
	private Context context;
	public DialogLoading(Context context) {
		super(context, R.style.dialog_loading);
		// Combined with setCancelable(true), outside touches are ignored while the back key still
		// cancels the dialog.
		this.setCanceledOnTouchOutside(false);
		this.context=context;
		this.setCancelable(true);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_loading);
		
		imgLoading = (ImageView) this.findViewById(R.id.img_loading);
		// Glide plays the resource as an animated GIF, and the SOURCE disk strategy caches the
		// original data rather than resized frames.
		Glide.with(context).load(R.drawable.icon_new_load).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgLoading);
		Window window = getWindow();  
        WindowManager.LayoutParams params = window.getAttributes();  
        // alpha 0.7 makes the whole dialog window, content included, 70% opaque.
        params.alpha = 0.7f;  
        window.setAttributes(params); 
	}

}
