// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** One request: headers, the query's and the body's fields (form-encoded or multipart) merged, and uploaded parts. */
public final class Req {
    public record Part(String name, String fileName, String contentType, byte[] bytes) { }

    public final String method, path, host;
    private final Map<String, String> headers = new HashMap<>(), params = new HashMap<>();
    public final List<Part> files = new ArrayList<>();

    private Req(String method, String path, String host) {
        this.method = method;
        this.path = path;
        this.host = host;
    }

    static Req parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), host);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        r.parseForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = r.header("Content-Type") == null ? "" : r.header("Content-Type");
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) r.parseMultipart(body, attribute(type, "boundary"));
        else if (body.length > 0) r.parseForm(new String(body, StandardCharsets.UTF_8));
        return r;
    }

    /** A header, case-insensitive; null when absent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** A field from the query or the body as sent (not trimmed: signed values), or null. */
    public String raw(String name) {
        return params.get(name);
    }

    /** A field from the query or the body, trimmed; null when absent or blank. */
    public String str(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /**
     * Whether the "sign" field is the app's signature of these fields (app/resource/RequestSigner.signMap):
     * md5(md5(the values in key order) + lib code), an absent field counting as "null".
     */
    public boolean signed(String... keys) {
        String[] sorted = keys.clone();
        java.util.Arrays.sort(sorted);
        StringBuilder values = new StringBuilder();
        for (String k : sorted) values.append(params.containsKey(k) ? params.get(k) : "null");
        return md5(md5(values.toString()) + LIB_CODE).equals(params.get("sign"));
    }

    /** The code the app signs with (com.dalretec.modellib.util.CodeUtil), which the server shares. */
    private static final String LIB_CODE = "mochat";

    private static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public int integer(String name, int fallback) {
        try {
            return str(name) == null ? fallback : Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The uploaded part with this field name, else the first uploaded part, else null. */
    public Part file(String preferredName) {
        for (Part p : files) if (p.name().equals(preferredName)) return p;
        return files.isEmpty() ? null : files.get(0);
    }

    private void parseForm(String raw) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become fields, parts with a filename become {@link #files}. */
    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) throw new IllegalArgumentException("multipart body without boundary");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, back with getBytes(ISO_8859_1)
        String[] chunks = all.split(Pattern.quote("--" + boundary), -1);
        for (int i = 1; i < chunks.length && !chunks[i].startsWith("--"); i++) {
            String chunk = chunks[i];
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0 || !chunk.endsWith("\r\n")) continue;
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] data = chunk.substring(headEnd + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = null, fileName = null, type = "application/octet-stream";
            for (String line : head.trim().split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null && fileName == null) params.put(name, new String(data, StandardCharsets.UTF_8));
            else if (name != null) files.add(new Part(name, fileName, type, data));
        }
    }

    /** key=value (value maybe quoted) among the ';'-separated parameters of a header; null when absent. */
    private static String attribute(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }
}
