/*
 * Shows one news article fetched by post id and rendered as HTML with images in a text view.
 * onBindView calls initview, which looks up the views, wires the back button to pop this fragment
 * and then starts requestnews. The success callback takes the "content" string from the response's
 * "data" object and sends it in a message with what == 1 to a static Handler, which sets it on the
 * static mtext. Since both mtext and handler are static, every instance shares them, and the
 * handler writes to whichever text view was assigned last.
 */
package com.zenrera.wwww.peizi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.R;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

/**
 * The class declares only a constructor that takes postId, and this annotation keeps lint's
 * ValidFragment check from flagging that.
 */
@SuppressLint("ValidFragment")
public class p_news_detail extends ContentFragment {
    private ImageView imageView;
    /**
     * Static, so it is shared by every instance: initview assigns it and the static handler reads
     * it when a message arrives.
     */
    private static TextView mtext;
    /**
     * Set only by the constructor and read once, when requestnews builds the URL.
     */
    private int postId;
    //创建Handler
    private static Handler handler =new Handler(){
        // A no-argument Handler binds to the looper of the thread that first initializes this
        // class, and handleMessage runs on that thread.
        public void handleMessage(Message msg) {
            // Only messages with what == 1, which onSuccess sends, are handled; any other message
            // is ignored.
            if (msg.what==1) {
                // obj holds the raw HTML string; Html.fromHtml resolves its img tags through
                // ImageGetterUtils against mtext and passes no tag handler.
                String html=(String)msg.obj;
                //解析成Html
                mtext.setText(Html.fromHtml(html,ImageGetterUtils.getImageGetter(Latte.getApplicationContext(),mtext),null));
            }
        };
    };
    /**
     * postId goes unchanged into the post_id query parameter.
     */
    public p_news_detail(int postId) {
        this.postId = postId;
    }
    @Override
    public Object setLayout() {
        // This layout must contain p_news_detail_text and detail_back, which initview looks up by
        // id.
        return R.layout.p_news_detail;
    }
    @Override
    //创建数据
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }
    private void initview() {
        // mtext is assigned before requestnews runs, so the handler has a target by the time the
        // response arrives.
        mtext=$(R.id.p_news_detail_text);
        imageView=$(R.id.detail_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back removes this fragment from the support delegate's stack.
                getSupportDelegate().pop();
            }
        });
        //请求数据
        requestnews();
    }
    //-----------------请求详细新闻页------------------------------
    private void requestnews(){
        // Example: postId = 42 ends the URL with "?post_id=42".
        String url="http://api.newsfeed.example/yapi/news_letter/gelonghui_article?post_id="+postId;
        // Sends a GET request with three outcomes: success parses the body, failure shows a
        // network error toast and error shows the same toast as a missing-content response.
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        //解析数据
                        JSONObject jsonObject=JSON.parseObject(response).getJSONObject("data");
                        // If the body has no "data" object or that object has no "content", a
                        // toast is shown and nothing is posted, so the text view keeps whatever it
                        // held before.
                        if (jsonObject == null || jsonObject.getString("content") == null) {
                            Toast.makeText(getProxyActivity(),"出现位置错误",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String html=jsonObject.getString("content");
                        //创建消息对象
                        Message msg=Message.obtain();
                        // Must match the what == 1 check in handleMessage, or the message is
                        // dropped.
                        msg.what=1;
                        msg.obj=html;
                        //发送消息
                        handler.sendMessage(msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(getProxyActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and msg arguments are ignored, and the user sees the same toast
                        // as for missing content.
                        Toast.makeText(getProxyActivity(),"出现位置错误",Toast.LENGTH_SHORT).show();

                    }
                })
                .build()
                .get();
    }

}
