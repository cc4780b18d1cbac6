// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib); no registry serves it.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tap on a tab other than the current one; it is already current when this is called. */
    void onTabSelect(int position);

    /** A tap on the current tab. */
    void onTabReselect(int position);
}
