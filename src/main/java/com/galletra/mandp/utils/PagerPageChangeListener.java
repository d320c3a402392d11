/*
 * Page-change callback that only stores a pager, a page index and an offset. It overrides no
 * callback method, so it keeps ViewPager2's empty default handling.
 */
package com.galletra.mandp.utils;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final int pageIndex;
  public final int pageOffset;
  public final ViewPager2 pager;

  public PagerPageChangeListener(ViewPager2 pager, int pageIndex, int pageOffset){
    this.pageIndex = pageIndex;
    this.pageOffset = pageOffset;
    this.pager = pager;
  }
}
