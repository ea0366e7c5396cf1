package httpcache;

import http.HttpHeaders;
import http.HttpResponse;

import io.LineSink;
import io.LineSource;

import lazy.LazyValue;

import runtime.Checks;

import text.Strings;

import util.Lazies;

/**
 * The LineSource constructor must read lines in exactly the order writeTo writes them.
 */
public final class CacheEntry {
    public final LazyValue contentType;
    public final boolean hasHandshake;
    public final HttpHeaders responseHeaders;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final LazyValue varyHeaders;

    public CacheEntry(HttpResponse response) {
        // Safe to create before the headers are set, because the providers read them only when
        // first evaluated.
        this.varyHeaders = Lazies.of(new VaryHeadersProvider(this));
        this.contentType = Lazies.of(new ContentTypeProvider(this));
        this.sentRequestMillis = response.sentRequestMillis;
        this.receivedResponseMillis = response.receivedResponseMillis;
        this.hasHandshake = (response.handshake != null);
        this.responseHeaders = response.headers;
    }

    public CacheEntry(LineSource source) {
        this.varyHeaders = Lazies.of(new VaryHeadersProvider(this));
        this.contentType = Lazies.of(new ContentTypeProvider(this));
        // Line order: sent time, received time, handshake flag (any value above 0 is true), header
        // count, then one "name: value" line per header.
        this.sentRequestMillis = Long.parseLong(source.readLine());
        this.receivedResponseMillis = Long.parseLong(source.readLine());
        this.hasHandshake = (Integer.parseInt(source.readLine()) > 0);
        int headerCount = Integer.parseInt(source.readLine());
        HttpHeaders.Builder headersBuilder = new HttpHeaders.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = source.readLine();
            // Splits on the first colon. A line without one throws. The name is trimmed, and the
            // value is passed to the builder unchanged.
            int colonIndex = Strings.indexOf(line, ':', 0, false, 6);
            if (!(colonIndex != -1)) {
                throw new IllegalArgumentException(Checks.concat(line, "Unexpected header: ").toString());
            }
            String name = line.substring(0, colonIndex);
            Checks.checkExpression(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String trimmedName = Strings.trim(name).toString();
            String value = line.substring(colonIndex + 1);
            Checks.checkExpression(value, "this as java.lang.String).substring(startIndex)");
            headersBuilder.add(trimmedName, value);
        }
        this.responseHeaders = headersBuilder.build();
    }

    public final void writeTo(LineSink dst) {
        dst.writeDecimal(sentRequestMillis);
        dst.writeByte(10);
        dst.writeDecimal(receivedResponseMillis);
        dst.writeByte(10);
        // Only the presence of a handshake is stored, as 1 or 0.
        dst.writeDecimal(hasHandshake ? 1L : 0L);
        dst.writeByte(10);
        // namesAndValues alternates name and value, so half its length is the header count. For
        // example, length 6 means 3 headers.
        dst.writeDecimal(responseHeaders.namesAndValues.length / 2);
        dst.writeByte(10);
        int size = responseHeaders.namesAndValues.length / 2;
        for (int index = 0; index < size; index++) {
            dst.writeText(responseHeaders.name(index));
            dst.writeText(": ");
            dst.writeText(responseHeaders.value(index));
            dst.writeByte(10);
        }
    }
}
