/*
 * Holds the item-type key that the converters stamp on entities and the adapter maps to a row
 * layout.
 */
package com.zenrera.wwww.main.index_main.bendi;

public class bendi_type {
    public static final int bendi_tuijian=605;
}
