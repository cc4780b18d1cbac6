/*
 * Holds one withdrawal record: the target bank account, amount, createdatetime, beizhu, status,
 * drawfee and amount1. Apart from the plain accessors, it builds a short card label for display
 * and serializes the fields of a new withdrawal to a JSON string.
 */
package com.renrolix.fishing.pay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserDraw implements Serializable {
    private String bankcard;
    private String truename;
    private String bankname;
    private float amount;
    private long createdatetime;
    private String beizhu;
    private String status;
    private float drawfee;
    private float amount1;

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getCreatedatetime() {
        return createdatetime;
    }

    public void setCreatedatetime(long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getDrawfee() {
        return drawfee;
    }

    public void setDrawfee(float drawfee) {
        this.drawfee = drawfee;
    }

    public float getAmount1() {
        return amount1;
    }

    public void setAmount1(float amount1) {
        this.amount1 = amount1;
    }

    /**
     * Adds the last four characters in brackets only when the card number is longer than four, so
     * bankname "Bank" with bankcard "6222000011112222" gives "Bank(2222)". A card number that is
     * null, empty or at most four long gives the bank name alone.
     */
    public String getCardName() {
        return !TextUtils.isEmpty(bankcard) && bankcard.length() > 4 ? bankname + "(" + bankcard.substring(bankcard.length() - 4, bankcard.length()) + ")" : bankname;
    }

    /**
     * Only bankcard, truename, bankname, amount and beizhu go into the JSON; createdatetime,
     * status, drawfee and amount1 are left out. Key order follows HashMap iteration, and by
     * fastjson's default settings null values are dropped from the output.
     */
    public String getAddModel() {
        Map<String, Object> map = new HashMap<>();
        map.put("bankcard", bankcard);
        map.put("truename", truename);
        map.put("bankname", bankname);
        map.put("amount", amount);
        map.put("beizhu", beizhu);
        return JSONArray.toJSONString(map);
    }
}
