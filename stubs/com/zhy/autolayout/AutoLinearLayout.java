// Stand-in for the AutoLayout library (com.zhy:autolayout); no registry serves it.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The app's layouts use dp sizes, so this is a plain LinearLayout. */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
