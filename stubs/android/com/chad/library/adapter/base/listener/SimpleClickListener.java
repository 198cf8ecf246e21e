// Stand-in for BaseRecyclerViewAdapterHelper 2.x's
// com.chad.library.adapter.base.listener.SimpleClickListener: a RecyclerView.OnItemTouchListener
// that watches the list's touches with a GestureDetector. A tap on a row calls onItemClick with
// the row's view and position, or onItemChildClick when it lands on a child view registered with
// BaseViewHolder.addOnClickListener; a long press calls the matching long-click method. The
// touches still reach the rows, so their own click listeners run as well.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    /** The adapter of the list being touched, taken from the RecyclerView at each touch. */
    protected BaseQuickAdapter baseQuickAdapter;

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private View pressedRow;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new Gestures());
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RecyclerView.Adapter adapter = rv.getAdapter();
            baseQuickAdapter = adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null;
            pressedRow = rv.findChildViewUnder(e.getX(), e.getY());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            dispatch(e, false);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            dispatch(e, true);
        }
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        if (pressedRow == null || baseQuickAdapter == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(pressedRow);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        View child = childUnder(holder, e);
        if (child != null) {
            if (longPress) {
                onItemChildLongClick(baseQuickAdapter, child, position);
            } else {
                onItemChildClick(baseQuickAdapter, child, position);
            }
        } else if (longPress) {
            onItemLongClick(baseQuickAdapter, pressedRow, position);
        } else {
            onItemClick(baseQuickAdapter, pressedRow, position);
        }
    }

    /** The shown registered child view of the row under the touch, if any. */
    private View childUnder(RecyclerView.ViewHolder holder, MotionEvent e) {
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        int[] listOnScreen = new int[2];
        recyclerView.getLocationOnScreen(listOnScreen);
        int x = (int) e.getX() + listOnScreen[0];
        int y = (int) e.getY() + listOnScreen[1];
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null || !child.isShown()) {
                continue;
            }
            int[] at = new int[2];
            child.getLocationOnScreen(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + child.getWidth(), at[1] + child.getHeight());
            if (bounds.contains(x, y)) {
                return child;
            }
        }
        return null;
    }
}
