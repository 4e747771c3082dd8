// Stand-in for the obfuscated ffmpeg runner library b.a.a, which no registry serves: runs the
// ffmpeg program found on PATH, one command at a time, on the caller's thread.
package b.a.a;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import b.a.a.a.b_2;

public class j {
    private static final j instance = new j();

    private boolean running = false;

    public static j a(Context context) {
        return instance;
    }

    /**
     * Runs ffmpeg with args and tells handler each line it prints (stderr merged into stdout).
     * stdin is closed, so ffmpeg never waits at its overwrite prompt.
     */
    public void a(String[] args, d handler) throws b_2 {
        synchronized (this) {
            if (running) {
                throw new b_2("ffmpeg is already running");
            }
            running = true;
        }
        try {
            handler.a();
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            for (String arg : args) {
                command.add(arg);
            }
            StringBuilder output = new StringBuilder();
            int exit;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        handler.c(line);
                    }
                }
                exit = process.waitFor();
            } catch (IOException | InterruptedException e) {
                output.append(e);
                exit = -1;
            }
            if (exit == 0) {
                handler.b(output.toString());
                handler.b();
            } else {
                handler.a(output.toString());
            }
        } finally {
            synchronized (this) {
                running = false;
            }
        }
    }
}
