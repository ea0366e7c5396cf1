package httpcache;

import http.HttpResponse;

public final class HttpException extends RuntimeException {
    /**
     * The message holds the code and reason, for example "HTTP 404: Not Found".
     */
    public HttpException(HttpResponse response) {
        super("HTTP " + response.code + ": " + response.message);
    }
}
