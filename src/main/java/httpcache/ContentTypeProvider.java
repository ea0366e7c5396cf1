package httpcache;

import function.Producer;

import http.ContentType;

import runtime.FunctionBase;

public final class ContentTypeProvider extends FunctionBase implements Producer {
    public final CacheEntry entry;

    public ContentTypeProvider(CacheEntry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object produce() {
        String v = this.entry.responseHeaders.get("Content-Type");
        // Null when the Content-Type header is absent, so the lazy value is null too.
        return v != null ? ContentType.Parser.parse(v) : null;
    }
}
