// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib); no registry serves it.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource, or 0 for a text-only tab. */
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
