/*
 * Fragment listing the logged-in user's own posts, with pull-to-refresh and an add button that
 * opens pushnew. request asks Bmob for pushbean records whose author matches the current user and
 * copies each into a usertext. It then converts them with qy_convert into list entities and
 * installs a new qy_dapter, whose reply-view clicks open qy_huifu for that post's id. The static
 * contentFragment, set by the one-argument constructor, is shared by the static handler, the row
 * clicks and the failure toast.
 */
package com.zenrera.wwww.main.quanzi.qy;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.main.quanzi.qy.huifu.qy_huifu;
import com.zenrera.wwww.sign.userbaean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.usertext;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class qianzo_itme4 extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static and assigned only by the one-argument constructor, so an instance made with the
     * no-argument constructor uses whatever value was last assigned, or null if none was.
     */
    private static ContentFragment contentFragment;
    private RecyclerView postList;
    private LinearLayout qz_addnew;
    private SwipeRefreshLayout mSwipeRefreshLayout=null;

    /**
     * Rebuilt on every successful query; it is cleared first so that a refresh does not duplicate
     * rows.
     */
    private List<usertext> usertexts=new ArrayList<>();

    /**
     * False until the first successful query; later successful queries also call
     * notifyDataSetChanged on the newly created adapter.
     */
    private boolean isfirst=false;

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                contentFragment.start(new pushnew(contentFragment));
            }
        }
    };


    @Override
    public Object setLayout() {
        return R.layout.quanzi_itme4;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    @SuppressLint("ValidFragment")
    public qianzo_itme4(ContentFragment contentFragment1){
        this.contentFragment=contentFragment1;
    }

    public qianzo_itme4(){

    }

    private void initview() {
        mSwipeRefreshLayout=$(R.id.qy_sp);
        qz_addnew=$(R.id.qz_addnew);
        postList=$(R.id.quanzi_user);
        initRefreshLayout();
        qz_addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rotates the button to -45 degrees over 250 ms. When that ends, it cancels the
                // animator and rotates back to 0 over another 250 ms.
                qz_addnew.animate().rotation(-45).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        qz_addnew.animate().cancel();
                        qz_addnew.animate().rotation(0).setDuration(250).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                qz_addnew.animate().cancel();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).setDuration(250).start();
                // The 500 ms delay covers both 250 ms rotation stages, so the post form opens as
                // the button settles back.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        initRecyclerView();
    }

    private void request(){
        // The spinner is turned on before the login check, and each exit path below turns it off
        // again: no user, success or failure.
        mSwipeRefreshLayout.setRefreshing(true);
        // Without a login there are no own posts: the list stays empty.
        userbaean userbaean=BmobUser.getCurrentUser(userbaean.class);
        if (userbaean==null){
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        String userid=userbaean.getObjectId();
        // The username is read once and stamped on every row, since the query only returns posts
        // matching this user as author.
        final String username=userbaean.getUsername();
        BmobQuery<pushbean> query = new BmobQuery<pushbean>();
        // Matches posts whose author column equals the current user's objectId string.
        query.addWhereEqualTo("author",userid);
        query.findObjects(new FindListener<pushbean>() {
            @Override
            public void done(List<pushbean> list, BmobException e) {
                if (e==null){
                    mSwipeRefreshLayout.setRefreshing(false);
                    usertexts.clear();
                    for (pushbean pushbean:list
                    ) {
                        usertext usertext=new usertext();
                        // Only non-null files are copied, so absent slots stay null; qy_convert
                        // picks the row layout from that null pattern.
                        if (pushbean.getFile1()!=null){
                            usertext.setFile1(pushbean.getFile1());
                        }
                        if (pushbean.getFile2()!=null){
                            usertext.setFile2(pushbean.getFile2());
                        }
                        if (pushbean.getFile3()!=null){
                            usertext.setFile3(pushbean.getFile3());
                        }
                        usertext.setPush_title(pushbean.getPush_title());
                        usertext.setPush_content(pushbean.getPush_content());
                        // The row date is the server-side creation time of the post.
                        usertext.setPush_data(pushbean.getCreatedAt());
                        usertext.setUer_name(username);
                        usertext.setCount(pushbean.getCount());
                        // The objectId is kept so that a reply click can open qy_huifu for this
                        // exact post.
                        usertext.setPushid(pushbean.getObjectId());
                        usertexts.add(usertext);
                    }
                    // Every successful refresh builds a fresh entity list, adapter and click
                    // listener, and replaces the adapter on the RecyclerView.
                    ArrayList<MultipleItemEntity> data = new qy_convert().setPosts(usertexts).convert();
                    final qy_dapter qy_dapter1 = qy_dapter.create(data,getParentFragments());
                    postList.setAdapter(qy_dapter1);
                    qy_dapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes the adapter's own data, which is the converted
                            // entity list built above.
                            MultipleItemEntity entity=(MultipleItemEntity) adapter.getData().get(position);
                            final usertext usertext1=entity.getField(MultipleFields.usertext);
                            int view_id=view.getId();
                            // Any of the four reply view ids opens the same qy_huifu screen for
                            // the clicked post; other child views do nothing.
                            if (view_id== R.id.qy_huifu){
                                contentFragment.start(new qy_huifu(getParentFragments(),usertext1.getPushid()));
                            }else if (view_id==R.id.qy1_huifu){
                                contentFragment.start(new qy_huifu(getParentFragments(),usertext1.getPushid()));
                            }else if (view_id==R.id.qy2_huifu){
                                contentFragment.start(new qy_huifu(getParentFragments(),usertext1.getPushid()));
                            }else if (view_id==R.id.qy3_huifu){
                                contentFragment.start(new qy_huifu(getParentFragments(),usertext1.getPushid()));
                            }

                        }
                    });
                    if (isfirst){
                        qy_dapter1.notifyDataSetChanged();
                    }
                    isfirst=true;
                }else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // On failure the previous adapter and rows stay in place, and the error
                    // message is shown in a long toast.
                    Toast.makeText(contentFragment.getContext(),"查询失败："+e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void initRecyclerView(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        postList.setLayoutManager(layoutManager);
        // The first query runs during onBindView, right after the layout manager is set.
        request();
    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner grows while it moves from 120 to 260 pixels down from the top of the layout.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh gesture reruns the same query and rebuilds the list.
        request();
    }
}
