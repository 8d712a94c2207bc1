package L;

import model.RequestData;

import okhttp3.Request;

/** A built request under its shortened name. */
public class e extends RequestData {
    public e(Request request) {
        super(request);
    }
}
