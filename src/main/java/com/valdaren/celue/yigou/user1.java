/*
 * Bmob cloud data object holding a Url string and an Integer switch1, read and written through
 * plain getters and setters.
 */
package com.valdaren.celue.yigou;

import cn.bmob.v3.BmobObject;

public class user1 extends BmobObject {
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Integer getSwitch1() {
        return switch1;
    }

    public void setSwitch1(Integer switch1) {
        this.switch1 = switch1;
    }

    private Integer switch1;
}
