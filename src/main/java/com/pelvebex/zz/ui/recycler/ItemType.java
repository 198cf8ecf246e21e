package com.pelvebex.zz.ui.recycler;

//item布局类型

public class ItemType {

    //文字类型
    public static final int TEXT = 1;
    //图片类型
    public static final int IMAGE = 2;
    //2列子显示
    public static final int IMAGE_DOUBLE = 2;
    //图片，文字
    public static final int TEXT_IMAGE = 3;
    //轮播
    public static final int BANNER = 4;

    //垂直菜单
    public static final int  VERTICAL_MENU_LIST=5;
    //带大图
    public static final int SINGLE_BIG_IMAGE = 6;
    //带动画的一张图
    public static final int IMAGE_AD=7;

    //赛事类型
    public static final int GD =10;
    //赛事信息
    public static final int INDEX_DETAIL=11;
    //赛事信息（个性化详情）
    public static final int INDEX_DETAIL_dex=12;
    //（信息.两栏 ）
    public static final int INDEX_DOUBLE_TEXT=13;

}
