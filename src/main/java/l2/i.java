package l2;

import call.FetchTask;
import h2.d_2;
import h2.u_2;
import http.HttpCallback;
import model.RequestData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** A FetchTask under its shortened name: e(callback) enqueues it. */
public class i extends FetchTask {
    public i(OkHttpClient client, RequestData request) {
        super(client, request);
    }

    /** The same call as a task made as a plain FetchTask, for a d_2 callback. */
    public i(FetchTask task) {
        super(task.call);
    }

    public void e(HttpCallback callback) {
        enqueue(callback);
    }

    public void e(d_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.a(i.this, new u_2(response));
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.b(i.this, e);
            }
        });
    }
}
