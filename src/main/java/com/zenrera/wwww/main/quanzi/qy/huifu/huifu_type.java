/*
 * Holds view-type number 310, which huifuconvert puts on every reply entity and huifu_adapter maps
 * to the reply row layout.
 */
package com.zenrera.wwww.main.quanzi.qy.huifu;

public class huifu_type {
    public final static int huifu = 310;
}
