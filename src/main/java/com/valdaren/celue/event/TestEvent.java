/*
 * Web event that shows a toast naming the incoming action and, when the action is "test", calls
 * the page's JavaScript function nativeCall() back through the WebView, then returns null.
 */
package com.valdaren.celue.event;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.pelviren.hh.web.event.Event;
import com.tencent.smtt.sdk.WebView;

public class TestEvent extends Event {

    @Override
    public String execute(String message) {
        Toast.makeText(getContext(), "您单击了js事件"+getAction(), Toast.LENGTH_LONG).show();
        if (getAction().equals("test")){
            final WebView webView = getWebView();
            // The evaluation is queued onto the WebView's own thread through post instead of
            // running on the caller's thread.
            webView.post(new Runnable() {
                @SuppressLint("NewApi")
                @Override
                public void run() {
                    webView.evaluateJavascript("nativeCall();",null);
                }
            });
        }
        return null;
    }
}
