/*
 * Handles a share message from the web layer by logging it and reading the title, url, imageUrl
 * and text fields from its JSON "params" object, then returns null.
 */
package com.valdaren.celue.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.pelviren.hh.web.event.Event;

public class ShareEvent extends Event {
    @Override
    public String execute(String message) {
        LogUtils.d("ShareEvent",message);
        JSONObject params = JSON.parseObject(message).getJSONObject("params");
        String title = params.getString("title");
        String url = params.getString("url");
        String imageUrl = params.getString("imageUrl");
        String text = params.getString("text");
        return null;
    }
}
