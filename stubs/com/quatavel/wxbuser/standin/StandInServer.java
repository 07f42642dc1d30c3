// Stand-in for the app's server (the host BuildConfig.baseUrl and uploadUrl name), not its business
// logic: a loopback HTTP server that answers each APIService path with the JSON file of that path in a
// data folder (system property wxbuser.standin.data, default stubs/server-data). A file
// "<path>@<field>=<value>.json" answers instead when the call sends that field with that value (in
// the query or the form), and "<path>@<field>=<value>&<field>=<value>.json" when it sends all of them
// (the file naming the most fields first); a path with no file answers {"status":1,"msg":"","result":null}. Files in
// multipart posts are stored in a temporary folder and served from files/; a post to upload/ is
// answered with their URLs. Each request's method, path and fields are printed.
package com.quatavel.wxbuser.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

public class StandInServer {
    private static final String URL = "wxbuser.standin.url";
    private static final String DATA = "wxbuser.standin.data";
    /** The folder answering now (a test may point the stand-in at its own for a while). */
    private static final String FOLDER = "wxbuser.standin.folder";
    private static final String NO_DATA = "{\"status\":1,\"msg\":\"\",\"result\":null}";
    private static final Pattern NAME = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final File uploads;
    private int stored;

    private StandInServer(File uploads) {
        this.uploads = uploads;
    }

    /** Starts the stand-in on the data folder that wxbuser.standin.data names, else stubs/server-data. */
    public static String start() throws IOException {
        return start(new File(System.getProperty(DATA, "stubs/server-data")));
    }

    /**
     * Points the stand-in at a data folder, starting it once per JVM, and points the app at it (the
     * system properties wxbuser.baseUrl and wxbuser.uploadUrl). Returns its address.
     */
    public static synchronized String start(File data) throws IOException {
        System.setProperty(FOLDER, data.getAbsolutePath());
        String url = System.getProperty(URL);
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            StandInServer standIn = new StandInServer(Files.createTempDirectory("stand-in-uploads").toFile());
            server.createContext("/", standIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "stand-in server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty(URL, url);
            System.out.println("stand-in server: " + url + " data " + data.getAbsolutePath());
        }
        System.setProperty("wxbuser.baseUrl", url);
        System.setProperty("wxbuser.uploadUrl", url + "upload/");
        return url;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> fields = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] answer;
            if (path.startsWith("files/") && exchange.getRequestMethod().equals("GET")) {
                File file = new File(uploads, path.substring("files/".length()));
                answer = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            } else if (type != null && type.startsWith("multipart/")) {
                String files = multipart(exchange, type, fields);
                answer = path.startsWith("upload")
                        ? ("{\"status\":1,\"msg\":\"上传成功\",\"data\":[" + files + "]}").getBytes(StandardCharsets.UTF_8)
                        : answer(path, fields);
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String text = new String(body, StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parse(text, fields);
                } else if (body.length > 0) {
                    fields.put("(body)", text);
                }
                answer = answer(path, fields);
            }
            System.out.println("stand-in: " + exchange.getRequestMethod() + " /" + path + " " + fields);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", path.startsWith("files/")
                    ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("stand-in: " + exchange.getRequestURI() + " failed: " + e);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static byte[] answer(String path, Map<String, String> fields) throws IOException {
        File data = new File(System.getProperty(FOLDER));
        File matched = null;
        int most = 1;
        String prefix = new File(path).getName() + "@";
        File[] files = new File(data, path).getParentFile().listFiles((dir, name) -> name.startsWith(prefix) && name.contains("&"));
        for (File file : files == null ? new File[0] : files) {
            String[] conditions = file.getName().substring(prefix.length(), file.getName().length() - ".json".length()).split("&");
            boolean all = true;
            for (String condition : conditions) {
                int equals = condition.indexOf('=');
                all &= equals > 0 && condition.substring(equals + 1).equals(fields.get(condition.substring(0, equals)));
            }
            if (all && conditions.length > most) {
                matched = file;
                most = conditions.length;
            }
        }
        if (matched != null) {
            return Files.readAllBytes(matched.toPath());
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            File file = new File(data, path + "@" + field.getKey() + "=" + field.getValue() + ".json");
            if (file.isFile()) {
                return Files.readAllBytes(file.toPath());
            }
        }
        File file = new File(data, path + ".json");
        return file.isFile() ? Files.readAllBytes(file.toPath()) : NO_DATA.getBytes(StandardCharsets.UTF_8);
    }

    /** Reads a multipart body's fields into fields and stores its files; returns their entries for an upload answer. */
    private String multipart(HttpExchange exchange, String type, Map<String, String> fields) throws IOException {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
        StringBuilder data = new StringBuilder();
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = group(NAME, disposition);
                String filename = group(FILENAME, disposition);
                byte[] content = part.body().readByteArray();
                if (filename == null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                    continue;
                }
                String storedName;
                synchronized (this) {
                    storedName = (++stored) + "-" + new File(filename).getName();
                }
                Files.write(new File(uploads, storedName).toPath(), content);
                fields.put(name, filename + " (" + content.length + " bytes)");
                data.append(data.length() == 0 ? "" : ",").append("{\"fileurl\":\"")
                        .append(System.getProperty(URL)).append("files/").append(storedName).append("\"}");
            }
        }
        return data.toString();
    }

    private static String group(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static void parse(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
