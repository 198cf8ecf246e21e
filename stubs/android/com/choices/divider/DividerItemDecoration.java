// Stand-in for the RecyclerView divider library's com.choices.divider.DividerItemDecoration
// (RecyclerView_Divider 1.0.0, not served here): a RecyclerView.ItemDecoration that asks its
// DividerLookup for each position's dividers, leaves their room between items and paints them.
// A horizontal divider is the line under an item (between rows), a vertical divider the line
// beside it (between columns); null means no divider. Under a GridLayoutManager the column gaps
// are shared out so that every column keeps the same width; under a LinearLayoutManager only the
// dividers across its orientation are used. Nothing is added after the last row or column.
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface DividerLookup {
        Divider getVerticalDivider(int position);

        Divider getHorizontalDivider(int position);
    }

    private DividerLookup dividerLookup;
    private final Paint paint = new Paint();

    public DividerItemDecoration() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDividerLookup(DividerLookup dividerLookup) {
        this.dividerLookup = dividerLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (dividerLookup == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
            int spanIndex = spans.getSpanIndex(position, spanCount);
            int spanSize = spans.getSpanSize(position);
            int column = size(dividerLookup.getVerticalDivider(position));
            // Column c gets c*gap/spanCount on its left and the rest of its share on its right.
            outRect.left = spanIndex * column / spanCount;
            outRect.right = column - (spanIndex + spanSize) * column / spanCount;
            if (spans.getSpanGroupIndex(position, spanCount) < spans.getSpanGroupIndex(count - 1, spanCount)) {
                outRect.bottom = size(dividerLookup.getHorizontalDivider(position));
            }
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            if (position < count - 1) {
                outRect.right = size(dividerLookup.getVerticalDivider(position));
            }
        } else if (position < count - 1) {
            outRect.bottom = size(dividerLookup.getHorizontalDivider(position));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (dividerLookup == null || manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            int leftGap = manager.getLeftDecorationWidth(child);
            int rightGap = manager.getRightDecorationWidth(child);
            int bottomGap = manager.getBottomDecorationHeight(child);
            Divider vertical = dividerLookup.getVerticalDivider(position);
            Divider horizontal = dividerLookup.getHorizontalDivider(position);
            if (vertical != null) {
                fill(c, vertical.color, left - leftGap, top, left, bottom);
                fill(c, vertical.color, right, top, right + rightGap, bottom);
            }
            if (horizontal != null) {
                fill(c, horizontal.color, left - leftGap, bottom, right + rightGap, bottom + bottomGap);
            }
        }
    }

    private void fill(Canvas c, int color, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            paint.setColor(color);
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    private static int size(Divider divider) {
        return divider == null ? 0 : divider.size;
    }
}
