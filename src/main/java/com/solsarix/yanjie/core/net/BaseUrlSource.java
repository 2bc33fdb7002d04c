/*
 * Supplies the base URL that Retrofit clients are built with.
 */
package com.solsarix.yanjie.core.net;

public interface BaseUrlSource {
    String getUrl();
}
