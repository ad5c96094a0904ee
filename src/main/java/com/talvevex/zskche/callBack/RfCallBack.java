/*
 * Retrofit callback base that passes a non-null response body to the MyonResponse hook and turns a
 * null body or a transport failure into a toast.
 */
package com.talvevex.zskche.callBack;

import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.NetworkUtls;
import com.talvevex.zskche.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit请求的回调
 */

public class RfCallBack<T> implements Callback<T> {

      @Override
      public void onResponse(Call<T> call, Response<T> response) {
            // Retrofit leaves body() null for non-2xx responses, so those also end here as a
            // service-error toast.
            if(response.body() == null){
                  ToastUtils.showServiceError(BaseApplication.getContext());
            }else{
                  MyonResponse(response.body());
            }
      }

      /**
       * Does nothing by default; subclasses override it to receive the body, which is never null
       * here.
       */
      public void MyonResponse(T body) {
      }

      @Override
      public void onFailure(Call<T> call, Throwable t) {
            onfail();
      }

      public void onfail() {
            // The message is chosen by current connectivity.
            if(!NetworkUtls.isAvailable(BaseApplication.getContext())) {
                  ToastUtils.showString("你连接的网络有问题，请检查路由器");
            }else{
                  ToastUtils.showString("数据异常");
            }
      }
}
