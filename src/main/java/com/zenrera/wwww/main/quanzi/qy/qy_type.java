/*
 * View-type numbers 300 to 303, which qy_dapter maps to post layouts with zero to three images.
 */
package com.zenrera.wwww.main.quanzi.qy;

public class qy_type {
    public final static int qy = 300;
    public final static int qy_1 = 301;
    public final static int qy_2 = 302;
    public final static int qy_3 = 303;
}
