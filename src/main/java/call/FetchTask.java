package call;

import http.HttpCallback;
import http.HttpResponse;
import model.RequestData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One call of a request on a client. execute() runs it on the calling thread; enqueue(callback),
 * and execute(callback) which means the same, run it on OkHttp's threads.
 */
public class FetchTask {
    public final Call call;

    public FetchTask(OkHttpClient client, RequestData request) {
        this(client.newCall(request.request));
    }

    protected FetchTask(Call call) {
        this.call = call;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void execute(HttpCallback callback) {
        enqueue(callback);
    }

    public void enqueue(HttpCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(FetchTask.this, new HttpResponse(response));
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(FetchTask.this, e);
            }
        });
    }
}
