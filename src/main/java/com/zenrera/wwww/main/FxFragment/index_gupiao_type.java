/*
 * Holds the row type code shared by Dxconverter, Fxadapter and their rows.
 */
package com.zenrera.wwww.main.FxFragment;

public class index_gupiao_type {
    public static final int gupiaoindex = 201;
}
