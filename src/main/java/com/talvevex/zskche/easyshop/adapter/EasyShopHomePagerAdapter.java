/*
 * Supplies banner pages to a ViewPager. instantiateItem builds a new ImageView for each page,
 * loads the banner image through GlideUtils, adds the view to the container and returns it as the
 * page key, and destroyItem removes that same view. A tap passes the banner's type, goods id, link
 * text, content and link URL to H5JumpPathUtils.AdLinkJumpPath.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.zskche.easyshop.model.EasyShopData;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.H5JumpPathUtils;

import java.util.List;

public class EasyShopHomePagerAdapter extends PagerAdapter {
    private Context context;
    private List<EasyShopData.EasyShopDataBean.EasyShopBanner> banners;

    public EasyShopHomePagerAdapter(Context context, List<EasyShopData.EasyShopDataBean.EasyShopBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so a view matches a key only when they are the
        // same instance.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final EasyShopData.EasyShopDataBean.EasyShopBanner banner = banners.get(position);
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to the page size without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtils.loadNormalImg2(context, banner.getImg_url(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5JumpPathUtils.AdLinkJumpPath(context, banner.getType(), banner.getGoods_id(), banner.getLink_str(), banner.getContent(), banner.getLink_url());
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
