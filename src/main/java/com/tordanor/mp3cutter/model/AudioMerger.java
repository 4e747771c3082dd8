/*
 * Joins several audio files into one MP3 at a chosen bitrate, using FFmpeg-style arguments with a
 * concat filter. mergeAudio stores the output path, adds one -i per input, the filter, the mapping
 * and the encoder settings, then calls runCommand. runCommand passes the array to
 * b.a.a.j.a(context) with an anonymous handler that reads the outputPath field. That handler turns
 * "time=" lines into seconds for the ProgressCallback and reports results to the
 * CompletionCallback and as a CompletionEvent, unless the static openAfterFinish flag sends the
 * output to FileActions.handleOutputFiles.
 */
package com.tordanor.mp3cutter.model;

import android.content.Context;
import android.util.Log;

import com.tordanor.mp3cutter.model.event.CompletionEvent;
import com.tordanor.mp3cutter.util.FileActions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AudioMerger {

    /**
     * Static, so one setting applies to every merger; when true, success skips the callback and
     * the EventBus.
     */
    public static boolean openAfterFinish = false;

    Context context;
    CompletionCallback listener;

    public AudioMerger(Context context, CompletionCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Read by the handlers when they fire, so it holds the path of this instance's latest
     * mergeAudio call.
     */
    String outputPath = "";

    /**
     * duration is treated as milliseconds; bitrate must contain 'K', or the substring below
     * throws.
     */
    public void mergeAudio(ArrayList<String> inputPaths, String outputPath, long duration, ProgressCallback callback, String bitrate) {

        Log.d("asf", "startMerge: " + bitrate);

        // The parameter shadows the field, so this is required; without it the handlers would
        // report a stale path.
        this.outputPath = outputPath;
        ArrayList<String> cmd = new ArrayList<>();

        // Add input files
        for (String file : inputPaths) {
            // Each input gets its own -i, so filter index i refers to the i-th path in list order.
            cmd.add("-i");
            cmd.add(file);
        }

        // Add filter complex
        cmd.add("-filter_complex");
        String filterArgs = "";
        // For three inputs this builds "[0:0][1:0][2:0]concat=n=3:v=0:a=1[out]", which joins
        // stream 0 of each input, in order, into one audio-only stream labelled out.
        for (int i = 0; i < inputPaths.size(); i++) {
            filterArgs += "[" + i + ":0]";
        }
        filterArgs += "concat=n=" + inputPaths.size() + ":v=0:a=1[out]";
        cmd.add(filterArgs);

        // Map output
        cmd.add("-map");
        // Writes only the joined stream from the filter.
        cmd.add("[out]");

        cmd.add("-codec:a");
        cmd.add("libmp3lame");
        cmd.add("-b:a");
        // "320Kbps" gives "320", which becomes "320k"; "16" is sent as 15k.
        String kbps = bitrate.substring(0, bitrate.indexOf('K'));
        Log.d("asf", "startMerge: " + kbps);
        if (kbps.equals("16")) {
            cmd.add("15k");
        }else {
            cmd.add(kbps + "k");
        }
        cmd.add(outputPath);

        // Milliseconds become whole seconds, so 180000 becomes 180.
        runCommand(cmd.toArray(new String[cmd.size()]), duration / 1000, callback);

    }

    private void runCommand(String[] cmd, long duration, ProgressCallback callback) {


        try {
            b.a.a.j.a(context).a(cmd, new b.a.a.d() {

                @Override
                public void a(String message) {
                    // Failure path: the callback and a CompletionEvent both get false and
                    // outputPath.
                    Log.d("####$", "FAILED with output : " + message);
                    listener.onComplete(false, outputPath);
                    EventBus.getDefault().post(new CompletionEvent(false, outputPath));
                }

                @Override
                public void b(String message) {
                    Log.d("####$", "Success : " + message);
                }

                @Override
                public void c(String message) {
                    // The 11 characters after "time=", such as "00:03:00.00", become 180 seconds;
                    // a shorter tail makes substring throw.
                    if (message.contains("time=")) {
                        int timeIndex = message.indexOf("time=") + "time=".length();
                        String timeStr = message.substring(timeIndex, timeIndex + 11);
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
                    // When set, the output path alone goes to handleOutputFiles with null as the
                    // second argument.
                    if (openAfterFinish) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(outputPath);
                        FileActions.handleOutputFiles(context, null, paths);
                    }else {
                        listener.onComplete(true, outputPath);
                        EventBus.getDefault().post(new CompletionEvent(true, outputPath));
                    }
                }

            });
        } catch (b.a.a.a.b_2 e) {
            // Reports failure to the callback only; no CompletionEvent is posted here.
            listener.onComplete(false, outputPath);
            Log.d("####$", "catch: " + e.getMessage());
        }


    }

    /**
     * "00:02:30.50" gives 0+120+30 = 150, with the fraction dropped; malformed text throws.
     */
    private long parseTimeToSeconds(String time) {
        String[] parts = time.split(":");
        String[] secondsAndMillis = parts[2].split("\\.");
        return (Integer.parseInt(parts[0]) * 3600) + 0L +
                (Integer.parseInt(parts[1]) * 60) +
                Integer.parseInt(secondsAndMillis[0]);
    }
    
}
