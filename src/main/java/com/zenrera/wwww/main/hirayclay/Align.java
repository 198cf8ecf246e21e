package com.zenrera.wwww.main.hirayclay;

/**
 * Side of the list where StackLayoutManager piles the cards already scrolled past.
 */
public enum Align {
    /**
     * The pile sits at the left edge; the current card follows it and the next ones lie to its
     * right.
     */
    LEFT
}
