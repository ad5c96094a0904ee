/*
 * Shows a full-width payment-password panel at the bottom of the screen with a NumberCodeView for
 * entry, and forwards its events to a PayPasswordFace. A completed code goes to PaySucceed, the
 * view's forgot-password action to ForgetPasswroid, and a tap on the back area closes the panel
 * and calls BackFace. Every dismiss clears the entered digits first, so reopening starts empty.
 * showAsDropDown is reused as a toggle that shows the panel at the bottom when hidden and
 * dismisses it when shown.
 */
package com.talvevex.zskche.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NumberCodeView;

public class PayPasswordPupop extends PopupWindow {
	private TextView forgetPasswrod;
	private NumberCodeView numberCodeView;
	private View mMenuView;
	private RelativeLayout rl_back;
	private ImageView ivBack;
	Activity myactivity;
	@SuppressLint("NewApi")
	public PayPasswordPupop(Activity activity) {
		super();
		myactivity=activity;
		mMenuView= activity.getLayoutInflater().inflate(R.layout.dialog_password, null);
		this.setContentView(mMenuView);

		myactivity.getWindowManager().getDefaultDisplay().getHeight();
		// Width is the display width in pixels so the panel spans the screen, while height wraps
		// the layout.
		int w = myactivity.getWindowManager().getDefaultDisplay().getWidth();
		this.setWidth(w);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		// Fully transparent, so only the inflated layout is drawn behind nothing.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		this.setAnimationStyle(R.style.AnimationPreview);
		numberCodeView = (NumberCodeView) mMenuView.findViewById(R.id.numberCodeView);
		ivBack=(ImageView)mMenuView.findViewById(R.id.iv_back);
		rl_back=(RelativeLayout)mMenuView.findViewById(R.id.rl_back);
		numberCodeView.setNumberCodeCallback(new NumberCodeView.OnInputNumberCodeCallback() {
			@Override
			public void onResult(String code) {
				// Without a face the code is dropped; with one, the panel stays open after
				// PaySucceed, leaving dismissing or clearing to the caller.
				if(mypayPasswordFace!=null){
					mypayPasswordFace.PaySucceed(code);
				}
			}

			@Override
			public void ForgetPassword() {
				if(mypayPasswordFace!=null){
					mypayPasswordFace.ForgetPasswroid();
				}
			}
		});
		rl_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The back area only works with a face registered; with none set, taps on it do
				// nothing.
				if(mypayPasswordFace!=null){
					PayPasswordPupop.this.dismiss();
					mypayPasswordFace.BackFace();
				}
			}
		});
	}


	/**
	 * Clears the digits while leaving the panel open; ClearNum below does the same.
	 */
	public void CleanPassword(){
		numberCodeView.clearNum();
	}
	@Override
	public void dismiss() {
		// Clearing before super.dismiss means every close path, including the back area and the
		// showAsDropDown toggle, empties the entry.
		numberCodeView.clearNum();
		super.dismiss();
	}

	@Override
	public void showAsDropDown(View parent) {
		// The anchor's position is ignored: parent only supplies the window, and the panel sits at
		// bottom centre with no offset.
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		} else {
			this.dismiss();
		}
	}




	public void ClearNum(){
		numberCodeView.clearNum();
	}
	public interface PayPasswordFace{
		void PaySucceed(String password);
		void ForgetPasswroid();
		void BackFace();
	}

	PayPasswordFace mypayPasswordFace;
	public void SetPayPasswordFace(PayPasswordFace  payPasswordFace){
		mypayPasswordFace=payPasswordFace;
	}
}
