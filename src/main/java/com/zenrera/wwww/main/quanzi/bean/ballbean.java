/*
 * Bmob-stored record with five private string fields and no accessors or behaviour.
 */
package com.zenrera.wwww.main.quanzi.bean;

import cn.bmob.v3.BmobObject;

public class ballbean extends BmobObject {
    private String gz_username;
    private String gz_imgurl;
    private String objid;
    private String title;
    private String context;

}
