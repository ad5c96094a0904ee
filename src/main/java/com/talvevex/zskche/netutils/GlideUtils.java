/*
 * Static helpers that load an image into an ImageView with Glide, each fixing its own scaling,
 * crossfade, placeholder and error drawable. Some prepend a fixed server base to a relative path,
 * others pass a full URL through unchanged, and loadNativeImg loads a drawable resource id. Every
 * call starts a request tied to the given Context and returns at once, and the image arrives
 * later. Only loadIntoUseFitWidth also resizes the view, matching its height to the image's aspect
 * ratio.
 */
package com.talvevex.zskche.netutils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.GlideCircleTransform;
import com.talvevex.zskche.view.GlideCornerTransform;

public class GlideUtils {
    /**
     * Private constructor: the class holds only static methods and is not meant to be
     * instantiated.
     */
    private GlideUtils() {

    }

    /**
     * Prepends the server base, so imageUrl must be a relative path; only centerCrop is applied,
     * with no circular transform, and default_error shows on failure.
     */
    public static void loadToCircleView(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load("https://api.company.example/" + imageUrl).crossFade().centerCrop()
                .error(R.mipmap.default_error).into(imageView);
    }
    /**
     * 我的名片头像
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public static void loadToCircleViewToContacts(Context context, String imageUrl, ImageView imageView) {
        // Same as loadToCircleView but falls back to the contact-head icon, so a failed avatar
        // shows a default head.
        Glide.with(context).load("https://api.company.example/" + imageUrl).crossFade().centerCrop()
                .error(R.mipmap.icon_default_contact_head).into(imageView);
    }
    public static void loadNormalImg(Context context, String imageUrl, ImageView imageView) {
        // Shows default_img while loading and icon_big on failure; no crop is set, so the view's
        // own scale type decides the fit.
        Glide.with(context).load("https://api.company.example/" + imageUrl).crossFade()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.icon_big).into(imageView);
    }
    public static void loadNormalImg2(Context context, String imageUrl, ImageView imageView) {
        // Passes imageUrl unchanged, so callers must give a full URL; centre-crops, with icon_big
        // on failure.
        Glide.with(context).load(imageUrl).crossFade().centerCrop()
                .error(R.mipmap.icon_big).into(imageView);
    }
    public static void loadNormalImg2xy(Context context, String imageUrl, ImageView imageView) {
        // Plainest variant: full URL, no crossfade, crop or placeholder, only the icon_big
        // fallback.
        Glide.with(context).load(imageUrl)
                .error(R.mipmap.icon_big).into(imageView);
    }
    public static void loadIntoUseFitWidth(final Context context, String imageUrl, final ImageView imageView){
   // One icon serves as both the placeholder and the error image.
   final   int errorImageId = R.mipmap.icon_big;
        // SOURCE caches only the original downloaded data on disk, not resized results.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling, which
                // shows the error drawable.
                return false; //返回 false ，继续下传
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Before Glide sets the drawable, the view is switched to FIT_XY and its height is
                // rewritten so the image fills the content width at its own aspect ratio.
                if (imageView != null) {
                    //重新设置ImageView的ScaleType属性
                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Content width: a 400px view with 20px left and right padding gives 360; this
                    // relies on the view being laid out already, so getWidth() is its measured
                    // width.
                    int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();//ImageView的实际宽度
                    float scale = (float) vw / (float) resource.getIntrinsicWidth();//图片的原始宽高与ImageView的实际宽度进行对比
                    // Continuing the example, a 720x480 image gives scale 360 / 720 = 0.5 and vh =
                    // round(480 * 0.5) = 240.
                    int vh = Math.round(resource.getIntrinsicHeight() * scale);////求出图片按照屏幕比例缩放之后的实际高度
                    // Vertical padding is added back, so 10px top and bottom makes the height 260;
                    // setLayoutParams then requests a new layout.
                    params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }
                return false;
                //返回 false，资源被设置到目标上，生成动画，并通知RequestListener .
            }
        })
                .placeholder(errorImageId)
                .error(errorImageId)
                .into(imageView);

    }
    public static void loadNormalImg3(Context context, String imageUrl, ImageView imageView) {
        // Relative path with the server base, crossfade and icon_big on failure, but no crop and
        // no placeholder.
        Glide.with(context).load("https://api.company.example/" + imageUrl).crossFade()
                .error(R.mipmap.icon_big).into(imageView);
    }
    public static void loadNormalImgNoTitle(Context context, String imageUrl, ImageView imageView) {
        // Full URL with the default_img placeholder and the default_error fallback; no crop.
        Glide.with(context).load(imageUrl).crossFade().placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_error).into(imageView);
    }
    public static void loadCircleImg(Context context, String imageUrl, ImageView imageView) {
        // Relative path drawn through GlideCircleTransform, with the default placeholder and error
        // images.
        Glide.with(context).load("https://api.company.example/" + imageUrl).crossFade().transform(new GlideCircleTransform(context)).placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_error).into(imageView);
    }
    public static void loadCornerImg(Context context, String imageUrl, ImageView imageView) {
        // Relative path shaped by GlideCornerTransform, with the default placeholder and error
        // images.
        Glide.with(context).load("https://api.company.example/" + imageUrl).centerCrop().transform(new GlideCornerTransform(context)).crossFade().placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_error).into(imageView);
    }
    public static void LoadManagePhoto(Context context, String imageUrl, ImageView imageView) {
        // Full URL with the corner transform and a company-head icon on failure, without a
        // placeholder.
        Glide.with(context).load(imageUrl).centerCrop().transform(new GlideCornerTransform(context)).crossFade()
                .error(R.mipmap.icon_bus_task_firm_head).into(imageView);
    }
    public static void loadNativeImg(Context mContext,int id,ImageView imageView){
        // Loads a local drawable resource by id, so no network request or base URL is involved.
        Glide.with(mContext).load(id).crossFade().centerCrop().placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_error).into(imageView);
    }
    public static void loadPicture(Context context,String Url, ImageView imageView) {
        // Full URL, centre-cropped, with default_error on failure; loadPicture2 below differs only
        // in using icon_big.
        Glide.with(context).load(Url)
                .crossFade().centerCrop()
                .error(R.mipmap.default_error).into(imageView);
    }
    public static void loadPicture2(Context context,String Url, ImageView imageView) {
        Glide.with(context).load(Url)
                .crossFade().centerCrop()
                .error(R.mipmap.icon_big).into(imageView);
    }

}
