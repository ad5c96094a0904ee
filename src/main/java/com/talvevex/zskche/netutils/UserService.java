/*
 * Declares the Retrofit contract for the app's HTTP API: registration and login, tasks and task
 * orders, merchant and shop management, cart, orders, after-sale, wallet and payments, messaging
 * and uploads. Retrofit builds the implementation through create(), and every method maps one HTTP
 * verb and relative path to a response type that a converter such as Gson fills from the reply.
 * Arguments become form fields, query parameters, path segments, multipart parts or a raw body,
 * according to their annotations. Varargs fields named with "[]" send one repeated field per array
 * element, so passing 4 and 9 sends the name twice. A returned Call can be executed or enqueued
 * only once, so a retry needs clone(). The Observable-returning methods also need an RxJava 2 call
 * adapter registered on the Retrofit builder.
 */
package com.talvevex.zskche.netutils;

import com.google.gson.JsonObject;
import com.talvevex.zskche.bean.AccountBalanceBean;
import com.talvevex.zskche.bean.AdTaskZanBean;
import com.talvevex.zskche.bean.AddAdressBean;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.bean.AddFriendsGropBean2;
import com.talvevex.zskche.bean.AddGropBean;
import com.talvevex.zskche.bean.AfterSaleListDetailsBean;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.bean.AllOrderForSellerBean;
import com.talvevex.zskche.bean.AppRechargeBean;
import com.talvevex.zskche.bean.ApplyRefundBean;
import com.talvevex.zskche.bean.ApplyRefundBySecondOrderIdBean;
import com.talvevex.zskche.bean.AppreciationServerPackageBean;
import com.talvevex.zskche.bean.AssessInfo;
import com.talvevex.zskche.bean.AttentionBean;
import com.talvevex.zskche.bean.BalanceBean;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.bean.BankBean2;
import com.talvevex.zskche.bean.BankCardDetailBean;
import com.talvevex.zskche.bean.BannerBean;
import com.talvevex.zskche.bean.BrandMaterialBean;
import com.talvevex.zskche.bean.BunssinerServiceBean;
import com.talvevex.zskche.bean.BusinessAssistenBean;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.bean.BussinerCardBean;
import com.talvevex.zskche.bean.BussinerCenterBean;
import com.talvevex.zskche.bean.BussinerImgBean;
import com.talvevex.zskche.bean.BussinessHomeBean;
import com.talvevex.zskche.bean.BussinessServiceBagBean;
import com.talvevex.zskche.bean.CashDetailBean;
import com.talvevex.zskche.bean.CategoryBean;
import com.talvevex.zskche.bean.ChannelInfo;
import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.bean.ChannelOrderDetailsBean;
import com.talvevex.zskche.bean.CharacterSelectBean;
import com.talvevex.zskche.bean.CheckVersionBean;
import com.talvevex.zskche.bean.CheckVersionBean2;
import com.talvevex.zskche.bean.CityIDBean;
import com.talvevex.zskche.bean.CommissionSummaryBean;
import com.talvevex.zskche.bean.CompanyGradeBean;
import com.talvevex.zskche.bean.CompanyIntegrityBean;
import com.talvevex.zskche.bean.CompanyLeaveReplyBean;
import com.talvevex.zskche.bean.CompanyReplyBean;
import com.talvevex.zskche.bean.CompanyReplyMsgBean;
import com.talvevex.zskche.bean.CompanyShareTaskListBean;
import com.talvevex.zskche.bean.CompanyTypeBean;
import com.talvevex.zskche.bean.CompanyWalletBean;
import com.talvevex.zskche.bean.ContactsFriendBean;
import com.talvevex.zskche.bean.ContactsTowBean;
import com.talvevex.zskche.bean.DateStalffBean;
import com.talvevex.zskche.bean.EarnPointsBean;
import com.talvevex.zskche.bean.EditShareTaskBean;
import com.talvevex.zskche.bean.EmemberAwardBean;
import com.talvevex.zskche.bean.EmemberInfoBean;
import com.talvevex.zskche.bean.EmemberInviteBean;
import com.talvevex.zskche.bean.EmemberPaySucceedBean;
import com.talvevex.zskche.bean.ExchangeRecordBean;
import com.talvevex.zskche.bean.FastNumberBean;
import com.talvevex.zskche.bean.FavourteListBean;
import com.talvevex.zskche.bean.FirmInfo;
import com.talvevex.zskche.bean.FollowBean;
import com.talvevex.zskche.bean.GatheringAccountBean;
import com.talvevex.zskche.bean.GoodsEditBean;
import com.talvevex.zskche.bean.GoodsSubOrderByruleIdAndUserIdBean;
import com.talvevex.zskche.bean.GoodssearchBean;
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.bean.GradeClassfiyBean;
import com.talvevex.zskche.bean.HXUserBean;
import com.talvevex.zskche.bean.HomeForSellerBean;
import com.talvevex.zskche.bean.HotFeaturedBean;
import com.talvevex.zskche.bean.HotagencyBean;
import com.talvevex.zskche.bean.HotspotBean;
import com.talvevex.zskche.bean.IEquityBean;
import com.talvevex.zskche.bean.ImUserInfoBean;
import com.talvevex.zskche.bean.ImgBean;
import com.talvevex.zskche.bean.IntegralRecordBean;
import com.talvevex.zskche.bean.IntegrityGold1Bean;
import com.talvevex.zskche.bean.IntegrityGoldRecordBean;
import com.talvevex.zskche.bean.IntergrityDetailBean;
import com.talvevex.zskche.bean.InviteFriendBean;
import com.talvevex.zskche.bean.KdSearchParameterBean;
import com.talvevex.zskche.bean.KuaiDouListBean;
import com.talvevex.zskche.bean.LastUpdatedBean;
import com.talvevex.zskche.bean.LeaveMessageListBean;
import com.talvevex.zskche.bean.LeaveMessageReplyBean;
import com.talvevex.zskche.bean.ListForBuyerBean;
import com.talvevex.zskche.bean.ManageShoppingBean;
import com.talvevex.zskche.bean.MeInfoBean;
import com.talvevex.zskche.bean.MemberInfoBean;
import com.talvevex.zskche.bean.MobileGetShareDetailsBean;
import com.talvevex.zskche.bean.MyServicePackageInfoBean;
import com.talvevex.zskche.bean.NewBannerBean;
import com.talvevex.zskche.bean.NewCashDetailBean;
import com.talvevex.zskche.bean.NewHomeHeadBean;
import com.talvevex.zskche.bean.NewSmallTaskBean;
import com.talvevex.zskche.bean.NewTaskBean;
import com.talvevex.zskche.bean.NewTaskInfoBean;
import com.talvevex.zskche.bean.NewsHotPicksDetailBean;
import com.talvevex.zskche.bean.NonactivatedPrivilegeiEquityBean;
import com.talvevex.zskche.bean.NotUseTaskResourceListBean;
import com.talvevex.zskche.bean.OpenedServiceBagBean;
import com.talvevex.zskche.bean.OrderCourierBean;
import com.talvevex.zskche.bean.OrderSearchBean;
import com.talvevex.zskche.bean.PointMallBean;
import com.talvevex.zskche.bean.PraiseBean;
import com.talvevex.zskche.bean.PreViewBean;
import com.talvevex.zskche.bean.ProductDetailBean;
import com.talvevex.zskche.bean.ProjectCostBean;
import com.talvevex.zskche.bean.PublicShoppingSortBean;
import com.talvevex.zskche.bean.RecommendTaskBean;
import com.talvevex.zskche.bean.ReleaseTaskBean;
import com.talvevex.zskche.bean.ResBean;
import com.talvevex.zskche.bean.ResDetailBean;
import com.talvevex.zskche.bean.ResourceAddBean;
import com.talvevex.zskche.bean.SendSmsBaen;
import com.talvevex.zskche.bean.ServerPrackageStatusBean;
import com.talvevex.zskche.bean.ShareBean;
import com.talvevex.zskche.bean.ShareContentBean;
import com.talvevex.zskche.bean.ShareDetailBean;
import com.talvevex.zskche.bean.ShippingCompaniesForMergeSendBean;
import com.talvevex.zskche.bean.ShopHomeBean;
import com.talvevex.zskche.bean.ShoppingAdressBean;
import com.talvevex.zskche.bean.ShoppingAdvisoryBean;
import com.talvevex.zskche.bean.ShoppingAppraiseBean;
import com.talvevex.zskche.bean.ShoppingBagListBean;
import com.talvevex.zskche.bean.ShoppingBussinerOrderAfterSaleBean;
import com.talvevex.zskche.bean.ShoppingCollectBean;
import com.talvevex.zskche.bean.ShoppingComfirmOrder2Bean;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.bean.ShoppingPopularizeBean;
import com.talvevex.zskche.bean.ShppingsLeaveMsReplyBean;
import com.talvevex.zskche.bean.SigneBean;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.bean.SmallOrderDetail;
import com.talvevex.zskche.bean.SmallTaskBean;
import com.talvevex.zskche.bean.SmallTaskDetail;
import com.talvevex.zskche.bean.SmallTaskList;
import com.talvevex.zskche.bean.SmallTaskType;
import com.talvevex.zskche.bean.SpecifyManagerBean;
import com.talvevex.zskche.bean.StartDredgeBean;
import com.talvevex.zskche.bean.SubBean;
import com.talvevex.zskche.bean.SystemMessgaeBean;
import com.talvevex.zskche.bean.TaskBean;
import com.talvevex.zskche.bean.TaskCenterBean;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.bean.TaskDetaiByGoodsIdBean;
import com.talvevex.zskche.bean.TaskDetailBean;
import com.talvevex.zskche.bean.TaskDialogInfo;
import com.talvevex.zskche.bean.TaskInfo;
import com.talvevex.zskche.bean.TaskOrderByTaskOrderBean;
import com.talvevex.zskche.bean.TaskOrderDetailBean;
import com.talvevex.zskche.bean.TaskOrderListBean;
import com.talvevex.zskche.bean.TaskShareBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.bean.TraffWayBean;
import com.talvevex.zskche.bean.TyscDiscountsBean;
import com.talvevex.zskche.bean.UnreadMesCountsBean;
import com.talvevex.zskche.bean.UpdateAnnexBean;
import com.talvevex.zskche.bean.UploadPicBean2;
import com.talvevex.zskche.bean.UserInfo;
import com.talvevex.zskche.bean.UserTaskListBean;
import com.talvevex.zskche.bean.WXPayBean;
import com.talvevex.zskche.bean.WaitOrderCreateBean;
import com.talvevex.zskche.bean.WaitOrderCreateDetailsBean;
import com.talvevex.zskche.bean.WaitSendGoodsListBean;
import com.talvevex.zskche.bean.WaitShipListForSellerBean;
import com.talvevex.zskche.bean.WalletBean;
import com.talvevex.zskche.bean.WalletDetailBean;
import com.talvevex.zskche.bean.WalletExtra;
import com.talvevex.zskche.bean.WorkCategory;
import com.talvevex.zskche.bean.getCompanyFollowBean;
import com.talvevex.zskche.bean.getUserGoodsTaskBean;
import com.talvevex.zskche.bean.getZskcKfBean;
import com.talvevex.zskche.bean.saveUserInfoBean;
import com.talvevex.zskche.bean.searchForSellerBean;
import com.talvevex.zskche.bean.shareInfoBean;
import com.talvevex.zskche.bean.taskSumNumberListBean;
import com.talvevex.zskche.easyshop.model.ClassifyShopDataBean;
import com.talvevex.zskche.easyshop.model.EasyShopData;
import com.talvevex.zskche.easyshop.model.EasyShopMyOrderDetailsBean;
import com.talvevex.zskche.easyshop.model.GoodsDetailsData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 用户模块接口
 */
public interface UserService {

    String BASE_URL = "https://api.service.example/";

    //注册
    @FormUrlEncoded
    @POST("User/Public/appRegister")
    Call<JsonObject> register(@Field("device_token") String device_token, @Field("mobile") String mobile, @Field("passwd") String passwd, @Field("inviter_mobile") String inviter_mobile);

    //注册
    @FormUrlEncoded
    @POST("User/Public/appRegister")
    Call<JsonObject> register2(@FieldMap HashMap<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("User/Public/appLogin")
    Call<JsonObject> login(@FieldMap HashMap<String, String> map);

    /**
     * Sends the mobile number as a single form field. The leading slash makes the path resolve
     * from the host root rather than under the base URL's path. The result is declared with the
     * raw HttpResult type, so no type argument reaches the converter for HttpResult's generic
     * part. Callers that need a typed payload must read it themselves.
     */
    @FormUrlEncoded
    @POST("/User/ChannelManager/getMobileCodeAndReturnMobile")
    Call<HttpResult> getPayCode(@Field("mobile") String mobile);

    /**
     * Form-encoded POST carrying only the mobile number. The reply is kept as a Gson JsonObject
     * tree, so the interface puts no constraint on the JSON shape. The caller must look up keys
     * itself, and a renamed server key surfaces only at that lookup, not during conversion.
     */
    @FormUrlEncoded
    @POST("User/Public/registerLostFocus")
    Call<JsonObject> registerLostFocus(@Field("mobile") String mobile);

    //设置支付密码
    @FormUrlEncoded
    @POST("User/ChannelManager/updatePayPassword")
    Call<SimpleHttpResult> setPayWd(@Field("pay_passwd") String pwd);

    //检验支付密码
    @FormUrlEncoded
    @POST("User/ChannelManager/checkPayPassword")
    Call<SimpleHttpResult> checkPayPwd(@Field("pay_passwd") String pwd);

    //忘记密码
    @FormUrlEncoded
    @POST("User/Public/retrievePasswordByApp")
    Call<JsonObject> updatePwd(@Field("mobile") String mobile, @Field("passwd") String passwd);

    //发送手机验证码
    @FormUrlEncoded
    @POST("User/Public/getMobileCodeByApp")
    Call<JsonObject> sendCode(@Field("mobile") String mobile);

    //第三方登录
    @FormUrlEncoded
    @POST("User/Public/umengLogin")
    Call<JsonObject> umengLogin(@Field("api_data") String api_data);

    //校验登录
    @POST("/User/Public/verifyLogin")
    Call<JsonObject> verifyLogin();

    // banner
    @POST("User/Public/getBanner")
    Call<HttpResult<BannerBean>> getBanner();

    // 获取首页广播消息
    @POST("User/Public/broadCastMsg")
    Call<HttpResult<String>> getBroadMsg();

    // 检查版本
    @GET
    Call<CheckVersionBean> checkVersion(@Url String url);

    //检查版本2
    @GET("Api/AppVersion/androidsVersion")
    Call<CheckVersionBean2> checkVersion2(@Query("client_version") String android_version);

    // 检查版本
    @GET("Api/AppVersion/androidVersion")
    Call<CheckVersionBean> checkVersionTest(@Query("client_version") String client_version);

    // 获取行业类别列表
    @GET("News/Cate/getCate")
    Call<HttpResult<TradeBean>> getCate();


    //用户注册提交兴趣
    @FormUrlEncoded
    @POST("User/ChannelManager/interestedIndustryInsert")
    Call<HttpResult> submitFavouriteTrade(@Field("cat_id") String cat_id);

    //任务收藏
    @FormUrlEncoded
    @POST("User/ChannelManager/collectTask")
    Call<JsonObject> collectTask(@Field("task_area_id") String task_area_id);

    //除去我的关注（任务关注）
    @FormUrlEncoded
    @POST("User/ChannelManager/cancelTaskChannel")
    Call<JsonObject> cancelCaptureTask2(@Field("taskid") String task_id, @Field("areaid") String area_id, @Field("channel_id") String channel_id);

    //撤除订单
    @FormUrlEncoded
    @POST("User/ChannelManager/cancelTaskOrder")
    Call<JsonObject> cancelTaskOrder(@Field("task_area_id") String task_area_id);

    // 获取类别列表
    @GET("Home/Category/getNewCategoryJson")
    Call<CategoryBean> getWorkCategory();

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("Home/Getcategory/getTwoGradeCategoryData")
    Call<WorkCategory> getWorkCategory2();

    //地区天下(获取省份列表)
    @GET("Home/Getarea/getsub")
    Call<ResponseBody> getArea();

    //地区天下，获取城市列表，区县列表，或街道列表等
    @GET("Home/Getarea/getsub")
    Call<SubBean> getArea(@Query("parentid") String parentid);

    @GET("Home/Getarea/getbyid")
    Call<ResponseBody> getAreaId(@QueryMap HashMap<String, String> map);

    // 搜索资源列表
    @FormUrlEncoded
    @POST("index.php?s=User/Public/resultSearch")
    Call<HttpResult<ResBean>> resultSearch(@FieldMap HashMap<String, String> map);

    /**
     * POSTs to a URL supplied at call time. An absolute URL replaces the base URL, while a
     * relative one resolves against it. There are no fields or body parameter, so Retrofit sends
     * an empty body. The reply is converted into ShareContentBean.
     */
    @POST
    Call<ShareContentBean> getShareContent(@Url String url);

    /**
     * GET with no parameters. Its reply is parsed into the same shareInfoBean type as shareInfo
     * further down, which reads the Lottery/share_info path with a program_id query. Any change to
     * that bean's fields therefore affects both endpoints.
     */
    @GET("RedPacket/RedPacket/appShareData")
    Call<shareInfoBean> appShareData();

    //分享任务 点赞
    @FormUrlEncoded
    @POST("User/ShareTask/click_like")
    Call<AdTaskZanBean> clickLike(@Field("share_id") String share_id);

    // 签到2
    @GET
    Call<SigneBean> getSignInt2(@Url String url);

    // 签到
    @FormUrlEncoded
    @POST("User/ChannelManager/sign_in")
    Call<SigneBean> getSignInt(@Field("sid") String sid, @Field("sign") String sign, @Field("timestamp") String timestamp);

    //获取联系人列表
    @FormUrlEncoded
    @POST("User/ChannelManager/address_list")
    Call<ContactsFriendBean> getContactList(@Field("data") String json);

    //我的资源添加/编辑
    @FormUrlEncoded
    @POST("User/Channel/resourceAdd")
    Call<HttpResult> reportRes(@FieldMap HashMap<String, String> map);

    //我的资源添加/编辑
    @FormUrlEncoded
    @POST("User/Channel/resourceAdd")
    Call<ResourceAddBean> reportRes2(@FieldMap HashMap<String, String> map);

    //上传文件
    @POST("User/File/uploadPicture")
    Call<HttpResult2<ImgBean>> reportResImg(@Body MultipartBody file);

    // 获取我統計
    @POST("User/ChannelManager/userCenterInfo")
    Call<HttpResult<MeInfoBean>> getMyinfo();

    // 接包達人統計
    @GET("User/ChannelManager/orderQuantityStatistics")
    Call<HttpResult<TaskCenterBean>> getTaskNum();

    // 用户头像修改
    @Multipart
    @POST("User/User/uploadAvatar")
    Call<HttpResult> upLoadUserIcon(@Part List<MultipartBody.Part> files);

    // 用户头像修改
    @Multipart
    @POST("User/User/uploadAvatar")
    Call<UploadPicBean2> upLoadUserIcon2(@Part List<MultipartBody.Part> files);

    // 搜一搜 查询任务列表
    @FormUrlEncoded
    @POST("User/Public/resultSearch")
    Call<HttpResult<BusinessInfo>> searchBusinessTask(@FieldMap HashMap<String, String> map);

    // 任务大厅
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/matchTasks")
    Call<HttpResult<TaskBean>> getTaskList(@Field("type") int table_type, @Field("p") int page);

    // 任务大厅
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/matchTasks")
    Call<JsonObject> getTaskListTest(@Field("type") int table_type, @Field("p") int page);

    // 我的任务 任务列表
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/taskOrderList")
    Call<HttpResult<TaskOrderListBean>> taskOrderList(@Field("type") int table_type, @Field("p") int page, @Field("limit") int limit);

    // 我的任务 细节（ 任务图文详情 ）
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/taskOrderDetail")
    Call<TaskOrderDetailBean> getTaskDetail(@Field("task_area_id") String task_area_id, @Field("task_order_status") String task_order_status, @Field("channel_id") String channel_id, @Field("hasGrabTaskId") String hasGrabTaskId);

    // 我的任务 待完成 任务细节
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/getHasGrabTaskDetail")
    Call<HttpResult<TaskDetailBean>> getTaskDetail2(@Field("hasGrabTaskId") String hasGrabTaskId, @Field("type") int table_type);

    // 我的任务 任务分享列表
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/taskSharelist")
    Call<HttpResult<TaskShareBean>> getTaskShareList(@Field("p") int page);

    // 资源详情
    @FormUrlEncoded
    @POST("User/User/channelResourceDetail")
    Call<HttpResult2<ResDetailBean>> getResDetail(@Field("task_id") String task_id);

    // 分享任务列表
    @FormUrlEncoded
    @POST("User/Public/getShareTastList")
    Call<ShareBean> getShareList(@Field("p") String p, @Field("limit") String limit);

    // 收藏的分享任务列表
    @FormUrlEncoded
    @POST("User/ChannelManager/collectShareTaskList")
    Call<ShareBean> collectShareTaskList(@Field("p") String p);

    //推荐任务
    @FormUrlEncoded
    @POST("User/Public/taskTuiJianGet")
    Call<HttpResult<BusinessInfo>> getTuiJianTask(@Field("city") String city);

    //分享任务收藏
    @FormUrlEncoded
    @POST("User/ChannelManager/collectTaskShare")
    Call<JsonObject> collectTaskShare(@Field("share_task_id") String share_task_id);

    // 分享任务详情
    @FormUrlEncoded
    @POST("User/Public/shareTaskDetail")
    Call<HttpResult<ShareDetailBean>> getShareDetail(@Field("share_task_id") String share_task_id);

    // 为某个任务添加任务资源列表
    @FormUrlEncoded
    @POST("User/TaskChannel/getTaskResources")
    Call<NotUseTaskResourceListBean> getSearchTaskResources(@Field("p") String p, @Field("limit") String limit, @Field("task_area_id") String task_area_id, @Field("task_resources_type") String task_resources_type, @Field("key_word") String key_word);

    // 为某个任务添加任务资源列表2
    @FormUrlEncoded
    @POST("User/TaskChannel/getTaskResources")
    Call<NotUseTaskResourceListBean> getTaskResources(@FieldMap HashMap<String,String> pram);

    // 为某个任务(抓单)添加任务资源列表
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("User/ChannelManager/bookTask")
    Call<SimpleHttpResult> captureTask(@Body RequestBody body);

    //抓单和新增资源
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("User/ChannelManager/grabTask")
    Call<GrabSingleSuccessBean> sendbookTask(@Field("taskid")String taskid, @Field("areaid") String areaid, @Field("add_resource_ids[]") Integer... add_resource_ids);

    //抓单不新增资源
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("User/ChannelManager/grabTask")
    Call<JsonObject> CancleTask(@Field("taskid")String taskid, @Field("areaid") String areaid, @Field("removed_resource_ids[]") Integer... removed_resource_ids);

    //抓单新增资源并直接生成订单
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("User/ChannelManager/grabTask")
    Call<GrabSingleSuccessBean> sendbookTaskCreateOrder(@Field("taskid")String taskid, @Field("one_key_submit") String one_key_submit, @Field("areaid") String areaid, @Field("add_resource_ids[]") Integer... add_resource_ids);

    // 为抓好的任务添加已经选择的资源列表
    @FormUrlEncoded
    @POST("User/TaskChannel/getHasUseTaskResourceList")
    Observable<HttpResult2<TaskDialogInfo>> getUsedTaskDialogInfo2(@Field("task_id") String task_id, @Field("task_area_id") String task_area_id);

    // 为抓好的任务添加未选择的资源列表
    @FormUrlEncoded
    @POST("User/TaskChannel/getNotUseTaskResourceList")
    Observable<HttpResult2<TaskDialogInfo.ResBean>> getNotUsedTaskDialogInfo2(@Field("task_id") String task_id, @Field("task_area_id") String task_area_id, @Field("p") String p);

    // 为抓好的任务添加已经选择的资源列表
    @FormUrlEncoded
    @POST("User/TaskChannel/getHasUseTaskResourceList")
    Call<HttpResult2<TaskDialogInfo>> getUsedTaskDialogInfo(@Field("task_id") String task_job_id, @Field("task_area_id") String task_area_id);

    // 为抓好的任务添加未选择的资源列表
    @FormUrlEncoded
    @POST("User/TaskChannel/getNotUseTaskResourceList")
    Call<HttpResult2<TaskDialogInfo.ResBean>> getNotUsedTaskDialogInfo(@Field("task_id") String task_job_id, @Field("task_area_id") String task_area_id);

    // 任务图文详情
    @FormUrlEncoded
    @POST("User/Public/taskInfo")
    Call<NewTaskInfoBean> NewtaskInfo2(@Field("task_area_id") String task_area_id);

    // 任务图文详情
    @FormUrlEncoded
    @POST("User/Public/taskInfo")
    Call<JsonObject> getTaskInfo2(@Field("task_area_id") String task_area_id);

    // 任务图文详情
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("User/Public/taskInfo")
    Call<HttpResult2<TaskInfo>> getTaskInfo(@Field("task_area_id") String task_area_id);

    //删除银行卡
    @FormUrlEncoded
    @POST("User/ChannelManager/deleteBankCard")
    Call<SimpleHttpResult> deleteBankCard(@Field("bank_card_no") String bank_card_no);

    // 小任务详情
    @FormUrlEncoded
    @POST("User/Public/messageTaskDetails")
    Call<SmallTaskDetail> getSmallTaskDetail(@Field("task_id") String task_id);

    // 小任务补充信息
    @FormUrlEncoded
    @POST("User/ChannelManager/supplyMsgToMessageTask")
    Call<JsonObject> captureSmallTask(@FieldMap Map<String, String> map);

    // 小任务列表围绕我 未参与
    @FormUrlEncoded
    @POST("User/Public/unMatchMessageTasks")
    Call<HttpResult<SmallTaskBean>> getSmallTask(@FieldMap Map<String, String> map);

    // 小任务订单取消
    @GET("User/ChannelManagerTask/cancelMessageTaskOrder/message_task_order_id/{message_task_order_id}")
    Call<SimpleHttpResult> cancelSmallOrder(@Path("message_task_order_id") String message_task_order_id);

    // 小任務訂單列表
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/messageTaskOrderList")
    Call<HttpResult<SmallTaskList>> getSmallTaskList(@Field("p") int p, @Field("type") int type);

    // 获取小任務訂單詳情
    @GET("User/ChannelManagerTask/messageTaskOrderDetail/message_task_order_id/{message_task_order_id}")
    Call<HttpResult<SmallOrderDetail>> getSmallOrderDetail(@Path("message_task_order_id") String message_task_order_id);

    // 获取 小任務分類
    @GET("Home/Category/getCategory")
    Call<HttpResult<SmallTaskType>> getSmallTaskType();


    //////器材模块

    //获取器材列表
    @FormUrlEncoded
    @POST("User/Channel/listData")
    Call<HttpResult<ResBean>> getResList(@Field("p") String p, @Field("limit") String limit);

    //获取器材列表2
    @FormUrlEncoded
    @POST("User/Channel/listData")
    Call<HttpResult<ResBean>> getResList(@Field("p") String p, @Field("limit") String limit, @Field("status") String status);

    //任务器材状态
    @FormUrlEncoded
    @POST("User/User/setTaskResourceRgb")
    Call<JsonObject> setTaskResourceRgb(@Field("data") String data);

    //合同图片编辑时的接口
    @FormUrlEncoded
    @POST("ZS/order/upload_contract")
    Call<HttpResult> contract(@FieldMap HashMap<String, String> map);

    //请求合同图片列表
    @GET("ZS/order/contracts")
    Call<UpdateAnnexBean> contractsPicture(@Query("id") String id);

    /**
     * The groupId replaces {grouppath}, and every map entry is appended as a query parameter. For
     * example, groupId "a" with {"index": "2"} gives image/a?index=2. Path values are URL-encoded
     * by default, so a "/" inside groupId becomes %2F and cannot add extra path segments. The
     * three getData overloads on this path differ only in Java parameter types, which is how the
     * compiler tells them apart.
     */
    @GET("image/{grouppath}")
    Call<BusinessInfo> getData(@Path("grouppath") String groupId, @QueryMap Map<String, String> map);

    /**
     * Same path template as the overload above, but with a single int query. Retrofit turns the
     * int into text with String.valueOf, so groupId "a" and index 3 give image/a?index=3. Because
     * the parameter is a primitive int, it can never be null and is always sent.
     */
    @GET("image/{grouppath}")
    Call<BusinessInfo> getData(@Path("grouppath") String groupId, @Query("index") int index);

    /**
     * No query parameters. The reply must be a JSON array, because the converter is asked for
     * List<BusinessInfo>. A top-level JSON object here would fail conversion instead of producing
     * a one-element list.
     */
    @GET("image/{grouppath}")
    Call<List<BusinessInfo>> getData(@Path("grouppath") String groupId);

    /**
     * Fixed relative path with no parameters, resolved under the base URL like every other path
     * without a leading slash. It shares the name and BusinessInfo response type of the three
     * overloads above but not their path.
     */
    @GET("completedUrl")
    Call<BusinessInfo> getData();

    // 测试
    @GET
    Call<List<BusinessInfo>> getDataFromUrl(@Url String url);

    //从服务端下载文件
    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    /**
     * GET with no parameters. The reply is converted into EasyShopData from the easyshop model
     * package, using the same converter as the beans in the main bean package.
     */
    @GET("TYSC/mall")
    Call<EasyShopData> getEasyShopList();

    @GET("User/pay/cashDetail")
    Call<CashDetailBean> cashDetail(@Query("page") String page, @Query("limit") int limit);

    // 宣传包列表
    @GET("User/AppreciationServerPackage/getServerProjectList")
    Call<BussinessServiceBagBean> AppreciationServerPackage();

    // 根据城市名获取城市id
    @FormUrlEncoded
    @POST("User/Public/getCityId")
    Call<CityIDBean> getCityToParentid(@Field("cityname") String cityname);

    // 商户首页信息
    @GET("User/Public/companyInfo")
    Call<BussinessHomeBean> CompanyHome();

    // 首页信息
    @GET("User/Public/app_index")
    Call<NewHomeHeadBean> appIndex();

    // 获取商户店铺图片
    @GET("User/CompanyAssistant/getImg")
    Call<BussinerImgBean> getBussinerImg();

    // 获取已开通服务包
    @GET("User/AppreciationServerPackage/companyServerPackageTrue")
    Call<OpenedServiceBagBean> companyServerPackageTrue();

    // 获取品牌素材
    @GET("User/AppreciationServerPackage/getBrandMaterial")
    Call<BrandMaterialBean> getBrandMaterial();

    //服务包状态
    @GET("User/AppreciationServerPackage/getServerPrackageStatus")
    Call<ServerPrackageStatusBean> getServerPrackageStatus();

    //服务包支付信息
    @GET("User/AppreciationServerPackage/getServerPpackagePayInfo")
    Call<AppreciationServerPackageBean> getServerPpackagePayInfo();

    //商圈 获取账户余额
    @FormUrlEncoded
    @POST("index.php?s=/User/User/getUserBalance")
    Call<BalanceBean> getPayDate(@Field("type") String type, @Field("share_id") String share_id);

    // 商户入驻
    @FormUrlEncoded
    @POST("User/Company/companyEntrance")
    Call<JsonObject> companyEntrance(@FieldMap HashMap<String, String> map);

    // 获取商户信息
    @GET("User/Company/saveUserInfo")
    Call<BusinessAssistenBean> getSaveUserInfo();

    // 编辑 保存商户信息
    @FormUrlEncoded
    @POST("User/Company/saveUserInfo")
    Call<JsonObject> saveUserInfo(@FieldMap Map<String, String> params);

    //获取商户钱包
    @GET("User/company/getCompanyWallet")
    Call<CompanyWalletBean> getCompanyWallet();

    //留言
    @FormUrlEncoded
    @POST("Home/GuestBook/leaveMessage")
    Call<JsonObject> leaveMessage(@FieldMap HashMap<String, String> map);

    //获取首页banner
    @GET("Ad/Ad/ad")
    Call<HttpResult<NewBannerBean>> getNewBanner(@Query("id") String id, @Query("port") String port, @Query("version") String version);

    //新增用户认证//修改用户认证
    @FormUrlEncoded
    @POST("User/Company/addUserCertification")
    Call<JsonObject> addUserCertification(@FieldMap HashMap<String, String> map);

    //运营人员选择后提交状态
    @FormUrlEncoded
    @POST("User/Public/poset_user_role")
    Call<JsonObject> UserRole(@Field("post_data") String role_data);

    //角色列表
    @GET("User/Public/role_list")
    Call<CharacterSelectBean> roleList();

    //获取商城的合集筛选条件
    @GET("TYSC/goods/category")
    Call<ClassifyShopDataBean> getClassifyTitleList();

    //推广任务列表
    @GET("TYSC/TaskPromotion")
    Call<HotspotBean> getHotspot(@Query("page") String page, @Query("pageSize") String pageSize);

    //获取商城的的某个商品的详情
    @GET("TYSC/goods/{id}")
    Call<GoodsDetailsData> getGoodsDetails(@Path("id") String goods_id);

    //积分商品详情
    @FormUrlEncoded
    @POST("User/Public/integral_goods_detail")
    Call<ProductDetailBean> getProductDetails(@Field("goods_id") String goods_id);

    //订单详情
    @GET("ZS/order/{id}")
    Call<ChannelOrderDetailsBean> CMOrderDetails(@Path("id") String id);

    //订单详情
    @GET("ZS/order/{id}")
    Call<ChannelOrderDetailsBean> CompanyOrder(@Path("id") String id);

    //发送合同
    @FormUrlEncoded
    @POST("ZS/order/send_contract")
    Call<JsonObject> sendContract(@Field("id") String id, @Field("remark") String remark);

    /**
     * ZS/order is also read by CMorder, companyOrder, FindOrderSearch, TaskCenterOrderSearch and
     * companyOrderSearch. For all of them, only the query parameters and the bean chosen for the
     * reply differ. This variant sends whatever the map holds and parses into ChannelOrderBean.
     * Null map values make Retrofit throw before the request is sent.
     */
    @GET("ZS/order")
    Call<ChannelOrderBean> channelOrder(@QueryMap HashMap<String, String> map);

    /**
     * Built from the same ZS/order path and query map as channelOrder, but parsed into
     * TaskCenterTowBean. Its declaration matches companyOrder below exactly, so the same map
     * yields the same request from either method.
     */
    @GET("ZS/order")
    Call<TaskCenterTowBean> CMorder(@QueryMap HashMap<String, String> map);

    /**
     * Same request shape as CMorder above, with the same TaskCenterTowBean reply type. Editing one
     * of the two declarations does not change the other, so a change to one path or type has to be
     * repeated on the twin if both should follow.
     */
    @GET("ZS/order")
    Call<TaskCenterTowBean> companyOrder(@QueryMap HashMap<String, String> map);

    //佣金汇总
    @GET("ZS/cart/commission_summary")
    Call<CommissionSummaryBean> commissionCarSummary();

    //佣金汇总
    @GET("ZS/order/commission_summary")
    Call<CommissionSummaryBean> commissionSummary(@Query("status") String status);

    //感兴趣
    @FormUrlEncoded
    @POST("ZS/order/channel_has_interest")
    Call<JsonObject> channelHasInterest(@Field("id") String id);

    //取消任务
    @FormUrlEncoded
    @POST("ZS/order/cancel")
    Call<JsonObject> cancelTaskorder(@Field("id") String id);

    //不感兴趣
    @FormUrlEncoded
    @POST("ZS/order/channel_no_interest")
    Call<JsonObject> channelNoInterest(@Field("id") String id);

    //确认提交
    @FormUrlEncoded
    @POST("ZS/order/submit")
    Call<JsonObject> CreateOrder(@Field("task_area_id") String task_area_id);

    //购物车任务详情
    @GET("ZS/cart/task/{id}")
    Call<WaitOrderCreateDetailsBean> CartTaskDetails(@Path("id") String id);

    //购物车任务列表
    @GET("ZS/cart/task")
    Call<WaitOrderCreateBean> CartTask(@Query("page") String page);

    //商户不感兴趣
    @FormUrlEncoded
    @POST("ZS/order/company_no_interest")
    Call<JsonObject> NoInterest(@Field("id") String id, @Field("reason_type") String reason_type, @Field("reason") String reason);

    //发起投诉
    @FormUrlEncoded
    @POST("User/TaskChannel/postComplain")
    Call<JsonObject> Complain(@Field("task_id") String task_id, @Field("type") String type, @Field("content") String content);

    //商家签合同
    @FormUrlEncoded
    @POST("ZS/order/sign_contract")
    Call<JsonObject> signContract(@Field("id") String id);

    //指定经理人列表
    @GET("ZS/order/specified_cm_list")
    Call<SpecifyManagerBean> SpecifiedMmList();

    //发送邀请短信
    @FormUrlEncoded
    @POST("User/ChannelManager/send_invite_sms")
    Call<SendSmsBaen> SendIntateSms(@Field("mobile") String mobile);

    //订单联系人列表
    @GET("Im/connection/getRsConnectionList")
    Call<AddFriendsGropBean2> getRsConnectionList(@Query("orderId") String orderId);

    //账单明细
    @GET("User/pay/cashDetail")
    Call<NewCashDetailBean> NewcashDetail(@Query("page") String page, @Query("limit") String limit);

    //获取环信id
    @GET("Im/HxIm/getUserInfo")
    Call<HXUserBean> getHXID();

    //获取客服id,昵称,头像
    @GET("Im/HxIm/getZskcKf")
    Call<getZskcKfBean> getZskcKf();

    //商城获取商户跟进
    @POST("User/Company/getCompanyFollow")
    Call<getCompanyFollowBean> getCompanyFollow();

    //添加地址
    @FormUrlEncoded
    @POST("User/ChannelManager/add_integral_addr")
    Call<AddAdressBean> Addaddress(@FieldMap HashMap<String, String> map);

    //查询聊天List
    @GET("Im/Connection/getConnectionList")
    Call<AddFriendsGropBean> AddGrop();

    //会员等级分类
    @GET("User/Emember/iEquity")
    Call<IEquityBean> iEquity();

    //待激活会员特权
    @GET("User/Emember/ememberIndex")
    Call<NonactivatedPrivilegeiEquityBean> iEquityPrivilege();

    //会员信息
    @GET("User/Emember/getEmemberInfo")
    Call<EmemberInfoBean> getEmemberInfo();

    //会员激活
    @GET("User/Emember/immediatelyGet")
    Call<JsonObject> ImmediatelyGet(@Query("id") String id);

    //会员激活成功
    @GET("User/Emember/getEmemberPaySucceed")
    Call<EmemberPaySucceedBean> getEmemberPaySucceed();

    //会员邀请
    @GET("User/Emember/ememberInvite")
    Call<EmemberInviteBean> ememberInvite();

    //推广任务列表
    @GET("TYSC/TaskPromotion")
    Call<HotspotBean> getnewHotspot(@QueryMap HashMap<String, String> map);

    /**
     * GET with no parameters, so every call requests the same URL, and any per-user difference
     * must come from headers or cookies added outside this interface. The reply is parsed into
     * NewSmallTaskBean.
     */
    @GET("MinTask/CURD/index")
    Call<NewSmallTaskBean> newSmallTask();

    //会员待领取
    @GET("User/Emember/award")
    Call<EmemberAwardBean> EmemberAward();

    //开通会员
    @GET("User/Emember/startDredge")
    Call<StartDredgeBean> StartDredge();

    //商城优惠
    @GET("User/Emember/tyscDiscounts")
    Call<TyscDiscountsBean> tyscDiscounts();

    //领取优惠码
    @GET("User/Emember/getDrawCode")
    Call<TyscDiscountsBean> getDrawCode();

    //快豆查询参数
    @GET("User/Emember/getKdSearchParameter")
    Call<KdSearchParameterBean> getKdSearchParameter();

    //快豆记录
    @GET("User/User/getKdLogList")
    Call<KuaiDouListBean> getKdLogList(@QueryMap HashMap<String, String> map);

    //积分支付
    @GET("User/User/integralPay")
    Call<JsonObject> integralPay();

    //任务评价
    @FormUrlEncoded
    @POST("User/ChannelManagerTask/addTaskComment")
    Call<JsonObject> addAssess(@Field("task_area_id") String task_area_id, @Field("score") String score,
                               @Field("content") String content);

    //发起售后
    @FormUrlEncoded
    @POST("TYSC/GoodsOther/doApplyRefund")
    Call<JsonObject> doApplyRefund(@Field("id") String id, @Field("shipping_company_id") String shipping_company_id, @Field("shipping_code") String shipping_code, @Field("content") String content);

    //售后列表
    @GET("TYSC/GoodsOther/getApplyRefund")
    Call<ApplyRefundBean> getApplyRefund(@Query("page") String page, @Query("pageSice") String pageSice);

    //根据二级订单id查询售后详情
    @GET("TYSC/GoodsOther/getApplyRefundBySecondOrderId")
    Call<ApplyRefundBySecondOrderIdBean> getApplyRefundBySecondOrderId(@Query("id") String id);

    //添加商品
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("TYSC/goods")
    Call<GrabSingleSuccessBean> AddGoods(@Body RequestBody body);

    //移动任务分享编辑
    @FormUrlEncoded
    @POST("User/ShareTask/mobileEditShareTask")
    Call<EditShareTaskBean> mobileEditShareTask(@FieldMap HashMap<String, String> map);

    //移动端获取分享详情
    @GET("User/ShareTask/mobileGetShareDetails")
    Call<MobileGetShareDetailsBean> mobileGetShareDetails(@Query("share_id") String id);


    // 商品编辑信息
    @GET("TYSC/goods/edit")
    Call<GoodsEditBean> goodsEdits(@Query("id") String id);

    //更新商品
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("TYSC/goods/update")
    Call<JsonObject> Goodsupdate(@Body RequestBody body);

    //找报价接口
    @GET("TYSC/TaskPromotion/getRuleInfoByTaskId")
    Call<GradeClassfiyBean> getRuleInfoByTaskId(@Query("task_id") String task_id);

    //二级找报价接口
    @GET("TYSC/TaskPromotion/getPriceByGoodsIdAndCodeApi")
    Call<JsonObject> TaskOrderByTaskOrderId(@Query("goods_id") String goods_id, @Query("code") String code);

    //获取结算账户
    @GET("User/User/getUserGatheringAccount")
    Call<GatheringAccountBean> getUserGatheringAccount();

    //提取诚信账户
    @POST("User/User/extractIntegrityAccount")
    Call<JsonObject> extractIntegrityAccount();

    //售后订单列表
    @GET("TYSC/GoodsOther/getCompanyApplyRefund")
    Call<ShoppingBussinerOrderAfterSaleBean> getCompanyApplyRefund(@Query("pageSize") String pageSize, @Query("page") String page);


    //售后订单详情
    @GET("TYSC/Refund/getCompanyApplyRefundDetail")
    Call<ShoppingOrderWaitShipBean> getCompanyApplyRefundDetail(@Query("id") String id, @Query("status") String status);

    // 关注商家
    @FormUrlEncoded
    @POST("User/Follow/addCompanyFollow")
    Call<JsonObject> addCompanyFollow(@Field("company_id") String company_id);

    // 取消关注商家
    @FormUrlEncoded
    @POST("User/Follow/cancelFollowCompany")
    Call<JsonObject> cancelFollowCompany(@Field("company_id") String company_id);

    //搜藏商家
    @FormUrlEncoded
    @POST("TYSC/FollowMerchants/addMerchants")
    Call<JsonObject> addMerchants(@Field("id") String id);

    //获取搜藏商家
    @GET("TYSC/FollowMerchants/getMerchantsByUserId")
    Call<HttpResult<BusinessInfo>> getMerchantsByUserId(@Query("page") String page, @Query("pageSize") int pageSize);

    //获取商城全部类别
    @GET("TYSC/goods/category")
    Call<PublicShoppingSortBean> getCategory();

    //统计上报
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("Statistics/Statistics/create")
    Call<JsonObject> Statisticscreate(@Body RequestBody body);

    //添加商户图片
    @FormUrlEncoded
    @POST("User/CompanyAssistant/addImg")
    Call<JsonObject> CompanyAssistantAddImg(@Field("img") String body);

    //    获取二级搜索订单list
    @GET("TYSC/second_order/search_for_seller")
    Call<searchForSellerBean> searchForSeller(@Query("keyword") String keyword);

    //    获取三级搜索订单list
    @GET("TYSC/GoodsOther/getCompanyApplyRefundSearch")
    Call<searchForSellerBean> getCompanyApplyRefundSearch(@Query("sn") String sn);

    //待发货列表
    @GET("TYSC/second_order/wait_ship_list_for_seller")
    Call<WaitSendGoodsListBean> waitShipListForSeller(@Query("limit") String limit, @Query("page") String page);

    //火花专区
    @GET("TYSC/TaskPromotion/getOrderInfoByUserId")
    Call<ShoppingPopularizeBean> getOrderInfoByUserId(@Query("page") String page, @Query("pageSize") String pageSize);

    //推荐代理
    @FormUrlEncoded
    @POST("TYSC/TaskPromotion/doAgentByTaskId")
    Call<AgentByTaskBean> doAgentByTaskId(@Field("task_id") String task_id);

    //推荐代理
    @FormUrlEncoded
    @POST("TYSC/TaskPromotion/doAgentByRuleId")
    Call<AgentByTaskBean> doAgentByRuleId(@Field("rule_id") String rule_id);

    //火花专区任务详情
    @GET("TYSC/TaskPromotion/getTaskDetaiByGoodsId")
    Call<TaskDetaiByGoodsIdBean> getTaskDetaiByGoodsId(@Query("task_id") String task_id);

    //火花专区子订单列表
    @GET("TYSC/TaskPromotion/getGoodsSubOrderByTaskOrderId")
    Call<GoodsSubOrderByruleIdAndUserIdBean> getGoodsSubOrderByruleIdAndUserId(@Query("page") String page, @Query("task_order_id") String task_order_id, @Query("pageSize") int pageSize);

    //火花专区根据ID获取订单详情
    @GET("TYSC/TaskPromotion/getTaskOrderByTaskOrderId")
    Call<TaskOrderByTaskOrderBean> TaskOrderByTaskOrderId(@Query("id") String id);

    //获取微信支付相关信息
    @FormUrlEncoded
    @POST("index.php?s=/User/Pay/appPay")
    Call<WXPayBean> getWeixinPay(@Field("type") String type, @Field("share_id") String share_id );

    //获取阿里支付相关信息
    @FormUrlEncoded
    @POST("User/pay/aliAppPay")
    Call<JsonObject> ZhiFuBaoAppPay(@Field("type") String type, @Field("share_id") String share_id );

    //绑卡
    @FormUrlEncoded
    @POST("User/ChannelManager/addBankCard")
    Call<SimpleHttpResult> addBankCard(@Field("bank_id") String bank_id, @Field("bank_user_name") String bank_user_name, @Field("bank_card_no") String bank_card_no
                                            , @Field("bank_name") String bank_name, @Field("bank_branch_area_id") String bank_branch_area_id
                                            , @Field("bank_branch_area_str") String bank_branch_area_str, @Field("user_bank_card_id") String user_bank_card_id
                                            , @Field("bank_address") String bank_address);

    //获取余额支付信息
    @FormUrlEncoded
    @POST("User/Pay/appBalancePay")
    Call<JsonObject> appBalancePay(@Field("type") String type, @Field("share_id") String share_id, @Field("pay_passwd") String pay_passwd );

    //获取三级售后信息
    @GET("TYSC/Refund/getRefundDetailForBuyer")
    Call<AfterSaleListDetailsBean> RefundDetailForBuyer(@Query("id") String id);

    //二级全部订单
    @GET("TYSC/second_order/all_order_for_seller")
    Call<AllOrderForSellerBean> AllOrderForSeller(@Query("group_page") String group_page,@Query("group_limit") int group_limit );

    //二级订单发货
    @FormUrlEncoded
    @POST("TYSC/second_order/ship")
    Call<JsonObject> SendOrderShip(@Field("id") String id,@Field("shipping_sn") String shipping_sn ,@Field("shipping_company_id") String shipping_company_id,@Field("shipping_remark") String shipping_remark,@Field("order_goods_ids[]") Integer ... order_goods_ids );

    //获取系统消息列表
    @FormUrlEncoded
    @POST("User/SystemMessage/messageList")
    Call<SystemMessgaeBean> getSystemMessgaeList(@FieldMap HashMap<String, String> map );

    //获取物流公司列表
    @GET("TYSC/shipping_company")
    Call<TraffWayBean> shippingCompany();

    //合并发单
    @GET("TYSC/second_order/shipping_companies_for_merge_send")
    Call<ShippingCompaniesForMergeSendBean> isSergeSend(@Query("goods_ids[]") Integer ... goods_ids );

    //二级详情订单
    @GET("TYSC/second_order/detail_for_seller")
    Call<ShoppingOrderWaitShipBean> detailForSeller(@Query("id") String id);

    //二级详情订单
    @GET("TYSC/second_order/detail_for_buyer")
    Call<EasyShopMyOrderDetailsBean> detailForBuyer(@Query("id") String id);

    //二级待付款
    @GET("TYSC/order/list_for_buyer")
    Call<ListForBuyerBean> WaitPaylistForBuyer(@QueryMap HashMap<String, String> map);

    //        二级待付款订单详情
    @GET("TYSC/order/detail_for_buyer")
    Call<EasyShopMyOrderDetailsBean> WaitPaydetailForBuyer(@Query("id") String id);

    //二级买家订单列表
    @GET("TYSC/second_order/list_for_buyer")
    Call<ListForBuyerBean> ListForBuyer(@QueryMap HashMap<String, String> map);

    //获取二级等待发货
    @GET("TYSC/second_order/wait_ship_list_for_seller")
    Call<WaitShipListForSellerBean> WaitShipListForSeller();

    //二级确认收货
    @FormUrlEncoded
    @POST("TYSC/second_order/confirm_receipt")
    Call<JsonObject> confirmReceipt(@Field("id") String id,@Field("password_for_pay") String password_for_pay);

    //积分记录
    @FormUrlEncoded
    @POST("User/ChannelManager/integral_log_list")
    Call<IntegralRecordBean> getInegralRecord(@FieldMap HashMap<String,String> hashMap );

    ///查询地址
    @GET("TYSC/shipping_address")
    Call<ShoppingAdressBean> shippingAddress(@Query("page") String page,@Query("limit") int limit);

    //添加地址
    @FormUrlEncoded
    @POST("TYSC/shipping_address/create")
    Call<JsonObject> AddshippingAddress(@FieldMap HashMap<String,String> hashMap );

    //编辑地址
    @FormUrlEncoded
    @POST("TYSC/shipping_address/edit")
    Call<JsonObject> editshippingAddress(@FieldMap HashMap<String,String> hashMap );

    //删除地址
    @FormUrlEncoded
    @POST("TYSC/shipping_address/delete")
    Call<JsonObject> deleteshippingAddress(@Field("id") String id );

    //用户任务列表
    @FormUrlEncoded
    @POST("User/User/getUserTaskList")
    Call<UserTaskListBean> getUserTaskList(@Field("Task_type") int Task_type, @Field("p") int p, @Field("limit") int limit);

    //记录分享行为
    @FormUrlEncoded
    @POST("/Lottery/record_share_action")
    Call<JsonObject> recordShareAction(@Field("program_id") String program_id, @Field("source") String source);

    //商户获取信息
    @GET("User/Company/getCompanyInfo")
    Call<BussinerCenterBean> getCompanyInfo();

    //宣传卡编辑
    @FormUrlEncoded
    @POST("User/CompanyCard/publicity")
    Call<JsonObject> CompanyCardpublicity(@Field("publicity_one") String publicity_one, @Field("publicity_two") String publicity_two, @Field("publicity_three") String publicity_three);

    //获取宣传卡
    @GET("User/CompanyCard")
    Call<BussinerCardBean> CompanyCard(@Query("temp") String temp);

    //宣传卡编辑
    @FormUrlEncoded
    @POST("User/CompanyCard/temp")
    Call<JsonObject> CompanyCardtemp(@Field("temp") String temp);

    //宣传卡编辑
    @FormUrlEncoded
    @POST("User/CompanyCard/image")
    Call<JsonObject> CompanyCardimage(@Field("image") String image);

    //诚信等级
    @POST("User/Company/getIntegrityGrade")
    Call<IntegrityGold1Bean> getIntegrityGrade();

    //延期
    @POST("User/Company/postpone")
    Call<JsonObject> Postpone();

    //诚信金记录详情
    @GET("User/Company/getIntergrityInfo")
    Call<IntegrityGoldRecordBean> getIntergrityInfo(@Query("logId") String logId);

    //诚信金明细
    @FormUrlEncoded
    @POST("User/Company/getIntergrityDetail")
    Call<IntergrityDetailBean> getIntergrityDetail(@FieldMap HashMap<String,String> pram);

    //领取个人中心页面
    @POST("User/ChannelManager/getMemberInfo")
    Call<MemberInfoBean> getMemberInfo ();

    //商户账户余额
    @POST("User/Company/getAccountBalance")
    Call<AccountBalanceBean> getAccountBalance ();

    //商户分享任务列表
    @GET("User/Company/CompanyShareTaskList")
    Call<CompanyShareTaskListBean> CompanyShareTaskList (@Query("status") String status, @Query("p") int p, @Query("limit") int limit);

    //商城首页
    @GET("TYSC/home")
    Call<ShopHomeBean> ShopHome ();

    //    添加购物车
    @FormUrlEncoded
    @POST("TYSC/cart/add_goods")
    Call<JsonObject> addShoppingBags (@Field("goods_id")String goods_id);

    //    删除购物车
    @FormUrlEncoded
    @POST("TYSC/cart/remove_goods")
    Call<JsonObject> removeGoods (@Field("goods_ids")String goods_id);

    // 获取购物车列表
    @GET("TYSC/cart")
    Call<ShoppingBagListBean> ShoppingBagList (@Query("page") String page,@Query("pageSize") int pageSize);

    //          商户协助任务列表
    @GET("User/TaskChannel/getCompanyAidTaskList")
    Call<DateStalffBean> getCompanyAidTaskList (@Query("p")  String p,@Query("limit") int limit, @Query("type")  String type);

    //          商户奖励任务列表
    @GET("User/TaskChannel/getCompanyRewardTaskList")
    Call<DateStalffBean> getCompanyRewardTaskList (@Query("p")  String p,@Query("limit") int limit, @Query("type")  String type);

    //邀请好友记录
    @FormUrlEncoded
    @POST("User/InviteFriends/log")
    Call<InviteFriendBean> getIniviteFriendLog(@Field("p") int p);

    //创建商品任务
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("User/ShareTask/createShareTask")
    Call<ReleaseTaskBean> releaseTask(@Body RequestBody body);

    //下单
    @POST("TYSC/order/create_by_cart")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Call<ShoppingComfirmOrder2Bean> createByCart(@Body RequestBody body);

    //    订单预览
    @POST("TYSC/order/preview")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Call<PreViewBean> preview(@Body RequestBody body);

    //    添加评价
    @POST("TYSC/GoodsComment/addComment")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Call<JsonObject> addComment(@Body RequestBody body);

    /**
     * Sends the order id as a query parameter, so "7" gives
     * TYSC/GoodsComment/getGoodsBySecondOrderId?id=7. If id is null, Retrofit omits the parameter
     * rather than sending an empty one. The reply is converted into ShoppingAppraiseBean.
     */
    @GET("TYSC/GoodsComment/getGoodsBySecondOrderId")
    Call<ShoppingAppraiseBean> getGoodsBySecondOrderId(@Query("id") String id);

    //商品留言列表
    @GET("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId")
    Call<ShoppingAdvisoryBean> getLeaveMessageByGoodsId(@QueryMap HashMap<String,String> map);


    //    添加留言
    @FormUrlEncoded
    @POST("TYSC/GoodsLeaveMessage/addLeaveMessage")
    Call<SendSmsBaen> ShoppingsaddLeaveMessage(@Field("goods_id") String goods_id , @Field("message") String message);

    //    回复留言
    @FormUrlEncoded
    @POST("TYSC/GoodsLeaveMessage/addLeaveMessageReply")
    Call<ShoppingAdvisoryBean> ShoppingsaddLeaveMessageReply(@Field("leave_message_id") String leave_message_id , @Field("message") String message);

    //    获取具体评论回复
    @FormUrlEncoded
    @POST("TYSC/GoodsLeaveMessage/getReplyByLeaveMessageId")
    Call<ShppingsLeaveMsReplyBean> getReplyByLeaveMessageId(@FieldMap HashMap<String,String> map);

    //    获取具体反馈回复
    @FormUrlEncoded
    @POST("TYSC/GoodsLeaveMessage/getTaskReplyByLeaveMessageId")
    Call<ShppingsLeaveMsReplyBean> getTaskReplyByLeaveMessageId(@FieldMap HashMap<String,String> map);

    //    发布任务
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("index.php?s=/User/Task/addTask")
    Call<JsonObject> addTask(@Body RequestBody body);

    //    分享回调
    @GET("User/ShareTask/share/share_task_id/{share_task_id}/{share_type}/1/")
    Call<HttpResult> shareCallBack(@Path("share_task_id") String share_task_id, @Path("share_type") String share_type);

    //    获取积分商城列表
    @FormUrlEncoded
    @POST("User/Public/integral_goods_list")
    Call<PointMallBean> getPointsMall(@FieldMap HashMap<String,String> hashMap );

    //    兑换积分商品
    @FormUrlEncoded
    @POST("User/ChannelManager/exchange_goods")
    Call<JsonObject> ExchangeGoods(@Field("goods_id") String goods_id,@Field("address_id") String address_id,
                                   @Field("pay_password") String pay_password);
    //    兑换记录
    @FormUrlEncoded
    @POST("User/ChannelManager/goods_exchange_log")
    Call<ExchangeRecordBean> getExchangeRecords(@FieldMap HashMap<String,String> hashMap );

    // 个人资料替换
    @FormUrlEncoded
    @POST("User/User/updateUserBaseInfo")
    Call<HttpResult> changeMyBaseInfo(@FieldMap Map<String, String> map);

    //  集号快抢
    @FormUrlEncoded
    @POST("User/User/fastConversion")
    Call<FastNumberBean> FastConversion(@Field("fastNumber") String fastNumber);

    //  集号快抢
    @GET("User/User/getFastNumber")
    Call<FastNumberBean> getFastNumber();

    //app登出接口
    @FormUrlEncoded
    @POST("User/Public/logoutByApp")
    Call<JsonObject> outLogin(@Field("device_token") String device_token );

    //    首页热门精选列表
    @GET("News/HotPicks/getNewsHotPicksList")
    Call<HotFeaturedBean> getNewsHotPicksList(@QueryMap HashMap<String, String> map);

    //    首页列表详情
    @GET("News/HotPicks/getNewsHotPicksDetail")
    Call<NewsHotPicksDetailBean> getNewsHotPicksDetail(@Query("id") String id);

    //    首页列表收藏
    @GET("News/HotPicks/collect")
    Call<FollowBean> collect(@Query("id") String id);

    //    首页列表关注
    @GET("News/HotPicks/follow")
    Call<FollowBean> follow(@Query("id") String id);

    //    上传图片
    @Multipart
    @POST("User/File/uploadPicture")
    Call<JsonObject> upLoad(@Part("description") RequestBody title, @Part MultipartBody.Part file);

    //    上传图片多
    @Multipart
    @POST("User/File/uploadPicture")
    Call<JsonObject> upLoadMulti(@Part List<MultipartBody.Part> map);

    //    上传图片多
    @POST("User/File/uploadPicture")
    Call<JsonObject> upLoadMulti2(@Body MultipartBody file);

    //    提交兴趣
    @FormUrlEncoded
    @POST("User/Public/post_user_interest")
    Call<JsonObject> sendFavourite(@Field("post_data") String post_data );

    //上传图片2
    @Multipart
    @POST("User/File/uploadPicture")
    Call<JsonObject> upLoadMulti3(@Part("description") String description, @PartMap Map<String, RequestBody> partMap);

    // 添加渠道
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("User/Channel/add")
    Call<JsonObject> addChannel(@Body RequestBody body);

    //商户诚信信息
    @POST("User/Company/getCompanyIntegrity")
    Call<CompanyIntegrityBean> CompanyIntegrity();

    //商户留言回复
    @GET("User/CompanyReply/reply")
    Call<CompanyLeaveReplyBean> CompanyLeaveReply(@QueryMap HashMap<String, String> map);

    @GET("User/CompanyReply/index")
    Call<CompanyReplyBean> CompanyReply(@QueryMap HashMap<String, String> map);

    /**
     * Same map-to-query mechanism as CompanyReply above, on the msg path, with the reply parsed
     * into CompanyReplyMsgBean. Entry order in the URL follows the HashMap's iteration order.
     */
    @GET("User/CompanyReply/msg")
    Call<CompanyReplyMsgBean> CompanyReplyMsg(@QueryMap HashMap<String, String> map);

    /**
     * Sends type, id and content as form fields, percent-encoded as UTF-8, so non-ASCII reply text
     * is transmitted intact. A null argument drops that field from the body instead of sending an
     * empty value. The reply is returned as a JsonObject tree.
     */
    @FormUrlEncoded
    @POST("User/CompanyReply/doReply")
    Call<JsonObject> CompanyReplydoReply(@Field("type") String type, @Field("id") String id, @Field("content") String content);

    //创建群聊
    @FormUrlEncoded
    @POST("Im/HxIm/getUserChatgroups")
    Call<AddGropBean> CreateGrop(@Field("groupname") String groupname, @Field("userlist") String userlist);

    /**
     * Search over ZS/order with three named query parameters, parsed into ChannelOrderBean. For
     * example, page "2" and keyword "abc" produce ZS/order?page=2&role=…&keyword=abc, with the
     * role value in between. A null role or keyword is left out of the query string.
     */
    @GET("ZS/order")
    Call<ChannelOrderBean> FindOrderSearch(@Query("page") String page, @Query("role") String role, @Query("keyword") String keyword);

    //关注列表
    @FormUrlEncoded
    @POST("User/ChannelManager/getFollowList")
    Call<AttentionBean> FollowList(@FieldMap HashMap<String, String> map);

    //商品搜索
    @GET("TYSC/GoodsSearch/search")
    Call<GoodssearchBean> Goodssearch(@QueryMap HashMap<String, String> map);

    //卖家首页
    @GET("TYSC/second_order/home_for_seller")
    Call<HomeForSellerBean> HomeForSeller();

    /**
     * One role query parameter, omitted when null. The reply is converted into LastUpdatedBean.
     */
    @GET("ZS/order/last_updated")
    Call<LastUpdatedBean> LastUpdated(@Query("role") String role);

    //分享任务 点赞
    @FormUrlEncoded
    @POST("User/ShareTask/click_like")
    Call<PraiseBean> ShareTaskParse(@Field("share_id") String share_id);

    //商品收藏列表
    @GET("TYSC/GoodsCollect/getCollect")
    Call<ShoppingCollectBean> ShoppingCollect(@Query("page") String page, @Query("pageSize") int pageSize);

    /**
     * Builds exactly the same URL as FindOrderSearch for the same three arguments, but converts
     * the reply into TaskCenterTowBean. Which method the caller picks therefore decides only how
     * the JSON is mapped.
     */
    @GET("ZS/order")
    Call<TaskCenterTowBean> TaskCenterOrderSearch(@Query("page") String page, @Query("role") String role, @Query("keyword") String keyword);

    //收藏商品
    @FormUrlEncoded
    @POST("TYSC/GoodsCollect/addCollect")
    Call<JsonObject> addShoppingCollect(@Field("goods_id") String goods_id);

    //任务留言
    @FormUrlEncoded
    @POST("User/User/addTaskVoiceMessage")
    Call<SendSmsBaen> addTaskVoiceMessage(@Field("task_area_id") String task_area_id, @Field("task_voice_message_content") String task_voice_message_content, @Field("company_id") String company_id, @Field("type") String type);

    //充值
    @FormUrlEncoded
    @POST("User/pay/appRecharge")
    Call<AppRechargeBean> appRecharge(@Field("type") String type, @Field("money") String money);

    //服务包余额支付
    @FormUrlEncoded
    @POST("User/Pay/appServerPackagePayBancePay")
    Call<JsonObject> appServerPackagePayBancePay(@Field("pay_passwd") String pay_passwd);

    /**
     * Posts to the same endpoint as cancelCaptureTask2 but sends only areaid and channel_id. The
     * body has no taskid field at all, instead of an empty one.
     */
    @FormUrlEncoded
    @POST("User/ChannelManager/cancelTaskChannel")
    Call<JsonObject> cancelCaptureTask(@Field("areaid") String area_id, @Field("channel_id") String channel_id);

    //提现
    @FormUrlEncoded
    @POST("User/Pay/withdrawMoney")
    Call<HttpResult<WalletExtra>> carryCash(@Field("amount") String amount, @Field("pay_passwd") String pay_passwd, @Field("bank_card_no") String bank_card_no, @Field("bank_name") String bank_name);

    //修改登录密码
    @FormUrlEncoded
    @POST("User/User/changePwd/")
    Call<HttpResult> changeLoginPwd(@Field("oldpassword") String oldpassword, @Field("newpassword") String newpassword);

    //更换手机号
    @FormUrlEncoded
    @POST("User/ChannelManager/phoneChange")
    Call<HttpResult> changePhone(@FieldMap Map<String, String> map);

    //校验手机验证码
    @FormUrlEncoded
    @POST("User/Public/checkMobileCode")
    Call<HttpResult> checkCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * A GET whose only parameter is share_id, with the reply kept as a JsonObject. pauseShareTask
     * and reliveShareTask use the same shape under User/Company, so the three differ only in the
     * final path segment.
     */
    @GET("User/Company/closeShareTask")
    Call<JsonObject> closeShareTask(@Query("share_id") String share_id);

    /**
     * Form POST with a single task_id field. stopTask and reliveTask follow the same shape under
     * User/Task, so only the action segment of the path tells them apart.
     */
    @FormUrlEncoded
    @POST("User/Task/closeTask")
    Call<JsonObject> closeTask(@Field("task_id") String task_id);

    //收藏任务列表
    @FormUrlEncoded
    @POST("User/ChannelManager/collectTaskList")
    Call<HttpResult<BusinessInfo>> collectTaskList(@FieldMap Map<String, String> map);

    /**
     * Third search variant on ZS/order with page, role and keyword. It sends the same query as
     * FindOrderSearch but parses the reply into OrderSearchBean.
     */
    @GET("ZS/order")
    Call<OrderSearchBean> companyOrderSearch(@Query("page") String page, @Query("role") String role, @Query("keyword") String keyword);

    //人脉搜索
    @FormUrlEncoded
    @POST("User/ChannelManager/connectionSearch")
    Call<AddFriendsGropBean> connectionSearch(@Field("keyword") String keyword);

    //各状态订单数量
    @GET("ZS/order/count_per_status")
    Call<UnreadMesCountsBean> countPerStatus(@Query("role") String role, @Query("status") String status);

    //取消收藏商品
    @FormUrlEncoded
    @POST("TYSC/GoodsCollect/delCollect")
    Call<JsonObject> delCollect(@Field("goods_id") String goods_id);

    //批量取消收藏商品
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("TYSC/GoodsCollect/delCollect")
    Call<GrabSingleSuccessBean> delCollect(@Field("goods_id[]") Integer... goods_ids);

    //商户处理售后
    @GET("TYSC/GoodsOther/doCompanyApplyRefund")
    Call<JsonObject> doCompanyApplyRefund(@Query("id[]") Integer... ids);

    //商品上下架
    @FormUrlEncoded
    @POST("TYSC/GoodsEnable/doEnable")
    Call<ManageShoppingBean> doEnable(@Field("goods_id") String goods_id, @Field("status") String status);

    //商户编辑订单备注
    @FormUrlEncoded
    @POST("ZS/order/edit_remark_for_company")
    Call<HttpResult> editRemark(@Field("id") String id, @Field("remark") String remark);

    /**
     * Form POST with the card's user_bank_card_id, the same field name addBankCard sends when
     * editing an existing card. The reply is converted into BankCardDetailBean.
     */
    @FormUrlEncoded
    @POST("User/ChannelManager/getBankCardInformation")
    Call<BankCardDetailBean> getBankCardInformation(@Field("user_bank_card_id") String user_bank_card_id);

    /**
     * The first of four methods on User/ChannelManager/getMyBankList, all POSTs with an empty body
     * that differ only in reply type. This one gives the converter the full generic type
     * HttpResult<BankBean>, so the payload is typed as BankBean.
     */
    @POST("User/ChannelManager/getMyBankList")
    Call<HttpResult<BankBean>> getBankList();

    /**
     * Same request as getBankList, but the whole reply is mapped onto the single bean BankBean2
     * rather than a generic wrapper.
     */
    @POST("User/ChannelManager/getMyBankList")
    Call<BankBean2> getBankList2();

    /**
     * Same request as getBankList, with the reply kept as an untyped JsonObject tree for manual
     * inspection.
     */
    @POST("User/ChannelManager/getMyBankList")
    Call<JsonObject> getBankListTest();

    /**
     * Declared identically to getBankListTest: same path, same empty POST, same JsonObject reply.
     */
    @POST("User/ChannelManager/getMyBankList")
    Call<JsonObject> getBanktest();

    /**
     * The groupId fills the path segment after id, so "15" gives User/Channel/getChannel/id/15. It
     * is URL-encoded first, and a null value makes Retrofit throw IllegalArgumentException instead
     * of sending a request. The reply is converted into ChannelInfo.
     */
    @GET("User/Channel/getChannel/id/{groupId}")
    Call<ChannelInfo> getChannelInfo(@Path("groupId") String groupId);

    //任务评价列表
    @FormUrlEncoded
    @POST("User/Public/taskCommentList")
    Call<AssessInfo> getCommentList(@Field("task_area_id") String task_area_id, @Field("p") String p);

    //商户等级
    @GET("User/Company/getCompanyGradeTranscript")
    Call<CompanyGradeBean> getCompanyGrade();

    /**
     * The leading slash makes this path resolve from the host root. With the current base URL,
     * which has no path after the host, the result is the same as without the slash. A base URL
     * with a path prefix would lose that prefix for this call only.
     */
    @GET("/User/Company/getCompanyType")
    Call<CompanyTypeBean> getCompanyType();

    //赚积分
    @FormUrlEncoded
    @POST("User/Public/earn_points")
    Call<EarnPointsBean> getErnPoints(@Field("sid") String sid, @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * GET to a URL supplied in full by the caller. An absolute URL bypasses the base URL, and any
     * query string must already be part of the text passed in. The reply is converted into
     * FavourteListBean.
     */
    @GET
    Call<FavourteListBean> getFravourteList(@Url String url);

    //商户信息
    @FormUrlEncoded
    @POST("User/Public/companyInfo")
    Call<HttpResult<FirmInfo>> getFrimInfo(@Field("company_id") String company_id);

    //商品管理列表
    @GET("TYSC/GoodsEnable/getGoods")
    Call<ManageShoppingBean> getGoods(@Query("page") String page, @Query("pageSize") int pageSize, @Query("status") String status);

    //火花专区推广数据
    @GET("TYSC/TaskPromotion/getTaskGeneralizeData")
    Call<HotagencyBean> getHotagency(@QueryMap HashMap<String, String> map);

    /**
     * The user list is sent as one form field. Any joining or JSON encoding of multiple users must
     * happen before the call, because Retrofit sends the string as given, apart from form
     * encoding.
     */
    @FormUrlEncoded
    @POST("Im/HxIm/getImUserInfo")
    Call<ImUserInfoBean> getImUserInfo(@Field("userList") String userList);

    //任务留言列表
    @FormUrlEncoded
    @POST("User/Public/getTaskVoiceMessageList")
    Call<LeaveMessageListBean> getLeaveList(@FieldMap HashMap<String, String> map);

    //我的资产
    @POST("User/ChannelManager/myAssets")
    Call<HttpResult<WalletBean>> getMyAccountInfo();

    //我的人脉
    @GET("User/ChannelManager/connection_list")
    Call<ContactsTowBean> getMyContacts(@QueryMap HashMap<String, String> map);

    /**
     * GET with no parameters, so the request is the same on every call. The reply fills
     * MyServicePackageInfoBean.
     */
    @GET("User/AppreciationServerPackage/getMyServicePackageInfo")
    Call<MyServicePackageInfoBean> getMyServicePackageInfo();

    /**
     * Same endpoint and empty POST as getMyinfo, but the reply stays a JsonObject instead of being
     * typed as HttpResult<MeInfoBean>.
     */
    @POST("User/ChannelManager/userCenterInfo")
    Call<JsonObject> getMyinfo2();

    //新手任务列表
    @FormUrlEncoded
    @POST("User/Public/newbie_task_list")
    Call<NewTaskBean> getNewTaskList(@Field("sid") String sid, @Field("sign") String sign, @Field("timestamp") String timestamp);

    //订单物流信息
    @GET("TYSC/second_order/getOrderCourierByBuss")
    Call<OrderCourierBean> getOrderCourier(@Query("id") String id);

    //支付记录
    @FormUrlEncoded
    @POST("User/Pay/log")
    Call<HttpResult<WalletDetailBean>> getPayLog(@FieldMap Map<String, String> map);

    /**
     * GET with no parameters. The reply is converted into ProjectCostBean.
     */
    @GET("User/Task/getPlatformProjectCost")
    Call<ProjectCostBean> getPlatformProjectCost();

    //热门搜索词
    @GET("TYSC/GoodsSearch/getSearchHot")
    Call<HttpResult<String>> getSearchHot();

    /**
     * POSTs to getBankCardList, a different path from the getMyBankList methods above, yet it
     * parses into the same HttpResult<BankBean> type. Both replies must therefore fit that one
     * bean shape.
     */
    @POST("User/ChannelManager/getBankCardList")
    Call<HttpResult<BankBean>> getSelectBankList();

    //任务列表
    @FormUrlEncoded
    @POST("User/Public/task")
    Call<HttpResult<BusinessInfo>> getTaskList(@FieldMap HashMap<String, String> map);

    //任务留言回复列表
    @FormUrlEncoded
    @POST("User/Public/getTaskVoiceMessageReplyList")
    Call<LeaveMessageReplyBean> getTaskVoiceMessageReplyList(@FieldMap HashMap<String, String> map);

    /**
     * page travels as text and pageSize as an int. For example, "1" and 10 give
     * User/Task/getUserGoodsTask?page=1&pageSize=10. A null page is omitted, while pageSize, as a
     * primitive, is always present.
     */
    @GET("User/Task/getUserGoodsTask")
    Call<getUserGoodsTaskBean> getUserGoodsTask(@Query("page") String page, @Query("pageSize") int pageSize);

    /**
     * POST with no parameters, so Retrofit sends an empty body. The reply is typed through
     * HttpResult<UserInfo>, so the converter knows the payload type.
     */
    @POST("User/ChannelManager/returnUserInfo")
    Call<HttpResult<UserInfo>> getUserInfo();

    /**
     * POST with no fields or body, so the request carries an empty body. The reply is returned as
     * a JsonObject tree.
     */
    @POST("User/AppreciationServerPackage/loginDoServerPrackage")
    Call<JsonObject> loginDoServerPrackage();

    //移动收藏商品
    @FormUrlEncoded
    @POST("TYSC/GoodsCollect/moveCollect")
    Call<JsonObject> moveCollect(@Field("goods_id[]") Integer... goods_ids);

    /**
     * A GET carrying only share_id, sibling to closeShareTask and reliveShareTask. The reply is
     * left as a JsonObject.
     */
    @GET("User/Company/pauseShareTask")
    Call<JsonObject> pauseShareTask(@Query("share_id") String share_id);

    //支付佣金
    @FormUrlEncoded
    @POST("ZS/order/pay_commission")
    Call<JsonObject> payCommission(@Field("id") String id);

    //推荐任务
    @GET("User/Public/recommendTask")
    Call<RecommendTaskBean> recommendTask(@Query("page") String page, @Query("pageSize") String pageSize, @Query("cityId") String cityId);

    /**
     * Same request shape as pauseShareTask and closeShareTask, targeting the reliveShareTask path.
     */
    @GET("User/Company/reliveShareTask")
    Call<JsonObject> reliveShareTask(@Query("share_id") String share_id);

    /**
     * Form POST with a single task_id field, matching closeTask and stopTask. A null task_id would
     * leave the form body with no fields.
     */
    @FormUrlEncoded
    @POST("User/Task/reliveTask")
    Call<JsonObject> reliveTask(@Field("task_id") String task_id);

    //删除合同
    @FormUrlEncoded
    @POST("ZS/order/remove_contract")
    Call<JsonObject> removeContract(@Field("id") String id, @Field("file_ids") String file_ids);

    //移除购物车资源
    @FormUrlEncoded
    @POST("ZS/cart/remove_resource")
    Call<AttentionBean> removeResource(@Field("task_area_id") String task_area_id, @Field("resource_id") String resource_id);

    //移除购物车任务
    @FormUrlEncoded
    @POST("ZS/cart/remove_task_area")
    Call<JsonObject> removeTaskArea(@Field("task_area_id") String task_area_id);

    /**
     * Overloads the form-POST saveUserInfo(Map) by parameter type and reads the same path by GET.
     * A null type drops the query, which produces the same URL as getSaveUserInfo, although the
     * reply is parsed into saveUserInfoBean rather than BusinessAssistenBean.
     */
    @GET("User/Company/saveUserInfo")
    Call<saveUserInfoBean> saveUserInfo(@Query("type") String type);

    //服务包邀请
    @GET("User/InviteFriends/servicepackageInvite")
    Call<BunssinerServiceBean> serviceInvite();

    //设置购物车商品数量
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("TYSC/cart/set_goods_quantities")
    Call<JsonObject> setGoodsQuantities(@Body RequestBody body);

    //分享信息
    @GET("Lottery/share_info")
    Call<shareInfoBean> shareInfo(@Query("program_id") String program_id);

    //确认佣金
    @FormUrlEncoded
    @POST("ZS/order/sign_commission")
    Call<JsonObject> signCommission(@Field("id") String id);

    /**
     * Form POST with a single task_id field, in the same User/Task group as closeTask and
     * reliveTask. The reply stays an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("User/Task/stopTask")
    Call<JsonObject> stopTask(@Field("task_id") String task_id);

    /**
     * POST with no parameters, so Retrofit sends an empty body. The reply is converted into
     * taskSumNumberListBean.
     */
    @POST("User/Company/taskSumNumberList")
    Call<taskSumNumberListBean> taskSumNumberList();

    //回复任务留言
    @FormUrlEncoded
    @POST("User/User/taskVoiceMessageReply")
    Call<SendSmsBaen> taskVoiceMessageReply(@Field("task_voice_message_id") String task_voice_message_id, @Field("reply_content") String reply_content);

    //意见反馈
    @FormUrlEncoded
    @POST("User/System/addFeedback")
    Call<HttpResult> wqdSuggest(@Field("content") String content);

}
