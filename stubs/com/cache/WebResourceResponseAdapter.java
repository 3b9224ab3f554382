// Stands in for the CacheWebView library, which no registry serves.
package com.cache;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebResourceResponseAdapter {
    public static WebResourceResponse adapter(android.webkit.WebResourceResponse r) {
        return r == null ? null : new WebResourceResponse(r.getMimeType(), r.getEncoding(), r.getData());
    }
}
