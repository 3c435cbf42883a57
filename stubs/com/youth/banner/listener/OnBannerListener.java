package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4.x's OnBannerListener (not served): told which item was clicked.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
