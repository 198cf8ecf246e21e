// Stand-in for marqueen's com.gongwen.marqueen.MarqueeFactory (not served here): turns each data
// item into the view a MarqueeView shows for it, through the app's generateMarqueeItemView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<E> datas = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas.clear();
        this.views.clear();
        if (datas == null) {
            return;
        }
        for (E data : datas) {
            this.datas.add(data);
            this.views.add(generateMarqueeItemView(data));
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }

    List<E> getData() {
        return datas;
    }
}
