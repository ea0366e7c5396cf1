/*
 * Unchecked error whose message reads like "HTTP 404: Not Found".
 */
package httpcache;

import okhttp3.Response;

public final class HttpException extends RuntimeException {
    public HttpException(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
    }
}
