/*
 * Gets all its parameters from the launching intent and sends them to AudioCutter or AudioMerger,
 * passing itself as context and as every callback. The work is started from onCreate. Every later
 * progress or outcome report is appended to the single TextView, so the screen builds up as a log.
 */
package com.tordanor.mp3cutter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tordanor.mp3cutter.model.AudioCutter;
import com.tordanor.mp3cutter.model.AudioMerger;
import com.tordanor.mp3cutter.model.CompletionCallback;
import com.tordanor.mp3cutter.model.ProgressCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Cuts one input or merges several, as its intent's extras say, and shows the progress and the
 * outcome as lines of text.
 */
public class MainActivity extends Activity implements CutListener, CompletionCallback, ProgressCallback {

    /**
     * Package-private so that tests and Launch can read the text the activity has written.
     */
    TextView screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new TextView(this);
        setContentView(screen);

        Intent intent = getIntent();
        String[] inputs = intent.getStringArrayExtra("inputs");
        // Without an "inputs" extra, only the usage line is shown and no cut or merge starts.
        if (inputs == null) {
            screen.setText("Extras: inputs (String[]), output, duration (ms), bitrate (\"128Kbps\"), open (boolean)\n");
            return;
        }
        String output = intent.getStringExtra("output");
        // Milliseconds. It is 0 when the extra is absent.
        long duration = intent.getLongExtra("duration", 0);
        String bitrate = intent.getStringExtra("bitrate");
        boolean open = intent.getBooleanExtra("open", false);
        // Both flags are static, so this launch's choice also applies to every later cutter or
        // merger in the process until something resets it.
        AudioCutter.openAfterFinish = open;
        AudioMerger.openAfterFinish = open;

        // Exactly one input means a cut. Anything else, including an empty array, goes to the
        // merge branch.
        if (inputs.length == 1) {
            new AudioCutter(this, this).cutAudio(inputs[0], output, duration, this, bitrate);
        } else {
            new AudioMerger(this, this).mergeAudio(new ArrayList<>(Arrays.asList(inputs)), output, duration, this, bitrate);
        }
    }

    @Override
    public void onProgress(int currentProgress, int totalDuration) {
        // One line per report, e.g. "1 / 2 s". AudioCutterTest shows a 2000 ms cut ending at 2 /
        // 2, so both numbers are seconds.
        screen.append(currentProgress + " / " + totalDuration + " s\n");
    }

    @Override
    public void onCutFinished(boolean success, String outputPath) {
        screen.append((success ? "Saved: " : "Failed: ") + outputPath + "\n");
    }

    @Override
    public void onComplete(boolean success, String outputPath) {
        // Both outcome callbacks print the same Saved or Failed line.
        onCutFinished(success, outputPath);
    }
}
