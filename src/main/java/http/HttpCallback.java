package http;

import call.FetchTask;

import java.io.IOException;

/** Answers one FetchTask; called on OkHttp's own thread. */
public interface HttpCallback {
    void onResponse(FetchTask call, HttpResponse response) throws IOException;

    void onFailure(FetchTask call, IOException e);
}
