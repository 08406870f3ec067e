package app.start;

import com.obvadex.network.EasyHttp;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Test helper: a server on a free port that gives every request the same answer, one status and
 * one body, the body either whole or cut short (its head announces more bytes than come before the
 * connection closes). While it is open the app's HTTP setting points at it; close() points the
 * setting back and stops it.
 */
public final class FixedAnswer implements AutoCloseable {

    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final String previous = System.getProperty(EasyHttp.SERVER_PROPERTY);
    private volatile int served;

    /** Answers "HTTP/1.1 status" with the whole body. */
    public static FixedAnswer of(String status, String body) throws IOException {
        return new FixedAnswer(status, body, false);
    }

    /** Answers "HTTP/1.1 status" and only the body of a longer announced one, then closes. */
    public static FixedAnswer cutShort(String status, String body) throws IOException {
        return new FixedAnswer(status, body, true);
    }

    private FixedAnswer(String status, String body, boolean cutShort) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        byte[] head = ("HTTP/1.1 " + status + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + (cutShort ? bytes.length + 100 : bytes.length) + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket connection = socket.accept()) {
                    connection.setSoTimeout(10_000);
                    readRequest(connection.getInputStream());
                    OutputStream out = connection.getOutputStream();
                    out.write(head);
                    out.write(bytes);
                    out.flush();
                    served++;
                } catch (IOException e) {
                    // closed, or the client went away: wait for the next one
                }
            }
        }, "fixed-answer");
        thread.setDaemon(true);
        thread.start();
        System.setProperty(EasyHttp.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
    }

    /** How many requests were answered so far. */
    public int served() {
        return served;
    }

    @Override
    public void close() throws IOException {
        if (previous == null) {
            System.clearProperty(EasyHttp.SERVER_PROPERTY);
        } else {
            System.setProperty(EasyHttp.SERVER_PROPERTY, previous);
        }
        socket.close();
    }

    /** Reads the request's head and body, so closing after the answer does not reset the connection. */
    private static void readRequest(InputStream raw) throws IOException {
        InputStream in = new BufferedInputStream(raw);
        int length = 0;
        for (String line = line(in); !line.isEmpty(); line = line(in)) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring("content-length:".length()).trim());
            }
        }
        in.readNBytes(length);
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
