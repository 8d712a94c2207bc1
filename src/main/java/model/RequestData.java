package model;

import okhttp3.Request;

/** A built request, as RequestBuilder.build() gives it and FetchTask takes it. */
public class RequestData {
    public final Request request;

    public RequestData(Request request) {
        this.request = request;
    }
}
