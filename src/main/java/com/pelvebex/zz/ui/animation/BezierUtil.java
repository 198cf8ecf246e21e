/*
 * Moves a view across the screen on a quadratic Bézier curve inside a temporary full-window layer.
 * The expected order is: createAnimLayout lays a transparent FrameLayout over the decor view, the
 * caller adds the view to it, addViewToAnimLayout places the view at its start through margins,
 * then startAnimationForJd runs. Only translation changes during the move, and at the end the view
 * and the layer are both removed before the caller is notified.
 */
package com.pelvebex.zz.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

//贝塞尔曲线动画工具：在窗口最上层建动画层，把视图放到起点，沿二次贝塞尔曲线移到终点
public class BezierUtil {

    private static final long DURATION = 600;

    public interface AnimationListener {
        void onAnimationEnd();
    }

    //在Activity的窗口上盖一层透明的动画层
    public static ViewGroup createAnimLayout(Activity activity) {
        final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout animLayout = new FrameLayout(activity);
        rootView.addView(animLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return animLayout;
    }

    /**
     * Places a view already added to an animation layer at a window location (its centre there
     * when isCenter, else its top-left corner); null when the view is in no layer.
     */
    public static View addViewToAnimLayout(Context context, View view, int[] location, boolean isCenter) {
        if (!(view.getParent() instanceof FrameLayout)) {
            return null;
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With isCenter, location (200, 300) and a 40 x 60 view give margins 180 and 270.
        params.leftMargin = location[0] - (isCenter ? view.getMeasuredWidth() / 2 : 0);
        params.topMargin = location[1] - (isCenter ? view.getMeasuredHeight() / 2 : 0);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Moves the view from (startX, startY) through the control point (controlX, controlY) to
     * (endX, endY), each shifted by (offsetX, offsetY); at the end the animation layer is removed
     * and the listener told.
     */
    public static void startAnimationForJd(final View view, final int offsetX, final int offsetY,
                                           final int startX, final int startY,
                                           final int controlX, final int controlY,
                                           final int endX, final int endY,
                                           final AnimationListener listener) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float t = (float) animation.getAnimatedValue();
                final float u = 1 - t;
                // Quadratic Bézier point: at t = 0.5 with start (100, 500), control (300, 100) and
                // end (600, 400), x = 25 + 150 + 150 = 325 and y = 125 + 50 + 100 = 275.
                final float x = u * u * startX + 2 * u * t * controlX + t * t * endX;
                final float y = u * u * startY + 2 * u * t * controlY + t * t * endY;
                // Translation is relative to the start point, so t = 0 gives just the offset, and
                // the example above gives 225 + offsetX.
                view.setTranslationX(x - startX + offsetX);
                view.setTranslationY(y - startY + offsetY);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view and then its parent tears down the layer made by
                // createAnimLayout. The listener is told even if the view had already been
                // detached.
                final ViewGroup animLayout = (ViewGroup) view.getParent();
                if (animLayout != null) {
                    animLayout.removeView(view);
                    if (animLayout.getParent() instanceof ViewGroup) {
                        ((ViewGroup) animLayout.getParent()).removeView(animLayout);
                    }
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}
