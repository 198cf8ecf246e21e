/*
 * A ViewPager meant to sit inside another scrolling parent; on each move it decides whether the
 * parent may intercept the gesture. Mostly vertical moves are left to the parent. Horizontal moves
 * stay with this pager unless it is already on the first page moving right or the last page moving
 * left, where the parent may take over. The decision compares against the start point stored on
 * ACTION_DOWN.
 */
package com.zenrera.wwww.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class parentviepager extends ViewPager {


    public parentviepager(@NonNull Context context) {
        super(context);
    }

    public parentviepager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Start point of the current gesture, in pixels truncated to int.
     */
    int downX = 0;
    int downY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // For example, a move of dx=10 and dy=30 counts as vertical and frees the parent
                // to intercept.
                if (Math.abs(x - downX) < Math.abs(y - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    //滑动的距离如果大于0 并且是第一个页面就允许父类拦截事件。要不自己拦截事件
                    if (x - downX < 0) {
                        // An adapter must be set before touches arrive, or getAdapter returns null
                        // and this line throws.
                        if (getCurrentItem() == getAdapter().getCount() - 1) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() < getAdapter().getCount() - 1) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        if (getCurrentItem() == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() > 0) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
        }

        // The flag only tells the parent whether it may intercept; the pager still dispatches the
        // event normally.
        return super.dispatchTouchEvent(ev);

    }
}
