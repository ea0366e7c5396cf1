/*
 * Parses the cached entry's headers into OkHttp CacheControl directives when CacheEntry's
 * varyHeaders Lazy is first read. That Lazy keeps the result afterwards.
 */
package httpcache;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;

import kotlin.jvm.internal.Lambda;

public final class VaryHeadersProvider extends Lambda implements Function0 {
    public final CacheEntry entry;

    public VaryHeadersProvider(CacheEntry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        return CacheControl.parse(this.entry.responseHeaders);
    }
}
