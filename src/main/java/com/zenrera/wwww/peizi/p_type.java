/*
 * Four consecutive int type codes, 35 through 38, held as public static constants.
 */
package com.zenrera.wwww.peizi;

public class p_type {
    //定义类型
    public static final int news=35;
    public static final int news2=36;
    public static final int sp=37;
    public static final int err=38;
}
