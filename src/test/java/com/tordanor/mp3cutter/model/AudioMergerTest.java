/*
 * Merges a 1 s and a 2 s generated WAV. It checks that there is one success callback carrying the
 * requested path and that the output lasts the sum of both inputs.
 */
package com.tordanor.mp3cutter.model;

import static org.junit.Assert.assertEquals;

import com.tordanor.mp3cutter.AudioFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioMergerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void joinsInputsEndToEnd() throws Exception {
        ArrayList<String> inputs = new ArrayList<>(List.of(
                AudioFiles.wav(dir.getRoot(), "one.wav", 1), AudioFiles.wav(dir.getRoot(), "two.wav", 2)));
        String out = new File(dir.getRoot(), "out.mp3").getPath();
        List<String> heard = new ArrayList<>();

        // No progress callback. 3000 ms is the 1 s plus 2 s total.
        new AudioMerger(RuntimeEnvironment.getApplication(), (success, path) -> heard.add(success + " " + path))
                .mergeAudio(inputs, out, 3000, null, "128Kbps");

        assertEquals(List.of("true " + out), heard);
        // About 3.0 s shows the inputs were joined end to end. Overlapping them would give about 2
        // s.
        assertEquals(3.0, AudioFiles.seconds(out), 0.1);
    }
}
