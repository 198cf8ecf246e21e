/*
 * Holds the item-type code 110 that identifies score rows in bs_score_adapter.
 */
package com.zenrera.wwww.main.bs.bs_score;

public class bs_score_type {
    public final static int bs_score = 110;
}
