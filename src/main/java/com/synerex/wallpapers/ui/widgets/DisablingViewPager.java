/*
 * Blocks swipe paging until setPagingEnabled(true) is called. While the flag is off, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches.
 */
package com.synerex.wallpapers.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched on and off; swiping is off by default.
 */
public class DisablingViewPager extends ViewPager {

    private boolean pagingEnabled;

    public DisablingViewPager(Context context) {
        super(context);
        pagingEnabled = false;
    }

    public DisablingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so the superclass is not consulted at all while paging is
        // disabled.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    /**
     * The change takes effect from the next touch event.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
