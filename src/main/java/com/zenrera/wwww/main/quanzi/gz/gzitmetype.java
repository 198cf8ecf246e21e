/*
 * Holds the item-type constant that gz_adapter registers and switches on.
 */
package com.zenrera.wwww.main.quanzi.gz;

public class gzitmetype {

    public static final int gz=210;
}
