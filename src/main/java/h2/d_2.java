package h2;

import java.io.IOException;

/** A FetchTask callback under its shortened names: a answers, b fails. */
public interface d_2 {
    void a(l2.i call, u_2 response) throws IOException;

    void b(l2.i call, IOException e);
}
