/*
 * RecyclerView adapter that binds each SwipeCardBean to a JzvdStd video player item. The video
 * address and title are given to the player, and Glide loads the image address into the player's
 * thumbnail. The list is kept by reference, so when SwipeCardCallBack reorders that same list, the
 * new order shows after notifyDataSetChanged.
 */
package com.zenrera.wwww.main.index_main.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrera.wwww.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class UniversalAdapter extends  RecyclerView.Adapter<UniversalAdapter.UniversalViewHolder>{
    public ArrayList<SwipeCardBean> mData;
    public Context context;

    public UniversalAdapter(ArrayList<SwipeCardBean> mdata,Context context) {
        mData = mdata;
        this.context = context;
    }

    @Override
    public UniversalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent the XML root's layout params are dropped, so RecyclerView takes the
        // WRAP_CONTENT params from SwipeCardLayoutManager.generateDefaultLayoutParams.
        View inflate = LayoutInflater.from(context).inflate(R.layout.recylerview_item,null);
        return new UniversalViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(UniversalViewHolder holder, final int position) {

        // SCREEN_WINDOW_NORMAL sets up the player inline rather than full screen.
        holder.player.setUp(  mData.get(position).url, mData.get(position).title, Jzvd.SCREEN_WINDOW_NORMAL);
        Glide.with(context).load(mData.get(position).img).apply(REQUEST_OPTIONS).into(holder.player.thumbImageView);


    }
    /**
     * Shared by every bind; crops the image to fill the thumbnail, keeps both the source and
     * transformed images in the disk cache, and turns off Glide's transition.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public class UniversalViewHolder extends RecyclerView.ViewHolder {
        public JzvdStd player;

        public UniversalViewHolder(View itemView) {
            super(itemView);
            player =  itemView.findViewById(R.id.videoplayer3);
        }
    }
}
