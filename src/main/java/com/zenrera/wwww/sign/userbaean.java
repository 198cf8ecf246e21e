package com.zenrera.wwww.sign;

import cn.bmob.v3.BmobUser;

import java.io.File;

/**
 * The app's Bmob user: the name set on the settings screen (xm) and the avatar the chat shows.
 */
public class userbaean extends BmobUser {
    private String xm;
    private File useravatar;

    public void setXm(String xm) {
        this.xm = xm;
    }

    public File getUseravatar() {
        return useravatar;
    }
}
