/*
 * Overlay that shows a full-screen gift's picture with "<username> 送出 <gift name>" and hides
 * itself SHOW_MILLIS after the latest showGift. It starts hidden. Each call makes it visible and
 * reschedules the single hide runnable, so gifts that arrive close together keep it up until 3
 * seconds after the last one.
 */
package com.zenrera.wwww.main.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.sign.userbaean;

/**
 * Covers its area with a full-screen gift and who sent it, for a few seconds.
 */
public class GiftFullView extends LinearLayout {
    private static final int SHOW_MILLIS = 3000;
    private final ImageView img;
    private final TextView text;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public GiftFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.color.gift_overlay);
        LayoutInflater.from(context).inflate(R.layout.gift_full_view, this);
        img = findViewById(R.id.gift_full_img);
        text = findViewById(R.id.gift_full_text);
        setVisibility(GONE);
    }

    public void showGift(GiftInfo gift, userbaean user) {
        img.setImageResource(gift.image);
        text.setText(user.getUsername() + " 送出 " + gift.name);
        setVisibility(VISIBLE);
        // Drops a hide queued by an earlier gift, so that hide cannot cut this gift's 3 seconds
        // short.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }
}
