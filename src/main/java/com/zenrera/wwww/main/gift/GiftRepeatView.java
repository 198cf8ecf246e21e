/*
 * Combo-gift banner: showGift fills in the sender, the gift picture and an "xN" count, shows the
 * view and hides it SHOW_MILLIS after the latest call. repeatId and repeats carry state from one
 * call to the next. The count grows only while the banner is still visible and the new repeatId
 * equals the previous one.
 */
package com.zenrera.wwww.main.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.sign.userbaean;

/**
 * Shows a combo gift for a few seconds: who sent it, the gift and the count. The same combo
 * (repeatId) sent again while it shows counts up; another one starts again from 1.
 */
public class GiftRepeatView extends LinearLayout {
    private static final int SHOW_MILLIS = 3000;
    private final TextView text;
    private final ImageView img;
    private final TextView count;
    /**
     * repeatId of the last gift shown; the next call compares against it to decide whether to
     * count up.
     */
    private String repeatId;
    private int repeats;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public GiftRepeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.gift_overlay);
        LayoutInflater.from(context).inflate(R.layout.gift_repeat_view, this);
        text = findViewById(R.id.gift_repeat_text);
        img = findViewById(R.id.gift_repeat_img);
        count = findViewById(R.id.gift_repeat_count);
        setVisibility(GONE);
    }

    public void showGift(GiftInfo gift, String repeatId, userbaean user) {
        // Example: combo A is shown, and A again within 3s gives x2; once the banner has hidden,
        // or with combo B, the count goes back to x1. A null repeatId always restarts at 1.
        if (getVisibility() == VISIBLE && repeatId != null && repeatId.equals(this.repeatId)) {
            repeats++;
        } else {
            repeats = 1;
        }
        this.repeatId = repeatId;
        text.setText(user.getUsername() + " 送出 " + gift.name);
        img.setImageResource(gift.image);
        count.setText("x" + repeats);
        setVisibility(VISIBLE);
        // Restarts the 3-second timer from this gift.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }
}
