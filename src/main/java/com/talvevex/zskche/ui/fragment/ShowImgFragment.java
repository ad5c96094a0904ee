/*
 * Shows one image from a FirmPhotoBean passed through the arguments. Tapping the image closes the
 * whole hosting activity, not just this page.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.FirmPhotoBean;
import com.talvevex.zskche.ui.BaseFragment;

public class ShowImgFragment extends BaseFragment {
    private FirmPhotoBean photoBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getView reads photoBean.resid, so it relies on onCreate having run first.
        photoBean=getArguments().getParcelable("FirmPhotoBean");
    }

    /**
     * The bean travels as a Parcelable in the arguments, so it comes back when the fragment is
     * recreated.
     */
    public static ShowImgFragment newInstance(FirmPhotoBean firmPhotoBean) {
        Bundle args = new Bundle();
        args.putParcelable("FirmPhotoBean", firmPhotoBean);
        ShowImgFragment fragment = new ShowImgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_showimg,null);
        ImageView img= (ImageView) view.findViewById(R.id.iv);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends the activity itself, so the pages beside this one in the same
                // activity close too.
                getActivity().finish();
            }
        });
        img.setImageResource(photoBean.resid);
        return view;
    }
}
