package app.start;

import com.obvadex.network.EasyHttp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * The program's start here: starts the replacement backend and points the app at it,
 * then runs AppStart under Robolectric, which boots the app from its
 * manifest, opens the launcher screen, prints what it shows and writes target/screen.png.
 */
public class Launcher {
    public static void main(String[] args) {
        BackendServer server = BackendServer.start(0);
        System.setProperty(EasyHttp.SERVER_PROPERTY, server.baseUrl());
        System.out.println("Replacement backend: " + server.baseUrl());
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        Map<String, Long> kinds = server.reports().stream().filter(r -> r.has("kind"))
                .collect(Collectors.groupingBy(r -> r.get("kind").getAsString(), TreeMap::new, Collectors.counting()));
        System.out.println("Ad reports the backend received: " + kinds);
        server.reports().stream().filter(r -> r.has("kind") && r.get("kind").getAsString().equals("reward"))
                .forEach(r -> System.out.println("  reward report, decrypted: " + r.get("body")));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
