package httpcache;

import function.Producer;

import http.CachePolicy;

import runtime.FunctionBase;

/**
 * Builds the cache policy from the entry's headers. CacheEntry evaluates it lazily.
 */
public final class VaryHeadersProvider extends FunctionBase implements Producer {
    public final CacheEntry entry;

    public VaryHeadersProvider(CacheEntry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object produce() {
        return CachePolicy.Parser.parse(this.entry.responseHeaders);
    }
}
