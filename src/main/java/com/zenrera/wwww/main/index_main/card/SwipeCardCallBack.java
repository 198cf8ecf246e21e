/*
 * ItemTouchHelper callback that lets the top card of a stack be swiped away in four directions
 * while the cards under it rise and grow toward the next place. A swiped card is removed from the
 * list and reinserted at index 0, then the whole adapter is refreshed, so the stack cycles instead
 * of shrinking. The list and adapter given to the three-argument constructor must be the ones the
 * RecyclerView shows. onChildDraw reads its offsets from CardConfig, which must be initialised
 * first.
 */
package com.zenrera.wwww.main.index_main.card;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {

    private List<SwipeCardBean> mDatas;
    private UniversalAdapter adapter;
    private RecyclerView mRv ;

    public SwipeCardCallBack(List<SwipeCardBean> mDatas, UniversalAdapter adapter, RecyclerView rv) {//lis刷新数据  adapter动画
        // Drag directions are 0, so items cannot be reordered; swipes are allowed up, down, left
        // and right.
        super(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN |  ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT);
        this.mDatas = mDatas;
        this.adapter = adapter;
        mRv = rv;
    }

    public SwipeCardCallBack(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    public SwipeCardCallBack() {
        super(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN |  ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //把划走的卡片移到列表最前面，再整体刷新
        SwipeCardBean remove = mDatas.remove(viewHolder.getLayoutPosition());
        // SwipeCardLayoutManager draws the last position as the top card, so moving the swiped
        // item to index 0 puts it at the bottom and brings the next card up when the full refresh
        // lays the stack out again.
        mDatas.add(0,remove);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,//拖动时候的位置
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        //dx移动距离x轴  dy移动距离y轴  总宽度0.5全部距离
        double swipeDistance   =Math.sqrt(dX * dX + dY * dY);
        // Reaches 1 when the card has moved half the view width in any direction. For example,
        // width 1080 and dX -270 give 0.5.
        double fraction = swipeDistance / (recyclerView.getWidth() * 0.5f);
        if(fraction>1){
            fraction=1;
        }

        //下面的卡片随拖动逐步上移放大
        int childCount = recyclerView.getChildCount();
        for(int index =0 ;index<childCount;index++){
            View childAt = recyclerView.getChildAt(index);
            // The last child, the card under the finger, gets level 0; the one below it gets 1,
            // and so on.
            int level = childCount -index -1;

            // With MAX_SHOW_COUNT 4 only levels 1 and 2 move; level 3 stays where the layout
            // manager put it, in line with level 2.
            if(level>0 && level  <CardConfig.MAX_SHOW_COUNT-1){
                // With a gap of 45 and fraction 0.5, level 1 moves from 45 to 22.5 px and its
                // scale from 0.95 to 0.975; at fraction 1 it takes exactly the place of level 0.
                double translation = level * CardConfig.TRANS_V_GAP - CardConfig.TRANS_V_GAP * fraction;
                childAt.setTranslationY((float) translation);
                double scaleX = 1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * fraction;
                childAt.setScaleX((float) scaleX);
                double scaleY = 1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * fraction;
                childAt.setScaleY((float) scaleY);

            }
        }

    }
}
