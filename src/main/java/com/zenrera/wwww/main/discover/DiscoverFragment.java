package com.zenrera.wwww.main.discover;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.app.ConfigKeys;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.web.WebInterface;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page in the X5 WebView. Pages reach the app's web events through the JavaScript bridge
 * named by ConfigKeys.JAVASCRIPT_INTERFACE.
 * Suppressed because the constructor takes the URL, so Android cannot recreate this fragment.
 */
@SuppressLint("ValidFragment")
public class DiscoverFragment extends ContentFragment {

    private final String URL;

    public DiscoverFragment(String url) {
        this.URL = url;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_discover;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final WebView webView = $(R.id.web_discover);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in another browser
        webView.setWebViewClient(new WebViewClient());
        final String name = Latte.getConfiguration(ConfigKeys.JAVASCRIPT_INTERFACE);
        webView.addJavascriptInterface(WebInterface.create(getContext(), webView), name);
        webView.loadUrl(URL);
    }
}
