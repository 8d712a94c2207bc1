package request;

import model.RequestData;

import okhttp3.Request;

/**
 * Builds a GET request over OkHttp's Request.Builder. The int given to the constructor is
 * always 5 in the code and selects nothing here.
 */
public class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder() {
    }

    public RequestBuilder(int kind) {
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestData build() {
        return new RequestData(builder.build());
    }
}
