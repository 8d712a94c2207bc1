package h2;

import http.HttpResponse;

import okhttp3.Response;

/** A response under its shortened name: g is its body. */
public class u_2 extends HttpResponse {
    public final w_2 g;

    public u_2(Response raw) {
        this(raw, raw.body() == null ? null : new w_2(raw.body()));
    }

    private u_2(Response raw, w_2 body) {
        super(raw, body);
        this.g = body;
    }
}
