/*
 * Supplies an Html.ImageGetter tied to one TextView. For each img source it returns a
 * LevelListDrawable straight away and starts a Glide bitmap load. When the bitmap arrives, the
 * same drawable switches levels and gets new bounds, and the text is set again so the layout takes
 * up the new size.
 */
package com.zenrera.wwww.peizi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrera.wwww.R;

/**
 * Images of an article's HTML (p_news_detail): each img shows a placeholder as wide as the text
 * and one line high until Glide has loaded it, then the image scaled to the text's width.
 */
public class ImageGetterUtils {

    public static Html.ImageGetter getImageGetter(final Context context, final TextView textView) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable drawable = new LevelListDrawable();
                final Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.peizi_placeholder);
                final int width = textWidth(textView);
                // Level 0 holds the placeholder. A new LevelListDrawable starts at level 0, so the
                // placeholder shows until the bitmap is added as level 1 and selected.
                drawable.addLevel(0, 0, placeholder);
                drawable.setBounds(0, 0, width, textView.getLineHeight());
                Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                final int w = textWidth(textView);
                                // Keeps the bitmap's aspect ratio at the text width, multiplying
                                // before dividing to keep integer precision. For example, an
                                // 800×600 bitmap in a 400-pixel width gives 600*400/800 = 300.
                                // Math.max prevents a division by zero when the bitmap width is 0.
                                final int h = bitmap.getHeight() * w / Math.max(bitmap.getWidth(), 1);
                                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                                drawable.setLevel(1);
                                drawable.setBounds(0, 0, w, h);
                                // the spans keep this drawable: setting the text again lays it out anew
                                textView.setText(textView.getText());
                            }
                        });
                return drawable;
            }
        };
    }

    private static int textWidth(TextView textView) {
        final int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // When the width minus padding is not positive, as before layout when getWidth() is 0, the
        // screen width is used instead.
        return width > 0 ? width : textView.getResources().getDisplayMetrics().widthPixels;
    }
}
