/*
 * Gathers shared constants as static final fields so every caller uses the same literal: mostly
 * short string identifiers, plus a server path, two web page addresses, numeric settings, arrays
 * of Chinese display labels and pull-to-refresh prompts. Nothing here holds state or runs logic
 * beyond initializing the label arrays. Because strings match by value, two constants with the
 * same value act as one key, as type and Type do.
 */
package com.talvevex.zskche.globe;

/***
 * 常量
 *
 */
public class GlobeConstants {

    public final static String acc_type = "acc_type";
    /**
     * This value is only a path starting with a slash, with no scheme or host.
     */
    public static final String login_code = "/User/Public/verifyLogin";
    public static final String cacheFile = "file_cache";
    /**
     * 100 * 1024 * 1024 is computed in int arithmetic and gives 104,857,600 (100 MiB if read as
     * bytes), well under the int maximum of 2,147,483,647, so nothing overflows before the value
     * widens to long.
     */
    public static final long cacheFileSize = 100 * 1024 * 1024;
    public static final String busi_hepler = "busi_hepler";
    public static final String keyword = "keyword";
    public static final String new_getCate = "new_getCate";
    public final static int photo_cropped = 100000;
    public final static String photo_cropped_path = "zskc_photo";
    public final static String bussiner_edit_shopping_warehouse = "bussiner_edit_shopping_warehouse";
    public final static String successful_merchandise_exchange = "successful_merchandise_exchange";//商品兑换成功

    public final static String bussiner_edit_shopping_seller = "bussiner_edit_shopping_seller";
    public final static String task_area_id = "task_area_id";//地区
    public final static String WEIXIN_APPID = "YOUR_WEIXIN_APPID";//微信appid
    public final static String catid = "catid";
    public final static String two_catid = "two_catid";
    public final static String add_shopping_car = "add_shopping_car"; //添加购物车
    public final static String add_goods_success = "add_goods_success";//商家添加商品成功
    public final static String Goods_Shopping_Appraise = "Goods_Shopping_Appraise";//商品评价
    public final static String Goods_Comfirm_Reward = "Goods_Comfirm_Reward";
    public final static String grab_single_order_details_add_res = "grab_single_order_details_add_res";//抢单详情返回
    public final static String grab_single_add_res = "grab_single_add_res";//抢单返回
    public final static String Goods_Create_order = "Goods_Create_order";//商品创建订单
    public final static String Goods_apply_refunds = "Goods_apply_refunds";
    public static final String add_shopping_address = "add_shopping_address";
    public static final String edit_shopping_address = "edit_shopping_address";//编辑订置地址
    public static final String successful_weixin_pay = "successful_weixin_pay";//微信支付成功
    public static final String successful_Balance_pay = "successful_Balance_pay";//余额支付成功
    public static final String successful_interag_pay = "successful_interag_pay";//积分支付成功
    public static final String Upload_photo = "upload_photo"; //上传发布任务图片
    public static final String successful_bussine_reply = "successful_bussine_reply";
    public static final String  successful_goods_reply= "successful_goods_reply";
    public static final String add_the_shipping_address = "add_the_shipping_address";
    public static final String seletor_ship_goods_way = "seletor_ship_goods_way";
    /**
     * The location keys drop the Id suffix in their values: cityId is "city", countyId is "county"
     * and provinceId is "province".
     */
    public static final String cityId = "city";
    public static final String countyId = "county";
    public static final String provinceId = "province";
    public static final String shoppings_task_reply = "shoppings_task_reply";//任务详情回复
    public static final String bus_task_reply = "bus_task_reply";
    public static final String shopping_task_leave_sms = "shopping_task_leave_sms";//商家端任务详情留言
    public static final String bus_task_leave_sms = "bus_task_leave_sms";
    public static final String bus_ad_task_pause = "bus_ad_task_pause";//暂停任务
    public static final String bus_ad_task_end = "bus_ad_task_end";//结束任务
    public static final String bus_ad_task_restart = "bus_ad_task_restart";//重新开始任务
    public static final String push_bus_help_bussiness_task = "push_bus_help_bussiness_task";
    /**
     * order_type and ordertype are different strings, so data stored under one cannot be read
     * through the other.
     */
    public static final String order_type = "order_type";
    public static final String ordertype = "ordertype";
    public static final String available_balance = "available_balance";//创客余额
    public static final String extract_integrity_gold = "extract_integrity_gold";//本次提取的积分数额
    public static final String pay_success = "pay_success";
    public static final String go_to_task_wait_create = "go_to_task_wait_create";
    public static final String task_center_all_empty = "task_center__all_empty";
    public static final String task_center_all_order = "task_center_all_order";
    public static final String task_center_wait_create_order_empty = "task_center_empty";
    public final static String mefragment_info_changed = "account_info_changed";
    public final static String wallet_info_changed = "wallet_info_changed";
    public final static String user_info_changed = "user_info_changed";
    public final static String taskcenter_frgment_changed = "taskcenter_frgment_changed";
    public final static String refresh_menoy = "refresh_menoy";//退款成功 更改金额显示

    public final static String is_first_login = "is_first_login";
    public static final String create_wait_order = "create_wait_order";
    public final static String shops_history = "shops_history";
    public static final String mysource_num = "mysource_num";// 我的佣金积分
    public static final String isHavePayWd = "isHavePayWd";
    /**
     * Both web addresses are absolute and end with the query is_app=1, unlike the relative login
     * path above.
     */
    public static final String evaluationTask = "http://h5.shop.example/Wap/User/Integral/evaluate?is_app=1";
    public static final String serviceAssociation = "http://h5.shop.example/Wap/User/Help/agreement?is_app=1";
    public static final String GEABSING_ORDER = "GEABSING_ORDER";//领单
    public static final String guide_home = "guide_home";
    public static final String guide_home_invate_fridends = "guide_home_invate_fridends";
    public static final String guide_ad = "guide_ad";
    public static final String guide_bus = "guide_bus";
    public static final String guide_share_rule = "guide_share_rule";
    public static final String guide_bus_list = "guide_bus_list";//商家列表
    public static final String guide_contast = "guide_contast";//设置界面的联系
    public static final String push_task_cent = "push_task_cent";
    public static final String push_find = "push_find";
    public static final int STATUSBAR_ALPHA = 30;// 沉浸式透明度
    /**
     * Here and in the next few keys the value differs from the constant name, e.g. title_tasklist
     * is "title" and NICK_NAME is "name", so anything stored is keyed by the value.
     */
    public static final String title_tasklist = "title";// 线上代言详情
    public static final String NICK_NAME = "name";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String OCCUPATION = "occupation";
    public static final String COMPANY_NAME = "company_name";
    /**
     * Unlike most keys here, this value and the next do not repeat their constant names.
     */
    public static final String hx_tag = "_1187170620115418";
    public static final String channel_name = "guangdiantong2";
    /**
     * This holds the same value as Type further down, so the two name one key.
     */
    public static final String type = "type";
    public static final String task_id = "task_id";
    public static final String close_repeat_task = "close_repeat_task";
    public static final String Shopping_proxy_success = "Shopping_proxy_success";
    public static final String ORIGIN = "origin";
    /**
     * From here down to limit, each value repeats its constant name exactly.
     */
    public static final String sign = "sign";
    public static final String sid = "sid";
    public static final String password = "password";
    public static final String provide_id = "provide_id";
    public static final String Bussiner_Settled_Success = "Bussiner_Settled_Success";
    public static final String token = "token";
    public static final String timestamp = "timestamp";
    public static final String share_task_success = "share_task_success";
    public static final String version = "version";
    public static final String limit = "limit";
    public static final String comment_succese = "comment_succese";
    public static final String deleter_wait_order = "deleter_wait_order";//删除订单
    public static final String exchange_kuai_dou_success = "exchange_kuai_dou_success";
    public static final String deleter_wait_order_res = "deleter_wait_order_res";//删除订单返回


    /**
     * Each label array is indexed from 0 in the order written: trades and channels have four
     * entries, multiples three and multipless five, so index 2 of multiples is its third label.
     */
    public static final String[] trades = new String[]{"美容护肤", "酒水食品", "新奇特", "综合行业"};
    public static final String[] channels = new String[]{"门店", "店商", "创业者", "无门店经销商"};
    public static final String[] multiples = new String[]{"智能排序", "最新发布", "赏金最高"};
    public static final String[] multipless = new String[]{"佣金最高", "最新动态倒序", "最新动态升序", "进度最快", "项目费最高"};

    /**
     * START_ labels belong to pulling down at the top to refresh and END_ labels to pulling up at
     * the bottom to load, each with a prompt, a release and an in-progress stage.
     */
    public static final String START_PULLLABEL = "下拉刷新";// 开始下拉刷新时的提示文字
    public static final String END_PULLLABEL = "上拉加载";// 开始上拉加载时的提示文字
    public static final String START_RELEASELABEL = "松开刷新";// 可以下拉刷新时的提示文字
    public static final String END_RELEASELABEL = "松开加载";// 松开上拉可以加载时的提示文字

    // 开始刷新的文字提示
    public static final String START_REFRESHINGLABEL = "正在刷新";
    // 开始加载的文字提示
    public static final String END_REFRESHINGLABEL = "正在加载";

    /**
     * The first page is numbered 1, not 0.
     */
    public static final int PAGE_FIRST = 1;
    public static final String p = "p";
    /**
     * This has the same value as type above; the names differ in case but the key does not.
     */
    public static final String Type = "type";
    public static final String ARGS = "args";
    /**
     * This is an int of 6, separate from the string key limit declared earlier.
     */
    public static final int PAGE_LIMIT = 6;
    /**
     * 企业入驻审核中的提示
     */
    public static final String business_review_hint = "企业入驻申请审核中，暂无法使用此功能。";
    public final static String hx_user_id = "hx_user_id";

}
