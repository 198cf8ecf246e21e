/*
 * Base for one page action: subclasses implement execute and read the context, action name and web
 * view that the bridge sets just before calling it; all three stay null until then.
 */
package com.pelviren.hh.web.event;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * 网页通过 JavaScript 桥发来的一个动作；桥在执行前设好上下文、动作名和网页
 */
public abstract class Event {

    /**
     * Shared across calls, because EventManager hands out one instance per action.
     */
    private Context mContext = null;
    private String mAction = null;
    private WebView mWebView = null;

    /**
     * @param message 网页发来的整条消息（JSON：action 和 params）
     * @return 交回网页的值，可为 null
     */
    public abstract String execute(String message);

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void setWebView(WebView webView) {
        this.mWebView = webView;
    }
}
