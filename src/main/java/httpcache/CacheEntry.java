/*
 * Holds the metadata of a cached HTTP response: send and receive times, whether a TLS handshake
 * existed, and the headers. It stores them as newline-separated text. writeTo emits the sent time,
 * the received time, 1 or 0 for the handshake, the header count, then one "name: value" line per
 * header. The BufferedSource constructor reads the same lines back in that order. Content type and
 * cache-control directives are parsed lazily from the headers.
 */
package httpcache;

import okhttp3.Headers;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

public final class CacheEntry {
    public final Lazy contentType;
    public final boolean hasHandshake;
    public final Headers responseHeaders;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final Lazy varyHeaders;

    public CacheEntry(Response response) {
        // The Lazy providers capture this entry before responseHeaders is assigned. That works
        // because they read the headers only when first accessed.
        this.varyHeaders = LazyKt.lazy(new VaryHeadersProvider(this));
        this.contentType = LazyKt.lazy(new ContentTypeProvider(this));
        this.sentRequestMillis = response.sentRequestAtMillis();
        this.receivedResponseMillis = response.receivedResponseAtMillis();
        this.hasHandshake = (response.handshake() != null);
        this.responseHeaders = response.headers();
    }

    public CacheEntry(BufferedSource source) throws java.io.IOException {
        this.varyHeaders = LazyKt.lazy(new VaryHeadersProvider(this));
        this.contentType = LazyKt.lazy(new ContentTypeProvider(this));
        // Each readUtf8LineStrict expects a newline-terminated line and throws EOFException
        // otherwise. A non-numeric line makes the parse throw NumberFormatException.
        this.sentRequestMillis = Long.parseLong(source.readUtf8LineStrict());
        this.receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict());
        // Any positive number means a handshake was present; writeTo only ever writes 1 or 0.
        this.hasHandshake = (Integer.parseInt(source.readUtf8LineStrict()) > 0);
        int headerCount = Integer.parseInt(source.readUtf8LineStrict());
        Headers.Builder headersBuilder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = source.readUtf8LineStrict();
            // Splits at the first colon only, so "X-Range: 1:2" yields the trimmed name "X-Range"
            // and the value " 1:2". A line without a colon aborts the read.
            int colonIndex = StringsKt.indexOf(line, ':', 0, false);
            if (!(colonIndex != -1)) {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
            String name = line.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String trimmedName = StringsKt.trim(name).toString();
            String value = line.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            headersBuilder.add(trimmedName, value);
        }
        this.responseHeaders = headersBuilder.build();
    }

    /**
     * Byte 10 is the newline the reading constructor relies on to separate fields. The header
     * count written first must match the header lines that follow.
     */
    public final void writeTo(BufferedSink dst) throws java.io.IOException {
        dst.writeDecimalLong(sentRequestMillis);
        dst.writeByte(10);
        dst.writeDecimalLong(receivedResponseMillis);
        dst.writeByte(10);
        dst.writeDecimalLong(hasHandshake ? 1L : 0L);
        dst.writeByte(10);
        dst.writeDecimalLong(responseHeaders.size());
        dst.writeByte(10);
        int size = responseHeaders.size();
        for (int index = 0; index < size; index++) {
            dst.writeUtf8(responseHeaders.name(index));
            dst.writeUtf8(": ");
            dst.writeUtf8(responseHeaders.value(index));
            dst.writeByte(10);
        }
    }
}
