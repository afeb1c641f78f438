package com.dorronex.sweetlover;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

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
        host.launch();
        host.pump(2500);
        System.out.print(host.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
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
                        host.pump(Long.parseLong(w[1]));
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
                        host.pump(1000);
                        break;
                    case "restart":
                        host.restart();
                        host.pump(1500);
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
}
