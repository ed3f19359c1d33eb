/*
 * Runs the first scan, started from onCreate. It clears cancelled, posts 0, walks the external
 * storage root if it is mounted, and then posts 100 in every case.
 */
package com.galsaza.junkdelete;

import android.os.Environment;

final class ScanThread extends Thread {
    final ActivityMain activity;

    ScanThread(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        // The flag is cleared before message 0, so the new run does not inherit an earlier cancel.
        activity.cancelled = false;
        // scan started
        activity.progressHandler.sendEmptyMessage(0);
        if (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)) {
            activity.scanDirectory(Environment.getExternalStorageDirectory());
        }
        // scan finished
        activity.progressHandler.sendEmptyMessage(100);
    }
}
