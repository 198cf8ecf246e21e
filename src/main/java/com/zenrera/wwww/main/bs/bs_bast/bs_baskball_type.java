/*
 * Item view type shared by the basketball adapter's registration and its switch.
 */
package com.zenrera.wwww.main.bs.bs_bast;

public class bs_baskball_type {
    public static final int bs_baskball=101;
}
