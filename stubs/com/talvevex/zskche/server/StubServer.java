// Server stand-in (the backend cannot be had): HTTP on 127.0.0.1; path P (URL path without leading '/', or for index.php?s=P the s value) is answered with answer(P, json), else <data>/P.json, else {"status":0,"info":"no answer for P"}, with HTTP status 200 unless status(P, code) gave another; every request is recorded.
package com.talvevex.zskche.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private final File data;
    private final int port;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger answered = new AtomicInteger();
    private HttpServer server;

    public static class Request {
        public final String method, path, body;
        public final Map<String, String> query, form;
        public final List<String> parts;

        Request(String method, String path, Map<String, String> query, Map<String, String> form, List<String> parts, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.parts = parts;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " form=" + form + " parts=" + parts + (body == null ? "" : " body=" + body);
        }
    }

    public StubServer(File data, int port) {
        this.data = data;
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public void status(String path, int code) {
        statuses.put(path, code);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** How many requests have had their whole answer written. */
    public int answered() {
        return answered.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        List<String> parts = new ArrayList<>();
        parse(ex.getRequestURI().getRawQuery(), query);
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.equals("index.php") && query.containsKey("s")) path = query.get("s").replaceFirst("^/+", "");
        byte[] raw = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type"), body = null;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(raw, StandardCharsets.UTF_8), form);
        else if (type != null && type.startsWith("multipart/")) multipart(raw, type, form, parts);
        else if (raw.length > 0) body = new String(raw, StandardCharsets.UTF_8);
        requests.add(new Request(ex.getRequestMethod(), path, query, form, parts, body));
        String json = answers.get(path);
        File file = new File(data, path + ".json");
        if (json == null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                json = new String(read(in), StandardCharsets.UTF_8);
            }
        }
        if (json == null) json = "{\"status\":0,\"info\":\"no answer for " + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(statuses.getOrDefault(path, 200), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered.incrementAndGet();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] raw, String type, Map<String, String> form, List<String> parts) {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            parts.add(m.group(1));
            if (!part.substring(0, h).contains("filename="))
                form.put(m.group(1), new String(part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
