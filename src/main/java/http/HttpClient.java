package http;

import okhttp3.OkHttpClient;

/** The app's HTTP client: OkHttp's client under the name the code uses. */
public class HttpClient extends OkHttpClient {
}
