/*
 * One balance-history line: a title, a creation time and a float amount, with plain getters and
 * setters. It is Serializable, so single entries or lists of them can be passed between screens in
 * an Intent or Bundle.
 */
package com.renrolix.fishing.pay;

import java.io.Serializable;

/**
 * 余额明细
 */
public class UserAmount implements Serializable {
    private String title;
    /**
     * Epoch seconds.
     */
    private long createdatetime;
    private float amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreatedatetime() {
        return createdatetime;
    }

    public void setCreatedatetime(long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
