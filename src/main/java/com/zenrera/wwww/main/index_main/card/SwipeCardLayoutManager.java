package com.zenrera.wwww.main.index_main.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Stacks at most the last four items in the center, with the last item drawn on top.
 */
public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {

    Context context;
    int TRANS_Y_GAP;
    public SwipeCardLayoutManager(Context context) {
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }

    //布局 生成默认的LayoutParams
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Everything is detached first so each pass rebuilds the stack from scrap views.
        detachAndScrapAttachedViews(recycler);//分离全部view到缓存

        int itemCount = getItemCount();
        //只展示4个item
        for (int position =itemCount<4?0:itemCount-4;position<itemCount;position++){//从缓存中取出view，并且添加到父容器中
            View itemView = recycler.getViewForPosition(position);//根据position拿一个图层
            addView(itemView);
            //测量view本身
            measureChildWithMargins(itemView,0,0);
            //剩余的宽高空间，包括margin
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(itemView);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(itemView);
            //确定自己位置。去中心
            layoutDecorated(itemView,widthSpace/2,heightSpace/2,widthSpace/2+getDecoratedMeasuredWidth(itemView),heightSpace/2+getDecoratedMeasuredHeight(itemView));
            //差值为1。就是距离中心。1挨着最中心的。   差值为2。就是距离中心2。挨着1的。
            int level = itemCount - position -1;

            if(level > 0){//距离中心0，最中心view
                //层叠：开始进行测量和布局摆放
                if(level < CardConfig.MAX_SHOW_COUNT - 1){
                    itemView.setTranslationY(TRANS_Y_GAP*level);
                    itemView.setScaleX(1- CardConfig.SCALE_GAP*level);
                    itemView.setScaleY(1- CardConfig.SCALE_GAP*level);
                }else {
                    // The last shown level sits under the one above it, as SwipeCardCallBack
                    // leaves it during a drag, so it shows only once that card moves up.
                    itemView.setTranslationY(TRANS_Y_GAP*(level-1));
                    itemView.setScaleX(1- CardConfig.SCALE_GAP*(level-1));
                    itemView.setScaleY(1- CardConfig.SCALE_GAP*(level-1));
                }
            }else {
                // Level 0, the top card, is shown at full size and unshifted, also in a view that
                // held a lower card before.
                itemView.setTranslationY(TRANS_Y_GAP*level);
                itemView.setScaleX(1- CardConfig.SCALE_GAP*level);
                itemView.setScaleY(1- CardConfig.SCALE_GAP*level);
            }
        }
    }
}
