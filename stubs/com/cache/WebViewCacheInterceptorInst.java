// Stands in for the CacheWebView library, which no registry serves.
package com.cache;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private final Map<String, byte[]> cache = new HashMap<>();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public synchronized WebResourceResponse interceptRequest(String url) {
        byte[] data = cache.get(url);
        if (data == null) {
            try (InputStream in = new URL(url).openStream()) {
                data = in.readAllBytes();
            } catch (IOException e) {
                return null;
            }
            cache.put(url, data);
        }
        return new WebResourceResponse(URLConnection.guessContentTypeFromName(url), null,
                new ByteArrayInputStream(data));
    }
}
