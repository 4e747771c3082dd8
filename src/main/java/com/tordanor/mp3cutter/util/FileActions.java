package com.tordanor.mp3cutter.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands finished output files to other apps.
 */
public class FileActions {

    /**
     * Opens each file in a chooser titled title. The context may be the application, so each
     * chooser starts in a new task.
     */
    public static void handleOutputFiles(Context context, String title, ArrayList<String> paths) {
        for (String path : paths) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "audio/*");
            Intent chooser = Intent.createChooser(intent, title);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }
}
