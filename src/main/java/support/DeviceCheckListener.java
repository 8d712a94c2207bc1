package support;

import app.ui.DispatchTask;
import app.ui.StatusUiUpdater;

import call.FetchTask;
import com.dravirio.app.MainActivity;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Answers MainActivity's device check: the status object goes with the activity and the device
 * id to DispatchTask kind 0 on the main thread. An empty answer shows status kind 9, a failed
 * connection kind 8.
 */
public final class DeviceCheckListener implements HttpCallback {
    public final MainActivity activity;
    public final String deviceId;
    public final int kind;
    public final boolean retry;

    public DeviceCheckListener(MainActivity activity, String deviceId, int kind, boolean retry) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.kind = kind;
        this.retry = retry;
    }

    @Override
    public void onResponse(FetchTask call, HttpResponse response) throws IOException {
        String body = response.body == null ? "" : response.body.string();
        if (body.length() == 0) {
            activity.runOnUiThread(new StatusUiUpdater(activity, 9));
            return;
        }
        try {
            activity.runOnUiThread(new DispatchTask(new JSONObject(body), activity, deviceId, 0));
        } catch (Throwable thrown) {
            throw DeviceCheckListener.<RuntimeException>rethrow(thrown);
        }
    }

    @Override
    public void onFailure(FetchTask call, IOException e) {
        activity.runOnUiThread(new StatusUiUpdater(activity, 8));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
