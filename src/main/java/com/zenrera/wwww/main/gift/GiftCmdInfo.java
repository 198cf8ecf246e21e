package com.zenrera.wwww.main.gift;

import cn.bmob.v3.BmobObject;

import com.zenrera.wwww.sign.userbaean;

/**
 * A gift sent in the chat, stored through Bmob and looked up by its id: which gift (giftId), the
 * repeat series it belongs to (repeatId) and its sender.
 */
public class GiftCmdInfo extends BmobObject {
    private long id;
    public int giftId;
    public String repeatId;
    private userbaean userbaean;

    public userbaean getUserbaean() {
        return userbaean;
    }
}
