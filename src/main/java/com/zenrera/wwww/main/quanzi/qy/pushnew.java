/*
 * Form fragment for composing a post: a title, a content text, photos from an AutoPhotoLayout, and
 * exactly one of two sections chosen with toggle frames. Publishing checks the title, the content,
 * the section and the login in that order. It then saves a pushbean to Bmob, either with files
 * attached through uploadImages or as text only. On a successful save it sends a synthetic BACK
 * key to leave the form. Cropped images come in through a CallbackManager ON_CROP callback and go
 * into the photo layout. The parent fragment passed to the constructor supplies the context for
 * every toast.
 */
package com.zenrera.wwww.main.quanzi.qy;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.sign.userbaean;
import com.pelvebex.zz.ui.widget.AutoPhotoLayout;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.callback.CallbackManager;
import com.pelviren.hh.util.callback.CallbackType;
import com.pelviren.hh.util.callback.IGlobalCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class pushnew extends ContentFragment {
    /**
     * Holds the picked photos; its delegate is the parent fragment, and cropped Uris are pushed
     * into it by the ON_CROP callback.
     */
    private AutoPhotoLayout mAutoPhotoLayout=null;
    private Button button;
    private AppCompatEditText title;
    private AppCompatEditText content;
    /**
     * Parent fragment from the constructor: it is the photo layout's delegate, and every toast in
     * this class takes its context from it.
     */
    private ContentFragment mcontentFragment;

    private FrameLayout basketball_l;
    private FrameLayout football_l;
    private ImageView basketball;
    private ImageView football;
    /**
     * Section toggles: bs drives the basketball mark and ft the football mark. The click handlers
     * keep at most one of them true.
     */
    private boolean bs=false;
    private boolean ft=false;

    private static List<String> url=new ArrayList<>();

    private List<Uri> muri=new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.pushnew;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    /**
     * The argument must be non-null, because initview hands it to the photo layout and every toast
     * reads its context.
     */
    public pushnew(ContentFragment contentFragment){
        this.mcontentFragment=contentFragment;
    }

    private void initview() {
        button=$(R.id.push);
        mAutoPhotoLayout=$(R.id.push_auto_photo_layout);
        mAutoPhotoLayout.setDelegate(mcontentFragment);
        basketball=$(R.id.add_baskectball);
        football=$(R.id.add_football);
        basketball_l=$(R.id.bast_l);
        football_l=$(R.id.foot_l);
        title=$(R.id.push_title);
        content=$(R.id.push_order_comment);
        // Routes a cropped image Uri reported elsewhere into this instance's photo layout.
        CallbackManager.getInstance().addCallback(CallbackType.ON_CROP, new IGlobalCallback<Uri>() {
            @Override
            public void executeCallback(@Nullable Uri args) {
                mAutoPhotoLayout.onCropTarget(args);
            }
        });
        basketball_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bs may flip only while football is off, otherwise a toast refuses. Example: from
                // bs=false, ft=false, the first tap sets bs and shows the mark, and a second tap
                // clears it and hides the mark again.
                if (!ft){
                    if (!bs){
                        bs=true;
                        basketball.setVisibility(View.VISIBLE);
                    }else {
                        bs=false;
                        basketball.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(mcontentFragment.getContext(),"只能选择一个板块发布",Toast.LENGTH_SHORT).show();
                }

            }
        });
        football_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the basketball toggle: ft flips only while bs is false.
                if (!bs){
                    if (!ft){
                        ft=true;
                        football.setVisibility(View.VISIBLE);
                    }else {
                        ft=false;
                        football.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(mcontentFragment.getContext(),"只能选择一个板块发布",Toast.LENGTH_SHORT).show();
                }

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  push_title = title.getText().toString();
                String push_content = content.getText().toString();
                // The checks run in this order: title, content, chosen section, login. The first
                // one that fails shows its toast, and nothing is saved.
                if (push_title.isEmpty()){
                    Toast.makeText(mcontentFragment.getContext(),"标题不能为空",Toast.LENGTH_SHORT).show();
                }else if (push_content.isEmpty()){
                    Toast.makeText(mcontentFragment.getContext(),"内容不能weikon",Toast.LENGTH_SHORT).show();
                }else {
                    if (bs||ft){
                        if (BmobUser.isLogin()){
                                // A non-null photo list goes to uploadImages; otherwise a text-only
                                // post is built here.
                                List<Uri> listuri=mAutoPhotoLayout.geturilist();
                                if (listuri!=null){
                                    uploadImages(listuri,push_title,push_content);
                                }else {
                                    pushbean pushbean=new pushbean();
                                    pushbean.setPush_title(push_title);
                                    pushbean.setPush_content(push_content);
                                    // A new text-only post starts with a count of 0.
                                    pushbean.setCount(0);
                                    // Author is the current Bmob user read as userbaean; the login
                                    // was confirmed just above.
                                    pushbean.setAuthor(BmobUser.getCurrentUser(userbaean.class));
                                    // Non-short-circuit & on booleans gives the same result as &&.
                                    // Because bs||ft was required and the toggles never let both
                                    // be true, one of the first two branches is taken on this
                                    // path.
                                    if (bs&!ft){
                                        pushbean.setSection("baskectball");
                                    }else if (ft&!bs){
                                        pushbean.setSection("football");
                                    }else {
                                        Toast.makeText(mcontentFragment.getContext(),"需要选择一个板块发布",Toast.LENGTH_SHORT).show();
                                    }
                                    pushbean.save(new SaveListener<String>() {
                                        @Override
                                        public void done(String s, BmobException e) {
                                            // Once saved, leaves the form by sending a synthetic
                                            // BACK key press; a failure keeps the form and says so.
                                            if (e==null){
                                                // simulateKey returns at once because it starts a
                                                // new thread, so the success toast is shown without
                                                // waiting for the BACK event.
                                                pushnew.simulateKey(KeyEvent.KEYCODE_BACK);
                                                Toast.makeText(mcontentFragment.getContext(),"发布成功",Toast.LENGTH_SHORT).show();
                                            }else {
                                                Toast.makeText(mcontentFragment.getContext(),"发布失败："+e.getMessage(),Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                        }else {
                            Toast.makeText(mcontentFragment.getContext(),"请登录后再发布帖子",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(mcontentFragment.getContext(),"需要选择一个板块发布",Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * Sends one key down and up through Instrumentation on a new thread. This is needed because
     * sendKeyDownUpSync blocks and refuses to run on the main thread. Any exception is caught and
     * dropped, leaving the screen as it was.
     */
    public static void simulateKey(final int KeyCode){
        new Thread(){
            @Override public void run(){
                try{
                    Instrumentation inst=new Instrumentation();
                    inst.sendKeyDownUpSync(KeyCode);
                }catch(Exception e){
                }
            }
        }.start();

    }

    /**
     * Builds the same post as the text-only path, without setting a count, and attaches up to
     * three files in list order. Example: two Uris set file1 and file2 and leave file3 null; once
     * the post is read back, qy_convert gives it qy_type.qy_2. A list of any other size, including
     * zero, attaches no file.
     */
    private void uploadImages(List<Uri> uris,String title,String content){
        pushbean pushbean=new pushbean();
        pushbean.setPush_title(title);
        pushbean.setPush_content(content);
        pushbean.setAuthor(BmobUser.getCurrentUser(userbaean.class));
        if (bs&!ft){
            pushbean.setSection("baskectball");
        }else if (ft&!bs){
            pushbean.setSection("football");
        }else {
            Toast.makeText(mcontentFragment.getContext(),"需要选择一个板块发布",Toast.LENGTH_SHORT).show();
        }
        if (uris.size()==1){
            // new File from Uri.getPath points at a real file only when the Uri's path is a
            // filesystem path, as with a file-scheme Uri.
            pushbean.setFile1(new File(uris.get(0).getPath()));
        }else if (uris.size()==2){
            pushbean.setFile1(new File(uris.get(0).getPath()));
            pushbean.setFile2(new File(uris.get(1).getPath()));
        }else if (uris.size()==3){
            pushbean.setFile1(new File(uris.get(0).getPath()));
            pushbean.setFile2(new File(uris.get(1).getPath()));
            pushbean.setFile3(new File(uris.get(2).getPath()));
        }
        // The save result callback runs later; its success and failure handling matches the
        // text-only path.
        pushbean.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e==null){
                    pushnew.simulateKey(KeyEvent.KEYCODE_BACK);
                    Toast.makeText(mcontentFragment.getContext(),"发布成功",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mcontentFragment.getContext(),"发布失败："+e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Empties this instance's Uri list when the fragment detaches.
        muri.clear();
    }
}
