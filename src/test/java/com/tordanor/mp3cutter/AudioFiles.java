/*
 * Test helpers that shell out to ffmpeg and ffprobe, which must be on PATH. Inputs are generated
 * as sine tones of a chosen length, and outputs are read back as format and duration. Every
 * command goes through run, which returns the first line printed and throws on a non-zero exit.
 */
package com.tordanor.mp3cutter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Makes test inputs with ffmpeg's sine source and reads outputs back with ffprobe.
 */
public class AudioFiles {

    public static String wav(File dir, String name, int seconds) throws Exception {
        File file = new File(dir, name);
        // The lavfi sine source makes a tone lasting the given number of seconds. ffmpeg picks the
        // container from the file extension.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=" + seconds, file.getPath());
        return file.getPath();
    }

    /** "format,seconds" of an audio file, e.g. "mp3,2.04". */
    public static String probe(String path) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration", "-of", "csv=p=0", path);
    }

    public static double seconds(String path) throws Exception {
        // Takes the field after the comma, e.g. "mp3,2.04" gives 2.04.
        return Double.parseDouble(probe(path).split(",")[1]);
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing stdin means the process cannot block waiting for input.
        process.getOutputStream().close();
        String out;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            out = reader.readLine();
        }
        // On failure, the first line (usually ffmpeg's error) is put into the exception message.
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + ": " + out);
        }
        return out;
    }
}
