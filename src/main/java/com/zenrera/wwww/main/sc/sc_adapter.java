/*
 * Binds MultipleItemEntity rows to four layouts keyed by item type, and tells a GridLayoutManager
 * how many spans each row takes from its SPAN_SIZE field. convert fills text and Glide images for
 * each row. The banner row is set up only once per adapter instance, guarded by mIsInitBanner, and
 * its clicks start a DiscoverFragment on the fragment given at construction. The fields read here
 * are the ones sc_convert sets.
 */
package com.zenrera.wwww.main.sc;

import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index_main.banner.GlideImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.ItemType;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class sc_adapter extends
        BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>
        implements BaseQuickAdapter.SpanSizeLookup {
    /**
     * Titles shown on the banner slides; three fixed strings are added the first time the banner
     * row binds.
     */
    private List<String> banner_text = new ArrayList();
    /**
     * Shared by every image load in this adapter: center-cropped, never written to Glide's disk
     * cache, and shown without a cross-fade.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate();
    /**
     * Becomes true after the banner is first set up, so a later bind of the banner row leaves the
     * running banner as it is.
     */
    private boolean mIsInitBanner = false;


    /**
     * The fragment on which banner clicks start a DiscoverFragment.
     */
    private ContentFragment mcontentFragment = null;

    public sc_adapter(List<MultipleItemEntity> data, ContentFragment contentFragment) {
        super(data);
        this.mcontentFragment = contentFragment;
        // init runs after super(data) because it registers layouts and the span lookup on the base
        // adapter.
        init();
    }

    private void init() {
        addItemType(ItemType.TEXT, R.layout.item_multiple_text);
        addItemType(ItemType.IMAGE, R.layout.item_multiple_single_image);
        addItemType(ItemType.TEXT_IMAGE, R.layout.item_multiple_image_text);
        addItemType(ItemType.BANNER, R.layout.item_multipe_banner);
        // This hooks getSpanSize into the grid layout.
        setSpanSizeLookup(this);

        isFirstOnly(false);//动画每次出现都执行
    }

    /**
     * Returns the row's SPAN_SIZE field, which must be set or unboxing fails. In a four-column
     * grid, a value of 4 fills a whole row, and a value of 2 puts two items side by side.
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return getData().get(position).getField(MultipleFields.SPAN_SIZE);
    }

    public static sc_adapter create(List<MultipleItemEntity> data, ContentFragment contentFragment) {
        return new sc_adapter(data, contentFragment);
    }

    /**
     * The converter runs at once, so its JSON must be set before this call.
     */
    public static sc_adapter create(DataConverter converter, ContentFragment contentFragment) {
        return new sc_adapter(converter.convert(), contentFragment);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // The view type equals the entity's item type registered in init; any other type binds
        // nothing.
        switch (holder.getItemViewType()) {
            case ItemType.TEXT:
                final String textData = entity.getField(MultipleFields.TEXT);
                holder.setText(R.id.text_single, textData);
                break;
            case ItemType.IMAGE:
                final String imageUrl = entity.getField(MultipleFields.IMAGE_URL);
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.img_single));
                break;
            case ItemType.TEXT_IMAGE:
                final String text = entity.getField(MultipleFields.TEXT);
                final String url = entity.getField(MultipleFields.IMAGE_URL);
                holder.setText(R.id.tv_multiple, text);
                Glide.with(mContext)
                        .load(url)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.img_multiple));
                break;
            case ItemType.BANNER:
                if (!mIsInitBanner) {
                    banner_text.add("a");
                    banner_text.add("b");
                    banner_text.add("c");
                    // The banners list must hold at least one URL, because its first element is
                    // logged.
                    final List<String> BANNERS = entity.getField(MultipleFields.BANNERS);
                    LogUtils.d("sadsdaas",BANNERS.get(0));

                    final Banner mBanner = holder.getView(R.id.banner_recycler_item);
                    mBanner.setBannerStyle(-1);
                    mBanner.setImageLoader(new GlideImageLoader());
                    mBanner.setImages(BANNERS);
                    mBanner.setBannerAnimation(Transformer.DepthPage);
                    mBanner.setBannerTitles(banner_text);
                    mBanner.isAutoPlay(true);
                    // Slides advance every 1500 ms while autoplay is on.
                    mBanner.setDelayTime(1500);
                    mBanner.setIndicatorGravity(BannerConfig.CENTER);
                    //设置点击事件
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Positions 0, 1 and 2 each open a DiscoverFragment with its own
                            // search URL; clicks on any other slide do nothing.
                            if(position==0){
                                DiscoverFragment discoverFragment=new DiscoverFragment("http://www.x-kicks.com/search.php?encode=YToyOntzOjg6ImtleXdvcmRzIjtzOjc6InVwdGVtcG8iO3M6MTg6InNlYXJjaF9lbmNvZGVfdGltZSI7aToxNTY3MjQzNzg4O30=");
                                mcontentFragment.start(discoverFragment);
                            }else if (position==1){
                                DiscoverFragment discoverFragment=new DiscoverFragment("http://www.x-kicks.com/search.php?encode=YToyOntzOjg6ImtleXdvcmRzIjtzOjU6InNldmVuIjtzOjE4OiJzZWFyY2hfZW5jb2RlX3RpbWUiO2k6MTUzODE4NTQxODt9");
                                mcontentFragment.start(discoverFragment);
                            }else if(position==2){
                                DiscoverFragment discoverFragment=new DiscoverFragment("https://www.x-kicks.com/search.php?encode=YToyOntzOjg6ImtleXdvcmRzIjtzOjQ6IszYvNsiO3M6MTg6InNlYXJjaF9lbmNvZGVfdGltZSI7aToxNTQ1NTQxODQ5O30=");
                                mcontentFragment.start(discoverFragment);
                            }

                        }
                    });
                    //开始调用的方法，启动轮播图。
                    mBanner.start();
                    // The flag is set only after start, so every later bind skips the whole setup.
                    mIsInitBanner = true;
                }
                break;
            default:
                break;
        }
    }
}
