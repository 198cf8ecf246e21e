/*
 * Adapter for the stacked video cards: each row binds a SwipeCardBean's title and loads its img
 * into the card with Glide. A tap searches the activity's fragment manager, from the last fragment
 * backwards, for a visible ContentFragment. That fragment then starts index_sp_detail with the
 * card's url and itself as host. The context passed in must be a FragmentActivity, because the
 * click handler casts it.
 */
package com.zenrera.wwww.main.hirayclay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.card.SwipeCardBean;
import com.zenrera.wwww.main.index_main.index_sp_detail;

import java.util.List;

/**
 * The old home's stacked video cards: each shows its thumbnail and title; a tap opens the video's
 * detail page (index_sp_detail) over the screen on top of the activity.
 */
public class StackAdapter extends RecyclerView.Adapter<StackAdapter.StackViewHolder> {
    /**
     * Held as given, not copied, so changes to the caller's list show here once the adapter is
     * notified.
     */
    private final List<SwipeCardBean> mData;
    private final Context context;

    public StackAdapter(List<SwipeCardBean> data, Context context) {
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public StackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StackViewHolder(LayoutInflater.from(context).inflate(R.layout.stack_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StackViewHolder holder, int position) {
        final SwipeCardBean bean = mData.get(position);
        holder.title.setText(bean.title);
        // Glide loads asynchronously; binding a reused holder starts a new request into the same
        // ImageView, which replaces the earlier one.
        Glide.with(context).load(bean.img).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<Fragment> fragments = ((FragmentActivity) context).getSupportFragmentManager().getFragments();
                // Walks from the end so that the most recently added visible ContentFragment hosts
                // the detail page; if none is visible, the tap does nothing.
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    if (fragments.get(i) instanceof ContentFragment && !fragments.get(i).isHidden()) {
                        final ContentFragment host = (ContentFragment) fragments.get(i);
                        host.start(new index_sp_detail(bean.url, host));
                        return;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class StackViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title;

        StackViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.stack_card_img);
            title = itemView.findViewById(R.id.stack_card_title);
        }
    }
}
