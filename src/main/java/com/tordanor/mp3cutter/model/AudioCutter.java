/*
 * Re-encodes one audio file to MP3 at a chosen bitrate, using FFmpeg-style arguments, and reports
 * the result. cutAudio stores the output path in a field, builds the argument array and calls
 * runCommand. runCommand passes the array to b.a.a.j.a(context) together with an anonymous
 * handler, and that handler reads the field whenever it reports. Lines containing "time=" become
 * whole seconds for the ProgressCallback. On success the output goes either to
 * FileActions.handleOutputFiles, when the static openAfterFinish flag is set, or to the
 * CutListener plus a CompletionEvent.
 */
package com.tordanor.mp3cutter.model;

import android.content.Context;
import android.util.Log;

import com.tordanor.mp3cutter.CutListener;
import com.tordanor.mp3cutter.model.event.CompletionEvent;
import com.tordanor.mp3cutter.util.FileActions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AudioCutter {

    /**
     * Static, so it is shared by every instance; when true, the success handler skips the listener
     * and the EventBus.
     */
    public static boolean openAfterFinish = false;

    Context context;
    CutListener listener;

    public AudioCutter(Context context, CutListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Set by cutAudio before the run starts and read by the handlers when they fire, so they
     * report the path of this instance's latest cutAudio call.
     */
    String outputPath = "";

    /**
     * duration is treated as milliseconds: it is divided by 1000 to match the whole seconds parsed
     * from progress lines.
     */
    public void cutAudio(String inputPath, String outPath, long duration, ProgressCallback callback, String bitrate) {

        Log.d("asf", "startMerge: " + bitrate);

        outputPath = outPath;

        ArrayList<String> cmd = new ArrayList<>();
        cmd.add("-i");
        cmd.add(inputPath);
        cmd.add("-codec:a");
        cmd.add("libmp3lame");
        cmd.add("-b:a");
        // Keeps the text before the first 'K', so "128Kbps" gives "128"; with no 'K', indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException.
        String kbps = bitrate.substring(0, bitrate.indexOf('K'));
        // "16" is sent as 15k, and every other value gets a lowercase k, so "128" becomes "128k".
        if (kbps.equals("16")) {
            cmd.add("15k");
        }else {
            cmd.add(kbps + "k");
        }
        cmd.add(outPath);

        // Milliseconds become whole seconds, so 95500 becomes 95.
        runCommand(cmd.toArray(new String[cmd.size()]), duration / 1000, callback);

    }

    private void runCommand(String[] cmd, long duration, ProgressCallback callback) {


        try {
            b.a.a.j.a(context).a(cmd, new b.a.a.d() {

                @Override
                public void a(String message) {
                    // Failure path: the listener and a posted CompletionEvent both get false and
                    // the current outputPath.
                    Log.d("####$", "FAILED with output : " + message);
                    listener.onCutFinished(false, outputPath);
                    EventBus.getDefault().post(new CompletionEvent(false, outputPath));
                }

                @Override
                public void b(String message) {
                    Log.d("####$", "Success : " + message);
                }

                @Override
                public void c(String message) {

                    // "time=00:01:05.32 bitrate=..." yields the 11 characters "00:01:05.32", which
                    // is 65 seconds; fewer than 11 characters after the marker makes substring
                    // throw.
                    if (message.contains("time=")) {
                        int timeIndex = message.indexOf("time=") + "time=".length();
                        String timeStr = message.substring(timeIndex, timeIndex + 11);
                        // With a null callback, progress lines are parsed but dropped.
                        if (callback != null) {
                            callback.onProgress((int) parseTimeToSeconds(timeStr), (int) duration);
                        }
                    }
                }

                @Override
                public void a() {
                    Log.d("####$", "start: ");
                }

                @Override
                public void b() {
                    Log.d("####$", "finishj: ");
                    // When set, only a one-element path list reaches handleOutputFiles, with null
                    // as the second argument.
                    if (openAfterFinish) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(outputPath);
                        FileActions.handleOutputFiles(context, null, paths);
                    }else {
                        listener.onCutFinished(true, outputPath);
                        EventBus.getDefault().post(new CompletionEvent(true, outputPath));
                    }
                }

            });
        } catch (b.a.a.a.b_2 e) {
            // This path informs the listener only; no CompletionEvent is posted.
            listener.onCutFinished(false, outputPath);
            Log.d("####$", "catch: " + e.getMessage());
        }


    }

    // Builds arguments that copy the audio stream of the inputs into the output file
    private String[] buildCopyArgs(ArrayList<String> filePaths, String output) {
        ArrayList<String> cmd = new ArrayList<>();
        cmd.add("-i");

        // Add each input file
        for (int i = 0; i < filePaths.size(); i++) {
            cmd.add(filePaths.get(i));
        }


        // Add audio processing options
        cmd.add("-acodec");
        cmd.add("copy");

        cmd.add(output);

        return cmd.toArray(new String[0]);
    }

    /**
     * Whole seconds from "HH:MM:SS.ff", with the fraction dropped: "01:02:03.45" gives 3600+120+3
     * = 3723. Fewer than three colon parts throws ArrayIndexOutOfBoundsException, and non-digits
     * throw NumberFormatException.
     */
    private long parseTimeToSeconds(String time) {
        String[] parts = time.split(":");
        String[] secondsAndMillis = parts[2].split("\\.");
        // Adding 0L turns the rest of the sum into long arithmetic.
        return (Integer.parseInt(parts[0]) * 3600) + 0L +
                (Integer.parseInt(parts[1]) * 60) +
                Integer.parseInt(secondsAndMillis[0]);
    }

}
