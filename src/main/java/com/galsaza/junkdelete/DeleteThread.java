package com.galsaza.junkdelete;

import android.os.Environment;
import android.os.Message;

import com.galsaza.commonfuncs.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DeleteThread extends Thread {
    final DeleteConfirmDialogListener listener;

    DeleteThread(final DeleteConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override public final void run() {
        final ActivityMain activity = listener.listener.activity;
        // When storage is not mounted, no message is sent at all, so no dialog appears.
        if (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)) {
            // Cancelling the progress dialog sets the flag again, which ends the loop below.
            activity.cancelled = false;
            // Works on a copy, made before message 0 empties junkFiles, because the handler also
            // removes entries from it while this loop runs.
            List list = new ArrayList();
            list.addAll(activity.junkFiles);
            // deletion started
            activity.progressHandler.sendEmptyMessage(0);
            for (Iterator iterator = list.iterator(); iterator.hasNext() && !activity.cancelled;) {
                JunkFile junkFile = (JunkFile) iterator.next();
                FileUtils.delete(new File(junkFile.path));
                // Each entry sends 1 (processed), then 3 (remove it and add its size to the
                // deleted total).
                activity.progressHandler.sendEmptyMessage(1);
                Message message = activity.progressHandler.obtainMessage(
                    3, junkFile);
                activity.progressHandler.sendMessage(message);
            }

            // deletion finished
            activity.progressHandler.sendEmptyMessage(101);
        }
    }
}
