package app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The program's start here: runs AppStart under Robolectric, which boots the app from its
 * manifest, opens the launcher screen, prints what it shows and writes target/screen.png.
 */
public class Launcher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
