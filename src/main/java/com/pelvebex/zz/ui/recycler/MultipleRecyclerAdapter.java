/*
 * Multi-type RecyclerView adapter that binds MultipleItemEntity rows to layouts by item type. init
 * maps each ItemType code to a layout, convert copies the entity's MultipleFields values into that
 * layout's views and loads images with Glide, and getSpanSize lets a grid size each row from its
 * SPAN_SIZE field. Instances come from the create factories, built from a ready list or from a
 * DataConverter's output.
 */
package com.pelvebex.zz.ui.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvebex.zz.ui.R;

import java.util.List;

public class MultipleRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>
        implements
        BaseQuickAdapter.SpanSizeLookup
{
    /**
     * Shared Glide options for every image here: center-crop, cache all variants on disk, and
     * dontAnimate turns off Glide's transition when the image appears.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();

    //是否初始化了banner
    private boolean mIsInitBanner = false;

    /**
     * Runs init so type layouts and the span lookup are registered before any binding; it is
     * protected, leaving the create factories and subclasses to build instances.
     */
    protected MultipleRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    //按条目类型绑定数据
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        // Dispatches on the row's view type; a type without a case, such as BANNER, keeps its
        // inflated layout with nothing bound to it.
        switch (holder.getItemViewType()) {
            case ItemType.TEXT:
                final String text = entity.getField(MultipleFields.TEXT);
                holder.setText(R.id.text_single, text);
                break;
            case ItemType.IMAGE:
                final String url = entity.getField(MultipleFields.IMAGE_URL);

                //加载图片
                Glide.with(mContext)
                        .load(url)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.img_single));
                break;
            case ItemType.TEXT_IMAGE:
                final String imageText = entity.getField(MultipleFields.TEXT);
                final String imageUrl = entity.getField(MultipleFields.IMAGE_URL);

                holder.setText(R.id.tv_multiple, imageText);
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.img_multiple));
                break;
            case ItemType.BANNER:
                break;
            case ItemType.GD:

                final String imgurl = entity.getField(MultipleFields.IMAGE_URL);
                final String title = entity.getField(MultipleFields.TITLE);
                final String gride = entity.getField(MultipleFields.GRIDE);
                String price = entity.getField(MultipleFields.PRICE);
                int sid = entity.getField(MultipleFields.SID);
                // Random value from 100 to 999 shown as the fire count: Math.random() is below 1,
                // so times 900 truncates to 0..899, e.g. 0.5 gives 450 + 100 = 550; a new value is
                // drawn on every bind.
                int num = (int)(Math.random()*(999-100+1))+100;
                String fire =String.valueOf(num);
                final String address = entity.getField(MultipleFields.ADDRESS);
                // A missing rating shows 暂无评分 in place of null text.
                if (gride==null){
                    holder.setText(R.id.score,"暂无评分");
                } else {
                    holder.setText(R.id.score,gride);
                }
                holder.setText(R.id.gd_title,title);
                holder.setText(R.id.price,price);
                holder.setText(R.id.address,address);
                holder.setText(R.id.fire,fire);

                Glide.with(mContext)
                        .load(imgurl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.gd_img));
                break;
            case ItemType.INDEX_DETAIL:
                final String  referral = entity.getField(MultipleFields.REFERREL);
                final String  detailTitle = entity.getField(MultipleFields.TITLE);
                final String  detailImageUrl = entity.getField(MultipleFields.IMAGE_URL);
                holder.setText(R.id.text_senis_detail,detailTitle);
                holder.setText(R.id.text_senis_detail_text,referral);
                Glide.with(mContext)
                        .load(detailImageUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.senis_detail_image));
                break;
            // Compact detail variant binds only the referral text and image, into the views whose
            // ids end in 1.
            case ItemType.INDEX_DETAIL_dex:
                final String dexReferral =entity.getField(MultipleFields.REFERREL);
                final String dexImageUrl = entity.getField(MultipleFields.IMAGE_URL);
                holder.setText(R.id.text_senis_detail_text1,dexReferral);
                Glide.with(mContext)
                        .load(dexImageUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.senis_detail_image1));
                break;
            // Text-only pair of title and referral, with no image load.
            case ItemType.INDEX_DOUBLE_TEXT:
                final String doubleTitle = entity.getField(MultipleFields.TITLE);
                final String doubleReferral = entity.getField(MultipleFields.REFERREL);
                holder.setText(R.id.text_senis_detaild,doubleTitle);
                holder.setText(R.id.text_senis_detail_text_d,doubleReferral);
                break;
        }
    }

    public static MultipleRecyclerAdapter create(List<MultipleItemEntity> data)
    {
        return new MultipleRecyclerAdapter(data);
    }

    /**
     * Builds the adapter from the list returned by the converter's convert(), called once here.
     */
    public static MultipleRecyclerAdapter create(DataConverter converter)
    {
        return new MultipleRecyclerAdapter(converter.convert());
    }

    /**
     * Registers each type code's layout; a code left out here has no layout mapped, so a new
     * ItemType value needs an entry before rows of that type are shown.
     */
    private void init()
    {
        //绑定不同类型的视图
        addItemType(ItemType.TEXT, R.layout.item_multiple_text);
        addItemType(ItemType.IMAGE, R.layout.item_multiple_single_image);
        addItemType(ItemType.TEXT_IMAGE, R.layout.item_multiple_image_text);
        //添加banner类型条目视图
        addItemType(ItemType.BANNER, R.layout.item_multipe_banner);
        addItemType(ItemType.GD, R.layout.itme_senis);
        addItemType(ItemType.INDEX_DETAIL,R.layout.itme_senis_details);
        addItemType(ItemType.INDEX_DETAIL_dex,R.layout.itme_dex);
        addItemType(ItemType.INDEX_DOUBLE_TEXT,R.layout.itme_senis_doubletext);
        //设置跨度监听
        setSpanSizeLookup(this);
        //动画不只在首次加载时执行
        isFirstOnly(false);
    }

//初始化 列数
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // GridLayoutManager asks this for each position; the entity's SPAN_SIZE is returned as the
        // number of columns the row covers, e.g. 4 in a 4-column grid fills a whole row.
        return getData().get(position).getField(MultipleFields.SPAN_SIZE);
    }

}
