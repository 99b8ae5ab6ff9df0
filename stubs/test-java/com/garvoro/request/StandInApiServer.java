// Stand-in for the vendor's API server (the /v3 endpoints and the files they link to), which can't be had here.
package com.garvoro.request;

import com.garvoro.util.SignUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Answers in the {code, msg, data} envelope (code 0 = success), computed from the request and the JSON tables in
 * its data directory; links point at /files/NAME on this server. Every API call must carry a "sign" header equal to
 * SignUtil.getSign(query parameters, user token), over the text fields for the multipart feedback. Feedback is
 * stored under the store directory with its files.
 */
public class StandInApiServer {

    public static final int CODE_PARAM = 400;
    public static final int CODE_SIGN = 401;
    public static final int CODE_NOT_FOUND = 404;
    private static final int STYLE_PREVIEW = 3; //表盘风格列表里每个风格带的表盘数

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Path dataDir;
    private final Path storeDir;
    private final String userToken;
    private final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> activations = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** One stored feedback: its form fields, its files (part name/file name → bytes), the sign it came with. */
    public static class Feedback {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String[]> fileNames = new ArrayList<>(); // {part name, file name}
        public final List<byte[]> fileBytes = new ArrayList<>();
        public String sign;
        public Path dir;
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Req {
        String path;
        String host;
        Map<String, String> query = new LinkedHashMap<>();
        String sign;
        String contentType;
        byte[] body;

        String need(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw new ApiError(CODE_PARAM, "missing " + name);
            return v;
        }

        int needInt(String name) {
            try {
                return Integer.parseInt(need(name));
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_PARAM, "bad " + name);
            }
        }

        double needDouble(String name) {
            try {
                return Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_PARAM, "bad " + name);
            }
        }

        String fileUrl(String name) {
            return "http://" + host + "/files/" + name;
        }
    }

    public StandInApiServer(Path dataDir, Path storeDir, String userToken) {
        this.dataDir = dataDir;
        this.storeDir = storeDir;
        this.userToken = userToken;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public StandInApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Feedback> feedback() {
        return feedback;
    }

    public List<Map<String, String>> activations() {
        return activations;
    }

    /** Usage: StandInApiServer [port (8080)] [data dir (stubs/server-data)] [store dir (a temp dir)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server-data");
        Path store = args.length > 2 ? Paths.get(args[2]) : Files.createTempDirectory("stand-in-api");
        StandInApiServer s = new StandInApiServer(data, store, System.getProperty("standin.userToken", "")).start(port);
        System.out.println("Stand-in API server on " + s.baseUrl() + " (data " + data.toAbsolutePath() + ", store " + store + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.sign = ex.getRequestHeaders().getFirst("sign");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            r.body = readAll(ex.getRequestBody());
            if (r.path.startsWith("/files/")) {
                serveFile(ex, r.path.substring("/files/".length()));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data = route(r);
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (NoRoute e) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class NoRoute extends RuntimeException {
    }

    private interface Endpoint {
        JsonElement answer(Req r) throws IOException;
    }

    private JsonElement route(Req r) throws IOException {
        Map<String, Endpoint> routes = new HashMap<>();
        routes.put("/v3/watch/getInfo", this::watchInfo);
        routes.put("/v3/watch/getNewVersion", this::firmwareVersion);
        routes.put("/v3/watch/activate", this::activate);
        routes.put("/v3/dial/getStyles", this::styles);
        routes.put("/v3/dial/getSingleStyle", this::singleStyle);
        routes.put("/v3/dial/getRecommend", this::recommend);
        routes.put("/v3/dial/getDetail", this::detail);
        routes.put("/v3/dial/getDefaultDiy", this::defaultDiy);
        routes.put("/v3/app/getNewVersion", this::appVersion);
        routes.put("/v3/weather/getNow", this::weatherNow);
        routes.put("/v3/weather/getForecast", this::weatherForecast);
        routes.put("/v3/feedback/add", this::addFeedback);
        Endpoint endpoint = routes.get(r.path);
        if (endpoint == null) throw new NoRoute();
        // the sign covers the query parameters; the multipart feedback's covers its text fields
        if (!r.path.equals("/v3/feedback/add")) checkSign(r, r.query);
        return endpoint.answer(r);
    }

    private void checkSign(Req r, Map<String, String> params) {
        if (r.sign == null || !r.sign.equals(SignUtil.getSign(new HashMap<>(params), userToken))) {
            throw new ApiError(CODE_SIGN, "sign error");
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = dataDir.resolve("files").resolve(name).normalize();
        if (name.contains("/") || !file.startsWith(dataDir.resolve("files")) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private JsonElement table(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    // ---------------------------------------------------------------- watch

    private JsonElement watchInfo(Req r) throws IOException {
        int pid = r.needInt("pid");
        String name = r.need("name");
        for (JsonObject w : objects(table("watches.json"))) {
            if (w.get("pid").getAsInt() == pid && w.get("name").getAsString().equalsIgnoreCase(name)) {
                JsonObject data = new JsonObject();
                data.addProperty("name", w.get("name").getAsString());
                data.addProperty("imageUrl", r.fileUrl(w.get("image").getAsString()));
                return data;
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "unknown watch");
    }

    /** The newest firmware for the watch's uniqueCode and platform if it is newer than its version, else null. */
    private JsonElement firmwareVersion(Req r) throws IOException {
        String uniqueCode = r.need("uniqueCode");
        int platform = r.needInt("platform");
        String version = r.need("version");
        JsonObject newest = null;
        for (JsonObject f : objects(table("firmware.json"))) {
            if (f.get("uniqueCode").getAsString().equals(uniqueCode) && f.get("platform").getAsInt() == platform
                    && (newest == null || compareVersions(f.get("version").getAsString(), newest.get("version").getAsString()) > 0)) {
                newest = f;
            }
        }
        if (newest == null || compareVersions(newest.get("version").getAsString(), version) <= 0) return null;
        String file = newest.get("file").getAsString();
        JsonArray sizes = new JsonArray();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(dataDir.resolve("files").resolve(file)))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) sizes.add(readAll(zip).length);
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", newest.get("version").getAsString());
        data.addProperty("num", newest.get("num").getAsInt());
        data.add("size", sizes);
        data.addProperty("filePath", r.fileUrl(file));
        data.addProperty("remark", newest.get("remark").getAsString());
        return data;
    }

    /** Compares dotted versions ("V1.3.0", "1.2") segment by segment as numbers; missing segments count 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^[vV]", "").split("\\.");
        String[] y = b.replaceAll("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private JsonElement activate(Req r) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("mac", r.need("mac"));
        record.put("pid", String.valueOf(r.needInt("pid")));
        activations.add(record);
        return gson.toJsonTree(record.get("mac"));
    }

    private JsonElement appVersion(Req r) throws IOException {
        int versionCode = r.needInt("versionCode");
        JsonObject latest = table("app_version.json").getAsJsonObject();
        return latest.get("versionCode").getAsInt() > versionCode ? latest : null;
    }

    // ---------------------------------------------------------------- dials

    /** The dials that fit the watch: same devicePixel and deviceShape, file no larger than freeSize; by id. */
    private List<JsonObject> fittingDials(Req r, JsonObject tables) throws IOException {
        int pixel = r.needInt("devicePixel");
        int shape = r.needInt("deviceShape");
        long freeSize;
        try {
            freeSize = Long.parseLong(r.need("freeSize"));
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_PARAM, "bad freeSize");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : objects(tables.get("dials"))) {
            if (d.get("devicePixel").getAsInt() == pixel && d.get("deviceShape").getAsInt() == shape
                    && dialFileSize(d) <= freeSize) {
                list.add(d);
            }
        }
        list.sort(Comparator.comparingInt(d -> d.get("id").getAsInt()));
        return list;
    }

    private long dialFileSize(JsonObject dial) throws IOException {
        return Files.size(dataDir.resolve("files").resolve(dialFile(dial)));
    }

    private static String dialFile(JsonObject dial) {
        return "dial_" + dial.get("id").getAsInt() + ".bin";
    }

    private static JsonObject dialItem(Req r, JsonObject dial, boolean withId) {
        JsonObject item = new JsonObject();
        if (withId) item.addProperty("id", dial.get("id").getAsInt());
        item.addProperty("code", dial.get("code").getAsString());
        item.addProperty("imgUrl", r.fileUrl("dial_" + dial.get("id").getAsInt() + ".png"));
        return item;
    }

    private JsonElement styles(Req r) throws IOException {
        JsonObject tables = table("dials.json").getAsJsonObject();
        List<JsonObject> dials = fittingDials(r, tables);
        JsonArray result = new JsonArray();
        for (JsonObject style : objects(tables.get("styles"))) {
            JsonArray items = new JsonArray();
            dials.stream().filter(d -> d.get("styleId").getAsInt() == style.get("id").getAsInt())
                    .limit(STYLE_PREVIEW).forEach(d -> items.add(dialItem(r, d, false)));
            if (items.size() == 0) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", style.get("id").getAsInt());
            s.addProperty("name", style.get("name").getAsString());
            s.add("dials", items);
            result.add(s);
        }
        return result;
    }

    /** One style's fitting dials after lastId, at most count of them. */
    private JsonElement singleStyle(Req r) throws IOException {
        int styleId = r.needInt("styleId");
        int lastId = r.needInt("lastId");
        int count = r.needInt("count");
        JsonArray result = new JsonArray();
        fittingDials(r, table("dials.json").getAsJsonObject()).stream()
                .filter(d -> d.get("styleId").getAsInt() == styleId && d.get("id").getAsInt() > lastId)
                .limit(Math.max(count, 0)).forEach(d -> result.add(dialItem(r, d, true)));
        return result;
    }

    private JsonArray recommended(Req r, JsonObject tables, String exceptCode) throws IOException {
        JsonArray result = new JsonArray();
        fittingDials(r, tables).stream()
                .filter(d -> d.get("recommend").getAsBoolean() && !d.get("code").getAsString().equals(exceptCode))
                .forEach(d -> result.add(dialItem(r, d, false)));
        return result;
    }

    private JsonElement recommend(Req r) throws IOException {
        return recommended(r, table("dials.json").getAsJsonObject(), null);
    }

    private JsonElement detail(Req r) throws IOException {
        String code = r.need("code");
        JsonObject tables = table("dials.json").getAsJsonObject();
        for (JsonObject d : objects(tables.get("dials"))) {
            if (d.get("code").getAsString().equals(code)) {
                long size = dialFileSize(d);
                JsonObject data = dialItem(r, d, false);
                data.addProperty("fileUrl", r.fileUrl(dialFile(d)));
                data.addProperty("fileSizeName", size < 1024 * 1024
                        ? String.format("%.1fKB", size / 1024.0) : String.format("%.1fMB", size / 1024.0 / 1024.0));
                data.addProperty("downloadNumber", d.get("downloads").getAsInt());
                data.add("recommend", recommended(r, tables, code));
                return data;
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "dial not found");
    }

    private JsonElement defaultDiy(Req r) throws IOException {
        String code = r.need("code");
        for (JsonObject d : objects(table("dials.json").getAsJsonObject().get("diy"))) {
            if (d.get("code").getAsString().equalsIgnoreCase(code)) {
                return gson.toJsonTree(r.fileUrl(d.get("file").getAsString()));
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "no default background for " + code);
    }

    // ---------------------------------------------------------------- weather

    /** The table's place nearest to lat/lng. */
    private JsonObject place(Req r) throws IOException {
        double lat = r.needDouble("lat");
        double lng = r.needDouble("lng");
        return objects(table("weather.json")).stream().min(Comparator.comparingDouble(p -> {
            double dLat = p.get("lat").getAsDouble() - lat;
            double dLng = (p.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            return dLat * dLat + dLng * dLng;
        })).orElseThrow(() -> new ApiError(CODE_NOT_FOUND, "no weather"));
    }

    private static JsonObject withUnit(JsonObject source, boolean centigrade, String... temperatures) {
        JsonObject out = source.deepCopy();
        if (!centigrade) {
            for (String t : temperatures) {
                out.addProperty(t, Math.round((source.get(t).getAsDouble() * 9 / 5 + 32) * 10) / 10.0);
            }
        }
        return out;
    }

    private JsonElement weatherNow(Req r) throws IOException {
        boolean centigrade = Boolean.parseBoolean(r.need("centigrade"));
        JsonObject p = place(r);
        JsonObject now = withUnit(p.getAsJsonObject("now"), centigrade, "temperature", "temperatureHigh", "temperatureLow");
        now.addProperty("name", p.get("name").getAsString());
        return now;
    }

    /** The place's forecast, dated from today on. */
    private JsonElement weatherForecast(Req r) throws IOException {
        boolean centigrade = Boolean.parseBoolean(r.need("centigrade"));
        List<JsonObject> days = objects(place(r).get("forecast"));
        JsonArray result = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = withUnit(days.get(i), centigrade, "temperatureHigh", "temperatureLow");
            day.addProperty("date", today.plusDays(i).toString());
            result.add(day);
        }
        return result;
    }

    // ---------------------------------------------------------------- feedback

    private JsonElement addFeedback(Req r) throws IOException {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || b < 0) throw new ApiError(CODE_PARAM, "multipart expected");
        Feedback f = new Feedback();
        f.sign = r.sign;
        for (Part part : parseMultipart(r.body, type.substring(b + "boundary=".length()).replace("\"", ""))) {
            if (part.fileName == null) {
                f.fields.put(part.name, new String(part.body, StandardCharsets.UTF_8));
            } else {
                f.fileNames.add(new String[]{part.name, part.fileName});
                f.fileBytes.add(part.body);
            }
        }
        for (String field : new String[]{"type", "content", "sysVersion", "model", "time", "timezone"}) {
            if (!f.fields.containsKey(field)) throw new ApiError(CODE_PARAM, "missing " + field);
        }
        checkSign(r, f.fields);
        f.dir = Files.createDirectories(storeDir.resolve("feedback").resolve(String.valueOf(feedback.size() + 1)));
        Files.write(f.dir.resolve("fields.json"), gson.toJson(f.fields).getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < f.fileNames.size(); i++) {
            String safe = Paths.get(f.fileNames.get(i)[1]).getFileName().toString();
            Files.write(f.dir.resolve(f.fileNames.get(i)[0] + "-" + i + "-" + safe), f.fileBytes.get(i));
        }
        feedback.add(f);
        return gson.toJsonTree(String.valueOf(feedback.size()));
    }

    private static class Part {
        String name;
        String fileName;
        byte[] body;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int next = indexOf(data, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                }
            }
            part.body = java.util.Arrays.copyOfRange(data, headerEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
