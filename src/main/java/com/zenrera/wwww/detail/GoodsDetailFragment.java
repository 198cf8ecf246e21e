/*
 * Shows one product from values that create packs into the fragment arguments; the back button
 * pops through the host fragment that create also receives.
 */
package com.zenrera.wwww.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

/**
 * 商品详情：显示点中商品的图片、名称和价格；返回键把本页从启动它的 fragment 上弹出。
 */
public class GoodsDetailFragment extends ContentFragment {

    private static final String ARG_GOODS_ID = "ARG_GOODS_ID";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_IMAGE_URL = "ARG_IMAGE_URL";
    private static final String ARG_PRICE = "ARG_PRICE";

    /**
     * Set only by create and not saved in the arguments.
     */
    private ContentFragment mHost = null;

    /**
     * Use this rather than the constructor so that both the arguments and the host are set.
     */
    public static GoodsDetailFragment create(int goodsId, ContentFragment host,
                                             String title, String imageUrl, String price) {
        final Bundle args = new Bundle();
        args.putInt(ARG_GOODS_ID, goodsId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putString(ARG_PRICE, price);
        final GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        fragment.mHost = host;
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final Bundle args = getArguments();
        final AppCompatTextView title = $(R.id.goods_detail_title);
        final AppCompatTextView price = $(R.id.goods_detail_price);
        // Text is shown exactly as passed; price is a preformatted string, not a number.
        title.setText(args.getString(ARG_TITLE));
        price.setText(args.getString(ARG_PRICE));
        // Glide.with(this) ties the load to this fragment's lifecycle; centerCrop fills the view
        // and trims the overflow.
        Glide.with(this)
                .load(args.getString(ARG_IMAGE_URL))
                .apply(new RequestOptions().centerCrop())
                .into((AppCompatImageView) $(R.id.goods_detail_image));
        $(R.id.goods_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops through the host's delegate rather than this fragment's, so the host given
                // to create must still be attached.
                mHost.getSupportDelegate().pop();
            }
        });
    }
}
