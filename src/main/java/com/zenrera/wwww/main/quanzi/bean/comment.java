/*
 * Bmob record that ties a text content to a userbaean user and to the pushbean post it belongs to,
 * plus an int count. It only has plain getters and setters and holds no other logic.
 */
package com.zenrera.wwww.main.quanzi.bean;

import cn.bmob.v3.BmobObject;

import com.zenrera.wwww.sign.userbaean;

public class comment extends BmobObject{
    private  String content;
    private userbaean user;
    private pushbean post;
    /**
     * Primitive int, so a freshly constructed object starts with zero.
     */
    private int count;

    public pushbean getPost() {
        return post;
    }

    public void setPost(pushbean post) {
        this.post = post;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public userbaean getUser() {
        return user;
    }

    public void setUser(userbaean user) {
        this.user = user;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
