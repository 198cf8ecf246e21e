/*
 * Lays out a square ViewGroup in which menu items, each an icon above a single-line label, sit
 * evenly spaced on a circle, and places every other child at the centre. setMenuItemIconsAndTexts
 * builds the items and records them in mItems. onMeasure sizes every child to a square a quarter
 * of the diameter. onLayout then uses membership in mItems to tell ring items from centre
 * children. One shared listener receives all clicks: ring items report their array index, and
 * centre children go through itemCenterClick.
 */
package com.pelvebex.zz.ui.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvebex.zz.ui.R;

import java.util.ArrayList;
import java.util.List;

//圆形菜单：菜单项（图标+文字）围成一圈，从正上方开始顺时针排列；布局里写的子控件放在圆心
public class CircleMenuLayout extends ViewGroup {

    public interface OnMenuItemClickListener {
        //pos为图标/文字数组里的下标
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    //菜单项的边长占直径的比例
    private static final float ITEM_RATIO = 1 / 4f;

    private final List<View> mItems = new ArrayList<>();
    private OnMenuItemClickListener mListener;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier ring items. texts is read at the same indices as resIds, so it must be
     * at least as long, or an ArrayIndexOutOfBoundsException is thrown; extra texts are ignored.
     */
    public void setMenuItemIconsAndTexts(int[] resIds, String[] texts) {
        for (View item : mItems) {
            removeView(item);
        }
        mItems.clear();
        for (int i = 0; i < resIds.length; i++) {
            final int pos = i;
            final LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            final ImageView icon = new ImageView(getContext());
            icon.setImageResource(resIds[i]);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.addView(icon, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            final TextView text = new TextView(getContext());
            text.setText(texts[i]);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            text.setTextColor(getResources().getColor(R.color.ui_text_primary));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.addView(text, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemClick(v, pos);
                    }
                }
            });
            mItems.add(item);
            addView(item);
        }
    }

    /**
     * Centre listeners are attached only to the non-item children present at this call, so
     * children added later get none. Ring items need nothing here because their listeners read
     * mListener when clicked.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (!mItems.contains(child)) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.itemCenterClick(v);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        int diameter;
        // An unconstrained height, as inside a vertical ScrollView, makes the width the diameter,
        // and the reverse for an unconstrained width. Otherwise the smaller side wins, so width
        // 1080 and height 1920 give 1080.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            diameter = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            diameter = height;
        } else {
            diameter = Math.min(width, height);
        }
        if (diameter == 0) {
            diameter = getResources().getDisplayMetrics().widthPixels;
        }
        // Every child, centre ones included, is forced to an exact square: a diameter of 1080
        // times 1/4 gives 270 px.
        final int itemSpec = MeasureSpec.makeMeasureSpec((int) (diameter * ITEM_RATIO), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
        setMeasuredDimension(diameter, diameter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int diameter = Math.min(r - l, b - t);
        final int cx = (r - l) / 2;
        final int cy = (b - t) / 2;
        final int itemSize = (int) (diameter * ITEM_RATIO);
        // The radius runs to item centres, which keeps whole items inside the circle: diameter
        // 1080 and item 270 give 540 - 135 = 405.
        final float radius = diameter / 2f - itemSize / 2f;
        final int count = mItems.size();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final int index = mItems.indexOf(child);
            int x = cx;
            int y = cy;
            if (index >= 0) {
                //从正上方开始顺时针
                final double angle = Math.toRadians(-90 + 360.0 * index / count);
                // With four items and radius 405, index 0 lands at (cx, cy - 405) and index 1 at
                // (cx + 405, cy). Sine is added to y because screen y grows downward, which is
                // what makes increasing angles run clockwise.
                x = (int) Math.round(cx + radius * Math.cos(angle));
                y = (int) Math.round(cy + radius * Math.sin(angle));
            }
            child.layout(x - itemSize / 2, y - itemSize / 2, x + itemSize / 2, y + itemSize / 2);
        }
    }
}
