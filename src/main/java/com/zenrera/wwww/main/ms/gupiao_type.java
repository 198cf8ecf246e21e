/*
 * Holds the view-type id that the finance news converter and adapter share.
 */
package com.zenrera.wwww.main.ms;

public class gupiao_type {
    public static final int caijing=100;

}
