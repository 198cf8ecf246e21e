/*
 * Receives one JSON string per call from the page, looks up the event registered for its action,
 * fills in this bridge's context and web view, then returns the event's result to the page.
 */
package com.pelviren.hh.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.pelviren.hh.web.event.Event;
import com.pelviren.hh.web.event.EventManager;
import com.tencent.smtt.sdk.WebView;

/**
 * 加在网页上的 JavaScript 桥（名字为 ConfigKeys.JAVASCRIPT_INTERFACE 所配）。
 * 网页调用 event('{"action":..,"params":{..}}')，消息交给按 action 登记的事件。
 */
public final class WebInterface {

    private final Context CONTEXT;
    private final WebView WEB_VIEW;

    private WebInterface(Context context, WebView webView) {
        this.CONTEXT = context;
        this.WEB_VIEW = webView;
    }

    public static WebInterface create(Context context, WebView webView) {
        return new WebInterface(context, webView);
    }

    @JavascriptInterface
    public String event(String message) {
        // Malformed JSON throws here; a message without an action looks up a null key.
        final String action = JSON.parseObject(message).getString("action");
        final Event event = EventManager.getInstance().createEvent(action);
        if (event == null) {
            return null;
        }
        // These setters act on the shared registered instance, so the values from the latest call
        // stay on it.
        event.setContext(CONTEXT);
        event.setAction(action);
        event.setWebView(WEB_VIEW);
        return event.execute(message);
    }
}
