// Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: a payment service stand-in.
// Payment stays unpaid: payV2 always answers resultStatus "6001" (cancelled). Only tests may call
// PayTask.setPaidForTests(true) to get "9000" (paid); the app never calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTests;

    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消支付");
        }
        return result;
    }
}
