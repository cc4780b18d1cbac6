// Stand-in for the Banner library 1.4 (com.youth.banner:banner); no registry serves it.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position counts from 1. */
    void OnBannerClick(int position);
}
