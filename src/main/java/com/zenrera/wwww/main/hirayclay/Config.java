package com.zenrera.wwww.main.hirayclay;

/**
 * Settings handed to StackLayoutManager.
 */
public class Config {
    /**
     * Scale of the card lying right behind the current one in the pile.
     */
    public float secondaryScale;
    /**
     * Each card further back in the pile keeps (1 - scaleRatio) of the scale of the one in front
     * of it.
     */
    public float scaleRatio;
    /**
     * Most cards the pile shows.
     */
    public int maxStackCount;
    /**
     * Cards already in the pile when the list first shows, so the card at this position is the
     * current one (at most the last card).
     */
    public int initialStackCount;
    /**
     * Pixels each card of the pile peeks out from behind the one in front of it, and the gap
     * between the cards after the current one.
     */
    public int space;
    public Align align;
}
