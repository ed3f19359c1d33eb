/*
 * Runs the scan started by the start-scan button, reaching the activity through that listener.
 * Message 0 clears the list and opens the dialog even when storage is not mounted, and message 100
 * always follows.
 */
package com.galsaza.junkdelete;

import android.os.Environment;

final class RescanThread extends Thread {
    final StartScanClickListener listener;

    RescanThread(final StartScanClickListener listener) {
        this.listener = listener;
    }

    @Override public final void run() {
        final ActivityMain activity = listener.activity;
        // The flag is cleared before message 0, so a cancel left over from an earlier run does not
        // stop this scan at once.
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
