/*
 * Marquee factory that turns each notice string into a TextView inflated from notice_item, with
 * that string as its text.
 */
package com.zenrera.wwww.main.index_main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.gongwen.marqueen.MarqueeFactory;

public class NoticeMF extends MarqueeFactory<TextView, String> {
    private LayoutInflater mInflater;

    public NoticeMF(Context mContext) {
        super(mContext);
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(String data) {
        // Inflated with no parent, so the view is returned unattached for the marquee to place.
        TextView mView = (TextView) mInflater.inflate(R.layout.notice_item, null);
        mView.setText(data);
        return mView;
    }

}
