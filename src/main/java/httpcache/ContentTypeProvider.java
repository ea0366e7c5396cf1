/*
 * Parses the cached entry's Content-Type header into a MediaType when CacheEntry's contentType
 * Lazy is first read; an absent header yields null.
 */
package httpcache;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;

import kotlin.jvm.internal.Lambda;

public final class ContentTypeProvider extends Lambda implements Function0 {
    public final CacheEntry entry;

    public ContentTypeProvider(CacheEntry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        String v = this.entry.responseHeaders.get("Content-Type");
        return v != null ? MediaType.parse(v) : null;
    }
}
