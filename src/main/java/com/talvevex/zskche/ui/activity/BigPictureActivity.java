/*
 * Full-screen picture viewer that reads a list of image strings ("list") and a start index
 * ("position") from the intent, and gives each entry its own ImageView page in a ViewPagerFixed.
 * Glide loads each page, and tapping any picture closes the screen. One shared progress bar is
 * hidden when the list is missing or when any page's load ends, whether it succeeds or fails.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.view.ViewPagerFixed;

import java.util.ArrayList;

public class BigPictureActivity extends BaseActivity {
    @BindView(R.id.gallery)
    ViewPagerFixed pager;
    @BindView(R.id.pb_load_local)
    ProgressBar pbLoadLocal;
    private ArrayList<String> mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        ButterKnife.bind(this);
        // When "list" is absent the adapter gets an empty list rather than null, so getCount
        // returns 0. The bar is hidden at once because no load will ever finish to hide it.
        mList = getIntent().getStringArrayListExtra("list");
        if (mList == null) {
            mList = new ArrayList<>();
            pbLoadLocal.setVisibility(View.GONE);
        }
        pager.setAdapter(new PicturePagerAdapter());
        // The index defaults to 0, and ViewPager clamps an index outside the list to the nearest
        // valid page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(BigPictureActivity.this);
            // Each page closes the whole activity on tap, since no other way back is drawn on
            // screen.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(BigPictureActivity.this).load(mList.get(position)).fitCenter()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            pbLoadLocal.setVisibility(View.GONE);
                            // Returning false leaves Glide to apply its default handling, so the
                            // error or loaded image is still set on the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            pbLoadLocal.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
