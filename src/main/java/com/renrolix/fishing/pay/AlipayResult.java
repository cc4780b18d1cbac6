/*
 * Wraps the raw key-value result of a payment call, keeping only resultStatus, result and memo.
 * toString prints all three, each wrapped in braces.
 */
package com.renrolix.fishing.pay;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // Keys absent from rawResult leave the field null, and a null rawResult throws
        // NullPointerException.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
