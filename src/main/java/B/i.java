package B;

import L.e;
import request.RequestBuilder;

/** The request builder under its shortened name: y sets the url, d builds. */
public class i extends RequestBuilder {
    public i(int kind) {
        super(kind);
    }

    public i y(String url) {
        url(url);
        return this;
    }

    public e d() {
        return new e(builder.build());
    }
}
