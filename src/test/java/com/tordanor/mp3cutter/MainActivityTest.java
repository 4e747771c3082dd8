/*
 * Starts MainActivity in Robolectric with two generated one-second WAV files. It checks that the
 * merge path writes the output and ends the screen log with the Saved line.
 */
package com.tordanor.mp3cutter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void mergesTwoInputsAndShowsTheSavedPath() throws Exception {
        String out = new File(dir.getRoot(), "out.mp3").getPath();
        // Two inputs send the activity down the merge branch. 2000 ms matches the combined length
        // of the two inputs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("inputs", new String[]{AudioFiles.wav(dir.getRoot(), "one.wav", 1), AudioFiles.wav(dir.getRoot(), "two.wav", 1)})
                .putExtra("output", out)
                .putExtra("duration", 2000L)
                .putExtra("bitrate", "128Kbps");

        // setup() runs onCreate. The assertions that follow expect the merge and its callback to
        // have finished by the time it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // endsWith, because progress lines come before the outcome line.
        assertTrue(activity.screen.getText().toString().endsWith("Saved: " + out + "\n"));
        assertTrue(new File(out).exists());
    }
}
