/*
 * Callbacks a view holder gets when its drag or swipe starts and ends.
 */
package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper;

public interface OnDragVHListener {
    //当ItemTouchHelper开始拖拽或者滑动的时候调用
    void onItemSelected();
    //当ItemTouchHelper拖拽或者滑动完成的时候调用
    void onItemFinish();
}
