/*
 * Routes X5 WebView navigation and resource loading: URLs matching three patterns go to the
 * listener with a kind code of 1, 2 or 3 and are consumed, while all other URLs get default
 * loading. Every resource request passes through the shared cache interceptor, and its result is
 * adapted back to the X5 response type.
 */
package com.zalnevex.hyrbird.x5;

import android.net.Uri;

import com.cache.WebResourceRequestAdapter;
import com.cache.WebResourceResponseAdapter;
import com.cache.WebViewCacheInterceptorInst;
import com.zalnevex.hyrbird.game.IOnOverrideUrlloading;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyX5Client extends WebViewClient {
    private IOnOverrideUrlloading mLis;

    public MyX5Client(IOnOverrideUrlloading listener) {
        this.mLis = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Checks run in this order, so a chat link that also contains "wx_checkout" is reported as
        // kind 1.
        if (url.startsWith("mqqwpa://im/chat")) {
            String qq = Uri.parse(url).getQueryParameter("url");
            // getQueryParameter already decodes the target, or gives null if the link has none.
            mLis.shouldOverrideUrlLoading(qq, 1);
            return true;
        } else if (url.contains("wx_checkout")) {
            mLis.shouldOverrideUrlLoading(url, 2);
            return true;
        } else if (url.startsWith("pywapp://qqgroup/")) {
            url = url.replace("pywapp://qqgroup/", "");
            mLis.shouldOverrideUrlLoading(url, 3);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Request-based navigations reuse the string rules above, so both entry points behave
        // alike.
        return shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(url));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request is converted to the cache library's type on the way in, and the answer is
        // converted back.
        return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance()
                .interceptRequest(WebResourceRequestAdapter.adapter(request)));
    }
}
