// Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: a payment service stand-in.
// Payment stays unpaid: payV2 always answers resultStatus "6001" (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消支付");
        return result;
    }
}
