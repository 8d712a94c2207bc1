package http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** A response body; text() is string() under the other name the code uses. */
public class HttpBody extends ResponseBody {
    private final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public String text() throws IOException {
        return string();
    }
}
