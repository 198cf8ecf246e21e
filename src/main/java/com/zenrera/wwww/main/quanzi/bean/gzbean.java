/*
 * Bmob-stored record of six private string fields, with no accessors or other behaviour.
 */
package com.zenrera.wwww.main.quanzi.bean;

import cn.bmob.v3.BmobObject;

public class gzbean extends BmobObject {
    private String gz_name;
    private String gz_url;
    private String gz_title;
    private String gz_content;
    private String gz_fs;
    private String gz_ft;
}
