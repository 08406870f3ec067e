/*
 * Runs an HTTP server on a free loopback port that records the path and query of each request. It
 * repeats each request to the target with the same method, content type and body, then copies the
 * status, content type and body back to the caller. Tests point the app's server property at url,
 * and afterwards restore the property and call stop. requests is a CopyOnWriteArrayList because
 * the server's thread adds to it while the test thread reads it.
 */
package com.zalsabex.cdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: a pass-through in front of the replacement backend that keeps the path and query of
 * every request the app sends.
 */
final class RecordingProxy {

    final List<String> requests = new CopyOnWriteArrayList<>();
    final String url;
    private final HttpServer http;

    private RecordingProxy(String target) throws IOException {
        // Port 0 lets the system pick a free port, and getAddress then reports which one was
        // chosen.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context at "/" matches every path, so all requests go through forward.
        http.createContext("/", exchange -> forward(target, exchange));
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    static RecordingProxy start(String target) {
        try {
            return new RecordingProxy(target);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void stop() {
        http.stop(0);
    }

    private void forward(String target, HttpExchange exchange) throws IOException {
        // On the server side the request URI holds only the path and query, so appending it to
        // target gives the full upstream URL.
        String pathAndQuery = exchange.getRequestURI().toString();
        requests.add(pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) new URL(target + pathAndQuery).openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null) {
            connection.setRequestProperty("Content-Type", type);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        // Output is enabled only for a non-empty body, so requests without a body are sent
        // upstream without one.
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        byte[] answer;
        // For a status of 400 or more the body comes from the error stream, which can be null; an
        // empty array is used in that case.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            answer = in == null ? new byte[0] : in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
        // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
