/*
 * Plain holder of one card's image address, title and video address.
 */
package com.zenrera.wwww.main.index_main.card;

public class SwipeCardBean {
    public String img;
    public String title;
    public  String url;
}
