/*
 * Callback through which a URL and a numeric kind code are passed on.
 */
package com.zalnevex.hyrbird.game;

public interface IOnOverrideUrlloading {
    void shouldOverrideUrlLoading(String url, int type);
}
