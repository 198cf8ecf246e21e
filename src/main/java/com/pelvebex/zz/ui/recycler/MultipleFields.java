/*
 * Keys that name the fields stored in a MultipleItemEntity, grouped by the data they describe,
 * such as weather, trains, news, forum posts and match scores.
 */
package com.pelvebex.zz.ui.recycler;

public enum MultipleFields {

    LIST_DATA,//数据集，如子菜单
    color,//颜色
    ITEM_TYPE,
    PREICE,
    TITLE,
    //list里面单一数据
    TEXT,
    IMAGE_URL,
    BANNERS,
    /**
     * MultipleRecyclerAdapter reads SPAN_SIZE as an item's grid span, so each entity shown in a
     * grid needs it stored as an integer.
     */
    SPAN_SIZE,
    ID,
    NAME,
    TAG,
    TYPE,
    CITY_ID,
    GRIDE,
    /**
     * The adapter's GD case reads PRICE, not PREICE, for its price text.
     */
    PRICE,
    ADDRESS,
    REFERREL,

    SID,

    //天气信息
    CITY,
    REALTIME,
    FUTURE,
    temperature,
    humidity,
    inf,
    direct,
    power,
    future_temperature,
    weather,
    data,
    future_direct,

    //列车信息
    trainno,
    station,
    endstation,
    departuretime,
    arrivaltime ,
    costtime,
    typename,
    pricesw,
    priceyd,
    priceed,
    priceyw1,
    priceyz,
    priceyw3,
    //星闻
    papertitle,
    paperdetail,
    paper_detail_title,
    thumbnail_pic_s,
    thumbnail_pic_s02,
    thumbnail_pic_s03,
    paper_url,
    //精度
    jd_title,
    jd_url,
    //星辉
    XH_EXT,
    //星运术
    sp_name1,
    sp_name2,
    sp_img1,
    team1,
    teamurl,
    sp_img2,
    //星园·论坛
    usertext,
    huifu,
    qz,
    //星动比分
    bs_id,
    bs_gameRound,
    bs_leagueName,
    bs_startTime,
    bs_homeName,
    bs_guestName,
    bs_homePicUrl,
    bs_guestPicUrl,
    bs_homeScore,
    bs_guestScore,
    bs_statusDesc,
    bs_type,
    bs_person,
    //星梭
    list,
    //地产直播
    zixun_url,
    //星探
    bendi_title,
    bendi_url,
    bendi_image,
    //星谭
    p_title,
    p_img,
    p_contnet,
    p_time,
    p_author,
    p_id,
    sp_list,
    sp_title
}
