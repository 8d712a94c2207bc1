package http;

import okhttp3.Response;

/** A response, with its body as a field (null when the response has none). */
public class HttpResponse {
    public final Response raw;
    public final HttpBody body;

    public HttpResponse(Response raw) {
        this(raw, raw.body() == null ? null : new HttpBody(raw.body()));
    }

    protected HttpResponse(Response raw, HttpBody body) {
        this.raw = raw;
        this.body = body;
    }
}
