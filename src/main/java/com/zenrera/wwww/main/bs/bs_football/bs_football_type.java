/*
 * Holds the item-type code that ties game entities to their row layout.
 */
package com.zenrera.wwww.main.bs.bs_football;

public class bs_football_type {
    public static final int bs_football  = 100 ;

}
