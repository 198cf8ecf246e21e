package com.zenrera.wwww.main.gift;

import com.zenrera.wwww.R;

import java.util.Arrays;
import java.util.List;

/**
 * A gift of the live chat: a combo gift (ContinueGift) counts up beside the chat each time it is
 * sent again, a full-screen gift (FullScreenGift) covers the chat for a moment.
 */
public class GiftInfo {
    public enum Type {
        ContinueGift,
        FullScreenGift
    }

    static final List<GiftInfo> GIFTS = Arrays.asList(
            new GiftInfo(1, "鲜花", R.drawable.gift_flower, Type.ContinueGift),
            new GiftInfo(2, "点赞", R.drawable.gift_zan, Type.ContinueGift),
            new GiftInfo(3, "火箭", R.drawable.gift_rocket, Type.FullScreenGift),
            new GiftInfo(4, "奖杯", R.drawable.gift_cup, Type.FullScreenGift));

    public final int id;
    public final String name;
    public final int image;
    public final Type type;

    private GiftInfo(int id, String name, int image, Type type) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.type = type;
    }

    /**
     * @return the gift with this id, or null when there is none
     */
    public static GiftInfo getGiftById(int id) {
        for (GiftInfo gift : GIFTS) {
            if (gift.id == id) {
                return gift;
            }
        }
        return null;
    }
}
