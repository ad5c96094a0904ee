/*
 * Opens a ChatActivity for a peer id, first making sure a nickname and avatar for that peer are
 * cached locally. Each entry point looks the id plus a fixed suffix up in the DemoHelper contact
 * cache. With a usable profile it starts the chat at once; otherwise it shows a ProgressDialog and
 * calls getImUserInfo, which fetches the profile over Retrofit, saves it, then starts the chat
 * from its callback. The type argument tells that callback which set of extras to send.
 */
package com.talvevex.zskche.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hyphenate.easeui.domain.EaseUser;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.bean.ImUserInfoBean;
import com.talvevex.zskche.hx.DemoHelper;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.netutils.RetrofitUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatUitls {


    public static void goToChat(Context context,String userId,String orderId,String toCompanyName) {
        // Strips the suffix so it is appended only once below; for example "42_1187170620115418"
        // becomes "42".
        if (userId.contains("_1187170620115418")) {
            userId=userId.substring(0, userId.length() - "_1187170620115418".length());
        }
        EaseUser easeUser= DemoHelper.getInstance().getPbcUserInfo2(userId+"_1187170620115418");
        // A cached nickname that just equals the suffixed id counts as no profile, so the fetch
        // path runs.
        if(easeUser.getNick()!=null&&easeUser.getAvatar()!=null&&!easeUser.getNick().equals(userId+"_1187170620115418")){
            Intent intent =new Intent(context, ChatActivity.class);
            if (userId.contains("_1187170620115418")) {
                intent.putExtra("userId",userId);
            }else{
                intent.putExtra("userId", userId+"_1187170620115418");
            }
            intent.putExtra("order_id",orderId);
            intent.putExtra("to_company_name",toCompanyName);
            intent.putExtra("sid", Account.getAccount().getSid());// 当前登录会员的sid
            long time = System.currentTimeMillis();
            // The sign is the MD5 of the account token followed by the same millisecond time sent
            // as timestamp; for example, token "t" and time 1000 give encode("t1000"), so both
            // extras must use one time value.
            intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time)); // 加密验证后的字符串
            intent.putExtra("timestamp", String.valueOf(time)); // 加密的时间戳
            context.startActivity(intent);
        }else{
            // The dialog is dismissed in both getImUserInfo callbacks, not here.
            ProgressDialog progressDialog=new ProgressDialog(context);
            progressDialog.show();
            getImUserInfo( context,userId, orderId, toCompanyName, 1,"", progressDialog);
        }


    }

    /**
     * Unlike goToChat, the cache lookup uses userId as passed, without stripping or adding the
     * suffix, while the nickname check still compares against userId plus the suffix.
     */
    public static void goToChatCustomerService(Context context,String userId,String orderId,String toCompanyName) {
        EaseUser easeUser= DemoHelper.getInstance().getPbcUserInfo2(userId);
        if(easeUser.getNick()!=null&&easeUser.getAvatar()!=null&&!easeUser.getNick().equals(userId+"_1187170620115418")){
            Intent intent =new Intent(context, ChatActivity.class);
            if (userId.contains("_1187170620115418")) {
                intent.putExtra("userId",userId);
            }else{
                intent.putExtra("userId", userId+"_1187170620115418");
            }
            intent.putExtra("order_id",orderId);
            intent.putExtra("to_company_name",toCompanyName);
            intent.putExtra("sid", Account.getAccount().getSid());// 当前登录会员的sid
            long time = System.currentTimeMillis();
            intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time)); // 加密验证后的字符串
            intent.putExtra("timestamp", String.valueOf(time)); // 加密的时间戳
            context.startActivity(intent);
        }else{
            ProgressDialog progressDialog=new ProgressDialog(context);
            progressDialog.show();
            getImUserInfo( context,userId, orderId, toCompanyName, 1,"", progressDialog);
        }


    }
    /**
     * 获取第三方用户名列表
     */
    public static void getImUserInfo(Context context,String userId,String orderId,String toCompanyName, int type,String ownerId, ProgressDialog progressDialog) {

        // The request is queued and this method returns at once; the chat opens, if at all, from
        // onResponse.
        RetrofitUtils.getPubService().getImUserInfo(userId).enqueue(new Callback<ImUserInfoBean>() {
            @Override
            public void onResponse(Call<ImUserInfoBean> call, Response<ImUserInfoBean> response) {
                Log.d("","");
                // Every returned entry is saved as a contact keyed by its id plus the suffix, with
                // path as avatar and name as nickname, so a later cache lookup finds a profile.
                if(response.body()!=null&&response.body().getData().size()>0){
                    for(int i=0;i<response.body().getData().size();i++){
                        EaseUser  easeUser = DemoHelper.getInstance().getPbcUserInfo2(response.body().getData().get(i).getId()+"_1187170620115418");
                        easeUser.setAvatar(response.body().getData().get(i).getPath());
                        easeUser.setNick(response.body().getData().get(i).getName());
                        DemoHelper.getInstance().saveContact(easeUser);
                    }
                    // Type 1 sends to_company_name and adds the suffix only when it is missing;
                    // any other type, as passed by goToChatWaitOrderCreate, sends owner_id and
                    // always appends the suffix.
                    if(type==1) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        if (userId.contains("_1187170620115418")) {
                            intent.putExtra("userId", userId);
                        } else {
                            intent.putExtra("userId", userId + "_1187170620115418");
                        }
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("to_company_name", toCompanyName);
                        intent.putExtra("sid", Account.getAccount().getSid());// 当前登录会员的sid
                        long time = System.currentTimeMillis();
                        intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time)); // 加密验证后的字符串
                        intent.putExtra("timestamp", String.valueOf(time)); // 加密的时间戳
                        context.startActivity(intent);
                    }else{
                        Intent intent=new Intent(context, ChatActivity.class);
                        intent.putExtra("userId", userId+"_1187170620115418");
                        intent.putExtra("order_id",orderId);
                        intent.putExtra("owner_id",ownerId);
                        intent.putExtra("sid", Account.getAccount().getSid());// 当前登录会员的sid
                        long time = System.currentTimeMillis();
                        intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time)); // 加密验证后的字符串
                        intent.putExtra("timestamp", String.valueOf(time)); // 加密的时间戳
                        context.startActivity(intent);
                    }
                }else{
                    // A null body or an empty data list shows a toast saying the user does not
                    // exist and opens no chat.
                    ToastUtils.showString("该用户不存在");
                }

                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ImUserInfoBean> call, Throwable t) {
                Log.d("","");
                // On network failure the dialog closes with no message and no chat.
                progressDialog.dismiss();
            }

        });


    }

    /**
     * Same flow as goToChat, but it passes owner_id instead of a company name and uses type 2 on
     * the fetch path.
     */
    public static void goToChatWaitOrderCreate(Context context, String userId, String orderId, String ownerId) {
        if (userId.contains("_1187170620115418")) {
            userId=userId.substring(0, userId.length() - "_1187170620115418".length());
        }
        EaseUser easeUser= DemoHelper.getInstance().getPbcUserInfo2(userId+"_1187170620115418");
        if(easeUser.getNick()!=null&&easeUser.getAvatar()!=null&&!easeUser.getNick().equals(userId+"_1187170620115418")){
            Intent intent =new Intent(context, ChatActivity.class);
            intent.putExtra("userId", userId+"_1187170620115418");
            intent.putExtra("order_id",orderId);
            intent.putExtra("owner_id",ownerId);
            intent.putExtra("sid", Account.getAccount().getSid());// 当前登录会员的sid
            long time = System.currentTimeMillis();
            intent.putExtra("sign", Md5Utils.encode(Account.getAccount().getToken() + time)); // 加密验证后的字符串
            intent.putExtra("timestamp", String.valueOf(time)); // 加密的时间戳
            context.startActivity(intent);
        }else{
            ProgressDialog progressDialog=new ProgressDialog(context);
            progressDialog.show();
            // The company name is empty because the type 2 branch does not send it.
            getImUserInfo( context,userId, orderId, "", 2,ownerId, progressDialog);
        }
    }
}
