/*
 * Holds the view-type id that NewsConveter sets on forecast entities and that NewsAdapter maps to
 * its row layout.
 */
package com.zenrera.wwww.main.news;

public class NewsItemType {
    public  static final int news=30;
}
