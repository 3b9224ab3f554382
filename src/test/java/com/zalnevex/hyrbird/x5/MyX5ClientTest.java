/*
 * Checks that MyX5Client passes special links to its listener with a kind code, and serves a
 * repeated intercepted URL from its cache.
 */
package com.zalnevex.hyrbird.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MyX5ClientTest {
    @Test
    public void routesEachKindOfLink() {
        List<String> calls = new ArrayList<>();
        MyX5Client client = new MyX5Client((url, type) -> calls.add(type + url));
        client.shouldOverrideUrlLoading(null, "mqqwpa://im/chat?url=http%3A%2F%2Fq%2B%25");
        // A link without a url parameter passes null, which is recorded as 1null.
        client.shouldOverrideUrlLoading(null, "mqqwpa://im/chat");
        client.shouldOverrideUrlLoading(null, "http://p/wx_checkout");
        client.shouldOverrideUrlLoading(null, "pywapp://qqgroup/123");
        // An ordinary http link returns false and never reaches the listener.
        assertFalse(client.shouldOverrideUrlLoading(null, "http://game/"));
        assertEquals(List.of("1http://q+%", "1null", "2http://p/wx_checkout", "3123"), calls);
    }

    @Test
    public void servesARepeatedRequestFromTheCache() throws Exception {
        var file = Files.createTempFile("page", ".html");
        String url = file.toUri().toString();
        MyX5Client client = new MyX5Client(null);
        Files.writeString(file, "first");
        client.shouldInterceptRequest(null, url);
        // The second request must still return first, which was read before this rewrite.
        Files.writeString(file, "second");
        assertEquals("first", new String(client.shouldInterceptRequest(null, url).getData().readAllBytes()));
    }
}
