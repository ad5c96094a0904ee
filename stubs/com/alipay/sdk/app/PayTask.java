// Stand-in for the Alipay SDK (not served by the registry): no Alipay on this device, so payV2 answers unpaid (4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay service not available");
        result.put("result", "");
        return result;
    }
}
