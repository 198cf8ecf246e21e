package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper;

/**
 * Implemented by the adapter. It receives the adapter positions of the dragged row and the row it
 * moved over.
 */
public interface OnItemMoveListener {
    /**
     * Item数据交换
     * @param fromPosition
     * @param toPosition
     */
    void onItemMove(int fromPosition, int toPosition);
}
