/*
 * Sets the activity's cancelled flag when the progress dialog is cancelled. The scan and delete
 * loops check that flag and stop early.
 */
package com.galsaza.junkdelete;

import android.content.DialogInterface;

final class ScanCancelListener implements DialogInterface.OnCancelListener {
    final ScanProgressHandler handler;

    ScanCancelListener(final ScanProgressHandler handler) {
        this.handler = handler;
    }

    @Override public final void onCancel(final DialogInterface dialog) {
        handler.activity.cancelled = true;
    }
}
