// Stand-in for youth banner 1.4's com.youth.banner.loader.ImageLoader: the app's subclass shows a
// page's image (a URL, resource id or any other model it loads) in the ImageView Banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
