/*
 * Stand-in for the app's own server, which cannot be had: it answers every endpoint that
 * src/main/resources/endpoints.json names, in the JSON shapes the app's parsers read, from the data
 * in stubs/catalog.json, plus placeholder images (stubs/img) and small HLS playlists (stubs/media: any
 * other .m3u8 name gets live.m3u8; multi.m3u8 has audio and subtitle renditions); /go/<path> redirects to /<path>
 * (/rel/<path> too, with a relative Location);
 * /home asked for with an Accept of images (the image loader's request) answers the backdrop placeholder.
 * The device-status check (licence and expiry) always refuses. JDK only.
 * Run: java stubs/StandInServer.java [port]   (default 8787, from the project root)
 * Tests: StandInServer.start(8787) starts it once in this JVM; if another process holds the port, it
 * serves on a free port and sets the endpoints.base property that AesDecryptor reads.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** The last User-Agent header seen on each path. */
    public static final Map<String, String> userAgents = new ConcurrentHashMap<>();
    /** http://127.0.0.1:port of this JVM's server, once started. */
    public static volatile String baseUrl;
    private static HttpServer server;
    private static final Path DIR = Paths.get(System.getProperty("standin.dir", "stubs"));

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        start(port);
        System.out.println("stand-in server on " + baseUrl);
        Thread.currentThread().join();
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            // another process (another checkout's tests) holds the port: serve on a free one and point the
            // endpoints setting of this JVM at it, so this JVM's requests reach this JVM's server
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            System.setProperty("endpoints.base", "http://127.0.0.1:" + s.getAddress().getPort());
        }
        String base = "http://127.0.0.1:" + s.getAddress().getPort();
        baseUrl = base;
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", ex -> {
            try {
                handle(ex, base);
            } catch (Exception e) {
                send(ex, 500, "application/json", ("{\"error\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
            }
        });
        Thread starter = new Thread(s::start); // a daemon starter makes the server's own thread a daemon too
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = s;
    }

    private static void handle(HttpExchange ex, String base) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        userAgents.put(path, String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        if (path.startsWith("/go/") || path.startsWith("/rel/")) {
            // a redirect hop, as stream hosts answer before the real address (the player follows it); /rel/ gives a relative Location
            ex.getResponseHeaders().set("Location", path.startsWith("/go/") ? base + path.substring(3) : path.substring(4));
            send(ex, 302, "text/plain", new byte[0]);
            return;
        }
        if (path.equals("/home") && String.valueOf(ex.getRequestHeaders().getFirst("Accept")).contains("image/")) {
            // the blank hidden address asked for by the image loader (its request accepts images):
            // the background image's backdrop; the JSON requests there carry no such Accept
            path = "/img/backdrop.png";
        }
        if (path.startsWith("/img/") || path.startsWith("/media/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            Path file = DIR.resolve(path.startsWith("/img/") ? "img/" + name : name.endsWith(".m3u8") && !Files.isRegularFile(DIR.resolve("media/" + name)) ? "media/live.m3u8" : "media/" + name);
            if (!name.contains("..") && Files.isRegularFile(file)) {
                send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t", Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Map<String, Object> c = map(new Json(Files.readString(DIR.resolve("catalog.json")).replace("{base}", base)).value());
        List<Object> movies = list(c.get("peliculas")), series = list(c.get("series"));
        Object answer;
        int status = 200;
        String[] seg = path.substring(1).split("/");
        if (path.equals("/home") && q.containsKey("device_id") || path.equals("/dispositivo/codigo")) {
            // the licence and expiry check: this stand-in never activates a device
            Map<String, Object> refusal = new LinkedHashMap<>();
            refusal.put("status", "not_found");
            if (path.equals("/dispositivo/codigo")) {
                String id = q.getOrDefault("device_id", "");
                refusal.put("code", id.replace("-", "").toUpperCase(Locale.ROOT).substring(0, Math.min(8, id.replace("-", "").length())));
            }
            answer = refusal;
        } else if (path.equals("/home") && q.containsKey("query")) {
            String word = q.get("query").toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Object o : concat(movies, series)) {
                if (str(o, "titulo").toLowerCase(Locale.ROOT).contains(word)) {
                    found.add(o);
                }
            }
            answer = found;
        } else if (path.equals("/home") && q.containsKey("id")) {
            answer = find(concat(movies, series), "id", q.get("id"));
            if (answer == null) {
                answer = new LinkedHashMap<>();
                status = 404;
            }
        } else if (path.equals("/home")) {
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banners", c.get("banners"));
            Map<String, Object> top = map(c.get("top10"));
            home.put("titulo", top.get("titulo"));
            List<Object> items = new ArrayList<>();
            for (Object id : list(top.get("ids"))) {
                items.add(find(concat(movies, series), "id", text(id)));
            }
            home.put("top10", items);
            answer = home;
        } else if (seg.length == 2 && seg[0].equals("plataformas")) {
            List<Object> kind = seg[1].equals("series") ? series : movies;
            List<Object> platforms = new ArrayList<>();
            for (Object p : list(c.get("plataformas"))) {
                if (find(kind, "plataforma", str(p, "nombre")) != null) {
                    platforms.add(p);
                }
            }
            answer = platforms;
        } else if ((seg[0].equals("peliculas") || seg[0].equals("series")) && seg.length <= 2) {
            List<Object> kind = seg[0].equals("series") ? series : movies;
            String sub = seg.length == 2 ? seg[1] : "";
            if (sub.equals("categoria") || sub.equals("plataforma")) {
                answer = filter(kind, sub, q.getOrDefault(sub, ""));
            } else {
                answer = group(kind, sub.equals("plataformas") ? "plataforma" : "categoria");
            }
        } else if (path.equals("/plataforma/contenido")) {
            answer = filter("series".equals(q.get("tipo")) ? series : movies, "plataforma", q.getOrDefault("plataforma", ""));
        } else if (path.equals("/capitulos")) {
            Object serie = find(series, "id", q.getOrDefault("serie", ""));
            answer = serie == null ? new ArrayList<>() : map(serie).get("capitulos");
        } else if (seg.length == 2 && seg[1].equals("categorias") && map(c.get("grupos")).containsKey(seg[0])) {
            List<Object> ids = new ArrayList<>(), names = new ArrayList<>();
            for (Object cat : list(map(c.get("grupos")).get(seg[0]))) {
                ids.add(str(cat, "id"));
                names.add(str(cat, "nombre"));
            }
            Map<String, Object> cats = new LinkedHashMap<>();
            cats.put("Categories", ids);
            cats.put("CategorieName", names);
            answer = cats;
        } else if (seg.length == 2 && seg[1].equals("canales")) {
            Map<String, Object> live = new LinkedHashMap<>();
            live.put("live", filter(list(c.get("canales")), "cve", q.getOrDefault("cve", "")));
            answer = live;
        } else {
            answer = Map.of("error", "not found");
            status = 404;
        }
        send(ex, status, "application/json; charset=utf-8", write(answer, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<Object> concat(List<Object> a, List<Object> b) {
        List<Object> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static Object find(List<Object> items, String key, String value) {
        List<Object> found = filter(items, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<Object> filter(List<Object> items, String key, String value) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            if (str(o, key).equalsIgnoreCase(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** [{"nombre": value of key, "peliculas": [items with it]}] in first-seen order. */
    private static List<Object> group(List<Object> items, String key) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Object o : items) {
            groups.computeIfAbsent(str(o, key), k -> new ArrayList<>()).add(o);
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((name, members) -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("nombre", name);
            g.put("peliculas", members);
            out.add(g);
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    private static String str(Object o, String key) {
        return text(map(o).get(key));
    }

    private static String text(Object v) {
        return v == null ? "" : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static StringBuilder write(Object v, StringBuilder sb) {
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(e.getKey(), sb.append(sep)).append(':');
                write(e.getValue(), sb);
                sep = ",";
            }
            return sb.append('}');
        }
        if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                write(o, sb.append(sep));
                sep = ",";
            }
            return sb.append(']');
        }
        if (v instanceof String) {
            sb.append('"');
            for (char ch : ((String) v).toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    sb.append('\\').append(ch);
                } else if (ch < 0x20) {
                    sb.append(String.format("\\u%04x", (int) ch));
                } else {
                    sb.append(ch);
                }
            }
            return sb.append('"');
        }
        if (v instanceof Double && (Double) v % 1 == 0) {
            return sb.append(((Double) v).longValue());
        }
        return sb.append(v);
    }

    /** A small JSON reader: objects to LinkedHashMap, arrays to ArrayList, numbers to Double. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char ch = s.charAt(i);
            if (ch == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (next() != '}') {
                    i--;
                    String key = (String) value();
                    next();
                    m.put(key, value());
                    if (next() != ',') {
                        i--;
                    }
                }
                return m;
            }
            if (ch == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (next() != ']') {
                    i--;
                    l.add(value());
                    if (next() != ',') {
                        i--;
                    }
                }
                return l;
            }
            if (ch == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char c = s.charAt(i);
                    if (c == '\\') {
                        c = s.charAt(++i);
                        if (c == 'u') {
                            c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (c == 'n') {
                            c = '\n';
                        } else if (c == 't') {
                            c = '\t';
                        }
                    }
                    sb.append(c);
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : (Object) Double.valueOf(word);
        }

        /** The next non-blank character, consumed. */
        private char next() {
            skip();
            return s.charAt(i++);
        }

        private void skip() {
            while (Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
