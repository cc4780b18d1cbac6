/*
 * Bank card entry with bank name, card number and holder name. It is Serializable so it can be
 * passed in an Intent, and toString supplies its display text.
 */
package com.renrolix.fishing.pay;

import java.io.Serializable;

/**
 * 银行卡
 */
public class BankCard implements Serializable {
    private String bankname;
    private String bankcard;
    private String truename;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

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

    /**
     * Spinner text: bank name plus the card's last four digits, as UserDraw.getCardName.
     */
    @Override
    public String toString() {
        // Card "12345678" at bank B gives "B(5678)". A null card, or one of four or fewer
        // characters, gives just the bank name.
        return bankcard != null && bankcard.length() > 4 ? bankname + "(" + bankcard.substring(bankcard.length() - 4) + ")" : bankname;
    }
}
