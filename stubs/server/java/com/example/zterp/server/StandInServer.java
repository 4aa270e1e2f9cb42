/*
 * Stand-in for the company's ERP server, which can't be had (see the class comment below).
 */
package com.example.zterp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the company's ERP server, which can't be had: a plain server that lets the app and its tests run.
 * <p>
 * One port (default 8089, the app's {@code base_url}) on 127.0.0.1 serves:
 * <ul>
 * <li>{@code /<name>} (POST or GET): the reply read from {@code <data>/<name>.json} on every request (the whole
 * envelope); GET prefers {@code <name>.html} / {@code <name>.png} (the agreement and notice pages, the map picture).
 * In HTML, {@code {{field}}} is replaced by that request field (e.g. the notice id). No file: 404
 * {@code {"code":"404","msg":"no data file for <name>"}}.</li>
 * <li>Replies that depend on a request field: a file of the form
 * {@code {"switch": "<field>", "cases": {"<value>": <reply>, ...}, "default": <reply>}} answers the case
 * named by that field of the request (e.g. getCommonCity by dictType).</li>
 * <li>Paging: a request with {@code page} gets the array {@code data.list} (or {@code data.<pageKey>}, named by a
 * top-level {@code "pageKey"} in the file, which is stripped) cut to that page of {@code pageSize} rows (default 30),
 * and {@code data.total} set to the number of pages.</li>
 * <li>{@code /uploadCommonPicture} (multipart, parts file0..fileN): files are kept in a temp dir and answered with
 * {@code data.list} (URLs) and {@code data.list2} ({fileName, filePath, fileSize, type}); a request without file
 * parts gets the data file.</li>
 * <li>{@code GET /files/<name>}: an uploaded file or one of {@code <data>/../files}.</li>
 * <li>{@code GET /_requests}: every request received so far (also file downloads and WebSocket handshakes; not
 * {@code /_requests} itself), as JSON {@code [{name, method, body}]}. Body = the JSON body, or the form / multipart
 * fields (a file part as field = original file name), plus the query parameters.</li>
 * <li>{@code ws://127.0.0.1:<port>/websocket/push/<userId>}: a text message from one client goes to every client.</li>
 * </ul>
 * The data dir is {@code stubs/server/data} under the working directory, or the system property
 * {@code standin.data}; the files dir is its sibling {@code files}, or {@code standin.files}.
 * Every HTTP reply closes its connection.
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8089;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Map<Integer, StandInServer> SERVERS = new HashMap<>();

    /** One request received: path without the leading "/" and query, method, and its fields. */
    public static class Request {
        public final String name;
        public final String method;
        public final JsonObject body;

        Request(String name, String method, JsonObject body) {
            this.name = name;
            this.method = method;
            this.body = body;
        }
    }

    /** A file part of a multipart request, as stored. */
    private static class Upload {
        String original;
        String stored;
        long size;
    }

    private final int port;
    private final File dataDir;
    private final File filesDir;
    private final File uploadDir;
    private final ServerSocket serverSocket;
    private final Thread acceptThread;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<OutputStream> webSockets = new CopyOnWriteArraySet<>();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        System.out.println("StandInServer on http://127.0.0.1:" + port + "/ data " + server.dataDir.getAbsolutePath());
        server.acceptThread.join();
    }

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized StandInServer start(int port) throws IOException {
        StandInServer server = SERVERS.get(port);
        if (server == null) {
            server = new StandInServer(port);
            SERVERS.put(port, server);
        }
        return server;
    }

    private StandInServer(int port) throws IOException {
        this.port = port;
        dataDir = new File(System.getProperty("standin.data", "stubs/server/data")).getAbsoluteFile();
        filesDir = new File(System.getProperty("standin.files", new File(dataDir.getParentFile(), "files").getPath()));
        uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptThread = new Thread(this::acceptLoop, "standin-" + port);
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** Closes the port and every open connection; {@link #start(int)} may start a new server there. */
    public void stop() {
        synchronized (StandInServer.class) {
            SERVERS.remove(port);
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received for {@code /<name>}. */
    public List<Request> requests(String name) {
        List<Request> list = new ArrayList<>();
        for (Request request : requests()) {
            if (request.name.equals(name)) {
                list.add(request);
            }
        }
        return list;
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    /** Answers {@code /<name>} with this JSON (paged like a data file) until {@link #reset()}. */
    public void answer(String name, String json) {
        answers.put(name, json);
    }

    /** Drops the overridden answers and the requests received. */
    public void reset() {
        answers.clear();
        clearRequests();
    }

    /** Sends a text frame to every connected WebSocket client. */
    public void broadcast(String text) {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        for (OutputStream out : webSockets) {
            try {
                writeFrame(out, 1, payload);
            } catch (IOException e) {
                webSockets.remove(out);
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                sockets.add(socket);
                Thread thread = new Thread(() -> handle(socket), "standin-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try {
            socket.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            String[] first = line.split(" ");
            String method = first[0];
            String target = first.length > 1 ? first[1] : "/";
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
            }
            int q = target.indexOf('?');
            String name = URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8").replaceFirst("^/+", "");
            String query = q < 0 ? "" : target.substring(q + 1);

            if ("websocket".equalsIgnoreCase(headers.get("upgrade")) && name.startsWith("websocket/push/")) {
                record(name, method, new JsonObject());
                webSocket(socket, in, out, headers.get("sec-websocket-key"));
                return;
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] bytes = readBody(in, headers);
            List<Upload> uploads = new ArrayList<>();
            JsonObject body = parseBody(headers.getOrDefault("content-type", ""), bytes, uploads);
            for (Map.Entry<String, JsonElement> e : parseForm(query).entrySet()) {
                if (!body.has(e.getKey())) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            if (!name.equals("_requests")) {
                record(name, method, body);
            }

            if (name.equals("_requests")) {
                sendJson(out, 200, requestsJson().toString());
            } else if (name.startsWith("files/")) {
                sendFile(out, name.substring("files/".length()));
            } else if (name.equals("uploadCommonPicture") && !uploads.isEmpty() && !answers.containsKey(name)) {
                sendJson(out, 200, uploadReply(uploads).toString());
            } else {
                reply(out, name, method, body);
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            sockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void record(String name, String method, JsonObject body) {
        synchronized (requests) {
            requests.add(new Request(name, method, body));
        }
    }

    private JsonArray requestsJson() {
        JsonArray array = new JsonArray();
        for (Request request : requests()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", request.name);
            o.addProperty("method", request.method);
            o.add("body", request.body);
            array.add(o);
        }
        return array;
    }

    /** Answers from the override or the data file: GET prefers .html/.png, POST prefers .json. */
    private void reply(OutputStream out, String name, String method, JsonObject body) throws IOException {
        String override = answers.get(name);
        if (override != null) {
            sendPaged(out, name, override, body);
            return;
        }
        String[] kinds = "GET".equals(method) ? new String[]{".html", ".png", ".json"} : new String[]{".json", ".html", ".png"};
        for (String kind : kinds) {
            File file = new File(dataDir, name + kind);
            if (!file.isFile()) {
                continue;
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (kind.equals(".png")) {
                send(out, 200, "image/png", bytes);
            } else if (kind.equals(".html")) {
                String html = fill(new String(bytes, StandardCharsets.UTF_8), body);
                send(out, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                sendPaged(out, name, new String(bytes, StandardCharsets.UTF_8), body);
            }
            return;
        }
        sendJson(out, 404, message("404", "no data file for " + name));
    }

    private static void sendPaged(OutputStream out, String name, String json, JsonObject body) throws IOException {
        String paged;
        try {
            paged = page(json, body);
        } catch (JsonParseException | IllegalStateException e) {
            sendJson(out, 500, message("500", "bad JSON for " + name + ": " + e.getMessage()));
            return;
        }
        sendJson(out, 200, paged);
    }

    /** Cuts the paged array to the requested page and sets data.total to the page count. */
    private static String page(String json, JsonObject request) {
        JsonElement root = new JsonParser().parse(json);
        if (!root.isJsonObject()) {
            return root.toString();
        }
        JsonObject reply = pick(root.getAsJsonObject(), request);
        String key = reply.has("pageKey") ? reply.remove("pageKey").getAsString() : "list";
        Integer page = intField(request, "page");
        JsonElement data = reply.get("data");
        if (page != null && data != null && data.isJsonObject() && data.getAsJsonObject().get(key) instanceof JsonArray) {
            Integer size = intField(request, "pageSize");
            int pageSize = size == null || size <= 0 ? 30 : size;
            JsonArray all = data.getAsJsonObject().getAsJsonArray(key);
            JsonArray part = new JsonArray();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
                part.add(all.get(i));
            }
            data.getAsJsonObject().add(key, part);
            data.getAsJsonObject().addProperty("total", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        }
        return reply.toString();
    }

    /**
     * A reply with "switch": field, "cases": {value: reply} and "default": reply answers by that request field; the
     * chosen reply may itself switch on another field.
     */
    private static JsonObject pick(JsonObject reply, JsonObject request) {
        if (!reply.has("switch")) {
            return reply;
        }
        JsonElement value = request.get(reply.get("switch").getAsString());
        String key = value != null && value.isJsonPrimitive() ? value.getAsString() : "";
        JsonObject cases = reply.getAsJsonObject("cases");
        JsonElement chosen = cases != null && cases.has(key) ? cases.get(key) : reply.get("default");
        if (chosen == null || !chosen.isJsonObject()) {
            throw new JsonParseException("no case \"" + key + "\" and no default");
        }
        return pick(chosen.getAsJsonObject(), request);
    }

    private static Integer intField(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** Replaces {{field}} in a page with the request's field, HTML-escaped ("" when absent). */
    private static String fill(String html, JsonObject body) {
        Matcher m = Pattern.compile("\\{\\{(\\w+)\\}\\}").matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            JsonElement e = body.get(m.group(1));
            String value = e != null && e.isJsonPrimitive() ? e.getAsString() : "";
            value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private JsonObject uploadReply(List<Upload> uploads) {
        JsonArray list = new JsonArray();
        JsonArray list2 = new JsonArray();
        for (Upload upload : uploads) {
            String url = "http://127.0.0.1:" + port + "/files/" + upload.stored;
            list.add(url);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", upload.original);
            file.addProperty("filePath", url);
            file.addProperty("fileSize", sizeText(upload.size));
            file.addProperty("type", extension(upload.original));
            list2.add(file);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("list2", list2);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "0");
        reply.addProperty("msg", "上传成功");
        reply.add("data", data);
        return reply;
    }

    private void sendFile(OutputStream out, String fileName) throws IOException {
        File file = new File(uploadDir, fileName);
        if (!file.isFile()) {
            file = new File(filesDir, fileName);
        }
        if (!file.getName().equals(fileName) || !file.isFile()) {
            sendJson(out, 404, message("404", "no file " + fileName));
            return;
        }
        send(out, 200, contentType(fileName), Files.readAllBytes(file.toPath()));
    }

    // ---- request parsing ----

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                int size = sizeLine == null ? 0 : Integer.parseInt(sizeLine.split(";")[0].trim(), 16);
                if (size == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                        // trailers are ignored
                    }
                    return body.toByteArray();
                }
                body.write(readFully(in, size));
                readLine(in);
            }
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : readFully(in, Integer.parseInt(length.trim()));
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] bytes = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(bytes, off, n - off);
            if (r < 0) {
                throw new IOException("connection closed in the middle of a body");
            }
            off += r;
        }
        return bytes;
    }

    /** JSON body, form fields, or multipart fields (file parts stored, recorded as field = original name). */
    private JsonObject parseBody(String contentType, byte[] bytes, List<Upload> uploads) throws IOException {
        if (contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return parseMultipart(contentType, bytes, uploads);
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return new JsonParser().parse(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException ignored) {
                // not JSON after all: read as form fields
            }
        }
        return parseForm(text);
    }

    private static JsonObject parseForm(String text) throws IOException {
        JsonObject fields = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private JsonObject parseMultipart(String contentType, byte[] bytes, List<Upload> uploads) throws IOException {
        JsonObject fields = new JsonObject();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            return fields;
        }
        byte[] delimiter = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // the first delimiter has no CRLF before it
        int pos = indexOf(bytes, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        pos = pos < 0 ? -1 : pos + delimiter.length - 2;
        while (pos >= 0 && pos + 2 <= bytes.length && !(bytes[pos] == '-' && bytes[pos + 1] == '-')) {
            int headStart = pos + 2;
            int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(bytes, delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(bytes, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(bytes, headEnd + 4, next);
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String field = name.find() ? name.group(1) : "";
            if (file.find()) {
                String original = file.group(1).replaceAll(".*[/\\\\]", "");
                Upload upload = new Upload();
                upload.original = original;
                upload.stored = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                        + (extension(original).isEmpty() ? "" : "." + extension(original));
                upload.size = content.length;
                Files.write(new File(uploadDir, upload.stored).toPath(), content);
                uploads.add(upload);
                fields.addProperty(field, original);
            } else {
                fields.addProperty(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + delimiter.length;
        }
        return fields;
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- replies ----

    private static String message(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o.toString();
    }

    private static void sendJson(OutputStream out, int status, String json) throws IOException {
        send(out, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int status, String type, byte[] body) throws IOException {
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Internal Server Error";
        String head = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String contentType(String fileName) {
        switch (extension(fileName)) {
            case "png": return "image/png";
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain;charset=UTF-8";
            case "html": return "text/html;charset=UTF-8";
            case "json": return "application/json;charset=UTF-8";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static String sizeText(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        return bytes < 1024 * 1024 ? String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0)
                : String.format(Locale.ROOT, "%.1fMB", bytes / 1024.0 / 1024.0);
    }

    // ---- WebSocket (RFC 6455: handshake, text/close/ping frames) ----

    private void webSocket(Socket socket, InputStream in, OutputStream out, String key) throws IOException {
        String accept;
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1));
            accept = Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        socket.setSoTimeout(0);
        webSockets.add(out);
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    return;
                }
                int opcode = b0 & 0x0f;
                long length = b1 & 0x7f;
                if (length >= 126) {
                    int n = length == 126 ? 2 : 8;
                    length = 0;
                    for (byte b : readFully(in, n)) {
                        length = (length << 8) | (b & 0xff);
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? readFully(in, 4) : null;
                byte[] payload = readFully(in, (int) length);
                for (int i = 0; mask != null && i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    writeFrame(out, 8, payload);
                    return;
                } else if (opcode == 9) {
                    writeFrame(out, 10, payload);
                } else if (opcode == 0 || opcode == 1) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        broadcast(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } finally {
            webSockets.remove(out);
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write(i >= 4 ? 0 : (payload.length >>> (8 * i)) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }
    }
}
