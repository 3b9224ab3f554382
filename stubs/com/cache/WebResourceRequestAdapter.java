// Stands in for the CacheWebView library, which no registry serves.
package com.cache;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebResourceRequestAdapter {
    // The cache keys on the URL alone: no POST is answered from it.
    public static String adapter(WebResourceRequest request) {
        return "GET".equals(request.getMethod()) ? request.getUrl().toString() : null;
    }
}
