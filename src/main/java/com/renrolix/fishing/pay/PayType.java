/*
 * Lists two payment methods, each with a code string and a display text. findByCode compares codes
 * ignoring case, so "ALIPAY" finds ALIPAY. It returns null when nothing matches, and also for a
 * null code, because equalsIgnoreCase(null) is false.
 */
package com.renrolix.fishing.pay;

import java.io.Serializable;

public enum PayType implements Serializable {

    ALIPAY("alipay", "支付宝"),
    WXPAY("weixinpay", "微信");

    private String code;
    private String text;

    PayType(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public static PayType findByCode(String code) {
        for (PayType item : PayType.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
