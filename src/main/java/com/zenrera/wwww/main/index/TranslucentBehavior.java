/*
 * Fades the toolbar's background from clear to opaque as nested content scrolls. It keeps a
 * running sum of consumed vertical scroll and maps it linearly onto alpha 0 to 255, reaching full
 * opacity at header_height plus 100 pixels. The toolbar must have a background drawable, because
 * its alpha is set on every scroll step.
 */
package com.zenrera.wwww.main.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.app.Latte;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    /**
     * Extra pixels past the header height before the toolbar is fully opaque.
     */
    private static final  int MORE=100;
    /**
     * Sum of consumed vertical scroll since the behavior was created. It can go negative while
     * scrolling back up.
     */
    private int mOffset=0;
    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull Toolbar child, @NonNull View dependency) {


        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {


        // Accepts every nested scroll on any axis; only dyConsumed is used later.
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,  int type) {
        // Example: with header_height at 200 px the max is 300. An offset of 150 gives a scale of
        // 0.5, and 0.5 × 255 = 127.5, which rounds to alpha 128.
        final int scrollMaxOffSet =

                Latte.getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.header_height) + MORE;
        //offset-> alpha 的转化

        mOffset+=dyConsumed;

        // At or above the top, the background is fully clear.
        if(mOffset<=0){
            //全透明

            child.getBackground().setAlpha(0);
        }else if (mOffset<scrollMaxOffSet){
            final float scale=(float)(mOffset-0)/scrollMaxOffSet;
            final float alpha =scale*255;
            child.getBackground().setAlpha(Math.round(alpha));
        }else if(mOffset>=scrollMaxOffSet){
            // At or past the max offset, alpha is clamped at 255.
            child.getBackground().setAlpha(255);

        }
    }
}
