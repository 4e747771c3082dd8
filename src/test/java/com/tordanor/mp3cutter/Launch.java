package com.tordanor.mp3cutter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts MainActivity in Robolectric, its host here, with the extras given as system properties
 * (-Dinputs=a.wav,b.wav -Doutput=... -Dduration=... -Dbitrate=... -Dopen=true), then prints its
 * screen and the intent of any activity that it started. Not one of the tests: run it with
 * -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (System.getProperty("inputs") != null) {
            intent.putExtra("inputs", System.getProperty("inputs").split(","))
                    .putExtra("output", System.getProperty("output"))
                    .putExtra("duration", Long.getLong("duration", 0))
                    .putExtra("bitrate", System.getProperty("bitrate", "128Kbps"))
                    .putExtra("open", Boolean.getBoolean("open"));
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        System.out.print(activity.screen.getText());
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("Started: " + started + " of " + view + " for " + view.getData());
        }
    }
}
