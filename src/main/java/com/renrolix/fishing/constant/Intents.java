/*
 * Defines intent extra keys and a fluent builder for the app's intents, all namespaced under one
 * package prefix. Builder wraps a single Intent whose action is fixed by the constructor. Typed
 * helpers such as place or userId each delegate to an add overload that calls putExtra, and
 * toIntent returns the result. A screen reading an intent must use the same EXTRA_ constant and a
 * getter matching the stored type.
 */
package com.renrolix.fishing.constant;

import android.content.Intent;
import android.os.Parcelable;

import com.renrolix.fishing.common.BrowserParam;
import com.renrolix.fishing.date.FishDate;
import com.renrolix.fishing.db.Group;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.pay.UserDraw;
import com.renrolix.fishing.user.User;

import java.io.Serializable;

/**
 * Intents
 */
public class Intents {
    /**
     * Ends with a dot so that suffixes and "extra." can be appended directly.
     */
    public static final String INTENT_PREFIX = "com.renrolix.fishing.";
    /**
     * Extra keys sit under the package prefix; for example, EXTRA_ID is
     * "com.renrolix.fishing.extra.ID".
     */
    public static final String INTENT_EXTRA_PREFIX = INTENT_PREFIX + "extra.";

    public static final String EXTRA_BROWSER = INTENT_EXTRA_PREFIX + "BROWSER";
    public static final String EXTRA_REFRESH = INTENT_EXTRA_PREFIX + "REFRESH";
    public static final String EXTRA_USER = INTENT_EXTRA_PREFIX + "USER";
    public static final String EXTRA_GROUP = INTENT_EXTRA_PREFIX + "GROUP";
    public static final String EXTRA_INDEX = INTENT_EXTRA_PREFIX + "INDEX";
    public static final String EXTRA_TYPE = INTENT_EXTRA_PREFIX + "TYPE";
    public static final String EXTRA_ID = INTENT_EXTRA_PREFIX + "ID";
    public static final String EXTRA_GROUP_ID = INTENT_EXTRA_PREFIX + "GROUP_ID";

    public static final String EXTRA_GROUP_NAME = INTENT_EXTRA_PREFIX + "GROUP_NAME";
    public static final String EXTRA_USER_ID = INTENT_EXTRA_PREFIX + "USER_ID";

    public static final String EXTRA_IDS = INTENT_EXTRA_PREFIX + "IDS";
    public static final String EXTRA_PLACE = INTENT_EXTRA_PREFIX + "PLACE";

    public static final String EXTRA_SHOW = INTENT_EXTRA_PREFIX + "SHOW";
    public static final String EXTRA_FISH_DATE = INTENT_EXTRA_PREFIX + "FISH_DATE";
    public static final String EXTRA_SHOW_TYPE = INTENT_EXTRA_PREFIX + "SHOW_TYPE";
    public static final String EXTRA_USER_DRAW = INTENT_EXTRA_PREFIX + "USER_DRAW";

    /**
     * Each method returns this so calls chain. All extras go into one Intent, and a later call
     * with the same key replaces the earlier value.
     */
    public static class Builder {
        private final Intent intent;

        public Builder() {
            // With no suffix the prefix is joined to itself, giving the action
            // "com.renrolix.fishing.com.renrolix.fishing.".
            this.intent = new Intent(INTENT_PREFIX + INTENT_PREFIX);
        }

        /**
         * The action is the prefix plus the suffix; for example, "SHOW" gives
         * "com.renrolix.fishing.SHOW".
         */
        public Builder(String actionSuffix) {
            this.intent = new Intent(INTENT_PREFIX + actionSuffix);
        }

        public Builder browser(BrowserParam value) {
            return this.add(EXTRA_BROWSER, value);
        }

        /**
         * type(int) and type(String) write the same EXTRA_TYPE key, so whichever is called last
         * wins and readers must know which type was stored.
         */
        public Builder type(int value) {
            return this.add(EXTRA_TYPE, value);
        }

        public Builder index(int value) {
            return this.add(EXTRA_INDEX, value);
        }

        public Builder type(String value) {
            return this.add(EXTRA_TYPE, value);
        }

        public Builder ids(String value) {
            return this.add(EXTRA_IDS, value);
        }

        public Builder id(String value) {
            return this.add(EXTRA_ID, value);
        }

        /**
         * There is no long overload of add, so the value is boxed to Long and stored through the
         * Serializable overload; groupId and userId work the same way.
         */
        public Builder id(long value) {
            return this.add(EXTRA_ID, value);
        }

        /**
         * The add overload is chosen at compile time from the value's static type, here Group, so
         * it goes through whichever of the Serializable or Parcelable versions Group fits.
         */
        public Builder group(Group value) {
            return this.add(EXTRA_GROUP, value);
        }

        public Builder groupId(long value) {
            return this.add(EXTRA_GROUP_ID, value);
        }

        public Builder groupName(String value) {
            return this.add(EXTRA_GROUP_NAME, value);
        }

        public Builder userId(long value) {
            return this.add(EXTRA_USER_ID, value);
        }

        public Builder place(Place value) {
            return this.add(EXTRA_PLACE, value);
        }

        public Builder show(Show value) {
            return this.add(EXTRA_SHOW, value);
        }

        public Builder fishDate(FishDate value) {
            return this.add(EXTRA_FISH_DATE, value);
        }

        public Builder showType(String value) {
            return this.add(EXTRA_SHOW_TYPE, value);
        }

        public Builder userDraw(UserDraw value) {
            return this.add(EXTRA_USER_DRAW, value);
        }

        public Builder user(User value) {
            return this.add(EXTRA_USER, value);
        }

        public Builder add(String key, String value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, CharSequence[] value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, int value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, int[] value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, boolean[] value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, Serializable value) {
            this.intent.putExtra(key, value);
            return this;
        }

        public Builder add(String key, Parcelable value) {
            this.intent.putExtra(key, value);
            return this;
        }

        /**
         * Returns the builder's own Intent, not a copy, so later add calls on this builder still
         * change it.
         */
        public Intent toIntent() {
            return this.intent;
        }
    }
}
