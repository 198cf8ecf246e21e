/*
 * Configures ItemTouchHelper for drag-to-reorder in a RecyclerView with long-press dragging and
 * swiping both turned off, so a drag begins only when ItemTouchHelper.startDrag is called for a
 * holder. getMovementFlags allows all four directions for grid and staggered grid layouts and only
 * up and down for any other layout. onMove forwards a swap between items of the same view type to
 * an adapter that implements OnItemMoveListener. onSelectedChanged and clearView tell a view
 * holder that implements OnDragVHListener when its drag starts and ends.
 */
package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        //是否处理长按拖拽事件
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //是否处理滑动删除事件
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        //如果是GridView样式的RecyclerView
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //无限制任意四周拖动
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
        } else {
            //无限制上下拖动
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    /**
     * Refusing a move between different view types means an item only ever trades places with
     * items of its own type. An adapter without OnItemMoveListener gets no call, yet true is still
     * returned.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        //满足相同的Item类型才允许交换位置
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        //判断Adapter是否是OnItemMoveListener的实现类
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter())
                    .onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //没有处理滑动删除
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as a start; the idle call at the end is not forwarded here, as
        // clearView reports the finish.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //判断ViewHolder是否是OnDragVHListener的实现类
            if (viewHolder instanceof OnDragVHListener) {
                ((OnDragVHListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
