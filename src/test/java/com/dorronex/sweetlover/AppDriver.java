package com.dorronex.sweetlover;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The start command's host: starts the stand-in server, runs the app from its launcher under
 * Robolectric and reads commands on standard input (see USAGE). It prints the screen after each
 * command and ends at end of input. With --join HOST:PORT it starts no server and uses that of
 * another start (Phone.serve).
 * Not a test (surefire does not pick it up by name); ./start runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppDriver {
    private static final String USAGE = "commands: show | tap ID | hold ID MS | swipe ID left|right|up|down | type ID TEXT"
            + " | back | wait MS | shot FILE.png | photo FILE.jpg | home | launch | restart | notes | open N";
    /** Stands for the end of standard input among its lines. */
    private static final String END = new String();
    /** The wall clock less the app's: the phone's clock goes at the pace of real time. */
    private static long behind;

    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("--join")) {
            System.setProperty("sweetlover.join", args[1]);
        }
        System.exit(new JUnitCore().run(AppDriver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = Phone.serve(System.getProperty("sweetlover.join"));
        Phone.setUp();
        // the clock goes as the host runs it: frames of endless animations don't push it ahead
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppHost host = new AppHost();
        behind = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();
        host.launch();
        run(host, 2500);
        System.out.print(host.show());
        // commands are read on another thread: the main thread runs the app all the time, between them too
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in, java.nio.charset.StandardCharsets.UTF_8)).lines().forEach(lines::add);
            lines.add(END);
        });
        reader.setDaemon(true);
        reader.start();
        String line;
        while ((line = next(host, lines)) != END) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] w = line.split("\\s+", 3);
            // a view may be named by a text with spaces: what follows the command (less a last word)
            String rest = line.substring(w[0].length()).trim();
            String head = rest.substring(0, Math.max(0, rest.lastIndexOf(' '))).trim();
            String last = rest.substring(rest.lastIndexOf(' ') + 1);
            try {
                switch (w[0]) {
                    case "show":
                        break;
                    case "tap":
                        host.press(rest);
                        break;
                    case "type":
                        host.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        run(host, Long.parseLong(w[1]));
                        break;
                    case "photo":
                        System.out.println("[phone] in the album: " + Phone.photo(new java.io.File(w[1])));
                        break;
                    case "shot":
                        host.shot(w[1]);
                        System.out.println("saved " + w[1]);
                        break;
                    case "hold":
                        host.hold(head, Long.parseLong(last));
                        break;
                    case "swipe":
                        host.swipe(head, last);
                        break;
                    case "home":
                        host.home();
                        break;
                    case "launch":
                        host.launch();
                        run(host, 1000);
                        break;
                    case "restart":
                        host.restart();
                        run(host, 1500);
                        break;
                    case "notes":
                        System.out.print("-- notifications\n" + host.notes());
                        break;
                    case "open":
                        host.open(Integer.parseInt(w[1]));
                        break;
                    default:
                        System.out.println(USAGE);
                }
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            System.out.print(host.show());
        }
        if (server != null) {
            server.stop();
        }
    }

    /** The phone's main thread runs on until the clock has caught up with real time. */
    private static void pace(AppHost host) {
        host.step(Math.max(0, System.currentTimeMillis() - behind - android.os.SystemClock.uptimeMillis()));
    }

    /** The phone runs for ms of real time. */
    private static void run(AppHost host, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            pace(host);
        }
        pace(host);
    }

    /** The next command, the phone running on while none comes. */
    private static String next(AppHost host, BlockingQueue<String> lines) throws InterruptedException {
        String line;
        do {
            line = lines.poll(20, TimeUnit.MILLISECONDS);
            pace(host);
        } while (line == null);
        return line;
    }
}
