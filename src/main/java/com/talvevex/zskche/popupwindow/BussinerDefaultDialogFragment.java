/*
 * Shows a full-width dialog at the bottom of the screen. Its ViewPager holds two
 * BussinerSettledDefaultFragment pages, and the item picked on either page goes to a
 * BussinerDefaultInterface. onActivityCreated reads the default id from the fragment tag and
 * decides which page receives it. It then wires both page callbacks and the two dismiss controls,
 * slides the content up and selects the matching page. Picking an item dismisses the dialog before
 * the listener gets the id as an int along with its URL.
 */
package com.talvevex.zskche.popupwindow;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinerDefaulPopAdapter;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.BussinerSettledDefaultFragment;

import java.util.ArrayList;

public class BussinerDefaultDialogFragment extends DialogFragment {

    private ViewPager viewPager;
    private BussinerSettledDefaultFragment defaultFragment1, defaultFragment2;
    private ArrayList<BaseFragment> fragments;
    private View dialogView, viewBg;
    private TextView textCancle;

    /**
     * The message goes into the arguments under "msg", but nothing in this class reads it back.
     * The page choice comes from the tag given when the dialog is shown.
     */
    public static final BussinerDefaultDialogFragment newInstance(String msg) {
        BussinerDefaultDialogFragment fragment = new BussinerDefaultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The window exists by this point, so these attributes take effect. The dialog sits at the
     * bottom, spans the full width, and has a transparent background in place of the default
     * frame.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void showDialog() {
        show(getChildFragmentManager(), "tag");//自定义tag即可
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before the dialog's content is set, which is why it
        // happens here while the view is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = inflater.inflate(R.layout.pop_bussiner_default_logo, container, false);
        return dialogView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tag must parse as an integer. It is converted with Integer.valueOf three times
        // below, and a non-numeric tag throws NumberFormatException.
        String defalutId = getTag();
        viewPager = (ViewPager) dialogView.findViewById(R.id.detail_pager);
        textCancle = (TextView) dialogView.findViewById(R.id.text_cancle);
        viewBg = dialogView.findViewById(R.id.view_bg);
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownAnimation(dialogView);
            }
        });

        fragments = new ArrayList<>();
        // Ids above 9 go to the second page. For tag "12" the second page gets 12 - 8 = 4 and the
        // first page gets 0. For tag "5" the first page gets 5 and the second page gets 0.
        if (Integer.valueOf(defalutId) > 9) {
            defaultFragment2 = BussinerSettledDefaultFragment.newInstance(11, 9, Integer.valueOf(defalutId) - 8);
            defaultFragment1 = BussinerSettledDefaultFragment.newInstance(9, 1, 0);
        } else {
            defaultFragment1 = BussinerSettledDefaultFragment.newInstance(9, 1, Integer.valueOf(defalutId));
            defaultFragment2 = BussinerSettledDefaultFragment.newInstance(11, 9, 0);
        }
        fragments.add(defaultFragment1);
        fragments.add(defaultFragment2);

        // The pages are nested inside this dialog fragment, so the pager adapter uses the child
        // fragment manager.
        BussinerDefaulPopAdapter adapter = new BussinerDefaulPopAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Both page callbacks dismiss first and then forward the id parsed to int. If no listener
        // has been set, a selection only closes the dialog.
        defaultFragment1.setBussinerSettledDefaultCallBack(new BussinerSettledDefaultFragment.BussinerSettledDefaultCallBack() {
            @Override
            public void getDefalut(String id, String defalutUrl) {
                dismiss();
                if (bussinerDefaultInterface != null) {
                    bussinerDefaultInterface.getDefault(Integer.valueOf(id), defalutUrl);
                }
            }
        });

        defaultFragment2.setBussinerSettledDefaultCallBack(new BussinerSettledDefaultFragment.BussinerSettledDefaultCallBack() {
            @Override
            public void getDefalut(String id, String defalutUrl) {
                dismiss();
                if (bussinerDefaultInterface != null) {
                    bussinerDefaultInterface.getDefault(Integer.valueOf(id), defalutUrl);
                }
            }
        });
        // Tapping the background closes the dialog at once, without the slide-down that the cancel
        // text plays.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This repeats the id test above, so the pager opens on the page that received the default
        // id.
        startUpAnimation(dialogView);
        if (Integer.valueOf(defalutId) > 9) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * 自动进入动画
     */
    private void startUpAnimation(View view) {
        // Moves the view from one full height below its place (Y delta 1, relative to self) up to
        // its place over 400 ms. Fill-after keeps it at the end position.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(400);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }

    /**
     * 底部向下走的动画
     */
    private void startDownAnimation(View view) {
        // Reverses the entry slide: the view moves down by its own height over 400 ms. Fill-after
        // keeps it off-screen until onAnimationEnd dismisses the dialog, so the dialog closes only
        // after the slide finishes.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1);
        slide.setDuration(400);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slide);
    }


    /**
     * Stays null until setBussinerDefaultInterface is called. Both page callbacks check for null
     * before forwarding.
     */
    BussinerDefaultInterface bussinerDefaultInterface;

    public void setBussinerDefaultInterface(BussinerDefaultInterface bussinerDefaultInterface) {
        this.bussinerDefaultInterface = bussinerDefaultInterface;
    }

    public interface BussinerDefaultInterface {
        void getDefault(int id, String defalutUrl);
    }
}
