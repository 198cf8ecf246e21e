/*
 * Horizontal layout manager that derives every card's left edge and scale from one scroll value,
 * offset. onLayoutChildren measures the first item once to get itemWidth and itemHeight, sets the
 * starting offset from config.initialStackCount and clamps it. scrollHorizontallyBy moves offset
 * within 0 to maxOffset, and both methods end in fill, which rebuilds the children from offset.
 * When scrolling goes idle, onScrollStateChanged smooth-scrolls to the nearest whole card, and
 * that scroll goes back through scrollHorizontallyBy. Every item is placed as if it were as wide
 * and high as the first.
 */
package com.zenrera.wwww.main.hirayclay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the cards out in a row that scrolls sideways: the current card at full size, the next ones
 * to its right, and the cards scrolled past piled up at the left behind the current one, each
 * smaller than the one in front. When a scroll ends the nearest card settles as the current one.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {
    private final Config config;
    /**
     * Set in onAttachedToWindow; it is needed to start the settling smooth scroll.
     */
    private RecyclerView recyclerView;
    /**
     * Measured from item 0 on the first layout; 0 means not yet measured.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Scrolled distance in pixels: one card is (itemWidth + space).
     */
    private int offset = -1;

    public StackLayoutManager(Config config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Only the first layout measures; later layouts reuse this size for every item.
        if (itemWidth == 0) {
            final View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        if (offset < 0) {
            // -1 marks the first layout: e.g. initialStackCount 2 with 5 items and unit 300 gives
            // offset 600, so card 2 is current; with a single item the min makes it 0.
            offset = Math.min(config.initialStackCount, getItemCount() - 1) * unit();
        }
        // Clamps again in case items were removed since the last layout.
        offset = Math.min(offset, maxOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the new offset to 0..maxOffset and returns only the part actually used, so
        // RecyclerView sees the edge and stops; e.g. offset 1150, max 1200 and dx 100 give target
        // 1200 and consumed 50.
        final int target = Math.max(0, Math.min(offset + dx, maxOffset()));
        final int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The unit() check keeps the division below from running before the first measure, when
        // unit() can be 0.
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && unit() > 0) {
            // Rounds to the nearest whole card: with unit 300, offset 460 gives 1.53, which rounds
            // to 2, so the list scrolls 140 more; offset 420 rounds down to 1 and scrolls back
            // 120.
            final int settled = Math.round((float) offset / unit()) * unit();
            if (settled != offset) {
                recyclerView.smoothScrollBy(settled - offset, 0);
            }
        }
    }

    private int unit() {
        return itemWidth + config.space;
    }

    private int maxOffset() {
        return (getItemCount() - 1) * unit();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        final float current = (float) offset / unit();
        // The current card's left edge, placed after a gap wide enough for maxStackCount pile
        // cards of space pixels each.
        final int base = getPaddingLeft() + config.maxStackCount * config.space;
        // Centres the cards vertically inside the padding.
        final int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        // The pile's farthest card first, so every card is drawn over the ones behind it.
        final int firstShown = Math.max(0, (int) Math.ceil(current - config.maxStackCount));
        // firstShown skips cards more than maxStackCount back; e.g. current 5.4 and maxStackCount
        // 3 give ceil(2.4) = 3, so layout starts with card 3, 2.4 cards back.
        for (int position = firstShown; position < getItemCount(); position++) {
            final float distance = position - current;
            final int left;
            final float scale;
            if (distance >= 0) {
                // Cards ahead of the current one sit a whole unit apart; the loop stops at the
                // first card that starts past the right edge, since every later card lies further
                // right.
                left = base + Math.round(distance * unit());
                if (left >= getWidth()) {
                    break;
                }
                scale = 1f;
            } else {
                final float back = -distance;
                // Pile cards move left only space pixels per card back, so each one peeks out
                // behind the card in front of it.
                left = base - Math.round(back * config.space);
                // Within one card back, the scale falls linearly from 1 to secondaryScale; further
                // back, each card keeps (1 - scaleRatio) of the previous scale. e.g.
                // secondaryScale 0.8 and scaleRatio 0.1 give 0.9 at back 0.5, 0.72 at back 2 and
                // 0.648 at back 3.
                scale = back <= 1
                        ? 1 - (1 - config.secondaryScale) * back
                        : config.secondaryScale * (float) Math.pow(1 - config.scaleRatio, back - 1);
            }
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            // Scaling around the left edge and vertical middle keeps each card's left edge where
            // layoutDecorated placed it.
            view.setPivotX(0);
            view.setPivotY(itemHeight / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // Views scrapped at the start of fill and not reused in this pass are recycled. The list
        // is copied to an array first because removeAndRecycleView changes the scrap list while
        // the loop walks it.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
