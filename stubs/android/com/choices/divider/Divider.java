// Stand-in for the RecyclerView divider library's com.choices.divider.Divider (RecyclerView_Divider
// 1.0.0, not served here): one divider's thickness in pixels and colour, made with its Builder.
package com.choices.divider;

import android.support.annotation.ColorInt;

public class Divider {

    public final int size;
    @ColorInt
    public final int color;

    private Divider(int size, int color) {
        this.size = size;
        this.color = color;
    }

    public static class Builder {
        private int size = 1;
        private int color = 0xFFDDDDDD;

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Divider build() {
            return new Divider(size, color);
        }
    }
}
