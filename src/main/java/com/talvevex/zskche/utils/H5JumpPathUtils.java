/*
 * Turns an advertisement or page link into a screen change by starting the matching Activity with
 * extras. The link is given as a string type code along with a link id, link text, title and web
 * URL. Both overloads share the same mapping, except that the longer one does not handle code
 * "15". Codes with no case, and code "14", start nothing.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.content.Intent;

import com.talvevex.zskche.easyshop.ui.ClassifyShopActivity;
import com.talvevex.zskche.easyshop.ui.EasyShopActivity;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.BusinessTaskActivity;
import com.talvevex.zskche.ui.activity.HotFeaturedDetailsActivity;
import com.talvevex.zskche.ui.activity.HotspotActivity;
import com.talvevex.zskche.ui.activity.PointsMallActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.ui.activity.WebActivity;

public class H5JumpPathUtils {
    /**
     * type must not be null, since a Java string switch on null throws NullPointerException.
     */
    public static void AdLinkJumpPath(Context context, String type, String linkId, String linkStr, String title, String H5path) {
        switch (type) {
//跳转H5页面
            case "1":
            case "15":

                Intent intenth5 = new Intent(context, WebActivity.class);
                // Codes 1 and 15 need a non-null linkId here; is_share is added only when linkId
                // is exactly "1".
                if (linkId.equals("1")) {
                    intenth5.putExtra("is_share", "1");
                }
                intenth5.putExtra("title", title);
                intenth5.putExtra("strUrl", H5path);
                context.startActivity(intenth5);
                break;

//       跳转企航通
            case "2":
                // A null or "0" linkId opens the task list with only the nationwide defaults; any
                // other value also forwards linkId and linkStr.
                if (linkId == null || linkId.equals("0")) {
                    // The defaults are city name 全国 (nationwide) with Parentid and cityID both
                    // "0".
                    context.startActivity(new Intent(context, BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0"));
                } else {
                    context.startActivity(new Intent(context, BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0").putExtra("linkId", linkId).putExtra("linkStr", linkStr));
                }
                break;

//    跳转 企航通详情
            case "3":
                // linkId goes out as task_area_id, the same key that case 13 uses for the
                // hot-featured details screen.
                Intent intentBusDetails = new Intent(context, BusTaskDetailActivity.class);
                intentBusDetails.putExtra("task_area_id", linkId);
                // The type extra is the literal string BusinessTaskActivity.
                intentBusDetails.putExtra("type", "BusinessTaskActivity");
                context.startActivity(intentBusDetails);
                break;

            case "5":
                context.startActivity(new Intent(context, HotspotActivity.class));
                break;

//        跳转 亿起梦详情
            case "6":
                Intent Shareintent = new Intent(context, ShareDetailActivity.class);
                // linkId is passed unchanged as share_task_id, and a null value is forwarded as
                // is.
                Shareintent.putExtra("share_task_id", linkId);
                context.startActivity(Shareintent);
                break;
// 跳转亿起快购
            case "7":
                context.startActivity(new Intent(context, EasyShopActivity.class));
                break;

//        跳转快捷商品详情
            case "8":
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // Concatenating with "" turns linkId into a String; a null linkId is sent as the
                // text "null".
                intent.putExtra("GoodsId", "" + linkId);
                context.startActivity(intent);
                break;


//        跳转商品列表详情
            case "9":
                Intent Classifyintent = new Intent(context, ClassifyShopActivity.class);
                // Same conversion as GoodsId: the link id goes out as the currentPostion string.
                Classifyintent.putExtra("currentPostion", "" + linkId);
                context.startActivity(Classifyintent);
                break;

//        积分兑换列表
            case "10":
                context.startActivity(new Intent(context, PointsMallActivity.class));
                break;

//        跳转热推
            case "13":
                // As in case 3, linkId is passed as task_area_id, but here to the hot-featured
                // details screen and without a type extra.
                Intent hotFeaturedDetalsintent = new Intent(context, HotFeaturedDetailsActivity.class);
                hotFeaturedDetalsintent.putExtra("task_area_id", linkId);
                context.startActivity(hotFeaturedDetalsintent);
                break;

            // Code 14 is matched but does nothing, the same result as an unknown code.
            case "14":
                break;

        }
    }
    /**
     * Takes two further arguments, isLogin and accType; the mapping below matches the first
     * overload except that code 15 has no case and starts nothing.
     */
    public static void AdLinkJumpPath(Context context, String type, String linkId, String linkStr, String title, String H5path,boolean isLogin,String accType) {
        switch (type) {
//跳转H5页面
            case "1":
                Intent intenth5 = new Intent(context, WebActivity.class);
                // Here only code 1 reaches this check, and linkId must again be non-null.
                if (linkId.equals("1")) {
                    intenth5.putExtra("is_share", "1");
                }
                intenth5.putExtra("title", title);
                intenth5.putExtra("strUrl", H5path);
                context.startActivity(intenth5);
                break;

//       跳转企航通
            case "2":
                // Same rule as above: null or "0" opens the list without the link extras.
                if (linkId == null || linkId.equals("0")) {
                    context.startActivity(new Intent(context, BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0"));
                } else {
                    context.startActivity(new Intent(context, BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0").putExtra("linkId", linkId).putExtra("linkStr", linkStr));
                }
                break;

//    跳转 企航通详情
            case "3":
                Intent intentBusDetails = new Intent(context, BusTaskDetailActivity.class);
                intentBusDetails.putExtra("task_area_id", linkId);
                intentBusDetails.putExtra("type", "BusinessTaskActivity");
                context.startActivity(intentBusDetails);
                break;

            case "5":
                context.startActivity(new Intent(context, HotspotActivity.class));
                break;

//        跳转 亿起梦详情
            case "6":
                Intent Shareintent = new Intent(context, ShareDetailActivity.class);
                Shareintent.putExtra("share_task_id", linkId);
                context.startActivity(Shareintent);
                break;
// 跳转亿起快购
            case "7":
                context.startActivity(new Intent(context, EasyShopActivity.class));
                break;

//        跳转快捷商品详情
            case "8":
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // A null linkId is sent as "null", as in the first overload.
                intent.putExtra("GoodsId", "" + linkId);
                context.startActivity(intent);
                break;


//        跳转商品列表详情
            case "9":
                Intent Classifyintent = new Intent(context, ClassifyShopActivity.class);
                Classifyintent.putExtra("currentPostion", "" + linkId);
                context.startActivity(Classifyintent);
                break;

//        积分兑换列表
            case "10":
                context.startActivity(new Intent(context, PointsMallActivity.class));
                break;

//        跳转热推
            case "13":
                Intent hotFeaturedDetalsintent = new Intent(context, HotFeaturedDetailsActivity.class);
                hotFeaturedDetalsintent.putExtra("task_area_id", linkId);
                context.startActivity(hotFeaturedDetalsintent);
                break;

            // Matched but empty, like code 14 in the first overload.
            case "14":
                break;

        }
    }


}
