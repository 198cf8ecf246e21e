/*
 * Runs a chat screen: it lists the chatbean messages fetched through Bmob, saves a new one when
 * the send button is tapped, and plays gifts chosen in a GiftSelectDialog opened by tapping jb2. A
 * static handler on the main looper keeps jb2 swinging: message 1 rotates it to -45 degrees and
 * then to 45, one second each, then posts message 1 again three seconds later. onResume starts
 * this loop and onStop ends it. The dialog's send callback looks up a GiftCmdInfo and then its
 * sender before choosing the repeat or full-screen gift view. A successful send reloads the whole
 * list through request.
 */
package com.zenrera.wwww.main.index_main.sp_detail;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.gift.GiftCmdInfo;
import com.zenrera.wwww.main.gift.GiftFullView;
import com.zenrera.wwww.main.gift.GiftInfo;
import com.zenrera.wwww.main.gift.GiftRepeatView;
import com.zenrera.wwww.main.gift.GiftSelectDialog;
import com.zenrera.wwww.sign.userbaean;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.storage.LattePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ValidFragment")
public class chat extends ContentFragment {
    private Timer heartBeatTimer = new Timer();
    private RecyclerView chatList;
    private Button button;

    private EditText editText;
    /**
     * Static because the static handler's animation code reads it, and a static field's
     * initializer can reach no instance field; each initview points it at the current view.
     */
    private static AppCompatImageView jb2;
    private GiftSelectDialog giftSelectDialog;
    /**
     * Given to the constructor; its activity hosts the gift dialog and its context shows the
     * load-error toast.
     */
    private ContentFragment contentFragment;
    private GiftRepeatView giftRepeatView;
    private GiftFullView giftFullView;
    /**
     * Tied to the main looper, so handleMessage and the animations it starts run on the UI thread;
     * only what == 1 does anything.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Rotation targets are absolute. From 0: 0 to -45 over 1 s, then -45 to 45 over 1
                // s, a 90-degree swing, then 3 s of rest, so one round takes about 5 s.
                jb2.animate().rotation(-45).setDuration(1000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // animate() returns the same animator each time, so the setListener below
                        // replaces this listener, and only the second leg's end reposts message 1.
                        jb2.animate().cancel();
                        // No start() here: a ViewPropertyAnimator starts on its own at the next
                        // frame, and the trailing setDuration keeps this leg at one second.
                        jb2.animate().rotation(45).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                jb2.animate().cancel();
                                handler.sendEmptyMessageDelayed(1,3000);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).setDuration(1000);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the loop again with message 1, due after 3 s. A message still queued
        // from before is dropped, so loops do not pile up.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1,3000);


    }

    /**
     * Keeps the fragment whose activity and context the gift dialog and error toast need.
     */
    @SuppressLint("ValidFragment")
    public chat(ContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.sp_chat;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();

    }

    /**
     * Views are looked up first, since initRecyclerView and request need chatList; the layout
     * manager is set before request's callback sets the adapter.
     */
    private void initview() {
        chatList = $(R.id.chat);
        button = $(R.id.chat_send);
        editText = $(R.id.char_view);
        jb2 = $(R.id.chat_top_jb1);
        giftRepeatView = $(R.id.gift_repeat_view);
        giftFullView = $(R.id.gift_full_view);
        initRecyclerView();
        // The query runs asynchronously, so the list stays empty until its callback sets an
        // adapter.
        request();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        jb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap and reused afterwards, keeping the one send listener.
                if (giftSelectDialog == null) {
                    giftSelectDialog = new GiftSelectDialog(contentFragment.getProxyActivity());
                    giftSelectDialog.setGiftSendListener(giftSendListener);
                }
                giftSelectDialog.show();
            }
        });

        }
    /**
     * On send, reads the gift id stored under the "gift" key, finds the GiftCmdInfo with that id,
     * then queries the full sender by objectId, since only the objectId of the command's user is
     * read. The second query is nested in the first callback, so it starts only after a match is
     * found.
     */
    private GiftSelectDialog.OnGiftSendListener giftSendListener = new GiftSelectDialog.OnGiftSendListener() {
        @Override
        public void onGiftSendClick() {
            long getgiftAppProfile = LattePreference.getgiftAppProfile("gift");
            BmobQuery<GiftCmdInfo> bmobQuery = new BmobQuery<>();
            bmobQuery.addWhereEqualTo("id",getgiftAppProfile);
            bmobQuery.findObjects(new FindListener<GiftCmdInfo>() {
                @Override
                public void done(List<GiftCmdInfo> list, BmobException e) {
                    // Only the first match is used; with none, nothing is shown.
                    if (e == null && !list.isEmpty()){
                        GiftCmdInfo giftCmdInfo = list.get(0);
                        int giftid = giftCmdInfo.giftId;

                        final String repeatId = giftCmdInfo.repeatId;
                        final userbaean userbaean = giftCmdInfo.getUserbaean();
                        Toast.makeText(Latte.getApplicationContext(),userbaean.getObjectId(),Toast.LENGTH_SHORT).show(); ;
                        // The type of this gift decides below which view plays it.
                        final GiftInfo giftInfo = GiftInfo.getGiftById(giftid);
                        Toast.makeText(Latte.getApplicationContext(),""+giftid,Toast.LENGTH_SHORT).show();
                        BmobQuery<userbaean> senderQuery = new BmobQuery<>();
                        senderQuery.addWhereEqualTo("objectId",userbaean.getObjectId());
                        senderQuery.findObjects(new FindListener<com.zenrera.wwww.sign.userbaean>() {
                            @Override
                            public void done(List<userbaean> list, BmobException e) {
                                if (e == null && !list.isEmpty()){
                                    final com.zenrera.wwww.sign.userbaean sender = list.get(0);
                                    // ContinueGift plays in the repeat view together with
                                    // repeatId; FullScreenGift plays in the full-screen view; any
                                    // other type shows nothing. A failed or empty sender lookup
                                    // also shows nothing.
                                    if (giftInfo.type == GiftInfo.Type.ContinueGift){
                                        giftRepeatView.showGift(giftInfo,repeatId,sender);
                                    }else if (giftInfo.type == GiftInfo.Type.FullScreenGift){
                                        giftFullView.showGift(giftInfo,sender);
                                    }
                                }
                            }
                        });
                        }
                }
            });

        }
    };





    /**
     * Saves a message stamped with the current user and the current time in milliseconds as its
     * id. Empty input is saved as an empty string. On success a toast appears and the list reloads.
     * With nobody signed in nothing is saved, as the list needs each message's sender.
     */
    private void send( ){
        if (BmobUser.getCurrentUser(userbaean.class) == null){
            Toast.makeText(Latte.getApplicationContext(),"请先登录",Toast.LENGTH_SHORT).show();
            return;
        }
        chatbean chatbean=new chatbean();
            chatbean.setUserbaean(BmobUser.getCurrentUser(userbaean.class));
            // Ids follow send time in milliseconds, so two sends within one millisecond share an
            // id.
            chatbean.setId(System.currentTimeMillis());
            if (editText.getText().length()>0){
                chatbean.setText(editText.getText().toString());
            }else {
                chatbean.setText("");
            }

        // Saving is asynchronous; on failure no toast appears and the list is not reloaded.
        chatbean.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e==null){
                    Toast.makeText(Latte.getApplicationContext(),"发送成功",Toast.LENGTH_SHORT).show();
                    // request fetches the messages again and swaps in a new adapter, so the saved
                    // message appears as read back from Bmob.
                    request();
                }
            }
        });
        }
        private void startHeartBeat() {
            heartBeatTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0, 1000 * 4);
        }
    @Override
    public void onStop() {
        super.onStop();
        // Ends the wiggle loop (a cancelled second leg posts message 1, removed just after);
        // onResume starts it again.
        jb2.animate().cancel();
        handler.removeMessages(1);
        }
        private void initRecyclerView(){
            // Vertical by default, so messages stack top to bottom in the order the query returns
            // them.
            final LinearLayoutManager manager=new LinearLayoutManager(getContext());
            chatList.setLayoutManager(manager);



        }
        /**
         * Loads every message of the chat.
         */
        private void request() {
            // No filter, order or limit is set on the query, so what comes back is Bmob's default
            // result for chatbean objects.
            final BmobQuery<chatbean> query=new BmobQuery<chatbean>();
            query.findObjects(new FindListener<chatbean>() {
                @Override
                public void done(List<chatbean> list, BmobException e) {
                    if (e==null){
                        // Each reload builds a fresh chat_convert and chat_dapter and replaces the
                        // adapter, rather than updating the rows in place.
                        final chat_convert chat_convert = new chat_convert().setHuifu(list);
                        final ArrayList<MultipleItemEntity> convert = chat_convert.convert();
                        final chat_dapter adapter = chat_dapter.create(convert,getParentFragments());
                        chatList.setAdapter(adapter);

                    }else{
                        // The toast uses contentFragment's context, the one passed to the
                        // constructor.
                        Toast.makeText(contentFragment.getContext(), "查询失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

}
