// Stand-in for marqueen's com.gongwen.marqueen.util.OnItemClickListener (not served here): told
// which item of a MarqueeView was tapped, with its view, its data and its position.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {

    void onItemClickListener(V mView, E mData, int mPosition);
}
