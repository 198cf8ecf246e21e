/*
 * Adapter for the draggable channel grid. A long press on a holder hands it to the shared
 * ItemTouchHelper to start a drag. onItemMove, from OnItemMoveListener, reorders the list in place
 * and tells RecyclerView about the move. Each holder's OnDragVHListener methods turn its activated
 * state on and off around the drag.
 */
package com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper.OnDragVHListener;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.helper.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

/**
 * Channels of ChannelActivity. A long press starts the drag (ItemDragHelperCallback leaves
 * long-press dragging off); a channel dragged over another takes its place.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> implements OnItemMoveListener {
    /**
     * The list passed in, changed in place by onItemMove; ChannelActivity passes a copy, so
     * zixunadapter.TITLES keeps its order.
     */
    private final List<String> channels;
    private final ItemTouchHelper helper;

    public ChannelAdapter(List<String> channels, ItemTouchHelper helper) {
        this.channels = channels;
        this.helper = helper;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ChannelViewHolder holder = new ChannelViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_itme, parent, false));
        // Set once per holder here rather than in onBindViewHolder, because startDrag is given the
        // holder itself, not a position.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                helper.startDrag(holder);
                // Returning true consumes the press, so no click follows it.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        holder.name.setText(channels.get(position));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, so successive moves carry the dragged channel along: e.g. [A,B,C]
        // moving 0→1 and then 1→2 gives [B,A,C] and then [B,C,A].
        Collections.swap(channels, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final TextView name;

        ChannelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.channel_name);
        }

        @Override
        public void onItemSelected() {
            // Marks the cell as activated for the drag; onItemFinish clears the mark.
            itemView.setActivated(true);
        }

        @Override
        public void onItemFinish() {
            itemView.setActivated(false);
        }
    }
}
