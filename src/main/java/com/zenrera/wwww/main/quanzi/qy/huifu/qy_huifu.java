/*
 * Fragment that shows the replies to one post, given by objid, and lets a logged-in user add one.
 * Binding finds the views, wires the send button, sets a vertical list and loads the replies
 * through request(). Sending passes a fast-click check, a login check and a non-blank check, then
 * saves a comment that points at the post and the current user. After a successful save, Bmob adds
 * one to the post's count, and the replies are fetched again. Each load fills mlist and installs a
 * freshly built adapter.
 */
package com.zenrera.wwww.main.quanzi.qy.huifu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.comment;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.sign.userbaean;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.clickutile.ButtonUtils;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class qy_huifu extends ContentFragment {
    private huifu_adapter adapter;
    private ContentFragment contentFragment;
    private RecyclerView replyList;
    private List<comment> mlist = new ArrayList<>();
    private AppCompatEditText editText;
    private Button button;
    private boolean istr=false;
    private String objid;
    /**
     * The post id and host fragment arrive through the constructor instead of arguments; Android
     * lint flags fragments with such constructors, and the annotation silences that warning.
     */
    @SuppressLint("ValidFragment")
    public qy_huifu(ContentFragment contentFragment,String objid) {
        this.contentFragment = contentFragment;
        this.objid=objid;
    }

    @Override
    public Object setLayout() {
        return R.layout.qy_huifu;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    /**
     * Looks up the send button, input and list in the inflated layout. The click handler is wired
     * before the first load starts.
     */
    private void initview() {
        button=$(R.id.qy_send);
        editText=$(R.id.qy_huifu_ed);
        replyList=$(R.id.huifu_list);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is keyed on the send button's id; a click that it rejects shows the
                // toast in the else branch at the end.
                if (!ButtonUtils.isFastDoubleClick(R.id.qy_send)){
                String replyText;
                replyText=editText.getText().toString();

                // holds the post's comment count as the lookup reads it; the update below has Bmob
                // add one to the stored count instead
                final int[] count = {0};
                // Without a login nothing is sent, as the comment needs its user. Input that is
                // only whitespace counts as empty and shows a toast instead of sending.
                if(!BmobUser.isLogin()){
                    Toast.makeText(Latte.getApplicationContext(), "请登录后再回复", Toast.LENGTH_SHORT).show();
                }else if(replyText.trim().length()>0){

                    userbaean userbaean= BmobUser.getCurrentUser(com.zenrera.wwww.sign.userbaean.class);
                    // A post object holding only the id serves both as the comment's pointer to
                    // the post and as the target of the count update.
                    final pushbean post=new pushbean();
                    post.setObjectId(objid);
                    BmobQuery<pushbean> query=new BmobQuery<>();
                    query.addWhereEqualTo("objectId",objid);
                    // This lookup and the save below start without waiting for each other, so
                    // their callbacks can arrive in either order.
                    query.findObjects(new FindListener<pushbean>(){

                        @Override
                        public void done(List<pushbean> object, BmobException e) {
                            // Only the first matching post is read; an error or no post leaves 0.
                            if(e==null&&!object.isEmpty()){
                                pushbean stored = object.get(0);
                                count[0]=stored.getCount();
                            }
                        }
                    });

                    // The comment links the typed text, the post pointer and the current user;
                    // huifu_adapter later reads that user to fetch the name.
                    comment comment=new comment();
                    comment.setContent(replyText);
                    comment.setPost(post);
                    comment.setUser(userbaean);
                    comment.save(new SaveListener<String>() {
                        @Override
                        public void done(String objectId,BmobException e) {
                            if(e==null){
                                // Bmob adds one to the stored count, for example 4 becomes 5,
                                // so comments sent at once lose no increment. It is written by an
                                // update keyed on objid.
                                post.increment("count");
                                post.update(objid, new UpdateListener() {

                                    @Override
                                    public void done(BmobException e) {
                                        if(e==null){
                                            Log.i("bmob","修改成功：");
                                        }
                                    }
                                });
                                // request() only starts a query; the adapter notified next is
                                // still the one already shown, and the new list replaces it when
                                // the query returns.
                                request();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }else{
                                Log.i("bmob","失败："+e.getMessage());
                            }
                        }
                    });
                }else{
                    Toast.makeText(Latte.getApplicationContext(), "输入不能不为空", Toast.LENGTH_SHORT).show();
                }
                }else{
                    Toast.makeText(Latte.getApplicationContext(), "您的点击速度过快请在十秒后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });

        initRecyclerView();
    }

    /**
     * A LinearLayoutManager with default arguments lays the replies out vertically, top to bottom.
     */
    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        replyList.setLayoutManager(manager);
        // The post's comments are fetched on open.
        request();

        LogUtils.d("sasdasdshsss22" + String.valueOf(getParentFragments()));
    }

    /**
     * Loads every comment whose post field equals objid. On success with at least one result,
     * mlist is replaced, converted and shown through a new adapter.
     */
    private void request() {
        BmobQuery<comment> query = new BmobQuery<>();
        query.addWhereEqualTo("post", objid);

        Log.i("bmobaaaa", objid);
        query.findObjects(new FindListener<comment>() {
            @Override
            public void done(List<comment> object, BmobException e) {
                // An empty result or an error changes nothing, so the list already shown stays on
                // screen.
                if (e == null&&object.size()>0) {
                    Log.i("bmobaaaa",object.get(0).getContent());
                    mlist.clear();
                    mlist.addAll(object);

                    final ArrayList<MultipleItemEntity> data = new huifuconvert().setHuifu(mlist).convert();
                    // The new adapter receives the parent fragment, not the contentFragment passed
                    // to this fragment's constructor.
                    adapter = huifu_adapter.create(data, getParentFragments());

                    replyList.setAdapter(adapter);

                } else if (e != null) {
                    Log.i("bmob", "失败：" + e.getMessage());
                }
            }
        });
    }
}
