package h2;

import http.HttpClient;

/** The HTTP client under its shortened name. */
public class r_2 extends HttpClient {
}
