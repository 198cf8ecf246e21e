/*
 * Gift picker dialog: a four-column grid lists GiftInfo.GIFTS, a tap marks that gift as selected,
 * and the send button saves it. send needs a signed-in Bmob user. It builds a GiftCmdInfo with the
 * current time as its id, the gift id, and a repeatId made of the user's objectId and the gift id,
 * then saves it. Only after the save succeeds does it store the id under the preference key
 * "gift", close the dialog and call the listener. On failure it shows the error message and stays
 * open.
 */
package com.zenrera.wwww.main.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.pelviren.hh.util.storage.LattePreference;
import com.zenrera.wwww.R;
import com.zenrera.wwww.sign.userbaean;

/**
 * The live chat's gift picker. Sending the picked gift saves it as a GiftCmdInfo for the signed-in
 * user, keeps its id under the preference "gift" and then tells the listener, which shows it.
 */
public class GiftSelectDialog extends Dialog {
    /**
     * Called once per successful save, with no arguments, after the dialog has been dismissed.
     */
    public interface OnGiftSendListener {
        void onGiftSendClick();
    }

    private OnGiftSendListener giftSendListener;
    /**
     * Gift tapped last in the grid, or null before any tap; send is never called while it is null.
     */
    private GiftInfo selected;

    public GiftSelectDialog(Context context) {
        super(context);
    }

    public void setGiftSendListener(OnGiftSendListener giftSendListener) {
        this.giftSendListener = giftSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_select_dialog);
        final RecyclerView list = findViewById(R.id.gift_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(new GiftAdapter());
        findViewById(R.id.gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no gift picked, the button does nothing.
                if (selected != null) {
                    send(selected);
                }
            }
        });
    }

    private void send(GiftInfo gift) {
        final userbaean user = BmobUser.getCurrentUser(userbaean.class);
        // With no signed-in user, the dialog asks the user to sign in and saves nothing.
        if (user == null) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        final GiftCmdInfo cmd = new GiftCmdInfo();
        // The send time in milliseconds serves as the gift's id and is also the value stored under
        // "gift" after the save.
        final long id = System.currentTimeMillis();
        cmd.setId(id);
        cmd.giftId = gift.id;
        // The same gift from the same user is one combo.
        cmd.repeatId = user.getObjectId() + "_" + gift.id;
        cmd.setUserbaean(user);
        cmd.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    // Runs only on success, and the id is written before the listener is called.
                    LattePreference.addgiftAppProfile("gift", id);
                    dismiss();
                    if (giftSendListener != null) {
                        giftSendListener.onGiftSendClick();
                    }
                } else {
                    // On failure the dialog stays open and shows the Bmob error message, so the
                    // user can send again.
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adapter over the fixed GIFTS list; it reads and writes the dialog's selected field.
     */
    private class GiftAdapter extends RecyclerView.Adapter<GiftHolder> {
        @NonNull
        @Override
        public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftHolder(LayoutInflater.from(getContext()).inflate(R.layout.gift_itme, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
            final GiftInfo gift = GiftInfo.GIFTS.get(position);
            holder.img.setImageResource(gift.image);
            holder.name.setText(gift.name);
            // The selected mark follows identity with the selected GiftInfo; each gift appears
            // once in GIFTS, so at most one cell is marked.
            holder.itemView.setSelected(gift == selected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = gift;
                    // Rebinds every cell so the previous selection loses its mark.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return GiftInfo.GIFTS.size();
        }
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;

        GiftHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.gift_img);
            name = itemView.findViewById(R.id.gift_name);
        }
    }
}
