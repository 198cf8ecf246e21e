package com.zenrera.wwww.main.index_main.sp_detail;

import cn.bmob.v3.BmobObject;

import com.zenrera.wwww.sign.userbaean;

/**
 * A chat message stored through Bmob: its sender, its id (the send time in milliseconds) and its
 * text.
 */
public class chatbean extends BmobObject {
    private userbaean userbaean;
    private long id;
    private String text;

    public userbaean getUserbaean() {
        return userbaean;
    }

    public void setUserbaean(userbaean userbaean) {
        this.userbaean = userbaean;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
