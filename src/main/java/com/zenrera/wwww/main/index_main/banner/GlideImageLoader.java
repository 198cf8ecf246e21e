/*
 * Banner image loader that hands each banner entry to Glide with one shared set of options.
 */
package com.zenrera.wwww.main.index_main.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * Built once and shared by every load. ALL caches both the fetched data and the resized
     * result. dontAnimate skips the fade-in, and centerCrop fills the view and crops any overflow.
     */
    public static final RequestOptions BANNER_OPTIONS = new RequestOptions()
            //设置硬盘缓冲模式
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop();


    @Override
    public void displayImage(Context context, Object path, ImageView fhModuleImageView) {

        Glide.with(context)
                .load(path)
                .apply(BANNER_OPTIONS)
                .into(fhModuleImageView);
    }
}
