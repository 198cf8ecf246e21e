/*
 * Draws a splash ring: a full background circle in splash_ring_background with a colorPrimary arc
 * on top that starts at the top and grows clockwise. startAnim drives mSweepAngle from 0 to 360
 * over DURATION with a linear ValueAnimator, and each update redraws the view. reset cancels any
 * running animator and empties the arc. It is called before every new run and again when the view
 * leaves its window, so no animator keeps redrawing a detached view.
 */
package com.zenrera.wwww.launcher.splash;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenrera.wwww.R;

/**
 * 启动页的进度环：startAnim()后环在3秒内填满，reset()清空
 */
public class CircleProgress extends View {

    private static final long DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator = null;
    /**
     * Degrees of the foreground arc, from 0 to 360; onDraw reads it on every frame.
     */
    private float mSweepAngle = 0;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void startAnim() {
        // Cancels a run already going, so two animators never write mSweepAngle at once.
        reset();
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void reset() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mSweepAngle = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, and the oval is inset by that much on every
        // side; e.g. a 200x200 view gets a 20px stroke and an oval from 20 to 180. Because a
        // stroke is centred on its path, 10px stays clear between the ring and the view's edge.
        final float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.splash_ring_background));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // -90 puts the arc's start at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(mOval, -90, mSweepAngle, false, mPaint);
    }
}
