/*
 * Drives AudioCutter on generated sine inputs and records three channels. CutListener calls go to
 * heard, CompletionEvents from the default EventBus go to events, and progress reports go to
 * progress. Entries are written as "success path" so whole lists can be compared. Every assertion
 * follows the call directly, so each cut is expected to finish before cutAudio returns.
 */
package com.tordanor.mp3cutter.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.tordanor.mp3cutter.AudioFiles;
import com.tordanor.mp3cutter.model.event.CompletionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioCutterTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    Application app;
    List<String> heard = new ArrayList<>();
    List<String> events = new ArrayList<>();
    List<int[]> progress = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The default EventBus is process-wide, so each test instance registers here and
        // unregisters in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The flag is static. Resetting it stops one test's true from carrying into the next.
        AudioCutter.openAfterFinish = false;
    }

    @Subscribe
    public void onCompletion(CompletionEvent event) {
        events.add(event.isSuccess() + " " + event.getPath());
    }

    AudioCutter cutter() {
        // Each call gets a new cutter whose listener writes into the shared heard list.
        return new AudioCutter(app, (success, path) -> heard.add(success + " " + path));
    }

    @Test
    public void cutsToMp3AtTheBitrate() throws Exception {
        String in = AudioFiles.wav(dir.getRoot(), "in.wav", 2);
        String out = new File(dir.getRoot(), "out.mp3").getPath();

        cutter().cutAudio(in, out, 2000, (current, total) -> progress.add(new int[]{current, total}), "64Kbps");

        assertEquals(List.of("true " + out), heard);
        assertEquals(List.of("true " + out), events);
        // The last report for a 2000 ms input is {2, 2}, i.e. whole seconds.
        int[] last = progress.get(progress.size() - 1);
        assertEquals(2, last[0]);
        assertEquals(2, last[1]);
        assertTrue(AudioFiles.probe(out).startsWith("mp3,"));
        // The output must last 2.0 s, give or take 0.1.
        assertEquals(2.0, AudioFiles.seconds(out), 0.1);
    }

    @Test
    public void missingInputFailsWithTheRequestedPath() {
        String out = new File(dir.getRoot(), "out.mp3").getPath();

        // A null progress callback is accepted. The failure still reports the requested output
        // path.
        cutter().cutAudio(new File(dir.getRoot(), "none.wav").getPath(), out, 2000, null, "128Kbps");

        assertEquals(List.of("false " + out), heard);
        assertEquals(List.of("false " + out), events);
    }

    @Test
    public void cutWhileOneRunsTellsOnlyItsListener() throws Exception {
        String in = AudioFiles.wav(dir.getRoot(), "in.wav", 1);
        String out = new File(dir.getRoot(), "out.mp3").getPath();
        String second = new File(dir.getRoot(), "second.mp3").getPath();

        cutter().cutAudio(in, out, 1000, (current, total) -> {
            // The empty check makes the nested cut start only once, during the first progress
            // report while the outer cut is still running. It is expected to fail at once with its
            // own path, so its "false" comes before the outer "true". Only the outer cut posts an
            // event, and second.mp3 is never written.
            if (heard.isEmpty()) {
                cutter().cutAudio(in, second, 1000, null, "128Kbps");
            }
        }, "128Kbps");

        assertEquals(List.of("false " + second, "true " + out), heard);
        assertEquals(List.of("true " + out), events);
        assertFalse(new File(second).exists());
    }

    @Test
    public void openAfterFinishStartsAChooserForTheOutput() throws Exception {
        String in = AudioFiles.wav(dir.getRoot(), "in.wav", 1);
        String out = new File(dir.getRoot(), "out.mp3").getPath();
        // Reset in tearDown.
        AudioCutter.openAfterFinish = true;

        cutter().cutAudio(in, out, 1000, null, "128Kbps");

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(out)), view.getData());
        assertEquals("audio/*", view.getType());
        // With the flag set, the test expects a chooser instead of any listener call or event.
        assertTrue(heard.isEmpty());
        assertTrue(events.isEmpty());
    }
}
