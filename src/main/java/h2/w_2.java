package h2;

import http.HttpBody;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A response body under its shortened name: h() reads it as text. */
public class w_2 extends HttpBody {
    public w_2(ResponseBody body) {
        super(body);
    }

    public String h() throws IOException {
        return string();
    }
}
