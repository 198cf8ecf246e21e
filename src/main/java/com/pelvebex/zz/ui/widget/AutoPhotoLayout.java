/*
 * Shows a horizontal row of picked photos followed by a "+" tile and holds at most three image
 * URIs. Tapping "+" asks the delegate fragment to start its permission-checked camera flow. The
 * cropped result must then be passed to onCropTarget, which stores the URI, inserts a thumbnail
 * before the "+" tile and hides that tile once three photos are held. geturilist hands the stored
 * URIs to the caller.
 */
package com.pelvebex.zz.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvebex.zz.ui.R;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

//发帖选图：一排已选的图片和一个“+”，点“+”由delegate检查权限后拍照/选图，裁剪好的图经onCropTarget加进来，最多3张
public class AutoPhotoLayout extends LinearLayout {

    private static final int MAX_PHOTOS = 3;
    private static final RequestOptions OPTIONS = new RequestOptions().centerCrop();

    private final List<Uri> mUris = new ArrayList<>();
    private final TextView mAddView;
    private final int mTileSize;
    private ContentFragment mDelegate = null;

    public AutoPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 80 dp converted to pixels, for example 240 px at density 3, which also gives each tile a
        // 24 px right margin.
        mTileSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
        mAddView = new TextView(context);
        mAddView.setText("+");
        mAddView.setGravity(Gravity.CENTER);
        mAddView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mAddView.setTextColor(getResources().getColor(R.color.ui_text_primary));
        mAddView.setBackgroundResource(R.color.ui_photo_add);
        mAddView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a delegate set, tapping "+" does nothing.
                if (mDelegate != null) {
                    mDelegate.startCameraWithCheck();
                }
            }
        });
        addView(mAddView, tileParams());
    }

    public void setDelegate(ContentFragment delegate) {
        this.mDelegate = delegate;
    }

    //裁剪后的图片
    public void onCropTarget(Uri uri) {
        // Null results and any photo past the third are dropped, so the list never exceeds three.
        if (uri == null || mUris.size() >= MAX_PHOTOS) {
            return;
        }
        mUris.add(uri);
        final ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(R.color.ui_image_placeholder);
        // Inserting at the "+" tile's index keeps that tile last in the row.
        addView(imageView, indexOfChild(mAddView), tileParams());
        Glide.with(getContext()).load(uri).apply(OPTIONS).into(imageView);
        if (mUris.size() >= MAX_PHOTOS) {
            mAddView.setVisibility(GONE);
        }
    }

    //没有图片时为null
    public List<Uri> geturilist() {
        if (mUris.isEmpty()) {
            return null;
        }
        // Returns a copy, so the caller cannot change the stored list.
        return new ArrayList<>(mUris);
    }

    private LayoutParams tileParams() {
        final LayoutParams params = new LayoutParams(mTileSize, mTileSize);
        params.rightMargin = mTileSize / 10;
        return params;
    }
}
